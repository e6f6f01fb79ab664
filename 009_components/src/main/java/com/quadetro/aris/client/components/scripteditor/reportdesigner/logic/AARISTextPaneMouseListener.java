/*
 * Builds the insert submenu of the report designer text pane's context menu, on top of the base
 * listener. createInsertMenus first adds the base class's static table and image entries. It then
 * creates one action for each remaining insert kind and adds a menu item only for actions that
 * report enabled. The items follow a fixed order: data table, data field, chart, text field, a
 * separator, inner section, new section.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.logic;

import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertDataFieldAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AInsertDataTableAction;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.reportdesigner.client.gui.actions.AAppendNewSection;
import com.quadetro.reportdesigner.client.gui.actions.ACreateInnerSection;
import com.quadetro.reportdesigner.client.gui.actions.AInsertChartAction;
import com.quadetro.reportdesigner.client.gui.actions.AInsertTextFieldAction;
import com.quadetro.reportdesigner.client.gui.actions.ATextPaneMouseListener;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;

public class AARISTextPaneMouseListener extends ATextPaneMouseListener {

    /**
     * Handler given only to the data field action; every other insert action uses the base class's
     * m_ActionHandler.
     */
    private AScriptActionHandler m_ScriptActionHandler;
    
    public AARISTextPaneMouseListener(AReportTextPane textpane, IActionHandler actionHandler, AScriptActionHandler ScriptActionHandler) {
        super(textpane, actionHandler);
        m_ScriptActionHandler = ScriptActionHandler;
    }

    protected void createInsertMenus(APopupMenu insertMenu, boolean showIconInsert) {
        insertStaticTableEntry(insertMenu);
        insertImageEntry(showIconInsert, insertMenu);
        AInsertDataTableAction insertDataTableAction = new AInsertDataTableAction(m_ActionHandler);
        // configureAction is called before isEnabled is read; the same pattern repeats for each
        // action below except the data field action.
        insertDataTableAction.configureAction();
        if (insertDataTableAction.isEnabled())
        {
            insertMenu.add(new AMenuItem(insertDataTableAction));
        }
        // insert data field
        AARISInsertDataFieldAction insertDataFieldAction = new AARISInsertDataFieldAction(m_ScriptActionHandler);
        // The data field action gets no configureAction call, so its enabled state is read
        // straight after construction.
        if (insertDataFieldAction.isEnabled())
        {
            insertMenu.add(new AMenuItem(insertDataFieldAction));
        }
        // insert chart
        AInsertChartAction insertChartAction = new AInsertChartAction(m_ActionHandler);
        insertChartAction.configureAction();
        if (insertChartAction.isEnabled())
        {
            insertMenu.add(new AMenuItem(insertChartAction));
        }        

        // insert text field
        AInsertTextFieldAction insertTextFieldAction = new AInsertTextFieldAction(m_ActionHandler);
        insertTextFieldAction.configureAction();
        if (insertTextFieldAction.isEnabled())
        {
            insertMenu.add(new AMenuItem(insertTextFieldAction));
        }    
        // Added whether or not any item is added around it, dividing the content inserts above
        // from the section actions below.
        insertMenu.addSeparator();
        // insert nested section
        ACreateInnerSection createSectionAction = new ACreateInnerSection(m_ActionHandler);
        createSectionAction.configureAction();
        if (createSectionAction.isEnabled())
        {
            insertMenu.add(new AMenuItem(createSectionAction));
        }    
       // append new section
        AAppendNewSection appendNewSection = new AAppendNewSection(m_ActionHandler);
        appendNewSection.configureAction();
        if (appendNewSection.isEnabled())
        {
            insertMenu.add(new AMenuItem(appendNewSection));
        }
    }
}
