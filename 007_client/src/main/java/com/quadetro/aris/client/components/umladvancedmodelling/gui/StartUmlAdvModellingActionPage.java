/*
 * Start page of the UML advanced modelling dialog, offering the given actions in the designer
 * context. It reads its titles and help id from the component's resource bundle. It reports itself
 * valid only while an action is selected, that action's options are set for the context, and no
 * apply is in progress.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.gui;

import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.StartActionPage;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Vector;

public class StartUmlAdvModellingActionPage extends StartActionPage {
    private UmlAdvModellingComponent m_component = null;
    private IResourceBundle m_res = null;


    /**
     * True only while apply is running the selected action.
     */
    private boolean m_actionRuns;

    public StartUmlAdvModellingActionPage(UmlAdvModellingComponent c, UmlDesignerContext context,
                                          Vector actions) {
        super(c.getContainer(), context, actions);
        m_component = c;
        m_res = m_component.getResourceBundle();
        m_Title = m_res.getString("UMLADVMODELLING_DLG.Title.DBT");

        m_actionRuns = false;
    }

    protected String getNotAvailableTitle() {
        return m_res.getString("START_DIALOG_NO_ACTIONS_AVAILABLE.DBT");
    }

    protected String getNotAvailableText() {
        return m_res.getString("START_DIALOG_NO_ACTIONS_AVAILABLE.STR");
    }

    public String getHelpId() {
        return m_res.getString("HID_UMLADVMODELLING_DLG.HLP");
    }

    public boolean isInValidState() {
        if (m_selectedAction == null)
            return false;

        return m_selectedAction.optionsSet(m_context) && !m_actionRuns;
    }
    /**
     * Setting the flag and firing a state change before the base apply makes isInValidState answer
     * false for the whole run; the second notification restores validity afterwards.
     */
    public boolean apply() {
        m_actionRuns = true;
        fireStateHasChanged();

        boolean success = super.apply();

        m_actionRuns = false;
        fireStateHasChanged();

        return success;
    }
}
