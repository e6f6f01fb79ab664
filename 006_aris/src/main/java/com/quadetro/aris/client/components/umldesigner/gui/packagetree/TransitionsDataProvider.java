/*
 * Builds and updates a two-level part of the package tree for state-machine transitions. A node
 * wrapping a state machine gets one TransitionsNode pseudo node, and that pseudo node gets one
 * UmlTransitionNode per transition of the machine. handleUmlNotify first removes transition nodes
 * the machine no longer lists, then adds nodes for transitions reported by hints. canSelectItem
 * and getPath let the tree locate a transition item; getPath builds a path through the same two
 * levels that getChildNodes produces.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.dataaccess.DataAccessUtilities;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class TransitionsDataProvider extends TreeDataProvider {

	public TransitionsDataProvider(UmlPackageTreeModel par1TreeModel) {
		super(par1TreeModel);
	}

	/**
	 * The branch is chosen by node type: a namespace element node yields at most the one pseudo
	 * node, and a TransitionsNode yields its transitions. Any other node yields the shared empty
	 * list.
	 */
	public List getChildNodes(UmlPackageTreeNode par1Node) throws UmlDesignerException {
		if ((par1Node instanceof UmlNamespaceElementNode) )
			return getTransitionsNode((UmlNamespaceElementNode) par1Node);

		if (par1Node instanceof TransitionsNode)
			return getTransitionNodes((TransitionsNode) par1Node);

		return Collections.EMPTY_LIST;
	}

	private List getTransitionNodes(TransitionsNode par1Node) {
		IUmlStateMachine eivStateMachine = (par1Node).getStateMachine();
		UmlPackageTreeModel eivTreeModel = getTreeModel();
		List eivChildNodes = new ArrayList();
		Iterator eivTransitionIt = eivStateMachine.getTransitions().iterator();
		while (eivTransitionIt.hasNext()) {
			IUmlTransition eivTransition = (IUmlTransition) eivTransitionIt.next();
			eivChildNodes.add(new UmlTransitionNode(eivTreeModel, eivTransition));
		}

		return eivChildNodes;
	}

	/**
	 * The result is empty when the wrapped element is not a state machine, so only state machines
	 * get a transitions group.
	 */
	private List getTransitionsNode(UmlNamespaceElementNode par1Node) {
		List eivChildNodes = new ArrayList();
		IUmlStateMachine eivStateMachine  = getStateMachineFromNode( par1Node );
		if(eivStateMachine != null) {
            eivChildNodes.add(new TransitionsNode(getTreeModel(), eivStateMachine));
        }
		return eivChildNodes;
	}

	public void handleUmlNotify(UmlPackageTreeNode par1Node, UpdateHint par2Hint) {
		removeTransition(par1Node);
		addTransition(par1Node, par2Hint);
	}

	/**
	 * Only a transition node directly under a TransitionsNode is considered. It is removed when
	 * its machine's transition list no longer contains the transition, compared with equals.
	 */
	private void removeTransition(final UmlPackageTreeNode par1Node) {
		if (!(par1Node instanceof UmlTransitionNode))
			return;

		UmlPackageTreeNode eivParentNode = par1Node.getParentNode();
		if (!(eivParentNode instanceof TransitionsNode))
			return;

		IUmlTransition eivTransition = ((UmlTransitionNode) par1Node).getTransition();
		if (!hasTransition(((TransitionsNode) eivParentNode).getStateMachine(), eivTransition))
			eivParentNode.removeChildNode(par1Node);
	}

	private void addTransition(final UmlPackageTreeNode par1Node, final UpdateHint par2Hint) {
		if ((par2Hint instanceof IUmlElement.ElementWillBeDeletedHint) ||
                (par2Hint instanceof IUmlElement.ElementDeletedHint))
			return;

		if (!(par1Node instanceof TransitionsNode))
			return;

		IUmlStateMachine eivStateMachine = ((TransitionsNode) par1Node).getStateMachine();

		UmlPackageTreeModel eivTreeModel = getTreeModel();

		Observable eivOriginator = par2Hint.getOriginator();
		IUmlTransition eivTransition = null;
		// The cases are tried in order. A transition-added hint from a vertex, or any hint sent by
		// a transition, adds a node only when the machine lists that transition. A
		// SubVertexAddedHint for a vertex of this machine adds nodes for all of the vertex's
		// incoming and outgoing transitions, without the hasTransition check.
		if ((par2Hint instanceof IUmlStateVertex.OutgoingTransitionAddedHint) ||
			(par2Hint instanceof IUmlStateVertex.IncomingTransitionAddedHint)) {
			eivTransition = ((IUmlStateVertex.TransitionHint) par2Hint).getTransition();
			if (hasTransition(eivStateMachine, eivTransition))
				par1Node.addChildNode(new UmlTransitionNode(eivTreeModel, eivTransition));
		} else if (eivOriginator instanceof IUmlTransition) {
			eivTransition = (IUmlTransition) eivOriginator;
			if (hasTransition(eivStateMachine, eivTransition))
				par1Node.addChildNode(new UmlTransitionNode(eivTreeModel, eivTransition));
		} else if (par2Hint instanceof IUmlState.SubVertexAddedHint) {
			IUmlStateVertex eivVertex = ((IUmlState.SubVertexAddedHint) par2Hint).getSubVertex();
			if ( eivVertex.getStateMachine() == eivStateMachine ) {
				addTransitions( par1Node, eivVertex.getIncomingTransitions() );
				addTransitions( par1Node, eivVertex.getOutgoingTransitions() );
			}
		}
	}

	private void addTransitions( final UmlPackageTreeNode par1ParentNode, final Iterator par2TransitionIterator ) {
		// New nodes use the parent node's tree model. The iterator is consumed fully, so the
		// caller must pass a fresh one.
		UmlPackageTreeModel eivTreeModel = par1ParentNode.getTreeModel();
	    for(Iterator i = par2TransitionIterator ; i.hasNext(); ) {
		    IUmlTransition eivTransition = (IUmlTransition)i.next();
		    par1ParentNode.addChildNode(new UmlTransitionNode(eivTreeModel, eivTransition));
	    }
	}
	/**
	 * Null yields false. Otherwise this is a linear scan comparing with equals, unlike the
	 * reference comparison in the tag-definition provider.
	 */
	private boolean hasTransition(final IUmlStateMachine par1StateMachine,
			final IUmlTransition par2Transition) {
		if (par2Transition == null)
			return false;

		Iterator eivTransitionIt = (par1StateMachine.getTransitions() ).iterator();
		while (eivTransitionIt.hasNext()) {
			IUmlTransition eivOtherTransition = (IUmlTransition) eivTransitionIt.next();
			if (par2Transition.equals( eivOtherTransition ))
				return true;
		}

		return false;
	}

	public List getCreateNewItemInfos(UmlPackageTreeNode par1PackageTreeNode) {
		return null;
	}

	private static IUmlStateMachine getStateMachineFromNode(
		final UmlNamespaceElementNode par1UmlNamespaceElementNode) {
		IUmlModelElement eivModelElement = par1UmlNamespaceElementNode.getUmlModelElement();
	    return ( eivModelElement instanceof IUmlStateMachine ) ? (IUmlStateMachine)eivModelElement : null;
	}
	
	/**
	 * An item already wrapping a transition node of this tree is refused. Any other item is
	 * accepted when one of its metaclasses from DataAccessUtilities.getTypes is the Transition
	 * metaclass; for example, types [State, Transition] return true at the second entry.
	 */
	public boolean canSelectItem(IUmlDesignerItem par1DesignerItem) {
		if(par1DesignerItem instanceof IUmlDesignerPackageTreeNodeItem &&
		   (((IUmlDesignerPackageTreeNodeItem)par1DesignerItem).getPackageTreeNode() instanceof UmlTransitionNode)) {
			return false;
		}
		else {
			UmlMetaclass[] aUmlMetaClasses = DataAccessUtilities.getTypes( par1DesignerItem );
			for(int i=0; i < aUmlMetaClasses.length; i++) {
				if(UmlMetaclass.fromRuntimeInterface( IUmlTransition.class ) == aUmlMetaClasses[i])
					return true;
			}
		}
		return false;
	}	

	/**
	 * Non-transitions yield null. The state machine comes from the transition's source vertex, and
	 * a vertex with no machine also yields null. The path is the namespace path to the machine,
	 * then a TransitionsAccess for the pseudo node, then the transition itself.
	 */
	public AbstractNamespaceElementAccess[] getPath(IUmlDesignerItem par1DesignerItem) {
		UmlPackageTreeModel eivTreeModel = getTreeModel();
		IUmlModelElement eivModelElement =
				DataAccessUtilities.getUmlModelElement(par1DesignerItem, eivTreeModel.getDesignerContainer(), true, true);
		if ( !(eivModelElement instanceof IUmlTransition) )
			return null;

		IUmlTransition eivTransition = (IUmlTransition)eivModelElement;

		// create the path
		IUmlStateMachine eivStateMachine = eivTransition.getSourceStateVertex().getStateMachine();
		if(eivStateMachine  == null)
			return null;

		List eivPathList = UmlPackageTreeUtilities.getNamespacePathAsList(
                new ModellElementAccess (
                        eivStateMachine,
                        eivTreeModel), eivTreeModel);
        // TransitionsNode in State Machine einbauen
		eivPathList.add( new TransitionsAccess(eivStateMachine, eivTreeModel) );
		eivPathList.add( new TransitionElementAccess(eivTransition, eivTreeModel) );

		// new array
		return (AbstractNamespaceElementAccess[])eivPathList.toArray(
				new AbstractNamespaceElementAccess[eivPathList.size()]);
	}

}
