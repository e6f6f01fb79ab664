/*
 * Builds INode trees for the data-flow editor from several sources: an ActivityDataFlowModel, an
 * AActivityDataFlow, a single ADFPureNode, an existing INode or an ADFDesignerDataFlowModel. Each
 * path ends in the three-argument createNode, which wraps a pure node in an ANode together with
 * its activity type and parent. The higher-level overloads first turn their input into an
 * AActivityDataFlow and start from its root with no parent. The null-tolerant overloads return
 * null for a null source instead of throwing.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor;

import com.quadetro.age.process.ActivityDataFlowModel;
import com.quadetro.aris.client.components.agebase.common.data.process.AActivityDataFlow;
import com.quadetro.aris.client.components.agebase.common.data.process.ADFPureNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFPureNodeFactory;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;

public class ANodeFactory
{
  /**
   * Only static factory methods are offered, so no instance is ever created.
   */
  private ANodeFactory()
  {

  }

  public static INode createNode(final ActivityDataFlowModel activityDataFlowModel,
                                 final AAGEActivityType activityType)
  {
    return ( activityDataFlowModel != null ) ? createNode(
            AActivityDataFlow.valueOf(activityDataFlowModel), activityType) : null;
  }

  public static INode createNode(final AActivityDataFlow activityDataFlow,
                                 final AAGEActivityType activityType)
  {
    return activityDataFlow != null ? createNode(
            activityDataFlow.getRoot(),
            activityType, null) : null;
  }

  public static INode createNode(final ADFPureNode dfPureNode,
                                 final AAGEActivityType activityType,
                                 final INode parent)
  {
    return dfPureNode != null ? new ANode(dfPureNode, activityType, parent)
            : null;
  }

  /**
   * Wraps the same pure node, activity type and parent as the given node in a fresh INode; node
   * must not be null.
   */
  public static INode createNode(final INode node)
  {
    return createNode(node.getPureNode(), node.getActivityType(),
            node.getParent());
  }

  /**
   * Creates a child INode of node whose pure node is a new ADFPureNode built from node's display
   * name, names, XPaths, satellite name, type, children, flags and bundle key; the new INode's
   * parent is node itself.
   */
  public static INode createCollectionChild(final INode node)
  {
    ADFPureNode pureNode = node.getPureNode();
    INode child = createNode(new ADFPureNode(pureNode.getDisplayName(),
            pureNode.getTechnicalName(), pureNode.getExecutionXPath(),
            pureNode.getHierarchyXPath(), pureNode.getSatelliteName(),
            pureNode.getType(), pureNode.getChilds(), pureNode.isInput(),
            pureNode.isOutput(), pureNode.isVisible(), pureNode.getParent(),
            pureNode.getBundleKey(), false),
            node.getActivityType(), node);
    // The child takes over the collection node's direction.
    child.setDirection(node.getDirection());
    return child;
  }


  public static INode createNode(final ADFDesignerDataFlowModel model)
  {
    // The activity type is looked up for the model's target control flow node; model must not be
    // null.
    AAGEActivityType activityType = model.getAgeActivityType(model.getTargetControlFlowNode());
    INode root = createNode(AActivityDataFlow.valueOf(ADFPureNodeFactory.createDFPureNode(model)), activityType);
    // When the built tree has children, the first child is renamed to the target control flow
    // node's display name; a null root or a root without children is returned unchanged.
    if (root != null && !root.getChildList().isEmpty())
    {
      INode node = root.getChildList().get(0);
      node.getPureNode().setDisplayName(model.getTargetControlFlowNode().getDisplayName());
    }
    return root;
  }
}
