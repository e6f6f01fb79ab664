/*
 * Adapts UML designer presentations to the graph layout library's converter interface. convert
 * fills a layout graph from the presentations and lanes, and convertBack hands the result to a
 * UmlLayoutGraphTransfer for the presentations. Both directions share one UmlLayoutGraphCreator,
 * whose map is filled during convert and read by convertBack, so convert must run first on the
 * same object.
 */
package com.quadetro.aris.client.components.umldesigner.layout;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.graphlayout.ILayoutConverter;
import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;

final class UmlLayoutGraphConverter
	implements ILayoutConverter
{
  
  final private Presentation[] m_presentations;
  
  private final UmlDesignerComponent m_designerComponent;

  private final UmlLayoutGraphCreator m_umlLayoutGraphCreator;
  
  protected UmlLayoutGraphConverter(UmlDesignerComponent designerComponent, Presentation[] presentations, ILane[] lanes)
  {
    // Only the designer component is checked, and only by assertion; the presentations and lanes
    // go through unchecked.
    ADebug.Assert(designerComponent != null,
      "Parameter darf nicht null sein!");
    m_designerComponent = designerComponent;
    m_presentations = presentations;
    m_umlLayoutGraphCreator = new UmlLayoutGraphCreator(presentations, lanes);
  }

  public void convert(ILayoutGraph graph)
  {
    // A graph of any other type is left untouched and only raises an assertion.
    if (graph instanceof IGraphLayout)
    {
      m_umlLayoutGraphCreator.transform((IGraphLayout) graph);
    }
    else
    {
      ADebug.Assert(false,
        "Graph muss vom Typ 'IGraphLayout' sein!");
    }
  }

  public void convertBack(ILayoutGraph graph)
  {
    // Each call builds a new transfer from the same presentations and the creator's current map.
    UmlLayoutGraphTransfer transfer = 
      new UmlLayoutGraphTransfer(
        m_designerComponent,
        m_presentations,
        m_umlLayoutGraphCreator.getUmlLayoutGraphMap());

    transfer.transferLayout();
  }
  
}
