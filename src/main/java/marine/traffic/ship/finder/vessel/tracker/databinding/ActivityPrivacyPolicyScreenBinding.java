/*
 * Binds activity_privacy_policy_screen: a LinearLayout root with one button and two text views.
 * inflate inflates the layout detached, adds it to parent only when attachToParent is true, and
 * then calls bind. bind looks up nextBtn, textView5 and textView6 in that order and stops at the
 * first one that is absent, throwing with that view's resource name. AcceptanceTest clicks these
 * three fields to drive the acceptance screen.
 */
package marine.traffic.ship.finder.vessel.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import marine.traffic.ship.finder.vessel.tracker.R;

public final class ActivityPrivacyPolicyScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private ActivityPrivacyPolicyScreenBinding(@NonNull LinearLayout rootView, @NonNull Button nextBtn,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build the root's layout params but does not
    // attach the root. The addView below does the attaching, so callers get the root back either
    // way.
    View root = inflater.inflate(R.layout.activity_privacy_policy_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If both textView5 and textView6 are absent, the error
    // names textView5, because the break happens at the first one.
    missingId: {
      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all the children are found. A root of another
      // type throws ClassCastException here, not the missing-view error.
      return new ActivityPrivacyPolicyScreenBinding((LinearLayout) rootView, nextBtn, textView5,
          textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
