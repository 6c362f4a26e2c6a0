// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.highlight.Highlight): which point is
// highlighted, handed to MarkerView.refreshContent (the app's marker does not read it).
package com.github.mikephil.charting.highlight;

public class Highlight {
}
