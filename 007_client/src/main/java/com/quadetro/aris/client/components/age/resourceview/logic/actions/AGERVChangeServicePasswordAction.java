/*
 * Offers an operation that opens the change-password dialog for one service object definition. The
 * constructor stores the container, bundle and service, then settles the visibility once through
 * the macro designer. getState returns that stored state for every event. execute hands the same
 * three values to the password helper.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.resourceview.gui.servicepw.AGERVChangePasswordHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.utils.resource.IResourceBundle;

public class AGERVChangeServicePasswordAction implements IOperationHandler {

	/** The client container. */
	private final IClientContainer m_container;

	/** The resource bundle. */
	private final IResourceBundle m_bundle;

	private final IObjDef m_sst;

	/**
	 * Starts as ACTIVE, but the constructor overwrites it in every branch of the check, so
	 * getState reports whatever checkIfArisScriptService decided.
	 */
	private AGuiActionState m_state = AGuiActionState.ACTIVE;

	/**
	 * Instantiates a new AGERVChangeServicePasswordAction action.
	 *
	 */
	public AGERVChangeServicePasswordAction(IClientContainer container, IResourceBundle bundle, IObjDef sst) {
		m_container = container;
		m_bundle = bundle;
		m_sst = sst;
		// Must run after the three fields are assigned, because the check reads m_container and
		// m_sst.
		checkIfArisScriptService();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void execute() {
		AGERVChangePasswordHelper.showChangePasswordDialog(m_container, m_bundle, m_sst);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int[] getEventsForUpdate() {
		return new int[0];
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AGuiActionState getState(IClientEvent event) {
		return m_state;
	}

	/**
	 * The action is only visible if the service carries attribute type 3730.
	 */
	private void checkIfArisScriptService() {
		IDesigner macrodesigner = AMacroDesignerHelper.getMacroDesigner (m_container);
		try {
			// A null value makes the action invisible, and any non-null value makes it active
			// whatever that value holds; a macro failure also hides it.
			Object arisScript = macrodesigner.getAttribute(m_sst, 3730, null);
			if (arisScript != null) {
				m_state = AGuiActionState.ACTIVE;
			} else {
				m_state = AGuiActionState.INVISIBLE;
			}
		} catch (AMacroException e) {
			m_state = AGuiActionState.INVISIBLE;
		} finally {
			// The designer obtained above is destroyed here whether the lookup returns a value,
			// returns null or throws.
			AMacroDesignerHelper.destroy(macrodesigner);

		}
	}
}
