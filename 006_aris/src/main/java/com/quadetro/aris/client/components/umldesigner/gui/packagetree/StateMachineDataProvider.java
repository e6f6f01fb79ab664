package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingActivityGraphs;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingStateMachines;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the state machines of an element that features them, as children of its namespace element
 * node or feature node.
 */
public class StateMachineDataProvider extends TreeDataProvider {

	public StateMachineDataProvider(UmlPackageTreeModel model) {
		super(model);
	}

	/**
	 * Returns the state machine nodes of the model element featuring state machines,
	 * if node is an UmlNamespaceElementNode or UmlFeatureNode.
	 */
  public List getChildNodes(UmlPackageTreeNode node) {
    List childNodes = new ArrayList();
    IUmlModelElementFeaturingStateMachines statefullModelElement = getStatefullModelElement(node);
    // Nodes that do not stand for an element featuring state machines get an empty, mutable list.
    if (statefullModelElement == null) {
      return childNodes;
    }
    
    UmlPackageTreeModel treeModel = getTreeModel();
    for (IUmlStateMachine stateMachine : statefullModelElement.getStateMachines()) {
      childNodes.add(new UmlStateMachineNode(treeModel, stateMachine));
    }
    
    return childNodes;
  }

	/**
	 * Returns false if childNode is an UmlStateMachineNode and node is an
	 * UmlNamespaceElementNode whose metaclass can nest the metaclass of the
	 * state machine. In all other cases, it simply returns true.
	 */
	public boolean canAddChildNode(UmlPackageTreeNode node,
			UmlPackageTreeNode childNode) {
		if (!(childNode instanceof UmlStateMachineNode)) {
			return true;
		}

		UmlMetaclass metaclass = ((UmlStateMachineNode) childNode).getStateMachine().getMetaclass();
		// A state machine node is refused only under a namespace element node whose metaclass can
		// nest the state machine's metaclass.
		if (isNamespaceNodeOfStateMachine(node, metaclass)) {
			return false;
		}

		return true;
	}

	/**
	 * If node is an instance of UmlStateMachineNode whose state machine no longer
	 * has the model element of the parent node as context, the node is removed.
	 * If node represents a model element featuring state machines, a child is added
	 * for a state machine that has been added to it or whose context it is.
	 */
	public void handleUmlNotify(UmlPackageTreeNode node, UpdateHint hint) {
		// Removal checks the node against its parent. Adding then treats the same node as a
		// possible owner of new state machines.
		removeStateMachine(node);
		addStateMachine(node, hint);
	}
	
	private void removeStateMachine(UmlPackageTreeNode node) {
		if (!(node instanceof UmlStateMachineNode)) {
			return;
		}
		
		UmlPackageTreeNode parentNode = node.getParentNode();
		if (parentNode == null) {
			return;
		}
		// This is null when the parent does not feature state machines. The node is then removed
		// unless its state machine also has no context.
		IUmlModelElementFeaturingStateMachines statefullModelElement = getStatefullModelElement(parentNode);
		
		UmlStateMachineNode stateMachineNode = (UmlStateMachineNode)  node;
		
    if (stateMachineNode.getStateMachine().getContext() != statefullModelElement) {
      parentNode.removeChildNode(stateMachineNode);
    } 
	}
	
	private void addStateMachine(UmlPackageTreeNode node, UpdateHint hint) {
    
    // Deletion hints must never add children, or an element being deleted could reappear in the
    // tree.
    if (hint instanceof IUmlElement.ElementWillBeDeletedHint) {
      return;
    }
    
    if (hint instanceof IUmlElement.ElementDeletedHint){
      return;
    }
    
    IUmlModelElementFeaturingStateMachines statefullModelElement = getStatefullModelElement(node); 
    if (statefullModelElement == null) {
      return;
    }

    UmlPackageTreeModel treeModel = getTreeModel();

    Observable originator = hint.getOriginator();
    if (originator == statefullModelElement) {
      // Check if the specified hint notifies about the new state machine
      if (hint instanceof IUmlModelElementFeaturingActivityGraphs.StateMachineAddedHint) {
        IUmlStateMachine stateMachine = ((IUmlModelElementFeaturingActivityGraphs.StateMachineAddedHint) hint).getStateMachine();
        if (stateMachine != null) {
          node.addChildNode(new UmlStateMachineNode(treeModel, stateMachine));
        }
      }
    } 
    else if (originator instanceof IUmlStateMachine) {
      IUmlStateMachine stateMachine = (IUmlStateMachine) originator;
      if (stateMachine.getContext() == statefullModelElement) {
        node.addChildNode(new UmlStateMachineNode(treeModel, stateMachine));
      }
    }
	}

	/**
	 * Returns an empty list, if the specified node does not represent a model
	 * element featuring state machines.
	 * Otherwise creators for activity graphs and state machines are returned,
	 * each one only if its metaclass is not nestable in the metaclass of the node.
	 */
  public List getCreateNewItemInfos(UmlPackageTreeNode node) {
    // Check if state machine can be added to node.
    IUmlModelElementFeaturingStateMachines statefullModelElement = getStatefullModelElement(node);
    if (statefullModelElement == null) {
      return Collections.EMPTY_LIST;
    }

    // Each creator is checked against its own metaclass, so both, one or neither may be offered.
    List infos = new ArrayList();
    if (!isNamespaceNodeOfStateMachine(node, UmlMetaclass.fromRuntimeInterface(IUmlActivityGraph.class))) {
      infos.add(new ActivityGraphCreator(this.getTreeModel()));
    }
    if (!isNamespaceNodeOfStateMachine(node, UmlMetaclass.fromRuntimeInterface(IUmlStateMachine.class))) {
      infos.add(new StateMachineCreator(this.getTreeModel()));
    } 
    
    return infos;
  }

  private boolean isNamespaceNodeOfStateMachine(UmlPackageTreeNode node, UmlMetaclass childMetaclass) {
    // Check if the child metaclass is nestable in the metaclass of the node.
    if (!(node instanceof UmlNamespaceElementNode)) {
      return false;
    }

    IUmlModelElement modelElement = ((UmlNamespaceElementNode)node).getUmlModelElement();
    UmlMetaclass nodeMetaClass = modelElement.getMetaclass();
    UmlMetaclass childMetaclass2 = childMetaclass;
    return NamespaceHierarchyInfo.isNestableIn(childMetaclass2, nodeMetaClass);
  }

	/**
	 * createModelElement and modelElementCreated are final. Subclasses change only
	 * createStateMachine, which lets ActivityGraphCreator reuse the same wiring.
	 */
	private class StateMachineCreator extends ModelElementCreator {
		
		public StateMachineCreator(UmlPackageTreeModel model) {
			this(model, "STATE_MACHINE"); //$NON-NLS-1$
		}
		
		protected StateMachineCreator(UmlPackageTreeModel model, String messageId) {
			super(model, messageId);
		}

    protected final IUmlModelElement createModelElement(String name, UmlPredefinedStereotypeKind stereotype, UmlRuntimeEnvironment environment) {
      return createStateMachine(name, stereotype, environment);
    }
    
    protected IUmlStateMachine createStateMachine(String name, UmlPredefinedStereotypeKind stereotype, UmlRuntimeEnvironment environment) {
      return environment.getElementFactory().createStateMachine(name, stereotype);
    }

    protected final void modelElementCreated(UmlHasEnvironmentNode node, IUmlModelElement modelElement, ArrayList undoables) {
      // There is no null check. The creator is only offered by getCreateNewItemInfos for nodes
      // whose element features state machines.
      IUmlModelElementFeaturingStateMachines ownerInterface = getStatefullModelElement(node);
      IUmlStateMachine stateMachine = (IUmlStateMachine) modelElement;
      ownerInterface.addStateMachine(stateMachine);

      IUmlNamespace namespace = ((IUmlModelElementFeaturingStateMachines) ownerInterface).getNamespace();
      // An ownership is created only if the state machine accepts the namespace's metaclass.
      // Otherwise it is attached to its owner alone.
      if (namespace != null && stateMachine.getPossibleNamespaceClasses().contains(namespace.getMetaclass())) {
        IUmlElementOwnership ownership = namespace.getRuntimeEnvironment().getElementFactory()
            .createElementOwnership(stateMachine, namespace);
        // A null ownership is skipped so that undoables never holds null.
        if (ownership != null) {
          undoables.add(ownership);
        }
      }

      // The owner is recorded after the ownership, because addStateMachine above changed it too.
      undoables.add(ownerInterface);
    }

		protected final UmlPackageTreeNode getNewPackageTreeNode(UmlPackageTreeModel model, IUmlModelElement newModelElement) {
			return new UmlStateMachineNode(model, (IUmlStateMachine) newModelElement);
		}
	}

	/**
	 * Only the factory call differs. The activity graph is returned and handled as an
	 * IUmlStateMachine.
	 */
	private class ActivityGraphCreator extends StateMachineCreator {

		public ActivityGraphCreator(UmlPackageTreeModel model) {
			super(model, "ACTIVITY_GRAPH"); //$NON-NLS-1$
		}
    
    protected IUmlStateMachine createStateMachine(String name, UmlPredefinedStereotypeKind stereotype, UmlRuntimeEnvironment environment) {
      return environment.getElementFactory().createActivityGraph(name, stereotype);    
    }
	}

	private static IUmlModelElementFeaturingStateMachines getStatefullModelElement(UmlPackageTreeNode node) { 
    // Both accepted node kinds are cast to UmlModelElementBaseNode, so both must extend it.
    if (!(node instanceof UmlNamespaceElementNode) && !(node instanceof UmlFeatureNode)) {
      return null;
    }
    IUmlModelElement element = ((UmlModelElementBaseNode) node).getUmlModelElement();
    if (element instanceof IUmlModelElementFeaturingStateMachines ) {
      return (IUmlModelElementFeaturingStateMachines) element;
    }
    return null;
  }
}
