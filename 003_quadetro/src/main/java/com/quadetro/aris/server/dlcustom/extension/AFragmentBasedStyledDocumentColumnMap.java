package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

/**
 * This class is a column map that consists of pairs of columns which are both Fragment based columns.
 */
public class AFragmentBasedStyledDocumentColumnMap extends ABaseStyledDocumentColumnMap {

	/** The <code>PColumn</code> sotring a plain text fragment of the document. */
	private final APColumn m_PPlainTextFragmentColumn;
    /** The <code>PColumn</code> sotring a plain text fragment of the document, TNF encoded. */
    private final APColumn m_PPlainTNFFragmentColumn;
	/** The <code>PColumn</code> sotring a styled text fragment of the document. */
	private final APColumn m_PStyledTextFragmentColumn;

	/** The <code>PColumn</code> storing the plain text of the document. */
	private final APColumn m_PPlainTextClobColumn;
    /** The <code>PColumn</code> storing the plain text of the document, TNF encoded. */
    private final APColumn m_PPlainTNFClobColumn;
	/** The <code>PColumn</code> storing the styled text of the document. */
	private final APColumn m_PStyledTextClobColumn;

	/**
	 * Creates new column map.
	 * 
	 * @param vField is the field that should contain the mapped column.
	 * @param pPlainTextFragmentColumn The <code>PColumn</code> that should store the plain text fragment.
     * @param pPlainTNFFragmentColumn The <code>PColumn</code> that should store the plain text fragment, TNF-encoded.
	 * @param pPlainTextClobColumn The <code>PColumn</code> that should store the plain text.
     * @param pPlainTNFClobColumn The <code>PColumn</code> that should store the plain text, TNF-encoded.
	 * @param pStyledTextFragmentColumn The <code>PColumn</code> that should store the styling information fragment.
	 * @param pStyledTextClobColumn The <code>PColumn</code> that should store the styling information clob.
	 */
	public AFragmentBasedStyledDocumentColumnMap(	IFieldMetadata vField,
                                                 APColumn pPlainTextFragmentColumn,
                                                 APColumn pPlainTNFFragmentColumn,
                                                 APColumn pStyledTextFragmentColumn,
                                                 APColumn pPlainTextClobColumn,
                                                 APColumn pPlainTNFClobColumn,
                                                 APColumn pStyledTextClobColumn) {
		// Argument order is the fragment columns (plain, TNF plain, styled) followed by the CLOB
		// columns in the same order. Every argument is an APColumn, so a swap compiles silently.
		super(vField);
		// Plain text, TNF plain text and styled text each get a fragment column and a CLOB column,
		// six columns in all.
		this.m_PPlainTextFragmentColumn = pPlainTextFragmentColumn;
        this.m_PPlainTNFFragmentColumn = pPlainTNFFragmentColumn;
		this.m_PStyledTextFragmentColumn = pStyledTextFragmentColumn;
		this.m_PPlainTextClobColumn = pPlainTextClobColumn;
        this.m_PPlainTNFClobColumn = pPlainTNFClobColumn;
		this.m_PStyledTextClobColumn = pStyledTextClobColumn;
	}

	/**
	 * Returns the <code>PColumn</code> storing the plain text fragment.
	 */
	public APColumn getPPlainTextFragmentColumn() {
		// Its length is the fragment limit the text-search builder uses twice: in the LENGTH test
		// of the SQL and to truncate the bound fragment parameter.
		return this.m_PPlainTextFragmentColumn;
	}

    /**
     * Returns the <code>PColumn</code> storing the plain text fragment, TNF-encoded.
     */
    public APColumn getPPlainTNFFragmentColumn() {
        return this.m_PPlainTNFFragmentColumn;
    }

	/**
	 * Returns the <code>PColumn</code> storing the styling information fragment.
	 */
	public APColumn getPStyledTextFragmentColumn() {
		return this.m_PStyledTextFragmentColumn;
	}

	/**
	 * Returns the <code>PColumn</code> storing the plain text.
	 */
	public APColumn getPPlainTextClobColumn() {
		// Holds the full plain text. Text search compares it with LIKE only where it is not NULL.
		return this.m_PPlainTextClobColumn;
	}

    /**
     * Returns the <code>PColumn</code> storing the plain text, TNF-encoded.
     */
    public APColumn getPPlainTNFClobColumn() {
        return this.m_PPlainTNFClobColumn;
    }

	/**
	 * Returns the <code>PColumn</code> storing styling information.
	 */
	public APColumn getPStyledTextClobColumn() {
		return this.m_PStyledTextClobColumn;
	}

}
