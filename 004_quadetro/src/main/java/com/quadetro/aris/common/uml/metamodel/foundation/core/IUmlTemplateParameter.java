/*
 * A relationship that connects a template, its parameter element and an optional default element,
 * with one payloadless hint for default changes.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

public interface IUmlTemplateParameter extends IUmlRelationship, PseudoModelElement {

    public final static boolean IS_ABSTRACT = false;

    public IUmlModelElement getTemplate();

    public IUmlModelElement getTemplateParameter();

    public IUmlModelElement getDefaultElement();

    public void setDefaultElement(IUmlModelElement uiDefaultElement);

    /**
     * Carries no payload; the new default must be read through getDefaultElement.
     */
    public class DefaultElementChangedHint extends UpdateHint {
    }

}
