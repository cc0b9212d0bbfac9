/*
 * Binds the patient list item layout: inflate builds the tree from item_patient_list and passes
 * its root to bind, which looks up four child views by ID. bind then returns a binding that holds
 * them alongside the FrameLayout root, or throws naming the first ID it could not find.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPatientListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView patientListDetail;

    @NonNull
    public final TextView patientListDummyTV;

    @NonNull
    public final CircleImageView patientListImg;

    @NonNull
    public final TextView patientListName;

    /**
     * Only bind calls this, after every view has been found, so no field is ever null.
     */
    private ItemPatientListBinding(@NonNull FrameLayout rootView, @NonNull TextView patientListDetail,
            @NonNull TextView patientListDummyTV, @NonNull CircleImageView patientListImg,
            @NonNull TextView patientListName) {
        this.rootView = rootView;
        this.patientListDetail = patientListDetail;
        this.patientListDummyTV = patientListDummyTV;
        this.patientListImg = patientListImg;
        this.patientListName = patientListName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from its XML attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; a true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_patient_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPatientListBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress, so a break out of the block leaves the missing
        // view's ID here for the message.
        int id;
        missingId: {
            id = R.id.patientListDetail;
            TextView patientListDetail = ViewBindings.findChildViewById(rootView, id);
            if (patientListDetail == null) {
                break missingId;
            }

            id = R.id.patientListDummyTV;
            TextView patientListDummyTV = ViewBindings.findChildViewById(rootView, id);
            if (patientListDummyTV == null) {
                break missingId;
            }

            id = R.id.patientListImg;
            CircleImageView patientListImg = ViewBindings.findChildViewById(rootView, id);
            if (patientListImg == null) {
                break missingId;
            }

            id = R.id.patientListName;
            TextView patientListName = ViewBindings.findChildViewById(rootView, id);
            if (patientListName == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemPatientListBinding((FrameLayout) rootView, patientListDetail, patientListDummyTV,
                    patientListImg, patientListName);
        }
        // Resolves the missing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
