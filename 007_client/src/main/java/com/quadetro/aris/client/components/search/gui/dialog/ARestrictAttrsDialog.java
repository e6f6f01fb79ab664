/*
 * Shows the attribute restriction dialog for a query and returns the chosen restriction. It builds
 * an ARestrictAttrsPage, wraps it in a default action dialog handler and an AActionDialog, then
 * reads the result back from the page. When the query has no attribute types, no dialog is shown
 * at all.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.common.gui.helper.IResourceAccessHandler;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.AAttrsRestriction;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.components.search.testid.ASearchDialogID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.config.query.AQuery;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.awt.Frame;

class ARestrictAttrsDialog {
    private IClientContainer m_ClientContainer;
    private Frame m_ParentFrame;
    private IResourceAccessHandler m_ResourceAccessHandler;
    private IAttributeMethod m_Method;
    private AQuery m_query;

    public ARestrictAttrsDialog(IClientContainer container, Frame parent, IResourceAccessHandler resources, IAttributeMethod m, AQuery q) {
        this.m_ClientContainer = container;
        this.m_ParentFrame = parent;
        this.m_ResourceAccessHandler = resources;
        this.m_Method = m;
        this.m_query = q;
    }

    /**
     * Returns a new, empty AAttrsRestriction without showing anything if the query lists no
     * attribute type numbers. Otherwise it returns the page's restriction when the dialog's
     * startDialog returns true, and null when it returns false, so callers must handle null.
     */
    public IAttrsRestriction startDialog() {
        if (m_query.getAttrTypeNums().length > 0) {
            ARestrictAttrsPage restrictAttrsPage = new ARestrictAttrsPage(m_ClientContainer, m_ParentFrame, m_ResourceAccessHandler, m_Method, m_query);
            String title = m_ResourceAccessHandler.getBundle().getString("ID_RESTRICT_ATTRS_DIALOG.RestrictAttributes.DBT");
            // The "ID_RESTRICT_ATTRS_DIALOG" key passed here is the same prefix used to look up
            // the title just above.
            ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(title, "ID_RESTRICT_ATTRS_DIALOG", restrictAttrsPage, true);
            AActionDialog restrictDialog = new AActionDialog(m_ParentFrame, handler);
            boolean dialogStarted = restrictDialog.startDialog(ASearchDialogID.SEARCH_RESTRICT_ATTRS_DIALOG_ID.toString());
            return dialogStarted ? restrictAttrsPage.getAttrsRestriction() : null;
        } else {
            return new AAttrsRestriction();
        }
    }
}
