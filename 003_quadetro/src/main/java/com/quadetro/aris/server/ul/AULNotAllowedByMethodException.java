/*
 * Exception describing a value rejected by a filter. It carries the item kind, item type and
 * attribute or symbol type number, and builds a readable message from them. Constructors that take
 * numbers first chain to the code-only constructor, then store the numbers and overwrite the
 * message. The variants without an error code use the fixed code 30051. getMessage delegates to
 * getErrorMessage, so callers always see the stored text, and the parent's message only when that
 * text is null.
 */
package com.quadetro.aris.server.ul;

import com.quadetro.aris.common.AException;

public class AULNotAllowedByMethodException extends AULException {
	/**
	 * Default text. The code-only and code-with-cause constructors keep it; every other
	 * constructor replaces it.
	 */
	String	m_sErrorMessage		= "Not allowed by ARIS methodology!";
	
	/**
	 * These three stay 0 unless a number-taking constructor sets them.
	 */
	int		m_nAttrTypeNum;
	int		m_nItemKind;
	int		m_nItemType;
	
	public AULNotAllowedByMethodException(long lErrorCode) {
        // A null cause makes the parent's own message empty.
        super(lErrorCode, null);
	}
	
	public AULNotAllowedByMethodException(long lErrorCode, String sErrorMessage) {
		super(lErrorCode, null);
        // If this argument is null, getErrorMessage falls back to the parent's empty message.
        m_sErrorMessage = sErrorMessage;
	}
	
	public AULNotAllowedByMethodException(long lErrorCode, int nItemKind, int nItemType, int nAttrTypeNum) {
		this(lErrorCode);
		m_nItemKind = nItemKind;
		m_nItemType = nItemType;
		m_nAttrTypeNum = nAttrTypeNum;
		// Example: type number 5, kind 2, type 7 gives "The TypeNum 5 for the ItemKind 2 and the
		// ItemType 7 is not allowed by the Filter!".
		m_sErrorMessage = new StringBuffer( "The TypeNum " ).append(nAttrTypeNum).append(" " ).
		append("for the ItemKind ").append(nItemKind).append(" and the ItemType ").
		append(nItemType).append(" is not allowed by the Filter!").toString();
		
	}
	
	public AULNotAllowedByMethodException(int nItemKind, int nItemType, int nAttrTypeNum) {
		// Uses code 30051 and the SymbolTypeNum wording.
		this(30051L);
		m_nItemKind = nItemKind;
		m_nItemType = nItemType;
		m_nAttrTypeNum = nAttrTypeNum;
		m_sErrorMessage = new StringBuffer( "The SymbolTypeNum " ).append(nAttrTypeNum).append(" " ).
		append("for the ItemKind ").append(nItemKind).append(" and the ItemType ").
		append(nItemType).append(" is not allowed by the Filter!").toString();
		
	}
	
	public AULNotAllowedByMethodException(long lErrorCode, int nItemKind, int nItemType){
		this(lErrorCode);
		m_nItemKind = nItemKind;
		m_nItemType = nItemType;
		// Leaves m_nAttrTypeNum at 0, so getAttrTypeNum returns 0 for this variant.
		m_sErrorMessage = new StringBuffer( "The Item " ).append(nItemKind).append(" with the ItemType ").
		append(nItemType).append(" is not allowed by the Filter!").toString();
		
	}
	
	public AULNotAllowedByMethodException(long lErrorCode, AException predecessor) {
		// The default text stays set, so getMessage reports it rather than the cause's message.
		super(lErrorCode, predecessor);
	}
	
	public AULNotAllowedByMethodException(long lErrorCode, int nItemKind, int nItemType, int nAttrTypeNum, String attrName) {
		this(lErrorCode);
		m_nItemKind = nItemKind;
		m_nItemType = nItemType;
		m_nAttrTypeNum = nAttrTypeNum;
		// attrName goes in parentheses after the number, for example "The AttrTypeNum 5(Name) for
		// ...". A null name appends the text "null".
		m_sErrorMessage = new StringBuffer( "The AttrTypeNum " ).append(nAttrTypeNum).append("(").append(attrName).append(")").append(" " ).
		append("for the ItemKind ").append(nItemKind).append(" and the ItemType ").
		append(nItemType).append(" is not allowed by the Filter!").toString();
		
	}
	
	public AULNotAllowedByMethodException(int nItemKind, int nItemType, int nAttrTypeNum, String attrName) {
		this(30051L);
		m_nItemKind = nItemKind;
		m_nItemType = nItemType;
		m_nAttrTypeNum = nAttrTypeNum;
		m_sErrorMessage = new StringBuffer( "The SymbolTypeNum " ).append(nAttrTypeNum).append("(").append(attrName).append(")").append(" " ).
		append("for the ItemKind ").append(nItemKind).append(" and the ItemType ").
		append(nItemType).append(" is not allowed by the Filter!").toString();
		
	}
	
	public int getAttrTypeNum() {
		return m_nAttrTypeNum;
	}
	
	public int getItemKind() {
		return m_nItemKind;
	}
	
	public int getItemType() {
		return m_nItemType;
	}
	
    public String getErrorMessage() {
        if (m_sErrorMessage == null) {
    		return super.getMessage();
    	}
    	else {
    		return m_sErrorMessage;
    	}
    }
    
	@Override
	public String getMessage() {
		return getErrorMessage();
	}
}
