/*
 * Edits an existing filter through a wizard and writes the result back, either directly or through
 * a background update against a database. execute reads the selected filter's data and ASN, builds
 * a filter model, runs the wizard, and on confirmation chooses the update path from the filter's
 * mode. The database path starts a thread that updates the filter, refreshes the method, ends the
 * SWC action, and then refreshes the tree and reselects the node. A dismissed wizard sets
 * m_isCancelled, which isCancelled reports.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.edit;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.ICancellable;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AFilterAction;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.AEditFilterWizardHandler;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.AFilterWizardHandler;
import com.quadetro.aris.client.components.configuration.logic.filter.ACancelFilterEditingException;
import com.quadetro.aris.client.components.configuration.logic.filter.AFilterModel;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.configuration.common.IFilterInformation;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterMode;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterData;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AWizard;

import java.awt.Frame;

public class AEditFilterAction extends AFilterAction implements ICancellable
{
	/**
	 * Set when the wizard is dismissed and reset at the start of each run.
	 */
	private boolean m_isCancelled = false;
	private static final String RES_PREFIX = "MAINWND.POPUP.FILTER.EDIT";

	public AEditFilterAction(ANodeActionHelper helper, String resString)
	{
		super(helper, resString, null);
	}

	public void execute()
	{
		// Cleared first so that a cancel from an earlier run does not carry over into this one.
		m_isCancelled = false;
		AGuiHelper.setWaitCursor(getActionHelper().getActionInput().getParentFrame(), true);
		IActionInput actionInput = getActionHelper().getActionInput();
		IMethod distributedConfigurationMethod = getActionHelper().getFullMethod();		
		Frame parentFrame = actionInput.getParentFrame();

		// Requires the selected node to implement IHasASN. Its ASN is later narrowed to short for
		// the filter model.
		int ASN = ((IHasASN)getActionHelper().getSelectedNode()).getArchiveSequenceInfo().getASN();
		IFilterData filterData = getFilterAccessHandler().getFilterData(getActionHelper().getSelectedGuid());
		IFilterInformation filterInfo = getFilterAccessHandler().getFilterInformations(actionInput.getInterfaceLocale());
		IFilterMetaInformation filterInformation = null;
		try
		{
			filterInformation =
			  new AFilterModel(filterData, filterInfo, distributedConfigurationMethod, getFilterAccessHandler().getDatabaseNames(),
																							   (short) ASN, actionInput.getIClientContainer(),
																							   false);
		}
		catch (ACancelFilterEditingException e)
		{
			// Building the model can end in this cancel exception. The wait cursor is turned off
			// and the action returns without showing the wizard and without setting m_isCancelled.
			AGuiHelper.setWaitCursor(getActionHelper().getActionInput().getParentFrame(), false);
			return;
		}
		// The model's database name is replaced by the one that getDatabaseName picks from the
		// model's own list of database names.
		filterInformation.setDatabaseName(getDatabaseName(filterInformation.getDatabaseNames()));
		AFilterWizardHandler handler = getFilterHandler(new AFilterInput(actionInput, filterInformation));

		AWizard filterDialog = new AWizard(parentFrame, handler);
		// The wait cursor is turned off before the wizard opens.
		AGuiHelper.setWaitCursor(parentFrame, false);

		if(filterDialog.startDialog(AConfigurationDialogID.EDIT_FILTER_DIALOG.toString()))
		{
			// DATABASE mode hands off to the background update, passing the wizard's
			// replace-content choice. Every other mode updates the filter synchronously and fires
			// a tree update here.
			if(handler.getFilterInformation().getMode() == AFilterMode.DATABASE)
				updateFilterFromDatabase(actionInput, handler.getFilterInformation(), handler.replaceContent());
			else
			{
				getFilterAccessHandler().updateFilter(handler.getFilterInformation());
				fireExplorerTreeUpdate();
			}
		}
		else
			m_isCancelled = true;
		
		// Reached after both a confirmed and a dismissed wizard, but only if nothing above threw.
		handler.destroy();
	}

	/**
	 * Captures the controller, database name, already-logged-in message and progress on the
	 * calling thread, so the worker uses fixed values. The selected node, by contrast, is read
	 * again inside the thread when it runs.
	 */
	private void updateFilterFromDatabase(final IActionInput p_actionInput, final IFilterMetaInformation p_filterInformation,
	                                      final boolean p_bReplaceContent)
	{
		final IDatabaseAccessController controller = p_actionInput.getIClientContainer().getDatabaseAccessController();
		final String strDatabaseName = p_filterInformation.getDatabaseName();
		final String strAlreadyLoggedInMessage = getString("MAINWND.FILTER.DATABASE.ALREADY.LOGGEDIN.MESSAG.DBT");

		final IProgress progress = createProgress(getString("MAINWND.POPUP.FILTER.EDIT.ProgressDialog.Message.DBT"),
												  getString("MAINWND.POPUP.FILTER.EDIT.ProgressDialog.Note.PGR"), null);

		final ICommandController commandController = getActionHelper().getActionInput().getIClientContainer().getCommandController();
		// The update runs off the calling thread. The finally block always ends the progress, forces
		// a method refresh and ends the SWC action, even if the update throws.
		new Thread()
		{
			public void run()
			{
				try
				{
					getFilterAccessHandler().updateFilter(controller,
															strDatabaseName,
															strAlreadyLoggedInMessage,
															getMessageDialog(),
															p_actionInput.getInterfaceLocale(),
															p_filterInformation,
															p_bReplaceContent, progress);
				}
				finally
				{
					progress.ending();
					INodeId selectedNode = getActionHelper().getSelectedNode();
					// Rebuilds the archive sequence info from the selected node's ASN, which
					// requires that node to be an AConfigurationNodeID.
					AArchiveSequenceInfo archiveSequenceInfo = new AArchiveSequenceInfo(
						((AConfigurationNodeID) selectedNode).getArchiveSequenceInfo().
							getASN(), 2);
					getActionHelper().getConfigProxy().getConfigMethodAccessHandler().forceRefreshMethod(archiveSequenceInfo);
					commandController.endSWCConcerningAction();
				}

				// Runs only if updateFilter returned normally, because an exception leaves run
				// right after the finally block.
				refreshTree();
				INodeId superNodeId = getActionHelper().getSelectedNode();
				commandController.gotoNode(superNodeId, true);
			}
		}.start();
	}

	private void refreshTree()
	{
		// A node with a father node handler gets a normal explorer update. Otherwise the
		// META_FILTER node of the current server context is refreshed directly, and the command
		// controller refreshes outside navigation.
		if (ANodeHelper.getFatherNodeHandler(getActionHelper().getSelectedNode()) != null)
			fireExplorerTreeUpdate();
		else
		{
			AExplorerHelper.refreshNodes(getActionHelper().getActionInput().getClientComponent(),
					new INodeId[] {
					ANodeIdFactory.createNodeId(ANodeKind.META_FILTER, getActionHelper().getServerContext())
				});
			getActionHelper().getActionInput().getClientComponent().getContainer().getCommandController().refreshOutsideNavigation();
		}
	}

	public AGuiActionState getState(IClientEvent event)
	{
		// Enablement is tied to FILTER nodes through the parent's getState.
		return getState(event, ANodeKind.FILTER, true);
	}

	public boolean isCancelled()
	{
		return m_isCancelled;
	}

	/**
	 * Hook that supplies the wizard handler. The edit variant receives every selected node, not
	 * only the one whose filter was loaded.
	 */
	protected AFilterWizardHandler getFilterHandler(AFilterInput filterInput)
	{
		return new AEditFilterWizardHandler(filterInput, getActionHelper().getSelectedNodes());
	}
}
