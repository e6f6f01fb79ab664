/*
 * Dialog page that shows an ASearchRestrictAttrsPanel, built from the container, frame, attribute
 * method and query, and hands back the attribute restriction the user set there. It asks for a
 * large page and reads its help id from the resource bundle.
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

class ARestrictAttrsPage extends ADefaultPage{

    public ARestrictAttrsPage(IClientContainer container,Frame frame,IResourceAccessHandler rHandler, IAttributeMethod attrsMethod, AQuery query)
    {
        m_Panel = new ASearchRestrictAttrsPanel(container,frame,rHandler.getBundle(), attrsMethod, query);
        // Kept so getHelpId can look up its key later; the panel gets its own bundle reference
        // above.
        m_Bundle =rHandler.getBundle();


    }


    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.LARGE;
    }

    public String getHelpId() {
        return m_Bundle.getString("HID_RESTRICT_ATTRS_DIALOG.HLP");
    }

    public IAttrsRestriction getAttrsRestriction()
    {
        // The cast holds because the constructor stores an ASearchRestrictAttrsPanel in the
        // inherited m_Panel.
        return ((ASearchRestrictAttrsPanel)m_Panel).getAttrsRestriction();
    }

    private IResourceBundle m_Bundle;
}
