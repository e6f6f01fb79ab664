/*
 * Finds the master object definitions that a set of target object definitions point to through
 * their reference global ID. getMasterGUIDs first collects the distinct usable reference IDs. When
 * there are none, an empty content map is returned and the database is not queried. Otherwise
 * fetchMasterObjDefs runs the reader's numbered plan with the GUID array, and createContent wraps
 * each returned record as object definition content keyed by that record's own global ID.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy.reader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AObjDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ADatabaseReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashSet;

public class ATargetObjDefMasterReader extends ADatabaseReader
{
	public ATargetObjDefMasterReader(IDatabaseInformation databaseInformation,
									 IDatabaseAccessManager databaseAccessManager,
									 AExceptionFactory exceptionFactory)
	{
		super(databaseInformation, databaseAccessManager, exceptionFactory);
	}
	
	/**
	 * Reads the master objdefs referenced (refguid is set) by the given target objdefs.
	 * @param targetObjDefContent the target objdefs
	 * @return the master objdefs
	 */
	public IContentMap getMasterObjDefs(IContentMap targetObjDefContent) throws AException
	{
		IGUID[] masterCopyGUIDs = getMasterGUIDs(targetObjDefContent);
		// No target references a master, so the plan is skipped; for example, two targets without
		// a reference ID give a zero-length array and an empty map.
		if (0 == masterCopyGUIDs.length)
		{
			return new AContentMap();
		}
		return createContent(fetchMasterObjDefs(masterCopyGUIDs));
	}
	
	private IContentMap createContent(ARecordMap masterObjDefRecords)
	{
		IContentMap retval = new AContentMap();
		for (IRecord objDefRecordO : masterObjDefRecords.getObjDefRecords())
		{
			// Every record that getObjDefRecords returns must be an IObjDefRec, or this cast
			// throws ClassCastException.
			IObjDefRec oddefRecord = (IObjDefRec)objDefRecordO;
	        // Each master gets its own new, empty record map, so no related records are attached
	        // to it here.
	        retval.putContent(new AGUIDKey(oddefRecord.getGlobalID()),
                    new AObjDefContent(oddefRecord, new ARecordMap()));
		}
		return retval;
	}
	
	private IGUID[] getMasterGUIDs(IContentMap objDefContent)
	{
		// The HashSet removes duplicates: three targets that reference the same master add a
		// single GUID to the array.
		Collection<IGUID> guids = new HashSet<IGUID>();
        for (AContent objDefContentO : objDefContent.getValues())
		{
			// Every value in the map must be object definition content for this cast to succeed.
			AObjDefContent objDefContentC = (AObjDefContent)objDefContentO;
			IGUID masterGUID = objDefContentC.getObjDefRec().getRefGlobalID();
			// Both a null reference and the factory's NULL GUID mean the target has no master.
			if ((null != masterGUID) &&
			    !masterGUID.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()))
			{
				guids.add(masterGUID);
			}
		}
		IGUID[] retval = new IGUID[guids.size()];
		guids.toArray(retval);
		return retval;
	}
	
	private ARecordMap fetchMasterObjDefs(IGUID[] masterCopyGUIDs) throws AException
	{
		return executePlan(22125, new AUCParamGUIDArray(masterCopyGUIDs));
	}
}
