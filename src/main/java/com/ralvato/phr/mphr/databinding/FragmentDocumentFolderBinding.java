/*
 * Wraps the document-folder layout, rooted in a SwipeRefreshLayout. It exposes the background
 * image and layout, the list RecyclerView with its container, and three included sub-layouts for
 * error, no-data and progress states as nested bindings. inflate builds the tree from
 * R.layout.fragment_document_folder and passes it to bind. bind looks up each child by id in
 * declaration order, binds the includes through their own bind methods, and throws
 * NullPointerException naming the first id that is absent. Instances exist only through bind, so
 * no field of a returned binding is null.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class FragmentDocumentFolderBinding implements ViewBinding {
  /**
   * Same object as documentFolderSwipeRefreshLayout; both come from the root passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout documentFolderBgLayout;

  /**
   * Nested bindings for the included error, no-data and progress layouts. Their inner views are
   * reached through these objects, not as fields of this class.
   */
  @NonNull
  public final LayoutErrorPageBinding documentFolderErrorPage;

  @NonNull
  public final LayoutNoDataBinding documentFolderNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding documentFolderProgress;

  @NonNull
  public final RecyclerView documentFolderRV;

  @NonNull
  public final ConstraintLayout documentFolderRVLayout;

  @NonNull
  public final SwipeRefreshLayout documentFolderSwipeRefreshLayout;

  @NonNull
  public final ImageView documentHPBg;

  private FragmentDocumentFolderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout documentFolderBgLayout,
      @NonNull LayoutErrorPageBinding documentFolderErrorPage,
      @NonNull LayoutNoDataBinding documentFolderNoDataTV,
      @NonNull LayoutProgressBarBinding documentFolderProgress,
      @NonNull RecyclerView documentFolderRV, @NonNull ConstraintLayout documentFolderRVLayout,
      @NonNull SwipeRefreshLayout documentFolderSwipeRefreshLayout,
      @NonNull ImageView documentHPBg) {
    this.rootView = rootView;
    this.documentFolderBgLayout = documentFolderBgLayout;
    this.documentFolderErrorPage = documentFolderErrorPage;
    this.documentFolderNoDataTV = documentFolderNoDataTV;
    this.documentFolderProgress = documentFolderProgress;
    this.documentFolderRV = documentFolderRV;
    this.documentFolderRVLayout = documentFolderRVLayout;
    this.documentFolderSwipeRefreshLayout = documentFolderSwipeRefreshLayout;
    this.documentHPBg = documentHPBg;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, so the inflater returns the root and uses parent only for layout
   * params. A true attachToParent with a null parent throws NullPointerException at addView, and
   * attaching happens before bind runs.
   */
  @NonNull
  public static FragmentDocumentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_document_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentFolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Seven ids are checked in this order, and the search stops at the first one that is absent.
    missingId: {
      id = R.id.documentFolderBgLayout;
      ConstraintLayout documentFolderBgLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (documentFolderBgLayout == null) {
        break missingId;
      }

      // Each include is null-checked before its nested bind, so the nested bind always receives a
      // real view. Any failure inside it comes from that class, not from this method's missing-id
      // message.
      id = R.id.documentFolderErrorPage;
      View documentFolderErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (documentFolderErrorPage == null) {
        break missingId;
      }
      LayoutErrorPageBinding binding_documentFolderErrorPage = LayoutErrorPageBinding.bind(documentFolderErrorPage);

      id = R.id.documentFolderNoDataTV;
      View documentFolderNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (documentFolderNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_documentFolderNoDataTV = LayoutNoDataBinding.bind(documentFolderNoDataTV);

      id = R.id.documentFolderProgress;
      View documentFolderProgress = ViewBindings.findChildViewById(rootView, id);
      if (documentFolderProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_documentFolderProgress = LayoutProgressBarBinding.bind(documentFolderProgress);

      id = R.id.documentFolderRV;
      RecyclerView documentFolderRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (documentFolderRV == null) {
        break missingId;
      }

      id = R.id.documentFolderRVLayout;
      ConstraintLayout documentFolderRVLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (documentFolderRVLayout == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so the missing-id path can never name it. A
      // root of another type fails here with ClassCastException.
      SwipeRefreshLayout documentFolderSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.documentHPBg;
      ImageView documentHPBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (documentHPBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The argument order must follow the private
      // constructor's parameter order.
      return new FragmentDocumentFolderBinding((SwipeRefreshLayout) rootView,
          documentFolderBgLayout, binding_documentFolderErrorPage, binding_documentFolderNoDataTV,
          binding_documentFolderProgress, documentFolderRV, documentFolderRVLayout,
          documentFolderSwipeRefreshLayout, documentHPBg);
    }
    // Example: with documentHPBg missing, every earlier lookup succeeds and id ends as
    // R.id.documentHPBg. The thrown message then names that id's resource entry, in the form
    // package:id/documentHPBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
