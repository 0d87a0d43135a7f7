/*
 * Binds main_content_layout: a LinearLayout root with the imageDrawerIco and imageRemoveAddIco
 * icons and the home RecyclerView. ActivityMainLayoutBinding.bind calls bind on its included view,
 * so this binding sits inside the main screen's binding as includedLayout. bind looks up
 * imageDrawerIco, imageRemoveAddIco and mainRecycler in that order and throws at the first absent
 * one, giving its resource name.
 */
package marine.traffic.ship.finder.vessel.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import marine.traffic.ship.finder.vessel.tracker.R;

public final class MainContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDrawerIco;

  @NonNull
  public final ImageView imageRemoveAddIco;

  @NonNull
  public final RecyclerView mainRecycler;

  private MainContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDrawerIco,
      @NonNull ImageView imageRemoveAddIco, @NonNull RecyclerView mainRecycler) {
    this.rootView = rootView;
    this.imageDrawerIco = imageDrawerIco;
    this.imageRemoveAddIco = imageRemoveAddIco;
    this.mainRecycler = mainRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only a standalone inflation comes through here. When the layout is reached through the
    // include, the main layout supplies the root and only bind runs.
    View root = inflater.inflate(R.layout.main_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the single throw after this block can name whichever view
    // is missing.
    missingId: {
      id = R.id.imageDrawerIco;
      ImageView imageDrawerIco = ViewBindings.findChildViewById(rootView, id);
      if (imageDrawerIco == null) {
        break missingId;
      }

      id = R.id.imageRemoveAddIco;
      ImageView imageRemoveAddIco = ViewBindings.findChildViewById(rootView, id);
      if (imageRemoveAddIco == null) {
        break missingId;
      }

      id = R.id.mainRecycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      // Through the include, rootView is the view passed in by ActivityMainLayoutBinding, cast to
      // LinearLayout here. Another root type throws ClassCastException.
      return new MainContentLayoutBinding((LinearLayout) rootView, imageDrawerIco, imageRemoveAddIco,
          mainRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
