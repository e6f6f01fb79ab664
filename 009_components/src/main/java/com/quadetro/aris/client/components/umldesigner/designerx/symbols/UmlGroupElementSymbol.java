/*
 * Symbol for group presentation elements. It matches only IUmlGroupPresentationElement instances
 * and returns no element when asked to create a node from creation data. Initialization equips a
 * node presentation with a group handler, a no-edit direct-edit handler and a no-edges connector
 * handler. It also attaches its own node embedding container manager, which carries the grouping
 * embedding and location handlers. Copying ignores the source element and creates a fresh group in
 * the designer's diagram.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.directedit.NoEditDirectEditHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.NodeEmbeddingContainerManager;
import com.quadetro.aris.client.components.umldesigner.designerx.grouping.GroupingEmbeddingHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.grouping.GroupingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.NoEdgesEdgeConnectorHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlGroupElementHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement;

final public class UmlGroupElementSymbol extends UmlSymbol
{
public UmlGroupElementSymbol()
{
  super(false);
}

public final boolean isSymbolForElement(IUmlDiagramElement diagram_element)
{
  // Matching is by interface type alone, so a null element yields false.
  return diagram_element instanceof IUmlGroupPresentationElement;
}

protected IUmlDiagramElement createNewNodeElement(UmlDesignerComponent a_designer,
                                                  INodePresentationCreateData create_data)
throws UmlDesignerException
{
  // Always null; this symbol produces no group element from node creation data.
  return null;
}

protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement diagram_element)
{
  // Base initialization runs first so the shared handlers are in place before the group-specific
  // ones are added.
  super.initPresentationImpl(presentation, diagram_element);

  ADebug.Assert(presentation instanceof NodePresentation,
                "Gruppierungen müssen mit einer KnotenPresentation dargestellt werden!");

  // The cast assumes the element is a group element; any other type throws ClassCastException
  // here, since the assertion above only checks the presentation.
  IUmlGroupPresentationElement group_element = (IUmlGroupPresentationElement)diagram_element;

  presentation.registerHandler(new UmlGroupElementHandler((NodePresentation)presentation,
                                                          group_element));
  presentation.registerHandler(new NoEditDirectEditHandler(presentation));
  presentation.registerHandler(new NoEdgesEdgeConnectorHandler());

  // A new manager is built for this presentation and filled with both grouping handlers before
  // being registered, so it is complete when the presentation first sees it; no existing manager
  // is looked up.
  NodeEmbeddingContainerManager mgr = new NodeEmbeddingContainerManager((NodePresentation)presentation);
  mgr.registerActionHandler(new GroupingEmbeddingHandler());
  mgr.registerNodeLocationHandler(new GroupingLocationHandler());
  presentation.registerHandler(mgr);
}

public final IUmlDiagramElement copyNodeElement(UmlDesignerComponent designer,
                                                IUmlDiagramElement element)
throws UmlDesignerException
{
  // The passed element is not read: the copy is a new group element in the designer's current
  // diagram, created with this symbol's settings key.
  return designer.getPresentationElementFactory()
                 .createGroupPresentationElement(designer.getDiagram(), getSettingsKey());
}

} // public final class UmlGroupElementSymbol extends UmlSymbol
