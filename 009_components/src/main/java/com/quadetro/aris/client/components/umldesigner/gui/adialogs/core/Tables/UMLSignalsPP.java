/*
 * Property page that lists the signals of a behavioral feature in a UMLSignalsTable and offers a
 * new-element button with two choices, signal and exception. Building the button fills the entry
 * array, and choosing one of its entries creates that classifier and adds it to the table. The up
 * and down buttons are disabled again after every selection change.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlClassifierEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.model.behavior.UmlException;
import com.quadetro.aris.common.uml.model.behavior.UmlSignal;
import com.quadetro.aris.common.uml.model.core.UmlBehavioralFeature;

import javax.swing.event.ListSelectionEvent;

public class UMLSignalsPP extends UMLBaseTablePP {

    /**
     * Filled by getActionChooserNew; actionChoosed looks entries up by their index, so the button
     * has to be built before any choice is handled.
     */
    private UmlClassifierEntry[] m_classifierEntries;
    
	public UMLSignalsPP(UmlDesignerContext context, UmlBehavioralFeature feature,UMLBasePropertyDialogHandler baseHandler) {

		super(context, context.getResourceBundle().getString("ID_BEHAVIORALFEATURE_DIALOG_INFOTEXT_LABEL.DBI"),
		      new UMLSignalsTable(context, feature, baseHandler), true, baseHandler);
	
		this.setHelpId( context.getResourceBundle().getString( "HID_UMLDES_TAB_BEHAVFEATURE_SIGNALS.HLP" ) );
		
	}

	protected AChooseActionButton getActionChooserNew() {
        m_classifierEntries = new UmlClassifierEntry[] 
        {
                new UmlClassifierEntry(UmlSignal.class, m_Res.getString("ID_UML_OBJTYPE_SIGNAL.STR"), m_context.getRuntimeEnvironment()),
                new UmlClassifierEntry(UmlException.class, m_Res.getString("ID_UML_OBJTYPE_EXCEPTION.STR"), m_context.getRuntimeEnvironment())

        };  
        String[] labels = new String[m_classifierEntries.length];
        // Each label is at the same index as its entry, so the entry index the button reports
        // points to the matching class.
        labels[0] = m_Res.formatString("NEWELEMENT.BTN", new String[]{m_classifierEntries[0].toString()});
        labels[1] = m_Res.formatString("NEWELEMENT.BTN", new String[]{m_classifierEntries[1].toString()});
        // 34 is the action id for creating a new element
        AChooseActionButton actionChooser = new AChooseActionButton(34, labels, this, -1);
        actionChooser.setDefaultAction(0);
        return actionChooser;
	}

	public void actionChoosed(int do_action, int entry) {
		switch( do_action )
    	{
    		case 34:
    	        // The entry index picks which of the two classes createNewClassifier builds; the
    	        // new element is then added to the table.
    	        UmlSignal signal = (UmlSignal) m_classifierEntries[entry].createNewClassifier(m_Res);
    	        ((UMLSignalsTable)m_table).addNewElement(signal);
    			break;
    		default:
    			break;
    	}
	}
	
    public void valueChanged(ListSelectionEvent e)
    {
        super.valueChanged(e);
        // These are disabled after the base class handles the selection, so signal rows cannot be
        // reordered from this page.
        getButtonDown().setEnabled(false);
        getButtonUp().setEnabled(false);
    }

    public String getTabTitle () {
		return m_Res.getString( "UMLBEHAVIORALFEATUREDIALOG.Tabtitle.TAB" );
	}

}
