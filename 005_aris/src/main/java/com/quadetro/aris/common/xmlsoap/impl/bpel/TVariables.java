/*
 * Collects variable declarations in insertion order. Adding makes this container the variable's
 * parent, removing clears that link, and readers get only a read-only view of the list.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelVariable;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelVariables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TVariables extends TExtensibleElements implements BpelVariables {
    
    /**
     * Duplicates are allowed: adding the same variable twice lists it twice.
     */
    private final ArrayList m_variable = new ArrayList();

    TVariables(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);
    }


    public String __getType() {
        return "BpelVariables";
    }
    

    public final List getVariable() { return Collections.unmodifiableList(m_variable); }
    
    public final void addVariable(BpelVariable value) {
        m_variable.add(value);
        ((TElement)value).__setParent(this);
    }
    
    /**
     * Drops only the first equal entry. The argument must be a non-null TElement for the parent
     * update.
     */
    public final void removeVariable(BpelVariable value) {
        m_variable.remove(value);
        ((TElement)value).__setParent(null);
    }
    
}
