/*
 * Keeps an ordered list of child activities. Adding appends the activity and makes this sequence
 * its parent; removing drops it from the list and clears its parent.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TSequence extends TActivity implements BpelSequence {
    
    /**
     * Insertion order is kept, and duplicates are allowed because add does no check.
     */
    private final ArrayList m_activity = new ArrayList();

    TSequence(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);
    }


    public String __getType() {
        return "BpelSequence";
    }
    

    /**
     * Returns a read-only view backed by the list: later adds and removes show through, but
     * callers cannot change the list through it.
     */
    public final List getActivity() { return Collections.unmodifiableList(m_activity); }
    
    public final void addActivity(BpelActivity value) {
        m_activity.add(value);
        ((TElement)value).__setParent(this);
    }
    
    public final void removeActivity(BpelActivity value) {
        // ArrayList.remove(Object) drops only the first equal entry. The argument must be a
        // non-null TElement for the parent update.
        m_activity.remove(value);
        ((TElement)value).__setParent(null);
    }
    
}
