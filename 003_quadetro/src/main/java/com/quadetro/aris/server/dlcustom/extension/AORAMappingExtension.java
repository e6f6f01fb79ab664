/*
 * Extends the default mapping extension so inserts and updates use the AORA builders, which write
 * BLOBs in a follow-up step and spread styled documents over fragment and CLOB columns. Text
 * search uses the fragment-based builder. Projection and all-set iteration come from
 * ADefaultMappingExtension.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateUpdateQueryBuilder;

public class AORAMappingExtension 
	extends ADefaultMappingExtension
{
    public IARISInsertUpdateQueryBuilder createARISInsertUpdateQueryBuilder
	( 
		IInsertUpdateQueryBuilder _insertUpdateQueryBuilderDelegate 
	)
    {
		return new AORAARISInsertUpdateQueryBuilder( _insertUpdateQueryBuilderDelegate );
    }

    public IARISUpdateUpdateQueryBuilder createARISUpdateUpdateQueryBuilder
	( 
		IUpdateUpdateQueryBuilder _updateUpdateQueryBuilderDelegate 
	)
    {
		return new AORAARISUpdateUpdateQueryBuilder( _updateUpdateQueryBuilderDelegate ); 
    }

    /**
     * Returns the same fragment-based text-search builder as AMSSQLMappingExtension.
     */
    public IARISColumnMapVisitor createTextSearchWhereClauseColumnRefBuilder
	(
		ITextSearchWhereClauseColumnRefBuilder _textSearchWhereClauseColumnRefBuilderDelegate
	)
    {
        return new AFragmentBasedTextSearchWhereClauseColumnRefBuilder( _textSearchWhereClauseColumnRefBuilderDelegate );
    }
}
