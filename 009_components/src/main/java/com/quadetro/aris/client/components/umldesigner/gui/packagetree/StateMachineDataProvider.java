/*
 * Lists the state machines, activity graphs included, that a model element hosts, showing them
 * under its namespace or feature node, and keeps that list in step with model hints.
 * getStatefullModelElement is the shared gate: only nodes whose element features state machines
 * get children, updates or creators. handleUmlNotify first removes a state machine node whose
 * context is no longer its parent's element, then adds nodes for newly added state machines or for
 * state machines that report this host as their context. Two inner creators build new elements,
 * attach them to the host and record the touched objects in the command list.
 */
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

public class StateMachineDataProvider extends TreeDataProvider {

  public StateMachineDataProvider(UmlPackageTreeModel treeModel) {
    super(treeModel);
  }

  public List getChildNodes(UmlPackageTreeNode pNode) {
    ArrayList children = new ArrayList();
    IUmlModelElementFeaturingStateMachines hostingElement = getStatefullModelElement(pNode);
    if (hostingElement == null) {
      return children;
    }

    UmlPackageTreeModel model = getTreeModel();

    // The raw list from the host is cast unchecked to a list of state machines, and each one gets
    // a new node.
    for (IUmlStateMachine stateMachine : (List<IUmlStateMachine>) (List) hostingElement.getStateMachines()) {
      children.add(new UmlStateMachineNode(model, stateMachine));
    }

    return children;
  }

  /**
   * A child other than a state machine node always passes; the refusal depends only on whether the
   * parent's element metaclass can nest the state machine's metaclass.
   */
  public boolean canAddChildNode(UmlPackageTreeNode pParent, UmlPackageTreeNode pChild) {
    if (!(pChild instanceof UmlStateMachineNode)) {
      return true;
    }
    UmlStateMachineNode stateMachineNode = (UmlStateMachineNode) pChild;
    IUmlStateMachine stateMachine = stateMachineNode.getStateMachine();
    
    UmlMetaclass metaclass = stateMachine.getMetaclass();
    
    if (isNamespaceNodeOfStateMachine(pParent, metaclass)) {
      // nestable state machines are shown by the namespace hierarchy
      return false;
    }

    return true;

  }

  /**
   * Both steps run for every hint. Removal applies when the node is itself a state machine node
   * and addition applies when the node is a host, so a single call usually acts on at most one of
   * them.
   */
  public void handleUmlNotify(UmlPackageTreeNode pNode, UpdateHint pHint) {
    removeStateMachine(pNode);
    addStateMachine(pNode, pHint);
  }

  /**
   * Compares the state machine's context to the parent's host element by identity. If the parent
   * hosts no state machines that host is null, so the node is removed unless its context is null
   * as well.
   */
  private void removeStateMachine(UmlPackageTreeNode pNode) {
    if (!(pNode instanceof UmlStateMachineNode)) {
      return;
    }

    UmlPackageTreeNode parent = pNode.getParentNode();
    if (parent == null) {
      return;
    }

    IUmlModelElementFeaturingStateMachines model = getStatefullModelElement(parent);

    UmlStateMachineNode stateMachineNode = (UmlStateMachineNode) pNode;
    if (stateMachineNode.getStateMachine().getContext() != model) {
      parent.removeChildNode(stateMachineNode);
    }

  }
  private void addStateMachine(UmlPackageTreeNode pNode, UpdateHint pHint) {

    // Deletion hints never add a node, even when the originator is a state machine of this host.
    if (pHint instanceof IUmlElement.ElementWillBeDeletedHint || pHint instanceof IUmlElement.ElementDeletedHint) {
      return;
    }

    IUmlModelElementFeaturingStateMachines hostingElement = getStatefullModelElement(pNode);
    if (hostingElement == null) {
      return;
    }

    UmlPackageTreeModel model = getTreeModel();

    // There are two ways in: the host itself sending a StateMachineAddedHint that carries the new
    // machine, or a state machine sending any hint while its context is this host.
    Observable notified = pHint.getOriginator();
    if (notified == hostingElement) {
      if (pHint instanceof IUmlModelElementFeaturingActivityGraphs.StateMachineAddedHint) {
        IUmlModelElementFeaturingActivityGraphs.StateMachineAddedHint hint = (IUmlModelElementFeaturingActivityGraphs.StateMachineAddedHint) pHint;
        IUmlStateMachine stateMachine = hint.getStateMachine();
        if (stateMachine != null) {
          pNode.addChildNode(new UmlStateMachineNode(model,stateMachine));
        }
      }
    } else if (notified instanceof IUmlStateMachine) {
      IUmlStateMachine stateMachine = (IUmlStateMachine) notified;
      if (stateMachine.getContext() == hostingElement ) {
        pNode.addChildNode(new UmlStateMachineNode(model,stateMachine));
      }
    }
  }

  /**
   * Mirrors canAddChildNode: a type that the namespace hierarchy can nest under this element is
   * left out. For example, an element that can nest activity graphs but not state machines is
   * offered only the state machine creator.
   */
  public List getCreateNewItemInfos(UmlPackageTreeNode pNode) {

    IUmlModelElementFeaturingStateMachines hostingElement = getStatefullModelElement(pNode);
    if (hostingElement == null) {
      return Collections.EMPTY_LIST;
    }

    List creators = new ArrayList();

    if (!isNamespaceNodeOfStateMachine(pNode, UmlMetaclass.fromRuntimeInterface(IUmlActivityGraph.class))) {
      creators.add(new ActivityGraphCreator(getTreeModel()));
    }

    if (!isNamespaceNodeOfStateMachine(pNode, UmlMetaclass.fromRuntimeInterface(IUmlStateMachine.class))) {
      creators.add(new StateMachineCreator(getTreeModel()));
    }
    return creators;
  }

  /**
   * True only for a namespace element node whose element metaclass can nest the given metaclass;
   * feature nodes and other node types always give false.
   */
  private boolean isNamespaceNodeOfStateMachine(UmlPackageTreeNode pNode, UmlMetaclass pRuntimeInterface) {
    if (!(pNode instanceof UmlNamespaceElementNode)) {
      return false;
    }

    UmlNamespaceElementNode namespaceNode = (UmlNamespaceElementNode) pNode;
    IUmlModelElement element = namespaceNode.getUmlModelElement();

    if (NamespaceHierarchyInfo.isNestableIn(pRuntimeInterface,element.getMetaclass())) {
      return true;
    }
    return false;
  }
  /**
   * Both accepted node types are cast to UmlModelElementBaseNode, so each must be an instance of
   * it; an element that does not feature state machines yields null.
   */
  private static IUmlModelElementFeaturingStateMachines getStatefullModelElement(UmlPackageTreeNode pNode) {
    if (!(pNode instanceof UmlNamespaceElementNode || pNode instanceof UmlFeatureNode)) {
      return null;
    }

    IUmlModelElement element = ((UmlModelElementBaseNode)pNode).getUmlModelElement();
    if (element instanceof IUmlModelElementFeaturingStateMachines) {
      return (IUmlModelElementFeaturingStateMachines) element;
    } else {
      return null;
    }
  }

  /**
   * createModelElement delegates to the overridable createStateMachine, so a subclass can change
   * the kind of element created while keeping the attach and command steps.
   */
  private class StateMachineCreator extends ModelElementCreator {
    public StateMachineCreator(UmlPackageTreeModel pTreeModel) {
      this(pTreeModel,"STATE_MACHINE");
    }

    protected StateMachineCreator(UmlPackageTreeModel pTreeModel, String sID) {
      super(pTreeModel,sID);
    }
    
    
    protected final IUmlModelElement createModelElement(String pName, UmlPredefinedStereotypeKind pKind, UmlRuntimeEnvironment pRuntime) {
      return createStateMachine(pName,pKind,pRuntime);
    }

    protected IUmlStateMachine createStateMachine(String pName, UmlPredefinedStereotypeKind pKind, UmlRuntimeEnvironment pRuntime) {
      return pRuntime.getElementFactory().createStateMachine(pName,pKind);
    }

    /**
     * Attaches the new machine to the host, then creates an ownership to the host's namespace only
     * when the host has a namespace and the machine allows that namespace's metaclass. The
     * ownership, if the factory returns one, goes into the command list before the host, which is
     * always added last.
     */
    protected final void modelElementCreated(UmlHasEnvironmentNode pRepresentative, IUmlModelElement pModelElement, ArrayList pCommand) {
      IUmlModelElementFeaturingStateMachines context = getStatefullModelElement(pRepresentative);
      IUmlStateMachine stateMachine = (IUmlStateMachine) pModelElement;
      context.addStateMachine(stateMachine);
      
      IUmlNamespace namespace = context.getNamespace();
      if (namespace != null) {
        
        if (stateMachine.getPossibleNamespaceClasses().contains(namespace.getMetaclass())) {
          IUmlElementOwnership ownership = namespace.getRuntimeEnvironment().getElementFactory().createElementOwnership(stateMachine, namespace);
          if (ownership != null) {
            pCommand.add(ownership);
          }
        }
      }
      
      pCommand.add(context);
    }

    protected final UmlPackageTreeNode getNewPackageTreeNode(UmlPackageTreeModel pTreeModel, IUmlModelElement pModelElement) {
      return new UmlStateMachineNode(pTreeModel, (IUmlStateMachine) pModelElement);
    }
  }
  /**
   * Reuses every step of StateMachineCreator; only the ID and the factory call that builds an
   * activity graph instead of a state machine differ.
   */
  private class ActivityGraphCreator extends StateMachineCreator {

    public ActivityGraphCreator(UmlPackageTreeModel pTreeModel) {
      super(pTreeModel, "ACTIVITY_GRAPH");
    }
    
    protected IUmlStateMachine createStateMachine(String pName, UmlPredefinedStereotypeKind pKind, UmlRuntimeEnvironment pRuntime) {
      return pRuntime.getElementFactory().createActivityGraph(pName,pKind);
    }
  }


}
