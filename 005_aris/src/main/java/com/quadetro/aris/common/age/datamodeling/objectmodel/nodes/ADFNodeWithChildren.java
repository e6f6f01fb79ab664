/*
 * Typed node with an array of typed children assigned by the model through setChildren; the array
 * is never null and starts empty. Two lookups walk this tree: findSubNode consumes one technical
 * name per level, while findExactSubnode matches each child's whole path as a prefix and consumes
 * that many names. Both return this node for a null or empty path and null when no child matches.
 * Both throw IllegalStateException when names remain after reaching a child that is not
 * ADFNodeWithChildren.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.IDFElementVisitor;

import java.awt.Rectangle;
import java.util.List;

import javax.xml.namespace.QName;

public abstract class ADFNodeWithChildren extends ADFNodeWithType implements INodeWithChildren
{

  /**
   * The empty default keeps getChildren and hasChildren usable before setChildren is called.
   */
  private ADFNodeWithType[] m_children = new ADFNodeWithType[] {};

  ADFNodeWithChildren(ADataFlowModel model, QName name, Rectangle boundingRect, ADFElementType type, boolean visible)
  {
    super(model, name, boundingRect, type, visible);
  }

  ADFNodeWithChildren(ADataFlowModel model, List<QName> name, Rectangle boundingRect, ADFElementType type, boolean visible)
  {
    super(model, name, boundingRect, type, visible);
  }

  /***
   * Should only be called by the model!
   *
   * @param children must not be null
   */
  void setChildren(ADFNodeWithType[] children)
  {
    if (children == null)
    {
      // Rejecting null keeps the invariant that the children array is never null.
      throw new IllegalArgumentException("use an empty array instead!");
    }
    m_children = children;
  }


  /**
   * Overrides the package-private, type-based check in ADFNodeWithType, so anchor placement for
   * these nodes follows the actual child count.
   */
  public boolean hasChildren() {
    return getChildren().length > 0;
  }
  
  public ADFNodeWithType[] getChildren() {
    // Returns the internal array itself, so writes into it change this node's children.
    return m_children;
  }

  public ADFConnectableNode findSubNode(List<QName> path)
  {
    if (path == null || path.size() == 0)
    {
      return this;
    }
    else
    {
      // Only the first name is matched at this level; for path [a, b], a matching child with
      // children is searched for [b], a leaf named a is returned only when the path is just [a],
      // and otherwise an exception is thrown. The first child with a matching name decides the
      // result.
      QName child = path.get(0);

      for (ADFNodeWithType nodeWithType : getChildren())
      {
        if (nodeWithType.getTechnicalName().equals(child))
        {
          if (nodeWithType instanceof ADFNodeWithChildren)
          {
            return ((ADFNodeWithChildren) nodeWithType).findSubNode(path.subList(1, path.size()));
          }
          else
          {
            if (path.size() == 1)
            {
              return nodeWithType;
            }
            else
            {
              throw new IllegalStateException("trying to dive into an element which has no children! ");
            }
          }

        }
      }
    }
    return null;
  }


  /**
   * returns the exact matching subnode regarding all technical names in the full list
   * used for connecting edges, because they just connect and don't traverse the tree
   */
  public ADFConnectableNode findExactSubnode(List<QName> path)
  {
    if (path == null || path.size() == 0)
    {
      return this;
    }
    else
    {
      for (ADFNodeWithType nodeWithType : getChildren())
      {
        List<QName> childPath = nodeWithType.getPath();
        // Children whose path is longer than the remaining path cannot match and are skipped; for
        // child path [x, y] and path [x, y, z], the search continues with [z] inside that child.
        if (path.size() >= childPath.size())
        {
          if (path.subList(0, childPath.size()).equals(childPath))
          {
            if (nodeWithType instanceof ADFNodeWithChildren)
            {
              return ((ADFNodeWithChildren) nodeWithType).findExactSubnode(path.subList(childPath.size(), path.size()));
            }
            else
            {
              if (path.size() == childPath.size())
              {
                return nodeWithType;
              }
              else
              {
                throw new IllegalStateException("trying to dive into an element which has no children! ");
              }
            }

          }
        }
      }
    }
    return null;
  }


  @Override
  public void accept(IDFElementVisitor visitor) {
    visitor.visit(this);
  }
}
