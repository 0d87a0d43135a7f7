/*
 * Holds a typed reference to the fl_adplaceholder FrameLayout in the layout this class inflates,
 * whose root is also a FrameLayout. Both inflate overloads lead to bind, which either returns a
 * holder with both frames or throws a NullPointerException naming the missing id.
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

public final class ShiptrackerNativeLayoutAdmobNativeRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  private ShiptrackerNativeLayoutAdmobNativeRecyclerviewBinding(@NonNull FrameLayout rootView,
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
  public static ShiptrackerNativeLayoutAdmobNativeRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attaching nothing; the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiptrackerNativeLayoutAdmobNativeRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can apply the root's layout_ attributes; attaching,
    // when asked, is done by addView right after.
    View root = inflater.inflate(R.layout.shiptracker_native_layout_admob_native_recyclerview,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiptrackerNativeLayoutAdmobNativeRecyclerviewBinding bind(@NonNull View rootView) {
    FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, R.id.fl_adplaceholder);
    if (flAdplaceholder == null) {
      // getResourceName turns the int id into a package:type/entry name for the exception message.
      String missingId = rootView.getResources().getResourceName(R.id.fl_adplaceholder);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ShiptrackerNativeLayoutAdmobNativeRecyclerviewBinding((FrameLayout) rootView,
        flAdplaceholder);
  }
}
