/*
 * Supplies the type info for the extension point type. It inherits every connection rule from
 * ATypeInfoModelElement unchanged. Its only override names IUmlExtensionPoint as the UML runtime
 * interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtensionPoint;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement;

/**
 * Type info for <code>ArisMetaExtensionPoint</code>.
 */
@SuppressWarnings("unchecked")
public class ATypeInfoExtensionPoint extends ATypeInfoModelElement {

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfo#getUmlRuntimeInterface()
     */
    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlExtensionPoint.class;
    }
}
