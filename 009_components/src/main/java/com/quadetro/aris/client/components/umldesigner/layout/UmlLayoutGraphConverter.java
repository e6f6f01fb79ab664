package com.quadetro.aris.client.components.umldesigner.layout;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.graphlayout.ILayoutConverter;
import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;

/**
 * Die eigentliche Bridge zwischen UML-Designer und dem Graph-Layout.
 */
final class UmlLayoutGraphConverter implements ILayoutConverter
{
  /** Die Instanz zum Erzeugen des zu layoutenden Graphen. */
  private final UmlLayoutGraphCreator m_umlLayoutGraphCreator;
  /** Der Designer, in den die Ergebnisse des Algorithmus übertragen werden. */
  private final UmlDesignerComponent m_designerComponent;
  /** Die zu managenden Presentations. */
  private final Presentation[] m_presentations;

  /**
   * Konstruktor.
   * 
   * @param designerComponent Der Designer.
   * @param toManage Die zu managenen Presentations.
   * @param lanes Die im Designer enthaltenen Schwimmbahnen. 
   */
  protected UmlLayoutGraphConverter(
      UmlDesignerComponent designerComponent,
      Presentation[] toManage,
      ILane[] lanes)
  {
    // Only designerComponent is checked. The presentations and lanes are passed on as given.
    ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");

    m_designerComponent = designerComponent;
    m_presentations = toManage;
    // This one creator is kept for the converter's lifetime, so the map it fills in convert is the
    // one convertBack reads.
    m_umlLayoutGraphCreator = new UmlLayoutGraphCreator(toManage, lanes);
  }

  /**
   * Liefert den Kenner dieses Converters.
   * 
   * @return der Kenner (-2)
   */
  public int getModelTypeNum()
  {
    // A fixed identifier; it does not depend on the designer or on the presentations.
    return -2;
  }

  /**
   * Erzeugt aus den zu managenden Presentations den zu layoutenden Graphen.
   * 
   * @param layGraph ein zu beschreibender Graph.
   */
  public void convert(ILayoutGraph layGraph)
  {
    // Der Graph muss vom Interface-Typ IGraphLayout sein
    if (!(layGraph instanceof IGraphLayout))
    {
      // If the graph has the wrong type, only an assertion is raised and nothing is added to the
      // graph.
      ADebug.Assert(false, "Graph muss vom Typ 'IGraphLayout' sein!");
      return;
    }

    IGraphLayout graphLayout = (IGraphLayout)layGraph;

    // den Graph entsprechend der zu managenden Presentations erzeugen.
    m_umlLayoutGraphCreator.transform(graphLayout);
  }

  /**
   * Überträgt die durch den Layout-Algorithmus bestimmten Positionen und
   * Abmessungen zurück auf die Presentations.
   * 
   * @param layGraph ein auszulesender Graph.
   */
  public void convertBack(ILayoutGraph layGraph)
  {
    // Relies on the map filled during convert, so convertBack must follow convert on the same
    // instance.
    UmlLayoutGraphTransfer transfer = new UmlLayoutGraphTransfer(
        m_designerComponent,
        m_presentations,
        m_umlLayoutGraphCreator.getUmlLayoutGraphMap());
    
    // aktualisiert die Koordinaten
    transfer.transferLayout();
  }
}
