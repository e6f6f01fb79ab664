/*
 * Writes a column reference of the form alias.column into the shared buffer for a WHERE clause
 * when the field is a formatted CLOB string. Only a fragment column is referenced, and the
 * inherited mode flag picks the text or the TNF variant.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;

public class ASQLSRVWhereClauseColumnRefBuilder extends AWhereClauseColumnRefBuilder 
{
	public ASQLSRVWhereClauseColumnRefBuilder( IJDBCBasedMapping mapping,
	                                           String sAlias,
	                                           StringBuffer sBuffer ) 
    {
		super( mapping, sAlias, sBuffer );
	}

	
    public void visitClobStringWithFormatColumnMap( ABaseClobStringWithFormatColumnMap cmap ) 
    {
		
        AClobStringWithFormatColumnMap realcmap = ( AClobStringWithFormatColumnMap )cmap;
        
		m_sBuffer.append( m_sAlias );
		m_sBuffer.append( '.' );
		// With m_bTNFMode false the text fragment column is written, with it true the TNF fragment
		// column.
		if (!m_bTNFMode) 
        {
			m_sBuffer.append( realcmap.getPTextFragmentColumn().getName() );
		} 
        else 
        {
			m_sBuffer.append( realcmap.getPTNFFragmentColumn().getName() );
		}
	}
}
