/*
 * Option pane that lets a dialog-framework button which does not close the dialog be chosen
 * without closing it.
 */
package com.quadetro.framework.gui;

import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialogButton;

import javax.swing.Icon;
import javax.swing.JOptionPane;

final class AInternalOptionPane extends JOptionPane {

	public AInternalOptionPane() {
		super();
	}

	public AInternalOptionPane(Object message, int messageType, int optionType,
							   Icon icon, Object[] options, Object initialValue) {
		super(message, messageType, optionType, icon, options, initialValue);
	}

	@Override
	public void setValue(Object newValue) 
	{
		
		// Such a button is stored directly in the protected value field, bypassing super.setValue
		// and its value property change, which is the event an option-pane dialog closes on.
		if (newValue instanceof IDialogFrameworkDialogButton)
		{
		
			IDialogFrameworkDialogButton btn = (IDialogFrameworkDialogButton) newValue;
			if (!btn.closesDialog())
			{
				value = newValue;
				return;
			}
		}
		super.setValue(newValue);		
	}
}
