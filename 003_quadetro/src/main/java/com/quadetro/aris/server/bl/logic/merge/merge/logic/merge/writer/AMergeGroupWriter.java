/*
 * Lets the merge options decide whether group attributes are mixed. When the options do not
 * decide, the base group writer's behaviour applies.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AGroupWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.IAttributeWriterCustomizer;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;

/**
 * Merge implementation of <code>AGroupWriter</code>.
 */
public class AMergeGroupWriter extends AGroupWriter {

	/**
	 * See {@link AGroupWriter#AGroupWriter(IState, IDatabaseProvider, IAttributeWriterCustomizer)}
	 */
	public AMergeGroupWriter(IState state, IDatabaseProvider databaseProvider, IAttributeWriterCustomizer attributeWriterCustomizer) throws AException {
		super(state, databaseProvider, attributeWriterCustomizer);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean isAttrMixing() {
		// Options that are not IMergeOptions cannot express a preference, so the base decision is
		// used.
		if (getOptions() instanceof IMergeOptions) {
			IMergeOptions optionsToCheck = (IMergeOptions) getOptions();
			// UNDEFINED means the merge options leave the choice to the base writer.
			if (optionsToCheck.getGroupAttrMixingKind() == IMergeOptions.GroupAttrMixingKind.UNDEFINED) {
				return super.isAttrMixing();
			}
			// Any other defined kind yields true only for MIX. Any defined kind other than MIX
			// turns mixing off, regardless of what the base writer would return.
			return optionsToCheck.getGroupAttrMixingKind() == IMergeOptions.GroupAttrMixingKind.MIX;
		}
		return super.isAttrMixing();
	}
}
