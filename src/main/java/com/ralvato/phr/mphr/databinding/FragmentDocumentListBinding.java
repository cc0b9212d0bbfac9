/*
 * Gives typed access to the views of the fragment_document_list layout, whose root is a
 * SwipeRefreshLayout. inflate builds the tree from that layout without attaching it, adds it to
 * the parent only when asked, and hands the root to bind. bind finds each required child by id,
 * wraps the three included layouts in their own binding classes, and either returns a fully filled
 * instance or throws naming the first id it could not find. Every field is final and set once by
 * the private constructor, so an instance exists only when all views were found.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class FragmentDocumentListBinding implements ViewBinding {
  /**
   * Same object as documentSwipeRefreshLayout, because bind passes the one root view, cast, for
   * both parameters.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Binding of an included layout: the view found under this id is passed to
   * LayoutErrorPageBinding.bind, so the views inside that include must exist too.
   */
  @NonNull
  public final LayoutErrorPageBinding documentErrorPage;

  @NonNull
  public final ImageView documentHPBg;

  @NonNull
  public final ConstraintLayout documentHPBgLayout;

  @NonNull
  public final LayoutNoDataBinding documentNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding documentProgress;

  @NonNull
  public final RecyclerView documentRV;

  @NonNull
  public final ConstraintLayout documentRVLayout;

  @NonNull
  public final SwipeRefreshLayout documentSwipeRefreshLayout;

  @NonNull
  public final TextView documentTypeTV;

  /**
   * Called only from bind, after every lookup has succeeded, so none of the arguments is null.
   */
  private FragmentDocumentListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutErrorPageBinding documentErrorPage, @NonNull ImageView documentHPBg,
      @NonNull ConstraintLayout documentHPBgLayout, @NonNull LayoutNoDataBinding documentNoDataTV,
      @NonNull LayoutProgressBarBinding documentProgress, @NonNull RecyclerView documentRV,
      @NonNull ConstraintLayout documentRVLayout,
      @NonNull SwipeRefreshLayout documentSwipeRefreshLayout, @NonNull TextView documentTypeTV) {
    this.rootView = rootView;
    this.documentErrorPage = documentErrorPage;
    this.documentHPBg = documentHPBg;
    this.documentHPBgLayout = documentHPBgLayout;
    this.documentNoDataTV = documentNoDataTV;
    this.documentProgress = documentProgress;
    this.documentRV = documentRV;
    this.documentRVLayout = documentRVLayout;
    this.documentSwipeRefreshLayout = documentSwipeRefreshLayout;
    this.documentTypeTV = documentTypeTV;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because with attach true LayoutInflater would return the
    // parent rather than the new root, and bind must receive the root. A true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds every lookup. A missing view leaves the block, either by break or
    // by falling past an unmet if, with id still set to that view's id. Full success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.documentErrorPage;
      View documentErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (documentErrorPage != null) {
        // The included layout is bound before the remaining lookups, so a view missing inside it
        // is reported by its own bind before later ids here are checked.
        LayoutErrorPageBinding binding_documentErrorPage = LayoutErrorPageBinding.bind(documentErrorPage);
        id = R.id.documentHPBg;
        ImageView documentHPBg = ViewBindings.findChildViewById(rootView, id);
        if (documentHPBg == null) {
          break missingId;
        }

        id = R.id.documentHPBgLayout;
        ConstraintLayout documentHPBgLayout = ViewBindings.findChildViewById(rootView, id);
        if (documentHPBgLayout == null) {
          break missingId;
        }

        id = R.id.documentNoDataTV;
        View documentNoDataTV = ViewBindings.findChildViewById(rootView, id);
        if (documentNoDataTV != null) {
          LayoutNoDataBinding binding_documentNoDataTV = LayoutNoDataBinding.bind(documentNoDataTV);
          id = R.id.documentProgress;
          View documentProgress = ViewBindings.findChildViewById(rootView, id);
          if (documentProgress != null) {
            LayoutProgressBarBinding binding_documentProgress = LayoutProgressBarBinding.bind(documentProgress);
            id = R.id.documentRV;
            RecyclerView documentRV = ViewBindings.findChildViewById(rootView, id);
            if (documentRV == null) {
              break missingId;
            }

            id = R.id.documentRVLayout;
            ConstraintLayout documentRVLayout = ViewBindings.findChildViewById(rootView, id);
            if (documentRVLayout == null) {
              break missingId;
            }

            // This is the root itself, not a child lookup; a rootView that is not a
            // SwipeRefreshLayout throws ClassCastException here.
            SwipeRefreshLayout documentSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.documentTypeTV;
            TextView documentTypeTV = ViewBindings.findChildViewById(rootView, id);
            if (documentTypeTV == null) {
              break missingId;
            }

            return new FragmentDocumentListBinding((SwipeRefreshLayout) rootView,
                binding_documentErrorPage, documentHPBg, documentHPBgLayout,
                binding_documentNoDataTV, binding_documentProgress, documentRV, documentRVLayout,
                documentSwipeRefreshLayout, documentTypeTV);
          }
        }
      }
    }
    // A missing documentRV gives "Missing required view with ID:
    // com.ralvato.phr.mphr:id/documentRV".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException, and only the first missing id in lookup order
    // is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
