/*
 * Flags a stimulus edge as unsuitable when the stimulus belongs to a different interaction
 * instance set than the current diagram. Only the base check or a set mismatch returns true. Every
 * missing piece along the way returns false, so the edge counts as suitable: not a stimulus, no
 * set on the stimulus, no designer component, not an interaction diagram, or no set on the
 * diagram.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlEdgePresentationElementHandler;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlInteractionDiagram;

/**
 * Handler für Stimuli.<br>
 */
public class StimulusHandler extends UmlEdgePresentationElementHandler
{

  /*
   * Konstruktor
   */
  public StimulusHandler(EdgePresentation ownerPresentation, IUmlEdgePresentationElement edgePresentationElement)
  {
    super(ownerPresentation, edgePresentationElement);
  }

  /*
   * (non-Javadoc)
   * @see com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlPresentationElementHandler#isPresentationElementUnsuitable()
   */
  protected boolean isPresentationElementUnsuitable()
  {
    // A base verdict of unsuitable wins before any stimulus-specific test runs.
    if (super.isPresentationElementUnsuitable())
    {
      return true;
    }

    IUmlModelElement modelElement = getModelElement();
    if (!(modelElement instanceof IUmlStimulus))
    {
      return false; // kein Stimulus
    }
    // wenn sich die InteractionInstanceSets unterscheiden, unsuitable
    IUmlStimulus stimulus = (IUmlStimulus)modelElement;
    IUmlInteractionInstanceSet stimulusSet = stimulus.getInteractionInstanceSet();
    // Without a set on the stimulus there is nothing to compare, so it counts as suitable.
    if (stimulusSet == null)
    {
      return false;
    }
    UmlDesignerComponent umlDesignerComponent = getDesignerComponent();
    // Without a designer component the diagram cannot be reached, and the edge counts as suitable.
    if (umlDesignerComponent == null)
    {
      return false;
    }
    IUmlDiagram diagram = umlDesignerComponent.getDiagram();
    if (!(diagram instanceof IUmlInteractionDiagram))
    {
      return false; // kein Interaction-, Collaboration- oder SequenceDiagramm
    }

    IUmlInteractionDiagram interactionDiagram = (IUmlInteractionDiagram)diagram;
    IUmlInteractionInstanceSet diagramSet = interactionDiagram.getInteractionInstanceSet();
    // Without a set on the diagram the edge counts as suitable, not unsuitable.
    if (diagramSet == null)
    {
      return false; // dann ist es nicht korrekt modelliert
    }
    // Compared by reference: two distinct set objects count as different, even if their contents
    // match.
    return stimulusSet != diagramSet;
  }
}
