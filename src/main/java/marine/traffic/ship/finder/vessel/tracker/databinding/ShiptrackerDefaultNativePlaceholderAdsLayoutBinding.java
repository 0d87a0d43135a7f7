/*
 * Holds a typed reference to the fl_adplaceholder FrameLayout inside the FrameLayout root of
 * shiptracker_default_native_placeholder_ads_layout. inflate creates the tree, attaches it to
 * parent only on request, and passes it to bind, which checks the single required child and builds
 * the holder.
 */
package marine.traffic.ship.finder.vessel.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import marine.traffic.ship.finder.vessel.tracker.R;

public final class ShiptrackerDefaultNativePlaceholderAdsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found below the root by R.id.fl_adplaceholder; both fields of this class are FrameLayouts.
   */
  @NonNull
  public final FrameLayout flAdplaceholder;

  private ShiptrackerDefaultNativePlaceholderAdsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdplaceholder) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiptrackerDefaultNativePlaceholderAdsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiptrackerDefaultNativePlaceholderAdsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shiptracker_default_native_placeholder_ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiptrackerDefaultNativePlaceholderAdsLayoutBinding bind(@NonNull View rootView) {
    // With one required view there is no labelled block: the id is a constant, so the check and
    // the throw sit together.
    FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, R.id.fl_adplaceholder);
    if (flAdplaceholder == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fl_adplaceholder);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a FrameLayout or this cast throws ClassCastException.
    return new ShiptrackerDefaultNativePlaceholderAdsLayoutBinding((FrameLayout) rootView,
        flAdplaceholder);
  }
}
