/*
 * Use-case ID constants for the BI modeler, numbered one apart from 13501 to 13508 and added to
 * those inherited from IUsecaseBaseIDs.
 */
package com.quadetro.aris.server.bl.logic.bimodeler;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

/**
 * Transactions for aris server
 */
public interface IUseCaseIDs extends IUsecaseBaseIDs {

	/*
		 UCIDs allocated to BIMODELER.
	*/
	 public final static int UCID_BIMODEL                       = 13501;
	 /**
	  * Each constant is its predecessor plus one; 13508 is the highest assigned here.
	  */
	 public final static int UCID_BIMODEL_INITIAL               = 13502;
	 public final static int UCID_READ_IBFOAREA_OID             = 13503;
	 public final static int UCID_BICHILDMODEL                  = 13504;
	 public final static int UCID_FIND_INFOAREA_OID             = 13505;
	 public final static int UCID_FIND_QUERIES_FROM_DB_OID      = 13506;
	 public final static int UCID_FIND_QUERIES_FROM_DFM_OID     = 13507;
	 public final static int UCID_FIND_QUERIES_FROM_OBJDEF_OBJOCC     = 13508;
	 
}
