/*
 * Caches the connected ARIS database contexts of every connected server in a case-insensitively
 * sorted map, keyed as server name plus File.separator plus database name. setConnectedDatabases
 * rebuilds the map from a component's container; until it has run, getConnectedDatabases returns
 * an empty map and getDatabasePath returns null. getDatabasePath turns a context back into its
 * key.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import java.io.File;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class ADatabaseContextHelper {

	/**
	 * Comparator, um Strings in einem TreeMap zu sortieren.
	 * 
	 */
	class StringComparator implements Comparator
	{
	    /** (non-Javadoc)
	     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	     */
	    public int compare(Object obj1, Object obj2) {
	        int retVal = -1;
	        // A null on either side sorts before the other, so a null key never compares equal to
	        // anything.
	        if (obj1 == null || obj2 == null) {
	            retVal = -1;
	        } else {
	            String str1 = (String) obj1;
	            String str2 = (String) obj2;
	            // Comparing upper-cased strings makes keys that differ only in case, such as
	            // "Srv/db" and "SRV/DB", the same key, so a later put replaces the earlier value.
	            retVal = str1.toUpperCase().compareTo(str2.toUpperCase());
	        }
	        return retVal;
	    }

	    /** (non-Javadoc)
	     * @see java.util.Comparator#equals(java.lang.Object)
	     */
	    public boolean equals(Object obj)
	    {
	        // Equality is identity only, so two instances of this comparator are never equal.
	        return this == obj;
	    }
	}

	/** die verbundenen ARIS-Datenbanken als TreeMap **/
    private  TreeMap<String, IDatabaseContext> connectedDatabases = new TreeMap<String, IDatabaseContext>(new StringComparator());

    /** Instanz dieser Klasse (Singleton) **/
    private static final ADatabaseContextHelper INSTANCE = new ADatabaseContextHelper();
	
    /**
     * liefert die Instanz dieser Klasse
     * @return Instanz der Klasse  
     */
    public static ADatabaseContextHelper getInstance()
    {
    	return INSTANCE;
    } 
    
    /**
     * Konstruktor - vom Klienten nicht zu nutzen
     */
    private ADatabaseContextHelper()
    {
    	super();
    }
    
    /**
     * setzt die verbundenen Datenbanken
     * @param  anIClientComponent
     */
    public void setConnectedDatabases(IClientComponent anIClientComponent)
    {
    	IServerContext[] servercontexts;
    	IDatabaseContext[] databasecontexts;

    	// Clearing first means every early return below leaves an empty map rather than stale
    	// entries.
    	this.connectedDatabases.clear();
    	
        IClientContainer container = anIClientComponent.getContainer();

        try {
        	servercontexts = container.getServerAccessController().getServerContexts();
        } catch (Exception e) {
        	return ;
        }
        
	    if (servercontexts == null || (servercontexts.length <= 0)) {
	    	return ;
	    }

	    // An AServerAccessException ends the whole scan, but entries put before it stay in the
	    // map.
	    try {
		    for (int j = 0; j < servercontexts.length; j++) {
		    	// Disconnected servers are skipped, as are disconnected databases further down.
		    	if (servercontexts[j].isConnected()) {
		            // ask for a context for the ARIS Server adapter type
		            databasecontexts = servercontexts[j].getDatabaseContexts(ADatabaseType.ARIS);
		    	    if (databasecontexts == null || (databasecontexts.length <= 0)) {
		    	    	continue;
		    	    }
		    	    for (int i = 0; i < databasecontexts.length; i++) {
			    	    if (databasecontexts[i].isConnected()) {
			    	    	// This key format is the path string that getDatabasePath returns for
			    	    	// the context.
			    	    	this.connectedDatabases.put(servercontexts[j].getServerName() + File.separator + databasecontexts[i].getDatabaseName(), databasecontexts[i]);
			    	    }
		            }
		        }
		    }
	    } catch (AServerAccessException e) {

	    }
    }
    
    /**
     * liefert die verbundenen Datenbanken
     * @return Map mit <String, IDatabaseContext>
     */
    public Map<String, IDatabaseContext> getConnectedDatabases()
    {
    	// Callers get the live map, so a later setConnectedDatabases call changes what they hold.
    	return this.connectedDatabases;
    }
    
    /**
     * liefert den Servernamen und den Pfad der Datenbank
     * @param aIDatabaseContext
     * @return String
     */
    public String getDatabasePath(IDatabaseContext aIDatabaseContext)
    {
    	String path = null;

    	if (this.connectedDatabases.containsValue(aIDatabaseContext)) {
    		// The HashMap copy has no defined order, so if one context is stored under several
    		// keys, the key found last in that order is returned.
    		Map <String, IDatabaseContext> helpMap = new HashMap<String, IDatabaseContext>(this.connectedDatabases);
    		Set <String> helpMapKeys = helpMap.keySet();
    		Iterator <String> it = helpMapKeys.iterator();
    		while (it.hasNext()) {
    			String helpStr = it.next();
    			IDatabaseContext helpIDatabaseContext = helpMap.get(helpStr);
    			if (helpIDatabaseContext.equals(aIDatabaseContext)) {
    				path = helpStr;
    			}
    		}
    	}
    	// Stays null when the context is not one of the cached values.
    	return path;
    }
}
