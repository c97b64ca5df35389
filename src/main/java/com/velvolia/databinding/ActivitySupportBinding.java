/*
 * Maps the support screen's seven child views and its LinearLayout root to final fields. inflate
 * reads activity_support, adds the result to a parent if asked, then hands it to bind. bind looks
 * up the children in a fixed order: cardV, edit_query, frameL, iv_close, recyViewQuestion,
 * select_txt, submit. It builds the binding only when all of them are found. Because the
 * constructor is private, bind is the only way to get an instance.
 */
package com.velvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvolia.R;

/**
 * Holds the option picker, question list, query field and submit button of activity_support.
 */
public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardV;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final FrameLayout frameL;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyViewQuestion;

  @NonNull
  public final TextView selectTxt;

  @NonNull
  public final Button submit;

  private ActivitySupportBinding(@NonNull LinearLayout rootView, @NonNull CardView cardV,
      @NonNull EditText editQuery, @NonNull FrameLayout frameL, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyViewQuestion, @NonNull TextView selectTxt, @NonNull Button submit) {
    this.rootView = rootView;
    this.cardV = cardV;
    this.editQuery = editQuery;
    this.frameL = frameL;
    this.ivClose = ivClose;
    this.recyViewQuestion = recyViewQuestion;
    this.selectTxt = selectTxt;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and the layout parameters in its XML are not applied.
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so inflate returns the layout root
    // itself and addView attaches it afterwards. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break leaves it naming the first view not found. When
    // several views are absent, this order decides which one the exception reports.
    missingId: {
      id = R.id.cardV;
      CardView cardV = ViewBindings.findChildViewById(rootView, id);
      if (cardV == null) {
        break missingId;
      }

      id = R.id.edit_query;
      EditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.frameL;
      FrameLayout frameL = ViewBindings.findChildViewById(rootView, id);
      if (frameL == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyViewQuestion;
      RecyclerView recyViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recyViewQuestion == null) {
        break missingId;
      }

      id = R.id.select_txt;
      TextView selectTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectTxt == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ActivitySupportBinding((LinearLayout) rootView, cardV, editQuery, frameL, ivClose,
          recyViewQuestion, selectTxt, submit);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message. It
    // throws if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
