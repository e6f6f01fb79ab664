package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.gui.actions.AComponentContext;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.logic.MacroExecutor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.ScriptInfos;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.logic.AOracleComponent;
import com.quadetro.aris.client.components.soadesigner.actions.ActionsUtils;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Abstract super class to provide some top usability for implementing concrete ActionHandlers.
 *
 */
abstract class AOracleActionHandler implements IOracleActionHandler {

	private final IActionInput m_input;

	private INodeId[] m_sourceNodes;

	// =========================================================================
	// constructor
	// -------------------------------------------------------------------------
	public AOracleActionHandler(IActionInput input) {
		// An empty array rather than null, so getSourceNodes returns non-null until setSourceNodes
		// stores an event's selection, which may itself be null.
		this(input, new INodeId[0]);
	}

	public AOracleActionHandler(IActionInput input, INodeId[] sourceNodes) {
		this.m_input = input;
		this.m_sourceNodes = sourceNodes;
	}

	/**
	 * @see com.quadetro.aris.client.components.oracle.gui.IOracleActionHandler#getEventsForUpdate()
	 */
	public int[] getEventsForUpdate() {
		// A new array is built on every call, so callers may modify it.
		return new int[] { 6210, 3000, 2011, 2012, 2010 };
	}

	/**
	 * Verifies the given event and delegates to {@link #isValidSelection()} of its extended type.
	 */
	public AGuiActionState getState(IClientEvent event) {
		// Checked first, so the action stays inactive without reading the event or touching the
		// stored selection.
		if (!AOracleComponent.isOracleBehaviorActive()) {
			return AGuiActionState.INACTIVE;
		}
		
		// The selection is stored before validation because isValidSelection reads it, and execute
		// later acts on whatever the last getState stored.
		setSourceNodes(event.getSelectedNodes());
		AComponentContext ctx = getAllowedContext();
		//-- check for correct component type
		if (null != ctx && ctx.check(event.getSourceCompId()) && isValidSelection()) {
			return AGuiActionState.ACTIVE;
		}

		return AGuiActionState.INACTIVE;
	}

	public void execute() {
		handleAction(getSourceNodes());
	}
	
	/**
	 * Cleans up the given {@link IDesigner}.
	 *
	 * @param designer
	 */
	protected void destroyDesigner(IDesigner designer) {
		if (null != designer) {
			AMacroDesignerHelper.destroy(designer);
			// This clears only the local parameter; the caller's reference is unchanged.
			designer = null;
		}
	}
	
	protected void executeMacro(INodeId[] selected, IMacroInfo macroInfo) {
		MacroExecutor.executeMacro(macroInfo.getScriptID(),
				getInput().getIClientContainer(), selected, null,
				macroInfo.getOutputFormat(), macroInfo.getOutputPath(), macroInfo.getOutputFileName(), false);
	}

	protected void executeMacro(INodeId[] selected, ScriptInfos scriptInfo) {
		MacroExecutor.executeMacro(scriptInfo.getScriptID(), getInput()
				.getIClientContainer(), selected, null,
				scriptInfo.getOutputFormat(), scriptInfo.getOutputPath(),
				scriptInfo.getOutputFileName(), false);
	}

	protected abstract void handleAction(INodeId[] sourceNodes);

	/**
	 * Per default, this returns the {@link AComponentContext#DESIGNER_DESIGNERPANE}.
	 */
	protected AComponentContext getAllowedContext() {
		return AComponentContext.DESIGNER_DESIGNERPANE;
	}

	protected IDesigner getMacroDesigner(IClientContainer container) {
		return (IDesigner) AMacroBase.getMacroComponent(container
				.getComponentController(), AMacroInterfaceId.DESIGNER).getInterface();
	}

	// =========================================================================
	// getters and setters
	// -------------------------------------------------------------------------
	/**
	 * Returns the m_input.
	 * 
	 * @return m_input.
	 */
	protected IActionInput getInput() {
		return m_input;
	}

	/**
	 * Returns the m_sourceNodes.
	 * 
	 * @return m_sourceNodes.
	 */
	protected INodeId[] getSourceNodes() {
		return m_sourceNodes;
	}

	/**
	 * True only for exactly one selected node; a null, empty or multiple selection gives false.
	 */
	protected boolean isBpmnModel() {
		return null != getSourceNodes()
				&& getSourceNodes().length == 1
				&& ActionsUtils.isBpmnModel(getSourceNodes()[0]);
	}
	
	/**
	 * Sets the sourceNodes.
	 * 
	 * @param sourceNodes
	 *            the sourceNodes to set.
	 */
	protected void setSourceNodes(INodeId[] sourceNodes) {
		this.m_sourceNodes = sourceNodes;
	}

}
