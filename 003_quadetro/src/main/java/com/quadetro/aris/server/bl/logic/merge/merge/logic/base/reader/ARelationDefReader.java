/*
 * Builds merge contents for relation definitions from a loaded record map. It first groups
 * attribute records by OID, then builds a table from object, connection and relation definition
 * IDs to their type numbers. For each requested relation it uses that table to build a connection
 * key. The key holds both endpoints and their types, the relation type, the unique style the
 * method defines for that triple, and the global ID.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.EnumCxnBaseUniqueStyle;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARelationDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ACxnDefKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.ARecordHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ARelationDefReader extends ADefReader
{
	public ARelationDefReader(IDatabaseInformation databaseInformation, IDatabaseAccessManager databaseAccessManager,
			AExceptionFactory exceptionFactory)
	{
		super(databaseInformation, databaseAccessManager, exceptionFactory);
	}

	protected void addContent(ARecordMap recordMap, IContentMap contentBaseMap, Collection<IOID> oids)
	{
		Map<IOID, ARecordMap> attributeValueMap = ARecordHelper.createAttributeMap(recordMap);
		// These inherited steps work on the attribute map and run before any content is built from
		// it.
		addRelationDefRecords(recordMap, attributeValueMap);
		addAssignmentRecords(recordMap, attributeValueMap);

		// Endpoint IDs are looked up in this one map, which holds the type numbers of object,
		// connection and relation definitions alike.
		Map<IOID, Integer> typeNumMap = new HashMap<IOID, Integer>();

		for (IRecord record : recordMap.getObjDefRecords())
		{
			IObjDefRec objectDefinition = (IObjDefRec) record;
			typeNumMap.put(objectDefinition.getID(), objectDefinition.getTypeNum());
		}

		for (IRecord record : recordMap.getCxnDefRecords())
		{
			ICxnDefRec connectionDefinition = (ICxnDefRec) record;
			typeNumMap.put(connectionDefinition.getID(), connectionDefinition.getTypeNum());
		}

		for (IRecord record : recordMap.getRelationDefRecords())
		{
			IRelationDefRec relationDefinition = (IRelationDefRec) record;
			typeNumMap.put(relationDefinition.getID(), relationDefinition.getTypeNum());
		}

		// Relation records outside the requested oids still supply type numbers above but get no
		// content of their own.
		for (IRecord record : recordMap.getRelationDefRecords())
		{
			IRelationDefRec relationDefinition = (IRelationDefRec) record;
			IOID id = AArisDatatypeExtension.getArisRecord(relationDefinition).getID();

			if (!oids.contains(id))
			{
				continue;
			}

			try
			{
				// An endpoint gets a type number only when its record is among those loaded into
				// typeNumMap.
				Integer fromTypeNum = typeNumMap.get(relationDefinition.getFromConnectableID());
				Integer toTypeNum = typeNumMap.get(relationDefinition.getToConnectableID());
				EnumCxnBaseUniqueStyle uniqueStyle = getCxnUniqueStyle(fromTypeNum, toTypeNum, relationDefinition.getTypeNum());
				ACxnDefKey connectionDefKey = new ACxnDefKey(relationDefinition.getFromConnectableID(), fromTypeNum,
						relationDefinition.getToConnectableID(), toTypeNum, relationDefinition.getTypeNum(), uniqueStyle,
						relationDefinition.getGlobalID());

				ARelationDefContent contentBase = new ARelationDefContent(relationDefinition, attributeValueMap.get(id));

				contentBaseMap.putContent(connectionDefKey, contentBase);
			}
			catch (AException exc)
			{
				// Skip relations whose key cannot be built
			}
		}
	}

	/**
	 * The unique style comes from the connection method of the logged-in method instance, given
	 * the source type, target type and connection type numbers.
	 */
	private EnumCxnBaseUniqueStyle getCxnUniqueStyle(int fromTypeNum, int toTypeNum, int cxnTypeNum) throws AException
	{
		return getLoginInformation().getMethodInstance().getIConnectionMethod().getCxnBaseUniqueStyle(fromTypeNum, toTypeNum, cxnTypeNum);
	}
}
