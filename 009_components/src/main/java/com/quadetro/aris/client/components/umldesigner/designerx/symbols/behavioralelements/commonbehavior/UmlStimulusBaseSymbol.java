/*
 * Defines the shared behavior of symbols that draw a stimulus as an edge between object lifelines
 * or activations in a sequence diagram. Reuse candidates come from the source instance's outgoing
 * stimuli and the target instance's incoming stimuli. canReuseModelElement filters these by the
 * subclass test canUseStimulus, by whether the stimulus is already shown, and by its interaction
 * instance set. When no stimulus is reused, a new one is built with an optional dispatch action
 * supplied by the subclass. After the edge presentation element is created, the stimulus is moved
 * into the diagram's interaction instance set, and the user is asked first if it currently belongs
 * to another set.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.StimulusHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementReuseSymbol;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.utilities.UmlInteractionDiagramUtilities;
import com.quadetro.aris.common.uml.utilities.UmlSequenceDiagramUtilities;
import com.quadetro.framework.gui.AOptionPane;

import java.util.Collection;
import java.util.List;

import javax.swing.JOptionPane;

public abstract class UmlStimulusBaseSymbol extends UmlEdgePresentationElementReuseSymbol {

    /**
     * Binds the symbol to the stimulus metaclass; concrete subclasses pick their kind of stimulus
     * through canUseStimulus and createDispatchAction.
     */
    protected UmlStimulusBaseSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlStimulus.class), true);
    }

    /**
     * Runs the base initialization first, then attaches a StimulusHandler; the casts throw
     * ClassCastException unless the presentation is an EdgePresentation and the element an edge
     * presentation element.
     */
    protected final void initPresentationImpl(Presentation presentation, IUmlDiagramElement presentationElement) {
        super.initPresentationImpl(presentation, presentationElement);
        presentation.registerHandler(new StimulusHandler((EdgePresentation)presentation,
                                                         (IUmlEdgePresentationElement)presentationElement));
    }

    /**
     * A stimulus may start at an object lifeline line or at an activation; any other presentation
     * is refused as a source.
     */
    protected boolean canUsePresentationAsSource(Presentation presentation) {
        return UmlSequenceDiagramUtilities.isObjectLifelineLineElement(getPresentationElement(presentation)) ||
               UmlSequenceDiagramUtilities.isActivation(getPresentationElement(presentation));
    }

    /**
     * Same rule as for the source: only lifeline lines and activations accept the end of a
     * stimulus.
     */
    protected boolean canUsePresentationAsTarget(Presentation presentation) {
        return UmlSequenceDiagramUtilities.isObjectLifelineLineElement(getPresentationElement(presentation)) ||
               UmlSequenceDiagramUtilities.isActivation(getPresentationElement(presentation));
    }

    /**
     * Returning true lets source and target be the same lifeline or activation, so an instance can
     * send a stimulus to itself.
     */
    protected final boolean canBeReflexive() {
        return true;
    }

    /**
     * Builds the stimulus between the instances behind the two presentations; the casts throw
     * ClassCastException if either model element is not an IUmlInstance.
     */
    protected final IUmlModelElement createNewModelElement(UmlDesignerComponent component,
                                                           Presentation sourcePresentation,
                                                           Presentation targetPresentation) {
        IUmlStimulus stimulus = component.getElementFactory().createStimulus(
                getNameForNewModelElement(component), (IUmlInstance)getModelElement(sourcePresentation), (IUmlInstance)getModelElement(targetPresentation), null);
        // The dispatch action is optional: when the subclass returns null, setDispatchAction is
        // skipped.
        final IUmlAction dispatchAction = createDispatchAction(component, stimulus);
        if (dispatchAction != null) {
            stimulus.setDispatchAction(dispatchAction);
        }
        return stimulus;
    }

    /**
     * Subclass hook that builds the action the new stimulus dispatches, or returns null to leave
     * it unset.
     */
    protected abstract IUmlAction createDispatchAction(UmlDesignerComponent component, IUmlStimulus stimulus);

    /**
     * Subclass hook deciding whether a stimulus belongs to this symbol; both reuse and edge
     * matching rely on it.
     */
    protected abstract boolean canUseStimulus(IUmlStimulus stimulus);

    /**
     * Offers the source instance's outgoing stimuli as reuse candidates; the cast assumes the
     * source model element is an IUmlInstance.
     */
    protected final List getExistingElementsFromSource(IUmlModelElement sourceModelElement) {
        return ((IUmlInstance)sourceModelElement).getOutgoingStimuli();
    }

    /**
     * Counterpart to getExistingElementsFromSource, listing the incoming stimuli of the target
     * instance.
     */
    protected final List getExistingElementsToTarget(IUmlModelElement targetModelElement) {
        return ((IUmlInstance)targetModelElement).getIncomingStimuli();
    }

    /**
     * Accepts an existing stimulus only if it passes canUseStimulus, has no presentation in the
     * component, and has no interaction instance set or the same set as this diagram. Example: a
     * stimulus in set A is rejected while the diagram uses set B, but one whose set is null is
     * accepted.
     */
    protected final boolean canReuseModelElement(UmlDesignerComponent component,
                                                 IUmlModelElement modelElement,
                                                 IUmlModelElement sourceModelElement,
                                                 IUmlModelElement targetModelElement) {
        if (!(modelElement instanceof IUmlStimulus)) {
            return false;
        }

        IUmlStimulus stimulus = (IUmlStimulus)modelElement;
        if (!canUseStimulus(stimulus)) {
            return false;
        }

        // A stimulus that is already shown in the diagram is not reused.
        Collection presentations = component.getAllPresentationsOfModelElement(stimulus);
        if (!presentations.isEmpty()) {
            return false;
        }

        // The cast assumes the component shows a sequence diagram; the diagram's set is compared
        // by identity with the stimulus's set.
        IUmlSequenceDiagram diagram = (IUmlSequenceDiagram)component.getDiagram();
        IUmlInteractionInstanceSet interactionInstanceSet = UmlInteractionDiagramUtilities.getInteractionInstanceSet(diagram);
        IUmlInteractionInstanceSet stimulusInteractionInstanceSet = stimulus.getInteractionInstanceSet();
        if (stimulusInteractionInstanceSet != null && stimulusInteractionInstanceSet != interactionInstanceSet) {
            return false;
        }

        return true;
    }

    /**
     * Matches an existing edge to this symbol only when its model element is a stimulus accepted
     * by the subclass, so each stimulus subclass claims only its own edges.
     */
    protected final boolean isSymbolForEdgePresentationElement(IUmlEdgePresentationElement edgePresentationElement) {
        IUmlModelElement modelElement = edgePresentationElement.getModelElement();
        if (!(modelElement instanceof IUmlStimulus)) {
            return false;
        }

        return canUseStimulus((IUmlStimulus)modelElement);
    }

    /**
     * Creates the edge element through the base class, then places its stimulus in the diagram's
     * interaction instance set. If the user declines moving the stimulus, the UmlDesignerException
     * from setInteractionInstanceSet propagates to the caller.
     */
    protected final IUmlEdgePresentationElement createNewEdgePresentationElement(
            UmlDesignerComponent component, IEdgePresentationCreateData createData, IUmlModelElement modelElement) throws UmlDesignerException {

        IUmlEdgePresentationElement edgePresentationElement = super.createNewEdgePresentationElement(component, createData, modelElement);
        setInteractionInstanceSet(component, modelElement);
        return edgePresentationElement;
    }

    /**
     * Does nothing unless the model element is a stimulus and the diagram is a sequence diagram.
     */
    private void setInteractionInstanceSet(UmlDesignerComponent component, IUmlModelElement modelElement) throws UmlDesignerException {
        IUmlDiagram diagram = component.getDiagram();
        if (!(modelElement instanceof IUmlStimulus) || !(diagram instanceof IUmlSequenceDiagram)) {
            return;
        }

        IUmlStimulus stimulus = (IUmlStimulus)modelElement;
        IUmlSequenceDiagram sequenceDiagram = (IUmlSequenceDiagram)diagram;
        IUmlInteractionInstanceSet interactionInstanceSet = UmlInteractionDiagramUtilities.getInteractionInstanceSet(sequenceDiagram);
        IUmlInteractionInstanceSet stimulusInteractionInstanceSet = stimulus.getInteractionInstanceSet();

        boolean macroModeActive = component.isMacroModeActive();
        // In macro mode there is no user interaction, so no confirmation is asked for.

        if (!macroModeActive &&
             (stimulusInteractionInstanceSet != null &&
              stimulusInteractionInstanceSet != interactionInstanceSet)) {

            // The question is asked only when the stimulus already belongs to a different set; the
            // message names that set.
            String message = UmlDesignerResourceBundle
                                 .getBundle(sequenceDiagram.getRuntimeEnvironment().getLocale())
                                 .formatString("STIMULUS_INOTHER_INTERACTIONINSTANCESET.INF",
                                               new String[] { stimulusInteractionInstanceSet.getName()});
            int confirm = AOptionPane.showConfirmDialog(component.getContainer().getParentFrame(), message,
                                                        component.getContainer().getApplicationTitle(), JOptionPane.YES_NO_OPTION);

            // Any answer other than Yes aborts with UmlDesignerException before the stimulus is
            // moved.
            if (confirm != JOptionPane.YES_OPTION) {
                throw new UmlDesignerException();
            }
        }

        // Reached when there is no conflict, the user agreed, or macro mode is active. Example:
        // for a stimulus in set A and a diagram using set B, the stimulus is removed from A, then
        // added to B. With a null set it is only added to B, and if it is already in B nothing
        // changes.
        if (stimulusInteractionInstanceSet != interactionInstanceSet) {
            if (stimulusInteractionInstanceSet != null) {
                stimulusInteractionInstanceSet.removeStimulus(stimulus);
            }
            interactionInstanceSet.addStimulus(stimulus);
        }
    }


}
