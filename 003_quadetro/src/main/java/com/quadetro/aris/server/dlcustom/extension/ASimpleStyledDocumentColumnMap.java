/*
 * Holds the three physical columns behind one styled document field: plain text, its TNF form and
 * the styled text. The where-clause and text-search builders read the plain text and TNF columns
 * through these getters.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

public class ASimpleStyledDocumentColumnMap extends ABaseStyledDocumentColumnMap {
	
	private final APColumn m_PPlainTextValueColumn;
	private final APColumn m_PPlainTNFColumn;	
	private final APColumn m_PStyledTextValueColumn;

	public ASimpleStyledDocumentColumnMap(IFieldMetadata fieldMetadata,
			final APColumn pPlainTextValueColumn, final APColumn pPlainTNFColumn, final APColumn pStyledTextValueColumn) {
		super(fieldMetadata);
		m_PPlainTextValueColumn = pPlainTextValueColumn;
		m_PPlainTNFColumn = pPlainTNFColumn;	
		m_PStyledTextValueColumn = pStyledTextValueColumn;			
	}
	
	public APColumn getPPlainTextColumn(){
		return m_PPlainTextValueColumn;
	}
	
	public APColumn getPPlainTNFColumn(){
		return m_PPlainTNFColumn;
	}

	public APColumn getPStyledTextColumn(){
		return m_PStyledTextValueColumn;
	}
}
