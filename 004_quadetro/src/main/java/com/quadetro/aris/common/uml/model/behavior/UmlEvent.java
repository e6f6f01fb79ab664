package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlEvent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.model.behavior.base.UmlEventBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.aris.common.uml.model.core.UmlParameter;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.Iterator;
import java.util.List;

/**
 * Implementation of the UMLEvent interface.
 */
public abstract class UmlEvent extends UmlModelElement implements IUmlEvent {

    // Die Parameter
    private UmlModelElementContainer<IUmlParameter> parameters =
            new UmlModelElementContainer<IUmlParameter>(this, ParameterAddedHint.class,
            ParameterRemovedHint.class, ParameterPositionChangedHint.class);
    /**
     * Parameters are loaded lazily on first access. This flag records whether the container
     * already reflects the stored state.
     */
    private boolean parametersAreLoaded = false;

    /**
     * Creates an instance of the UmlEvent class with the given descriptor.
     *
     * @param descriptor the descriptor,
     * must not be null, the driver must not be null
     */
    protected UmlEvent(UmlElementDescriptor descriptor) {
        super(descriptor);
        // A new element has nothing stored yet, so it starts as loaded and no load through the
        // base factory is ever triggered for it.
        if (descriptor.isNewElement()) {
            parametersAreLoaded = true;
        }
    }

    /**
     * Adds the given parameter.
     * @param parameter the parameter,
     * must not be null, the argument must be a new element
     */
    public void addParameter(final IUmlParameter parameter) {
        Assertions.assertNotNull(parameter, "The argument 'parameter' must not be null!");
        // A parameter may belong to at most one owner, so only unowned parameters are accepted.
        Assertions.assertState(parameter.getElementOwner() == null,
                "This parameter is already assigned to '" + parameter.getElementOwner() + "'!");

        // Running through executeCommand makes the add undoable; undo removes the parameter again,
        // which also clears its owner.
        executeCommand(new AbstractCommand() {

            protected boolean execute() {
                return addParameterImpl(parameter);
            }

            protected void undo() {
                removeParameterImpl(parameter);
            }
        });
    }

    /**
     * Implementation of addParameter().
     * @param parameter the parameter
     * @return false the parameter is already assigned to this event
     */
    private boolean addParameterImpl(IUmlParameter parameter) {
        if (parameter == null) {
            throw new NullPointerException("Das Argument 'parameter' darf nicht null sein!");
        }
        // Load before the containment check so the check sees stored parameters, not just an
        // unloaded empty container.
        loadParametersIfNotYetLoaded();
        // Adding the same parameter twice changes nothing and reports no change to the command.
        if (parameters.containsElement(parameter)) {
            return false; // nothing to do
        }
        ((UmlEventBaseFactory) getBaseFactory()).addParameter(getElementBase(), parameter.getElementBase());
        // The store is written before the in-memory container and the owner are updated.
        parameters.insertElement(parameter);
        ((UmlParameter) parameter).setOwner(this);
        return true;
    }
    
    /**
     * Returns the number of parameters.
     * @return the number of parameters.
     */
    public int getParameterCount() {
        loadParametersIfNotYetLoaded();
        return parameters.getElementCount();
    }

    /**
     * Returns the parameters as list.
     * @return the parameters
     */
    public List<IUmlParameter> getParameters() {
        loadParametersIfNotYetLoaded();
        return parameters.getElementList();
    }

    /**
     * Returns the parameter at the given position.
     * @param position the position
     * @return the parameter at the given position
     */
    private IUmlParameter getParameterAt(int position) {
        loadParametersIfNotYetLoaded();
        return parameters.getElementAt(position);
    }

    /**
     * Returns the given parameter's position.
     * @param parameter the parameter, must not be null
     * @return the parameter's position
     */
    private int getParameterPosition(IUmlParameter parameter) {
        loadParametersIfNotYetLoaded();
        return parameters.getPosition(parameter);
    }

    /**
     * Sets the given parameter's position.
     * @param parameter the parameter, must not be null
     * @param position the parameter's position
     */
    public void setParameterPosition(final IUmlParameter parameter, final int position) {
        Assertions.assertNotNull(parameter, "Das Argument 'parameter' darf nicht null sein!");
        loadParametersIfNotYetLoaded();
        Assertions.assertArgument(parameters.containsElement(parameter),
                "Der angegebene Parameter ist nicht Bestandteil dieses Ereignisses!");

        // Captured before the command runs, and after loading, so undo can move the parameter back
        // to where it was.
        final int oldPosition = getParameterPosition(parameter);

        executeCommand(new AbstractCommand() {

            protected boolean execute() {
                return setParameterPositionImpl(parameter, position);
            }

            protected void undo() {
                setParameterPositionImpl(parameter, oldPosition);
            }
        });
    }

    /**
     * Implementation of setParameterPosition().
     * @param parameter the parameter
     * @param position the new position
     * @return false no change because the parameter is at the given position
     */
    private boolean setParameterPositionImpl(IUmlParameter parameter, int position) {
        // Already at the target position: no store write, and the command reports no change.
        if (parameters.getPosition(parameter) == position) {
            return false;
        }
        ((UmlEventBaseFactory) getBaseFactory()).setParameterPosition(getElementBase(), parameter.getElementBase(), position);
        parameters.setPosition(parameter, position);
        return true;
    }

    /**
     * Removes the given parameter from this event.
     * @param parameter the parameter that should be removed
     */
    public void removeParameter(final IUmlParameter parameter) {
        // Position recorded before removal because re-adding alone may not restore the parameter's
        // old slot.
        final int oldPosition = getParameterPosition(parameter);

        executeCommand(new AbstractCommand() {

            protected boolean execute() {
                return removeParameterImpl(parameter);
            }

            protected void undo() {
                // Re-add first, then restore the position; setParameterPositionImpl expects the
                // parameter to be in the container again.
                addParameterImpl(parameter);
                setParameterPositionImpl(parameter, oldPosition);
            }
        });
    }

    /**
     * Implementation of removeParameter().
     * Reverses an addParameter() call
     * @param parameter the parameter to be removed
     * @return false - the parameter is not associated with this event
     */
    private boolean removeParameterImpl(IUmlParameter parameter) {
        loadParametersIfNotYetLoaded();
        if (!parameters.containsElement(parameter)) {
            return false;
        }
        ((UmlParameter) parameter).setOwner(null);
        ((UmlEventBaseFactory) getBaseFactory()).removeParameter(getElementBase(), parameter.getElementBase());
        parameters.removeElement(parameter);
        return true;
    }

    /**
     * Load the parameters as soon as they are needed the first time.
     */
    private void loadParametersIfNotYetLoaded() {
        if (!parametersAreLoaded) {
            // Set the flag before refreshing, because refreshParameters returns early while the
            // flag is still false.
            parametersAreLoaded = true;
            refreshParameters();
        }
    }

    /**
     * Refreshes the parameters.
     * The parameters are loaded from the data source and compared with the
     * old ones.
     *
     * @return true the parameters or their order have changed,
     *         false the parameters are still the same
     */
    private boolean refreshParameters() {
        // Before the first lazy load there is nothing to compare, and the next access loads
        // current data anyway.
        if (!parametersAreLoaded) {
            return false;
        }
        Iterator parameterBases = ((UmlEventBaseFactory) getBaseFactory()).loadParameters(getElementBase());
        List newParameters = getElementFactory().loadElements(parameterBases);
        // The container is replaced only when the content or order differs, so an unchanged
        // refresh leaves it untouched.
        if (checkChangesWithOrder(parameters.getElementList(), newParameters)) {
            // update the parameter collection
            parameters.removeAll();
            parameters.insertElements(newParameters);
            return true; // Parameters have changed
        }
        return false; // Parameters unchanged
    }

    /**
     * Refreshes the element and its parameters.
     * @return true something has changed in the model,
     *         false nothing has changed
     */
    protected boolean refreshElement() {
        boolean refreshElement = super.refreshElement();
        // Both results are stored in locals first so that short-circuit || cannot skip the
        // parameter refresh.
        boolean refreshParameters = refreshParameters();
        return refreshElement || refreshParameters;
    }

    /**
     * Determines the String representation of the element that appears as caption of the element.
     *
     * @param showDetails true local part and attributes of the name should be displayed,
     *                    false a shortened display should be shown
     * @return the event's String representation
     */
    protected String getModelElementString(boolean showDetails) {
        // Example: with a base string "E" and parameters rendering as "a" and "b", the result is
        // "E(a, b)". With no parameters, no parentheses are added.
        StringBuffer b = new StringBuffer(super.getModelElementString(showDetails));

        // add parameter list in brackets
        int parCount = getParameterCount();
        if (parCount > 0) {
            b.append("("); // append parentheses
            for (int i = 0; i < parCount; i++) {
                if (i > 0) {
                    b.append(", ");
                }
                b.append(getParameterAt(i).toString(showDetails));
            }
            b.append(")");
        }
        return b.toString();
    }

    /**
     * adds the owned elements for a textual representation.
     * @param elements the list in which the elements are added
     */
    protected void addDependentElementsForTextualRepresentation(List<IUmlModelElement> elements) {
        super.addDependentElementsForTextualRepresentation(elements);
        elements.addAll(getParameters());
    }

    /**
     * Used in  findReachableObjects () of the clipboard.
     * Parameters are copied into the clipboard.
     * @param collector The collector for the elements to be copied.
     */
    protected void addReachableObjects(UmlElementCollector collector) {
        super.addReachableObjects(collector);
        // The whole parameter container is added, so parameters are copied along with the event.
        collector.add(parameters);
    }

    /**
     * Returns the dependent elements for the deletion.
     * Parameters must also be deleted at the deletion of the event.
     *
     * @param dependents the set to which the dependent elements are added
     */
    protected void addDependentElementsForDeletion(List<IUmlElement> dependents) {
        super.addDependentElementsForDeletion(dependents);
        // Load explicitly so that parameters never accessed before are still deleted with the
        // event.
        loadParametersIfNotYetLoaded();
        dependents.addAll(parameters.getElementList());
    }

    /**
     * Adds all elements that have been defined in this element and depend on it,
     * i.e. they must not be included in a fragment without their owning element.
     *
     * @param elements the list in which the elements are added
     */
    protected void addContainedElements(List<IUmlModelElement> elements) {
        super.addContainedElements(elements);
        elements.addAll(getParameters());
    }
}
