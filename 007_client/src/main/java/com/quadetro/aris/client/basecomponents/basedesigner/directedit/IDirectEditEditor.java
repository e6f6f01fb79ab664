/*
 * Contract for an in-place editor that DirectEditField starts, shows through getComponent, reads
 * with getValue when an edit is not canceled, and releases with destroy.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.directedit;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

public interface IDirectEditEditor
{
	public JComponent getComponent();

	public JTextComponent getTextEditor();

	/**
	 * Returning false aborts the edit before its component is shown.
	 */
	public boolean startDirectEdit(DesignerPane designerPane, boolean bMethodKey, DesignerMouseEvent mouseEvent);

	public IDirectEditValue getValue();

	public void destroy(boolean bCanceled);
}
