package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSynchState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlStatechartDiagramUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

import java.awt.Dimension;

/**
 * Symbol für Synchronisationszustände.
 */
public final class UmlSynchStateSymbol extends UmlStateVertexBaseSymbol {

  /**
   * Konstruktor.
   */
  public UmlSynchStateSymbol() {
    // The symbol id and the IUmlSynchState metaclass tie this symbol to synch states.
    super(Symbols.UML_SYMBOL_SYNCHSTATE, UmlMetaclass.fromRuntimeInterface(IUmlSynchState.class));
  }

  /**
   * Erzeugt ein Modellelement vom Typ UmlSynchState, sofern der Parent ein composite state ist.
   * 
   * @param diagram Das Diagramm wird gebraucht, um das Element zu erzeugen
   * @param parentUmlPresentation Der Parent der neuen Node.
   * 
   * {@inheritDoc}
   */
  @Override
  protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram, IUmlPresentation parentUmlPresentation)
      throws UmlScriptingException {

    // Parent ermitteln und Modellelement finden
    IUmlModelElement parentModelElement = getModelElement(parentUmlPresentation);

    // Der Parent darf keine simple oder final node sein
    if (!UmlStatechartDiagramUtilities.isCompositeState(parentModelElement)) {
      // The parent must be composite; otherwise null is returned before any synch state is
      // created. The cast below assumes that anything passing this check is an IUmlState.
      return null;
    }

    // Jetzt zum Subvertex machen
    IUmlSynchState synchState = diagram.getElementFactory().createSynchState(getNewElementName(), null);
    ((IUmlState) parentModelElement).addSubVertex(synchState);

    // The synch state is already attached to the parent as a subvertex at this point.
    return synchState;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected IUmlNodePresentationElement createNewNodePresentationElement(UmlDiagramImpl diagram, IUmlModelElement modelElement,
      IUmlPresentation parentPresentation) throws UmlScriptingException {

    // Without a parent there is nowhere to insert the node, so the call is logged and yields null.
    if (parentPresentation == null) {
      ADebug.println("UmlSynchStateSymbol.createNewModelElement hat keinen Parent übergeben bekommen!");
      return null;
    }

    IUmlPresentationElement parentPE = getPresentationElement(parentPresentation);
    // A parent presentation without a presentation element is treated like a missing parent.
    if (parentPE == null) {
      ADebug.println("UmlSynchStateSymbol.createNewModelElement hat keinen Parent übergeben bekommen!");
      return null;
    }

    IUmlNodePresentationElement nodePE = super.createNewNodePresentationElement(diagram, modelElement, parentPresentation);
    // The node is nested inside the parent presentation element. No concurrency check is made on
    // this path.
    parentPE.insertPresentationElement(nodePE);

    return nodePE;
  }

  /**
   * {@inheritDoc}
   * @return Gibt immer true zurück
   */
  @Override
  public boolean needParentPresentation() {
    // A synch state always needs an enclosing state presentation.
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean canUseAsParent(IUmlPresentation parentPresentation) throws UmlScriptingException {

    // Abfrage ist nicht notwendig, Parent muss ungleich null sein.
    if (parentPresentation == null) {
      return false;
    }
    // Modellelement des Parents darf nur ein concurrent state sein
    IUmlModelElement parentModelElement = getModelElement(parentPresentation);
    // As a parent, only a state that is both concurrent and composite is accepted.
    if (parentModelElement instanceof IUmlState && ((IUmlState) parentModelElement).isConcurrent()
        && UmlStatechartDiagramUtilities.isCompositeState(parentModelElement)) {

      return true;
    }

    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Dimension getInitialSize() {
    // A newly placed synch state starts with this fixed default size.
    return UmlInitialSizeConstants.DEFAULT_SYNC_STATE_DIMENSION;
  }
}
