/*
 * Creates a new filter through a wizard and reports the created filter's GUID and mode through
 * getResult and getFilterMode. execute builds an AFilterModel from empty filter data, the selected
 * node's archive sequence number and the available database names. It wraps that model in a wizard
 * handler and runs the create-filter wizard. On confirmation, createFilter dispatches on the mode
 * the handler ends up with: DATABASE mode runs createFilterFromDatabase on a background thread,
 * while the other modes create the filter synchronously and then refresh the explorer tree. Once
 * the wizard is built, the handler is destroyed on every exit, and for non-DATABASE modes the
 * command controller's SWC-concerning action is ended there too.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.create;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IResultProvider;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.actions.AFilterAction;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.AFilterWizardHandler;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.ANewFilterWizardHandler;
import com.quadetro.aris.client.components.configuration.logic.filter.ACancelFilterEditingException;
import com.quadetro.aris.client.components.configuration.logic.filter.AFilterModel;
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
import com.quadetro.aris.client.serverproxy.configuration.common.AGUIDInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IFilterInformation;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterMode;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterData;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AWizard;

import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

public class ANewFilterAction extends AFilterAction implements IResultProvider {

	/**
	 * Holds the NULL GUID from the runtime GUID factory until a FILTER or default-mode creation
	 * returns a GUID; DATABASE mode never replaces it, so getResult then still returns the NULL
	 * GUID.
	 */
	private IGUID m_CreatedFilterGuid = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
	/**
	 * Null until createFilter runs; it is set from the handler's final mode before the creation
	 * branch, so it holds that mode even when the creation then throws.
	 */
	private AFilterMode m_FilterMode = null;

	/**
	 * standard c'tor
	 * 
	 * @param helper helper of the configuration referred to
	 */
	public ANewFilterAction(ANodeActionHelper helper, String resourcePrefix) {
		super(helper, resourcePrefix, null);
	}

	public void execute()
	{
		IActionInput actionInput = getActionHelper().getActionInput();

		// Starts from empty filter data, which the wizard fills in; the filter information and
		// database names come from the same filter access handler.
		IFilterData defaultFilterData = getFilterAccessHandler().getEmptyFilterData();
		IFilterInformation filterInformation = getFilterInformation(actionInput);
		String[] databaseNames = getFilterAccessHandler().getDatabaseNames();

		IMethod childMethod = getActionHelper().getFullMethod();

		// get the archive sequence number of the selected node
		int initSwcv = ((IHasASN)getActionHelper().getSelectedNode()).getArchiveSequenceInfo().getASN();

		// The selected node was cast to IHasASN above, so a selection that does not implement it
		// fails with ClassCastException before the model is built; the ASN is narrowed to short
		// for the model constructor.
		IFilterMetaInformation filterInfo = null;
		try {
			filterInfo = new AFilterModel(
					defaultFilterData,
					filterInformation,
					childMethod,
					databaseNames,
					(short)initSwcv,
					actionInput.getIClientContainer(),
					true);
		}
		catch (ACancelFilterEditingException e) {
			// A cancel exception from the model constructor is only logged, and execute returns
			// before any wizard or handler exists, so nothing needs releasing.
			AClientDebug.print("Cannot be: ");
			AClientDebug.printStackTrace(e);
			return;
		}

		// set the default name
		filterInfo.setDatabaseName(getDatabaseName(databaseNames));

		// getFilterHandler is the override point for the handler type; here it receives the model
		// wrapped together with the action input.
		AFilterWizardHandler filterHandler = getFilterHandler(new AFilterInput(actionInput, filterInfo));

		// Fetched before the wizard runs so the outer finally block can end the SWC-concerning
		// action whatever happens inside.
		ICommandController commandController = getActionHelper().getActionInput().getIClientContainer().getCommandController();

		AWizard wizard = new AWizard(actionInput.getParentFrame(), filterHandler);
		try {
			// A false result from the dialog is treated as a cancel; only a confirmed wizard leads
			// to creation.
			if (wizard.startDialog(AConfigurationDialogID.CREATE_FILTER_DIALOG.toString())) {
				try {
					// The wait cursor is switched on and later off through invokeLater, so both
					// requests reach the event thread in the order they were made.
					setWaitCursor(actionInput.getParentFrame(), true);
					createFilter(filterHandler);
				}
				catch (final RuntimeException e) {
					// Any runtime failure marks the action cancelled; only a ServerException cause
					// is turned into an information dialog, posted to the event thread, and
					// logged, while other exceptions propagate after both finally blocks have run.
					m_isCancelled = true;
					if (e.getCause() instanceof ServerException) {
						final ServerException se = (ServerException)e.getCause();
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								AMessageDialog.showInformationDialog(
									getActionHelper().getActionInput().getClientComponent().getContainer().getParentFrame(),
									se.m_sErrorMessage);
							}
						});
						AClientDebug.println(se.m_sErrorMessage);
						AClientDebug.printStackTrace(se);
					}
					else {
						throw e;
					}
				}
				finally {
					// stop wait cursor again
					setWaitCursor(actionInput.getParentFrame(), false);
				}
			}
			else {
				// dialog has been cancelled
				m_isCancelled = true;
			}
		}
		finally {
			// The mode is read from the handler rather than the initial model; DATABASE mode skips
			// endSWCConcerningAction, and the wizard handler is destroyed in all cases.
			if (filterHandler.getFilterInformation().getMode() != AFilterMode.DATABASE) {
				commandController.endSWCConcerningAction();
			}	
			
			// release the handler
			filterHandler.destroy();
		}
	}

	/**
	 * Filter information localized to the interface locale, looked up through the config proxy's
	 * filter access handler.
	 */
	private IFilterInformation getFilterInformation(IActionInput actionInput) {
		return getActionHelper().getConfigProxy().getFilterAccessHandler()
				.getFilterInformations(actionInput.getInterfaceLocale());
	}

	/**
	 * Sets the wait cursor
	 * @param p_frame comp to set the wait cursor to
	 * @param p_switchOn set wait cursor or not
	 */
	private void setWaitCursor(final Frame p_frame, final boolean p_switchOn) {
		// Posts the change instead of applying it directly, so the cursor update runs on the Swing
		// event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				AGuiHelper.setWaitCursor(p_frame, p_switchOn);
			};
		});
	}

	private void createFilter(AFilterWizardHandler filterHandler)
	{
		// we take the informations from the handler not from the filter info!
		m_FilterMode = filterHandler.getFilterInformation().getMode();

		// Three branches: DATABASE delegates to the background creation, FILTER passes the GUIDs
		// of the checked entries along with the information, and any other mode creates from the
		// information alone; only the last two store a GUID and refresh the tree here.
		if (m_FilterMode == AFilterMode.DATABASE) {
			createFilterFromDatabase(filterHandler.getFilterInformation());
		}
		else if (m_FilterMode == AFilterMode.FILTER) {
			m_CreatedFilterGuid = getFilterAccessHandler().createFilter(getFilterGUIDs(filterHandler.getFilterInformation().getInfo()),
					filterHandler.getFilterInformation());
			refreshTree(); 
		}
		else {
			m_CreatedFilterGuid = getFilterAccessHandler().createFilter(filterHandler.getFilterInformation());
			refreshTree();
		}
	}

	private void refreshTree() {
		// With a father node handler the explorer tree update event is used; otherwise the
		// META_FILTER node of the server context is refreshed directly and the outside navigation
		// is refreshed as well.
		if (ANodeHelper.getFatherNodeHandler(getActionHelper().getSelectedNode()) != null) {
			fireExplorerTreeUpdate();
		}
		else {
			// refresh the filter node
			AExplorerHelper.refreshNodes(getActionHelper().getActionInput().getClientComponent(), new INodeId[] { ANodeIdFactory
					.createNodeId(ANodeKind.META_FILTER, getActionHelper().getServerContext()) });

			// refresh the outside navigation
			getActionHelper().getActionInput().getClientComponent().getContainer().getCommandController().refreshOutsideNavigation();
		}
	}

	/**
	 * Collects the GUIDs of checked entries in input order; for example, entries that are checked,
	 * unchecked and checked give a two-element array with the first and third GUIDs, and an empty
	 * input gives an empty array.
	 */
	private IGUID[] getFilterGUIDs(AGUIDInformation[] informations) {
		ArrayList<IGUID> list = new ArrayList<IGUID>();
		for (int i = 0; i < informations.length; i++) {
			if (informations[i].isChecked()) {
				list.add(informations[i].getGuid());
			}
		}
		IGUID[] iguids = new IGUID[list.size()];
		list.toArray(iguids);
		return iguids;
	}


	@Override
	public AGuiActionState getState(IClientEvent event) {
		return getState(event, ANodeKind.META_FILTER);
	}

	/**
	 * Runs the database creation on a new thread while a progress dialog is shown; strings,
	 * controllers and the progress are resolved first on the calling thread and captured as
	 * finals.
	 */
	private void createFilterFromDatabase(final IFilterMetaInformation p_filterMetaInfo) {
		final IActionInput actionInput = getActionHelper().getActionInput();
		final IDatabaseAccessController controller = getActionHelper().getActionInput().getIClientContainer()
				.getDatabaseAccessController();
		final String strDatabaseName = p_filterMetaInfo.getDatabaseName();
		final String
				strAlreadyLoggedInMessage = getString("MAINWND.FILTER.DATABASE.ALREADY.LOGGEDIN.MESSAG.DBT");
		final IProgress progress = createProgress(
				getString("MAINWND.POPUP.FILTER.NEW.ProgressDialog.Message.DBT"),
				getString("MAINWND.POPUP.FILTER.NEW.ProgressDialog.Note.PGR"), null);

		final ICommandController commandController = getActionHelper().getActionInput().getIClientContainer().getCommandController();

		new Thread() {
			@Override
			public void run() {
				try {
					// creates the filter
					getFilterAccessHandler()
							.createFilter(
									controller,
									strDatabaseName,
									strAlreadyLoggedInMessage,
									getMessageDialog(),
									actionInput.getInterfaceLocale(),
									p_filterMetaInfo,
									progress);
				}
				catch (final RuntimeException e) {
					// A ServerException cause is shown and logged, and the return skips the tree
					// refresh and navigation below; any other runtime exception is rethrown and
					// ends the thread after the finally block.
					if (e.getCause() instanceof ServerException) {
						final ServerException se = (ServerException)e.getCause();
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								AMessageDialog.showInformationDialog(
									actionInput.getClientComponent().getContainer().getParentFrame(),
									se.m_sErrorMessage);
							}
						});
						AClientDebug.println(se.m_sErrorMessage);
						AClientDebug.printStackTrace(se);
						return;
					}
					throw e;
				}
				finally {
					// Runs whether or not createFilter throws.
					progress.ending();
					// force a refresh of the method
					AArchiveSequenceInfo swcv = new AArchiveSequenceInfo(p_filterMetaInfo.getFilterSwcv(), 2);
					getActionHelper().getConfigProxy().getConfigMethodAccessHandler().forceRefreshMethod(swcv);
				}

				// Reached only after a successful creation; refreshTree and gotoNode run on this
				// worker thread, and gotoNode navigates back to the action helper's selected node.
				refreshTree();

				INodeId selectedNode = getActionHelper().getSelectedNode();

				// go to the selected node again
				commandController.gotoNode(selectedNode, true);
			}
		}.start();
	}

	/**
	 * Returns the NULL GUID unless a FILTER or default-mode creation completed.
	 */
	public IGUID getResult() {
		return m_CreatedFilterGuid;
	}

	public AFilterMode getFilterMode() {
		return m_FilterMode;
	}

	/**
	 * Subclasses can supply another wizard handler; this one receives all selected nodes.
	 */
	protected AFilterWizardHandler getFilterHandler(AFilterInput input) {
		return new ANewFilterWizardHandler(input, getActionHelper().getSelectedNodes());
	}
}
