/*
 * Static converters between the lock service's CORBA types and the local types. OID arrays become
 * ADLOID arrays, Property arrays become Properties, status and operation-state values become ints
 * equal to their CORBA value, and DbType and DatabaseType map in both directions. Values outside
 * the known range are rejected with an exception instead of a default.
 */
package com.quadetro.aris.server.dlcustom.remote.client;

import com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationState;
import com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatus;
import com.quadetro.aris.cltech.server.core.lockservice.DbType;
import com.quadetro.aris.cltech.server.core.lockservice.OID;
import com.quadetro.aris.cltech.server.core.lockservice.Property;
import com.quadetro.dl.ADLOID;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.shared.ALSInternalErrorException;

import java.util.Properties;

public class ALSConversionUtil
{
	/**
	 * The private constructor means the class holds only static helpers and is never instantiated.
	 */
	private ALSConversionUtil() {
	}

	/**
	 * Builds a new array of the same length in the same order; an empty input gives an empty
	 * array. Any IllegalArgumentException raised while building, for example by the ADLOID
	 * constructor, is rethrown as ALSInternalErrorException.
	 */
	public static final IDLOID[] fromCORBAOID(OID[] oids) throws ALSInternalErrorException {
		try {
			int nOIDLen = oids.length;
			IDLOID[] oidsRet = new IDLOID[nOIDLen];
			for (int nCnt=0; nCnt<nOIDLen; nCnt++) {
				OID oid = oids[nCnt];
				oidsRet[nCnt] = new ADLOID(oid.m_nLVal, oid.m_nHVal, oid.m_nTID);
			}
			return oidsRet;
		}
		catch (IllegalArgumentException ex) {
			throw new ALSInternalErrorException(ex.getMessage(), ex);
		}
	}

	/**
	 * Converts the whole array and then takes element 0. For example, three OIDs are all converted
	 * and the first is returned, while an empty array gives null.
	 */
	public static final IDLOID getFirstOIDOrNullIfEmpty(OID[] oids) throws ALSInternalErrorException {
		IDLOID[] arOids = fromCORBAOID(oids);
		return (arOids == null || arOids.length == 0) ? null : arOids[0];
	}

	public static final Properties fromCORBAProperties(Property[] props) {
		Properties prop = new Properties();
		// Properties is a Hashtable, so a later entry with a duplicate name overwrites an earlier
		// one, and a null name or value throws NullPointerException.
		for (int i=0; i<props.length; i++)
			prop.setProperty(props[i].name, props[i].value);
		return prop;
	}

	public static final int fromCORBADbInfoStatus(DatabaseStatus dbstatus) {
		// the CORBA status values map one to one onto the local ones
		int status;
		switch (dbstatus.value()) {
			case 0:
				status = 0;
				break;
			case 1:
				status = 1;
				break;
			default:
				// The explicit throw fires whether or not assertions are enabled. For example, a
				// status value of 2 fails here.
				throw new AssertionError("fromCORBADbInfoStatus: " + dbstatus.value());
		}
		return status;
	}

	public static final int fromCORBADbInfoOpState(DatabaseOperationState dbOpState) {
		// the CORBA operation states map one to one onto the local ones
		int nOpState;
		switch (dbOpState.value()) {
			case 0:
				nOpState = 0;
				break;
			case 1:
				nOpState = 1;
				break;
			case 2:
				nOpState = 2;
				break;
			case 3:
				nOpState = 3;
				break;
			case 4:
				nOpState = 4;
				break;
			default:
				throw new AssertionError("fromCORBADbInfoOpState: " + dbOpState.value());
		}
		return nOpState;
	}

	public static final DatabaseType fromCORBADbType(DbType dbType) {
		switch (dbType.value()) {
			case 0:
				return DatabaseType.BASIC;
			case 1:
				return DatabaseType.ARCHIVED;
			default:
				throw new IllegalArgumentException("unexpected dbtype: " + dbType.value());
		}
	}

	public static final DbType toCORBADbType(DatabaseType dbType) {
		// A null dbType falls through to the else branch, where dbType.toString() throws
		// NullPointerException.
		if (dbType == DatabaseType.BASIC)
			return DbType.BASIC;
		else if (dbType == DatabaseType.ARCHIVED)
			return DbType.ARCHIVED;
		else
			throw new IllegalArgumentException("unexpected dbtype: " + dbType.toString());
	}
}
