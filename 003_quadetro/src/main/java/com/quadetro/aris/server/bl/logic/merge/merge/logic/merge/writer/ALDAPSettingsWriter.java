/*
 * Writes LDAP property records during a merge. Update copies onto the existing target record and
 * registers it in the record map, while insert creates a new record in the source OID's swcv and
 * fills it. setTargetData does the copying for both paths, so both transfer exactly the key and
 * the value. Statistics are discarded through a no-op statistic.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ALDAPContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILDAPPropertiesRec;
import com.quadetro.dl.IRecord;

public class ALDAPSettingsWriter extends AWriter {

	/**
	 * Null statistic.
	 */
	private static final IStatistic NULL_STATISTIC = new IStatistic() {
		// Inserts, updates and skips are all ignored, so nothing is counted for LDAP settings.
		public void addInsert(IOID targetOID) {
		}

		public void addUpdate(IOID targetOID) {
		}

		public void addSkipped(IOID targetOID) {
		}

		public boolean hasSkippedItems() {
			// Always reports no skipped items, whatever happened during writing.
			return false;
		}
	};

	/**
	 * Creates a new LDAP settings writer with the specified arguments.
	 * @param state the state
	 * @param provider the database provider
	 */
	public ALDAPSettingsWriter(IState state, IDatabaseProvider provider) throws AException {
		// Only the access manager is taken from the provider.
		super(state, provider.getDatabaseAccessManager());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void update(AUpdateContent content, AWriterRecordMap recordMap) throws AException {
		// setTargetData casts both records to ILDAPPropertiesRec, so the source and target
		// contents must hold that record type or a ClassCastException follows.
		setTargetData(content.getSourceContent().getRecord(), content.getTargetContent().getRecord());
		// Update adds the target record to the map explicitly, whereas insert passes the map to
		// createRecord instead.
		recordMap.addRecord(content.getTargetContent().getRecord());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void insert(AContent sourceContent, AWriterRecordMap recordMap) throws AException {
		// Non-LDAP content is rejected before any record is created, so a wrong type leaves the
		// record map untouched.
		if(!(sourceContent instanceof ALDAPContent)) {
			throw new IllegalArgumentException("illegal content type specified");
		}
		ALDAPContent xldapSettingsContent = (ALDAPContent) sourceContent;
		// record type 10: LDAP properties
		ILDAPPropertiesRec xldapSettingsRec = (ILDAPPropertiesRec) createRecord(10, sourceContent.getOID().getSwcv(), recordMap);
		// Copies from the checked LDAP content's record into the newly created record.
		setTargetData(xldapSettingsContent.getRecord(), xldapSettingsRec);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void setTargetData(IRecord source, IRecord target) {
		ILDAPPropertiesRec targetXLDAPSettingsRec = (ILDAPPropertiesRec) target;
		ILDAPPropertiesRec sourceXLDAPSettingsRec = (ILDAPPropertiesRec) source;
		targetXLDAPSettingsRec.setKey(sourceXLDAPSettingsRec.getKey());
		targetXLDAPSettingsRec.setValue(sourceXLDAPSettingsRec.getValue());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IStatistic getStatistic() {
		// Every call returns the same shared no-op instance.
		return NULL_STATISTIC;
	}
}
