package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AObjDefVariantContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;

/**
 * Extends the class AVariantWriter and offers the object definition variant
 * writing functionality to the given database.
 */
public class AObjDefVariantWriter extends AVariantWriter {

	/**
	 * Creates an object of this class.
	 * 
	 * @param state - the state
	 * @param dbAccessManager - the database access manager
	 * @throws AException if an error occurs
	 */
	public AObjDefVariantWriter(IState state, IDatabaseAccessManager dbAccessManager) throws AException {
		super(state, dbAccessManager);
	}

	@Override
	protected void update(AUpdateContent content, AWriterRecordMap recordsMap) throws AException {
		// Only when both source and target are object definition variant contents does anything
		// happen; any other content is ignored without error.
		if (isValidObjDefVariantUpdateContent(content)) {
			
			AObjDefVariantContent targetContent = (AObjDefVariantContent) content.getTargetContent();		
			IObjDefRec targetObjDefRec = targetContent.getObjDefRecord();
			
			// Only the reference global ID of the target's existing object definition changes: it
			// is set to the target content's master GUID.
			targetObjDefRec.setRefGlobalID(targetContent.getMasterGUID());		
			// Registering the record is what gets the change written.
			recordsMap.addRecord(targetObjDefRec);
		}
	}
	
	/**
	 * Returns <code>true</code> if the given update content contains object definition
	 * variant contents.
	 * 
	 * @param content - the update content
	 * @return <code>true</code> if the given update content contains object definition
	 * variant contents
	 */
	private boolean isValidObjDefVariantUpdateContent(AUpdateContent content) {
		return content.getSourceContent() instanceof AObjDefVariantContent 
				&& content.getTargetContent() instanceof AObjDefVariantContent;
	}

	@Override
	protected IStatistic getStatistic() {
		return getState().getStatistics().getObjDefVariantStatistic();
	}
}
