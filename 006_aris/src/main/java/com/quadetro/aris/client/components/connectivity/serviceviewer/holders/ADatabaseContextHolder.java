/*
 * Keeps one shared record of a client component and of server and database names, created lazily
 * by getInstance. Values are stored and read back unchecked, so the getters return null until a
 * setter has run.
 */
package com.quadetro.aris.client.components.connectivity.serviceviewer.holders;

import com.quadetro.aris.client.framework.components.IClientComponent;

public class ADatabaseContextHolder {

    private IClientComponent m_clientComponent;

    private String m_server;
    private String m_database;
	
	private static ADatabaseContextHolder instance;

    // Prevent that a new ADatabaseContextHolder is instantiated. Just use getInstance()
    public static synchronized ADatabaseContextHolder getInstance(){
    	// The method is synchronized, so two threads that call it first still get the same single
    	// instance.
    	if (instance == null){
    		instance = new ADatabaseContextHolder();
    	}
    	
    	return instance;
    }
    
    // Constructor is private
    private ADatabaseContextHolder(){
		// do nothing
	}

	public void setClientComponent(IClientComponent comp) {
        this.m_clientComponent = comp;
    }

    public void setServer(java.lang.String server) {
        this.m_server = server;
    }

    public java.lang.String getServer() {
        return m_server;
    }

    public void setDatabase(String database) {
        this.m_database = database;
    }

    public String getDatabase() {
        return m_database;
    }
}
