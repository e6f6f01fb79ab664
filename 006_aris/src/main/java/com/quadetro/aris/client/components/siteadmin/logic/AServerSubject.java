/*
 * Base for server-side objects arranged in a parent chain with observers attached. Requests for
 * the admin interface and connection-loss reports travel up the parents until a root handles them.
 * notifyObservers calls update on each attached observer once per call, and a nested call made
 * during notification is ignored. Subclasses supply refresh.
 */
package com.quadetro.aris.client.components.siteadmin.logic;

import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class AServerSubject {

    private ArrayList m_observerList;	
    private AServerSubject m_parent;
    /**
     * Set for the duration of notifyObservers. A nested call made from inside an observer's update
     * returns without notifying again.
     */
    private boolean m_bNotifyMode;

    public AServerSubject(AServerSubject parent) {
        m_parent = parent;
        m_observerList = new ArrayList();
    	m_bNotifyMode = false;
    }
    
    public void attach(IObserver observer) {
        if (observer == null) {
            throw new IllegalArgumentException("The argument 'observer' must not be null!");
        }
        // Observers are matched by identity, so attaching the same object twice keeps one entry.
        if (findObserver(observer) == -1) {
            m_observerList.add(observer);
        }
    }
    
    public void detach(IObserver observer) {
        if (observer == null) {
            throw new IllegalArgumentException("The argument 'observer' must not be null!");
        }
        int index = findObserver(observer);
        if (index > -1) {
	    m_observerList.remove(index);
        }
    }
    
    public AServerSubject getParent() {
        return m_parent;
    }

    public void notifyObservers() {
    	if(!m_bNotifyMode) {
            try {
    		m_bNotifyMode = true;
    		// Iterating a copy lets observers attach or detach during update without disturbing
    		// this pass. Those changes apply from the next notification.
    		ArrayList tempObserverList = new ArrayList(m_observerList);
    		Iterator iter = tempObserverList.iterator();
    		while (iter.hasNext()) {
    			((IObserver)iter.next()).update();
    		}
            } finally {
    		m_bNotifyMode = false;
            }
        }
    }
    
    /**
     * Walks up the parents. A root must override this or it throws IllegalStateException.
     */
    public ISiteAdminBI getSiteAdmin() {
        if (getParent() != null) {
            return getParent().getSiteAdmin();
        } else {
            throw new java.lang.IllegalStateException("Each implementation without a parent must overwrite this method!");
        }
    }
	
    /**
     * Forwards the report up the chain. At a root that does not override this, the call does
     * nothing.
     */
    public void serverConnectionLost() {
	if (getParent() != null) {
   	    getParent().serverConnectionLost();
	}
    }
	
    abstract public void refresh() throws AAdminToolException;

	
    private int findObserver(IObserver observer) {
        int i = -1;
        for (int pos = 0; pos < m_observerList.size(); pos++) {
            if (m_observerList.get(pos) == observer) {
        	i = pos;
        	break;
            }
        }
        return i;
    }

}
