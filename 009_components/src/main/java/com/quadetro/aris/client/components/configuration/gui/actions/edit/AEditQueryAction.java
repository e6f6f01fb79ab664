/*
 * Opens a wizard on the query selected in the configuration explorer. When the user confirms, it
 * writes the changed query back through the query access handler and refreshes the explorer tree.
 * execute loads the query and converts it to a value object with AQueryAdapter. If that conversion
 * rejects an object-to-object query, handlingObjToObjException fills in connection type numbers
 * taken from the method and the conversion is retried. The wait cursor is on while loading, off
 * while the wizard is shown, and on again only around the update.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.edit;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionEventHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.AQueryAction;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.AQueryWizard;
import com.quadetro.aris.client.components.search.gui.AQueryInput;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy;
import com.quadetro.aris.client.serverproxy.configuration.common.query.ABaseQuery;
import com.quadetro.aris.client.serverproxy.search.AQueryAdapter;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.query.AObjToObjQuery;
import com.quadetro.aris.common.config.query.IBaseQuery;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AEditQueryAction extends AQueryAction {

	/**
	 * Key prefix for the error texts shown by execute, such as RES_PREFIX +
	 * ".ErrorGettingQuery.ERR".
	 */
	private static final String RES_PREFIX = "MAINWND.POPUP.QUERY.EDIT"; // NOI18N

	public AEditQueryAction(ANodeActionHelper actionHelper, String name) {
		super(actionHelper, name, null);
	}

	public void execute() {

		// Get selected query:
		AArisGuiHelper
				.setWaitCursor(getActionHelper().getActionInput().getClientComponent(), true);
		IConfigurationProxy configProxy = getActionHelper().getConfigProxy();
		IActionInput actionInput = getActionHelper().getActionInput();
		IMethod method = getActionHelper().getFullMethod();
		// Built before the try so that the outer finally can always call releaseMethod on it, even
		// when loading or saving fails.
		AQueryInput queryInput = new AQueryInput(actionInput, method, configProxy,
				getActionHelper().getMethodProxy());
		try {
			IBaseQuery baseQuery = getQueryAccessHandler().getBaseQuery(
					getActionHelper().getSelectedGuid());
			ABaseQuery baseQueryVO;
			try {
				// The adapter throws IllegalArgumentException when it cannot convert the query;
				// only an AObjToObjQuery gets a second attempt.
				baseQueryVO = AQueryAdapter.createBaseQuery(baseQuery);
			} catch (IllegalArgumentException e) {
				// Handling only for Obj to Obj Query
				if (baseQuery instanceof AObjToObjQuery) {
					// The same query instance comes back, with its connection type array filled
					// from the method if it was empty.
					baseQuery = handlingObjToObjException(baseQuery, method);
					baseQueryVO = AQueryAdapter.createBaseQuery(baseQuery);
					// If the method allows no connection between any input and output type, the
					// array stays empty. The action then ends with an IllegalArgumentException,
					// which the outer catch (for AConfigurationProviderException only) does not
					// handle, so it reaches the caller after the finally block has run.
					if(baseQuery == null || ((AObjToObjQuery)baseQuery).m_lstCxnTypeNums.length == 0) {
						throw new IllegalArgumentException("Obj to Obj Query doesn´t contains CXN Type Num");
					}
				} else {
					throw new IllegalArgumentException("Obj to Obj Query doesn´t contains CXN Type Num");
				}
			}
			AQueryWizard wizard = new AQueryWizard(queryInput, baseQueryVO);
			// The loading cursor is cleared before the wizard is shown; the finally block clears
			// it again on every path.
			AArisGuiHelper.setWaitCursor(getActionHelper().getActionInput().getClientComponent(),
					false);
			// Only a true result from startWizard leads to reading back and saving the query;
			// otherwise nothing is written.
			if (wizard.startWizard()) {
				try {
					ABaseQuery updatedQueryVO = wizard.getQuery();
					// A null result shows an information dialog and returns early; the outer
					// finally still resets the cursor and releases the method.
					if (updatedQueryVO == null) {
						AMessageDialog.showInformationDialog(actionInput.getIClientContainer()
								.getParentFrame(), getActionHelper().getString(RES_PREFIX
								+ ".ErrorUpdatingQuery.ERR"));
						return;
					}
					// This wait cursor is set on the parent frame, not on the client component,
					// and is reset by the inner finally.
					AGuiHelper.setWaitCursor(actionInput.getParentFrame(), true);
					getQueryAccessHandler().updateQuery(updatedQueryVO);
					// The tree is refreshed with its cache cleared only after updateQuery
					// succeeded, so the explorer shows the saved query.
					AActionEventHelper.fireExplorerTreeUpdateWithCacheClear(getClientComponent(),
							getActionHelper().getSelectedNode());
				} catch (AConfigurationProviderException ex) {
					// Update failures are reported here with the exception attached and do not
					// reach the outer catch.
					AClientDebug.println(this, "error updating query");
					AExceptionDialog.showErrorDialog(actionInput.getIClientContainer()
							.getParentFrame(), null, getActionHelper().getString(
							RES_PREFIX + ".ErrorUpdatingQuery.ERR"), ex);
				} finally {
					AGuiHelper.setWaitCursor(actionInput.getParentFrame(), false);
				}
			}
		} catch (AConfigurationProviderException ex) {
			// Reached when reading the query through getBaseQuery fails.
			AClientDebug.println(this, "error getting query");
			AClientDebug.printStackTrace(ex);
			AMessageDialog.showErrorDialog(actionInput.getIClientContainer().getParentFrame(),
					actionInput.getBundle().getString(RES_PREFIX + ".ErrorGettingQuery.ERR"));
		} finally {
			AArisGuiHelper.setWaitCursor(getActionHelper().getActionInput().getClientComponent(),
					false);
			queryInput.releaseMethod();
		}
	}

	/**
	 * Acts only when the query has no connection types. For every pair of input and output type
	 * numbers, it collects the connection types the method allows, skipping duplicates and keeping
	 * first-seen order. For example, with input type 10, output types 20 and 30, and allowed sets
	 * {5,7} and {7,9}, the query ends up with [5,7,9]. The list is then copied into the query's
	 * array in place.
	 */
	private IBaseQuery handlingObjToObjException(IBaseQuery baseQuery, IMethod method) {
		//CXN Type Num is not defined - we must get it from the method
		if (((AObjToObjQuery)baseQuery).m_lstCxnTypeNums.length == 0){
			List<Integer> lstCxnTypeNum = new ArrayList<Integer>();
							
			for (Integer inputTypeNum : ((AObjToObjQuery)baseQuery).m_lstInputTypeNums) {
				
				for (Integer outputTypeNum : ((AObjToObjQuery)baseQuery).m_lstOutputTypeNums) {
					
					Set<Integer> allowedCXNForConnection = method.getAllowedCxns(4, inputTypeNum, 4, outputTypeNum);
					
					if(allowedCXNForConnection.size() > 0){
						for(Integer cxnTypeNUm : allowedCXNForConnection) {
							// A linear contains check on the list keeps each connection type
							// number once across all pairs.
							if(!lstCxnTypeNum.contains(cxnTypeNUm)){
								lstCxnTypeNum.add(cxnTypeNUm);
							}
						}
					}
				}
			}
			((AObjToObjQuery)baseQuery).m_lstCxnTypeNums = new int[lstCxnTypeNum.size()];
			int i= 0;
			for(Integer cxnTypeNum : lstCxnTypeNum)
			{
				((AObjToObjQuery)baseQuery).m_lstCxnTypeNums[i]= cxnTypeNum.intValue();
				i++;
			}
		}	
		return baseQuery;
	}

	public AGuiActionState getState(IClientEvent event) {
		return getState(event, ANodeKind.QUERY, true);
	}

}
