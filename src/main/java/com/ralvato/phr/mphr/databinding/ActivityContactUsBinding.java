/*
 * Connects the contact-us layout to typed references for each of its views, so callers reach the
 * toolbar, back button, both cards with their icons and texts, and the proceed button without
 * looking them up. Either inflate overload builds the view tree from the layout and passes it to
 * bind. bind finds each required child by id and throws, naming the first one absent, before any
 * instance exists. The object holds only these references, each set once in the private
 * constructor.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ActivityContactUsBinding implements ViewBinding {
    /**
     * Top of the bound tree, returned by getRoot; it is the same object as contactUsMainLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView charmMsgTV;

    @NonNull
    public final ImageView contactCharmIB;

    @NonNull
    public final TextView contactCharmTV;

    @NonNull
    public final ImageView contactPracticeIB;

    @NonNull
    public final TextView contactPracticeTV;

    @NonNull
    public final ImageButton contactUsBackBtn;

    @NonNull
    public final CardView contactUsCharmCV;

    /**
     * Not looked up by id: bind fills it by casting the root view itself.
     */
    @NonNull
    public final ConstraintLayout contactUsMainLayout;

    @NonNull
    public final CardView contactUsPracticeCV;

    @NonNull
    public final Toolbar contactUsToolbar;

    @NonNull
    public final TextView contactUsToolbarText;

    @NonNull
    public final TextView practiceMsgTV;

    @NonNull
    public final Button proceedBtn;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ActivityContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView charmMsgTV,
                                     @NonNull ImageView contactCharmIB, @NonNull TextView contactCharmTV,
                                     @NonNull ImageView contactPracticeIB, @NonNull TextView contactPracticeTV,
                                     @NonNull ImageButton contactUsBackBtn, @NonNull CardView contactUsCharmCV,
                                     @NonNull ConstraintLayout contactUsMainLayout,
                                     @NonNull CardView contactUsPracticeCV, @NonNull Toolbar contactUsToolbar,
                                     @NonNull TextView contactUsToolbarText, @NonNull TextView practiceMsgTV,
                                     @NonNull Button proceedBtn) {
        this.rootView = rootView;
        this.charmMsgTV = charmMsgTV;
        this.contactCharmIB = contactCharmIB;
        this.contactCharmTV = contactCharmTV;
        this.contactPracticeIB = contactPracticeIB;
        this.contactPracticeTV = contactPracticeTV;
        this.contactUsBackBtn = contactUsBackBtn;
        this.contactUsCharmCV = contactUsCharmCV;
        this.contactUsMainLayout = contactUsMainLayout;
        this.contactUsPracticeCV = contactUsPracticeCV;
        this.contactUsToolbar = contactUsToolbar;
        this.contactUsToolbarText = contactUsToolbarText;
        this.practiceMsgTV = practiceMsgTV;
        this.proceedBtn = proceedBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root has no layout parent until the caller adds it,
     * for example through setContentView.
     */
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only supplies layout parameters
        // and root stays the inflated layout rather than becoming the parent; the step below
        // attaches it by hand.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in a fixed order and stops at the first gap, so a layout missing several
     * ids reports only the earliest one in this order.
     */
    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any break out of this labelled block skips the return at its end and falls through to
        // the exception below.
        missingId: {
            id = R.id.charmMsgTV;
            TextView charmMsgTV = ViewBindings.findChildViewById(rootView, id);
            if (charmMsgTV == null) {
                break missingId;
            }

            id = R.id.contactCharmIB;
            ImageView contactCharmIB = ViewBindings.findChildViewById(rootView, id);
            if (contactCharmIB == null) {
                break missingId;
            }

            id = R.id.contactCharmTV;
            TextView contactCharmTV = ViewBindings.findChildViewById(rootView, id);
            if (contactCharmTV == null) {
                break missingId;
            }

            id = R.id.contactPracticeIB;
            ImageView contactPracticeIB = ViewBindings.findChildViewById(rootView, id);
            if (contactPracticeIB == null) {
                break missingId;
            }

            id = R.id.contactPracticeTV;
            TextView contactPracticeTV = ViewBindings.findChildViewById(rootView, id);
            if (contactPracticeTV == null) {
                break missingId;
            }

            id = R.id.contactUsBackBtn;
            ImageButton contactUsBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (contactUsBackBtn == null) {
                break missingId;
            }

            id = R.id.contactUsCharmCV;
            CardView contactUsCharmCV = ViewBindings.findChildViewById(rootView, id);
            if (contactUsCharmCV == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches the root's children, not the root itself, so
            // the root layout is taken by cast; this throws ClassCastException if the bound view
            // is not a ConstraintLayout.
            ConstraintLayout contactUsMainLayout = (ConstraintLayout) rootView;

            id = R.id.contactUsPracticeCV;
            CardView contactUsPracticeCV = ViewBindings.findChildViewById(rootView, id);
            if (contactUsPracticeCV == null) {
                break missingId;
            }

            id = R.id.contactUsToolbar;
            Toolbar contactUsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (contactUsToolbar == null) {
                break missingId;
            }

            id = R.id.contactUsToolbarText;
            TextView contactUsToolbarText = ViewBindings.findChildViewById(rootView, id);
            if (contactUsToolbarText == null) {
                break missingId;
            }

            id = R.id.practiceMsgTV;
            TextView practiceMsgTV = ViewBindings.findChildViewById(rootView, id);
            if (practiceMsgTV == null) {
                break missingId;
            }

            id = R.id.proceedBtn;
            Button proceedBtn = ViewBindings.findChildViewById(rootView, id);
            if (proceedBtn == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so rootView and
            // contactUsMainLayout end up as one object.
            return new ActivityContactUsBinding((ConstraintLayout) rootView, charmMsgTV, contactCharmIB,
                    contactCharmTV, contactPracticeIB, contactPracticeTV, contactUsBackBtn, contactUsCharmCV,
                    contactUsMainLayout, contactUsPracticeCV, contactUsToolbar, contactUsToolbarText,
                    practiceMsgTV, proceedBtn);
        }
        // getResourceName gives the full package:type/entry name; for example, if contactCharmIB
        // is absent, id still holds R.id.contactCharmIB and the message ends with a name
        // containing id/contactCharmIB.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so neither bind nor inflate declares it, and a layout
        // without a required view fails at bind time instead of yielding a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
