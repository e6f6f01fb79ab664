/*
 * Exposes the UML designer to macro scripts by forwarding each IUmlDesigner call to the
 * UmlDesignerImpl held in m_impl. Most diagram, presentation and lane operations follow one
 * pattern. A Context is resolved from the argument. beginMacroFunction switches the designer
 * component into macro mode and opens a multiple command on the document's command controller. The
 * delegate runs, and then finishMacroFunction closes that command, or abortMacroFunction cancels
 * it when a UmlScriptingException escapes. When no Context can be resolved, the three helpers do
 * nothing and the delegate runs unbracketed; diagram-management calls and the expression and
 * multiplicity factories are always forwarded without bracketing.
 */
package com.quadetro.aris.client.components.umldesigner.macro;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlDesigner;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRangeFormatException;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.scripting.DiagramType;
import com.quadetro.aris.common.uml.scripting.DisplayOption;
import com.quadetro.aris.common.uml.scripting.EdgeSymbol;
import com.quadetro.aris.common.uml.scripting.IUmlDiagram;
import com.quadetro.aris.common.uml.scripting.IUmlEdgePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlFontDescriptor;
import com.quadetro.aris.common.uml.scripting.IUmlLane;
import com.quadetro.aris.common.uml.scripting.IUmlNodePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.NodeSymbol;
import com.quadetro.aris.common.uml.scripting.Symbol;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.framework.graphics.publicinterface.ABrushType;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.List;

/**
 * Almost all interface methods are final, so subclasses cannot change the begin/finish/abort
 * bracketing; they get the protected check, exception and GC helpers, which only forward to the
 * same delegate.
 */
public class UmlMacroDesigner implements IUmlDesigner
{


  /**
   * Delegate that performs every scripting operation; this class only adds command bracketing
   * around it and shares no other state with it.
   */
  private final UmlDesignerImpl m_impl;

  /**
   * Builds the delegate and the multiplicity factory from the same container; the factory is
   * created with the container's locale and is later used only by createMultiplicity.
   */
  public UmlMacroDesigner(IUmlDesignerContainer container)
  {
    this.m_impl = new UmlDesignerImpl(container);
    // Assigned here although the field is declared at the end of the class; it is never reassigned
    // afterwards.
    this.multiplicityFactory = new UmlMultiplicityFactory(container.getLocale());
  }

  /**
   * Reads the container back through the delegate rather than keeping a second reference, so both
   * always agree.
   */
  protected final IUmlDesignerContainer getDesignerContainer()
  {
    return this.m_impl.getDesignerContainer();
  }


  /**
   * Only the delegate is released; the multiplicity factory holds no resources that are freed
   * here.
   */
  public void dispose() {
    this.m_impl.dispose();
  }


  /**
   * Even the undo bracket is itself run inside a begin/finish pair, so the designer is in macro
   * mode while the delegate marks the start of the script's undo command.
   */
  public final void beginUndoCommand(IUmlDiagram diagram)
    throws UmlScriptingException
  {
    // Resolved before the try block; a null result (for a diagram that is not a UmlDiagramImpl or
    // has no designer component) makes all three helpers below no-ops.
    Context context = getContext(diagram);
    try {
      // Must come before the delegate call: macro mode and the open multiple command have to be in
      // place when the delegate edits the document.
      beginMacroFunction(context);
      
      this.m_impl.beginUndoCommand(diagram);
      
      // Runs only when the delegate returns normally; it closes the multiple command opened above
      // and leaves macro mode.
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      // Cancels the open multiple command and leaves macro mode before the original exception is
      // rethrown unchanged. Only UmlScriptingException is caught here; other exceptions pass
      // through without this step.
      abortMacroFunction(context);
      throw e;
    } 
  }



  /**
   * Closes the script-level undo bracket started by beginUndoCommand, using the same
   * begin/finish/abort wrapping around the delegate.
   */
  public final void endUndoCommand(IUmlDiagram diagram)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      this.m_impl.endUndoCommand(diagram);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Forwards the undo request to the delegate inside a bracket derived from the same diagram, so
   * macro mode is active while it runs.
   */
  public final void undo(IUmlDiagram diagram)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      this.m_impl.undo(diagram);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }























  /**
   * Not bracketed: before creation there is no diagram from which a Context could be resolved, so
   * the delegate runs directly.
   */
  public final UmlDiagramDescriptor createDiagram(UmlRuntimeEnvironment rte, String name, DiagramType with, IUmlNamespace namespace)
    throws UmlScriptingException
  {
    return this.m_impl.createDiagram(rte, name, with, namespace);
  }





  /**
   * Forwarded without bracketing; a descriptor is not one of the types getContext accepts.
   */
  public final void deleteDiagram(UmlDiagramDescriptor symbolid)
    throws UmlScriptingException
  {
    this.m_impl.deleteDiagram(symbolid);
  }



  /**
   * Forwarded without bracketing, like the other descriptor-based calls.
   */
  public final void renameDiagram(UmlDiagramDescriptor rte, String name)
    throws UmlScriptingException
  {
    this.m_impl.renameDiagram(rte, name);
  }


  /**
   * Passes freeze and active through unchanged; the returned diagram is what later calls use to
   * resolve their Context.
   */
  public final IUmlDiagram openDiagram(UmlDiagramDescriptor descriptor, boolean freeze, boolean active)
    throws UmlScriptingException
  {
    return this.m_impl.openDiagram(descriptor, freeze, active);
  }


  /**
   * Descriptor-based query, forwarded without bracketing.
   */
  public final boolean isOpen(UmlDiagramDescriptor descriptor)
    throws UmlScriptingException
  {
    return this.m_impl.isOpen(descriptor);
  }

  /**
   * Returns the delegate's raw list unchanged and unbracketed.
   */
  public final List getOpenDiagrams()
    throws UmlScriptingException
  {
    return this.m_impl.getOpenDiagrams();
  }


  /**
   * Unbracketed; the selected diagram may be null as far as this class is concerned, since it
   * never inspects the result.
   */
  public final IUmlDiagram getSelectedDiagram()
    throws UmlScriptingException
  {
    return this.m_impl.getSelectedDiagram();
  }


  /**
   * The state queries and the show, save and close calls up to printDiagram are forwarded without
   * a Context even though they take a diagram.
   */
  public final boolean isVisible(IUmlDiagram diagram) throws UmlScriptingException {
    return this.m_impl.isVisible(diagram);
  }


  public final boolean isModified(IUmlDiagram diagram) throws UmlScriptingException {
    return this.m_impl.isModified(diagram);
  }


  /**
   * Unbracketed read of the diagram's read-only state.
   */
  public final boolean isReadOnly(IUmlDiagram diagram) throws UmlScriptingException {
    return this.m_impl.isReadOnly(diagram);
  }


  public final void showDiagram(IUmlDiagram diagram) throws UmlScriptingException {
    this.m_impl.showDiagram(diagram);
  }


  /**
   * Saving is forwarded directly, outside any multiple command.
   */
  public final void saveDiagram(IUmlDiagram diagram) throws UmlScriptingException {
    this.m_impl.saveDiagram(diagram);
  }


  /**
   * The save flag is passed through; closing runs without bracketing.
   */
  public final void closeDiagram(IUmlDiagram diagram, boolean save) throws UmlScriptingException {
    this.m_impl.closeDiagram(diagram, save);
  }


  /**
   * Unlike the neighbouring diagram calls, printing is bracketed, so it runs with macro mode
   * active on the diagram's designer.
   */
  public final void printDiagram(IUmlDiagram diagram) throws UmlScriptingException {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      this.m_impl.printDiagram(diagram);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    }
  }




  /**
   * Forwarded without bracketing; maps an open diagram back to its descriptor.
   */
  public final UmlDiagramDescriptor getDiagramDescriptor(IUmlDiagram diagram)
    throws UmlScriptingException
  {
    return this.m_impl.getDiagramDescriptor(diagram);
  }


  /**
   * Not final, unlike most methods here, so a subclass may override it; it forwards without
   * bracketing.
   */
  public DiagramType getDiagramType(UmlDiagramDescriptor symbolid)
    throws UmlScriptingException
  {
    return this.m_impl.getDiagramType(symbolid);
  }




  /**
   * Unbracketed read of the element the diagram visualizes.
   */
  public IUmlModelElement getVisualizedModelElement(IUmlDiagram diagram)
    throws UmlScriptingException
  {
    return this.m_impl.getVisualizedModelElement(diagram);
  }


  /**
   * The Context comes from the diagram argument only; the element plays no part in choosing which
   * designer is put into macro mode.
   */
  public void setVisualizingDiagram(IUmlModelElement element, IUmlDiagram diagram)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setVisualizingDiagram(element, diagram);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }























  /**
   * Read operations are bracketed as well, so the delegate always runs with macro mode active when
   * a Context exists.
   */
  public final List getPresentations(IUmlDiagram diagram)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      // Held in a local so that finishMacroFunction runs before returning; returning the call
      // directly would skip closing the multiple command.
      List result = this.m_impl.getPresentations(diagram);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }

  /**
   * Resolves the Context from the presentation, not from the diagram being looked up, since that
   * diagram is the result.
   */
  public final IUmlDiagram getDiagram(IUmlPresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      IUmlDiagram result = this.m_impl.getDiagram(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Bracketed read; the Context comes from the node or edge presentation whose incoming edges are
   * listed.
   */
  public final List getIncomingEdges(IUmlPresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      List result = this.m_impl.getIncomingEdges(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Same pattern as getIncomingEdges, for edges leaving the presentation.
   */
  public final List getOutgoingEdges(IUmlPresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      List result = this.m_impl.getOutgoingEdges(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }

  /**
   * Bracketed read; the Context is taken from the child presentation.
   */
  public final IUmlPresentation getParentPresentation(IUmlPresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      IUmlPresentation result = this.m_impl.getParentPresentation(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Bracketed read listing the presentations nested inside the given one.
   */
  public final List getEmbeddedPresentations(IUmlPresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      List result = this.m_impl.getEmbeddedPresentations(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The edge presentation is an IUmlPresentation, so the presentation overload of getContext
   * resolves it.
   */
  public final IUmlPresentation getSourcePresentation(IUmlEdgePresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      IUmlPresentation result = this.m_impl.getSourcePresentation(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }



  /**
   * Mirrors getSourcePresentation for the edge's other end.
   */
  public final IUmlPresentation getTargetPresentation(IUmlEdgePresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      IUmlPresentation result = this.m_impl.getTargetPresentation(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }

  /**
   * Uses the lane overload of getContext, which goes through the lane's designer document.
   */
  public final List getPresentationsInLane(IUmlLane lane)
    throws UmlScriptingException
  {
    Context context = getContext(lane);
    try {
      beginMacroFunction(context);
      
      List result = this.m_impl.getPresentationsInLane(lane);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }

  /**
   * Bracketed read of the model element behind a presentation.
   */
  public final IUmlModelElement getModelElement(IUmlPresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      IUmlModelElement result = this.m_impl.getModelElement(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Lane variant; the Context is resolved through lane, document and designer component.
   */
  public final IUmlModelElement getModelElement(IUmlLane lane)
    throws UmlScriptingException
  {
    Context context = getContext(lane);
    try {
      beginMacroFunction(context);
      
      IUmlModelElement result = this.m_impl.getModelElement(lane);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The Context comes from the diagram; the element only filters the delegate's result.
   */
  public final List getPresentations(IUmlDiagram diagram, IUmlModelElement element)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      List result = this.m_impl.getPresentations(diagram, element);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Bracketed even though it only reads the runtime environment of the diagram.
   */
  public final UmlRuntimeEnvironment getUmlRuntimeEnvironment(IUmlDiagram diagram)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      UmlRuntimeEnvironment result = this.m_impl.getUmlRuntimeEnvironment(diagram);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Not bracketed: a list of model elements carries no presentation or diagram from which a
   * Context could be resolved.
   */
  public final void saveModelElements(List modelElements)
    throws UmlScriptingException
  {
    this.m_impl.saveModelElements(modelElements);
  }



  /**
   * Bracketed read of the symbols the diagram offers.
   */
  public final List getSymbols(IUmlDiagram diagram)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      List result = this.m_impl.getSymbols(diagram);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Symbol lookup for a metaclass on the given diagram, bracketed by that diagram's Context.
   */
  public final NodeSymbol getNodeSymbol(UmlMetaclass of, IUmlDiagram diagram)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      NodeSymbol result = this.m_impl.getNodeSymbol(of, diagram);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }



  /**
   * Edge counterpart of getNodeSymbol with the same bracketing.
   */
  public final EdgeSymbol getEdgeSymbol(UmlMetaclass of, IUmlDiagram diagram)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      EdgeSymbol result = this.m_impl.getEdgeSymbol(of, diagram);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The Context is taken from onDiagram; embeddedInPresentation is passed to the delegate but not
   * used for bracketing.
   */
  public final IUmlNodePresentation createNodePresentation(IUmlDiagram onDiagram, IUmlModelElement ofModelElement, IUmlPresentation embeddedInPresentation)
    throws UmlScriptingException
  {
    Context context = getContext(onDiagram);
    try {
      beginMacroFunction(context);
      
      IUmlNodePresentation result = this.m_impl.createNodePresentation(onDiagram, ofModelElement, embeddedInPresentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Same bracketing as createNodePresentation; the third argument is forwarded unchanged.
   */
  public final IUmlNodePresentation createLollipopNodePresentation(IUmlDiagram onDiagram, IUmlInterface umlInterface, IUmlPresentation diagram)
    throws UmlScriptingException
  {
    Context context = getContext(onDiagram);
    try {
      beginMacroFunction(context);
      
      IUmlNodePresentation result = this.m_impl.createLollipopNodePresentation(onDiagram, umlInterface, diagram);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }

  /**
   * Symbol-based overload; the creation happens inside the multiple command opened for onDiagram.
   */
  public final IUmlNodePresentation createNodePresentation(IUmlDiagram onDiagram, NodeSymbol withSymbol, IUmlPresentation embeddedInPresentation)
    throws UmlScriptingException
  {
    Context context = getContext(onDiagram);
    try {
      beginMacroFunction(context);
      
      IUmlNodePresentation result = this.m_impl.createNodePresentation(onDiagram, withSymbol, embeddedInPresentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Only the source presentation decides the Context; the target is forwarded but not consulted
   * for bracketing.
   */
  public final IUmlEdgePresentation createEdgePresentation(IUmlPresentation from, IUmlPresentation to, IUmlModelElement forModelElement)
    throws UmlScriptingException
  {
    Context context = getContext(from);
    try {
      beginMacroFunction(context);
      
      IUmlEdgePresentation result = this.m_impl.createEdgePresentation(from, to, forModelElement);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Symbol-based edge creation, bracketed by the source presentation's Context just like the
   * model-element overload.
   */
  public final IUmlEdgePresentation createEdgePresentation(IUmlPresentation from, IUmlPresentation to, EdgeSymbol withSymbol)
    throws UmlScriptingException
  {
    Context context = getContext(from);
    try {
      beginMacroFunction(context);
      
      IUmlEdgePresentation result = this.m_impl.createEdgePresentation(from, to, withSymbol);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Lane creation for a model element, bracketed by the diagram's Context.
   */
  public final IUmlLane createLanePresentation(IUmlDiagram onDiagram, IUmlModelElement forModelElement)
    throws UmlScriptingException
  {
    Context context = getContext(onDiagram);
    try {
      beginMacroFunction(context);
      
      IUmlLane result = this.m_impl.createLanePresentation(onDiagram, forModelElement);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Overload without a model element; same bracketing.
   */
  public final IUmlLane createLanePresentation(IUmlDiagram onDiagram)
    throws UmlScriptingException
  {
    Context context = getContext(onDiagram);
    try {
      beginMacroFunction(context);
      
      IUmlLane result = this.m_impl.createLanePresentation(onDiagram);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The Context is resolved before the delegate deletes anything, while the presentation can still
   * be traced to its designer component.
   */
  public final void deletePresentation(IUmlPresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      this.m_impl.deletePresentation(presentation);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Context comes from the presentation being moved; newParentPresentation is only forwarded.
   */
  public final void embedPresentation(IUmlPresentation presentation, IUmlPresentation newParentPresentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      this.m_impl.embedPresentation(presentation, newParentPresentation);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Bracketed by the presentation's Context, as in embedPresentation.
   */
  public final void unembedPresentation(IUmlPresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      this.m_impl.unembedPresentation(presentation);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Not final, so subclasses may override it; it keeps the same bracketing.
   */
  public Symbol getSymbol(IUmlPresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      Symbol result = this.m_impl.getSymbol(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Bracketed read of a node's rectangle.
   */
  public final Rectangle getBoundingRect(IUmlNodePresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      Rectangle result = this.m_impl.getBoundingRect(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The rectangle is passed through unchanged; any validation is left to the delegate.
   */
  public final void setBoundingRect(IUmlNodePresentation presentation, Rectangle boundingRect)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setBoundingRect(presentation, boundingRect);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Bracketed read of an edge's points.
   */
  public final List getPoints(IUmlEdgePresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      List result = this.m_impl.getPoints(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    }
  }


  /**
   * The list of points is forwarded as given; this class does not inspect its elements.
   */
  public final void setPoints(IUmlEdgePresentation presentation, List points)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setPoints(presentation, points);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Lane calls from here to getLanes resolve their Context through the lane's designer document.
   */
  public final int getLaneWidth(IUmlLane lane)
    throws UmlScriptingException
  {
    Context context = getContext(lane);
    try {
      beginMacroFunction(context);
      
      int result = this.m_impl.getLaneWidth(lane);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The width is forwarded without range checks here.
   */
  public final void setLaneWidth(IUmlLane lane, int width)
    throws UmlScriptingException
  {
    Context context = getContext(lane);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setLaneWidth(lane, width);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Bracketed read of the lane's position.
   */
  public final int getLaneIndex(IUmlLane lane) throws UmlScriptingException {
    Context context = getContext(lane);
    try {
      beginMacroFunction(context);
      
      int result = this.m_impl.getLaneIndex(lane);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }



  /**
   * The index is forwarded as given; bounds are not checked here.
   */
  public final void setLaneIndex(IUmlLane lane, int index)
    throws UmlScriptingException
  {
    Context context = getContext(lane);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setLaneIndex(lane, index);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Bracketed read of the lane rectangle.
   */
  public final Rectangle getLaneRect(IUmlLane lane)
    throws UmlScriptingException
  {
    Context context = getContext(lane);
    try {
      beginMacroFunction(context);
      
      Rectangle result = this.m_impl.getLaneRect(lane);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The Context is resolved before deletion, while the lane still refers to its designer document.
   */
  public final void deleteLane(IUmlLane lane) throws UmlScriptingException {
    Context context = getContext(lane);
    try {
      beginMacroFunction(context);
      
      this.m_impl.deleteLane(lane);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Diagram-based; the Context comes from the diagram, not from any lane.
   */
  public final List getLanes(IUmlDiagram diagram) throws UmlScriptingException {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      List result = this.m_impl.getLanes(diagram);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }



  /**
   * Line appearance calls from here to setLineStyle all use the presentation's Context.
   */
  public final Color getLineColor(IUmlPresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      Color result = this.m_impl.getLineColor(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The color is forwarded unchanged.
   */
  public final void setLineColor(IUmlPresentation presentation, Color color)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setLineColor(presentation, color);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Bracketed read of the line thickness.
   */
  public final int getLineThickness(IUmlPresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      int result = this.m_impl.getLineThickness(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The thickness is forwarded without range checks here.
   */
  public final void setLineThickness(IUmlPresentation presentation, int thickness)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setLineThickness(presentation, thickness);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The style is a plain int here; its meaning is defined by the delegate.
   */
  public final int getLineStyle(IUmlPresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      int result = this.m_impl.getLineStyle(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Counterpart of getLineStyle; the int is passed through unconverted.
   */
  public final void setLineStyle(IUmlPresentation presentation, int style)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setLineStyle(presentation, style);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Bracketed read of the node's horizontal corner roundness.
   */
  public final int getRoundnessX(IUmlNodePresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      int result = this.m_impl.getRoundnessX(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Vertical counterpart of getRoundnessX.
   */
  public final int getRoundnessY(IUmlNodePresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      int result = this.m_impl.getRoundnessY(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Sets both roundness values in one delegate call inside one bracket.
   */
  public final void setRoundness(IUmlNodePresentation presentation, int x, int y)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setRoundness(presentation, x, y);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Bracketed read of the presentation's font.
   */
  public final IUmlFontDescriptor getFont(IUmlPresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      IUmlFontDescriptor result = this.m_impl.getFont(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Bracketed; the list comes straight from the delegate.
   */
  public final List getAvailableFonts(IUmlPresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      List result = this.m_impl.getAvailableFonts(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The font descriptor is forwarded unchanged.
   */
  public final void setFont(IUmlPresentation presentation, IUmlFontDescriptor font)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setFont(presentation, font);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Reads the primary color of the node's fill brush; getFillColor2 and getFillType read the same
   * brush.
   */
  public final Color getFillColor(IUmlNodePresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try
    {
      beginMacroFunction(context);

      // Gets the brush and reads its first color in one expression, inside the bracket.
      Color result = m_impl.getFillBBrush(presentation).getColor();

      finishMacroFunction(context);

      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    }
  }


  /**
   * Returns the brush's second color; after the two-color setter is called with color and color2,
   * this reads back color2.
   */
  public Color getFillColor2(IUmlNodePresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try
    {
      beginMacroFunction(context);

      // Same brush lookup as getFillColor, reading getColor2 instead.
      Color result = m_impl.getFillBBrush(presentation).getColor2();

      finishMacroFunction(context);

      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);      
      throw e;
    }
  }


  /**
   * Returns the brush type as its ordinal, the same int form the four-argument setFillColor
   * accepts and converts back with ABrushType.getTypeFromOrdinal.
   */
  public int getFillType(IUmlNodePresentation presentation) throws UmlScriptingException {
    Context context = getContext(presentation);
    try
    {
      beginMacroFunction(context);

      // Ordinal of the brush type; a round trip through setFillColor yields the same type whenever
      // getTypeFromOrdinal recognizes it.
      int result = m_impl.getFillBBrush(presentation).getBrushType().getOrdinal();

      finishMacroFunction(context);

      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
                
      throw e;
    }
  }



  /**
   * Shorthand for a solid brush: the color is passed as both first and second color.
   */
  public final void setFillColor(IUmlNodePresentation presentation, Color color)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      // Passing the same color twice means a later getFillColor2 returns this color as well.
      this.m_impl.setFillColor(presentation, ABrushType.SOLID, color, color);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Converts the int brush type back to an ABrushType; an ordinal for which getTypeFromOrdinal
   * returns null falls back to SOLID instead of failing.
   */
  public void setFillColor(IUmlNodePresentation presentation, Color color, Color color2, int nBrushType) throws UmlScriptingException {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      // Converted inside the try block, after macro mode is on, so the conversion is part of the
      // bracketed call.
      ABrushType brushType = ABrushType.getTypeFromOrdinal(nBrushType);

      // Example: an ordinal obtained from getFillType maps back to the same type; an ordinal with
      // no matching type makes the brush SOLID with color and color2 as given.
      this
        .m_impl
        .setFillColor(presentation, brushType != null ? brushType : ABrushType.SOLID, color, color2);

      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    }
  }


  /**
   * Bracketed read of the shading flag.
   */
  public final boolean isShaded(IUmlNodePresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      boolean result = this.m_impl.isShaded(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The flag is forwarded unchanged.
   */
  public final void setIsShaded(IUmlNodePresentation presentation, boolean isShaded)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setIsShaded(presentation, isShaded);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Not final; bracketed like the other presentation setters.
   */
  public void resetPresentationOptions(IUmlPresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      this.m_impl.resetPresentationOptions(presentation);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }

  /**
   * Z-order calls take a list, and their Context comes from the first element only, through
   * getContext(List).
   */
  public final void bringToFront(List presentations)
    throws UmlScriptingException
  {
    // A null or empty list, or one whose first element is not an IUmlPresentation, yields no
    // Context, so the delegate runs unbracketed.
    Context context = getContext(presentations);
    try {
      beginMacroFunction(context);
      
      this.m_impl.bringToFront(presentations);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }



  /**
   * Same list-based bracketing as bringToFront.
   */
  public final void sendToBack(List presentations)
    throws UmlScriptingException
  {
    Context context = getContext(presentations);
    try {
      beginMacroFunction(context);
      
      this.m_impl.sendToBack(presentations);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }



  /**
   * Same list-based bracketing as bringToFront.
   */
  public final void bringForward(List presentations)
    throws UmlScriptingException
  {
    Context context = getContext(presentations);
    try {
      beginMacroFunction(context);
      
      this.m_impl.bringForward(presentations);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }



  /**
   * Same list-based bracketing as bringToFront.
   */
  public final void sendBackwards(List presentations)
    throws UmlScriptingException
  {
    Context context = getContext(presentations);
    try {
      beginMacroFunction(context);
      
      this.m_impl.sendBackwards(presentations);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Diagram settings from here to setBackgroundColor all use the diagram's Context.
   */
  public final int getZoom(IUmlDiagram diagram)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      int result = this.m_impl.getZoom(diagram);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The zoom value is forwarded without range checks here.
   */
  public final void setZoom(IUmlDiagram diagram, int zoom)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setZoom(diagram, zoom);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Print zoom is a short, unlike the int screen zoom.
   */
  public final short getPrintZoom(IUmlDiagram diagram)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      short result = this.m_impl.getPrintZoom(diagram);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The short value is forwarded unchanged.
   */
  public final void setPrintZoom(IUmlDiagram diagram, short printZoom)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setPrintZoom(diagram, printZoom);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Bracketed read of the grid size.
   */
  public final int getGridSize(IUmlDiagram diagram)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      int result = this.m_impl.getGridSize(diagram);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The size is forwarded without range checks here.
   */
  public final void setGridSize(IUmlDiagram diagram, int size)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setGridSize(diagram, size);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Bracketed read of whether the grid is active.
   */
  public final boolean getGridActive(IUmlDiagram diagram)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      boolean result = this.m_impl.getGridActive(diagram);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The flag is forwarded unchanged.
   */
  public final void setGridActive(IUmlDiagram diagram, boolean active)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setGridActive(diagram, active);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Bracketed read of the diagram's background color.
   */
  public final Color getBackgroundColor(IUmlDiagram diagram)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      Color result = this.m_impl.getBackgroundColor(diagram);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    }
  }


  /**
   * The color is forwarded unchanged.
   */
  public final void setBackgroundColor(IUmlDiagram diagram, Color color)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setBackgroundColor(diagram, color);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }



  /**
   * Bracketed read; the list comes straight from the delegate.
   */
  public final List getSelectedPresentations(IUmlDiagram diagram)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      List result = this.m_impl.getSelectedPresentations(diagram);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Uses the presentation's Context, not the diagram's.
   */
  public final boolean isPresentationSelected(IUmlPresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      boolean result = this.m_impl.isPresentationSelected(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The select flag decides between selecting and deselecting; both go through the same bracket.
   */
  public final void selectPresentation(IUmlPresentation presentation, boolean select)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      this.m_impl.selectPresentation(presentation, select);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * List-based like the z-order calls, so only the first presentation picks the designer that is
   * bracketed.
   */
  public final void ensureVisible(List presentations)
    throws UmlScriptingException
  {
    Context context = getContext(presentations);
    try {
      beginMacroFunction(context);
      
      this.m_impl.ensureVisible(presentations);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The tip text is forwarded unchanged.
   */
  public final void setInfoTip(IUmlPresentation presentation, String infoTip)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setInfoTip(presentation, infoTip);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    }
  }



  /**
   * Bracketed read of the tip text.
   */
  public final String getInfoTip(IUmlPresentation presentation)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      String result = this.m_impl.getInfoTip(presentation);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    }
  }


  /**
   * Bracketed query; whether an option applies is decided by the delegate.
   */
  public boolean isDisplayOptionAvailable(IUmlPresentation presentation, DisplayOption displayOption)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      boolean result = this.m_impl.isDisplayOptionAvailable(presentation, displayOption);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Bracketed read of one display option.
   */
  public boolean getDisplayOption(IUmlPresentation presentation, DisplayOption displayOption)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      boolean result = this.m_impl.getDisplayOption(presentation, displayOption);
      
      finishMacroFunction(context);
      
      return result;
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The value is forwarded with the option in a single delegate call.
   */
  public void setDisplayOption(IUmlPresentation presentation, DisplayOption displayOption, boolean value)
    throws UmlScriptingException
  {
    Context context = getContext(presentation);
    try {
      beginMacroFunction(context);
      
      this.m_impl.setDisplayOption(presentation, displayOption, value);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * The only wrapper that does its own work besides the delegate call: it resizes presentations
   * and then lays out, both inside one multiple command.
   */
  public final void doLayout(IUmlDiagram diagram)
    throws UmlScriptingException
  {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);
      
      // Sizes of all presentations are adapted before the layout runs, so the layout works with
      // the adapted sizes. This uses the context directly, so it is skipped when the diagram has
      // not resolved to one.
      if (context != null) {
        UmlUtilities.adaptSizeOfAllPresentations(context.getDesignerComponent(), true);
      }
      
      this.m_impl.doLayout(diagram);
      
      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    } 
  }


  /**
   * Not bracketed; it works on a runtime environment rather than on an open diagram.
   */
  public List browseUmlRepository(UmlRuntimeEnvironment rte, boolean onlyWithWorkflowDiagram, UmlMetaclass type) throws UmlScriptingException {
    return this.m_impl.browseUmlRepository(rte, onlyWithWorkflowDiagram, type);
  }






  /**
   * Needs no designer or delegate state; it only calls UmlExpression.create.
   */
  public UmlExpression createExpression(String language, String body) throws UmlScriptingException {
    return UmlExpression.create(language, body);
  }


  /**
   * Parsing goes through the locale-bound factory built in the constructor.
   */
  public UmlMultiplicity createMultiplicity(String range, boolean ordered) throws UmlScriptingException {
    try {
      return this.multiplicityFactory.createMultiplicity(range, ordered);
    } catch (UmlMultiplicityRangeFormatException e) {
      // The format exception is rewrapped with its message and kept as the cause, so callers only
      // have to handle UmlScriptingException.
      throw new UmlScriptingException(e.getMessage(), e);
    } 
  }

  /**
   * Bracketed by the diagram's Context; the namespace is forwarded unchanged.
   */
  public void setDiagramNamespace(IUmlDiagram diagram, IUmlNamespace namespace) throws UmlScriptingException {
    Context context = getContext(diagram);
    try {
      beginMacroFunction(context);

      this.m_impl.setDiagramNamespace(diagram, namespace);

      finishMacroFunction(context);
    } catch (UmlScriptingException e) {
      abortMacroFunction(context);
      throw e;
    }
  }



  /**
   * Always throws UnsupportedOperationException, which is unchecked and not a
   * UmlScriptingException.
   */
  public void synchronize(IUmlPackage umlPackage) throws UmlScriptingException
  {
    throw new UnsupportedOperationException("UmlArisDesignerImpl");
  }




  /**
   * Holds the designer component found for one call; getContext builds a new instance on every
   * call and none is cached.
   */
  protected static final class Context
  {
    /**
     * Never null once construction passes the assertion below.
     */
    private final UmlDesignerComponent m_designerComponent;

    Context(UmlDesignerComponent designerComponent) {
      // Checks through ADebug that the component is non-null; every getContext overload tests for
      // null before constructing, so this holds for all instances built in this class.
      ADebug.Assert((designerComponent != null), "Parameter darf nicht null sein!");
      this.m_designerComponent = designerComponent;
    }

    /**
     * Package-private accessor used by the bracketing helpers and by doLayout.
     */
    final UmlDesignerComponent getDesignerComponent() {
      return this.m_designerComponent;
    }
  }


  /**
   * Returns null rather than throwing whenever the diagram cannot be traced to a designer
   * component, which turns bracketing off for that call.
   */
  protected static final Context getContext(IUmlDiagram diagram)
  {
    // Covers a null diagram too, since instanceof is false for null.
    if (diagram instanceof UmlDiagramImpl == false) {
      return null;
    }
    UmlDesignerComponent designerComponent = ((UmlDiagramImpl)diagram).getUmlDesignerComponent();
    if (designerComponent == null) {
      return null;
    }
    return new Context(designerComponent);
  }


  /**
   * Follows presentation to designer presentation to designer component, returning null at the
   * first missing link.
   */
  protected static final Context getContext(IUmlPresentation presentation)
  {
    // A null or foreign IUmlPresentation implementation gives no Context.
    if (presentation instanceof UmlPresentationImpl == false) {
      return null;
    }
    Presentation designerPresentation = ((UmlPresentationImpl)presentation).getPresentation();
    if (designerPresentation == null) {
      return null;
    }
    // The component is looked up from the designer presentation through UmlDesignerUtilities.
    UmlDesignerComponent designerComponent = UmlDesignerUtilities.getDesignerComponent(designerPresentation);
    if (designerComponent == null) {
      return null;
    }
    return new Context(designerComponent);
  }


  /**
   * Follows lane to designer lane, then its DesignerDocument, then the component; each missing
   * link yields null.
   */
  protected static final Context getContext(IUmlLane lane) {
    if (lane instanceof UmlLaneImpl == false) {
      return null;
    }
    ILane designerLane = ((UmlLaneImpl)lane).getLane();
    if (designerLane == null) {
      return null;
    }
    DesignerDocument document = designerLane.getDesignerDocument();
    if (document == null) {
      return null;
    }
    // For lanes, the component is found through the document rather than through a presentation.
    UmlDesignerComponent designerComponent = UmlDesignerUtilities.getDesignerComponent(document);
    if (designerComponent == null) {
      return null;
    }
    return new Context(designerComponent);
  }


  /**
   * Not static, unlike the other overloads. Only element 0 is examined: for [p1, p2], the Context
   * comes from p1 alone.
   */
  protected final Context getContext(List presentations) {
    // An empty or null list cannot name a designer, so no bracketing happens.
    if (presentations == null || presentations.size() == 0) {
      return null;
    }

    Object next = presentations.get(0);
    // A first element of another type gives null even if later elements are presentations.
    if (next instanceof IUmlPresentation == false) {
      return null;
    }

    return getContext((IUmlPresentation)next);
  }


  /**
   * Opens the bracket: first macro mode on the component, then a multiple command on its
   * document's command controller. A null Context makes it a no-op.
   */
  protected static final void beginMacroFunction(Context context) {
    if (context == null) {
      return;
    }
    context.getDesignerComponent().activateMacroMode();

    // Reaches the command controller through the component's inner designer component and its
    // document.
    context
      .getDesignerComponent()
      .getDesignerComponent()
      .getDesignerDocument()
      .getCommandController()
      .beginMultipleCommand();
  }


  /**
   * Closes a bracket opened by beginMacroFunction on the same Context: macro mode off, then the
   * multiple command is finished. Calls must pair one-to-one with beginMacroFunction.
   */
  protected static final void finishMacroFunction(Context context) {
    if (context == null) {
      return;
    }
    // Macro mode is turned off before the multiple command is finished.
    context.getDesignerComponent().deactivateMacroMode();

    context
      .getDesignerComponent()
      .getDesignerComponent()
      .getDesignerDocument()
      .getCommandController()
      .finishMultipleCommand();
  }


  /**
   * Alternative close used on failure: macro mode off as in finishMacroFunction, but the multiple
   * command is cancelled instead of finished.
   */
  protected static final void abortMacroFunction(Context context) {
    if (context == null) {
      return;
    }
    context.getDesignerComponent().deactivateMacroMode();

    // cancelMultipleCommand instead of finishMultipleCommand is the only step that differs from
    // finishMacroFunction.
    context
      .getDesignerComponent()
      .getDesignerComponent()
      .getDesignerDocument()
      .getCommandController()
      .cancelMultipleCommand();
  }


  /**
   * Protected checks for subclasses; each only forwards to the delegate, which decides when to
   * throw.
   */
  protected final void checkIsTrue(boolean ok, ExceptionKind kind) throws UmlScriptingException {
    this.m_impl.checkIsTrue(ok, kind);
  }


  protected final void checkIsValid(IUmlElement element) throws UmlScriptingException {
    this.m_impl.checkIsValid(element);
  }


  protected final void checkNotNull(Object object) throws UmlScriptingException {
    this.m_impl.checkNotNull(object);
  }


  /**
   * Overload taking an ExceptionKind; like the other helpers it only forwards to the delegate.
   */
  protected final void throwMacroException(ExceptionKind kind) throws UmlScriptingException {
    this.m_impl.throwMacroException(kind);
  }


  /**
   * Overload taking an arbitrary exception, forwarded to the delegate.
   */
  protected final void throwMacroException(Exception e) throws UmlScriptingException {
    this.m_impl.throwMacroException(e);
  }


  /**
   * Forwards to the delegate so the element's retention is handled by the same object that does
   * the scripting work.
   */
  protected final void preventElementFromGC(IUmlModelElement element) {
    this.m_impl.preventElementFromGC(element);
  }


  /**
   * Forwarded to the delegate, like preventElementFromGC.
   */
  protected final void addAsGCRoot(UmlRuntimeEnvironment rteElement) {
    this.m_impl.addAsGCRoot(rteElement);
  }

  /**
   * Maps a scripting presentation to the designer's Presentation through the delegate.
   */
  protected final Presentation getDesignerPresentation(IUmlPresentation presentation) throws UmlScriptingException {
    return this.m_impl.getDesignerPresentation(presentation);
  }

  /**
   * Not final, but only the constructor assigns it; createMultiplicity is its sole reader.
   */
  private UmlMultiplicityFactory multiplicityFactory;
}
