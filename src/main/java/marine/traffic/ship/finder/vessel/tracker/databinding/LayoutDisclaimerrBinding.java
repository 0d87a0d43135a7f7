/*
 * Holds typed references to the views of layout_disclaimerr: a CardView root, a button and an
 * inner LinearLayout. Both inflate overloads end in bind, which looks up each required child by id
 * and either builds the holder or throws naming the first missing id.
 */
package marine.traffic.ship.finder.vessel.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import marine.traffic.ship.finder.vessel.tracker.R;

public final class LayoutDisclaimerrBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind casts the root instead of searching for it, so the layout
   * root must be a CardView.
   */
  @NonNull
  public final CardView cardTvDisclaimer;

  @NonNull
  public final Button disclaimerBtn;

  @NonNull
  public final LinearLayout layout;

  private LayoutDisclaimerrBinding(@NonNull CardView rootView,
      @NonNull CardView cardTvDisclaimer, @NonNull Button disclaimerBtn,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.cardTvDisclaimer = cardTvDisclaimer;
    this.disclaimerBtn = disclaimerBtn;
    this.layout = layout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisclaimerrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisclaimerrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root as the layout's own root
    // rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_disclaimerr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisclaimerrBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so if the button is found but R.id.layout is not, id still
    // holds R.id.layout when the message is built.
    missingId: {
      CardView cardTvDisclaimer = (CardView) rootView;

      id = R.id.disclaimer_btn;
      Button disclaimerBtn = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerBtn == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new LayoutDisclaimerrBinding((CardView) rootView, cardTvDisclaimer, disclaimerBtn,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
