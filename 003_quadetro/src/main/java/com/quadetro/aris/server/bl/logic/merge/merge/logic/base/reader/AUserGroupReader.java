/*
 * Turns user group records into merge contents keyed by group name. Before any content is built,
 * it adds to the per-OID attribute map each group's user membership records and the group's ID
 * prefix record. Each AUserGroupContent is then created with its attributes, members and prefix in
 * one entry.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AUserGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AStringKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.ARecordHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserToUserGroupRec;
import com.quadetro.dl.IRecord;

import java.util.HashMap;
import java.util.Map;

public class AUserGroupReader extends ADatabaseReader
{
	public static final long serialVersionUID = 1L;

	public AUserGroupReader(IDatabaseInformation databaseInformation, IDatabaseAccessManager databaseAccessManager, AExceptionFactory exceptionFactory)
	{
		super(databaseInformation, databaseAccessManager, exceptionFactory);
	}

	protected void addContent(ARecordMap recordMap, IContentMap contentBaseMap)
	{
		Map<IOID, ARecordMap> attributeMap = ARecordHelper.createAttributeMap(recordMap);

		// Both calls fill the attribute map, so they run before any content is built from it.
		addUser2UserGroupRecords(recordMap, attributeMap);
		addPrefixRecords(recordMap, attributeMap);

		for (IRecord record : recordMap.getUserGroupRecords())
		{
			IUserGroupRec userGroup = (IUserGroupRec) record;
			IOID userGroupOID = AArisDatatypeExtension.getArisRecord(userGroup).getID();
			AUserGroupContent content = new AUserGroupContent(userGroup, attributeMap.get(userGroupOID));
			// The key is the name the content returns for a null argument, so groups are matched
			// by name rather than by OID.
			contentBaseMap.putContent(new AStringKey(content.getName(null)), content);
		}
	}

	protected void addUser2UserGroupRecords(ARecordMap recordMap, Map<IOID, ARecordMap> attributeMap)
	{
		// Each membership record is filed under the group it points to, not under the user.
		for (IRecord record : recordMap.getUserToUserGroupRecords())
		{
			IUserToUserGroupRec user2UserGroup = (IUserToUserGroupRec) record;
			ARecordHelper.addRecord(attributeMap, user2UserGroup.getUserGroupID(), user2UserGroup);
		}
	}

	/**
	 * Prefix records are indexed by their own OID first, so each group's prefix ID resolves in one
	 * lookup.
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

		for (IRecord record : recordMap.getUserGroupRecords())
		{
			IUserGroupRec userGroup = (IUserGroupRec) record;
			IOID userGroupOID = AArisDatatypeExtension.getArisRecord(userGroup).getID();
			// When a group's prefix ID has no loaded prefix record, the lookup gives null, and
			// that null is what is passed to addRecord.
			ARecordHelper.addRecord(attributeMap, userGroupOID, prefixRecordById.get(userGroup.getPrefixID()));
		}
	}
}
