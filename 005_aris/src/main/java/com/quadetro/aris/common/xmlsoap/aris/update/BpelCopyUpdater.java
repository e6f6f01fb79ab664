/*
 * Updates the node of a copy element from its from and to parts. Three attributes are first
 * written straight onto the node's definition from the from part. Then updateFromOrTo runs for the
 * from side on incoming edges of node type 599, and for the to side on outgoing edges of node type
 * 600. Each side ties the named variable, message part, partner link and property to the node,
 * then refreshes each edge of that type and direction; findMessagePart serves only the message
 * part step.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelDefinition;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEdge;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.aris.wsdl.WsdlBpelNavigation;
import com.quadetro.aris.common.xmlsoap.aris.wsdl.WsdlUmlNavigation;
import com.quadetro.aris.common.xmlsoap.model.NameFormat;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCopy;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFrom;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;

import java.util.List;

public class BpelCopyUpdater extends NodeUpdaterBase
{

  public BpelCopyUpdater(IBpelGraphNavigation navigation,
      IArisBpelNode arisNode, BpelCopy bpelElement)
  {
    super(navigation, arisNode, bpelElement);
  }

  private final BpelCopy getCopy()
  {
    return (BpelCopy) getBpelElement();
  }
  
  protected void updateAdditionalProperties() throws ArisBpelExcpetion,
      ProcessMalformedException
  {
    super.updateAdditionalProperties();
    IArisBpelDefinition definition;
    BpelCopy bpelCopy;
    BpelFrom from;
    String expression;
    TBoolean opaque;
    String literal;
    bpelCopy = getCopy();
    from = bpelCopy.getFrom();
    // Each value is null when the copy has no from part, so the attributes below are then written
    // as null.
    expression = (null != from) ? from.getExpression() : null;
    opaque = (null != from) ? from.getOpaque() : null;
    literal = (null != from) ? from.__getLiteralValue() : null;
    
    definition = getDefinition();
    definition.setAttribute(2403, expression);
    // 2403 and 2401 are the numbers AttributeMapping gives to expression and opaque. Opaque YES
    // becomes 5 and NO becomes 4, while anything else, including null, becomes null.
    definition.setAttribute(2401, AttributeMapping.toArisValue(opaque));
    definition.setAttribute(2404, literal);
    
    // The to part is passed where a BpelFrom is expected, so both sides share one routine.
    updateFromOrTo(from, 599, EdgeDirection.INCOMING);
    updateFromOrTo(bpelCopy.getTo(), 600, EdgeDirection.OUTGOING);
  }
  // updateAdditionalProperties()
  
  private void updateFromOrTo(BpelFrom from, int nodeType,
      EdgeDirection direction) throws ArisBpelExcpetion,
      ProcessMalformedException
  {
    List existingNodes;
    IArisBpelNode curNode;
    String varName;
    IArisBpelDefinition messagePart;
    String partName;
    String propertyName;
    java.util.Iterator it;
    IArisBpelEdge edge;
    
    curNode = getArisNode();
    existingNodes = ArisBpelUtils.getAssignedNodes(curNode, nodeType, direction,
        TypeMapping.UNDEFINED_SYM_TYPE);
    // With no from or to part, every node already assigned with this type and direction is deleted
    // and nothing else is done, so a removed side leaves no earlier references; existingNodes is
    // used only here.
    if (from == null) {
      // delete previous references
      ArisBpelUtils.deleteElements(existingNodes, null);
      return;
    }

    varName = from.getVariable();
    // ------------------------------------------------------ variable
    // to be assigned to a variable or messagePart
    updateAssignedBpelElement(nodeType, direction, 1042,
        varName, false);
    // ------------------------------------------------------ part
    messagePart = null;
    // The message part is looked up only when a part name is given; otherwise messagePart stays
    // null and is still passed on with the true flag.
    partName = from.getPart();
    if (partName != null) {
      // ... variable -> message <- partName
      messagePart = findMessagePart(varName, partName);
    }
    updateAssignedNodeByDefiniton(nodeType, direction, 1053, messagePart, true);
    // ------------------------------------------------------ partnerLink
    updateAssignedBpelElement(nodeType, direction, 
        1039, from.getPartnerLink(), true);
    // assignees - property
    propertyName = from.getProperty();
    updateAssignedGlobalElement(nodeType, direction, 1050,
        propertyName, NameFormat.QName, null);

    // update the edges of the assigned nodes
    for (it = ArisBpelUtils.getEdges(curNode, direction, nodeType)
        .iterator(); it.hasNext();) {
      // This loop runs after all four assignments, so edges they created are updated with the from
      // data too.
      edge = (IArisBpelEdge) it.next();
      updateEdge(edge, from);
    }
  }
  // private void updateFromOrTo(BpelFrom from, int nodeType,

  /**
   * Get the wsdl message for the variable with the given name and
   * find the message part with the given name.
   * @param varElementName the name of the bpel variable.
   * @param messagePartName the name of message part.
   * @return the message part object assigned to the named varElementName.
   * @throws ProcessMalformedException
   */
  private IArisBpelDefinition findMessagePart(String varElementName,
      String messagePartName) throws ProcessMalformedException
  {
    // A missing variable name or part name means no lookup is attempted.
    if ((null == varElementName) || (null == messagePartName)) {
      return null;
    }
    List messageTypeEdges;
    IUmlClass messageType;
    IArisBpelNode varNode;
    IUmlModelElement messagePart;
    IArisBpelNode messageTypeGraphNode;
    // Each step returns null when it finds nothing: the variable node by name, then its message
    // type node over outgoing edge 508 with symbol 1051, then the WSDL message of that node, then
    // the part by name among its parts.
    varNode = findBpelElementDefinitionByName(varElementName, 1042, false);
    if (null == varNode) {
      return null;
    }
    messageTypeGraphNode = ArisBpelUtils.getAssignedNode(varNode,
        508, EdgeDirection.OUTGOING,
        1051);
    if (null == messageTypeGraphNode) {
      return null;
    }
    messageType = WsdlBpelNavigation.getWsdlMessage(messageTypeGraphNode
        .getDefinition());
    if (null == messageType) {
      return null;
    }
    messageTypeEdges = WsdlUmlNavigation.getParts(messageType);
    messagePart = WsdlUmlNavigation.getElementByName(messageTypeEdges,
        messagePartName);
    if (null == messagePart) {
      return null;
    }
    // The found part is loaded as a definition of type 1053, the same number passed when the part
    // is assigned to the node.
    return getArisEnvironment().loadBpelDefinition(messagePart,
        1053);
  }
  // private IArisBpelDefinition findMessagePart(String messageName,

}
// public class BpelCopyUpdater extends NodeUpdaterBase
