/*
 * Models a scope activity that owns six child nodes: the enclosed activity, compensation handler,
 * fault handlers, variables, event handlers and correlation sets. It also holds a
 * variableAccessSerializable flag that starts at NO. Every child setter follows the same order:
 * clear the current child's parent, store the new value, then make this scope its parent. This
 * keeps each child's parent link matching what the scope actually holds.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensationHandler;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationSets;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelEventHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFaultHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelScope;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelVariables;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;

class TScope extends TActivity implements BpelScope {
    
    /**
     * The single enclosed activity; replacing it through setActivity detaches the previous one.
     */
    private BpelActivity m_activity;

    private BpelCompensationHandler m_compensationHandler;

    private BpelFaultHandlers m_faultHandlers;

    private BpelVariables m_variables;

    /**
     * Defaults to NO. It is a plain value, not a tree child, so setting it touches no parent
     * links.
     */
    private TBoolean m_variableAccessSerializable = TBoolean.NO;

    private BpelEventHandlers m_eventHandlers;

    private BpelCorrelationSets m_correlationSets;

    TScope(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);
    }


    public String __getType() {
        return "BpelScope";
    }
    

    public final BpelActivity getActivity() { return m_activity; }
    
    /**
     * For example, setActivity(a) followed by setActivity(b) leaves a with a null parent and b
     * with this scope as parent. The argument must be a non-null TElement, since it is cast and
     * updated unconditionally.
     */
    public final void setActivity(BpelActivity value) {
        if (null != m_activity)
            ((TElement)m_activity).__setParent(null);
        m_activity = value;
        ((TElement)m_activity).__setParent(this);
    }
    

    public final BpelCompensationHandler getCompensationHandler() { return m_compensationHandler; }
    
    public final void setCompensationHandler(BpelCompensationHandler value) {
        if (null != m_compensationHandler)
            ((TElement)m_compensationHandler).__setParent(null);
        m_compensationHandler = value;
        ((TElement)m_compensationHandler).__setParent(this);
    }
    

    public final BpelFaultHandlers getFaultHandlers() { return m_faultHandlers; }
    
    public final void setFaultHandlers(BpelFaultHandlers value) {
        if (null != m_faultHandlers)
            ((TElement)m_faultHandlers).__setParent(null);
        m_faultHandlers = value;
        ((TElement)m_faultHandlers).__setParent(this);
    }
    

    public final BpelVariables getVariables() { return m_variables; }
    
    /**
     * Uses the same detach-then-attach order as the other child setters. The variables container
     * in turn sets parent links for the variables added to it.
     */
    public final void setVariables(BpelVariables value) {
        if (null != m_variables)
            ((TElement)m_variables).__setParent(null);
        m_variables = value;
        ((TElement)m_variables).__setParent(this);
    }
    

    public final TBoolean getVariableAccessSerializable() {
        return m_variableAccessSerializable;
    }
    
    public final void setVariableAccessSerializable(TBoolean value) {
        m_variableAccessSerializable = value;
    }
    

    public final BpelEventHandlers getEventHandlers() { return m_eventHandlers; }
    
    public final void setEventHandlers(BpelEventHandlers value) {
        if (null != m_eventHandlers)
            ((TElement)m_eventHandlers).__setParent(null);
        m_eventHandlers = value;
        ((TElement)m_eventHandlers).__setParent(this);
    }
    

    public final BpelCorrelationSets getCorrelationSets() { return m_correlationSets; }
    
    /**
     * Last of the six child setters, with the same rule: the value must be a non-null TElement.
     */
    public final void setCorrelationSets(BpelCorrelationSets value) {
        if (null != m_correlationSets)
            ((TElement)m_correlationSets).__setParent(null);
        m_correlationSets = value;
        ((TElement)m_correlationSets).__setParent(this);
    }
    
}
