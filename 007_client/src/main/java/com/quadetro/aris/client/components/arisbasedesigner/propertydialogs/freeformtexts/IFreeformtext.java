/*
 * Text kind whose content is a styled document; the page sets null text when the selected texts
 * differ.
 */
package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public interface IFreeformtext extends IBaseText {

	public AStyledDocument getText();
	public void setText(AStyledDocument ads);
	public void updateText();
	
}
