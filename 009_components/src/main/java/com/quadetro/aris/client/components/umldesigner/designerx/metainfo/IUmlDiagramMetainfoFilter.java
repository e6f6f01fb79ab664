package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

/**
 * Eine Filter-Klasse warum diagram-spezifische Symbole aus der Palette herausfiltern
 * bzw. warum gewisse Kanten-Symbole (ent-)allowed sind.
 */
public interface IUmlDiagramMetainfoFilter
{
  /**
   * Liefert {@code false}, wenn das gegebene Symbol aus der Palette des Diagramms
   * ausgefiltert werden sollte
   */
  public boolean isSymbolAllowed(UmlSymbol symbol);

  /**
   * Liefert {@code false}, wenn das gegebene Kanten-Symbol nicht zwischen {@code sourcePresentationElement} und
   * {@code targetPresentationElement} erzeugt werden kann
   */
  public boolean isEdgeAllowed(
        UmlEdgePresentationElementSymbol edgeSymbol,
        IUmlPresentationElement sourcePresentationElement,
        IUmlPresentationElement targetPresentationElement);
}
