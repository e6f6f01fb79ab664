/*
 * Creating an instance asks the factory singleton for the symbol list of every diagram metainfo
 * and discards each result, so construction alone does this work.
 */
package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.UmlDiagramMetainfo;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.UmlDiagramMetainfoFactory;

import java.util.Iterator;

public final class UmlDesignerAccelerator {
  /**
   * Field initializers run before the constructor body, so both presentation objects exist before
   * the metainfo loop starts; the edge is built with the same node passed twice.
   */
  private final NodePresentation m_nodePresentation = new NodePresentation();

  @SuppressWarnings("unused")
  private final EdgePresentation m_edgePresentation = new EdgePresentation (
      m_nodePresentation, m_nodePresentation);
  
  public UmlDesignerAccelerator() {
    // Symbole aller Diagrammtypen vorab laden
    Iterator metaInfos  = UmlDiagramMetainfoFactory.getInstance().getAllMetainfos().iterator();
    while (metaInfos.hasNext()) {
      UmlDiagramMetainfo metaInfo = (UmlDiagramMetainfo) metaInfos.next();
      metaInfo.getAllSymbols();
    }
  }
}
