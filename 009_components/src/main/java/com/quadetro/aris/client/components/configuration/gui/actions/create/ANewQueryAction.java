/*
 * Creates a search query from the query wizard. execute builds an AQueryInput around the full
 * method, the config proxy and the method proxy, then runs AQueryWizard. On completion it sends
 * the wizard's query to the query access handler, as a nested query when it is an ANestedQuery and
 * as a plain query otherwise, and refreshes the explorer tree with a cache clear. The input's
 * method is released on the normal path, on the null-query path and after a cancelled wizard.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.create;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionEventHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationBaseAction;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.AQueryWizard;
import com.quadetro.aris.client.components.search.gui.AQueryInput;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy;
import com.quadetro.aris.client.serverproxy.configuration.common.query.ABaseQuery;
import com.quadetro.aris.client.serverproxy.configuration.common.query.ANestedQuery;
import com.quadetro.aris.client.serverproxy.configuration.query.IQueryAccessHandler;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AGuiHelper;

public class ANewQueryAction extends AConfigurationBaseAction {
	/**
	 * resource prefix for query action.
	 */
	private static final String RES_PREFIX = "MAINWND.POPUP.QUERY.NEW";

	/**
	 * standard c'tor
	 * @param p_Helper a ANodeActionHelper instance.
	 */
	public ANewQueryAction(ANodeActionHelper p_Helper, String p_Cfg) {
		super(p_Helper, p_Cfg, null);
	}

	/** 
	 * creates a new query using the query wizard.
	 */
	public void execute() {
		IConfigurationProxy configProxy = getActionHelper().getConfigProxy();
		IQueryAccessHandler queryAccess = configProxy.getQueryAccessHandler();
		IActionInput actionInput = getActionHelper().getActionInput();

		IMethod fullMethod = getActionHelper().getFullMethod();
		AQueryInput input = new AQueryInput(actionInput, fullMethod, configProxy, getActionHelper().getMethodProxy());
		AQueryWizard wizard = new AQueryWizard(input);

		// When the wizard is not completed the creation block is skipped and only the method is
		// released.
		boolean bStartWizard = wizard.startWizard();

		if (bStartWizard) {
			try {
				ABaseQuery newQuery = wizard.getQuery();
				// A completed wizard without a query shows the creation error and releases the
				// method itself, because the return bypasses the release at the end; the finally
				// block still resets the cursor.
				if (newQuery == null) {
					AMessageDialog.showInformationDialog(actionInput.getIClientContainer().getParentFrame(), getActionHelper().getString(RES_PREFIX
							+ ".ErrorCreatingQuery.ERR"));
					input.releaseMethod();
					return;
				}
				AGuiHelper.setWaitCursor(actionInput.getParentFrame(), true);
				// The instanceof check must come before the plain call because ANestedQuery is a
				// subtype of ABaseQuery and needs its own access method.
				if (newQuery instanceof ANestedQuery) {
					queryAccess.createNestedQuery((ANestedQuery)newQuery);
				}
				else {
					queryAccess.createQuery(newQuery);
				}
				AActionEventHelper.fireExplorerTreeUpdateWithCacheClear(getClientComponent(), getActionHelper().getSelectedNode());
			}
			catch (AConfigurationProviderException e) {
				AClientDebug.println(this, "error creating query");
				AClientDebug.printStackTrace(e);
				AExceptionDialog.showErrorDialog(
					actionInput.getIClientContainer().getParentFrame(),
					null,
					actionInput.getBundle().getString(RES_PREFIX + ".ErrorCreatingQuery.ERR"),
					e);
			}
			finally {
				AGuiHelper.setWaitCursor(actionInput.getParentFrame(), false);
			}
		}
		input.releaseMethod();

	}

	@Override
	public AGuiActionState getState(IClientEvent p_Event) {
		// Availability follows the base state check for META_QUERY nodes.
		return getState(p_Event, ANodeKind.META_QUERY);
	}

}
