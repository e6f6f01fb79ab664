/*
 * Draws a stimulus as an edge between lifeline or activation elements and builds the stimulus
 * model element behind it. getNewModelElement creates the stimulus from the source and target
 * instances and attaches the dispatch action the subclass supplies, if any. After the superclass
 * has built the edge presentation, createNewEdgePresentationElement moves the stimulus into the
 * interaction instance set of the sequence diagram it was drawn on. Subclasses choose which
 * existing stimuli they stand for through canUseStimulus and which action they create through
 * createDispatchAction.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.scripting.EdgeSymbol;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlInteractionDiagramUtilities;
import com.quadetro.aris.common.uml.utilities.UmlSequenceDiagramUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

public abstract class UmlStimulusBaseSymbol extends UmlEdgePresentationElementSymbol {

  /**
   * Every subclass shares the stimulus metaclass and passes only its own edge symbol.
   */
  protected UmlStimulusBaseSymbol(EdgeSymbol symbol) {
    super(symbol, UmlMetaclass.fromRuntimeInterface(IUmlStimulus.class));
  }

  @Override
  protected boolean canUsePresentationAsSource(UmlPresentationImpl presentation) {
    // An end is accepted when its element is a lifeline line element or an activation; the target
    // check below uses the same rule, so an edge may run from an activation to a bare lifeline.
    return UmlSequenceDiagramUtilities.isObjectLifelineLineElement(getPresentationElement(presentation))
        || UmlSequenceDiagramUtilities.isActivation(getPresentationElement(presentation));
  }

  @Override
  protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation) {
    return UmlSequenceDiagramUtilities.isObjectLifelineLineElement(getPresentationElement(presentation))
        || UmlSequenceDiagramUtilities.isActivation(getPresentationElement(presentation));
  }

  @Override
  protected final boolean canBeReflexive() {
    // Final and true, so a stimulus may start and end on the same presentation as a self-message,
    // and no subclass can forbid this.
    return true;
  }

  @Override
  protected IUmlModelElement getNewModelElement(UmlDiagramImpl diagramImpl,
      UmlPresentationImpl sourcePresentation, UmlPresentationImpl targetPresentation)
      throws UmlScriptingException {
    // Both end elements are cast to IUmlInstance, so an end whose model element is not an instance
    // raises a ClassCastException here.
    IUmlStimulus stimulus =
        diagramImpl.getElementFactory().createStimulus(getNewElementName(), (IUmlInstance) getModelElement(sourcePresentation),
            (IUmlInstance) getModelElement(targetPresentation), null);
    // A subclass may return null, and the stimulus is then left without a dispatch action.
    IUmlAction dispatchAction = createDispatchAction(diagramImpl, stimulus);
    if (dispatchAction != null) {
      stimulus.setDispatchAction(dispatchAction);            
    }
    return stimulus;
  }

  /**
   * Called once per new stimulus, after the stimulus exists; returning null means no action is
   * attached.
   */
  protected abstract IUmlAction createDispatchAction(UmlDiagramImpl diagramImpl, IUmlStimulus stimulus);
  
  /**
   * Decides which existing stimuli this symbol represents, so subclasses can tell stimuli apart,
   * for example by their action.
   */
  protected abstract boolean canUseStimulus(IUmlStimulus stimulus);
  
  @Override
  protected final boolean isSymbolForEdgePresentationElement(IUmlEdgePresentationElement edgePresentationElement) {
    // A null or non-stimulus element fails the instanceof test, so canUseStimulus only ever
    // receives a real stimulus.
    IUmlModelElement modelElement = edgePresentationElement.getModelElement();
    if (!(modelElement instanceof IUmlStimulus)) {
      return false;
    }
    return canUseStimulus((IUmlStimulus) modelElement);
  }
  
  @Override
  protected IUmlEdgePresentationElement createNewEdgePresentationElement(UmlDiagramImpl diagramImpl,
      UmlPresentationImpl sourcePresentation, UmlPresentationImpl targetPresentation, IUmlModelElement modelElement)
      throws UmlScriptingException {
    IUmlEdgePresentationElement result = super.createNewEdgePresentationElement(diagramImpl, sourcePresentation,
        targetPresentation, modelElement);
    // Runs after the superclass has created the edge; the edge is returned even when no move
    // happens.
    setInteractionInstanceSet(diagramImpl, modelElement);
    return result;
  }

  // Moves the stimulus into the interaction instance set of the sequence diagram.
  private void setInteractionInstanceSet(UmlDiagramImpl diagramImpl, IUmlModelElement modelElement) {
    IUmlDiagram diagram = diagramImpl.getDiagram();
    // Only a stimulus drawn on a sequence diagram is moved; any other element or diagram type
    // leaves membership unchanged.
    if (!(modelElement instanceof IUmlStimulus && diagram instanceof IUmlSequenceDiagram)) {
      return;
    }
    IUmlStimulus stimulus = (IUmlStimulus) modelElement;
    IUmlInteractionInstanceSet interactionInstanceSet = UmlInteractionDiagramUtilities
        .getInteractionInstanceSet((IUmlSequenceDiagram) diagram);
    IUmlInteractionInstanceSet oldInteractionInstanceSet = stimulus.getInteractionInstanceSet();
    // References are compared, so a stimulus already in the diagram's set is not removed and added
    // again.
    if (oldInteractionInstanceSet != interactionInstanceSet) {
      // The stimulus is first taken out of its previous set, so it ends up in exactly one set.
      if (oldInteractionInstanceSet != null) {
        oldInteractionInstanceSet.removeStimulus(stimulus);
      }
      interactionInstanceSet.addStimulus(stimulus);
    }
  }
}
