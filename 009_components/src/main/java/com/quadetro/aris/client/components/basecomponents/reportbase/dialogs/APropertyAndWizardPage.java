/*
 * Abstract base for wizard pages built on a property-and-option page. It answers the IWizardPage
 * queries with fixed defaults (no preview, no reset, no input, normal size) and forwards next and
 * last requests to those registered page listeners that are wizard page listeners.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs;

import com.quadetro.framework.gui.dialog.event.IPageListener;
import com.quadetro.framework.gui.dialog.event.IWizardPageListener;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

/**
 * Base class for wizard pages built on a property and option page. Implements
 * IWizardPage by calling the listeners which implement IWizardPageListener.
 * 
 * 
 */
public abstract class APropertyAndWizardPage extends ADefaultPropertyAndOptionPage
		implements IWizardPage {

	protected APropertyAndWizardPage(String sTitle) {
		super(sTitle);
	}

	protected APropertyAndWizardPage(String sTitle, ALayoutablePanel gui) {
		super(sTitle, gui);
	}

	public boolean canDoPreview() {
		return false;
	}

	public boolean canDoReset() {
		return false;
	}

	/**
	 * Reports success without changing anything, matching canDoReset returning false.
	 */
	@Override
	public boolean reset() {
		return true;
	}

	public Object getInput() {
		return null;
	}

	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.NORM;
	}

	public void lastRequested() {
		// Iterates over a copy of the listener list, so a listener may add or remove listeners
		// during the callback; listeners that are not IWizardPageListener are skipped.
		for (IPageListener pageListener : m_PageListeners.toArray(new IPageListener[m_PageListeners.size()])) {
			if (pageListener instanceof IWizardPageListener) {
				((IWizardPageListener) pageListener).lastRequested();
			}
		}
	}

	public void nextRequested() {
		for (IPageListener pageListener : m_PageListeners.toArray(new IPageListener[m_PageListeners.size()])) {
			if (pageListener instanceof IWizardPageListener) {
				((IWizardPageListener) pageListener).nextRequested();
			}
		}
	}

}
