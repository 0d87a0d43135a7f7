/*
 * Holds typed references to the nine views of shiptracker_native_max_layout under its
 * ConstraintLayout root: two CardViews, three TextViews, a Button, an ImageView, a FrameLayout and
 * a plain View. inflate creates the tree and hands it to bind, which looks the children up by id
 * in a fixed order and stops at the first one missing; only when all nine are found does the
 * private constructor store them.
 */
package marine.traffic.ship.finder.vessel.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import marine.traffic.ship.finder.vessel.tracker.R;

public final class ShiptrackerNativeMaxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.ad_call_to_action and typed as CardView, separate from the Button held in
   * ctaButton.
   */
  @NonNull
  public final CardView adCallToAction;

  @NonNull
  public final TextView advertiserTextView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final CardView cardtop;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed only as View, so bind accepts any view type under R.id.view1.
   */
  @NonNull
  public final View view1;

  /**
   * Arguments come in the same order bind finds them; the constructor is private, so bind is the
   * only way to get an instance.
   */
  private ShiptrackerNativeMaxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adCallToAction, @NonNull TextView advertiserTextView,
      @NonNull TextView bodyTextView, @NonNull CardView cardtop, @NonNull Button ctaButton,
      @NonNull ImageView iconImageView, @NonNull FrameLayout mediaViewContainer,
      @NonNull TextView titleTextView, @NonNull View view1) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.advertiserTextView = advertiserTextView;
    this.bodyTextView = bodyTextView;
    this.cardtop = cardtop;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.mediaViewContainer = mediaViewContainer;
    this.titleTextView = titleTextView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiptrackerNativeMaxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiptrackerNativeMaxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the root during inflation but the tree stays detached
    // until the optional addView; attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.shiptracker_native_max_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiptrackerNativeMaxLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order, and each writes id first so a break leaves the id of the view
    // not found; if every view before the FrameLayout exists but R.id.media_view_container does
    // not, id equals R.id.media_view_container and the message names it.
    missingId: {
      id = R.id.ad_call_to_action;
      CardView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.advertiser_textView;
      TextView advertiserTextView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserTextView == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cardtop;
      CardView cardtop = ViewBindings.findChildViewById(rootView, id);
      if (cardtop == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a ConstraintLayout; another type throws
      // ClassCastException instead of the missing-view error.
      return new ShiptrackerNativeMaxLayoutBinding((ConstraintLayout) rootView, adCallToAction,
          advertiserTextView, bodyTextView, cardtop, ctaButton, iconImageView, mediaViewContainer,
          titleTextView, view1);
    }
    // Reached only through a break, never after the return; the message carries the
    // package:type/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
