package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvato.phr.mphr.model.QuestionnaireEntryPOJO
import com.ralvato.phr.mphr.ui.components.compose.MdRatingScale

/**
 * The stars of a Rating entry. A new rating becomes the entry's answer, and the remark below the
 * stars shows that rating's description, or hides when it has none.
 */
@Composable
internal fun feedBackRatingContent(
    selectedValue: Int,
    activity: QuestionnaireDetailActivity,
    feedbackPOJO: QuestionnaireEntryPOJO,
    remarksTV: TextView
) {
    MdRatingScale(
        modifier = Modifier.padding(10.dp),
        rating = selectedValue,
        spaceBetween = 8.dp,
        starSize = 36.dp,
        onRatingChange = { rating ->
            feedbackPOJO.questionnaireEntry.answersList = arrayListOf(rating.toString())
            val remark = feedbackPOJO.questionnaireRating
                .firstOrNull { it.option?.toInt() == rating }?.optionDescription
            remarksTV.text = remark ?: ""
            remarksTV.visibility = if (remark.isNullOrBlank()) View.GONE else View.VISIBLE
        },
        enable = activity.questionnaireDetailViewModel.isDataEditAllowed
    )
}
