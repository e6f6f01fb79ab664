/*
 * Turns the text definition records of a loaded record map into merge contents, each holding its
 * attribute records and keyed by the definition's global ID.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ATextDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.ARecordHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextDefRec;
import com.quadetro.dl.IRecord;

import java.util.Map;

public class ATextDefReader extends ADatabaseReader
{
	public ATextDefReader(IDatabaseInformation databaseInformation, IDatabaseAccessManager databaseAccessManager, AExceptionFactory exceptionFactory)
	{
		super(databaseInformation, databaseAccessManager, exceptionFactory);
	}

	protected void addContent(ARecordMap recordMap, IContentMap contentBaseMap)
	{
		// Attribute records are grouped per owner OID first, so each text definition can pick up
		// its own records by the OID of its record.
		Map<IOID, ARecordMap> attributeMap = ARecordHelper.createAttributeMap(recordMap);

		for (IRecord record : recordMap.getTextDefRecords())
		{
			ITextDefRec defRec = (ITextDefRec) record;
			IOID defRecOID = AArisDatatypeExtension.getArisRecord(defRec).getID();
			ATextDefContent content = new ATextDefContent(defRec, attributeMap.get(defRecOID));
			// The content key uses the global ID, while the attribute lookup above uses the
			// database OID.
			contentBaseMap.putContent(new AGUIDKey(defRec.getGlobalID()), content);
		}
	}
}
