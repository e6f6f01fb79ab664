/*
 * Changes how inserts write BLOB and styled-document columns. A BLOB column gets a value
 * placeholder, a param setter and an after-operation. The after-operation's prepared writer
 * selects that column for the row and streams the bytes into it. A styled document is spread over
 * six physical columns, each with its own placeholder, all bound by one param setter.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.updeng.IInsertUpdateQueryBuilder;

class AORAARISInsertUpdateQueryBuilder extends AARISDefaultInsertUpdateQueryBuilder 
{
    protected AORAARISInsertUpdateQueryBuilder(IInsertUpdateQueryBuilder _delegate)
	{
		super(_delegate);
	}

	public void visitBLOBColumnMap(ABLOBColumnMap col) 
	{
		// The returned index is the placeholder position that the param setter binds.
		int nBlobHandleIndex = addColumnValuePairSQL(col.getPColumn().getName());
		// getAfterOperationCount is read before the writer is added at the end of this method, so
		// the setter receives the count as it stood before this column's writer.
		addParamFieldSetter(new AORAUpdateBLOBParamFieldSetter( getRecordClass(), col.getVColumn().getJavaFieldName(),
        													 col.getVColumn().isMandatory() , nBlobHandleIndex, getAfterOperationCount()));
		
		StringBuilder sQueryString = new StringBuilder(50);
		
		sQueryString.append("SELECT ");
		sQueryString.append(col.getPColumn().getName());
        sQueryString.append(" FROM ");
        sQueryString.append(getPhysTableName());
        // The row is found by ID. An archive query also filters by ASN, which adds a second
        // placeholder.
        sQueryString.append(" WHERE ID = ?");

        if (isForArchive())
        	sQueryString.append(" AND ASN = ?");

        // Example: for column DATA in table T outside archive mode, the SQL is "SELECT DATA FROM T
        // WHERE ID = ?".
        String sSQL = sQueryString.toString();
		addAfterOperation(new AORABLOBWriter(sSQL));
	}	
	
    public void visitStyledDocumentColumnMap
	(
		ABaseStyledDocumentColumnMap styledDocumentColumnMap
	)
	{
		// The cast assumes a fragment-based column map; any other map type fails with
		// ClassCastException.
		AFragmentBasedStyledDocumentColumnMap t_oStyledDocumentColumnMap = 
			(AFragmentBasedStyledDocumentColumnMap) styledDocumentColumnMap;

		// Placeholders are added in a fixed order: three fragment columns, then three CLOB
		// columns. The setter receives the indexes in that same order, so the two orders must
		// change together.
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
