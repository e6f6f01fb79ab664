/*
 * Represents a resizable diagram node whose content is a list of top-level property nodes handed
 * in through setTopLevelProperties. That list feeds getChildren, getDependantChildren, sizing and
 * path lookup, so it must be set before any of them is called. Preferred and minimal sizes stack
 * the children's heights, take the widest child, and add the carrier spacing plus a header offset
 * that depends on how many nested properties are visible. Collapse state lives in the model: this
 * node forwards collapse and expand requests to the model and fires COLLAPSED or
 * VISIBLE_STRUCTURE_CHANGED events to its listeners.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.aris.common.age.datamodeling.drawing.IDFDDrawerConfig;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.IDFElementVisitor;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.namespace.QName;

public class ADFControlFlowNode extends ADFNode implements INodeWithChildren
{
  private ArrayList<ADFPropertyNode> m_topLevelProperties;

  public static final String COLLAPSED = "collapsed";
  public static final String VISIBLE_STRUCTURE_CHANGED = "visibleStructureChanged";
  private boolean m_writeable;

  public void setWriteable(boolean writeable)
  {
    m_writeable = writeable;
  }

  private Rectangle m_headerRect;

  private int getHeaderHeightOffset()
  {
    int headerOffset = 0;
    // The header offset is added when the count of visible property nodes across the whole nested
    // tree is even, zero included; three visible nodes give 0, four give the constant name height.
    if(subNodesSize(m_topLevelProperties) % 2 == 0)
    {
      headerOffset = getModel().getDrawingConfig().getConstantNameHeight();
    }
    return headerOffset;
  }

  public Rectangle getHeaderRect()
  {
    return m_headerRect;
  }

  public void setHeaderRect(Rectangle headerRect)
  {
    m_headerRect = headerRect;
  }

  @Override
  public boolean isResizeableByUser()
  {
    return true;
  }



  public ADFControlFlowNode(AAbstractDesignerDataFlowModel model, Rectangle boundingRect)
  {
    super(model, (QName) null, boundingRect);
    // Creating the support eagerly means getPropertyChangeSupport is non-null from the start, and
    // firePropertyChange, which does nothing while the support is null, delivers events as soon as
    // a listener registers.
    m_propertyChangeSupport = new PropertyChangeSupport(this);
    // The initial rectangle size becomes the stored preferred size; getPreferedSize still raises
    // it to at least the minimal size.
    setPreferedSize(boundingRect.getSize());
    // Assigned directly rather than through setBoundingRect, so no minimum clamping is applied and
    // no BOUNDING_RECT event fires during construction.
    m_boundingRect = boundingRect;
  }

  @Override
  public ArrayList<ADFNode> getDependantChildren()
  {
    // A fresh list is returned, so callers can add or remove entries without touching
    // m_topLevelProperties; the nodes themselves are shared.
    ArrayList<ADFNode> propertyNodeArrayList = new ArrayList<>();
    propertyNodeArrayList.addAll(m_topLevelProperties);
    return propertyNodeArrayList;
  }


  @Override
  public void accept(IDFElementVisitor visitor)
  {
    visitor.visit(this);
  }

  @Override
  protected Dimension getPreferedSizeImpl()
  {
    return getSize(false);
  }

  @Override
  public Dimension getMinimalSize()
  {
    return getSize(true);
  }


  /**
   * With preferred child sizes 100x20 and 80x30, the result is 100 wide and 50 plus carrier
   * spacing plus header offset high; with no children it falls back to the default element width
   * and the carrier spacing alone.
   */
  private Dimension getSize(boolean useMinimum)
  {
    Dimension size = new Dimension();
    ADFNode[] children = getChildren();
    IDFDDrawerConfig config = getModel().getDrawingConfig();
    if (children!=null && children.length != 0)
    {
      for (ADFNode child : children)
      {
        Dimension dim = useMinimum ? child.getMinimalSize() : child.getPreferedSize();
        size.height += dim.height;
        size.width = Math.max(size.width, dim.width);
      }
      size.height += config.getNameSpacePropertycarrier();
      size.height += getHeaderHeightOffset();
    }

    else
    {
      size = new Dimension(config.getDefaultElementWidth(), config.getNameSpacePropertycarrier());
    }
    return size;
  }

  /**
   * Counts visible nodes recursively through getDependantChildren; an invisible node is not
   * counted, but its dependants still are, and a null list counts as 0.
   */
  private static int subNodesSize(Collection<? extends ADFNode> list)
  {
    if (list == null)
    {
      return 0;
    }
    int sum = 0;
    for (ADFNode n : list)
    {
      if (n.isVisible())
      {
        sum++;
      }
      List<? extends ADFNode> subnodes = n.getDependantChildren();
      if (subnodes != null && !subnodes.isEmpty())
      {
        sum += subNodesSize(subnodes);
      }
    }
    return sum;
  }

  @Override
  public void setBoundingRect(Rectangle rectangle)
  {
    super.setBoundingRect(rectangle);
    // The base class clamps the stored rectangle to the minimal size, while the preferred size
    // keeps the unclamped requested size; getPreferedSize re-applies the minimum when it is read.
    setPreferedSize(rectangle.getSize());
  }

  public void setTopLevelProperties(ArrayList<ADFPropertyNode> topLevelProperties)
  {
    m_topLevelProperties = topLevelProperties;
  }

  public ADFNode[] getChildren()
  {
    // Returns a snapshot array, so later changes to the property list are not reflected in it.
    return m_topLevelProperties.toArray(new ADFNode[m_topLevelProperties.size()]);
  }


  public ArrayList<ADFPropertyNode> getTopLevelProperties()
  {
    return m_topLevelProperties;
  }

  public boolean isWriteable()
  {
    return m_writeable;
  }

  public boolean isReadable()
  {
    return true;
  }

  public boolean canCollapse()
  {
    return getModel().canCollapse(this);
  }

  public boolean canExpand()
  {
    return getModel().canExpand(this);
  }

  public void doCollapse()
  {
    getModel().setCollapsed(this, true);
    // The old value is null, so PropertyChangeSupport dispatches the event even when the state did
    // not actually change.
    firePropertyChange(COLLAPSED, null, true);
  }

  public void doExpand()
  {
    getModel().setCollapsed(this, false);
    firePropertyChange(COLLAPSED, null, false);
  }

  public boolean isHideUnusedProperties()
  {
    // Hiding unused properties is the same flag as the model's collapsed state for this node.
    return getModel().isCollapsed(this);
  }

  public void fireVisibleStructureChanged()
  {
    // Both values are null, so every call reaches the listeners.
    firePropertyChange(VISIBLE_STRUCTURE_CHANGED, null, null);
  }

  /**
   * Takes the first top-level property whose path is a prefix of technicalPath and looks up the
   * remaining names inside it; for child path [a] and [a, b, c], it searches [b, c] in that child.
   * Later candidates are not tried once a prefix matches, even if that lookup yields null.
   */
  public ADFPropertyNode findPropertyNode(List<QName> technicalPath)
  {
    for (ADFPropertyNode child : m_topLevelProperties)
    {
      List<QName> childPath = child.getPath();
      if (technicalPath.size() >= childPath.size())
      {
        if (childPath.equals(technicalPath.subList(0, childPath.size())))
        {
          List<QName> subPath = technicalPath.subList(childPath.size(), technicalPath.size());
          return (ADFPropertyNode) child.findExactSubnode(subPath);
        }
      }
    }
    return null;
  }

}
