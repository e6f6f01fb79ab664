/*
 * Removes a data table from its containing report panel after a yes/no confirmation. setData
 * stores the table and enables the action unless the table is the designer panel's only group.
 * Both execute overloads lead to actionPerformed, which asks for confirmation, climbs the Swing
 * parents to the nearest IReportContainerPanel, removes the table there and moves focus to a
 * remaining group. stateIfReportDesigner is independent of setData: it reports ACTIVE only while
 * the action manager says a data table is selected.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTable;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.ARemoveGroupAction;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;
import com.quadetro.reportdesigner.client.gui.structure.IReportContainerPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.JOptionPane;

@SuppressWarnings("serial")
public class AArisRemoveGroupAction extends
        AReportDesignerDefaultGuiAction
{
	
	/**
	 * Set by setData and must be non-null before actionPerformed runs, because the dialog and the
	 * parent search both start from it.
	 */
	private ADataTable m_dataTable;
	/**
	 * Bundle for the constructor's locale; it supplies the action name and the dialog texts.
	 */
	private IResourceBundle m_bundle;
	

    public AArisRemoveGroupAction( AScriptActionHandler scriptHandler, Locale locale )
    {
	    super( scriptHandler );
	 	m_bundle = AScriptEditorBundle.getBundle( locale );
	 	putValue( NAME, m_bundle.getString("ARemoveDataTableAction.Name.MNI") );

    }
    
    @Override
    protected void execute( AARISActionManager actionManager )
    {
    	// Both execute overloads go through actionPerformed, so the confirmation dialog always
    	// comes before any removal.
    	actionPerformed(null);
    	
    }


    @Override
    protected AGuiActionState stateIfReportDesigner()
    {
    	if (getActionManager().isDataTableSelected())
    		return AGuiActionState.ACTIVE;
    	else
    		return AGuiActionState.INACTIVE;
    }
    public void setData(ADataTable dataTable)
	{
		m_dataTable = dataTable;
		configureAction();
	}

	private void configureAction()
	{
		// Example: if the designer panel holds one group and that group is this table, the action
		// is disabled so the last table cannot be removed; with two groups it stays enabled. A
		// null table disables it.
		if (m_dataTable != null) {
			AReportDesignerPanel reportDesignerPanel = m_dataTable.getDesignerPanel();
			if (reportDesignerPanel.getGroupCount() == 1 && reportDesignerPanel.getGroupAt(0).equals(m_dataTable))
				setEnabled(false);
			else
				setEnabled(true);
		} else
			setEnabled(false);
	}

	@Override
	public void execute()
	{
		actionPerformed(null);
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// The dialog is parented to the table's container. Any answer other than YES, including
		// closing the dialog, aborts without changes.
		int nResult = JOptionPane.showConfirmDialog(
			m_dataTable.getParent(),
			m_bundle.getString( "ARemoveDataTableAction.Confirm.MNI" ),
			m_bundle.getString( "ARemoveDataTableAction.Name.DBI" ),
			JOptionPane.YES_NO_OPTION,
			JOptionPane.QUESTION_MESSAGE);

		if (nResult != JOptionPane.YES_OPTION)
			return;
		
		Container container = m_dataTable.getParent();
		// The direct parent may be an intermediate Swing container, so the loop climbs until it
		// finds a panel that can remove groups. If none is found, nothing is removed.
		while (container != null && !(container instanceof IReportContainerPanel))
			container = container.getParent();
		if (container == null)
			return;

		IReportContainerPanel parent = (IReportContainerPanel)container;
			
		parent.removeGroup(m_dataTable);

		// Inside another group, focus goes to what remains of that group. At top level, focus goes
		// to the first group left in the designer panel and is left unchanged when getGroupAt(0)
		// yields null.
		if (parent instanceof AGroup)
		{
			ARemoveGroupAction.setFocusToRemainingGroup(parent);
		}
		else if (parent instanceof AReportDesignerPanel)
		{
			AReportDesignerPanel reportDesignerPanel = (AReportDesignerPanel)parent;
			AGroup group = reportDesignerPanel.getGroupAt( 0 );
			if (group != null)
				ARemoveGroupAction.setFocusToRemainingGroup(group);
		}
	}

}
