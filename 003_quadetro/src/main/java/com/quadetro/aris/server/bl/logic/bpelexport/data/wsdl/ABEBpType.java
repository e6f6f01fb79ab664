/*
 * Common base for the schema types here: it gives each type a name through CanBeNestedInNamespace
 * and leaves XML rendering to subclasses through IAsXMLRepresentable.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl;

import com.quadetro.aris.server.bl.logic.bpelexport.data.CanBeNestedInNamespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;

public abstract class ABEBpType extends CanBeNestedInNamespace implements IAsXMLRepresentable {

    /**
     * Constructor
     */
    public ABEBpType(String name) {
        super();
        setName(name);
    }

    /** 
     * Constructor
     */
    public ABEBpType() {
        super();
    }

}
