/*
 * Inflates activity_forgotpassword and resolves the send card and close icon by id into final
 * fields. Both inflate overloads end in bind, which checks the two ids in order and throws naming
 * the first one absent.
 */
package com.velvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvolia.R;

/**
 * Holds the close icon and the send button of activity_forgotpassword. The email field is not
 * bound here; the activity looks it up by id.
 */
public final class ActivityForgotpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSendotp;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private; only bind constructs it, after both lookups succeed.
   */
  private ActivityForgotpasswordBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSendotp,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.cvSendotp = cvSendotp;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so a given parent's layout params apply; attaching
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_forgotpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotpasswordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the shared error path with id still set to the view that was
    // missing.
    missingId: {
      id = R.id.cv_sendotp;
      CardView cvSendotp = ViewBindings.findChildViewById(rootView, id);
      if (cvSendotp == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityForgotpasswordBinding((LinearLayout) rootView, cvSendotp, ivClose);
    }
    // getResourceName gives the full name, such as one ending in id/iv_close, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
