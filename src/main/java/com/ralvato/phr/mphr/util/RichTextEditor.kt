/*
 * Compound view that inflates a layout holding a RichEditor and bold, italic and underline
 * buttons, and wires each button to the matching style call on that editor. The two-argument
 * constructor means it is built from XML layouts; binding and richEditor are exposed so callers
 * can reach the buttons and read or set content.
 */
package com.ralvato.phr.mphr.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.ralvato.phr.mphr.databinding.LayoutRichTextEditorBinding

import jp.wasabeef.richeditor.RichEditor

class RichTextEditor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    var binding: LayoutRichTextEditorBinding
    var richEditor: RichEditor

    init {
        orientation = VERTICAL
        // attachToParent = true already adds the inflated layout to this view
        binding = LayoutRichTextEditorBinding.inflate(LayoutInflater.from(context), this, true)
        richEditor = binding.richTextEditor
        // Listeners are attached only after richEditor is assigned, since they capture it.
        setOnClickListenerForEditor()
    }

    private fun setOnClickListenerForEditor() {
        richEditor.also { editor ->
            binding.rteBoldButton.setOnClickListener {
                editor.setBold()
            }
            binding.rteItalicButton.setOnClickListener {
                editor.setItalic()
            }
            binding.rteUnderlineButton.setOnClickListener {
                editor.setUnderline()
            }
        }
    }
}
