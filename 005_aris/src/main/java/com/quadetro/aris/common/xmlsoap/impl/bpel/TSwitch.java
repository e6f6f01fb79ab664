/*
 * Models a switch activity as an ordered list of case children plus an otherwise container that
 * starts as null. Cases are added or removed one at a time; each gets this switch as parent on add
 * and a null parent on remove. The otherwise setter detaches the old container before attaching
 * the new one. Readers see the cases only through a read-only view.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivityContainer;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCase;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSwitch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TSwitch extends TActivity implements BpelSwitch {
    
    private BpelActivityContainer m_otherwise;

    /**
     * Cases keep insertion order, which getCase returns unchanged.
     */
    private final ArrayList m_case = new ArrayList();

    TSwitch(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);
    }


    public String __getType() {
        return "BpelSwitch";
    }
    

    public final BpelActivityContainer getOtherwise() { return m_otherwise; }
    
    /**
     * Requires a non-null TElement, because the new value's parent is set without a check.
     */
    public final void setOtherwise(BpelActivityContainer value) {
        if (null != m_otherwise)
            ((TElement)m_otherwise).__setParent(null);
        m_otherwise = value;
        ((TElement)m_otherwise).__setParent(this);
    }
    

    public final List getCase() { return Collections.unmodifiableList(m_case); }
    
    public final void addCase(BpelCase value) {
        m_case.add(value);
        ((TElement)value).__setParent(this);
    }
    
    public final void removeCase(BpelCase value) {
        m_case.remove(value);
        ((TElement)value).__setParent(null);
    }
    
}
