/*
 * Decides whether a data-flow link may join two nodes, both for concrete presentations and for
 * meta-info types. The presentation check maps each presentation to its model element and applies
 * model rules, including loop detection through the target operator. An existing edge may be
 * passed in, and re-checking that same edge passes without the model rules.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation.DefaultEdgeMetaInfo;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFParameterSlotNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFOperant;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFParameter;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.ADFDetectLoopVisitor;

public class ADFLinkEdgeMetaInfo extends DefaultEdgeMetaInfo {
  /**
   * Edge being re-validated, or null when the check is for a brand-new link.
   */
  private ADFlowEdge m_edge;

  public ADFLinkEdgeMetaInfo(ADFlowEdge obj) {
    m_edge = obj;
  }

  @Override
  public boolean isEdgeAllowed(Presentation sourcePresentation, Presentation targetPresentation) {
    // Only node-to-node links are considered; any other combination falls through to false.
    if (sourcePresentation instanceof NodePresentation
        && targetPresentation instanceof NodePresentation) {
      if (!super.isEdgeAllowed(sourcePresentation, targetPresentation)) {
        return false;
      }
      ADFElement source = ADFlowModeler.presentationToDataMappingElement(sourcePresentation);
      ADFElement target = ADFlowModeler.presentationToDataMappingElement(targetPresentation);
      // A node may not link to itself.
      if (source == target) {
        return false;
      }

      if (target instanceof ADFPropertyNode) {
        ADFPropertyNode targetNode = (ADFPropertyNode)target;
        // Two properties of the same property carrier may not be wired to each other.
        if (source instanceof ADFPropertyNode
            && ((ADFPropertyNode)source).getPropertyCarrier() == targetNode.getPropertyCarrier()) {
          return false;
        }
      }

      // If the edge already joins exactly this source and target, it was allowed before and is
      // accepted again without repeating the model checks.
      if (m_edge != null && m_edge.getSource() == source && m_edge.getTarget() == target) {
        // fast-track
        return true;
      }

      // model-check
      if (target instanceof IDFParameter && source instanceof IDFOperant) {
        IDFOperant sourceDFO = (IDFOperant)source;
        IDFParameter targetParameter = (IDFParameter)target;
        boolean canBeConnected = targetParameter.canLink(sourceDFO);

        if (canBeConnected) {
          if (!sourceDFO.allowAssignmentTo((IDFParameter)target)) {
            // not allowed at all
            return false;
          }

          // For a parameter slot, a visitor walks the slot's operator, and the link is refused if
          // the source would close a cycle back into it.
          if (target instanceof ADFParameterSlotNode) {
            ADFDetectLoopVisitor loopDetector = new ADFDetectLoopVisitor();
            loopDetector.visit(((ADFParameterSlotNode)target).getOperator());
            canBeConnected = !loopDetector.isProducingLoop(source);
          }
        }
        return canBeConnected;
      }
    }
    return false;
  }

  @Override
  public boolean isEdgeAllowed(IElementMetaInfo source, IElementMetaInfo target) {
    // Meta-level check used before elements exist: any pair of data-flow node types may link
    // unless either one is a property carrier.
    if (source instanceof ADFNodeMetaInfo && target instanceof ADFNodeMetaInfo) {
      if (source instanceof APropertyCarrierNodeMetaInfo) {
        return false;
      }

      if (target instanceof APropertyCarrierNodeMetaInfo) {
        return false;
      }

      return true;
    }
    return false;
  }

}
