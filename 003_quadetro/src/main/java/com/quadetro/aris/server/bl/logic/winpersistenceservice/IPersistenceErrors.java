/*
 * Holds persistence exceptions; exInvalidDbSession is checked and carries the database session ID
 * it was given.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice;

class IPersistenceErrors {
	
	public static class exInvalidDbSession extends Exception {
		private final int m_DbSessionID;
		
		exInvalidDbSession(int dbSessionID) {
			m_DbSessionID = dbSessionID;
		}
		public int getDbSessionID() {
			return m_DbSessionID;
		}
	}

}
