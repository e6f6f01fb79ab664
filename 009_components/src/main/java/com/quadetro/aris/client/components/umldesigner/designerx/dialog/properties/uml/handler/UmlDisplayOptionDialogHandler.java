package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.uml.handler;

import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.uml.UmlDisplayOptionPropertyPage;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

/**
 * Options dialog handler for UML display settings; every page in m_Pages must be a
 * UmlDisplayOptionPropertyPage, because preview and reset cast each one.
 */
public class UmlDisplayOptionDialogHandler extends ADefaultOptionsDialogHandler {

	/**
	 * Konstruktor
	 * 
	 * @param a_strDialogName
	 *            the name of the dialog
	 * @param a_strTitle
	 *            the title
	 */
	public UmlDisplayOptionDialogHandler(String a_strDialogName, String a_strTitle) {
		super(a_strDialogName, a_strTitle);
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Overriden, Tree expandiert in diesem Fall beim Start
	 * </p> 
	 */
	@Override
	public boolean isTreeExpandedAtStart() {
		return true;
	}
	
    /**
     * {@inheritDoc}
     * <p>
     * Overriden
     * </p>
     */
    @Override
    public boolean isSingleAction() {
    	return false;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Overriden
     * </p>
     */
	@Override
    public boolean handleFinish() {
        // Only the first page is applied, so m_Pages must hold at least one page.
        return m_Pages[0].apply();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Overriden
     * </p>
     */
	@Override
    public boolean handlePreview(IPropertyAndOptionPage a_currentPage) {
        // Stops at the first page whose preview fails, so later pages are not previewed.
        for (int i = 0; i < m_Pages.length; i++) {
            if (!((UmlDisplayOptionPropertyPage) m_Pages[i]).preview()) {
                return false;
            }
        }
        return true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Overriden
     * </p>
     */
	@Override
    public boolean handleReset(IPropertyAndOptionPage a_currentPage) {
        // Stops at the first page whose reset fails, so later pages keep their state.
        for (int i = 0; i < m_Pages.length; i++) {
            if (!((UmlDisplayOptionPropertyPage) m_Pages[i]).reset()) {
                return false;
            }
        }
        return true;
    }
}
