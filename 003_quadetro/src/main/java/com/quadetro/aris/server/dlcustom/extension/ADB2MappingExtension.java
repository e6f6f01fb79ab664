/*
 * Supplies DB2-specific insert, update and text-search builders, each wrapping the delegate it is
 * given; the remaining builders come from the default extension.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateUpdateQueryBuilder;

public class ADB2MappingExtension extends ADefaultMappingExtension {

	public IARISInsertUpdateQueryBuilder createARISInsertUpdateQueryBuilder(IInsertUpdateQueryBuilder delegate) {
		return new ADB2ARISInsertUpdateQueryBuilder(delegate);
	}

	public IARISUpdateUpdateQueryBuilder createARISUpdateUpdateQueryBuilder(IUpdateUpdateQueryBuilder delegate) {
		return new ADB2ARISUpdateUpdateQueryBuilder(delegate);
	}

	/**
	 * The DB2 builder matches the fragment column and, when a CLOB is stored, also LIKE-matches
	 * the CLOB.
	 */
	public IARISColumnMapVisitor createTextSearchWhereClauseColumnRefBuilder(
			ITextSearchWhereClauseColumnRefBuilder delegate) {
		return new ADB2FragmentBasedTextSearchWhereClauseColumnRefBuilder(delegate);
	}

}
