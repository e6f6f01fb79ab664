/*
 * Adapts the generic start-action page to XMI export. It hands the export formats to the base page
 * as its action list and takes the title, the not-available texts and the help id from the XMI
 * component's resource bundle. The base class owns the selected action and the context. This page
 * only decides validity: it is valid when an action is selected and that action reports its
 * options as set for the current context.
 */
package com.quadetro.aris.client.components.xmi.gui;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.StartActionPage;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.xmi.XMIComponent;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Vector;

@SuppressWarnings("nls")
public class StartXmiExportPage extends StartActionPage {
	// -----------------------------------------------------------------------------------------------------------------
	// > Members
	// -----------------------------------------------------------------------------------------------------------------
	
	private XMIComponent m_component = null;
    private IResourceBundle m_res = null;

    // -----------------------------------------------------------------------------------------------------------------
	// > Object Lifecycle
	// -----------------------------------------------------------------------------------------------------------------
	
    public StartXmiExportPage(XMIComponent requestor, UmlDesignerContext umlContext, Vector exportFormats) {
        super(requestor.getContainer(), umlContext, exportFormats);
        
        m_component = requestor;
        m_res = m_component.getResourceBundle();
        // m_Title is an inherited field, so it can only be assigned after the base constructor has
        // run. The bundle has to be fetched first because the title is read from it.
        m_Title = m_res.getString("XMIEXPORT_DLG.Title.DBT");
    }

    // -----------------------------------------------------------------------------------------------------------------
	// > Override Base Class Methods
	// -----------------------------------------------------------------------------------------------------------------

    @Override
    protected String getNotAvailableTitle() {
        return m_res.getString("START_DIALOG_NO_XMIEXPORT_AVAILABLE.DBT");
    }

    @Override
    protected String getNotAvailableText() {
        return m_res.getString("START_DIALOG_NO_XMIEXPORT_AVAILABLE.STR");
    }

    public String getHelpId() {
        return m_res.getString("HID_XMIEXPORT_DLG.HLP");
    }

    @Override
    public boolean isInValidState() {
        // Having no selected action means the page is invalid, and this check also keeps the
        // optionsSet call below from running on null.
        if (m_selectedAction == null)
            return false;

        // Validity is delegated to the selected action, checked against the context held by the
        // base page.
        return m_selectedAction.optionsSet(m_context);
    }
}
