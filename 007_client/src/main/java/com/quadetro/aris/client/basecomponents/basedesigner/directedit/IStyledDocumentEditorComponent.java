/*
 * Wraps a text editor that can be asked to stop editing.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.directedit;

import javax.swing.text.JTextComponent;

public interface IStyledDocumentEditorComponent
{
	public JTextComponent getTextEditor();

	public void stopEditor();
}
