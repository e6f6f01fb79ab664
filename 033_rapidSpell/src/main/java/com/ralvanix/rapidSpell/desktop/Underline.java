// Written for this build from its caller, TextBoxUtilityAdapter: the checker's package is not
// served by Maven Central.
package com.ralvanix.rapidSpell.desktop;

import java.awt.Color;

/**
 * One underlined range [Start, End) of a text component, with the style and colour it is drawn
 * in. TextBoxUtilityAdapter moves the offsets as the text changes.
 */
class Underline {
	int Start;
	int End;
	int style;
	Color color;

	Underline(int Start, int End, int style, Color color) {
		this.Start = Start;
		this.End = End;
		this.style = style;
		this.color = color;
	}
}
