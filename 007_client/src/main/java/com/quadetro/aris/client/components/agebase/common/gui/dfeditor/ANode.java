/*
 * Wraps an ADFPureNode as a tree node for the data-flow editor. Its visible children are built
 * once in the constructor, and the node also carries a direction, an optional value and the last
 * applied document. Children are filtered on each call by this node's direction, keeping only
 * those that are, or have descendants that are, input (or output). Direction is stored per node,
 * so changing a whole subtree needs setDirectionForMeAndChilds. Display names come from
 * ALocalizationHandler, and conversion to and from dom4j documents is delegated to
 * ADocumentHelper.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.components.agebase.common.data.process.ADFPureNode;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ABooleanValue;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;

import org.dom4j.Document;

/**
 * Data structure for content of the tree model of DF editor.
 */
public class ANode implements INode
{

 private final ADFPureNode m_pureNode;
 private final AAGEActivityType m_activityType;
 /**
  * Filled only in the constructor; children of invisible pure nodes are pulled up into this list.
  */
 private final List<INode> m_visibleChildList = new ArrayList<INode>();
 private final INode m_parent;
 /**
  * Starts as INPUT, so every child built in the constructor also starts as INPUT.
  */
 private Direction m_direction = Direction.INPUT;
 private IValue m_value = null;
 /**
  * Holds the last non-null document passed to applyDocument, or null if none has been passed.
  */
 private Document m_appliedDocument;

 /**
  * Constructs a node without value.
  * NOTE: If {@link ADFPureNode#getType()} equals {@link ADMPropertyBaseType#BOOLEAN} then the
  * default value is added to this ANode.
  * 
  * @param p_pureNode non-<code>null</code> wrapped pure node
  */
 public ANode(final ADFPureNode p_pureNode, final AAGEActivityType p_activityType, INode p_parent)
 {
  // Passes a null value, so a BOOLEAN pure node gets ABooleanValue.DEFAULT from initValue.
  this(p_pureNode, p_activityType, p_parent, null);
 }

 /**
  * Constructs a node with value.
  * 
  * @param p_pureNode non-<code>null</code> wrapped pure node
  */
 public ANode(final ADFPureNode p_pureNode, final AAGEActivityType p_activityType, INode p_parent, IValue p_value)
 {
  super();
  if (p_pureNode == null)
  {
   throw new IllegalArgumentException();
  }
  m_pureNode = p_pureNode;
  m_activityType = p_activityType;
  m_parent = p_parent;
  m_value = p_value;
  // Only fills in a value when none was given and the pure node's type is BOOLEAN.
  initValue(p_pureNode);
  addChilds(p_pureNode);
 }

 private void initValue(final ADFPureNode p_pureNode)
 {
  if (m_value == null && p_pureNode.getType() == ADMPropertyBaseType.BOOLEAN)
  {
   m_value = ABooleanValue.DEFAULT;
  }
 }

 /**
  * An invisible child is skipped, but its own children are visited in its place, so hidden levels
  * collapse and their visible descendants get this node as parent.
  */
 private void addChilds(final ADFPureNode p_pureNode)
 {
  List<ADFPureNode> childList = p_pureNode.getChilds();
  for (ADFPureNode child : childList)
  {
   if (child.isVisible())
   {
    // For a COMPLEX or string-map-item collection, the break ends the whole loop at the first
    // visible child, so no visible items are added; invisible children met before that point were
    // already flattened in.
    if (p_pureNode.getType() == ADMPropertyBaseType.COMPLEX || p_pureNode.getType() == ADMPropertyBaseType.ARIS_SERVICES_STRINGMAPITEM)
    {
     if (p_pureNode.isTypeCollection())
     {
      // items of complex collections are not added as children
      break;
     }
    }
    ANode node = new ANode(child, getActivityType(), this);
    // Copies m_direction, which during construction is still INPUT.
    node.setDirection(getDirection());
    m_visibleChildList.add(node);
   }
   else
   {
    addChilds(child);
   }
  }
 }

 /*
  * (non-Javadoc)
  * @see com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode#getParent()
  */
 @Override
 public INode getParent()
 {
  return m_parent;
 }

 /*
  * (non-Javadoc)
  * @see com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode#getPureNode()
  */
 @Override
 public ADFPureNode getPureNode()
 {
  return m_pureNode;
 }

 /*
  * (non-Javadoc)
  * @see com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode#getValue()
  */
 @Override
 public IValue getValue()
 {
  return m_value;
 }

 @Override
 public AAGEActivityType getActivityType()
 {
  return m_activityType;
 }

 public void setValue(IValue p_value)
 {
  m_value = p_value;
 }

 /*
  * (non-Javadoc)
  * @see com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode#getChildList()
  */
 @Override
 public List<INode> getChildList()
 {
  return m_visibleChildList;
 }

 /*
  * (non-Javadoc)
  * @see com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode#getChildListByDirection()
  */
 @Override
 public List<INode> getChildListByDirection()
 {
  // Builds a new list on every call and filters by this node's direction, not the child's. For
  // example, under INPUT a child that is output only but has an input descendant is still kept;
  // any other direction value gives an empty list.
  List<INode> result = new ArrayList<INode>();
  switch (m_direction)
  {
   case INPUT:
     for (INode child : m_visibleChildList)
     {
      if (child.hasMeOrDescendantsInput())
      {
       result.add(child);
      }
     }
    break;
   case OUTPUT:
     for (INode child : m_visibleChildList)
     {
      if (child.hasMeOrDescendantsOutput())
      {
       result.add(child);
      }
     }
    break;
   default:
    break;
  }
  return result;
 }

 public String getName()
 {
  return ALocalizationHandler.getDisplayName(this);
 }

 public Icon getIcon(boolean p_expanded)
 {
  return null;
 }

 @Override
 public INode[] getChildren()
 {
  // Same filtered children and order as getChildListByDirection, as an array.
  List<INode> childListByDirection = getChildListByDirection();
  return childListByDirection.toArray(new INode[childListByDirection.size()]);
 }

 /*
  * (non-Javadoc)
  * @see java.lang.Object#toString()
  */
 @Override
 public String toString()
 {
  return getName();
 }

 @Override
 public Direction getDirection()
 {
  return m_direction;
 }

 @Override
 public void setDirection(Direction p_direction)
 {
  m_direction = p_direction;
 }

 @Override
 public void setDirectionForMeAndChilds(Direction p_direction)
 {
  setDirection(p_direction);
  // Recursion runs through all visible children, including those the current direction filters
  // out.
  for (INode child : m_visibleChildList)
  {
   child.setDirectionForMeAndChilds(p_direction);
  }
 }

 @Override
 public boolean hasMeOrDescendantsInput()
 {
  // The node's own flag is checked first, then the visible descendants depth-first, stopping at
  // the first match.
  if (getPureNode().isInput())
  {
   return true;
  }
  if (m_visibleChildList.isEmpty())
  {
   return false;
  }
  for (INode child : m_visibleChildList)
  {
   if (child.hasMeOrDescendantsInput())
   {
    return true;
   }
  }
  return false;
 }

 @Override
 public boolean hasMeOrDescendantsOutput()
 {
  if (getPureNode().isOutput())
  {
   return true;
  }
  if (m_visibleChildList.isEmpty())
  {
   return false;
  }
  for (INode child : m_visibleChildList)
  {
   if (child.hasMeOrDescendantsOutput())
   {
    return true;
   }
  }
  return false;
 }

 @Override
 public Document asDocument()
 {
  return ADocumentHelper.Extractor.extractDocument(this);
 }

 @Override
 public void applyDocument(Document p_document)
 {
  // A null document is ignored and the previously applied document is kept.
  if (p_document != null)
  {
   m_appliedDocument = p_document;
   ADocumentHelper.Applier.applyDocument(this, p_document);
  }
 }

 @Override
 public Document getAppliedDocument()
 {
  return m_appliedDocument;
 }

 @Override
 public List<INode> getPath()
 {
  // Returns the path with the root first and this node last, e.g. [root, parent, this];
  // AModelAdapter.getRowByNode turns it into a TreePath.
  List<INode> path = new ArrayList<INode>();
  buildPath(this, path);
  Collections.reverse(path);
  return path;
 }

 /**
  * Adds the given node and all its ancestors to the path, starting with the given node.
  */
 private static void buildPath(INode p_start, List<INode> p_path)
 {
  p_path.add(p_start);
  INode parent = p_start.getParent();
  if (parent != null)
  {
   buildPath(parent, p_path);
  }
 }

}
