/*
 * Keeps the edited flag and the contact list that the activity fills from its rows, then saves
 * that list through the repository.
 */
package com.ralvato.phr.mphr.ui.contact.add_contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.Pharmacy
import com.ralvato.phr.mphr.model.repository.MiscRepository

class AddContactViewModel(val miscRepository: MiscRepository) : ViewModel() {

    var isValueChanged = false
    var contactList = arrayListOf<Pharmacy>()

    fun saveContacts(): LiveData<Any> {
        return miscRepository.saveContactList(contactList)
    }
}
