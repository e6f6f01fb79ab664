/*
 * Registers clients in a hash map keyed by client ID, so adding a client whose ID is already
 * present replaces the earlier entry.
 */
package com.quadetro.aris.server.services.licenseservice.arisinternal;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

final class AClientMgr implements Serializable {
	
	private Map<IGUID, AClient> m_Clients;
	
	
	public AClientMgr () {
		m_Clients = new HashMap<IGUID, AClient>();
	}
	
	public void addClient (AClient client) {
		m_Clients.put(client.getClientID(),client);
	}
	
	public AClient getClient (IGUID clientID) {
		return m_Clients.get(clientID);
	}
	
	public void removeClient (IGUID clientID) {
		AClient client = getClient(clientID);
		// A client counted in more than one app server only has its count lowered; the entry is
		// dropped once the count is one or less.
		if( client != null && client.getClientIDInAppSrvCnt() > 1 ) {
			client.decClientIDInAppSrvCnt();			
			return;
		}
		m_Clients.remove (clientID);
	}

	void removeAll () {
		m_Clients.clear();
	}
}
