// Stand-in for a piece of the meeting SDK that is not served: the kinds of annotation toolbar rows; no code here names one.
package com.belrozo.annotate.enums

enum class ToolbarViewType
