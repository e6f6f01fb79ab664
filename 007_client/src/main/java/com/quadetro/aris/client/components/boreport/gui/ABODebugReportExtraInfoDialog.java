package com.quadetro.aris.client.components.boreport.gui;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IReportOptions;
import com.quadetro.aris.client.components.boreport.logic.AResourceProvider;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;

public class ABODebugReportExtraInfoDialog extends ABOReportExtraInfoDialog
{
	/**
	 * Set when the base selection differs from the one seen on the previous activation; it forces
	 * the info pane and tree to be rebuilt.
	 */
	private boolean bContextHasChanged = false;
	
	private AInfoPane m_txtInfoPane = null; 

	/**
	 * Create a new options page.
	 * 
	 * @param options
	 *            dialog runs with these options
	 * @param resourceProvider
	 *            class to capsule the access of information resources for the viewer/actuator
	 * @param fvContext
	 *            context node
	 */
	public ABODebugReportExtraInfoDialog(IReportOptions options, AResourceProvider resourceProvider, INodeId fvContext)
	{
		this(options, resourceProvider, ADialogPageSize.NORM, fvContext);
	}

	/**
	 * Create a new options page
	 * 
	 * @param options
	 *            dialog runs with these options
	 * @param resourceProvider
	 *            class to capsule the access of information resources for the viewer/actuator
	 * @param dialogSize
	 * @param fvContext
	 */

	public ABODebugReportExtraInfoDialog(IReportOptions options, AResourceProvider resourceProvider, ADialogPageSize dialogSize,
		INodeId fvContext)
	{
		init(dialogSize, resourceProvider, options);
	}
	
	@Override
	public void activate() 
	{
		// The first node of the selection stored by the previous page; that selection must not be
		// empty.
		INodeId newSelectedObj = m_options.getSelection()[0]; 
		
		// Compared by reference, so an equal but distinct INodeId instance also counts as a
		// change.
		if (m_selectedBaseObj != newSelectedObj) 
			bContextHasChanged = true;
		m_selectedBaseObj = newSelectedObj;
		
		setAnalysisGroupContextAllowed(); 
		m_NodeKind = m_selectedBaseObj.getKind();

		// get database context
		m_databaseContext = m_options.getDatabaseContext();

		// get the panel which will hold the usual tree view
		if (m_treePanel == null || bContextHasChanged)
		{
			String infoPaneText;
			ALayoutablePanel guiPanel = (ALayoutablePanel) getGuiPanel();
			
			// The old pane and tree are removed before the new ones are added, so the panel never
			// holds both.
			if (bContextHasChanged && m_txtInfoPane != null) 
				guiPanel.remove(m_txtInfoPane); 
			
			// BO nodes and analysis groups get a fixed text. Other kinds list the allowed object
			// types of the database context.
			if ((m_NodeKind == ANodeKind.BO_NODE) || (m_NodeKind == ANodeKind.BO_ANALYSISGRP))
			{
				infoPaneText = getBundle().getString("EXTRAINFOIALOG.CategoryPage.InfoPane.DBI");
				
			}
			else
			{
				String aTypes = ABOUserTypeHelper.getAllowedObjectTypesAsName(m_databaseContext, this.getBundle(), m_options.getScriptInfo());
	
				infoPaneText = getBundle().getString("EXTRAINFOIALOG.Object.InfoPane.DBI") + aTypes;
			}
			m_txtInfoPane = new AInfoPane(infoPaneText);
			
			if (bContextHasChanged && m_treePanel != null)
				guiPanel.remove(m_treePanel);
			
			m_treePanel = createTreePanel();
	
			guiPanel.add(m_txtInfoPane, AResizing.HORIZONTAL);
			guiPanel.add(m_treePanel, AResizing.BOTH);
			// Reset so later activations with the same selection reuse the existing panel.
			bContextHasChanged = false;
			
			
			fireStateHasChanged();
		}
	}
	
	/**
	 *  Returns the base selection followed by the additionally selected node ids
	 * @return combined selection
	 */
	@Override
	public INodeId[] getAddSelection() {
		
		// Base selection first, then the additional ids. For example, 1 base and 2 additional give
		// length 3 with the base at index 0. m_selectedNodeIds must not be null.
		INodeId[] selectedBaseObjects = m_options.getSelection();
		INodeId[] selectedAddObjects = m_selectedNodeIds;
		
		INodeId[] selection = new INodeId[selectedBaseObjects.length + selectedAddObjects.length];
		System.arraycopy(selectedBaseObjects, 0, selection, 0, selectedBaseObjects.length);
		System.arraycopy(selectedAddObjects, 0, selection, selectedBaseObjects.length, selectedAddObjects.length);		

		return selection; 
	}
	
	
}
