/*
 * Inflates activity_login and resolves thirteen views by id into final fields, so callers need no
 * view lookups of their own. bind checks them one by one in field order and stops at the first
 * absent id, throwing NullPointerException that names it. A binding therefore holds every view or
 * is never created, and both inflate overloads reach bind.
 */
package com.velvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velvolia.R;

/**
 * Holds the views of activity_login: the email/mobile toggle, the three input fields and the
 * login and continue buttons. The root must be a LinearLayout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top view, handed out by getRoot for setContentView or for adding to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton centerAlign;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextInputEditText edMobileNo;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final TextInputEditText edUsername;

  @NonNull
  public final TextView forgetTxt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialButton leftAlign;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextInputLayout phoneTextInputL;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroup;

  @NonNull
  public final TextInputLayout userInput;

  /**
   * Private: only bind creates a binding, after every argument has been found non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton centerAlign,
      @NonNull Button continueBtn, @NonNull TextInputEditText edMobileNo,
      @NonNull TextInputEditText edPassword, @NonNull TextInputEditText edUsername,
      @NonNull TextView forgetTxt, @NonNull ImageView ivClose, @NonNull MaterialButton leftAlign,
      @NonNull Button loginBtn, @NonNull TextInputLayout passwordInput,
      @NonNull TextInputLayout phoneTextInputL,
      @NonNull MaterialButtonToggleGroup toggleButtonGroup, @NonNull TextInputLayout userInput) {
    this.rootView = rootView;
    this.centerAlign = centerAlign;
    this.continueBtn = continueBtn;
    this.edMobileNo = edMobileNo;
    this.edPassword = edPassword;
    this.edUsername = edUsername;
    this.forgetTxt = forgetTxt;
    this.ivClose = ivClose;
    this.leftAlign = leftAlign;
    this.loginBtn = loginBtn;
    this.passwordInput = passwordInput;
    this.phoneTextInputL = phoneTextInputL;
    this.toggleButtonGroup = toggleButtonGroup;
    this.userInput = userInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root attributes that need a parent's layout params are dropped, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params; addView below
    // attaches only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after any break it still holds the id that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path.
    missingId: {
      id = R.id.centerAlign;
      // findChildViewById looks inside the root's children, so a match on the root's own id does
      // not count.
      MaterialButton centerAlign = ViewBindings.findChildViewById(rootView, id);
      if (centerAlign == null) {
        break missingId;
      }

      // Lookups run in field-name order, so when several views are missing the error names the
      // alphabetically first, such as centerAlign before userInput.
      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // The edit texts and their TextInputLayouts are looked up independently; nothing checks that
      // each field sits inside its layout.
      id = R.id.ed_mobile_no;
      TextInputEditText edMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edMobileNo == null) {
        break missingId;
      }

      id = R.id.ed_password;
      TextInputEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_username;
      TextInputEditText edUsername = ViewBindings.findChildViewById(rootView, id);
      if (edUsername == null) {
        break missingId;
      }

      id = R.id.forget_txt;
      TextView forgetTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgetTxt == null) {
        break missingId;
      }

      // iv_close is also required by the forgot-password and profile bindings; each lookup is
      // scoped to its own root, so the shared id never crosses layouts.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.leftAlign;
      MaterialButton leftAlign = ViewBindings.findChildViewById(rootView, id);
      if (leftAlign == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.phone_text_input_l;
      TextInputLayout phoneTextInputL = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputL == null) {
        break missingId;
      }

      id = R.id.toggleButtonGroup;
      // The generic lookup returns whatever type is assigned, so a view of another class under
      // this id throws ClassCastException here.
      MaterialButtonToggleGroup toggleButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonGroup == null) {
        break missingId;
      }

      id = R.id.user_input;
      TextInputLayout userInput = ViewBindings.findChildViewById(rootView, id);
      if (userInput == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException for
      // any other root class.
      return new ActivityLoginBinding((LinearLayout) rootView, centerAlign, continueBtn, edMobileNo,
          edPassword, edUsername, forgetTxt, ivClose, leftAlign, loginBtn, passwordInput,
          phoneTextInputL, toggleButtonGroup, userInput);
    }
    // For a layout missing only login_btn this yields a name ending in id/login_btn for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
