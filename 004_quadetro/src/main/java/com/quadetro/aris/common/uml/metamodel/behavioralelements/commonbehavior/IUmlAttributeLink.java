package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * A specification of the values corresponding to an attribute
 * of a particular object. The object holding an attribute link
 * can be an instance or another attribute link.
 */
public interface IUmlAttributeLink extends IUmlModelElement {

    /**
     * Interface fields are hidden, not overridden. A type reads as non-abstract only through its
     * own declaration. Without one, a reference through the type resolves to whatever a
     * super-interface declares, or fails to compile if none does.
     */
    boolean IS_ABSTRACT = false;

    /**
     * The object related to an attribute link.
     *
     * @return the instance involved in the link.
     */
    IUmlInstance getInstance();

    /**
     * The link end related to an attribute link.
     *
     * @return the link end involved in the link.
     */
    IUmlLinkEnd getLinkEnd();

    /**
     * The instance that is used as a value of an attribute link.
     *
     * @return the value involved in the link.
     */
    IUmlInstance getValue();

    /**
     * Sets the instance that is used as a value of an attribute link.
     *
     * @param value the value involved in the link.
     */
    void setValue(IUmlInstance value);

    /**
     * The attribute related to an attribute link.
     *
     * @return the attribute involved in the link.
     */
    IUmlAttribute getAttribute();

    /**
     * Sets the attribute related to an attribute link.
     *
     * @param attribute the attribute involved in the link.
     */
    void setAttribute(IUmlAttribute attribute);


    /**
     * Called when instance was changed.
     */
    class InstanceChangedHint extends UpdateHint {
    }

    /**
     * Called when link end was changed.
     */
    class LinkEndChangedHint extends UpdateHint {
    }

    /**
     * Called when value was changed.
     */
    class ValueChangedHint extends UpdateHint {
    }

    /**
     * Called when attribute was changed.
     */
    class AttributeChangedHint extends UpdateHint {
    }
}
