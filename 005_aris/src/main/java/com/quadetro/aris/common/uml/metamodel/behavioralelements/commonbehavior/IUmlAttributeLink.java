/*
 * Declares an attribute link, which ties an attribute to an instance value. It is reachable from
 * an owning instance or from a link end, both of which are read-only here. The value and the
 * attribute are settable, and each of the four properties has a hint that carries no payload.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public interface IUmlAttributeLink
        extends IUmlModelElement
{
    public static final boolean IS_ABSTRACT = false;

    /**
     * No setter exists here for the instance or the link end, yet InstanceChangedHint and
     * LinkEndChangedHint report changes to them.
     */
    IUmlInstance getInstance();

    IUmlLinkEnd getLinkEnd();

    IUmlInstance getValue();
    void setValue(IUmlInstance p_value);

    IUmlAttribute getAttribute();
    void setAttribute(IUmlAttribute p_value);

    /**
     * None of these hints carries an object, so receivers re-read the property through its getter.
     */
    public static class InstanceChangedHint extends UpdateHint {}

    public static class LinkEndChangedHint extends UpdateHint {}

    public static class ValueChangedHint extends UpdateHint {}

    public static class AttributeChangedHint extends UpdateHint {}
}
