/*
 * Maps the staff-list layout's views to typed final fields. inflate builds the tree from
 * activity_staff_list and passes its root to bind. bind looks up each required child by ID and
 * stops at the first one it cannot find. Callers either call inflate and use getRoot() as the
 * content view, or call bind on a tree that is already inflated.
 */
package com.velvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvolia.R;

/**
 * Holds the header, search box and staff list of activity_staff_list; the root must be a
 * LinearLayout.
 */
public final class ActivityStaffListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Schoolname;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final SearchView searchView;

  private ActivityStaffListBinding(@NonNull LinearLayout rootView, @NonNull TextView Schoolname,
      @NonNull TextView code, @NonNull ImageView ivClose, @NonNull RecyclerView recyView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.Schoolname = Schoolname;
    this.code = code;
    this.ivClose = ivClose;
    this.recyView = recyView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToParent false and added afterwards, so the returned
    // view is the layout's own root, which bind needs. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_staff_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // absent view. For example, if recyView is missing, id is R.id.recyView when the block exits
    // and the throw below names it.
    missingId: {
      id = R.id.Schoolname;
      TextView Schoolname = ViewBindings.findChildViewById(rootView, id);
      if (Schoolname == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyView;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is another view type, even
      // if all five children were found.
      return new ActivityStaffListBinding((LinearLayout) rootView, Schoolname, code, ivClose,
          recyView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
