/*
 * Binds the fragment_dealer_bottom_sheet layout, whose root is a CoordinatorLayout holding a
 * RecyclerView and an AppCompat SearchView. inflate creates the tree and passes the root to bind.
 * bind finds dealer_recycler and then search_view among the root's descendants. It builds the
 * binding only when both exist, and otherwise throws a NullPointerException that names the first
 * missing id.
 */
package com.velvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvolia.R;

public final class FragmentDealerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView dealerRecycler;

  @NonNull
  public final SearchView searchView;

  private FragmentDealerBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView dealerRecycler, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.dealerRecycler = dealerRecycler;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is inflated without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_dealer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealerBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dealer_recycler;
      RecyclerView dealerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dealerRecycler == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new FragmentDealerBottomSheetBinding((CoordinatorLayout) rootView, dealerRecycler,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
