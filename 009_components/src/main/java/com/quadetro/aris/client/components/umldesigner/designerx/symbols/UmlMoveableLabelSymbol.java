/*
 * Symbol for moveable labels. It matches only IUmlMoveableLabel instances, returns no element from
 * node creation, reports itself as not copyable and returns null from copyNodeElement.
 * Initialization gives a node presentation the label handler, a label-specific direct-edit handler
 * and a no-edges connector handler.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.directedit.MoveableLabelDirectEditHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.NoEdgesEdgeConnectorHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlMoveableLabelHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;

final public class UmlMoveableLabelSymbol extends UmlSymbol
{
public UmlMoveableLabelSymbol()
{
  super(false);
} // public UmlMoveableLabelSymbol()

public final boolean isSymbolForElement(IUmlDiagramElement diagram_element)
{
  // A null element fails the instanceof test and yields false.
  return diagram_element instanceof IUmlMoveableLabel;
} // public final boolean isSymbolForElement(IUmlDiagramElement diagram_element)


protected final IUmlDiagramElement createNewNodeElement(UmlDesignerComponent a_designer,
                                                        INodePresentationCreateData create_data)
throws UmlDesignerException
{
  // Always null; labels are not produced from node creation data by this symbol.
  return null;
}

protected final void initPresentationImpl(Presentation presentation, IUmlDiagramElement diagram_element)
{
  super.initPresentationImpl(presentation, diagram_element);

  // The assertion only reports; a presentation that is not a NodePresentation still fails with
  // ClassCastException at the handler construction below.
  ADebug.Assert(presentation instanceof NodePresentation,
                "Moveable-labels müssen mit einer KnotenPresentation dargestellt werden!");

  // Assumes the element matched isSymbolForElement; any other type throws ClassCastException.
  IUmlMoveableLabel label =(IUmlMoveableLabel)diagram_element;

  
  presentation.registerHandler(new UmlMoveableLabelHandler((NodePresentation)presentation,
                                                           label));
  // Unlike groups and edges, which register NoEditDirectEditHandler, labels get their own
  // direct-edit handler.
  presentation.registerHandler(new MoveableLabelDirectEditHandler(presentation));
  presentation.registerHandler(new NoEdgesEdgeConnectorHandler());
}

public boolean canCopyElement()
{
  // Kept consistent with copyNodeElement below, which returns null.
  return false;
}

public final IUmlDiagramElement copyNodeElement(UmlDesignerComponent designer,
                                                IUmlDiagramElement element)
throws UmlDesignerException
{
  // Ignores the given element and returns null, so no copy is produced.
  return null;
}

} // public final class UmlMoveableLabelSymbol extends UmlSymbol
