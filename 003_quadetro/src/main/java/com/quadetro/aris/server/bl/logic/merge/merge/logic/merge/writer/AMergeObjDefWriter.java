/*
 * Copies object definition data from source to target during a merge. The symbol, type, subtype,
 * reorg and global IDs are always taken from the source. The group is changed only for a new
 * target or when the options force the source group path, while the mapped group is always
 * registered for the emptiness check.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AObjDefWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.IAttributeWriterCustomizer;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.IRecord;

/**
 * Merge implementation of <code>AObjDefWriter</code>.
 */
public class AMergeObjDefWriter extends AObjDefWriter {

	public static final long serialVersionUID = 1L;

	/**
	 * See {@link AObjDefWriter#AObjDefWriter(IState, IDatabaseProvider, IAttributeWriterCustomizer)}
	 */
	public AMergeObjDefWriter(IState state, IDatabaseProvider databaseProvider, IAttributeWriterCustomizer attributeWriterCustomizer) throws AException {
		super(state, databaseProvider, attributeWriterCustomizer);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void setTargetData(IRecord source, IRecord target) {
		IObjDefRec sourceObjDef = (IObjDefRec) source;
		IObjDefRec targetObjDef = (IObjDefRec) target;
		
		targetObjDef.setDefSymbolNum(sourceObjDef.getDefSymbolNum());
		targetObjDef.setGlobalID(sourceObjDef.getGlobalID());
		// Resolved before the branch because the emptiness registration needs the mapped group
		// even when the target keeps its group.
		IOID targetGroupOID = getOIDManager().getTargetOID(sourceObjDef.getGroupID());
		// record state 3: target record not yet stored
		if(targetObjDef.getState() == 3 || ((IMergeOptions) getState().getOptions()).isAlwaysConsiderSrcGroupPath()) {
			targetObjDef.setGroupID(targetGroupOID);
		}
		// Registered whether or not the group ID was changed above.
		getState().getGroupManager().addGroupToCheckForEmptyness(targetGroupOID);
		targetObjDef.setRefGlobalID(sourceObjDef.getRefGlobalID());
		targetObjDef.setReorg(sourceObjDef.getReorg());
		targetObjDef.setSubTypeNum(sourceObjDef.getSubTypeNum());
		targetObjDef.setSymbolGUID(sourceObjDef.getSymbolGUID());
		// Type, subtype and symbol fields are overwritten unconditionally, so an existing target
		// takes all of them from the source.
		targetObjDef.setTypeNum(sourceObjDef.getTypeNum());
	}

}
