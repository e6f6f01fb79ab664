package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtensionPoint;
import com.quadetro.aris.common.uml.model.behavior.base.UmlExtensionPointBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.utils.commands.AbstractCommand;

/**
 * UML extension point impl.
 */
public class UmlExtensionPoint extends UmlModelElement implements IUmlExtensionPoint {

    /**
     * The location of the extension point as a string.
     * Null is not permitted here either !!.
     */
    private String location = "";

    /**
     * Creates an instance with the given descriptor.
     * @param descriptor the descriptor
     */
    public UmlExtensionPoint(UmlElementDescriptor descriptor) {
        super(descriptor);
        // Existing elements load their location eagerly. New ones keep the initial empty string.
        if (!descriptor.isNewElement()) {
            refreshExtensionPointData();
        }
    }

    /**
     * Refreshes the element data.
     * @return true the data has changed,
     *         false the data is unchanged
     */
    private boolean refreshExtensionPointData() {
        String oldLocation = location;
        location = ((UmlExtensionPointBaseFactory) getBaseFactory()).loadLocation(getElementBase());
        // Returns true only when the loaded location differs from the previous value.
        return !oldLocation.equals(location);
    }

    /**
     * Determines the metaclass of this element.
     * @return  METACLASS
     */
    public final UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlExtensionPoint.class);
    }

    /**
     * Determines the description of the extension point.
     * @return the location of the extension point, not null
     */
    public final String getLocation() {
        return location;
    }

    /**
     * Sets the location of the extension point.
     * @param location the description must not be null.
     */
    public final void setLocation(final String location) {
        final String oldLocation = getLocation();
        executeCommand(new AbstractCommand() {

            protected boolean execute() {
                return setLocationImpl(location);
            }

            protected void undo() {
                setLocationImpl(oldLocation);
            }
        });
    }

    /**
     * Implementation of setLocation().
     * @param newLocation the new location, must not be null
     * @return true the location has changed,
     *         false the location has not changed.
     */
    private boolean setLocationImpl(String newLocation) {
        // newLocation must not be null because equals is called on it. An equal value means no
        // store write, no hint, and no change reported.
        if (newLocation.equals(location)) {
            return false; // unchanged
        }
        location = newLocation;
        ((UmlExtensionPointBaseFactory) getBaseFactory()).storeLocation(newLocation, getElementBase());
        // notify observers
        notifyObservers(new IUmlExtensionPoint.LocationChangedHint());
        return true;
    }

    /**
     * The string representation consists of the display name and the location, if any.
     * @param showDetails does not matter
     * @return the string representation of name and location
     */
    protected String getModelElementString(boolean showDetails) {
        // Example: name "EP" with location "x" gives "EP : x". An empty name gives ": x", and an
        // empty location gives just the name.
        StringBuffer buffer = new StringBuffer(getDisplayName());
        if (location.length() > 0) {
            if (buffer.length() > 0) {
                buffer.append(' ');
            }
            buffer.append(": ");
            buffer.append(location);
        }
        return buffer.toString();
    }

    /**
     * Refreshing the model element.
     * Location is also modified
     * @return false nothing has changed,
     *         true something has changed
     */
    protected boolean refreshElement() {
        boolean refreshElement = super.refreshElement();
        // Both refreshes are stored in locals so the location refresh always runs.
        boolean refreshExtensionPointDescription = refreshExtensionPointData();
        return refreshElement || refreshExtensionPointDescription;
    }
}
