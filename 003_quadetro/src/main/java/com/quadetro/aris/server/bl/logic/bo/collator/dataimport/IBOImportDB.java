/*
 * Contract for storing collected import data. Writing takes the logical-net and calc-node managers
 * plus a progress state and returns an int; a separate call clears the tables.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.ABOImportCalcNodeManager;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.ABOImportLogNetManager;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOProgressState;

public interface IBOImportDB {

	/**
	 * Schreibt die Import-Daten in die DB
	 */
	public int writeToDB( 
			ABOImportLogNetManager pLogNetManager_p, 
			ABOImportCalcNodeManager pCalcNodeManager_p,
			ABOProgressState pProgressState_p ) throws ABOException;

	/**
	 * Bereinigt die DB-Tables
	 *
	 */
	public void clearPart();
	
}
