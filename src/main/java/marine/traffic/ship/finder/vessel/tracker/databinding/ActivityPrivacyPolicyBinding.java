/*
 * Binds activity_privacy_policy, whose root is itself a WebView, so rootView and webViewPrivacy
 * hold the same object. inflate creates the tree detached, adds it to parent when asked, and then
 * calls bind, which does no child lookups.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webViewPrivacy;

  private ActivityPrivacyPolicyBinding(@NonNull WebView rootView, @NonNull WebView webViewPrivacy) {
    this.rootView = rootView;
    this.webViewPrivacy = webViewPrivacy;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // This is the only failure with a message. There are no child IDs to report, so the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get this one view. A root that is not a WebView throws ClassCastException.
    WebView webViewPrivacy = (WebView) rootView;

    return new ActivityPrivacyPolicyBinding((WebView) rootView, webViewPrivacy);
  }
}
