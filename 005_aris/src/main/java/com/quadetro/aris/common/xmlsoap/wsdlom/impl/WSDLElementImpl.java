/*
 * Adds the documentation text of the underlying UML element and two typed views of its backing
 * base, as object definition or as connection definition, to the extensible WSDL wrapper.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLElement;

/**
 * Base class for WSDL objects maps to.
 * e.g. Types, Message, ...
 *
 */
public abstract class WSDLElementImpl extends WSDLExtensibleElementImpl implements WSDLElement {

    protected WSDLElementImpl(IUmlModelElement element, SOAEnvironmentImpl env) {
        super(element,env);
    }

    public String getDocumentationElement() {
        return getUmlModelElement().getDocumentation();
    }


    /**
     * Returns null rather than throwing when the element's base is not an object definition;
     * getCxnDef below follows the same rule for connection definitions.
     */
    protected final UmlObjDef getObjDef(IUmlModelElement element) {
        if(!(element.getElementBase() instanceof UmlObjDef)) {
            return null;
        }
        return (UmlObjDef) element.getElementBase();
    }


    protected final UmlCxnDefBase getCxnDef(IUmlModelElement element) {
        if(!(element.getElementBase() instanceof UmlCxnDefBase)) {
            return null;
        }
        return (UmlCxnDefBase) element.getElementBase();
    }


}
