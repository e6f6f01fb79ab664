package com.quadetro.reportdesigner.common;

/**
 * A text pane of the designer, as the components in it see it.
 */
public interface ITextPane
{
	java.awt.Container getParent();

	javax.swing.text.Document getDocument();
}
