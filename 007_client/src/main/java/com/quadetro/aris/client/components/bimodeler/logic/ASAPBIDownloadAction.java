package com.quadetro.aris.client.components.bimodeler.logic;

import com.quadetro.aris.client.components.bimodeler.common.AR3HelperBI;
import com.quadetro.aris.client.components.bimodeler.gui.ABIDlgProgress;
import com.quadetro.aris.client.components.bimodeler.gui.ADlgDownload;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.bimodeler.ABISyncOptions;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

/**
 * Shows the download dialog for the info areas of the connected system and synchronizes the areas
 * chosen there into the selected nodes.
 */
public class ASAPBIDownloadAction extends ASAPBIAction
{
	/**
	 * Creates a new <tt>ASAPBIDownloadAction</tt>.
	 * @param text
	 * @param mnemonic
	 * @param selNodeIds
	 * @param hint
	 * @param component
	 * @param commandID
	 */
	public ASAPBIDownloadAction(String text, char mnemonic, INodeId[] selNodeIds, String hint,
			ASAPBIComponent component, int commandID)
	{
		super(text, mnemonic, null, hint, component, commandID, selNodeIds);

		m_nodeIds = selNodeIds;
	}

	protected void execute()
	{
		// This is set only when a sync was started, and the finally block shows progress only in
		// that case.
		IProgressResultsFileTransferBI synchProgress = null;
		try
		{
			// Returning here still runs the finally block, so the end of the action is always
			// signalled to the command controller.
			if(!checkPrecondition())
			{
				return;
			}

			boolean startDialog = false;

			AR3CxnData r3Data = AR3HelperBI.getAppendUserData(m_component);
			
			// Without connection data no dialog is shown.
			if(r3Data != null)
			{
				// get infoarea groups  of existing cxns for right click
				AInfoArea infoAreaRoot = isGroupAnInfoAreaGroup(m_nodeIds[0]);
				AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), true);
				// All server calls use the first node's context, so at least one node must be
				// selected.
				String logSys = m_component.getProxy(m_nodeIds[0].getServerContext()).getLogSys(r3Data, m_nodeIds[0]);
				
				AInfoArea[] infoAreas = null;
				
				if (null==infoAreaRoot) {	// right click but not on an infoarea
					// get all data from R/3 and show it
					infoAreas = m_component.getProxy(m_nodeIds[0].getServerContext()).getRootInfoAreas(r3Data, m_nodeIds[0]);
				}
				else {  						// right click on an infoarea group
					// Children are loaded only while the group still belongs to the current
					// logical system. Otherwise the tree starts again from the system root.
					if (logSys.equals(infoAreaRoot.getSystemId())) {
						// still the same defaultsystem 
						//download infor objects for this infoareagroup into this infoareagroup
						//for the start info object set
						infoAreas = m_component.getProxy(m_nodeIds[0].getServerContext())
							.getChildInfoAreas(r3Data, m_nodeIds[0],infoAreaRoot);
						// A null or empty result marks the group as having no children.
						if( null == infoAreas ||  0 ==infoAreas.length )
						{
							infoAreaRoot.setHasChildren(false);
						}
						else
						{
							infoAreaRoot.setHasChildren(true);
						}

					}
					else
					{
						// 'reset' the SAP system
						infoAreaRoot = null;
						//get default systen data basis
						infoAreas = m_component.getProxy(m_nodeIds[0].getServerContext())
							.getRootInfoAreas(r3Data, m_nodeIds[0]);
					}
				}
				
				ADlgDownload panel = new ADlgDownload(m_component, false, m_nodeIds);

				ADefaultActionDialogHandler infoActionDialogHandler = new ADefaultActionDialogHandler(m_component.getBundle().getString(
						"BI.DLG_DOWNLOAD.DBT"), "ID_BI_DOWNLOAD_DIALOG", panel);

				AActionDialog actionDialog = new AActionDialog(m_component.getContainer().getParentFrame(),
						infoActionDialogHandler);

				panel.setSAPBISystem(r3Data.m_sDescription);
				
				if (null==infoAreaRoot)
					panel.createTreeStartWithSystem(r3Data.m_sDescription, infoAreas);
				else
					panel.createTreeStartWithInfoArea(infoAreaRoot, infoAreas);
				
				// The wait cursor is cleared before the modal dialog opens. The finally block
				// clears it again if an earlier step throws.
				AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
				startDialog = actionDialog.startDialog(AContainerDialogID.SAP_BI_DOWN_DIALOG.toString());
				
				if(startDialog )
				{
					// The sync runs only after the dialog was confirmed and open models were
					// handled.
					if(handleOpenModels())
					{
						String synch_on_version = panel.getVersion();
						synchProgress = m_component.getProxy(m_nodeIds[0].getServerContext()).sync(r3Data, m_nodeIds, panel
								.getInfoAreas(), new ABISyncOptions(synch_on_version,false));
					}
				}
			}
		}
		catch(Exception e)
		{
			handleBIActionException(e);
		}
		finally
		{
			AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);

			// The nested finally signals the end of the action even if the progress dialog fails.
			try
			{
				if(synchProgress != null)
				{
					ABIDlgProgress dlgProgress = new ABIDlgProgress(m_component, synchProgress, m_nodeIds);
					dlgProgress.show();
				}
			}
			finally
			{
				m_component.getContainer().getCommandController().endSWCConcerningAction();
			}

		}
	}

	/**
	 * Determines if action should be visible for the pointed nodes.
	 * The action is shown only if synchronization is available and the first node is a group.
	 * 
	 * @param nodeIds the nodeIds of the selected nodes.
	 * 
	 * @return true if action should be visible for the pointed nodes otherwise <code>false</code>.
	 */
	protected boolean shouldShowAction(INodeId[] nodeIds)
	{
		if (super.shouldShowAction(nodeIds))
		{			
			if(!checkSynchroAvailability(nodeIds))
			{
				return false;
			}
			
			// Only the first node's kind decides, and it must be a group.
			return (nodeIds[0].getKind() == ANodeKind.GROUP);
		}
		else
		{
			return false;
		}
	}

}
