/*
 * Models a while loop as a condition string and one owned body activity. The body setter detaches
 * the previous activity and makes this loop the parent of the new one, so only the current body
 * points back here.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelWhile;

class TWhile extends TActivity implements BpelWhile {
    
    private BpelActivity m_activity;

    private String m_condition;

    TWhile(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);
    }


    public String __getType() {
        return "BpelWhile";
    }
    

    public final BpelActivity getActivity() { return m_activity; }
    
    /**
     * Requires a non-null TElement. For example, setActivity(a) followed by setActivity(b) leaves
     * a with a null parent and b owned by this loop.
     */
    public final void setActivity(BpelActivity value) {
        if (null != m_activity)
            ((TElement)m_activity).__setParent(null);
        m_activity = value;
        ((TElement)m_activity).__setParent(this);
    }
    

    public final String getCondition() {
        return m_condition;
    }
    
    public final void setCondition(String value) {
        m_condition = value;
    }
    
}
