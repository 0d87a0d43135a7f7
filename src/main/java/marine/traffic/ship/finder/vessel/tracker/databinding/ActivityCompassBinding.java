/*
 * Holds typed references to the required child views of the activity_compass layout. These include
 * two parallel sets named simple and military, each with a container, an image and two text views.
 * inflate builds the view tree and passes its root to bind. bind looks the children up in a fixed
 * order, wraps the included adsLayout1 and smallAd layouts in their own binding classes, and
 * passes the root plus eighteen child references to the private constructor. The first missing
 * child makes bind throw a NullPointerException naming its resource id; otherwise every field is
 * filled and final.
 */
package marine.traffic.ship.finder.vessel.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import marine.traffic.ship.finder.vessel.tracker.R;

/**
 * Each public field is final and assigned once in the private constructor, which only bind calls;
 * rootView stays private and is exposed through getRoot.
 */
public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding that bind builds from the adsLayout1 view, kept instead of the raw view.
   */
  @NonNull
  public final ShiptrackerDefaultNativePlaceholderAdsLayoutBinding adsLayout1;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bannerConstrait;

  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final ImageView compassMilitary;

  @NonNull
  public final ImageView compassSimple;

  @NonNull
  public final TextView degreeMilitary;

  @NonNull
  public final TextView degreeSimple;

  @NonNull
  public final View l1;

  @NonNull
  public final View marginBanner;

  @NonNull
  public final ConstraintLayout military;

  @NonNull
  public final TextView militaryCompass;

  @NonNull
  public final ImageView niddle;

  @NonNull
  public final ConstraintLayout simple;

  @NonNull
  public final TextView simpleCompass;

  /**
   * Same wrapping as adsLayout1, using ShiptrackerNativeMyBannarSmallBinding for the smallAd view.
   */
  @NonNull
  public final ShiptrackerNativeMyBannarSmallBinding smallAd;

  @NonNull
  public final ConstraintLayout toolbarMarine;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Parameters follow the same order as the call in bind; swapping two of the same type, such as
   * the ImageView pairs, would still compile but bind the wrong views.
   */
  private ActivityCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShiptrackerDefaultNativePlaceholderAdsLayoutBinding adsLayout1,
      @NonNull ImageView backIcon, @NonNull ConstraintLayout bannerConstrait,
      @NonNull ConstraintLayout bar, @NonNull ImageView compassMilitary,
      @NonNull ImageView compassSimple, @NonNull TextView degreeMilitary,
      @NonNull TextView degreeSimple, @NonNull View l1, @NonNull View marginBanner,
      @NonNull ConstraintLayout military, @NonNull TextView militaryCompass,
      @NonNull ImageView niddle, @NonNull ConstraintLayout simple, @NonNull TextView simpleCompass,
      @NonNull ShiptrackerNativeMyBannarSmallBinding smallAd,
      @NonNull ConstraintLayout toolbarMarine, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.adsLayout1 = adsLayout1;
    this.backIcon = backIcon;
    this.bannerConstrait = bannerConstrait;
    this.bar = bar;
    this.compassMilitary = compassMilitary;
    this.compassSimple = compassSimple;
    this.degreeMilitary = degreeMilitary;
    this.degreeSimple = degreeSimple;
    this.l1 = l1;
    this.marginBanner = marginBanner;
    this.military = military;
    this.militaryCompass = militaryCompass;
    this.niddle = niddle;
    this.simple = simple;
    this.simpleCompass = simpleCompass;
    this.smallAd = smallAd;
    this.toolbarMarine = toolbarMarine;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root instead of the
    // parent, which is what bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.adsLayout1;
      View adsLayout1;
      // Returns null when no view under rootView has this id, which sends control past the
      // labelled block.
      adsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout1 == null) {
        break missingId;
      }
      // Wrapped right after it is found; only the resulting binding reaches the constructor.
      ShiptrackerDefaultNativePlaceholderAdsLayoutBinding binding_adsLayout1 = ShiptrackerDefaultNativePlaceholderAdsLayoutBinding.bind(adsLayout1);

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bannerConstrait;
      ConstraintLayout bannerConstrait = ViewBindings.findChildViewById(rootView, id);
      if (bannerConstrait == null) {
        break missingId;
      }

      id = R.id.bar;
      ConstraintLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.compassMilitary;
      ImageView compassMilitary = ViewBindings.findChildViewById(rootView, id);
      if (compassMilitary == null) {
        break missingId;
      }

      id = R.id.compassSimple;
      ImageView compassSimple = ViewBindings.findChildViewById(rootView, id);
      if (compassSimple == null) {
        break missingId;
      }

      id = R.id.degreeMilitary;
      TextView degreeMilitary = ViewBindings.findChildViewById(rootView, id);
      if (degreeMilitary == null) {
        break missingId;
      }

      id = R.id.degreeSimple;
      TextView degreeSimple = ViewBindings.findChildViewById(rootView, id);
      if (degreeSimple == null) {
        break missingId;
      }

      id = R.id.l1;
      View l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.marginBanner;
      View marginBanner = ViewBindings.findChildViewById(rootView, id);
      if (marginBanner == null) {
        break missingId;
      }

      id = R.id.military;
      ConstraintLayout military = ViewBindings.findChildViewById(rootView, id);
      if (military == null) {
        break missingId;
      }

      id = R.id.militaryCompass;
      TextView militaryCompass = ViewBindings.findChildViewById(rootView, id);
      if (militaryCompass == null) {
        break missingId;
      }

      id = R.id.niddle;
      ImageView niddle = ViewBindings.findChildViewById(rootView, id);
      if (niddle == null) {
        break missingId;
      }

      id = R.id.simple;
      ConstraintLayout simple = ViewBindings.findChildViewById(rootView, id);
      if (simple == null) {
        break missingId;
      }

      id = R.id.simpleCompass;
      TextView simpleCompass = ViewBindings.findChildViewById(rootView, id);
      if (simpleCompass == null) {
        break missingId;
      }

      id = R.id.smallAd;
      // Declared as a plain View because only the nested binding built below is stored.
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      ShiptrackerNativeMyBannarSmallBinding binding_smallAd = ShiptrackerNativeMyBannarSmallBinding.bind(smallAd);

      id = R.id.toolbar_marine;
      ConstraintLayout toolbarMarine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMarine == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views; the rootView cast here
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCompassBinding((ConstraintLayout) rootView, binding_adsLayout1, backIcon,
          bannerConstrait, bar, compassMilitary, compassSimple, degreeMilitary, degreeSimple, l1,
          marginBanner, military, militaryCompass, niddle, simple, simpleCompass, binding_smallAd,
          toolbarMarine, tvToolbar);
    }
    // id holds the id of the failed lookup: if degreeSimple alone is missing, the seven lookups
    // before it succeed and the message ends with id/degreeSimple.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
