/*
 * Opens whatever stands behind the single selected package-tree node. A state machine node opens
 * its own element. For any other node, the node's model element picks a diagram opener, tried in
 * this order: activity graph, state machine, then interaction instance set. canOpenStateMachine
 * drives enablement. actionPerformed repeats the same checks before acting, so a stale enabled
 * state does nothing.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.ActivityDiagramOpener;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.AssociatedDiagramOpener;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.InteractionDiagramOpener;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.StateChartDiagramOpener;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlModelElementBaseNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeModel;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlStateMachineNode;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class OpenStateMachineNodeAction extends PackageTreeNodeGuiAction
{

	public OpenStateMachineNodeAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet)
	{
		super(designerContainer, "OpenStateMachineNode", new ActionConfig(APopupActionConfig.UML_OPENSTATEMACHINE), workingSet);
	}

	protected boolean isActiveImpl()
	{
		return canOpenStateMachine();
	}

	/**
	 * Returns false when no single tree node is selected or when no opener fits the node;
	 * otherwise the state machine node or the opener decides.
	 */
	private boolean canOpenStateMachine()
	{
		UmlPackageTreeNode node = getTreeNode();
		if(node == null)
			return false;
		UmlStateMachineNode stateMachineNode = getStateMachineNode(node);
		if(stateMachineNode != null)
			return stateMachineNode.canOpenElement();
		else
		{
			AssociatedDiagramOpener diagramOpener = getDiagramOpener(node);
			if(diagramOpener == null)
				return false;
			else
				return diagramOpener.canOpenDiagrams();
		}
	}

	protected void actionPerformed()
	{
		UmlPackageTreeNode node = getTreeNode();
		if(node == null)
			return;
		UmlStateMachineNode stateMachineNode = getStateMachineNode(node);
		if(stateMachineNode != null)
		{
			// A state machine node is handled completely here and never reaches the diagram
			// openers below.
			if(stateMachineNode.canOpenElement())
				stateMachineNode.openElement();
			return;
		}
		AssociatedDiagramOpener diagramOpener = getDiagramOpener(node);
		if(diagramOpener == null)
			return;
		if(!diagramOpener.canOpenDiagrams())
			return;
		// When openAssociatedDiagrams returns false, a new diagram is created for the element
		// instead.
		if(!diagramOpener.openAssociatedDiagrams())
			diagramOpener.createNewDiagram();
	}

	/**
	 * Builds a new opener on each call, bound to the node's tree model. Only the first matching
	 * element kind is used, and a node matching none of them gives null.
	 */
	private AssociatedDiagramOpener getDiagramOpener(UmlPackageTreeNode node)
	{
		UmlPackageTreeModel treeModel = node.getTreeModel();
		IUmlActivityGraph activityGraph = getActivityGraph(node);
		if(activityGraph != null)
			return new ActivityDiagramOpener(treeModel, activityGraph);
		IUmlStateMachine stateMachine = getStateMachine(node);
		if(stateMachine != null)
			return new StateChartDiagramOpener(treeModel, stateMachine);
		IUmlInteractionInstanceSet interactionInstanceSet = getInteractionInstanceSet(node);
		if(interactionInstanceSet != null)
			return new InteractionDiagramOpener(treeModel, interactionInstanceSet);
		else
			return null;
	}

	private UmlStateMachineNode getStateMachineNode(UmlPackageTreeNode node)
	{
		if(node instanceof UmlStateMachineNode)
			return (UmlStateMachineNode)node;
		else
			return null;
	}

	/**
	 * Only UmlModelElementBaseNode nodes carry a model element. Other nodes, and elements of
	 * another kind, give null.
	 */
	private IUmlActivityGraph getActivityGraph(UmlPackageTreeNode node)
	{
		if(!(node instanceof UmlModelElementBaseNode))
			return null;
		IUmlModelElement element = ((UmlModelElementBaseNode)node).getUmlModelElement();
		if(element instanceof IUmlActivityGraph) 
			return (IUmlActivityGraph)element;
		else
			return null;
	}

	/**
	 * Same pattern as getActivityGraph, for state machines.
	 */
	private IUmlStateMachine getStateMachine(UmlPackageTreeNode node)
	{
		if(!(node instanceof UmlModelElementBaseNode))
			return null;
		IUmlModelElement element = ((UmlModelElementBaseNode)node).getUmlModelElement();
		if(element instanceof IUmlStateMachine) 
			return (IUmlStateMachine)element;
		else
			return null;
	}

	/**
	 * Same pattern as getActivityGraph, for interaction instance sets.
	 */
	private IUmlInteractionInstanceSet getInteractionInstanceSet(UmlPackageTreeNode node)
	{
		if(!(node instanceof UmlModelElementBaseNode))
			return null;
		IUmlModelElement element = ((UmlModelElementBaseNode)node).getUmlModelElement();
		if(element instanceof IUmlInteractionInstanceSet) 
			return (IUmlInteractionInstanceSet)element;
		else
			return null;
	}
}
