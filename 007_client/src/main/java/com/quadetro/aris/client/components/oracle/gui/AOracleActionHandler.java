/*
 * Base for the action handlers in this package: it keeps the caller's input and the current
 * selection of node ids, decides whether an action is enabled, and runs it. getState stores the
 * event's selected nodes and then checks the module context and the subclass's isValidSelection.
 * execute later hands those stored nodes to the subclass's handleAction, so it acts on whatever
 * selection the last getState call saw. Helpers run a macro script for nodes and resolve a model
 * from a node id. Another helper reads a boolean attribute of a single BPMN model through a
 * designer object that is destroyed after use.
 */
package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AComponentContext;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.logic.MacroExecutor;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.ScriptInfos;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ActionsUtils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.logic.AOracleComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

abstract class AOracleActionHandler
		implements IOracleActionHandler
{
	private final IActionInput m_input;
	/**
	 * Not final because getState replaces it on each state query; it starts as an empty array when
	 * the one-argument constructor is used.
	 */
	private INodeId[] m_sourceNodes;
	
	public AOracleActionHandler(final IActionInput input)
	{
		this(input, new INodeId[0]);
	}
	
	public AOracleActionHandler(IActionInput input, INodeId[] sourceNodes)
	{
		m_input = input;
		m_sourceNodes = sourceNodes;
	}
	
	@Override
	public int[] getEventsForUpdate()
	{
		return new int[] { 6218, 3000, 2011, 2012, 2010 };
	}
	
	@Override
	public AGuiActionState getState(IClientEvent event)
	{
		if (!AOracleComponent.isOracleBehaviorActive())
		{
			return AGuiActionState.INACTIVE;
		}
		// Only reached when the behavior is active; otherwise the previously stored selection is
		// kept. The selection is stored before the checks because isValidSelection and
		// isUpdatedByIt read it back through getSourceNodes.
		setSourceNodes(event.getSelectedNodes());
		return isAllowedContext() && isValidSelection() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
	}
	
	@Override
	public final void execute()
	{
		// Uses the nodes stored by the latest getState rather than asking for a fresh selection.
		handleAction(getSourceNodes());
	}
	
	protected void destroyDesigner(IDesigner designer)
	{
		if (null != designer)
		{
			AMacroDesignerHelper.destroy(designer);
			designer = null;
		}
	}
	
	protected void executeMacro(INodeId[] nodes, final IMacroInfo info)
	{
		// A null info makes this a no-op, so callers may pass a lookup result that found nothing.
		if (null == info)
		{
			return;
		}
		MacroExecutor.executeMacro(info.getScriptID(), getInput().getIClientContainer(), nodes, null, info.getOutputFormat(),
						info.getOutputPath(), info.getOutputFileName(), false);
	}
	
	protected void executeMacro(INodeId[] nodes, ScriptInfos scriptInfos)
	{
		if (null == scriptInfos)
		{
			return;
		}
		MacroExecutor
						.executeMacro(scriptInfos.getScriptID(), getInput().getIClientContainer(), nodes, null, scriptInfos.getOutputFormat(),
										scriptInfos.getOutputPath(), scriptInfos.getOutputFileName(), false);
	}
	
	protected AComponentContext getAllowedContext()
	{
		return AComponentContext.DESIGNER_DESIGNERPANE;
	}
	
	protected IDesigner getMacroDesigner(IClientContainer container)
	{
		return (IDesigner) AMacroBase.getMacroComponent(container.getComponentController(), AMacroInterfaceId.DESIGNER)
						.getInterface();
	}
	
	protected IModel getModelFromNodeId(INodeId nodeId)
	{
		if (null == nodeId)
		{
			return null;
		}
		// Ids of any kind other than a model give null, so callers need only a null check.
		return ANodeKind.MODEL.equals(nodeId.getKind()) ? (IModel) AMacroObjectFactory.createObject(nodeId) : null;
	}
	
	protected abstract void handleAction(INodeId[] nodes);
	
	protected boolean isAllowedContext()
	{
		return AOracleActionHelper.inDesignerModule(getInput());
	}
	
	protected boolean isBpmnModel()
	{
		// True only for a selection of exactly one node that is a BPMN model; a null, empty or
		// multi-node selection gives false.
		return null != getSourceNodes() && getSourceNodes().length == 1 && ActionsUtils.isBpmnModel(getSourceNodes()[0]);
	}
	
	/**
	 * returns true if the single selected BPMN model has the "updated by IT" attribute set to true
	 */
	protected boolean isUpdatedByIt()
	{
		if (!isBpmnModel())
		{
			return false;
		}
		final IDesigner designer = getMacroDesigner(getInput().getIClientContainer());
		if (null == designer)
		{
			return false;
		}
		try
		{
			IModel m = getModelFromNodeId(getSourceNodes()[0]);
			if (null == m)
			{
				return false;
			}
			// A missing attribute counts as false; a value that is not a Boolean fails the cast
			// and falls into the catch below.
			final IAttribute attribute = designer.getAttribute(m, 3610, null);
			return null != attribute && ((Boolean) attribute.getValue()).booleanValue();
		}
		catch (Exception e)
		{
			// Every exception yields false; only a macro exception with id 1 also shows an error
			// dialog to the user, and all others are just logged.
			if (e instanceof AMacroException && ((AMacroException) e).getExceptionId() == 1)
			{
				AMessageDialog.showErrorDialog(getInput().getParentFrame(),
								getInput().getBundle().getString("ATTRIBUTE_NOT_ALLOWED_IN_FILTER.ERR"));
			}
			ADebug.printStackTrace(e);
			return false;
		}
		finally
		{
			// Runs on every path once the designer was obtained, including the early returns
			// inside the try, so the designer is always released.
			destroyDesigner(designer);
		}
	}
	
	protected IActionInput getInput()
	{
		return m_input;
	}
	
	protected INodeId[] getSourceNodes()
	{
		return m_sourceNodes;
	}
	
	protected void setSourceNodes(INodeId[] sourceNodes)
	{
		m_sourceNodes = sourceNodes;
	}
}
