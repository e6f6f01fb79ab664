/*
 * Turns user records into merge contents keyed by user name. Before that, each user's attribute
 * entry gets the ID prefix record that the user's prefix ID points to.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AUserContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AStringKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.ARecordHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.dl.IRecord;

import java.util.HashMap;
import java.util.Map;

public class AUserReader extends ADatabaseReader
{
	public static final long serialVersionUID = 1L;

	public AUserReader(IDatabaseInformation databaseInformation, IDatabaseAccessManager databaseAccessManager, AExceptionFactory exceptionFactory)
	{
		super(databaseInformation, databaseAccessManager, exceptionFactory);
	}

	protected void addContent(ARecordMap recordMap, IContentMap contentBaseMap)
	{
		Map<IOID, ARecordMap> attributeMap = ARecordHelper.createAttributeMap(recordMap);

		// This fills the attribute map, so it runs before any content is built from it.
		addPrefixRecords(recordMap, attributeMap);

		for (IRecord record : recordMap.getUserRecords())
		{
			IUserRec user = (IUserRec) record;
			IOID userOID = AArisDatatypeExtension.getArisRecord(user).getID();
			AUserContent content = new AUserContent(user, attributeMap.get(userOID));
			// The key is the name the content returns for a null argument, so users are matched by
			// name, not by their database OID.
			contentBaseMap.putContent(new AStringKey(content.getName(null)), content);
		}
	}

	/**
	 * Builds an index from prefix record OID to record, then files each user's prefix record under
	 * the user's OID. For example, a user whose prefix ID points at a loaded prefix record P gets
	 * P added to its attribute entry.
	 */
	protected void addPrefixRecords(ARecordMap recordMap, Map<IOID, ARecordMap> attributeMap)
	{
		Map<IOID, IIdPrefixRec> prefixRecordById = new HashMap<IOID, IIdPrefixRec>();
		for (IRecord record : recordMap.getPrefixRecords())
		{
			IIdPrefixRec prefixRecord = (IIdPrefixRec) record;
			IOID recordOID = AArisDatatypeExtension.getArisRecord(prefixRecord).getID();
			prefixRecordById.put(recordOID, prefixRecord);
		}

		for (IRecord record : recordMap.getUserRecords())
		{
			IUserRec user = (IUserRec) record;
			IOID userOID = AArisDatatypeExtension.getArisRecord(user).getID();
			// A prefix ID with no loaded prefix record yields null, which is passed on as is.
			ARecordHelper.addRecord(attributeMap, userOID, prefixRecordById.get(user.getPrefixID()));
		}
	}
}
