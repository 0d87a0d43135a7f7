/*
 * Wraps a layout whose root LinearLayout is the only bound view. bind does no child lookup: it
 * rejects a null root with a NullPointerException and exposes the root twice, as getRoot() and as
 * nativeAdContainer.
 */
package marine.traffic.ship.finder.vessel.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import marine.traffic.ship.finder.vessel.tracker.R;

public final class ShiptrackerNativeLayoutFbNativeRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout nativeAdContainer;

  private ShiptrackerNativeLayoutFbNativeRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nativeAdContainer) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiptrackerNativeLayoutFbNativeRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiptrackerNativeLayoutFbNativeRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then added by hand, so the returned root is the layout's
    // own root and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shiptracker_native_layout_fb_native_recyclerview, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiptrackerNativeLayoutFbNativeRecyclerviewBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently in Java, so without this check a null root would yield a
    // holder with null fields; a non-LinearLayout root still throws ClassCastException on the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout nativeAdContainer = (LinearLayout) rootView;

    return new ShiptrackerNativeLayoutFbNativeRecyclerviewBinding((LinearLayout) rootView,
        nativeAdContainer);
  }
}
