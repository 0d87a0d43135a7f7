/*
 * Holds typed references to the eight required child views of the activity_exit layout: a rating
 * bar, two card views, a guideline and four text views. inflate builds the tree and passes its
 * root to bind, which looks each child up by id in a fixed order; with no included layouts, every
 * view is stored as found. The first missing child ends binding with a NullPointerException naming
 * its resource id.
 */
package marine.traffic.ship.finder.vessel.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import marine.traffic.ship.finder.vessel.tracker.R;

/**
 * Fields are final and filled once by the private constructor, which only bind calls.
 */
public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar appRatingBar;

  @NonNull
  public final CardView cvExitApp;

  @NonNull
  public final CardView cvNoApp;

  /**
   * A ConstraintLayout Guideline is a positioning helper that draws nothing; it is bound like any
   * other child.
   */
  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerTitle1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Argument order must match the call in bind; tv1 and tv2, like the two header titles, share a
   * type, so a swap would compile and bind the wrong views.
   */
  private ActivityExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar appRatingBar, @NonNull CardView cvExitApp, @NonNull CardView cvNoApp,
      @NonNull Guideline guideLineCenter, @NonNull TextView headerTitle,
      @NonNull TextView headerTitle1, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.appRatingBar = appRatingBar;
    this.cvExitApp = cvExitApp;
    this.cvNoApp = cvNoApp;
    this.guideLineCenter = guideLineCenter;
    this.headerTitle = headerTitle;
    this.headerTitle1 = headerTitle1;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent; the optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.appRatingBar;
      // findChildViewById returns null for an absent id, which jumps past the labelled block.
      RatingBar appRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (appRatingBar == null) {
        break missingId;
      }

      id = R.id.cvExitApp;
      CardView cvExitApp = ViewBindings.findChildViewById(rootView, id);
      if (cvExitApp == null) {
        break missingId;
      }

      id = R.id.cvNoApp;
      CardView cvNoApp = ViewBindings.findChildViewById(rootView, id);
      if (cvNoApp == null) {
        break missingId;
      }

      id = R.id.guideLineCenter;
      Guideline guideLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.headerTitle1;
      TextView headerTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; rootView is cast here.
      return new ActivityExitBinding((ConstraintLayout) rootView, appRatingBar, cvExitApp, cvNoApp,
          guideLineCenter, headerTitle, headerTitle1, tv1, tv2);
    }
    // id names the failed lookup: with only tv2 missing, the seven earlier lookups pass and the
    // message ends with id/tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
