/*
 * Keeps the client ID and license key pairs of one application server in a list, with every method
 * synchronized on the container; AApplicationServer adds a pair per session, checks presence by ID
 * and removes pairs by ID and key.
 */
package com.quadetro.aris.server.services.licenseservice.arisinternal;

import com.quadetro.aris.common.datatypes.IGUID;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * internal class
 * for a synchronized access to the clientID,licensekey - tuple
 * </p>
 *
 */
final class AClientKeyTupleContainer {

    // the clientID,licensekey - tuple
    protected Collection<AClientIDLicenseKeyTuple> m_ClientKeyTuples = new ArrayList<>();
    
    /**
     * Duplicates are kept, so the same pair added twice appears twice.
     */
    public synchronized void addClientKeyTuple(IGUID iguidClientID, String sLicenseKey){
        m_ClientKeyTuples.add(new AClientIDLicenseKeyTuple(iguidClientID, sLicenseKey));
    }
    
    /**
     * Matches on client ID alone, whatever key was registered.
     */
    public synchronized boolean containsClient(IGUID id) {
        for(AClientIDLicenseKeyTuple aClientIDLicenseKeyTuple : m_ClientKeyTuples){
            if(aClientIDLicenseKeyTuple.getClientID().equals(id)){
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns the live list itself, which callers then iterate outside this lock.
     */
    public synchronized Collection<AClientIDLicenseKeyTuple> getClientKeyTuples(){
        return m_ClientKeyTuples;
    }
    
    public synchronized void removeClient(IGUID clientID, String sLicenseKey){
        // Tuple equality compares both ID and key; of duplicate pairs only the first is removed.
        m_ClientKeyTuples.remove(new AClientIDLicenseKeyTuple(clientID, sLicenseKey));
    }

    public synchronized void removeAll() {
        m_ClientKeyTuples.clear();
    }
}
