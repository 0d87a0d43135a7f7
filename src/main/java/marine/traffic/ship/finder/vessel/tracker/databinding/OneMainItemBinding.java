/*
 * Holds typed references to the views of one_main_item: a ConstraintLayout root with an ImageView
 * and a TextView. bind finds mainImage and then mainText by id; the first one missing ends the
 * labelled block and the method throws with its resource name, otherwise the private constructor
 * stores all three.
 */
package marine.traffic.ship.finder.vessel.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import marine.traffic.ship.finder.vessel.tracker.R;

public final class OneMainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView mainText;

  private OneMainItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mainImage,
      @NonNull TextView mainText) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.mainText = mainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate only creates and optionally attaches the tree; every check lives in bind, so a view
    // inflated elsewhere can be passed straight to bind and gets the same checks.
    View root = inflater.inflate(R.layout.one_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneMainItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Breaking out skips the return, so control reaches the throw below only when a lookup came
    // back null.
    missingId: {
      id = R.id.mainImage;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      return new OneMainItemBinding((ConstraintLayout) rootView, mainImage, mainText);
    }
    // With id still R.id.mainText after a failed second lookup, the message names that view, not
    // mainImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
