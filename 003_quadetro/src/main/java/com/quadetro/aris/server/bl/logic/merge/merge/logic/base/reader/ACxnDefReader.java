/*
 * Turns connection-definition records into merge content entries, each filed under a key built
 * from its endpoints, their type numbers, the connection type, its uniqueness style and its global
 * ID. addContent first builds an OID-keyed map of attribute records and adds relation and
 * assignment records to it. It then indexes the object definitions by ID to find each endpoint's
 * type number, and files one ACxnDefContent per connection in the content map. addBorderCxns does
 * the same with object and attribute maps supplied by the caller, keyed on the endpoints' global
 * IDs instead of their OIDs. In both paths a connection is skipped when building its key throws
 * AException.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.EnumCxnBaseUniqueStyle;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ACxnDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ABorderCxnDefKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ACxnDefKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.ARecordHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ACxnDefReader extends ADefReader {

	private static final long serialVersionUID = 1L;

	/**
	 * Set once by the constructor and only handed out through getOIDManager; nothing shown in this
	 * class reads it.
	 */
	private IOIDManager m_OIDManager;

	public ACxnDefReader(IDatabaseInformation databaseInformation,
			IDatabaseAccessManager databaseAccessManager,
			AExceptionFactory exceptionFactory, IOIDManager oidManager) {
		super(databaseInformation, databaseAccessManager, exceptionFactory);
		m_OIDManager = oidManager;
	}

	/**
	 * Attribute, relation and assignment records must be in the map before the loop, because each
	 * ACxnDefContent takes its record map from it by connection OID.
	 */
	protected void addContent(ARecordMap recordContainer,
			IContentMap contentMap) {
		Map<IOID, ARecordMap> map =
				ARecordHelper.createAttributeMap(recordContainer);
		addRelationDefRecords(recordContainer, map);
		addAssignmentRecords(recordContainer, map);
		// An ID lookup table, so each connection finds its endpoint objects' type numbers without
		// scanning the collection again.
		Collection objDefRecords = recordContainer.getObjDefRecords();
		Map<IOID, IObjDefRec> objMap =
				new HashMap<IOID, IObjDefRec>(objDefRecords.size());
		for (Iterator iterator = objDefRecords.iterator(); iterator.hasNext();) {
			IObjDefRec objDef = (IObjDefRec) iterator.next();
			objMap.put(objDef.getID(), objDef);
		}

		Collection cxnDefRecords = recordContainer.getCxnDefRecords();
		for (Iterator iterator = cxnDefRecords.iterator(); iterator.hasNext();) {
			ICxnDefRec cxnDef = (ICxnDefRec) iterator.next();
			IOID cxnDefOID =
					AArisDatatypeExtension.getArisRecord(cxnDef).getID();
			ACxnDefKey key;
			// Both endpoint type numbers are needed before the uniqueness style can be looked up,
			// so they are read inside the same try.
			try {
				int fromObjTypeNum = (objMap.get(cxnDef
						.getFromObjDefID())).getTypeNum();
				int toObjTypeNum = (objMap.get(cxnDef
						.getToObjDefID())).getTypeNum();
				key =
						createKey(cxnDef.getFromObjDefID(), fromObjTypeNum,
								cxnDef.getToObjDefID(), toObjTypeNum,
								cxnDef.getTypeNum(),
								getCxnUniqueStyle(fromObjTypeNum, toObjTypeNum,
										cxnDef.getTypeNum()),
								cxnDef.getGlobalID());
			}
			catch (AException exception) {
				// A connection whose key cannot be built, for example because the uniqueness-style
				// lookup threw, gets no content entry, and the loop moves on to the next record.
				continue;
			}
			ACxnDefContent cxnDefContent =
					new ACxnDefContent(cxnDef, map.get(cxnDefOID));
			// The first content stored under a key is kept, and any later connection with an equal
			// key is passed to handleDuplicateContent instead of replacing it.
			if (contentMap.containsKey(key)) {
				handleDuplicateContent(contentMap, key, cxnDefContent);
			}
			else {
				contentMap.putContent(key, cxnDefContent);
			}

		}

	}

	/**
	 * Does nothing in this class, so a second connection with an equal key is dropped and the
	 * content already in the map stays; subclasses can override this to act on duplicates.
	 */
	protected void handleDuplicateContent(IContentMap contentMap,
			ACxnDefKey newKey, ACxnDefContent newContent) {

	}

	protected IOIDManager getOIDManager() {
		return m_OIDManager;
	}

	/**
	 * Asks the connection method of the login's method instance for the style of this from-type,
	 * to-type and connection-type triple; any AException it throws makes both callers skip the
	 * connection.
	 */
	protected EnumCxnBaseUniqueStyle getCxnUniqueStyle(int fromObjType,
			int toObjType, int cxnType) throws AException {
		return getLoginInformation().getMethodInstance().getIConnectionMethod()
				.getCxnBaseUniqueStyle(fromObjType, toObjType, cxnType);
	}

	/**
	 * addContent builds its keys only through this method, so a subclass that overrides it changes
	 * how connections are identified and grouped as duplicates.
	 */
	protected ACxnDefKey createKey(
			IOID fromObjOID,
			int fromObjTypeNum,
			IOID toObjOID,
			int toObjTypeNum,
			int cxnTypeNum,
			EnumCxnBaseUniqueStyle cxnBaseUniqueStyle,
			IGUID globalID) {
		return new ACxnDefKey(fromObjOID, fromObjTypeNum, toObjOID,
				toObjTypeNum, cxnTypeNum, cxnBaseUniqueStyle, globalID);
	}

	/**
	 * Unlike addContent, the endpoints are identified by their global IDs wrapped in AGUIDKey, and
	 * putContent is called without a duplicate check. Which record a repeated key ends up with
	 * therefore depends on how the content map handles a second put.
	 */
	protected void addBorderCxns(ARecordMap recordContainer,
			Map<IOID, IObjDefRec> objDefs,
			Map<IOID, ARecordMap> attrRecords,
			IContentMap contentMap) {
		Collection cxnDefRecords = recordContainer.getCxnDefRecords();
		for (Iterator i = cxnDefRecords.iterator(); i.hasNext();) {
			ICxnDefRec cxnDef = (ICxnDefRec) i.next();
			IOID cxnDefOID =
					AArisDatatypeExtension.getArisRecord(cxnDef).getID();
			ABorderCxnDefKey key;
			try {
				IObjDefRec fromObj = objDefs.get(cxnDef.getFromObjDefID());
				IObjDefRec toObj = objDefs.get(cxnDef.getToObjDefID());
				key =
						new ABorderCxnDefKey(new AGUIDKey(fromObj.getGlobalID()),
								fromObj.getTypeNum(), new AGUIDKey(
										toObj.getGlobalID()),
								toObj.getTypeNum(), cxnDef.getTypeNum(),
								getCxnUniqueStyle(fromObj.getTypeNum(),
										toObj.getTypeNum(),
										cxnDef.getTypeNum()),
								cxnDef.getGlobalID());
			}
			catch (AException exception) {
				continue;
			}
			contentMap.putContent(key, new ACxnDefContent(cxnDef, attrRecords
					.get(cxnDefOID)));
		}

	}

}
