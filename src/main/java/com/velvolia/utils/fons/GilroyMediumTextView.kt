/*
 * A text view that replaces its typeface with the medium font from assets/fonts, including when it
 * is built from XML.
 */
package com.velvolia.utils.fons

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class GilroyMediumTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.createFromAsset(context.assets, "fonts/Gilroy-Medium.ttf")
    }
}
