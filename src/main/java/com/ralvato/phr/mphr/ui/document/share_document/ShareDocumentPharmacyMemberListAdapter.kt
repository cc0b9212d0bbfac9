/*
 * Backs an autocomplete field for picking pharmacy contacts to share documents with, filtering a
 * private copy of the member list as the user types. performFiltering builds suggestions on a
 * worker thread, and publishResults swaps them into the items the ArrayAdapter displays. getView
 * then picks one of three row layouts for each item. An item whose patientPharmaMapId equals the
 * e-mail template string is the "add new contact" row. The isNoContactAvailable flag, set during
 * filtering, switches other rows to the "e-mail not available" layout. Members in
 * selectedPharmacyMemberList are read here only to leave them out of typed matches.
 */
package com.ralvato.phr.mphr.ui.document.share_document

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemMemberListForMessageBinding
import com.ralvato.phr.mphr.databinding.ItemShareDocumentAddNewContactTemplateBinding
import com.ralvato.phr.mphr.databinding.ItemShareDocumentEmailNotAvailableBinding
import com.ralvato.phr.mphr.model.Pharmacy
import com.ralvato.phr.mphr.util.UIUtil

import java.util.regex.Pattern

class ShareDocumentPharmacyMemberListAdapter(context: Context, memberList: ArrayList<Pharmacy>) :
    ArrayAdapter<Pharmacy>(context, 0, memberList) {


    val pharmacymemberList = ArrayList<Pharmacy>()
    val selectedPharmacyMemberList = ArrayList<Pharmacy>()
    var isNoContactAvailable = false

    /**
     * A copy is needed because the ArrayAdapter was built over memberList itself, and
     * publishResults clears and refills that list. Without the copy, the filter source would be
     * emptied on the first pass.
     */
    init {
        pharmacymemberList.clear()
        pharmacymemberList.addAll(memberList)
    }

    /**
     * This replaces only the filter source. The displayed rows change on the next filter run.
     */
    fun setPharmacyMemberList(memberList: ArrayList<Pharmacy>) {
        pharmacymemberList.clear()
        pharmacymemberList.addAll(memberList)
    }

    override fun getFilter(): Filter = pharmacymemberFilter

    var pharmacymemberFilter: Filter = object : Filter() {

        // This is the text placed in the field when a suggestion is picked. Name N with id X
        // becomes "N:X", and a blank or null id gives just N.
        override fun convertResultToString(resultValue: Any): CharSequence {
            val pharmacy = resultValue as Pharmacy
            return pharmacy.pharmacyName + if (pharmacy.patientPharmaMapId.isNullOrBlank()) "" else ":" + pharmacy.patientPharmaMapId
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val suggestions = ArrayList<Pharmacy>()
            // The flag is reset on every pass, so it reflects only the latest input.
            isNoContactAvailable = false
            Log.d("MDChipsSelectAE", "constraint -> ${constraint ?: ""}")

            // Empty input shows at most the first ten members, selected ones included, followed by
            // the add-contact template.
            if (constraint.isNullOrBlank()) {
                if (pharmacymemberList.size > 10) {
                    suggestions.addAll(pharmacymemberList.subList(0, 10))
                } else {
                    suggestions.addAll(pharmacymemberList)
                }
                // Template entry rendered as the "add new contact" row
                suggestions.add(
                    Pharmacy(
                        pharmacyName = context.getString(R.string.full_name_str),
                        patientPharmaMapId = context.getString(R.string.email_address_template_str)
                    )
                )
            } else if (!constraint.contains(":")) {
                // The match is a case-insensitive substring test on the name or e-mail, and
                // already selected members are dropped. For example, "ph" matches a pharmacy named
                // "Pharma One" or any e-mail containing "ph".
                suggestions.addAll(
                    pharmacymemberList.filter {
                        (it.pharmacyName?.contains(
                            constraint,
                            true
                        ) == true) || (it.contactDetails?.emailId?.contains(
                            constraint,
                            true
                        ) == true)
                    }.filter { !selectedPharmacyMemberList.contains(it) }.map { it })
                if (suggestions.isEmpty()) {
                    // No match: a typed e-mail address becomes a new, unsaved contact
                    if (Pattern.compile("^[\\w-\\+]+(\\.[\\w]+)*@[\\w-]+(\\.[\\w]+)*(\\.[a-z]{2,})$")
                            .matcher(constraint).matches()
                    ) {
                        // The new entry's name is the input before its last "@" and its id is the
                        // whole input. Because that id differs from the template string, getView
                        // shows it with the e-mail-not-available layout.
                        isNoContactAvailable = true
                        suggestions.add(
                            Pharmacy(
                                pharmacyName = constraint.subSequence(
                                    0,
                                    constraint.lastIndexOf("@")
                                ).toString(),
                                patientPharmaMapId = constraint.toString()
                            )
                        )
                    } else {
                        // Input that matches no member and is not an e-mail still offers the
                        // add-contact row.
                        suggestions.add(
                            Pharmacy(
                                pharmacyName = context.getString(R.string.full_name_str),
                                patientPharmaMapId = context.getString(R.string.email_address_template_str)
                            )
                        )
                    }
                } else {
                    // When there are matches, the add-contact row comes after them, so it is the
                    // last item.
                    suggestions.add(
                        Pharmacy(
                            pharmacyName = context.getString(R.string.full_name_str),
                            patientPharmaMapId = context.getString(R.string.email_address_template_str)
                        )
                    )
                }
            }
            // Input containing a colon, such as text made by convertResultToString, takes no
            // branch. The result is then empty and the dropdown has no rows.
            Log.d("MDChipsSelectAE", "suggestions size-> ${suggestions.size}")
            results.values = suggestions
            results.count = suggestions.size
            return results
        }


        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
            clear()
            // This check guards the unchecked cast. A null values object leaves the displayed list
            // empty.
            if (filterResults.values is MutableCollection<*>) {
                addAll(filterResults.values as MutableCollection<out Pharmacy>)
            }
            notifyDataSetChanged()
            Log.d("MDChipsSelectAE", "result size-> $count")
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val pharmacy = getItem(position)
        // Only patientPharmaMapId is compared with the template string, so any item carrying that
        // id takes the add-contact layout.
        if (pharmacy?.patientPharmaMapId.equals(
                context.getString(R.string.email_address_template_str)
            )
        ) {
            val mAddContactTemplateBinder = ItemShareDocumentAddNewContactTemplateBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            // This tag tells a later getView call that the recycled view is not a member row and
            // must be inflated afresh.
            mAddContactTemplateBinder.root.tag = "Add Contact"
            mAddContactTemplateBinder.addNewContactTV.setText(R.string.add_new_contacts)
            mAddContactTemplateBinder.addNewContactTV.setTextColor(context.getColor(R.color.colorPrimary))
            convertView = mAddContactTemplateBinder.root
        } else if (isNoContactAvailable) {
            val mEmailNotAvailableBinder = ItemShareDocumentEmailNotAvailableBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            mEmailNotAvailableBinder.root.tag = "Add Contact"
            convertView = mEmailNotAvailableBinder.root
        } else {
            // A recycled member row is bound again; a recycled "Add Contact" row cannot show a
            // member, so it is replaced
            val memberListItemBinder = if (convertView == null || convertView.tag == "Add Contact") {
                ItemMemberListForMessageBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            } else {
                ItemMemberListForMessageBinding.bind(convertView)
            }
            convertView = memberListItemBinder.root
            memberListItemBinder.memberListName?.text = pharmacy?.pharmacyName
            memberListItemBinder.memberListDummyTV?.text =
                UIUtil.formMemberInitials(pharmacy?.pharmacyName ?: "")
            memberListItemBinder.memberListDetail?.text =
                pharmacy?.contactDetails?.emailId ?: ""
        }
        // convertView is assigned in every branch above, so this assertion always holds.
        return convertView!!
    }

}
