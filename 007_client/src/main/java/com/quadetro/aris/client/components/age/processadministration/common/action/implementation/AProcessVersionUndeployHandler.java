/*
 * Undeploys the selected process version from the process server after the user confirms it.
 * execute takes the version held by the base class, asks for confirmation on the calling thread,
 * and then hands a Runnable to the shared executor. That Runnable checks for the orchestration
 * engine, creates a web-service access and calls undeploy. The outcome is reported on the Swing
 * event thread through invokeLater. A successful result shows its first server message and writes
 * all messages to the console, and a failed result or an exception shows an error dialog.
 */
package com.quadetro.aris.client.components.age.processadministration.common.action.implementation;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.age.processadministration.common.AProcessHelper;
import com.quadetro.aris.client.components.age.processadministration.common.AProcessNodeFactory;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.api.ABaseVersionOperationHandler;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.age.processadministration.properties.APAUIBundle;
import com.quadetro.aris.client.components.agebase.common.AGECommon;
import com.quadetro.aris.client.components.agebase.common.data.AMethodResult;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.server.IAGEMessage;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.SwingUtilities;

/**
 * Handles the "Undeploy" operation for a process version.
 */
public class AProcessVersionUndeployHandler extends ABaseVersionOperationHandler {

	public AProcessVersionUndeployHandler(AProcessExplorerComponent explorer) {
		super(explorer);
	}

	/**
	 * Reads both dialog texts from the bundle for the container's interface locale each time it is
	 * called, and returns true only for the yes answer. execute calls it before any work is
	 * queued, so a declined dialog leaves the server untouched.
	 */
	private boolean confirmUndeploy() {
		final IResourceBundle rb = APAUIBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
		final String info = rb.getString("PROCESS_DEPLOYMENT.Confirm.Undeploy.INF");
		final String title = rb.getString("ID_PROCESS_DEPLOYMENT.Confirm.Undeploy.DBT");
		// 0: yes/no option type, 0: "yes" answer
		return (AOptionPane.showConfirmDialog(getContainer().getParentFrame(), info, title, 0) == 0);
	}

	/**
	 * Being invoked if the {@link AGuiAction} is active and triggered.
	 */
	@Override
	public void execute() {

		// With no version selected, nothing is confirmed or sent, and the error goes only to the
		// debug output.
		if (getVersion() == null) {
			ADebug.println("ERROR: AProcessVersionUndeployHandler.execute() - version  is NULL");
			return;
		}

		// The version and its context are fixed here and used on the worker thread for the
		// undeploy and the notification.
		final AProcessVersion version = getVersion();
		final IServerContext serverContext = version.getServerContext();
		// A declined confirmation returns here, before the executor is used.
		if (!confirmUndeploy())
			return;

		Runnable undeployRunnable = new Runnable() {

			public void run() {
				// The try covers the engine lookup, the access creation and the undeploy call, so
				// an exception from any of them reaches the catch below.
				try {
					// check: is orchestration engine available?
					if (AGECommon.getAGEOrchestrationBI(serverContext, getContainer()) == null) {
						// Without an orchestration engine the run ends silently on the worker
						// thread: no dialog is shown and the explorer is not notified.
						ADebug.println("ERROR: AGECommon.getAGEOrchestrationBI() method returns null");
						return;
					}
					final IProcessServerAccess access = AProcessServerAccessFactory.createWSAccess(getContainer(), serverContext);
					// A null access also ends the run with no feedback to the user.
					if (access == null)
						return;
					final AMethodResult result = access.undeploy(version);
					// The result is handled on the event thread because this step opens dialogs
					// and updates the explorer.
					SwingUtilities.invokeLater(new Runnable() {

						public void run() {
							// A null result counts as a failure. A successful result whose message
							// list is null or empty shows nothing.
							if (result != null && result.isSuccess()) {
								if (result.getMessageList() != null && !result.getMessageList().isEmpty()) {
									AProcessHelper.showMessage(getContainer().getParentFrame(), getLocale(),
											result.getMessageList().get(0));
									AProcessHelper.processConsoleOutput(result.getMessageList(), getLocale());
								}
							} else {
								showUndeployProcessFailed();
							}

							// Runs after both the success and the failure branch, so the node is
							// reported as undeployed even when the server returned a failure.
							notifyExplorer(version);
						}

					});

				}
				catch (final Exception e) {
					// Exceptions are logged and reported on the event thread, and this path does
					// not notify the explorer.
					SwingUtilities.invokeLater(new Runnable() {

						public void run() {
							ADebug.printStackTrace(e);
							showUndeployProcessFailed();
						}

					});
				}

			}
		};

		// The work runs asynchronously, so execute returns before the undeploy completes.
		getExecutor().execute(undeployRunnable);

	}

	/**
	 * Builds the node id from the version's own server context, then reports the undeployment
	 * through the explorer's cache notifier.
	 */
	private void notifyExplorer(AProcessVersion version) {
		INodeId versionNodeId = AProcessNodeFactory.constructProcessVersion(getExplorer(), version.getServerContext(), version);
		getExplorer().getCacheNotifier().notifyDiagramUndeployed(versionNodeId);
	}

	/**
	 * Takes its texts from the explorer's PAUI bundle, whereas confirmUndeploy builds its bundle
	 * from the container locale.
	 */
	private void showUndeployProcessFailed() {
		IResourceBundle bundle = getExplorer().getPAUIBundle();
		String message = bundle.getString("PROCESS.UNDEPLOYMENT.ERR"); //$NON-NLS-1$
		String name = bundle.getString("ID_PROCESS.UNDEPLOYMENT.Failed.DBT"); //$NON-NLS-1$
		AMessageDialog.showError(getExplorer().getParentFrame(), message, name);
	}
}
