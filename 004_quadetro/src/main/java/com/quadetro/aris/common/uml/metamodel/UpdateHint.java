package com.quadetro.aris.common.uml.metamodel;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The base class for update hints. All hints must be inherited from this class.
 * An update hint is sent to all observers of elements when an action occurred
 * that most probably changed the state of an element. Each hint also holds
 * information about the elements that sent it; the first of them is the
 * origin of the hint.
 */
public abstract class UpdateHint implements Cloneable {

    /**
     * Constructor for an update hint with no information object.
     */
    protected UpdateHint() {
        // A null information object is treated as absent by equals and hashCode.
        this(null);
    }

    /**
     * Constructor for an update hint with an information object.
     * 
     * @param informationObject
     *            the information object.
     */
    protected UpdateHint(Object informationObject) {
        this.informationObject = informationObject;
    }

    /**
     * Gets the originator of the hint. This is the sender of the first message.
     * 
     * @return the originator of the hint.
     */
    public final Observable getOriginator() {
        // No sender is recorded until addElement is first called.
        if (elements.size() == 0) {
            return null;
        }
        return elements.get(0);
    }

    /**
     * Gets the last sender of the update hint. This is the sender of the last
     * update to this hint.
     * 
     * @return the last sender of the update hint.
     */
    public final Observable getLastSender() {
        if (elements.size() == 0) {
            return null;
        }
        // Same as the originator while only one element has been added.
        return elements.get(elements.size() - 1);
    }

    /**
     * Checks if this hint has been sent by a given Observable.
     * 
     * @param observable
     *            the observable.
     * @return true if this hint has been sent by the given observable.
     */
    public final boolean hasBeenSendBy(Observable observable) {
        return elements.contains(observable);
    }

    /**
     * Returns a list of every element in this update hint in the send order of
     * the messages. The first element is the originator while the last element
     * was the last sender.
     * 
     * @return a (unmodifyable) list of elements.
     */
    public final List<Observable> getElements() {
        return Collections.unmodifiableList(elements);
    }

    /**
     * Adds an element to the UpdateHint. The element will be appended to the
     * internal list of elements indicating that this element has sent
     * this update hint.
     * 
     * @param element
     *            the element that has send the udpate hint.
     */
    public final void addElement(IUmlElement element) {
        Assertions.assertNotNull(element, "The argument 'element' must not be null!");
        // Each element may appear only once, so a hint cannot pass through the same element twice.
        Assertions.assertArgument(!hasBeenSendBy(element), "This hint has already been sent by this element!");

        elements.add(element);
    }

    /**
     * Checks if this UpdateHint is equal to another update hint. Two update
     * hints are equals if their type in the inheritance hierarchy is equal, the
     * originators of the hints are the same and the information objects are the
     * same.
     * 
     * @param obj
     *            another object to be compared with.
     */
    @Override
    public final boolean equals(Object obj) {
        // Requires the exact same class; instances of different subclasses never compare equal.
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        // Only the originator counts; later senders are ignored, so a hint still equals its
        // earlier state after being passed on.
        UpdateHint other = (UpdateHint) obj;

        // compare the originator.
        if (getOriginator() == null && other.getOriginator() != null) {
            return false;
        }
        if (getOriginator() != null && other.getOriginator() == null) {
            return false;
        }
        if (getOriginator() != null && other.getOriginator() != null) {
            if (!getOriginator().equals(other.getOriginator())) {
                return false;
            }
        }

        // compare the information objects.
        if (getInformationObject() == null && other.getInformationObject() != null) {
            return false;
        }
        if (getInformationObject() != null && other.getInformationObject() == null) {
            return false;
        }
        if (getInformationObject() != null && other.getInformationObject() != null) {
            if (!getInformationObject().equals(other.getInformationObject())) {
                return false;
            }
        }

        return true;
    }

    /**
     * The hashcode of an update hint is generated from the classtype of the
     * hint in the inheritance hierarchy, the originator of the hint and the
     * information object.
     */
    @Override
    public final int hashCode() {
        // Uses the same fields as equals. Example: with no originator and no information object
        // the result is getClass().hashCode() * 3 + 17, with int overflow wrapping.
        int code = getClass().hashCode() * 3 + 17;

        if (getOriginator() != null) {
            code += getOriginator().hashCode() * 13;
        }
        if (getInformationObject() != null) {
            code += getInformationObject().hashCode() * 43;
        }
        return code;
    }

    /**
     * Returns the information object of this update hint. The information
     * object can be used to store information that belongs to an update hint.
     * 
     * @return the information object of this update hint.
     */
    protected final Object getInformationObject() {
        return informationObject;
    }

    /**
     * The list of elements that has ever sent this hint. The first element is
     * the originator of the hint and the last element the last sender.
     */
    private List<Observable> elements = new ArrayList<Observable>();

    private Object informationObject = null;

}
