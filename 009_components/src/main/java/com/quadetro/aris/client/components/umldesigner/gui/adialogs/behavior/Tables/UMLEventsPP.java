/*
 * Builds the property-page tab for a state's events around a UMLEventsTable. The new-element
 * chooser lists every entry from UmlEventEntry.getAllEventEntries. Choosing one under action id 29
 * creates the event from that entry and adds it to the table. The entry array is filled in
 * getActionChooserNew, so actionChoosed depends on that call having happened first. The up and
 * down buttons stay disabled after each selection change.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlEventEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlEvent;
import com.quadetro.aris.common.uml.model.behavior.UmlState;

import javax.swing.event.ListSelectionEvent;

public class UMLEventsPP extends UMLBaseTablePP
{
    private UmlEventEntry[] m_eventEntries;

    public UMLEventsPP(UmlDesignerContext ide, UmlState state, UMLBasePropertyDialogHandler handler)
    {
        super(ide, ide.getResourceBundle().getString("ID_STATE_EVENTS_DIALOG_INFOTEXT_LABEL.DBI"), new UMLEventsTable(ide, state, handler), true, handler); //$NON-NLS-1$
        setHelpId(ide.getResourceBundle().getString("HID_UMLDES_TAB_STATE_EVENTS.HLP")); //$NON-NLS-1$
    }

    protected AChooseActionButton getActionChooserNew()
    {
        // The size and order of the labels come from this array, and the selected index in
        // actionChoosed refers to the same order.
        m_eventEntries = UmlEventEntry.getAllEventEntries(m_Res, m_context.getRuntimeEnvironment());
        
        String[] labels = new String[m_eventEntries.length];
        for (int i = 0; i < m_eventEntries.length; ++i)
            labels[i] = m_Res.formatString("NEWELEMENT.BTN", new String[]{m_eventEntries[i].m_strNameToShow}); //$NON-NLS-1$
        
        // Action id 29 is the value that actionChoosed matches in its switch; the default action
        // is the first entry.
        AChooseActionButton btn = new AChooseActionButton(29, labels, this, -1);        
        btn.setDefaultAction(0);
        return btn;
    }
    
    public void actionChoosed(int actionId, int selected)
    {
        switch (actionId)
        {
        case 29:
        {
            // selected indexes m_eventEntries directly, and other action ids fall through the
            // switch without effect.
            IUmlEvent newEvent = m_eventEntries[selected].createNewEvent(m_Res);
            ((UMLEventsTable)m_table).addNewElement(newEvent);
            break;
        }
        }
    }
    
    public void valueChanged(ListSelectionEvent e)
    {
        // The base selection handling runs first, and disabling the buttons afterwards overrides
        // it.
        super.valueChanged(e);
        // Runter und Hoch sind fuer Ereignisse immer deaktiviert
        getButtonDown().setEnabled(false);
        getButtonUp().setEnabled(false);
    }

    public String getTabTitle()
    {
        return m_Res.getString("UMLSTATEEVENTSDIALOG.Tabtitle.TAB");					//$NON-NLS-1$
    }

}
