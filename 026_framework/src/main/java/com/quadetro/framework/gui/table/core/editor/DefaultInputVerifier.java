/*
 * Adds user notification to InputVerifier's focus check. A failed check calls the notifier at most
 * once per 500 ms. While the notifier is running, any nested check refuses to give up focus.
 */
package com.quadetro.framework.gui.table.core.editor;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

public abstract class DefaultInputVerifier extends InputVerifier {
	protected ABaseEditor.IValidateFailedNotifier m_notifier = null;
	private boolean showingInfoDialgo=false;
	private long m_lastDialog=0;

	protected DefaultInputVerifier(ABaseEditor.IValidateFailedNotifier notifier) {
		m_notifier = notifier;
	}

	public boolean shouldYieldFocus(JComponent comp) {
		if (!showingInfoDialgo) {
			boolean valid = super.shouldYieldFocus(comp);
			if (!valid && m_notifier != null) {
				// notify the user why the component keeps the focus
				if ((System.currentTimeMillis()-m_lastDialog)>500) {
					showingInfoDialgo=true;
					m_notifier.validationFailed(this);
					showingInfoDialgo = false;
					m_lastDialog=System.currentTimeMillis();
				}
			}
			return valid;
		}
		else {
			return false;
		}
	}

}
