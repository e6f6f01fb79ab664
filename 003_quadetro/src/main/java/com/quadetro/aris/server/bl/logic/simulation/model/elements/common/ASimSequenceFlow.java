package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.attributes.ASimRoutingAttribute;

import java.util.ArrayList;

/**
 * Represents one directed connection between two simulation nodes and writes it as a SequenceFlow
 * XML element. writeXMLintern decides whether the output carries a routing condition, a
 * probability or neither. Equality depends only on the source and target nodes, which hash-based
 * collections rely on when matching flows by their endpoints.
 */
public class ASimSequenceFlow extends ASimProcessElement
{
  /**
   * Null means no probability was given, and it is written only when no routing attribute is set.
   */
  private Double probability;
  private ASimNode srcObj;
  private ASimNode trgObj;
  private ASimRoutingAttribute routingAttribute;
  /**
   * Starts false in every constructor and changes only through setDefault.
   */
  private boolean isDefault;
  
  public ASimSequenceFlow(final IOID id, final IOID modelId, final String name, final ASimNode srcObj, final ASimNode trgObj)
  {
    super(id, modelId, name);
    this.isDefault = false;
    this.srcObj = srcObj;
    this.trgObj = trgObj;
  }
  
  public ASimSequenceFlow(final IOID id, final IOID modelId, final String name, final ASimNode srcObj, final ASimNode trgObj, final ASimUserAttribute[] userAttrs)
  {
    super(id, modelId, name, userAttrs);
    this.isDefault = false;
    this.srcObj = srcObj;
    this.trgObj = trgObj;
  }
  
  public ASimSequenceFlow(final IOID id, final IOID modelId, final String name, final ASimNode srcObj, final ASimNode trgObj, final Double probability)
  {
    // Chains to the matching constructor without a probability, then stores the boxed value.
    this(id, modelId, name, srcObj, trgObj);
    this.probability = probability;
  }
  
  public ASimSequenceFlow(final IOID id, final IOID modelId, final String name, final ASimNode srcObj, final ASimNode trgObj, final ASimUserAttribute[] userAttrs, final Double probability)
  {
    this(id, modelId, name, srcObj, trgObj, userAttrs);
    this.probability = probability;
  }

  public IOID getTrgModelID()
  {
    return this.trgObj.getModelId();
  }

  public IOID getSrcModelID()
  {
    return this.srcObj.getModelId();
  }

  public ASimNode getSrcObj()
  {
    return this.srcObj;
  }
  
  public ASimNode getTrgObj()
  {
    return this.trgObj;
  }

  public ASimRoutingAttribute getRoutingAttribute()
  {
    return this.routingAttribute;
  }
  
  public void setRoutingAttribute(final ASimRoutingAttribute routingAttribute)
  {
    this.routingAttribute = routingAttribute;
  }
  
  protected void writeXMLintern(final ISimModelXMLWriter writer, final ArrayList attrs)
  {
    // The inherited two-argument writeXML fills the same list first, and the endpoint unique names
    // follow.
    super.writeXML(writer, attrs);
    attrs.add(new ASimXMLAttr("SourceObjectID", this.srcObj.getUniqueName()));
    attrs.add(new ASimXMLAttr("TargetObjectID", this.trgObj.getUniqueName()));
    if (this.getRoutingAttribute() != null)
    {
      // Operator precedence groups this as (no right operand and no comparison value) or no left
      // operand or no operator. An incomplete condition is written as Probability "0" instead of
      // partial operands, so left "A" with no operator falls here.
      if (this.getRoutingAttribute().getRightOperandId() == null && this.getRoutingAttribute().getComparisionValue() == null || this.getRoutingAttribute().getLeftOperandId() == null || this.getRoutingAttribute().getComparisionOperator() == null)
      {
        attrs.add(new ASimXMLAttr("Probability", "0"));
      }
      else
      {
        // In this branch the left operand and operator are present, along with at least one of
        // right operand or comparison value. For example, left "A", operator "<" and value "5"
        // yield LOperandID, ComparisionOperator and ComparisionValue but no ROperandID.
        if (this.getRoutingAttribute().getRightOperandId() != null)
        {
          attrs.add(new ASimXMLAttr("ROperandID", this.getRoutingAttribute().getRightOperandId()));
        }
        if (this.getRoutingAttribute().getLeftOperandId() != null)
        {
          attrs.add(new ASimXMLAttr("LOperandID", this.getRoutingAttribute().getLeftOperandId()));
        }
        if (this.getRoutingAttribute().getComparisionOperator() != null)
        {
          attrs.add(new ASimXMLAttr("ComparisionOperator", this.getRoutingAttribute().getComparisionOperator()));
        }
        if (this.getRoutingAttribute().getComparisionValue() != null)
        {
          attrs.add(new ASimXMLAttr("ComparisionValue", this.getRoutingAttribute().getComparisionValue()));
        }
      }
    }
    else if (this.probability != null)
    {
      attrs.add(new ASimXMLAttr("Probability", this.probability.toString()));
    }
    // The flag is written only when true, so a missing isDefault attribute means false.
    if (this.isDefault)
    {
      attrs.add(new ASimXMLAttr("isDefault", String.valueOf(this.isDefault)));
    }
  }

  @Override
  public void writeXML(final ISimModelXMLWriter writer, final ArrayList attrs)
  {
    // Attributes are collected first, then the element is written under the name SequenceFlow with
    // that list.
    this.writeXMLintern(writer, attrs);
    super.writeXML(writer, "SequenceFlow", attrs);
  }
  
  @Override
  public boolean equals(final Object o)
  {
    // IDs, names and probabilities are ignored, so two flows joining the same nodes in the same
    // direction are equal.
    return o instanceof ASimSequenceFlow && ((ASimSequenceFlow)o).getSrcObj().equals(this.getSrcObj()) && ((ASimSequenceFlow)o).getTrgObj().equals(this.getTrgObj());
  }
  
  @Override
  public int hashCode()
  {
    // Summing the endpoint hashes stays consistent with equals; a flow and its reverse get the
    // same hash but are not equal.
    return this.srcObj.hashCode() + this.trgObj.hashCode();
  }

  public void setDefault(final boolean isDefault)
  {
    this.isDefault = isDefault;
  }
}
