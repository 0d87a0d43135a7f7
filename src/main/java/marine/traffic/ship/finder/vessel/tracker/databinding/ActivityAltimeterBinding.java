/*
 * Holds typed references to the required child views of the activity_altimeter layout, each looked
 * up once by id. inflate builds the view tree and passes its root to bind. bind checks the
 * children in a fixed order, wraps the two included layouts adsLayout1 and smallAd in their own
 * binding classes, and hands everything to the private constructor. If any child is missing, bind
 * throws a NullPointerException naming that resource id, so a half-filled binding is never
 * returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.anastr.speedviewlib.TubeSpeedometer;

import marine.traffic.ship.finder.vessel.tracker.R;

/**
 * All public fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityAltimeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a raw View: bind wraps the adsLayout1 view in
   * ShiptrackerDefaultNativePlaceholderAdsLayoutBinding.
   */
  @NonNull
  public final ShiptrackerDefaultNativePlaceholderAdsLayoutBinding adsLayout1;

  @NonNull
  public final TextView altitude;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bannerConstrait;

  @NonNull
  public final View marginBanner;

  @NonNull
  public final TextView random1;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final NestedScrollView scrolling;

  @NonNull
  public final ShiptrackerNativeMyBannarSmallBinding smallAd;

  @NonNull
  public final ConstraintLayout toolbarMarine;

  @NonNull
  public final TubeSpeedometer tubeSpeedometer;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Argument order must match the call in bind; every argument is non-null because bind checks
   * each one before calling.
   */
  private ActivityAltimeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShiptrackerDefaultNativePlaceholderAdsLayoutBinding adsLayout1,
      @NonNull TextView altitude, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout bannerConstrait, @NonNull View marginBanner,
      @NonNull TextView random1, @NonNull ConstraintLayout relativeLayout,
      @NonNull NestedScrollView scrolling, @NonNull ShiptrackerNativeMyBannarSmallBinding smallAd,
      @NonNull ConstraintLayout toolbarMarine, @NonNull TubeSpeedometer tubeSpeedometer,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.adsLayout1 = adsLayout1;
    this.altitude = altitude;
    this.backIcon = backIcon;
    this.bannerConstrait = bannerConstrait;
    this.marginBanner = marginBanner;
    this.random1 = random1;
    this.relativeLayout = relativeLayout;
    this.scrolling = scrolling;
    this.smallAd = smallAd;
    this.toolbarMarine = toolbarMarine;
    this.tubeSpeedometer = tubeSpeedometer;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAltimeterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's XML layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAltimeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_altimeter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAltimeterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.adsLayout1;
      View adsLayout1;
      // findChildViewById searches below rootView for the id and returns null if it is absent.
      adsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout1 == null) {
        break missingId;
      }
      // Only the nested binding is kept; the raw adsLayout1 view is not stored.
      ShiptrackerDefaultNativePlaceholderAdsLayoutBinding binding_adsLayout1 = ShiptrackerDefaultNativePlaceholderAdsLayoutBinding.bind(adsLayout1);

      id = R.id.altitude;
      TextView altitude = ViewBindings.findChildViewById(rootView, id);
      if (altitude == null) {
        break missingId;
      }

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

      id = R.id.marginBanner;
      View marginBanner = ViewBindings.findChildViewById(rootView, id);
      if (marginBanner == null) {
        break missingId;
      }

      id = R.id.random1;
      TextView random1 = ViewBindings.findChildViewById(rootView, id);
      if (random1 == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scrolling;
      NestedScrollView scrolling = ViewBindings.findChildViewById(rootView, id);
      if (scrolling == null) {
        break missingId;
      }

      id = R.id.smallAd;
      // Typed as View because only the nested ShiptrackerNativeMyBannarSmallBinding built from it
      // is stored.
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

      id = R.id.tubeSpeedometer;
      TubeSpeedometer tubeSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (tubeSpeedometer == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The cast of rootView happens here, after all lookups succeed; a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new ActivityAltimeterBinding((ConstraintLayout) rootView, binding_adsLayout1, altitude,
          backIcon, bannerConstrait, marginBanner, random1, relativeLayout, scrolling,
          binding_smallAd, toolbarMarine, tubeSpeedometer, tvToolbar);
    }
    // id still holds the last id tried, which is the missing one: if only tv_toolbar is absent,
    // every earlier lookup passes and the message ends with id/tv_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
