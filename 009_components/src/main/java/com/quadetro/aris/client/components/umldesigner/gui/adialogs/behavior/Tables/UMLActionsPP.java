/*
 * A table property page listing the actions of an action sequence, with a New button that offers
 * one entry per kind of action. Picking an entry makes the chooser call actionChoosed with dialog
 * id 27 and the entry's index. That index selects the matching UmlActionEntry, which creates the
 * action, and the UMLActionsTable adds it. The Browse button is switched off after init and after
 * every selection change.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlActionEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlActionSequence;

import javax.swing.event.ListSelectionEvent;

public class UMLActionsPP extends UMLBaseTablePP
{
	/**
	 * Filled by getActionChooserNew. actionChoosed indexes it with the chooser's command, so the
	 * chooser must have been built before any choice arrives.
	 */
	private UmlActionEntry[] m_actionEntries;
	

	public String getTabTitle()
	{
		return m_Res.getString("UMLACTIONSEQUENCEDIALOG.Tabtitle.TAB");
	}

	public void init()
	{
		super.init();
		// Disabled again after the base setup, so the base state of this button is overridden.
		getButtonBrowse().setEnabled(false);
	}

	public void valueChanged(ListSelectionEvent listSelectionEvent)
	{
		super.valueChanged(listSelectionEvent);
		// The base handler runs first. Disabling afterwards keeps Browse off whatever the new
		// selection is.
		getButtonBrowse().setEnabled(false);
	}

	public UMLActionsPP(
		UmlDesignerContext context, 
		IUmlActionSequence actionSequence, 
		UMLBasePropertyDialogHandler baseHandler)
	{
		super(context, 
		context.getResourceBundle().getString("ID_ACTIONSEQUENCE_DIALOG_INFOTEXT_LABEL.DBI"), 
		new UMLActionsTable(context, actionSequence, baseHandler), 
		true, 
		baseHandler); 
		setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_ACTIONSEQUENCE_ACTIONS.HLP"));
	}

	protected AChooseActionButton getActionChooserNew()
	{
  		// Labels are built from all entries in array order, so label i and entry i describe the
  		// same action kind.
  		m_actionEntries = UmlActionEntry.getAllActionEntries(
            m_Res, m_context.getRuntimeEnvironment());

		String[] strActionNames = new String[m_actionEntries.length];
		for (int i = 0; i < m_actionEntries.length; i++ )
		{
			strActionNames[i] = m_Res.formatString("NEWELEMENT.BTN",  
				new String[] {m_actionEntries[i].m_strNameToShow});
		}

		// The 27 here must match the case in actionChoosed, or choices are silently ignored.
		AChooseActionButton actionChooser = new AChooseActionButton(27, strActionNames, this, -1);
		actionChooser.setDefaultAction(0);
		return actionChooser;
		
	}
	

	/**
	 * Any dialog id other than 27 returns without creating an element.
	 */
	public void actionChoosed(int nDialogId, int command)
	{
		switch (nDialogId)
		{
			case 27:
			{
				IUmlAction newAction = 
					m_actionEntries[command].createNewAction(m_Res);
				UMLActionsTable table = (UMLActionsTable)m_table;
				table.addNewElement(newAction);
			}
			break;

			default:
			// don't create any new element
			return;
		}
	}
}
