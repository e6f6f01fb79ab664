package com.quadetro.aris.client.components.umldesigner.designerx.symbols;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.directedit.NoEditDirectEditHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEdgeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.EdgeEmbeddingContainerManager;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.IEmbeddingContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.moveablelabels.MoveableLabelEdgeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.moveablelabels.MoveableLabelEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlEdgePresentationElementHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.utils.iterators.Iterators;

import java.util.Collection;
import java.util.HashSet;

/**
 * Symbol f&uuml;r Kantenelemente, k&ouml;nnen keine Knoten erzeugen.
 */
public abstract class UmlEdgePresentationElementSymbol extends UmlPresentationElementSymbol
{
/**
 * Erzeugt ein neues Symbol f&uuml;r eine Kantenelementart
 */
protected UmlEdgePresentationElementSymbol(UmlMetaclass node_metaclass, boolean is_new_symbol)
{
  super(node_metaclass, is_new_symbol);
}

/**
 * Teilen ob das Symbol mit dem &uuml;bergebenen Kantenelement dargestellt
 * werden kann. (Wird von isSymbolForPresentationElement aufgerufen.)
 */
protected boolean isSymbolForEdgePresentationElement(IUmlEdgePresentationElement presentation_element)
{
  // By default every edge element is accepted. Subclasses override this to narrow the match to
  // particular edge kinds.
  return true;
}

/**
 * Teilen ob das Symbol mit dem &uuml;bergebenen Presentation-Element 
 * dargestellt
 * werden kann. Pr&uuml;ft, ob das Element ein Kantenelement ist, und
 * ruft - sofern erfolgreich - isSymbolForEdgePresentationElement auf.
 */
final protected boolean isSymbolForPresentationElement(IUmlPresentationElement presentation_element)
{
  // The type check comes before the cast, so subclasses only ever receive edge elements. The
  // method is final so that this check cannot be skipped.
  if (!(presentation_element instanceof IUmlEdgePresentationElement))
    return false;
  else  
    return isSymbolForEdgePresentationElement((IUmlEdgePresentationElement)presentation_element);
}

/**
 * Wires an edge presentation with the edge element handler and a handler that blocks direct
 * editing. It also registers the embedding handlers that let moveable labels attach to the edge
 * and follow it.
 */
protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement diagram_element)
{
  super.initPresentationImpl(presentation, diagram_element);

  // The casts below need an EdgePresentation and an IUmlEdgePresentationElement. The element cast
  // itself is not checked here.
  ADebug.Assert(presentation instanceof EdgePresentation, 
                "Kantenelemente müssen mit einer Kantenpresentation dargestellt werden!");
  presentation.
    registerHandler(new UmlEdgePresentationElementHandler((EdgePresentation)presentation, 
                                                          (IUmlEdgePresentationElement)diagram_element));
  presentation.registerHandler(new NoEditDirectEditHandler(presentation));
  // The first registration creates the edge embedding manager for this presentation. The location
  // handler on the next line is registered with that same manager.
  registerEmbeddingActionHandler(presentation, new MoveableLabelEmbeddingActionHandler());
  registerEmbeddingLocationHandler(presentation, new MoveableLabelEdgeEmbeddingLocationHandler());
}

/** 
 * Liefert die zentrale Verwaltungsklasse f&uuml;r die Einbettungslogik an einer Presentation.
 * 
 * @param a_presentation Muss eine Kantenpresentation sein!
 */
protected final EdgeEmbeddingContainerManager getEmbeddingContainerManager(Presentation a_presentation)
{
  // Returns the embedding manager of the presentation, creating and registering one when none is
  // found. Later calls then look up the manager instead of creating a second one.
  ADebug.Assert(a_presentation instanceof EdgePresentation,                           
                "Kantenelemente müssen mit einer KantenPresentation dargestellt werden!");

  IEmbeddingContainer mgr = UmlDesignerUtilities.getEmbeddingContainerInterface(a_presentation);
  if (mgr == null)
  {
    mgr = new EdgeEmbeddingContainerManager((EdgePresentation) a_presentation);                                    
    a_presentation.registerHandler((EdgeEmbeddingContainerManager) mgr);
  }
  
  // If a different IEmbeddingContainer was registered on this presentation, the cast below fails.
  ADebug.Assert(mgr instanceof EdgeEmbeddingContainerManager,                           
                "EmbeddingManager für Kantenpresentationen muss der EdgeEmbeddingContainerManager sein!");
  return (EdgeEmbeddingContainerManager)mgr;
} //  protected final EdgeEmbeddingContainerManager getEmbeddingContainerManager(Presentation a_presentation)
  
/** 
 * Durch Symbole die sich an Kanten einbetten lassen registrierbar ind die Logiken.<br>
 * die bestimmen, wann/ob ein Symbol sich in den in den &uuml;bergebenen Struktur
 * Container einhaengen darf
 */
protected final void registerEmbeddingActionHandler( Presentation presentation,
                                                     BaseEmbeddingActionHandler handler ) 
{
  getEmbeddingContainerManager(presentation).registerActionHandler(handler);
} // protected final void registerEmbeddingActionHandler()

/** 
 * Durch Symbole die sich an Kanten einbetten lassen registrierbar ind die Logiken.<br>
 * die bestimmen, wie sich ein Symbol bewegt, wenn der uebergebene Strukturcontainer 
 * sich bewegt.
 */
protected final void registerEmbeddingLocationHandler( Presentation presentation,
                                                       BaseEdgeEmbeddingLocationHandler handler ) 
{
  getEmbeddingContainerManager(presentation).registerEdgeLocationHandler(handler);
} // protected final void registerEmbeddingLocationHandler() 

//
// Operationen, die Kantensymbole nicht unterstuetzen - nicht definiert
//

protected final IUmlDiagramElement createNewNodeElement(UmlDesignerComponent designer,
                                                        INodePresentationCreateData create_data)
throws UmlDesignerException
{
  // Edge symbols never create nodes. Callers receive null here and must handle it.
  ADebug.Assert(false, "Kantensymbole können keine Knoten erzeugen!");
  return null;
} // protected final IUmlDiagramElement createNewNodeElement(...)

/**
 * Copying works on nodes only. Edges are copied through copyEdgePresentationElement.
 */
public final IUmlDiagramElement copyNodeElement(UmlDesignerComponent designer,
                                                IUmlDiagramElement element)
throws UmlDesignerException
{
  ADebug.Assert(false, "Kantensymbole können keine Knoten erzeugen!");
  return null;
} // public final IUmlDiagramElement copyNodeElement(...)

/**
 * Erzeugt eine Presentation f&uuml;r ein Kantenelement
 * 
 * @param   presentation_element Presentation-Element, welches dargestellt werden soll,
 *          darf nicht null sein!
 *
 * @param   source_presentation Presentation mit von der die Kante ausgeht.
 * @param   target_presentation Presentation auf die die Kante zeigt.
 *
 * @return  neu erzeugte Presentation
 */
public final EdgePresentation createEdgePresentation(IUmlEdgePresentationElement presentation_element,
                                                     Presentation source_presentation, 
                                                     Presentation target_presentation)
{
  ADebug.Assert(presentation_element != null, "Parameter darf nicht null sein!");

  // Returns null instead of throwing when this symbol cannot show the element, so callers must
  // check for null.
  if (!isSymbolForElement(presentation_element))
    return null;
    
  EdgePresentation pres = new EdgePresentation(source_presentation, target_presentation);
  // The presentation is created with its end points first, because initialisation registers
  // handlers on the finished presentation.
  initPresentation(pres, presentation_element);
  return pres;
} // public final EdgePresentation createEdgePresentation(IUmlEdgePresentationElement)


/**
 * Erzeugt eine neue Kante. Das dabei entstehende Modellelement wird durch die Kantensymbolart
 * bestimmt. Ist das übergebene Zeichenelement kein Quell- oder Zielelement der erzeugten Kante,
 * so wird von der eigentlichen Implementierung NULL als Ergebnis zurückgeliefert. Dies nicht
 * über eine Exception verdeutlicht! Diese weitere Prüfung ist evtl. nötig, wenn
 * einzelne Kantensymbole nur Erzeuger von Kanten zwischen bestimmten Symbolen sind.
 *
 * @param designer Designer, in dem die Presentation erzeugt werden soll
 *
 * @param create_data Daten für die neue Kante (Source, Target, EdgePoints)
 */
public final EdgePresentation createNewEdge(UmlDesignerComponent designer,
                                            IEdgePresentationCreateData create_data)
throws UmlDesignerException
{
  // Returns null when the edge is refused: either the ends are not allowed, or no model element
  // was produced.
  IUmlEdgePresentationElement new_pres_element = createNewEdgePresentationElement(designer,
                                                                                   create_data);

  if (new_pres_element == null)
    return null;

  return createEdgePresentation(new_pres_element, create_data.getSource(), create_data.getTarget());
} // public final EdgePresentation createNewEdge(UmlDesignerComponent,IEdgePresentationCreateData)


/**
 * This variant uses the given model element directly. It skips both the isEdgeAllowed check and
 * the undo registration done for newly created elements.
 */
public final EdgePresentation createNewEdge(UmlDesignerComponent designer,
                                            IEdgePresentationCreateData create_data,
                                            IUmlModelElement model_elem)
throws UmlDesignerException
{
  IUmlEdgePresentationElement new_pres_element = createNewEdgePresentationElement(designer,
                                                                                   create_data, 
                                                                                   model_elem);
  if (new_pres_element == null)
    return null;

  return createEdgePresentation(new_pres_element, create_data.getSource(), create_data.getTarget());
} // public final EdgePresentation createNewEdge(UmlDesignerComponent,IEdgePresentationCreateData,IUmlModelElement)

/**
 * Erzeugt ein neues Presentation-Element für die Kante.
 * Das zugehörige Modell-Element wird durch die speziellen Symbolimplementierungen erzeugt.
 * Sollte das Erzeugen eines neuen Modellelements zu keinem Ergebnis führen, wird NULL zurückgeliefert.
 * Dies ist z.B. der Fall, wenn das Source/Target Element kein Quell-/Zielelement der Beziehung
 * sein kann..
 */
private IUmlEdgePresentationElement createNewEdgePresentationElement(UmlDesignerComponent designer,
                                                                     IEdgePresentationCreateData create_data)
throws UmlDesignerException
{
  // Diese Abfrage verhindert, daß Modellelemente erzeugt werden und dann keine Kante erzeugt wird ...
  if (!isEdgeAllowed(create_data.getSource(), create_data.getTarget()))
  {
    // Refusing here comes before any model element is created, so a rejected edge leaves nothing
    // behind in the model.
    ADebug.Assert(false, "Diese Symbol kann keine Kante zwischen den übergebenen Presentationen " +
                  "anlegen!");
    return null;
  }

  // Wir wollen nur das neue ModellElement undoable machen, also merken wir glich alle vorher
  // vorhandenen Relationen an unserem Sourceelement ...
  Collection relships = new HashSet();
  // Snapshot of the relationships at the source before creation. If getNewModelElement returns one
  // of these, it already existed and must not be registered for undo a second time.
  relships.addAll(getModelElement(create_data.getSource()).getIncomingRelationships());
  relships.addAll(getModelElement(create_data.getSource()).getOutgoingRelationships());

  // Neues Element erzeugen
  IUmlModelElement model_elem = getNewModelElement(designer,
                                                   create_data.getSource(),
                                                   create_data.getTarget());

  // A null result means the subclass declined, for example for an invalid source or target.
  // Nothing was created, so there is nothing to undo.
  if (model_elem == null)
    return null;

  // ist das Element vorhanden, so ist es schon undoable ...
  if (!relships.contains(model_elem) && isGetNewModelElementUndoable())
    designer.makeCreateModelElementUndoable(model_elem);

  return createNewEdgePresentationElement(designer, create_data, model_elem);
} // private IUmlEdgePresentationElement createNewEdgePresentationElement()

/**
 * Erzeugt ein neues Presentation-Element für die Kante mit dem bereits vorhandenen übergebenen
 * Modellelement.
 * Es wird davon ausgegangen, daß dieses Modellelement das Ergebnis von <tt>getNewModelElement</tt>
 * ist! Der Namespace des Elementes wird auf das Diagramm des Designers gesetzt.
 * Die Erzeugung eines Presentation-Elementes wird der Presentation-Factory des Designers
 * übertragen! Sollte die Anlage des Elementes nicht erfolgreich verlaufen, so wird eine 
 * entsprechende Exception geworfen.<br>
 * Als Inflexionlist werden die EdgePoints aus den Erzeugungsdaten verwendet.
 */
protected IUmlEdgePresentationElement createNewEdgePresentationElement(UmlDesignerComponent designer,
                                                                       IEdgePresentationCreateData create_data,
                                                                       IUmlModelElement model_elem)
  throws UmlDesignerException
{
  // The namespace is set to the designer's diagram before the presentation element is created.
  UmlCommonUtilities.setNamespace(model_elem, designer.getDiagram());

  // The settings key of this symbol decides the look. The edge points from the create data become
  // the inflexion points.
  IUmlEdgePresentationElement pres_element = 
    designer.getPresentationElementFactory()
            .createEdgePresentationElement(model_elem,
                                           getSettingsKey(),
                                           UmlDesignerUtilities.getPresentationElement(create_data.getSource()),
                                           UmlDesignerUtilities.getPresentationElement(create_data.getTarget()),
                                           Iterators.createArrayIterator(create_data.getEdgePoints()));

  // The orthogonal routing flag is taken from the create data after construction.
  pres_element.setOrthogonal(create_data.isOrthogonal());

  return pres_element;
} //  protected IUmlEdgePresentationElement createNewEdgePresentationElement()

/**
 * Erzeugt ein neues Presentation-Element f&uuml;r die Kante mit dem bereits vorhandenen 
 * &uuml;bergebenen Modellelement. Ansonsten analog zum gleichnamigen Modellelement,
 * nur das hier die Inflection-Points noch beachtet werden.
 */
public IUmlEdgePresentationElement copyEdgePresentationElement(UmlDesignerComponent designer,
                                                               IUmlEdgePresentationElement  
                                                               pres_element,                      
                                                               IUmlPresentationElement 
                                                               source_pres_element,                      
                                                               IUmlPresentationElement 
                                                               target_pres_element)
  throws UmlDesignerException
{
  // A copy shares the model element of the original rather than creating a new one. Only the ends
  // and the inflexion points come from the copy's context.
  return designer.getPresentationElementFactory()
           .createEdgePresentationElement(pres_element.getModelElement(),
                                          getSettingsKey(),
                                          source_pres_element,
                                          target_pres_element,
                                          pres_element.getInflexionPoints());
} // public IUmlEdgePresentationElement copyEdgePresentationElement(...)

/**
 * Erzeugt das zugehörige Modellelement dieser Kante.<br>
 * Es wird davon ausgegangen, daß das Ergebnis eine undoable-Operation besitzt (Anlage Modellelement!)
 */
protected abstract IUmlModelElement getNewModelElement(UmlDesignerComponent designer,
                                                       Presentation source_pres,
                                                       Presentation target_pres)
throws UmlDesignerException;

/**
 * Veranlasst, daß das ggf. neu erzeugte Modellelement nicht automatisch undoable ist.
 * Standard: undoable.
 */
protected boolean isGetNewModelElementUndoable()
{
  // Returning false leaves undo handling of new model elements to the subclass. Existing
  // relationships are never registered, whatever this returns.
  return true;
}

/**
 * Gibt den Namen für ein neues Modellelement zurück
 */
protected final String getNameForNewModelElement(UmlDesignerComponent designer)
{
  // When the setting is off, new edges get an empty name rather than the symbol text.
  if (designer.getContainer().getSettingsAccess().isToSetNameOfNewEdges())
    return getSymbolText(designer.getLocale());

  return "";
} // protected String getNameForNewModelElement()

/**
 * Gibt an, ob diese Kantenart zwischen den beiden übergebenen Presentations angelegt werden kann.
 */
final public boolean isEdgeAllowed(Presentation src, Presentation trg)
{
  // A null end passes canUsePresentation. When either end is null, only the ends that are present
  // are checked and the result is true. With both ends present, the checks run in this order:
  // metainfo filter, reflexive rule, then the subclass hook.
  if (canUsePresentation(src, true) && canUsePresentation(trg, false))
    if (src != null && trg != null)
    {
      // zuerst mal die Metainfos prüfen
      if (isFiltered(src, trg))
        return false;
  
      // canUsePresentation has already ensured that both ends have a real, non-null model element,
      // so the equals comparison cannot hit null.
      if (!canBeReflexive() && areSameModelElements(src, trg))
        return false;
  
      // The subclass hook runs last, only after the filter and the reflexive check have passed.
      if (!canConnectPresentations(src, trg))
        return false;

      return true;
    } // if (src != null && trg != null)
    else
      return true;

  return false;
} // isEdgeAllowed

/**
 * Gibt zur&uuml;ck, ob die Kante zwischen den betroffenen Presentations gem&auml;&szlig;
 * dem Diagrammmeta-Filter des Designers NICHT erlaubt ist. Ohne Designer wird nicht gefiltert.
 */
private boolean isFiltered(Presentation src, Presentation trg)
{
  // A presentation without a designer is never filtered.
  UmlDesignerComponent designer = UmlDesignerUtilities.getDesignerComponent(src);
  
  if (designer == null)
    return false;

  return !designer.getDiagramMetainfoFilter().isEdgeAllowed(this, 
                                                            getPresentationElement(src), 
                                                            getPresentationElement(trg));
} // private boolean isFiltered(Presentation src, )

/**
 * Gibt an, ob das Symbol mit der &uuml;bergebenen Presentation verbunden werden d&uuml;rfen.
 * Der &uuml;bergebene boolean steht daf&uuml;r, ob die Presentation als Quelle oder Ziel
 * verwendet werden will.
 */
private boolean canUsePresentation(Presentation pres, boolean is_source)
{
  // A missing end is accepted, so one end can be checked on its own.
  if (pres == null) // null erlaubt
    return true;

  // bricht alles bereits bei Elementen ohne Element ab ...
  IUmlPresentationElement element = getPresentationElement(pres);

  // A presentation without a presentation element is always rejected.
  if (element == null)
    return false;

  // Pseudo ModelElements sind keine modelle lements für das Diagrammmeta daher FALSCH.
  if (!isRealModelElement(element.getModelElement()))
    return false;

  if (is_source)
    return canUsePresentationAsSource(pres);
  else
    return canUsePresentationAsTarget(pres);

} // private boolean canUsePresentation(Presentation pres, boolean is_source)

/**
 * Gibt an, ob es sich bei dem &uuml;bergebenen Modellelement um ein echtes Modellement 
 * (keins von den Treeviewelementen) handelt.
 */
private boolean isRealModelElement(IUmlModelElement modelelem)
{
  // Null is treated as not real, so it is rejected the same way as pseudo elements.
  return (modelelem != null && !(modelelem instanceof PseudoModelElement)); 
} // private boolean isRealModelElement(IUmlModelElement modelelem) 
  
/**
 * Gibt zur&uuml;ck, ob die beiden &uuml;bergebenen Presentations dasselbe Modellelement
 * behandeln oder nicht.
 */
private boolean areSameModelElements(Presentation pres1, Presentation pres2)
{
  // Both model elements are non-null here because isEdgeAllowed checks canUsePresentation first.
  return UmlDesignerUtilities.getModelElement(pres1).equals(UmlDesignerUtilities.getModelElement(pres2));
} // private boolean areSameModelElements()

/**
 * Gibt zur&uuml;ck, ob reflexive Verbindungen erzeugt werden d&uuml;rfen oder nicht.
 * (Per Default nicht).
 */
protected boolean canBeReflexive()
{
  // Reflexive edges are refused unless a subclass returns true here. A refused edge cannot connect
  // two presentations of the same model element.
  return false;
} // protected boolean canBeReflexive()

/**
 * Abstrakte Methode um zu pr&uuml;fen, ob sich das Symbol mit dieser Presentation
 * verbinden darf. Das benutzte Diagrammmeta ist hier bereits zusammengefasst.
 */
protected abstract boolean canUsePresentationAsSource(Presentation element);

/**
 * Abstrakte Met hode die pr&uuml;ft, ob die &uuml;bergebene Presentation als Zielelement für dieses 
 * Symbol verwendet werden darf. Das benutzte Diagrammmeta ist hier bereits zusammengefasst.
 */
protected abstract boolean canUsePresentationAsTarget(Presentation element);

/**
 * Dritter Parameter der zur Entscheide hinzugezogen werden muss.
 */
protected boolean canConnectPresentations(Presentation src, Presentation target)
{
  // The default adds no restriction. It is only consulted when both ends are present.
  return true;
} // protected boolean canConnectPresentations(...)


} // public abstract class UmlEdgePresentationElementSymbol extends UmlPresentationElementSymbol
