/*
 * Node with a fixed data type and at most one bound input operand, usable both as a flow source
 * (IDFOperant) and as a target (IDFParameter). Every binding change, whether from an incoming
 * edge, link, unlink or edge removal, goes through setBoundInput, which keeps the filled state and
 * the boundInput event in step with the input. Validity and the constant value come from the bound
 * input, and sizes come from the drawing config, the visible children and indents. Edge anchors
 * sit on the right side when the node is the source and on the left side when it is the target.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.aris.common.age.datamodeling.drawing.IDFDDrawerConfig;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.handler.ADFPropertyFilledState;
import com.quadetro.aris.common.age.datamodeling.objectmodel.handler.IDFIsFilledHandler;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFOperant;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFParameter;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * operators may have inputs..
 */
public abstract class ADFNodeWithType extends ADFConnectableNode implements IDFOperant, IDFParameter
{
  
  private final ADFElementType m_dataType;
  
  // bound input
  IDFOperant m_boundInput;

  protected IDFIsFilledHandler m_isFilledHandler;
  protected ADFPropertyFilledState m_isFilled = ADFPropertyFilledState.FREE_AND_MAPPABLE;

  public void setFilled(ADFPropertyFilledState isFilled)
  {
    m_isFilled = isFilled;
  }

  @Override
  public boolean isMoveable()
  {
    // Typed nodes cannot be dragged on their own, unlike the base default.
    return false;
  }

  ADFNodeWithType(ADataFlowModel model, QName name, Rectangle boundingRect, 
                         ADFElementType type, boolean visible) {
    // A single name is wrapped into a one-element path.
    this(model, Collections.singletonList(name), boundingRect, type, visible);
  }
  
  ADFNodeWithType(ADataFlowModel model, List<QName> technicalName, Rectangle boundingRect, 
      ADFElementType type, boolean visible) {
    super(model, technicalName, visible, boundingRect);
    m_dataType = type;
  }

  public ADFElementType getType() {
    return m_dataType;
  }
  
  public IDFOperant getInputLink() {
    return m_boundInput;
  }
  
  /**
   * only nodes with type might be invalid.
   * Because errors like wrong input type are stored at input link level
   * connectableNode and therefore is always valid.
   */
  @Override
  public boolean isValid() {
    // An unbound node is invalid; a bound one is exactly as valid as its input.
    return getInputLink() != null && getInputLink().isValid();
  }
  
  void setBoundInput(IDFOperant boundInput)
  {
    m_boundInput = boundInput;
    // Binding sets DIRECTLY_MAPPED and unbinding sets FREE_AND_MAPPABLE, overwriting any state set
    // earlier through setFilled.
    setFilled(boundInput != null ? 
        ADFPropertyFilledState.DIRECTLY_MAPPED :
          ADFPropertyFilledState.FREE_AND_MAPPABLE);
    firePropertyChange("boundInput", null, boundInput);
  }
    
  @Override
  public void wireIncomingEdge(ADFlowEdge incomingEdge)
  {
    super.wireIncomingEdge(incomingEdge);
    // The superclass wires the edge first; the edge source is then cast to IDFOperant, so a source
    // that is not an operand throws ClassCastException.
    setBoundInput((IDFOperant) incomingEdge.getSource());
  }
  
  @Override
  public void wireOutgoingEdge(ADFlowEdge outgoingEdge)
  { 
    m_outgoingEdges.add(outgoingEdge);
    super.wireOutgoingEdge(outgoingEdge);
  }  
  
  @Override
  public void removeOutgoingEdge(ADFlowEdge edge)
  {
    m_outgoingEdges.remove(edge);
    super.removeOutgoingEdge(edge);
  }
  
  @Override
  public void link(IDFOperant operant)
  {
    setBoundInput(operant);
  }
  
  @Override
  public void unlink()
  {
    setBoundInput(null);
  }
  
  @Override
  public Object calculateConstantValue()
  {
    // Unbound nodes have no constant value; otherwise the value is taken along the chain of bound
    // inputs.
    if (m_boundInput == null) {
      return null;
    }
    return m_boundInput.calculateConstantValue();
  }

  /**
   * called when this type is used on the source side of an assignment.
   * the target side can decide, depending on his type and the source type, if this
   * assignment is allowed.
   *
   * @param target
   * @return whether the assignment is allowed; always true here
   */
  public boolean allowAssignmentTo(IDFParameter target)
  {
    return true;
  }
  
  @Override
  public void removeIncomingEdge(ADFlowEdge edge)
  {
    // The edge must come from the current bound input; otherwise an exception is thrown before any
    // state changes. With no input bound, any edge whose source is non-null is rejected.
    if(!edge.getSource().equals(m_boundInput))
    {
      throw new IllegalStateException("not bound!");
    }
    setBoundInput(null);
    super.removeIncomingEdge(edge);
  }

  
  @Override
  public Point findNearestDataLinkAnchorPoint(
    Point expectedNeighbour, boolean iAmSource)
  {
    return findNearestAchorPoint(iAmSource, getBoundingRect(), isReadable(),
      isWriteable(), getModel().getDrawingConfig());
  }

  private Point findNearestAchorPoint(boolean iAmSource,
      Rectangle drawingRect, boolean iMayBeWiredFrom, boolean iMayBeWiredTo,
      IDFDDrawerConfig drawingConfig)
  {
    // For a rect at x=10, y=20, 100x40 with name height 16: a complex source anchors at (110, 28),
    // a simple source at (110, 40), and a complex target at (10, 28). It returns null when the
    // node may not be wired from (source side) or wired to (target side).
    if (iAmSource)
    {
      if (iMayBeWiredFrom)
      {
        if (hasChildren())
        {
          return new Point((int) drawingRect.getMaxX(),
              drawingRect.y + drawingConfig.getConstantNameHeight() / 2); 
         }
         else 
         {
           return new Point((int) drawingRect.getMaxX(),
               (int)drawingRect.getCenterY()); 
         }
      }
      else
      {
        return null;
      }
    }
    else
    {
      if (iMayBeWiredTo)
      {
        if (hasChildren())
        {
         return new Point(drawingRect.x,
            drawingRect.y + drawingConfig.getConstantNameHeight() / 2); 
        }
        else 
        {
          return new Point(drawingRect.x,
              (int)drawingRect.getCenterY()); 
        }
        
      }
      else
      {
        return null;
      }
    }
  }

  boolean hasChildren() {
    // Here "children" means the type is complex; ADFNodeWithChildren overrides this with its real
    // child count.
    return getType().isComplex();    
  }

  @Override
  protected Dimension getPreferedSizeImpl(){
    return calculateDimension(false);
  }

  @Override
  public Dimension getMinimalSize()
  {
    return calculateDimension(true);
  }

  /**
   * Child heights always come from minimal sizes, while widths use minimal or preferred child
   * widths plus the indent. Two children of height 20 with preferred widths 120 and 90, indent 10
   * and own height 16 give 130x56. Nodes without children get the minimum property width or the
   * default element width, by their own height.
   */
  private Dimension calculateDimension(boolean minimum){
    Dimension size = new Dimension();
    IDFDDrawerConfig drawingConfig = getModel().getDrawingConfig();

    if (this instanceof INodeWithChildren){
      INodeWithChildren _this = (INodeWithChildren) this;
      ADFNode[] children = _this.getChildren();
      if (children != null && children.length != 0) {
        for (ADFNode childProperty : children) {
          Dimension childProperyDimension = childProperty.getMinimalSize();
          size.height += childProperyDimension.height;
          int childIndent = minimum ? childProperty.getMinimalSize().width : childProperty.getPreferedSize().width;
          size.width = Math.max(size.width, childIndent + getChildIndent());
        }
  
        size.height += getOwnHeight();
      } else {
        int childIndent = minimum ? drawingConfig.getMinimumPropertyWidth() : drawingConfig.getDefaultElementWidth();
        size = new Dimension(childIndent, getOwnHeight());
      }
    }
    else{
      int childIndent = minimum ? drawingConfig.getMinimumPropertyWidth() : drawingConfig.getDefaultElementWidth();
      size = new Dimension(childIndent, getOwnHeight());
    }
    return size;
  }

  public int getChildIndent()
  {
    // Invisible nodes add neither indent nor name height, so their children lay out as if directly
    // under the parent.
    return isVisible() ? getModel().getDrawingConfig().getIndentChild() : 0;
  }

  public int getOwnHeight()
  {
    return isVisible() ? getModel().getDrawingConfig().getConstantNameHeight() : 0;
  }

  /**
   * returns the calculated constant value in the string representation of this node's type.
   * @return the constant value as String
   */
  public String getConstantValueAsString()
  {
    Object constantValue = calculateConstantValue();
    // A null constant, such as from an unbound node, is still passed to the type for its string
    // form.
    return getType().getStringRepresentation(constantValue);
  }

  public ADFPropertyFilledState isFilled()
  {
    // A bound input always reports DIRECTLY_MAPPED, whatever m_isFilled holds.
    if (getInputLink() != null) {
      return ADFPropertyFilledState.DIRECTLY_MAPPED;
    } else {
      return m_isFilled;
    }
  }

  public boolean canLink(IDFOperant thisNode)
  {
    // Linking requires all four conditions: this node is free and writeable, the operand is
    // readable, and the type accepts the operand's type under the model's strict-type-check
    // setting.
    return isFilled() == ADFPropertyFilledState.FREE_AND_MAPPABLE && 
        thisNode.isReadable() && 
        isWriteable() &&
        getType().canAssignFrom(thisNode.getType(), getModel().isStrictTypeCheckActive());
  }

  public void setFilledHandler(IDFIsFilledHandler filledHandler)
  {
    m_isFilledHandler = filledHandler;
  }
  
  public IDFIsFilledHandler getFillHandler()
  {
    return m_isFilledHandler;
  }

  public String getTypeTextRepresentation()
  {
    return getModel().getTypeTextRepresentation(getType());
  }

}
