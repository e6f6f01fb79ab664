/*
 * Runs one Business Publisher export operation, chosen by the operation mode given at
 * construction: create, admin, update, delete or activate. start delegates to run, which first
 * sends a vetoable start event and then calls the server proxy. Every mode except activation makes
 * that call on a new worker thread, and the server progress can be pulled into a progress dialog.
 * Outcome and user abort are kept in shared fields, which sendEvent and showMessage read to notify
 * the explorer and show a result message, and a vetoable finishing event closes each mode branch.
 * The proxy is looked up lazily from the selected node's server context, and setStatus supplies
 * the flags that activation needs.
 */
package com.quadetro.aris.client.components.businesspublisher.common;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.dialogs.aris.ASelectChangelistDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.components.businesspublisher.options.ABPExportProperties;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPExportProgress;
import com.quadetro.aris.client.serverproxy.businesspublisher.identification.IBPNodeId;
import com.quadetro.aris.client.serverproxy.businesspublisher.proxy.IBPServerProxy;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.versioning.data.AChangelistDataProviderFactory;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.framework.gui.AOptionPane;

import java.awt.Component;

public class ABPExportRunnable {
	/**
	 * Created on first use by getBPServerProxy and reused for every later call.
	 */
	protected IBPServerProxy m_IBPServerProxy = null;
	protected ABPOperationMode m_OperationMode = null;
	/**
	 * Set only by the schedule-properties constructor, or replaced in run for update mode on a
	 * versioned database; the create and admin branches call it directly.
	 */
	private IBPScheduleExportProperties m_ExportProperties = null;
	/**
	 * Starts as true and is overwritten by whichever run branch executes; start returns its value.
	 */
	protected boolean m_bOperationSuccessed = true;
	/**
	 * Holds the result of the latest pull call; showMessage suppresses the failure message while
	 * it is true.
	 */
	protected boolean m_bUserAborted = false;
	protected ABusinessPublisherComponent m_Component = null;
	protected AServerActionProgressDialog m_ProgressDialog = null;
	/**
	 * Holds the puller created by the most recent pull call.
	 */
	protected AProgressPuller m_ProgressPuller = null;
	/**
	 * The array constructor leaves this null until getBPServerProxy fills it from the first array
	 * entry; a successful create replaces it with the new export node.
	 */
	protected INodeId m_SelectedNode = null;
	/**
	 * Single-node constructors wrap m_SelectedNode in a one-element array, so delete and activate
	 * can always index element 0.
	 */
	private INodeId[] m_SelectedNodes = null;

	/**
	 * Read only by createProgress, to choose between activation and deactivation texts.
	 */
	private boolean m_bActive = false;
	/**
	 * Passed unchanged to activateExports together with m_SelectedNodes.
	 */
	private boolean[] m_bStatus = null;

	/**
	 * Leaves the node and properties fields null; the public constructors fill them in.
	 */
	protected ABPExportRunnable(ABusinessPublisherComponent component, ABPOperationMode mode) {
		m_Component = component;
		m_OperationMode = mode;
	}

	public ABPExportRunnable(ABusinessPublisherComponent component, ABPOperationMode mode,
			IBPScheduleExportProperties exportProperties) {
		this(component, mode);
		// Node and node array both come from the properties, so proxy lookup and explorer events
		// target the node the schedule refers to.
		m_SelectedNode = exportProperties.getSelectedNode();
		m_SelectedNodes = new INodeId[] { m_SelectedNode };
		m_ExportProperties = exportProperties;
	}

	public ABPExportRunnable(ABusinessPublisherComponent component, ABPOperationMode mode,
			INodeId selectedNode) {
		this(component, mode);
		m_OperationMode = mode;
		m_SelectedNode = selectedNode;
		m_SelectedNodes = new INodeId[] { m_SelectedNode };
	}

	public ABPExportRunnable(ABusinessPublisherComponent component, ABPOperationMode mode,
			INodeId[] selectedNodes) {
		this(component, mode);
		m_OperationMode = mode;
		m_SelectedNodes = selectedNodes;
	}

	public void setActive(boolean active) {
		m_bActive = active;
	}

	public void setStatus(boolean[] status) {
		m_bStatus = status;
	}

	/**
	 * Logs any exception thrown on the calling thread and reports false. Exceptions raised inside
	 * the worker threads started by run do not reach this handler.
	 */
	public boolean start(boolean bWithProgress) {
		try {
			run(bWithProgress);
			return m_bOperationSuccessed;
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return false;
		}
	}

	/**
	 * After a successful operation, notifies the explorer according to the event code and then
	 * refreshes m_SelectedNode. For example, code 2028 builds an export-item node in the same
	 * server context, inserts it under the current node and makes it the selected node, so the
	 * closing refresh targets the new node.
	 */
	protected void sendEvent(int eventType) {
		switch (eventType) {
		// export created
		case 2028:
			INodeId newNodeId = ANodeIdFactory.createNodeId(ANodeKind.BP_DB_EXPORT_ITEM,
					m_SelectedNode.getServerContext());

			AExplorerHelper.notifyNodesInserted(m_Component, m_SelectedNode, new INodeId[] { newNodeId });
			m_SelectedNode = newNodeId;
			break;

		// export removed
		case 3026:
			// Falls back to a one-element array built from m_SelectedNode when no node array
			// exists.
			AExplorerHelper.notifyNodesRemoved(m_Component,
					m_SelectedNodes != null ? m_SelectedNodes : new INodeId[] { m_SelectedNode });
			break;

		// export changed
		case 6404:
			AExplorerHelper.notifyNodesChanged(m_Component, new INodeId[] { m_SelectedNode });
			break;

		// Codes without explorer handling are wrapped in a client event for the selected node and
		// sent through the container's event controller.
		default:
			// send a new event only
			INodeId[] nodes = new INodeId[] { m_SelectedNode };

			m_Component.getContainer().getEventController()
					.sendEvent(AClientEventFactory.createEvent(eventType, m_Component, nodes));
			break;
		}

		AExplorerHelper.refreshNodes(m_Component, new INodeId[] { m_SelectedNode });
	}

	/**
	 * Each branch follows the same order: server call, optional progress pull, success flag,
	 * explorer event, progress dialog closed, finishing event, result message. The start event is
	 * sent here once, before the mode is examined.
	 */
	public void run(final boolean bWithProgress) {

		final boolean bWithProgress_ = bWithProgress; // die IProgressDialog braucht eine finale Variable

		// progress in progress
		m_Component.getContainer().getEventController().sendEvent(createBPInProgressEvent());

		if (m_OperationMode.equals(ABPOperationMode.CREATE_EXPORT)) {
			// create progress
			final IProgress progressDialog = createProgress();
			
			// The worker reports its outcome only through the shared fields and the dialogs it
			// opens.
			Thread exportThread = new Thread() {
				public void run() {
					// do the operation
					ABPExportProgress progress = null;
					try {
						progress = m_ExportProperties.createExport();
						if(bWithProgress_){
							// Without a progress dialog, pull is skipped and m_bUserAborted keeps
							// its earlier value (false initially), so success depends only on the
							// server's result.
							m_bUserAborted = pull(progressDialog, progress, "ID_ERROR.UserAborted.INF");
						}
						if (!m_bUserAborted && progress.isSuccessfull()) {
							m_bOperationSuccessed = true;
							// Inserts the new export node below the node selected for creation.
							sendEvent(2028);
						} else {
							m_bOperationSuccessed = false;
						}
					} catch (final ABPWebServerConnectionFailedException e) {
						AMessageDialog.showErrorDialogComponent(getAWTComponent(), m_Component
								.getString("ID_WEBSERVER_CONNECTION.ERROR.CreateExport.STR"));
						m_bOperationSuccessed = false;
					} finally {
						// ending is called only when a dialog was opened, mirroring the starting
						// call made after the thread starts.
						if (bWithProgress_) {
							progressDialog.ending();
						}
					}
					// progress end
					m_Component.getContainer().getEventController().sendEvent(createBPProgressFinishedEvent());
					showMessage(m_bOperationSuccessed);
				}

			};
			exportThread.start();
			if (bWithProgress_) {
				// starting runs on the calling thread after the worker has been started.
				progressDialog.starting();
			}
		} else if (m_OperationMode.equals(ABPOperationMode.ADMIN_EXPORT)) {
			// create progress
			final IProgress progress = createProgress();

			Thread exportThread = new Thread() {
				public void run() {
					// do the operation
					ABPExportProgress exportprogress = null;
					try {
						// An export that the server reports missing for the stored address and
						// name fails without starting the admin call.
						if (!m_ExportProperties.exportExists(m_ExportProperties.getSelectedWebAppServerAddress(),
								m_ExportProperties.getName())) {
							m_bOperationSuccessed = false;
						} else {
							exportprogress = m_ExportProperties.adminExport();
							if(bWithProgress_){
								m_bUserAborted = pull(progress, exportprogress, "ID_ERROR.UserAborted.INF");
							}
							if (!m_bUserAborted && exportprogress.isSuccessfull()) {
								m_bOperationSuccessed = true;
								// Admin and update both report the existing node as changed, with
								// no insertion.
								sendEvent(6404);
							} else {
								m_bOperationSuccessed = false;
							}
						}
					} catch (final ABPWebServerConnectionFailedException e) {
						AMessageDialog.showErrorDialogComponent(getAWTComponent(), m_Component
								.getString("ID_WEBSERVER_CONNECTION.ERROR.AdminExport.STR"));
						m_bOperationSuccessed = false;
					} finally {
						if (bWithProgress_) {
							progress.ending();
						}
					}
					// progress end
					m_Component.getContainer().getEventController().sendEvent(createBPProgressFinishedEvent());
					showMessage(m_bOperationSuccessed);
				}
			};
			exportThread.start();
			if (bWithProgress_) {
				progress.starting();
			}
		} else if (m_OperationMode.equals(ABPOperationMode.UPDATE_EXPORT)) {
			// -1 means no changelist. It is also what selectChangeList returns when nothing, or
			// changelist number 0, is picked.
			int changelistNumber = -1;
			boolean bProceed = true;

			// Only versioned databases get the changelist choice; otherwise changelistNumber stays
			// -1, bProceed stays true and the update runs immediately.
			if (m_SelectedNode.getDatabaseContext().isVersioningSupported()) {
				try {
					// Properties are rebuilt from the selected node, which is cast to IBPNodeId
					// for its name, so the comparisons below use this node's current changelist.
					m_ExportProperties = new ABPExportProperties(
										m_Component, 
										m_Component.getInterfaceLocale(), 
										m_SelectedNode, 
										((IBPNodeId) m_SelectedNode).getNodeName());
					
					changelistNumber = selectChangeList();

					// Example with a current changelist of 12. Picking 15 skips both questions and
					// proceeds through the third test. Picking 10 asks the incorrect-changelist
					// question, and a result of 0 proceeds. Picking nothing asks the no-changelist
					// question first; declining it also asks the second question, because -1 is at
					// most 12.
					if (changelistNumber == -1 && AOptionPane.showConfirmDialog(
							getAWTComponent(), m_Component.getString("ID_UPDATE_EXPORT.NO_SELECTED_CHANGELIST.INF"),
							m_Component.getString("ID_UPDATE_EXPORT.QUESTION_DIALOG.DBT"),
							0) == 0) {
						bProceed = true;
					} else if (((m_ExportProperties.getSelectedChangeList() != null
							&& changelistNumber <= m_ExportProperties.getSelectedChangeList().getChangelistNumber())
							|| (m_ExportProperties.getSelectedChangeList() == null && changelistNumber != -1))
							&& AOptionPane.showConfirmDialog(
								getAWTComponent(), m_Component.getString("ID_UPDATE_EXPORT.INCORRECT_CHANGELIST.INF"),
								m_Component.getString("ID_UPDATE_EXPORT.QUESTION_DIALOG.DBT"),
								0) == 0) {
						bProceed = true;
					} else if (m_ExportProperties.getSelectedChangeList() != null
							&& changelistNumber > m_ExportProperties.getSelectedChangeList().getChangelistNumber()) {
						bProceed = true;
					} else {
						// Any other combination, including a declined question, ends the update
						// here and marks it as failed.
						bProceed = false;
						m_bOperationSuccessed = false;
					}
				} catch (ABPWebServerConnectionFailedException e) {
					AMessageDialog.showErrorDialogComponent(getAWTComponent(), m_Component
							.getString("ID_WEBSERVER_CONNECTION.ERROR.Update.STR"));
					bProceed = false;
					m_bOperationSuccessed = false;
				}
			}

			// When the update does not proceed, only the finishing event is sent and no result
			// message is shown.
			if (bProceed) {
				// create progress
				final IProgress progress = createProgress();

				// Effectively final copy so the anonymous thread can read the chosen number.
				final int selectedChangelistNumber = changelistNumber;
				Thread exportThread = new Thread() {
					public void run() {
						// do the operation
						ABPExportProgress exportprogress = null;
						try {
							// The double negation proceeds unless the node is an IBPNodeId whose
							// export the server reports as missing; nodes of other types skip the
							// existence check.
							if (!((m_SelectedNode instanceof IBPNodeId) && !getBPServerProxy().exportExists(
									m_SelectedNode, ((IBPNodeId) m_SelectedNode).getWebAppServerAddress(),
									((IBPNodeId) m_SelectedNode).getNodeName()))) {
								exportprogress = getBPServerProxy().updateExport(m_SelectedNode,
										selectedChangelistNumber);
								if(bWithProgress_){
									m_bUserAborted = pull(progress, exportprogress, "ID_ERROR.UserAborted.INF");
								}
								if (!m_bUserAborted && exportprogress.isSuccessfull()) {
									m_bOperationSuccessed = true;
									sendEvent(6404);
								} else {
									m_bOperationSuccessed = false;
								}
							} else {
								m_bOperationSuccessed = false;
							}
						} catch (final ABPWebServerConnectionFailedException e) {
							AMessageDialog.showErrorDialogComponent(getAWTComponent(), m_Component
									.getString("ID_WEBSERVER_CONNECTION.ERROR.Update.STR"));
							m_bOperationSuccessed = false;
						} catch (final UnsupportedOperationException e) {
							AMessageDialog
									.showErrorDialogComponent(
											getAWTComponent(),
											m_Component
													.getString("ID_WEBSERVER_FUNCTION_NOT_AVAILABLE.ERROR.UpdateExport.STR"));
							m_bOperationSuccessed = false;
						} finally {
							if (bWithProgress_) {
								progress.ending();
							}
						}
						// progress end
						m_Component.getContainer().getEventController().sendEvent(createBPProgressFinishedEvent());
						showMessage(m_bOperationSuccessed);
					}
				};
				exportThread.start();
				if (bWithProgress_) {
					progress.starting();
				}
			} else {
				// progress end
				m_Component.getContainer().getEventController().sendEvent(createBPProgressFinishedEvent());
			}
		} else if (m_OperationMode.equals(ABPOperationMode.DELETE_EXPORT)) {
			// create progress
			final IProgress progress = createProgress();

			Thread exportThread = new Thread() {
				public void run() {
					// do the operation
					ABPExportProgress exportprogress = null;
					try {
						// only the first node is checked for existence
						if (!((m_SelectedNodes[0] instanceof IBPNodeId) && !getBPServerProxy().exportExists(
								m_SelectedNodes[0], ((IBPNodeId) m_SelectedNodes[0]).getWebAppServerAddress(),
								((IBPNodeId) m_SelectedNodes[0]).getNodeName()))) {
							// All selected nodes go to one deleteExports call, and their success
							// is judged from the single progress object it returns.
							exportprogress = getBPServerProxy().deleteExports(m_SelectedNodes);

							if(bWithProgress_){
								m_bUserAborted = pull(progress, exportprogress, "ID_ERROR.UserAborted.INF");
							}
							if (!m_bUserAborted && exportprogress.isSuccessfull()) {
								m_bOperationSuccessed = true;
								// Removal is reported for all selected nodes.
								sendEvent(3026);
							} else {
								m_bOperationSuccessed = false;
							}
						} else {
							m_bOperationSuccessed = false;
						}

					} catch (final ABPWebServerConnectionFailedException e) {
						AMessageDialog.showErrorDialogComponent(getAWTComponent(), m_Component
								.getString("ID_WEBSERVER_CONNECTION.ERROR.DeleteExport.STR"));
						m_bOperationSuccessed = false;
					} finally {
						if (bWithProgress_) {
							progress.ending();
						}
					}
					// progress end
					m_Component.getContainer().getEventController().sendEvent(createBPProgressFinishedEvent());
					showMessage(m_bOperationSuccessed);
				}
			};
			exportThread.start();
			if (bWithProgress_) {
				progress.starting();
			}
		} else if (m_OperationMode.equals(ABPOperationMode.ACTIVATE_EXPORT)) {
			// activate/deactivate runs synchronously without a progress dialog

			try {
				// do the operation
				if (!((m_SelectedNodes[0] instanceof IBPNodeId) && !getBPServerProxy().exportExists(
						m_SelectedNodes[0], ((IBPNodeId) m_SelectedNodes[0]).getWebAppServerAddress(),
						((IBPNodeId) m_SelectedNodes[0]).getNodeName()))) {
					// The server's return value becomes the success flag directly; a change event
					// is sent only when it is true.
					m_bOperationSuccessed = getBPServerProxy().activateExports(m_SelectedNodes, m_bStatus);
					if (m_bOperationSuccessed) {
						sendEvent(6404);
					}
				} else {
					m_bOperationSuccessed = false;
				}
			} catch (final ABPWebServerConnectionFailedException e) {
				AMessageDialog.showErrorDialogComponent(getAWTComponent(), m_Component
						.getString("ID_WEBSERVER_CONNECTION.ERROR.ActivateExport.STR"));
				m_bOperationSuccessed = false;
			}

			// progress end
			m_Component.getContainer().getEventController().sendEvent(createBPProgressFinishedEvent());
			showMessage(m_bOperationSuccessed);
		}
	}

	/**
	 * lets the user pick a changelist
	 * 
	 * @return the selected changelist number, or -1 if none (or number 0) was selected
	 */
	private int selectChangeList() {
		// The dialog is bound to the selected node's database context; a null selection is treated
		// as no changelist.
		ASelectChangelistDialog.IChangelistDataProvider changelistDataProvider = AChangelistDataProviderFactory
				.getDatabaseChangelistDataProvider(m_Component.getBundle().getLocale(), m_SelectedNode
						.getDatabaseContext());
		ASelectChangelistDialog selectChangelistDialog = ASelectChangelistDialog.getSelectChangelistDialog(m_Component
				.getParentFrame(), changelistDataProvider, m_Component.getContainer(), m_SelectedNode
				.getDatabaseContext(), false, true);
		IChangelist changeList = selectChangelistDialog.getSelectedChangelist();
		if (changeList == null || changeList.getChangelistNumber() == 0) {
			return -1;
		}
		return changeList.getChangelistNumber();
	}

	/**
	 * Feeds the server-side progress into the dialog through a puller and returns pullProgressEx's
	 * result. A process exception shows the text for resourceKey and yields false. The dialog's
	 * ending is called here in every case, in addition to the callers' own finally blocks.
	 */
	private boolean pull(IProgress progressDialog, ABPExportProgress ioProgress, String resourceKey) {
		boolean bResult = false;
		try {
			m_ProgressPuller = new AProgressPuller(ioProgress.getProgress(), progressDialog);
			bResult = m_ProgressPuller.pullProgressEx();
		} catch (AProgressPuller.AProcessException e) {
			AMessageDialog.showErrorDialogComponent(getAWTComponent(), m_Component.getString(resourceKey));
			bResult = false;
		} finally {
			progressDialog.ending();
		}
		return bResult;
	}

	/**
	 * creates the progress dialog for the current operation mode, makes it determinate and returns it.
	 */
	protected AServerActionProgressDialog createProgress() {
		AServerActionProgressDialog progressDialog = null;
		// The action input ties the dialog to this component and its resource bundle.
		AActionInput actionInput = new AActionInput(m_Component, m_Component.getBundle());
		if (m_OperationMode.equals(ABPOperationMode.CREATE_EXPORT)) {
			progressDialog = new AServerActionProgressDialog(actionInput, m_Component
					.getString("ID_PROGRESS.CreateExport.PGR"), "", m_Component.getString("ID_ERROR.CreateExport.INF"));
		} else if (m_OperationMode.equals(ABPOperationMode.ADMIN_EXPORT)) {
			progressDialog = new AServerActionProgressDialog(actionInput, m_Component
					.getString("ID_PROGRESS.AdminExport.PGR"), "", m_Component.getString("ID_ERROR.AdminExport.INF"));
		} else if (m_OperationMode.equals(ABPOperationMode.UPDATE_EXPORT)) {
			progressDialog = new AServerActionProgressDialog(actionInput, m_Component
					.getString("ID_PROGRESS.UpdateExport.PGR"), "", m_Component.getString("ID_ERROR.UpdateExport.INF"));
		} else if (m_OperationMode.equals(ABPOperationMode.DELETE_EXPORT)) {
			progressDialog = new AServerActionProgressDialog(actionInput, m_Component
					.getString("ID_PROGRESS.DeleteExport.PGR"), "", m_Component.getString("ID_ERROR.DeleteExport.INF"));
		} else if (m_OperationMode.equals(ABPOperationMode.ACTIVATE_EXPORT)) {
			// m_bActive, set through setActive, selects the activation or deactivation wording.
			if (m_bActive) {
				progressDialog = new AServerActionProgressDialog(actionInput, m_Component
						.getString("ID_PROGRESS.ActivateExport.PGR"), "", m_Component
						.getString("ID_SUCCESS.ActivateExport.INF"));
			} else {
				progressDialog = new AServerActionProgressDialog(actionInput, m_Component
						.getString("ID_PROGRESS.DeactivateExport.PGR"), "", m_Component
						.getString("ID_SUCCESS.DeactivateExport.INF"));
			}
		}

		// Determinate mode lets the puller show measured progress.
		progressDialog.setDeterminate(true);

		return progressDialog;
	}

	/**
	 * retrieve the AWT component of the business publisher component
	 * 
	 * @return AWT component of the business publisher component
	 */
	protected Component getAWTComponent() {
		return AArisGuiHelper.getAWTComponent(m_Component);
	}

	/**
	 * shows unscpecific operation message
	 * 
	 * @param success
	 *            whether the operation succeeded
	 */
	protected void showMessage(boolean success) {
		// Picks the success or error text for the current mode. A mode not listed leaves the
		// message empty.
		String message = "";
		if (m_OperationMode.equals(ABPOperationMode.CREATE_EXPORT)) {
			if (success) {
				message = m_Component.getString("ID_SUCCESS.CreateExport.INF");
			} else {
				message = m_Component.getString("ID_ERROR.CreateExport.INF");
			}
		} else if (m_OperationMode.equals(ABPOperationMode.ADMIN_EXPORT)) {
			if (success) {
				message = m_Component.getString("ID_SUCCESS.AdminExport.INF");
			} else {
				message = m_Component.getString("ID_ERROR.AdminExport.INF");
			}
		} else if (m_OperationMode.equals(ABPOperationMode.UPDATE_EXPORT)) {
			if (success) {
				message = m_Component.getString("ID_SUCCESS.UpdateExport.INF");
			} else {
				message = m_Component.getString("ID_ERROR.UpdateExport.INF");
			}
		} else if (m_OperationMode.equals(ABPOperationMode.DELETE_EXPORT)) {
			if (success) {
				// A successful delete returns before any dialog is shown.
				return;
			} else {
				message = m_Component.getString("ID_ERROR.DeleteExport.INF");
			}
		} else if (m_OperationMode.equals(ABPOperationMode.ACTIVATE_EXPORT)) {
			if (success) {
				message = m_Component.getString("ID_SUCCESS.ActivateExport.INF");
			} else {
				message = m_Component.getString("ID_ERROR.ActivateExport.INF");
			}
		}

		// Both outcomes use the information dialog; only a failure can be silenced.
		if (success) {
			AMessageDialog.showInformationDialogComponent(getAWTComponent(), message);
		} else {
			// no error message if the operation was aborted by the user
			if (!m_bUserAborted) { 
				AMessageDialog.showInformationDialogComponent(getAWTComponent(), message);
			}
		}

	}

	protected IBPServerProxy getBPServerProxy() {
		// Resolved once; later calls reuse the cached proxy even if m_SelectedNode has changed.
		if (m_IBPServerProxy == null) {
			if (m_SelectedNode == null) {
				// For the array constructor, the first array entry becomes the selected node,
				// which sendEvent then uses as well.
				m_SelectedNode = m_SelectedNodes[0];
			}
			// The Business Publisher proxy comes from the selected node's server context.
			m_IBPServerProxy = AServerProxyFactory.getBPServerProxy(m_SelectedNode.getServerContext()
					.getProxy(AServerProxyType.BUSINESSPUBLISHER));
		}
		return m_IBPServerProxy;
	}
	
	protected IVetoableClientEvent createBPInProgressEvent(){
		// Vetoable event with code 7000 and no nodes, sent once at the start of run.
		return AClientEventFactory.createVetoableEvent(7000, m_Component, new INodeId[0]);
	}
	
	protected IVetoableClientEvent createBPProgressFinishedEvent(){
		// Vetoable event with code 7001 and no nodes, sent at the end of each mode branch,
		// including an update that stops before its thread starts.
		return AClientEventFactory.createVetoableEvent(7001, m_Component, new INodeId[0]);
	}

}
