/*
 * Connects the assignee dialog to its page. The constructor casts the given page to AAssigneePage,
 * so any other page type fails with a ClassCastException. Reading the assignee data and the finish
 * check both go to that page's assignee panel, and finishing goes ahead only when validateData
 * returns true.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * Handler for assignee dialog.
 */
public class AAssigneeDialogHandler extends ADefaultActionDialogHandler {

    private AAssigneePage m_page;

    public AAssigneeDialogHandler(String headerTitle, String sourceID, IPage page) {
        super(headerTitle, sourceID, page);

        this.m_page = (AAssigneePage) page;
    }

    /**
     * Returns the assignee data.
     *
     * @return assignee data.
     */
    public IObjDefWPInfo getObjDefWPInfo() {
        return m_page.getAssigneePanel().getObjDefWPInfo();
    }

    /**
     * Checks the data before OK.
     *
     */
    @Override
    public boolean handleFinish() {
        return m_page.getAssigneePanel().validateData();
    }

}
