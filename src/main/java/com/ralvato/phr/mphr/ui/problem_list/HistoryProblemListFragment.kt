package com.ralvato.phr.mphr.ui.problem_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvato.phr.mphr.databinding.FragmentHistoryProblemListBinding

import dagger.android.support.DaggerFragment

/**
 * The history page of the problem list. Its layout holds no views of its own, so it only inflates
 * and releases its binding; it receives nothing but its AndroidInjector.
 */
class HistoryProblemListFragment : DaggerFragment() {

    private var _binding: FragmentHistoryProblemListBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHistoryProblemListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
