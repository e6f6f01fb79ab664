package com.quadetro.aris.server.bl.logic.winpersistenceservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.dl.DLRecordLockedException;
import com.quadetro.dl.IDLOID;

import java.util.List;
import java.util.Locale;

/**
 * Factory converting persistence errors into server exceptions.
 */
class AExceptionFactory {

	/**
	 * Converts the given exception into a server exception.
	 * @param e       exception to be transfered
	 * @param dbSess  DbSession interface of DLL
	 * @return ServerException transfered persistence exception to server exception
	 */
	public static ServerException createException(Exception e, final IDbSession dbSess) {
		ServerException  retVal = null;

		if (e instanceof IPersistenceErrors.exInvalidDbSession) {
			retVal = AServerExceptionFactory.createServerException("IDS_INVALID_DBSESSION",
				40605,
				e);
		} else if (e instanceof DLRecordLockedException) {
			final int rc = 40601;
			final StringBuffer sb = new StringBuffer(100);
			// The message reads client@appServer, followed by ";" and the OID string when there is
			// one, and is reported with code 40601.
			sb.append(((DLRecordLockedException)e).getClientName()).
			   append("@").
			   append(((DLRecordLockedException)e).getAppServerName());
			final String oidInfo = getOIDInfo((DLRecordLockedException)e, dbSess);
			if (oidInfo.length() > 0) {
				sb.append(";").
				   append(oidInfo);
			}
			retVal = AServerExceptionFactory.createServerException(sb.toString(), rc, e);
		} else {
			retVal = AServerExceptionFactory.createServerException(e, Locale.US);
		}
		return retVal;
	}

	/**
	 * As a result an OID string is returned (used at record locked exception)
	 * For non extended OID a standard ARIS OID string is built.
	 * For extended attribute definition OIDs a self assembled OID will be returned.
	 * @param e record locked exception
	 * @param dbSess  DbSession interface of DLL
	 * @return String - record locked OID data string
	 */
	private static String getOIDInfo(final DLRecordLockedException e, final IDbSession dbSess) {
		// voids
		if (e.getOID() == null) {
			// A null OID gives an empty string, so createException leaves out the ";" separator.
			return "";
		}
		String oidStr = "";
		// external/extended oid
		if (isAttrDefOID(e.getOID())) {
			// The own table ID goes in the low byte and the parent item table ID in the high byte.
			// For example, table 105 under parent 25 gives 25*256+105 = 6505.
			final short parentTableId = (short)getParentItemTableId(e.getParentTableIds());
			final short tableid = (short)((short)e.getOID().getTableID() | (short)(parentTableId << 8));
			try {
				final IOID oid = AServerRuntime.theInstance().getOIDFactory().createOID(
						e.getOID().getLVal(),
						e.getOID().getHVal(),
						tableid,
						(short)-2);
				oidStr = oid.toString();
			} catch (AOIDCreationException e1) {
				final IOID oid = ADLOIDConversion.toARIS(e.getOID());
				oidStr = oid.toString();
			}
		} else {
			final IOID oid = ADLOIDConversion.toARIS(e.getOID());
			oidStr = oid.toString();
		}
		return oidStr;
	}

	/**
	 * Check for extended (attribute definition) OID table identifiers.
	 * @param oid     IDLOID dataLayer structured OID
	 * @return boolean true==extendedOIDs
	 */
	private static boolean isAttrDefOID(IDLOID oid) {
		// Table IDs 101 to 111, both inclusive, count as attribute definition tables.
		return oid.getTableID() >= 101
			&& oid.getTableID() <= 111;
	}
	
	/**
	 * Get the first parent table id other than 11.
	 * @param parentTableIds List of parent tables
	 * @return int recognized parent table id
	 */
	private static int getParentItemTableId(final List<Integer> parentTableIds) {
		for (Integer tId : parentTableIds) {
			if (tId.intValue() != 11) {
				return (tId.intValue());
			}
		}
		// Returns 0 when the list is empty or holds only 11, which leaves the high byte empty.
		return 0;	// default behavior
	}


}
