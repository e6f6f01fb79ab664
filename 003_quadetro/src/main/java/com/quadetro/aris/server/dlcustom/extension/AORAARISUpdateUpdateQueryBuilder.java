/*
 * Does for update statements what AORAARISInsertUpdateQueryBuilder does for inserts. A BLOB column
 * becomes a placeholder, a param setter and an after-operation that rewrites the row's BLOB
 * through a SELECT. A styled document is bound across three fragment and three CLOB columns by a
 * single param setter.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateUpdateQueryBuilder;

class AORAARISUpdateUpdateQueryBuilder extends AARISDefaultUpdateUpdateQueryBuilder
{
    protected AORAARISUpdateUpdateQueryBuilder(IUpdateUpdateQueryBuilder _delegate)
    {
        super(_delegate);
    }

	public void visitBLOBColumnMap(ABLOBColumnMap col) 
	{
		// This index is the placeholder the param setter later binds for this BLOB.
		int nBlobHandleIndex = addColumnValuePairSQL(col.getPColumn().getName());

		// The after-operation count is taken before this column's writer is added below, so the
		// setter gets the count as it stood just before that writer.
		addParamFieldSetter(new AORAUpdateBLOBParamFieldSetter  ( getRecordClass(), col.getVColumn().getJavaFieldName(),
                                                                  col.getVColumn().isMandatory() , nBlobHandleIndex, getAfterOperationCount()));
		
		StringBuilder sQueryString = new StringBuilder(50);
		
		sQueryString.append("SELECT ");
		sQueryString.append(col.getPColumn().getName());
        sQueryString.append(" FROM ");
        sQueryString.append(getPhysTableName());
        // The SELECT locates the row by ID. Archive mode adds an ASN condition and with it a
        // second parameter.
        sQueryString.append(" WHERE ID = ?");

        if (isForArchive())
        	sQueryString.append(" AND ASN = ?");

        // Example: column DATA of table T in archive mode gives "SELECT DATA FROM T WHERE ID = ?
        // AND ASN = ?".
        String sSQL = sQueryString.toString();
		addAfterOperation(new AORABLOBWriter(sSQL));
	}	

    public void visitStyledDocumentColumnMap
	(
		ABaseStyledDocumentColumnMap styledDocumentColumnMap
	)
	{
		// Only a fragment-based column map is accepted here; any other subclass fails with
		// ClassCastException.
		AFragmentBasedStyledDocumentColumnMap t_oStyledDocumentColumnMap = 
			(AFragmentBasedStyledDocumentColumnMap) styledDocumentColumnMap;

		// The six placeholder indexes are collected in a fixed order and passed to the setter in
		// that order. Reordering one side without the other would bind the wrong columns.
		int nTmpPlainTextFragmentParameterIndex = 
			addColumnValuePairSQL
			( 
				t_oStyledDocumentColumnMap.getPPlainTextFragmentColumn().getName() 
			);
		int nTmpPlainTNFFragmentParameterIndex = 
			addColumnValuePairSQL
			( 
				t_oStyledDocumentColumnMap.getPPlainTNFFragmentColumn().getName() 
			);
		int nTmpStyledTextFragmentParameterIndex = 
			addColumnValuePairSQL
			( 
				t_oStyledDocumentColumnMap.getPStyledTextFragmentColumn().getName() 
			);
			
		int nTmpPlainTextClobParameterIndex = 
			addColumnValuePairSQL
			( 
				t_oStyledDocumentColumnMap.getPPlainTextClobColumn().getName() 
			);
		int nTmpPlainTNFClobParameterIndex = 
			addColumnValuePairSQL
			( 
				t_oStyledDocumentColumnMap.getPPlainTNFClobColumn().getName() 
			);
		int nTmpStyledTextClobParameterIndex = 
			addColumnValuePairSQL
			( 
				t_oStyledDocumentColumnMap.getPStyledTextClobColumn().getName() 
			);

		addParamFieldSetter
		(
			new AFragmentBasedByteSensitiveUpdateStyledDocumentParamFieldSetter
			( 
				getRecordClass(), 
				styledDocumentColumnMap.getVColumn().getJavaFieldName(),
				styledDocumentColumnMap.getVColumn().isMandatory(),
				nTmpPlainTextFragmentParameterIndex,
				nTmpPlainTNFFragmentParameterIndex,
				nTmpStyledTextFragmentParameterIndex,
				nTmpPlainTextClobParameterIndex,
				nTmpPlainTNFClobParameterIndex,
				nTmpStyledTextClobParameterIndex 
			)
		);
	}		
}
