/*
 * Supplies the pages of a ViewPager2 for the document screen: a document list page, plus a folder
 * page unless the screen is for the health passport. Calls from the host are sent to the fragment
 * currently attached for a position, which is found by ViewPager2's tag, and the instance created
 * here is used only when no fragment has that tag.
 */
package com.ralvato.phr.mphr.ui.document

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralvato.phr.mphr.model.Document
import com.ralvato.phr.mphr.util.ChangeFilterListener
import com.ralvato.phr.mphr.util.RefreshDataListener

class DocumentViewPagerAdapter(fa: FragmentActivity, val appContext: Context,
	val isHealthPassport:Boolean) : FragmentStateAdapter(fa) {

	private val documentItems = if(isHealthPassport) arrayListOf<Fragment>(DocumentListFragment()) else arrayListOf<Fragment>(DocumentListFragment(),DocumentFolderFragment())

	private val fragmentManager = fa.supportFragmentManager

	/**
	 * FragmentStateAdapter tags each fragment it adds as "f" plus the item id, which by default
	 * equals the position. After recreation, the attached fragments can differ from the instances
	 * in documentItems, so the tag lookup comes first.
	 */
	private fun fragmentAt(position: Int): Fragment =
		fragmentManager.findFragmentByTag("f${getItemId(position)}") ?: documentItems[position]

	fun deleteDocument(document: Document,currentItem: Int){
		if(currentItem == 0){
			(fragmentAt(0) as? DocumentListFragment)?.deleteDocument(document)
		}
	}

	fun removeSelectionMode(currentItem: Int) {
		if (currentItem == 0 && (fragmentAt(0) as? DocumentListFragment)?.isVisible == true)
			(fragmentAt(0) as? DocumentListFragment)?.removeSelectionMode()
	}

	fun changeFilter(position:Int){
		(fragmentAt(position) as? ChangeFilterListener)?.onFilterChange()
	}

	fun showFolderDialog(){
		(fragmentAt(1) as? DocumentFolderFragment)?.showFolderDialog()
	}

	fun refreshData(position:Int){
		val fragment = fragmentAt(position)
		if (fragment is RefreshDataListener && fragment.isVisible)
			fragment.refreshData()
	}

	override fun getItemCount(): Int = documentItems.size

	override fun createFragment(position: Int) = documentItems[position]


}
