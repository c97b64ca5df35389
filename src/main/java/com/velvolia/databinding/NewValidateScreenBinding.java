/*
 * Binds the new_validate_screen layout: a ScrollView root around a ConstraintLayout with a button,
 * two images and four text views. inflate creates the tree and passes it to bind. bind looks up
 * eight views by id in the order the fields are declared, and builds the binding only if all eight
 * are present. The first one it cannot find ends the search with a NullPointerException that
 * carries its resource name.
 */
package com.velvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvolia.R;

public final class NewValidateScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A descendant of the ScrollView root, found through R.id.Constraint; it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout Constraint;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView versionName;

  /**
   * Private, so bind is the only path that creates a binding, and it passes only views it has
   * checked for null.
   */
  private NewValidateScreenBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout Constraint, @NonNull Button button, @NonNull TextView deviceId,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.Constraint = Constraint;
    this.button = button;
    this.deviceId = deviceId;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView = textView;
    this.textView2 = textView2;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewValidateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewValidateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.new_validate_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewValidateScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Constraint is looked up first, so if it is missing the exception names it even when the
      // views inside it are absent too.
      id = R.id.Constraint;
      ConstraintLayout Constraint = ViewBindings.findChildViewById(rootView, id);
      if (Constraint == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.device_id;
      // deviceId, textView, textView2 and versionName are typed as TextView, so any TextView
      // subclass at those ids, such as a Button, also passes the implicit cast.
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Casting to ScrollView assumes the layout root is one. Once all eight lookups succeed, a
      // different root type throws ClassCastException here instead.
      return new NewValidateScreenBinding((ScrollView) rootView, Constraint, button, deviceId,
          imageView, imageView2, textView, textView2, versionName);
    }
    // The message carries the full resource name of the first missing id, such as
    // com.velvolia:id/button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
