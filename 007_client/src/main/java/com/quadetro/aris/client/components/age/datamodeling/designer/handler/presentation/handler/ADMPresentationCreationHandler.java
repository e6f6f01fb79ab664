/*
 * Supplies the designer's node and edge presentations for the data-flow modeler. Nodes whose meta
 * info is an ADFNodeMetaInfo are built by ADFPresentationFactory against the modeler, and every
 * other node goes to the default handler. Edges are built only for ADFLinkEdgeMetaInfo, and each
 * successfully built edge is reported back to the modeler.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceNodeException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPresentationCreationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.ADFPresentationFactory;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos.ADFLinkEdgeMetaInfo;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos.ADFNodeMetaInfo;

public class ADMPresentationCreationHandler extends DefaultPresentationCreationHandler {

  /**
   * Modeler passed to the factory for every node and edge it builds, and notified of each new
   * edge.
   */
  private ADFlowModeler m_tabItem;

  public ADMPresentationCreationHandler(DesignerDocument document, ADFlowModeler tabItem) {
    super(document);
    m_tabItem = tabItem;
  }

  @Override
  public NodePresentation createNode(INodePresentationCreateData data) throws PlaceNodeException {
    // ADFNodeMetaInfo and all its subclasses (constant, operation, parameter slot, property,
    // property carrier) take the data-mapping path.
    if (data.getMetaInfo() instanceof ADFNodeMetaInfo) {
      return ADFPresentationFactory.createDataMappingNode(m_tabItem, data);
    } else {
      return super.createNode(data);
    }
  }

  @Override
  public EdgePresentation createEdge(IEdgePresentationCreateData data)
      throws PlaceEdgeException {
    IEdgeMetaInfo metaInfo = data.getMetaInfo();
    // Only link meta info can produce an edge here; the default handler is never consulted for
    // edges, so any other meta info yields null.
    if (metaInfo instanceof ADFLinkEdgeMetaInfo) {
      EdgePresentation edgePresentation;
      edgePresentation = ADFPresentationFactory
          .createDataFlowEdgePresentation(m_tabItem, data);
      // The factory may return null, and the modeler is told only about an edge that actually
      // exists, together with its link meta info.
      if (edgePresentation != null) {
        m_tabItem.newEdgeCreated(edgePresentation, (ADFLinkEdgeMetaInfo)metaInfo);
      }
      return edgePresentation;
    } else {
      return null;
    }
  }

}
