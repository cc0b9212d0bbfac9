// Small replacement for MPAndroidChart's Description, written for this project. The app only
// switches it off and sets no text, so LineChart draws no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
