// Stand-in for a piece of the meeting SDK that is not served: the names of the annotation toolbar's buttons; no code here names one.
package com.belrozo.annotate.enums

enum class ToolbarViewName
