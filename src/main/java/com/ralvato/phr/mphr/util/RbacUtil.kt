/*
 * Turns a JSON array of privilege names into RBACPrivileges ordinals, stores them as one
 * comma-separated string in the default shared preferences, and answers privilege checks by
 * reading that string back. savePrivilegesFromJson maps the names and passes the list to
 * savePrivileges; checkPrivilege later splits the stored string and looks for the requested
 * ordinal or FULL_ACCESS. The two sides share only the preference key "rbacPreferencesString", so
 * a check made before any save finds nothing and returns false, except in a custom app build,
 * where every check passes.
 */
package com.ralvato.phr.mphr.util

import android.content.Context

import androidx.preference.PreferenceManager

import com.google.gson.JsonArray

class RbacUtil {
    /**
     * All members sit in the companion object, so they are called as RbacUtil.savePrivileges and
     * so on without creating an instance.
     */
    companion object {
        //Store Privileges in the preference as int array as a string
        fun savePrivileges(context: Context, privilegeArrList: ArrayList<Int>){

            // Example: a list holding 4 and 115 becomes "4,115"; an empty list becomes an empty
            // string, which checkPrivilege reads as granting nothing.
            val privilegeStr = privilegeArrList.joinToString(",")
            // Each call replaces the whole stored string rather than merging with earlier
            // privileges, and commit writes synchronously, so the value is on disk before this
            // returns.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("rbacPreferencesString", privilegeStr)
                .commit()

        }

        /**
         * Elements are read with asString, so each is expected to be a JSON string or other
         * primitive; a JSON object or JSON null element makes asString throw.
         */
        fun savePrivilegesFromJson(jsonArray: JsonArray, context: Context) {
            // Duplicates in the input are kept, so a name sent twice is stored twice;
            // checkPrivilege is unaffected because it returns at the first match.
            val privilegeArrList = arrayListOf<Int>()
            for(item in jsonArray) {
                // Matching is exact and case-sensitive, and only the names listed below are
                // mapped; any other name, including names for enum entries with no branch such as
                // edit_procedure, falls through this when with no else and is dropped, so those
                // entries can only be granted through full_access.
                when(item.asString) {
                    "view_usefulinfo" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_USEFULINFO.ordinal)
                    }

                    "view_clinicalsummary" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_CLINICALSUMMARY.ordinal)
                    }

                    "view_appointment" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_APPOINTMENT.ordinal)
                    }

                    "add_appointment" -> {
                        privilegeArrList.add(RBACPrivileges.ADD_APPOINTMENT.ordinal)
                    }

                    "add_flowsheetdata" -> {
                        privilegeArrList.add(RBACPrivileges.ADD_FLOWSHEETDATA.ordinal)
                    }

                    "view_flowsheetdata" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_FLOWSHEETDATA.ordinal)
                    }

                    "add_messages" -> {
                        privilegeArrList.add(RBACPrivileges.ADD_MESSAGES.ordinal)
                    }

                    "view_messages" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_MESSAGES.ordinal)
                    }

                    "add_folder" -> {
                        privilegeArrList.add(RBACPrivileges.ADD_FOLDERS.ordinal)
                    }

                    "add_documents" -> {
                        privilegeArrList.add(RBACPrivileges.ADD_DOCUMENTS.ordinal)
                    }

                    "view_documents" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_DOCUMENTS.ordinal)
                    }

                    "view_questionnaire" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_QUESTIONNAIRE.ordinal)
                    }

                    "view_visitsummary" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_VISITSUMMARY.ordinal)
                    }

                    "view_invoice" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_INVOICE.ordinal)
                    }

                    "view_supplements" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_SUPPLEMENTS.ordinal)
                    }

                    "add_supplements" -> {
                        privilegeArrList.add(RBACPrivileges.ADD_SUPPLEMENTS.ordinal)
                    }

                    "view_medications" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_MEDICATIONS.ordinal)
                    }

                    "add_medications" -> {
                        privilegeArrList.add(RBACPrivileges.ADD_MEDICATIONS.ordinal)
                    }

                    "view_labresults" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_LABRESULTS.ordinal)
                    }

                    "view_allergies" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_ALLERGIES.ordinal)
                    }

                    "add_allergies" -> {
                        privilegeArrList.add(RBACPrivileges.ADD_ALLERGIES.ordinal)
                    }

                    "view_procedure" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_PROCEDURE.ordinal)
                    }

                    "add_procedure" -> {
                        privilegeArrList.add(RBACPrivileges.ADD_PROCEDURE.ordinal)
                    }

                    "delete_immune" -> {
                       privilegeArrList.add(RBACPrivileges.DELETE_IMMUNE.ordinal)
                    }

                    "edit_immune" -> {
                        privilegeArrList.add(RBACPrivileges.EDIT_IMMUNE.ordinal)
                    }

                    "view_immune" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_IMMUNE.ordinal)
                    }

                    "add_immune" -> {
                        privilegeArrList.add(RBACPrivileges.ADD_IMMUNE.ordinal)
                    }

                    "delete_insurance" -> {
                        privilegeArrList.add(RBACPrivileges.DELETE_INSURANCE.ordinal)
                    }

                    "edit_insurance" -> {
                        privilegeArrList.add(RBACPrivileges.EDIT_INSURANCE.ordinal)
                    }

                    "view_insurance" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_INSURANCE.ordinal)
                    }

                    "add_insurance" -> {
                        privilegeArrList.add(RBACPrivileges.ADD_INSURANCE.ordinal)
                    }

                    "delete_wellness" -> {
                        privilegeArrList.add(RBACPrivileges.DELETE_WELLNESS.ordinal)
                    }

                    "edit_wellness" -> {
                        privilegeArrList.add(RBACPrivileges.EDIT_WELLNESS.ordinal)
                    }

                    "view_wellness" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_WELLNESS.ordinal)
                    }

                    "add_wellness" -> {
                        privilegeArrList.add(RBACPrivileges.ADD_WELLNESS.ordinal)
                    }
                    "add_reminder" -> {
                        privilegeArrList.add(RBACPrivileges.ADD_REMINDER.ordinal)
                    }
                    "view_reminder" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_REMINDER.ordinal)
                    }
                    "edit_reminder" -> {
                        privilegeArrList.add(RBACPrivileges.EDIT_REMINDER.ordinal)
                    }
                    "delete_reminder" -> {
                        privilegeArrList.add(RBACPrivileges.DELETE_REMINDER.ordinal)
                    }
                    "view_reports" -> {
                        privilegeArrList.add(RBACPrivileges.VIEW_REPORTS.ordinal)
                    }
                    "full_access" -> {
                        // FULL_ACCESS is stored like any other ordinal; checkPrivilege treats its
                        // presence as a grant for every privilege.
                        privilegeArrList.add(RBACPrivileges.FULL_ACCESS.ordinal)
                    }
                }

            }
            // Saving runs even when no name matched, which overwrites any earlier privileges with
            // an empty string.
            savePrivileges(context, privilegeArrList)
        }

        // Check if the privilege is present in the storage or not
        fun checkPrivilege(privStr: RBACPrivileges, context: Context?): Boolean {
            // Stays null when nothing has been saved yet, and that path ends in false.
            var privList: List<String>? = null
            // Custom app builds skip the stored privileges and grant everything, so a null context
            // is tolerated only on this path; otherwise the context!! below throws on null.
            if (BuildUtil.isCustomApp())
                return true

            var rbacPreferenceString = PreferenceManager.getDefaultSharedPreferences(context!!).getString(
                    "rbacPreferencesString", null)

            if (rbacPreferenceString != null) {
                // trim removes only outer whitespace; an entry with inner spaces such as " 5"
                // would fail toIntOrNull and be skipped, though savePrivileges never writes
                // spaces.
                privList = rbacPreferenceString.trim().split(",");
            }
            if(privList != null) {
                for(item in privList) {
                    // an empty stored list yields a blank entry, which is skipped
                    val privilege = item.toIntOrNull()
                    // Example: with "4,115" stored, a request for VIEW_REPORTS (ordinal 4) returns
                    // true on the first entry, and a request for VIEW_DIET also returns true
                    // because 115 is FULL_ACCESS.
                    if(privilege == RBACPrivileges.FULL_ACCESS.ordinal || privilege == privStr.ordinal) {
                        return true
                    }
                }
            }
            // Reached when nothing is stored, the stored string is empty, or no entry matches the
            // request or FULL_ACCESS.
            return false
        }

        /**
         * Stored values are these ordinals, so existing entries must keep their order; inserting,
         * removing or reordering entries ahead of saved ones would make earlier saved privileges
         * read back as different ones, so new entries belong at the end.
         */
        enum class RBACPrivileges {
            ADD_WELLNESS,
            VIEW_WELLNESS,
            EDIT_WELLNESS,
            DELETE_WELLNESS,
            VIEW_REPORTS,
            ADD_INSURANCE,
            VIEW_INSURANCE,
            EDIT_INSURANCE,
            DELETE_INSURANCE,
            ADD_IMMUNE,
            VIEW_IMMUNE,
            EDIT_IMMUNE,
            DELETE_IMMUNE,
            ADD_PROCEDURE,
            VIEW_PROCEDURE,
            EDIT_PROCEDURE,
            DELETE_PROCEDURE,
            ADD_ALLERGIES,
            VIEW_ALLERGIES,
            EDIT_ALLERGIES,
            DELETE_ALLERGIES,
            ADD_LABRESULTS,
            VIEW_LABRESULTS,
            EDIT_LABRESULTS,
            DELETE_LABRESULTS,
            VIEW_LABORDERS,
            ADD_MEDICATIONS,
            VIEW_MEDICATIONS,
            EDIT_MEDICATIONS,
            DELETE_MEDICATIONS,
            ADD_SUPPLEMENTS,
            VIEW_SUPPLEMENTS,
            EDIT_SUPPLEMENTS,
            DELETE_SUPPLEMENTS,
            VIEW_INVOICE,
            VIEW_RECEIPT,
            ADD_PAYMENT,
            VIEW_VISITSUMMARY,
            VIEW_QUESTIONNAIRE,
            SUBMIT_QUESTIONNAIRE,
            VIEW_DOCUMENTS,
            ADD_DOCUMENTS,
            DELETE_DOCUMENTS,
            EXPORT_DOCUMENTS,
            VIEW_FOLDERS,
            ADD_FOLDERS,
            EDIT_FOLDERS,
            DELETE_FOLDERS,
            VIEW_MESSAGES,
            ADD_MESSAGES,
            DELETE_MESSAGES,
            ADD_FLOWSHEETDATA,
            EDIT_FLOWSHEETDATA,
            DELETE_FLOWSHEETDATA,
            VIEW_FLOWSHEETDATA,
            ADD_APPOINTMENT,
            VIEW_APPOINTMENT,
            DELETE_APPOINTMENT,
            CANCEL_APPOINTMENT,
            VIEW_CLINICALSUMMARY,
            EXPORT_CLINICALSUMMARY,
            VIEW_USEFULINFO,
            EXPORT_PHRDATA,
            VIEW_CARDONFILE,
            ADD_CARDONFILE,
            VIEW_SECTION_CONFIG,
            EDIT_SECTION_CONFIG,
            VIEW_FAMILYMEMBERS,
            EDIT_FAMILYMEMBERS,
            VIEW_HEALTHCHANNEL,
            VIEW_GROWTHCHART,
            VIEW_LIBRARY,
            ADD_THERAPY,
            VIEW_THERAPY,
            EDIT_THERAPY,
            DELETE_THERAPY,
            ADD_DIET,
            VIEW_DIET,
            EDIT_DIET,
            DELETE_DIET,
            ADD_PROBLEM,
            VIEW_PROBLEM,
            EDIT_PROBLEM,
            DELETE_PROBLEM,
            VIEW_IMAGERESULTS,
            VIEW_IMAGEORDERS,
            VIEW_TIMELINE,
            VIEW_ANNOUNCEMENTS,
            VIEW_ONLINESTORE,
            ADD_DOCTORS,
            VIEW_DOCTORS,
            EDIT_DOCTORS,
            DELETE_DOCTORS,
            ADD_PHARMACY,
            VIEW_PHARMACY,
            EDIT_PHARMACY,
            DELETE_PHARMACY,
            ADD_HOSPITALS,
            VIEW_HOSPITALS,
            EDIT_HOSPITALS,
            DELETE_HOSPITALS,
            ADD_OTHERCONTACT,
            VIEW_OTHERCONTACT,
            EDIT_OTHERCONTACT,
            DELETE_OTHERCONTACT,
            VIEW_AUDITS,
            VIEW_ACCOUNTINFO,
            EDIT_ACCOUNTINFO,
            EDIT_PASSWORD,
            VIEW_HEALTHPASSPORT,
            EDIT_HEALTHPASSPORT,
            EXPORT_HEALTHPASSPORT,
            VIEW_HEALTHCARD,
            VIEW_OTHER_ASSOCIATED_MEMBERS,
            VIEW_PRACTICEDETIALS,
            /**
             * Ordinal 115; its presence in storage makes every checkPrivilege call return true.
             */
            FULL_ACCESS,
            NO_ACCESS,
            ADD_REMINDER,
            VIEW_REMINDER,
            DELETE_REMINDER,
            EDIT_REMINDER
        }
    }
}
