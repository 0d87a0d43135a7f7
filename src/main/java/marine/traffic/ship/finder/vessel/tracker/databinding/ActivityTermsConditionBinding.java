/*
 * Binds activity_terms_condition, whose root is the WebView itself, so getRoot and webViewTerms
 * return one object. Both inflate overloads lead into bind, which only checks the root for null
 * and casts it. AcceptanceTest reads webViewTerms to check the asset page that was loaded.
 */
package marine.traffic.ship.finder.vessel.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import marine.traffic.ship.finder.vessel.tracker.R;

public final class ActivityTermsConditionBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webViewTerms;

  private ActivityTermsConditionBinding(@NonNull WebView rootView, @NonNull WebView webViewTerms) {
    this.rootView = rootView;
    this.webViewTerms = webViewTerms;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionBinding bind(@NonNull View rootView) {
    // A null root is the only failure that has a message, since there are no child IDs to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    WebView webViewTerms = (WebView) rootView;

    return new ActivityTermsConditionBinding((WebView) rootView, webViewTerms);
  }
}
