/*
 * Copies model record data from source to target during a merge. The target is moved to the mapped
 * group only when it is new or when the options force the source group path, but that group is
 * always registered for the emptiness check. The writer then copies the reference global ID,
 * clears the business model ID and copies the remaining members, including the global ID.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AModelWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.IAttributeWriterCustomizer;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.dl.IRecord;

/**
 * Merge implementation of <code>AModelWriter</code>.
 */
public class AMergeModelWriter extends AModelWriter {

	public static final long serialVersionUID = 1L;

	public AMergeModelWriter(IState state, IDatabaseProvider databaseProvider, IAttributeWriterCustomizer attributeWriterCustomizer) throws AException {
		super(state, databaseProvider, attributeWriterCustomizer);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void setTargetData(IRecord source, IRecord target) {
		IModelRec sourceModelRec = (IModelRec) source;
		IModelRec targetModelRec = (IModelRec) target;
		// The mapped group OID is resolved before the branch because the emptiness registration
		// below needs it whether or not the group is changed.
		IOID targetGroupOID = getOIDManager().getTargetOID(sourceModelRec.getGroupID());
		// record state 3: target record not yet stored
		if(targetModelRec.getState() == 3 || ((IMergeOptions) getState().getOptions()).isAlwaysConsiderSrcGroupPath()) {
			targetModelRec.setGroupID(targetGroupOID);
		}
		// Registered even when the target model keeps its old group.
		getState().getGroupManager().addGroupToCheckForEmptyness(targetGroupOID);
		targetModelRec.setRefGlobalID(sourceModelRec.getRefGlobalID());
		// Cleared on every merge, for new and existing targets alike.
		targetModelRec.setBizModelID(null);
		copyModelRecordMembers(targetModelRec, sourceModelRec);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void copyModelRecordMembers(IModelRec targetModelRec, IModelRec sourceModelRec) {
		// The base copy runs first, so the source global ID set afterwards overrides anything the
		// base method wrote.
		super.copyModelRecordMembers(targetModelRec, sourceModelRec);
		targetModelRec.setGlobalID(sourceModelRec.getGlobalID());
	}

}
