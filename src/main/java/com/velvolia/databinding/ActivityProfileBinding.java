/*
 * Inflates activity_profile and resolves fifteen views by id into final fields. bind tries them in
 * field-name order and throws NullPointerException naming the first id that is absent. Otherwise
 * it casts the root to ScrollView, so a binding exists only with every view in place. Both inflate
 * overloads end in bind.
 */
package com.velvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvolia.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of activity_profile under a ScrollView root; every field is required.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The ScrollView top view that getRoot returns.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout dateOfJoiningL;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the circle image view library's class, so a plain ImageView under profile_pic fails
   * the lookup with ClassCastException.
   */
  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final Button raiseIssue;

  @NonNull
  public final LinearLayout schoolNameL;

  /**
   * Typed as plain View, so any widget under school_name_line satisfies the lookup.
   */
  @NonNull
  public final View schoolNameLine;

  @NonNull
  public final TextView tvDateOfJoining;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmployid;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView udsie;

  @NonNull
  public final Button updateImageBtn;

  /**
   * Private; bind passes in views it has already confirmed non-null.
   */
  private ActivityProfileBinding(@NonNull ScrollView rootView, @NonNull LinearLayout dateOfJoiningL,
      @NonNull ImageView ivClose, @NonNull CircleImageView profilePic, @NonNull Button raiseIssue,
      @NonNull LinearLayout schoolNameL, @NonNull View schoolNameLine,
      @NonNull TextView tvDateOfJoining, @NonNull TextView tvDesignation, @NonNull TextView tvEmail,
      @NonNull TextView tvEmployid, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSchoolName, @NonNull TextView udsie, @NonNull Button updateImageBtn) {
    this.rootView = rootView;
    this.dateOfJoiningL = dateOfJoiningL;
    this.ivClose = ivClose;
    this.profilePic = profilePic;
    this.raiseIssue = raiseIssue;
    this.schoolNameL = schoolNameL;
    this.schoolNameLine = schoolNameLine;
    this.tvDateOfJoining = tvDateOfJoining;
    this.tvDesignation = tvDesignation;
    this.tvEmail = tvEmail;
    this.tvEmployid = tvEmployid;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSchoolName = tvSchoolName;
    this.udsie = udsie;
    this.updateImageBtn = updateImageBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the root's parent-dependent layout attributes
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Attaching is done here by addView, which throws if attachToParent is true but parent is
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the one missing.
    int id;
    missingId: {
      // Alphabetical order decides what is reported: a layout missing both tv_email and udsie
      // fails on tv_email.
      id = R.id.date_of_joining_l;
      LinearLayout dateOfJoiningL = ViewBindings.findChildViewById(rootView, id);
      if (dateOfJoiningL == null) {
        break missingId;
      }

      // The same iv_close id the login and forgot-password bindings require, found only within
      // this root.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.raise_issue;
      Button raiseIssue = ViewBindings.findChildViewById(rootView, id);
      if (raiseIssue == null) {
        break missingId;
      }

      id = R.id.school_name_l;
      LinearLayout schoolNameL = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameL == null) {
        break missingId;
      }

      id = R.id.school_name_line;
      View schoolNameLine = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameLine == null) {
        break missingId;
      }

      id = R.id.tv_date_of_joining;
      // The date-of-joining row and its text are separate required views; a layout with one but
      // not the other still fails.
      TextView tvDateOfJoining = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfJoining == null) {
        break missingId;
      }

      id = R.id.tv_designation;
      TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_employid;
      TextView tvEmployid = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployid == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // udsie is required like every other view; its absence alone fails the whole bind.
      id = R.id.udsie;
      TextView udsie = ViewBindings.findChildViewById(rootView, id);
      if (udsie == null) {
        break missingId;
      }

      id = R.id.update_image_btn;
      Button updateImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateImageBtn == null) {
        break missingId;
      }

      // A ScrollView holds one direct child, and the lookups search that child's subtree, so all
      // fifteen views sit beneath it.
      return new ActivityProfileBinding((ScrollView) rootView, dateOfJoiningL, ivClose, profilePic,
          raiseIssue, schoolNameL, schoolNameLine, tvDateOfJoining, tvDesignation, tvEmail,
          tvEmployid, tvName, tvPhone, tvSchoolName, udsie, updateImageBtn);
    }
    // Turns the numeric id into its full resource name for the message, such as one ending in
    // id/udsie.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the exception type here even though nothing null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
