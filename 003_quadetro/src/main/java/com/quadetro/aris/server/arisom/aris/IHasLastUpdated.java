package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.ATimeStamp;

/**
 * Interface fuer Objekte, die ein "Last-Updated"-Attribut besitzen
 * (z.B. Model).
 *
 */
public interface IHasLastUpdated {
	/**
	 * Liefert die Zeit des letzten Updates.
	 */
	public abstract ATimeStamp getLastUpdated();
	
	
	/**
	 * Setzt die Zeit des letzten Updates.
	 */
	public abstract void setLastUpdated(ATimeStamp lastUpdated);
}
