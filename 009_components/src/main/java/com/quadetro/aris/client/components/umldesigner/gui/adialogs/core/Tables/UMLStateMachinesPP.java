/*
 * Builds a property-page tab around a UMLStateMachinesTable and lets the user add new state
 * machines through a choose-action button. The boolean given to the constructor picks one of two
 * sets of resource strings for the info text, help id and tab title, and is also passed to the
 * base page. getActionChooserNew loads the available state machine entries and builds the button's
 * menu from them; when action 35 comes back through actionChoosed, the chosen entry creates a new
 * state machine that is appended to the table. Up and down buttons are disabled after every
 * selection change.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlStateMachineEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingActivityGraphs;

import javax.swing.event.ListSelectionEvent;

public class UMLStateMachinesPP extends UMLBaseTablePP
{
    /** Liste mit 'UmlStateMachineEntry'-Eintraegen */
    private UmlStateMachineEntry[] m_statemachineEntries;
    /**
     * Kept so getTabTitle can choose the same string set the constructor chose.
     */
    private boolean m_bPopupAddBuuton = true;
    /**
	 * Konstruktor
     * @param context enthaelt wichtige Schnittstellen
	 * @param statemachineContext enthaelt die Zustandsmaschinen
	 * @param handler enthaelt Daten
	 */
	public UMLStateMachinesPP( UmlDesignerContext context,
                                IUmlModelElementFeaturingActivityGraphs statemachineContext,
                                boolean bPopupAddBuuton,
                                UMLBasePropertyDialogHandler handler)
    {
        super( context,
                bPopupAddBuuton ? 
                context.getResourceBundle().getString( "ID_NAMEDMODELELEM_DIALOG_INFOTEXT_LABEL.DBI") : 
                context.getResourceBundle().getString( "ID_PACKAGE_DIALOG_INFOTEXT_LABEL.DBI"),
                new UMLStateMachinesTable( context, statemachineContext, handler),
                bPopupAddBuuton, 
                handler);
        
        m_bPopupAddBuuton = bPopupAddBuuton;
        
        if (bPopupAddBuuton)
            setHelpId( context.getResourceBundle().getString( "HID_UMLDES_TAB_NAMEDMODELEM_STATEMACHINE.HLP"));
        else
            setHelpId( context.getResourceBundle().getString( "HID_UMLDES_TAB_NAMEDMODELELEM_ACTIVITYGRAPHS.HLP"));
        
    }

    /**
     * liefert einen Knopf
     * @return ein Knopf
     */
    protected AChooseActionButton getActionChooserNew()
    {
        // m_statemachineEntries is filled only here, yet actionChoosed indexes into it, so this
        // method must run before any action arrives.
        m_statemachineEntries = UmlStateMachineEntry.getAllStateMachineEntries(m_Res, m_context.getRuntimeEnvironment());

        // Each menu text is NEWELEMENT.BTN formatted with the display name of one entry, here
        // entries 0 and 1.
        String strNEWCOMPOELEMENT = m_Res.formatString("NEWELEMENT.BTN",
                                                       new String[] {m_statemachineEntries[0].m_strNameToShow});
        String strNEWBINDINGELEMENT = m_Res.formatString("NEWELEMENT.BTN",
                                                       new String[] {m_statemachineEntries[1].m_strNameToShow});
        
        String[] actionDefs = new String[m_statemachineEntries.length];

        actionDefs[0] = strNEWCOMPOELEMENT;
        actionDefs[1] = strNEWBINDINGELEMENT;
        
        // 35 is the action id that actionChoosed matches; setDefaultAction(0) makes the first
        // entry the default action.
        AChooseActionButton bt = new AChooseActionButton(35,
                                                         actionDefs,
                                                         this,
                                                         -1);
        bt.setDefaultAction(0);
        return bt;
    }

    public void actionChoosed(int actionId, int selectedEntry)
    {
        // eine neue Zustandsmaschine des ausgewaehlten Typs hinzufuegen
        switch (actionId)
        {
            case 35 :
            {
                    // selectedEntry indexes the entries loaded in getActionChooserNew; m_table is
                    // the UMLStateMachinesTable passed to the base class in the constructor, so
                    // the cast holds.
                    IUmlStateMachine newState = m_statemachineEntries[selectedEntry].createNewStateMachine(m_Res);
                    ((UMLStateMachinesTable)m_table).addNewElement(newState);
                                    
                    break;
            }
            default:
                break;
        }
    }

    // disable buttons
    public void valueChanged(ListSelectionEvent e) 
    {
        // Runs the base selection handling first, then disables both move buttons so this tab
        // never offers reordering.
        super.valueChanged(e);
        getButtonDown().setEnabled(false);
        getButtonUp().setEnabled(false);
    }

    /**
     * Uses the same flag as the constructor, so title, info text and help id always come from the
     * same string set.
     */
    public String getTabTitle()
    {
        if (m_bPopupAddBuuton)
            return m_Res.getString( "UMLNAMEDMODELELEMDIALOG.Tabtitle.TAB");
        else
            return m_Res.getString( "UMLPACKAGEDIALOG.Tabtitle.TAB");
    }
}
