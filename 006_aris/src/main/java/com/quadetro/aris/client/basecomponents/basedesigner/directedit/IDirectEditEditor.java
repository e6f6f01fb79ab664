/*
 * Contract for an in-place editor: DirectEditField starts it, then shows its component in the
 * popup layer, reads its value when editing ends, and finally destroys it.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.directedit;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;

import javax.swing.JComponent;

public interface IDirectEditEditor {

	public abstract JComponent getComponent();
	
	public abstract boolean startDirectEdit(final DesignerPane pane, final boolean bDirectFromKey, final DesignerMouseEvent direct);
	
	public abstract IDirectEditValue getValue();
	
	public abstract void destroy(final boolean bCanceled);
}
