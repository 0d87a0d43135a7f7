/*
 * Binds activity_web_views: a LinearLayout root that holds a back icon, a toolbar title and a
 * WebView. inflate builds the tree detached, adds it to parent only if attachToParent is set, and
 * hands it to bind. bind looks up back_icon, tv_toolbar and webView in that order and throws at
 * the first absent one, naming it by resource name.
 */
package marine.traffic.ship.finder.vessel.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import marine.traffic.ship.finder.vessel.tracker.R;

public final class ActivityWebViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final WebView webView;

  private ActivityWebViewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView tvToolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.tvToolbar = tvToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs looked up are back_icon and tv_toolbar, while the fields are named backIcon and
      // tvToolbar. Code that finds these views by ID must use the underscore names, as
      // CompassAltimeterTest does with R.id.back_icon.
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewsBinding((LinearLayout) rootView, backIcon, tvToolbar, webView);
    }
    // This is reached only through a break, and id then holds the last ID tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
