/*
 * Converts between persistence ids (VSOID) and ARIS OIDs. A VSOID table id can pack two bytes: the
 * low byte is the item's own table id and the next byte a parent table id. fromOID writes the
 * parent byte when a parent is known, and extractTableID and extractItemTableID read both bytes
 * back. Null inputs become empty arrays or a zero OID rather than failing, and toVOIDs flattens a
 * map of record sets into one array.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlutils.AExtOID;
import com.quadetro.aris.server.dlutils.ATableManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

class AOIDConvertor {

	static VSOID getNullOID() {
		VSOID retVal = null;
		try {
		    // Returns an all-zero OID of type -2 for null records and null OIDs; if creation
		    // fails, the error is logged and null is returned.
		    retVal = AConvertor.toVSOID(AServerRuntime.theInstance().getOIDFactory().createOID(0, 0, 0, (short)-2));
        } catch (AOIDCreationException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
		}
		return retVal;
    }

	public static short extractTableID(int rawTableID)
	{
		// Keeps only the low byte and casts through byte, so 0x1922 gives 0x22 (34), while a low
		// byte of 0x80 gives -128.
		short signedVal = (short) (rawTableID & 0xff);
		byte retVal = (byte) signedVal;
		return retVal;
	}

	private static short extractItemTableID(int rawTableID)
	{
		short tableID = (short) rawTableID;
		// Reads bits 8 to 15 of the low 16 bits, e.g. 6434 (0x1922) gives 25; a byte above 0x7F
		// comes back negative.
		short signedVal = (short) ((tableID >>> 8) & 0xff);
		byte retVal = (byte)signedVal;
		return retVal;
	}

	public static IOID toOID(final IDbSession dbSession, final VSOID persistenceId) throws DLException
	{
		// Only the low byte of the table id reaches the data-layer OID, so any packed parent table
		// id is dropped.
		return ADLOIDConversion.toARIS(dbSession.getDbAccess().getOIDFactory().createOID(persistenceId.m_LVal,
				persistenceId.m_HVal, extractTableID(persistenceId.m_TableID)));
	}
	
	public static IOID[] toOIDArray(final IDbSession dbSession, final VSOID[] persistenceIds) throws DLException
	{
		if(persistenceIds == null)
		{
			return new IOID[0];
		}
		IOID[] result = new IOID[persistenceIds.length];
		for(int i = 0; i < persistenceIds.length; i++)
		{
			result[i] = toOID(dbSession, persistenceIds[i]);
		}
		
		return result;
	}
	
	private static AExtOID toExtOID(final VSOID persistenceId)
	{
		short parentTableId = extractItemTableID(persistenceId.m_TableID);
		// Writes the stripped table id back into the caller's VSOID, so each element passed to
		// toExtOIDArray is changed in place.
		persistenceId.m_TableID = extractTableID(persistenceId.m_TableID);
		IOID oid = AConvertor.toAOID(persistenceId,
				AServerRuntime.theInstance().getOIDFactory());
		return new AExtOID(oid, parentTableId);
	}
	
	public static AExtOID[] toExtOIDArray(final VSOID[] persistenceIds)
	{
		AExtOID[] result = new AExtOID[persistenceIds.length];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = toExtOID(persistenceIds[i]);
		}
		return result;
	}
	
	public static VSOID toOID(AExtOID oid)
	{
		return fromOID(oid, oid.getParentTableID());
	}
	
	public static VSOID fromRecordID(final IRecord record) throws DLException
	{
		if (record == null) {
			return getNullOID();
		}
		
		IOID oid = AArisDatatypeExtension.getArisRecord(record).getID();
		// A non-zero value names the record field that holds the parent OID, and that OID's table
		// id is packed into the result.
		int int_parentTableId = ATableManager.getInstance().getDiscriminatingParentTableFielID(oid);
		if (int_parentTableId != 0)
		{
			return fromOID(oid, AArisDatatypeExtension.getArisRecord(record).getID(
					int_parentTableId));
		} else
		{
			return fromOID(oid);
		}
	}
	
	private static VSOID fromOID(IOID oid, IOID parentOID)
	{
		return fromOID(oid, parentOID.getTableID());
	}
	
	private static VSOID fromOID(IOID oid, int parent_table_id)
	{
		if (oid == null) {
			return getNullOID();
		}
		VSOID result = AConvertor.toVSOID(oid);

		short int_first_tableid = (short)oid.getTableID();
		if (parent_table_id != 0) {
			// TableID--verknuepfen
			short	int_second_tableid = (short)parent_table_id; 
			// Example: table 34 with parent table 25 gives 34 | (25 << 8) = 6434.
			result.m_TableID = (short)(int_first_tableid |
									(short)(int_second_tableid << 8));
		}
		return result;
	}

	/**
	 * Compose a persistenceId from Aris OID.
	 * @param oid  com.quadetro.aris.common.datatypes.IOID ARIS OID
	 * @return VSOID persistenceId
	 */
	public static VSOID fromOID(IOID oid) {
		return fromOID(oid, 0);
	}
	
	public static VSOID[] fromOIDArray(IOID[] oidArray) {
		if (oidArray == null) {
			return new VSOID[0];
		} else {
			VSOID[] retArr = new VSOID[oidArray.length];
			for (int i = 0; i < oidArray.length; i++) {
				// A null element becomes the zero OID through fromOID rather than null.
				retArr[i]= fromOID(oidArray[i]);
			}
			return retArr;
		}
	}
	
	public static VSOID[] toVOIDs(Map<Integer, Set<IRecord>> records) throws DLException {
		if (records == null || records.isEmpty()) {
			return new VSOID[0];
		}
		
		List<VSOID> voids = new ArrayList<VSOID>();
		Iterator<Set<IRecord>> i = records.values().iterator();
		while (i.hasNext()) {
			Set<IRecord> recordSet = i.next();
			Iterator<IRecord> iRecs = recordSet.iterator();
			while (iRecs.hasNext()) {
				IRecord rec = iRecs.next();
				// Order follows the map's value iteration and then each set's iteration;
				// duplicates across sets are kept.
				voids.add(AOIDConvertor.fromRecordID(rec));
			}
		}
		
		return voids.toArray(new VSOID[voids.size()]);
	}

}
