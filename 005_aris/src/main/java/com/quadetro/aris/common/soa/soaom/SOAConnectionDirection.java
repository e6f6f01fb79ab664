package com.quadetro.aris.common.soa.soaom;

/**
 * Definition the direction of connection.
 * 
 * 
 */
public enum SOAConnectionDirection {
    /** Connection from connection-partner to target */
	INCOMING, 
	/** Connection from target to connection the connection-partner */
	OUTGOING, 
	/** Connection is bidirectional between target and connection-partner */
	BOTH 
		
}
