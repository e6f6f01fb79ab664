/*
 * Base for definition readers that files related records into an OID-keyed map of record maps, so
 * each definition's content can later be built from one map lookup. Each helper walks one record
 * type in the container and calls ARecordHelper.addRecord under the OID of the definition the
 * record belongs to. Which helpers run, and in what order, is up to the subclass, such as
 * ACxnDefReader, which uses the relation and assignment helpers.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.ARecordHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

abstract class ADefReader extends ADatabaseReader {

	public ADefReader(IDatabaseInformation databaseInformation,
			IDatabaseAccessManager databaseAccessManager,
			AExceptionFactory exceptionFactory) {
		super(databaseInformation, databaseAccessManager,exceptionFactory);
	}

	/**
	 * Each connection is filed twice, once under its source object definition and once under its
	 * target, so the entries of both endpoints list it.
	 */
	protected void addCxnDefRecords(ARecordMap recordContainer,
			Map<IOID, ARecordMap> map) {
		Collection cxnDefRecords = recordContainer.getCxnDefRecords();
		for (Iterator i = cxnDefRecords.iterator(); i.hasNext();) {
			ICxnDefRec cxnDef = (ICxnDefRec) i.next();
			ARecordHelper.addRecord(map, cxnDef.getFromObjDefID(), cxnDef);
			ARecordHelper.addRecord(map, cxnDef.getToObjDefID(), cxnDef);
		}
	}

	/**
	 * Like connections, each relation is filed under both connectable IDs, so a relation between
	 * two definitions shows up in the map entry of each.
	 */
	protected void addRelationDefRecords(ARecordMap recordContainer,
			Map<IOID, ARecordMap> map) {
		Collection relationDefRecords = recordContainer.getRelationDefRecords();
		for (Iterator i = relationDefRecords.iterator(); i.hasNext();) {
			IRelationDefRec relationDef = (IRelationDefRec) i.next();
			ARecordHelper.addRecord(map, relationDef
					.getFromConnectableID(), relationDef);
			ARecordHelper.addRecord(map, relationDef
					.getToConnectableID(), relationDef);
		}
	}

	/**
	 * An assignment is filed only under its connectable definition's ID, so only that definition's
	 * entry lists it.
	 */
	protected void addAssignmentRecords(ARecordMap recordContainer,
			Map<IOID, ARecordMap> map) {
		Collection assignmentRecords = recordContainer.getAssignmentRecords();
		for (Iterator i = assignmentRecords.iterator(); i.hasNext();) {
			IAssignmentRec assignment = (IAssignmentRec) i.next();
			ARecordHelper.addRecord(map, assignment
					.getConnectableDefID(), assignment);
		}
	}
}
