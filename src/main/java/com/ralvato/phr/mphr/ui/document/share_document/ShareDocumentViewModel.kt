/*
 * Holds the document-sharing selections and passes lookup and share requests to MiscRepository,
 * returning each result as untyped LiveData. The two share methods read shareDocumentList and the
 * matching selected list when they are called, so callers must fill those lists first. Member and
 * pharmacy recipients are kept in separate lists.
 */
package com.ralvato.phr.mphr.ui.document.share_document

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.Document
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.Pharmacy
import com.ralvato.phr.mphr.model.repository.MiscRepository

import org.joda.time.DateTime

class ShareDocumentViewModel(val miscRepository: MiscRepository): ViewModel() {

    var shareDocumentList: ArrayList<Document> = arrayListOf()
    var senderId : String = ""
    var memberList: ArrayList<Member> = arrayListOf()
    var selectedMemberList: ArrayList<Member> = arrayListOf()
    var memberListForList: ArrayList<Member> = arrayListOf()

    var pharmacyMemberList: ArrayList<Pharmacy> = arrayListOf()
    var selectedPharmacyMemberList: ArrayList<Pharmacy> = arrayListOf()
    var pharmacyMemberListForList: ArrayList<Pharmacy> = arrayListOf()


    var documentShareRestrictionList: ArrayList<String> = arrayListOf()

    fun getMembers(): LiveData<Any> {
        return miscRepository.getMembersForDocumentShare()
    }

    fun getDocumentShareRestriction(): LiveData<Any> {
        return miscRepository.checkShareDocumentRestriction()
    }

    fun getPharmacyMembers(): LiveData<Any> {
        return miscRepository.getContactForSearch()
    }

    fun shareDocumentForMember(): LiveData<Any> {
        return miscRepository.shareDocumentToMembers(shareDocumentList, selectedMemberList)
    }

    /**
     * Only the pharmacy path takes an expiry date; the member share path passes none.
     */
    fun shareDocumentForOthers(expiryDate: DateTime): LiveData<Any> {
        return miscRepository.shareDocumentToOthers(shareDocumentList, selectedPharmacyMemberList, expiryDate)
    }


}
