/*
 * Holds a field spread over six physical columns: a fragment, a varchar and a clob column for the
 * text, and the same three for TNF. The whole group goes to a visitor's clob-string-with-format
 * handler, which reads each column through its own getter.
 */
package com.quadetro.dl.logic.metadata.mapping;

import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

/**
 * Class mapping CLOBs onto fragment, varchar and clob columns for text and TNF
 *
 */
public class AClobStringWithFormatColumnMap extends ABaseClobStringWithFormatColumnMap
{
	private APColumn m_PTextFragmentColumn;
	private APColumn m_PTextVarcharColumn;
	private APColumn m_PTextClobColumn;
	private APColumn m_PTNFFragmentColumn;
	private APColumn m_PTNFVarcharColumn;
	private APColumn m_PTNFClobColumn;

	/**
	 * The default factory fills these six slots from the column array in order, so callers must
	 * supply the columns in this order (text fragment, varchar, clob, then TNF fragment, varchar,
	 * clob); swapped entries would silently swap the columns.
	 */
	public AClobStringWithFormatColumnMap(	IFieldMetadata a_VColumn,
											APColumn a_PTextFragmentColumn,
											APColumn a_PTextVarcharColumn,
											APColumn a_PTextClobColumn,
											APColumn a_PTNFFragmentColumn,
											APColumn a_PTNFVarcharColumn,
											APColumn a_PTNFClobColumn)
	{
		super(a_VColumn);

		m_PTextFragmentColumn 	= a_PTextFragmentColumn;
		m_PTextVarcharColumn	= a_PTextVarcharColumn;
		m_PTextClobColumn		= a_PTextClobColumn;
		m_PTNFFragmentColumn 	= a_PTNFFragmentColumn;
		m_PTNFVarcharColumn 	= a_PTNFVarcharColumn;
		m_PTNFClobColumn 		= a_PTNFClobColumn;
	}

	public void accept(IVPVisitor a_Visitor)
	{
		a_Visitor.visitClobStringWithFormatColumnMap(this);
	}

	public APColumn getPTextFragmentColumn()
	{
		return m_PTextFragmentColumn;
	}
	public APColumn getPTextVarcharColumn()
	{
		return m_PTextVarcharColumn;
	}
	public APColumn getPTextClobColumn()
	{
		return m_PTextClobColumn;
	}
	public APColumn getPTNFFragmentColumn()
	{
		return m_PTNFFragmentColumn;
	}
	public APColumn getPTNFVarcharColumn()
	{
		return m_PTNFVarcharColumn;
	}
	public APColumn getPTNFClobColumn()
	{
		return m_PTNFClobColumn;
	}
}
