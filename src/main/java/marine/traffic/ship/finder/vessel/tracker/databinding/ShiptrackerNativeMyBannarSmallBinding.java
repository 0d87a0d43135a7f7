/*
 * Holds a typed reference to the adContainer LinearLayout inside the LinearLayout root of
 * shiptracker_native_my_bannar_small. bind looks up R.id.adContainer below the root and throws a
 * NullPointerException with its resource name if it is absent, else stores both views.
 */
package marine.traffic.ship.finder.vessel.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import marine.traffic.ship.finder.vessel.tracker.R;

public final class ShiptrackerNativeMyBannarSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  private ShiptrackerNativeMyBannarSmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiptrackerNativeMyBannarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiptrackerNativeMyBannarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater, so the returned
    // root is always the layout's own root, never parent.
    View root = inflater.inflate(R.layout.shiptracker_native_my_bannar_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiptrackerNativeMyBannarSmallBinding bind(@NonNull View rootView) {
    LinearLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.adContainer);
    if (adContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.adContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both fields are LinearLayouts, so the root cast fails with ClassCastException if the layout
    // root is another type.
    return new ShiptrackerNativeMyBannarSmallBinding((LinearLayout) rootView, adContainer);
  }
}
