package com.quadetro.aris.client.components.umldesigner.designerx.symbols;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.NoEdgesEdgeConnectorHandler;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;

/**
 * Grafische Elemente
 */
public abstract class UmlGraphicElementSymbol extends UmlSymbol
{
/**
 * Erzeugt ein neues Symbol f&uuml;r ein grafisches Element
 */
protected UmlGraphicElementSymbol()
{
  super(true);
}

/**
 * Teilen ob das Symbol mit dem &uuml;bergebenen Element dargestellt
 * werden kann.<br>
 * Wird von isSymbolForElement aufgerufen.
 */
protected abstract boolean isSymbolForGraphicElement(IUmlGraphicElement diagram_element);

/**
 * Teilen ob das Symbol mit dem &uuml;bergebenen Element dargestellt
 * werden kann
 */
final public boolean isSymbolForElement(IUmlDiagramElement diagram_element)
{
  // Non-graphic elements are rejected before the cast, so subclasses only receive
  // IUmlGraphicElement. The method is final so this check cannot be bypassed.
  if (!(diagram_element instanceof IUmlGraphicElement))
    return false;
  else  
    return isSymbolForGraphicElement((IUmlGraphicElement)diagram_element);
}


protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement diagram_element)
{
  super.initPresentationImpl(presentation, diagram_element);

  // Registered after the base initialisation, so it comes in addition to whatever handlers the
  // base class registers.
  presentation.registerHandler(new NoEdgesEdgeConnectorHandler());
} // protected void initPresentationImpl(Presentation presentation, ...)

} // public abstract class UmlGraphicElementSymbol extends UmlSymbol
