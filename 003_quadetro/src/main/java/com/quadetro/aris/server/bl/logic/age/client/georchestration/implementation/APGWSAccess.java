/*
 * Holds one lazily created connection factory for the process administration web service per
 * instance, and hands out its port and its data-access service. Double-checked locking on a
 * volatile field lets concurrent first callers share a single factory without locking on later
 * calls.
 */
package com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation;

import com.quadetro.age.pa.APAServiceConnFactory;
import com.quadetro.age.pa.dataaccess.IPADataAccessService;
import com.quadetro.age.pa.ws.ProcessAdministrationPortType;
import com.quadetro.age.ws.pa.types.ObjectFactory;

public class APGWSAccess{

    public static final ObjectFactory OBJECT_FACTORY = new ObjectFactory();

    private volatile APAServiceConnFactory m_processAdministration;

    private APAServiceConnFactory getProcessAdministration()
    {
        // Reads the volatile field once into a local so the fast path costs a single volatile
        // read.
        APAServiceConnFactory result = m_processAdministration;
        if (result == null) {
            synchronized (this) {
                // Checked again under the lock because another thread may have created the factory
                // while this one waited.
                result = m_processAdministration;
                if (result == null) {
                    m_processAdministration = result = APAServiceConnFactory.getInstance(AAGE.getAGEEndpointPrefix());
                    // The port is requested once while the lock is still held, so the first
                    // connection attempt happens during initialisation rather than on a later
                    // call.
                    result.getPA();
                }
            }
        }
        return result;
    }

    public ProcessAdministrationPortType getPA()
    {
        return getProcessAdministration().getPA();
    }

    public IPADataAccessService getPADataAccess()
    {
        return getProcessAdministration().getPADataAccess();
    }

}
