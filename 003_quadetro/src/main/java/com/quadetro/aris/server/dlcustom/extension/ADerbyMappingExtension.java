/*
 * Gives Derby its own insert and update builders, whose BLOB handling sets the column value
 * through a bytes-based param field setter; other builders come from the default extension.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateUpdateQueryBuilder;

/**
 * ARIS-specific mapping extension for Derby.
 */
public class ADerbyMappingExtension extends ADefaultMappingExtension {

	/**
	 * Creates a new <code>ADerbyMappingExtension</code>.
	 */
	public ADerbyMappingExtension() {
	}

	public IARISInsertUpdateQueryBuilder createARISInsertUpdateQueryBuilder(IInsertUpdateQueryBuilder delegate) {
		return new ADerbyARISInsertUpdateQueryBuilder(delegate);
	}

	public IARISUpdateUpdateQueryBuilder createARISUpdateUpdateQueryBuilder(IUpdateUpdateQueryBuilder delegate) {
		return new ADerbyARISUpdateUpdateQueryBuilder(delegate);
	}

	/**
	 * Returns the same fragment-based builder as the inherited factory, so Derby text search
	 * matches the default.
	 */
	public IARISColumnMapVisitor createTextSearchWhereClauseColumnRefBuilder(ITextSearchWhereClauseColumnRefBuilder delegate) {
		return new AFragmentBasedTextSearchWhereClauseColumnRefBuilder(delegate);
	}

}
