/*
 * Decides from the merge options whether users are mixed into user groups, replacing the base
 * writer's answer.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AUserGroupWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.IAttributeWriterCustomizer;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;

/**
 * Merge implementation of <code>AUserGroupWriter</code>.
 */
public class AMergeUserGroupWriter extends AUserGroupWriter{

	public static final long serialVersionUID = 1L;

	/**
	 * See {@link AUserGroupWriter#AUserGroupWriter(IState, IDatabaseProvider, IAttributeWriterCustomizer)}
	 */
	public AMergeUserGroupWriter(IState state, IDatabaseProvider databaseProvider, IAttributeWriterCustomizer attributeWriterCustomizer) throws AException {
		super(state, databaseProvider, attributeWriterCustomizer);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean isMixingUserToUserGroups() {
		// The cast is unconditional, unlike the instanceof check in the group writer. The options
		// must therefore be IMergeOptions or a ClassCastException is thrown, and there is no
		// fallback to the base behaviour.
		return ((IMergeOptions) getOptions()).isMixingUserToUserGroups();
	}
}
