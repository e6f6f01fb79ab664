/*
 * Dialog page that hosts an ASearchRestrictAttrsPanel for a query and exposes the restriction the
 * user builds in it. The dialog calls getAttrsRestriction after it finishes, and the page also
 * supplies a help id from the resource bundle and asks for a large page size.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.common.gui.helper.IResourceAccessHandler;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.components.search.common.gui.panels.ASearchRestrictAttrsPanel;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.config.query.AQuery;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

class ARestrictAttrsPage extends ADefaultPage {
    private IResourceBundle m_Bundle;

    /**
     * Installs the panel in the inherited m_Panel field; getAttrsRestriction casts that field
     * back, so it must keep holding an ASearchRestrictAttrsPanel.
     */
    public ARestrictAttrsPage(IClientContainer clientContainer, Frame parent, IResourceAccessHandler resourceAccessHandler, IAttributeMethod method, AQuery query) {
        this.m_Panel = new ASearchRestrictAttrsPanel(clientContainer, parent, resourceAccessHandler.getBundle(), method, query);
        this.m_Bundle = resourceAccessHandler.getBundle();
    }

    public IAttrsRestriction getAttrsRestriction() {
        return ((ASearchRestrictAttrsPanel) this.m_Panel).getAttrsRestriction();
    }

    /**
     * Looks up the help id in the bundle again on each call instead of caching it.
     */
    public String getHelpId() {
        return this.m_Bundle.getString("HID_RESTRICT_ATTRS_DIALOG.HLP");
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }
}
