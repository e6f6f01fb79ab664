/*
 * Builds the SQL Server form of an UPDATE statement for large-text fields. Each visit method
 * appends a column-value pair for every physical column the mapped field uses. It then registers a
 * parameter setter that later binds the record field at the positions those appends returned.
 * Plain CLOB fields use one column, and formatted CLOB strings use six.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IMappingContext;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;

public class ASQLSRVUpdateUpdateQueryBuilder extends AUpdateUpdateQueryBuilder 
{
	public ASQLSRVUpdateUpdateQueryBuilder( IJDBCBasedMapping mapping,
	                                        IMappingContext context ) 
    {
		super( mapping, context );
	}
	

	public void visitCLOBColumnMap( ACLOBColumnMap cmap ) 
    {
		
        // addColumnValuePairSQL appends the pair and returns its parameter index, which the setter
        // is given so it binds the value to that same placeholder.
        int nPColIndex = addColumnValuePairSQL(cmap.getPColumn().getName());
        
		addParamFieldSetter( new ASQLSRVUpdateSimpleCLOBParamFieldSetter( getRecordClass(),
		                                                         cmap.getVColumn().getJavaFieldName(),
		                                                         cmap.getVColumn().isMandatory(),
		                                                         nPColIndex ) );
	}
	
    public void visitClobStringWithFormatColumnMap( ABaseClobStringWithFormatColumnMap cmap ) 
    {
		
        // The cast throws ClassCastException if another subclass of the base map is passed; only
        // the concrete map exposes the six physical columns used below.
        AClobStringWithFormatColumnMap realcmap = ( AClobStringWithFormatColumnMap )cmap;

        // The six pairs are added in this order and the setter constructor takes the returned
        // indices positionally in the same order, so swapping two calls or two arguments would
        // bind a value to another column.
        int nTextFragIndex = addColumnValuePairSQL(realcmap.getPTextFragmentColumn().getName());
        int nTextVarcharIndex = addColumnValuePairSQL(realcmap.getPTextVarcharColumn().getName());
        int nTextClobIndex = addColumnValuePairSQL(realcmap.getPTextClobColumn().getName());
        int nTnfFragIndex = addColumnValuePairSQL(realcmap.getPTNFFragmentColumn().getName());
        int nTnfVarcharIndex = addColumnValuePairSQL(realcmap.getPTNFVarcharColumn().getName());
        int nTnfClobIndex = addColumnValuePairSQL(realcmap.getPTNFClobColumn().getName());
        
		addParamFieldSetter( new ASQLSRVUpdateTNFCLOBParamFieldSetter( getRecordClass(),
		                                                            cmap.getVColumn().getJavaFieldName(),
		                                                            cmap.getVColumn().isMandatory(),
                                                                    nTextFragIndex,
                                                                    nTextVarcharIndex,
                                                                    nTextClobIndex,
                                                                    nTnfFragIndex,
                                                                    nTnfVarcharIndex,
                                                                    nTnfClobIndex ) );
	}
}
