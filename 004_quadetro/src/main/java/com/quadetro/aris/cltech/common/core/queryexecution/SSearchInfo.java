package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

//---------------------------------------------------------------------------
/**
* Daten für die Symbolsuche
* -----------------------------------------------------
* Alle verfügbaren Merkmale der Symbolsuche
*/
public class SSearchInfo
	implements Serializable,
			ICLObject
	{
	//	instance variables
	/**
	* Specifies type of objects to search for
	*/
	public ItemKind m_SearchKind;

	/**
	* Acceptable type numbers of the searched item kind
	*/
	public int m_SearchKindTypeNums[];

	/**
	 * Kept separate from m_SearchKindTypeNums. The constructor takes the two int arrays in this
	 * order, so swapped arguments still compile.
	 */
	public int m_SymbolTypeNums[];

	/**
	* Optionale Filterung nach dem Namen
	*/
	public STextMatch m_NameMatch;

	/**
	* Art der Verknüpfung der Attributmatches
	*/
	public AttrMatchOp m_AttrMatchOp;

	/**
	* Liste von Matchtypen für Attribute
	*/
	public SAttrMatch m_ResultAttrMatches[];

	//	constructors
	public SSearchInfo ()
	{
	}

	/**
	 * All arrays and objects are stored by reference; a no-argument instance has every reference
	 * field null.
	 */
	public SSearchInfo (
		ItemKind searchKind,
		int searchKindTypeNums[],
		int symbolTypeNums[],
		STextMatch nameMatch,
		AttrMatchOp attrMatchOp,
		SAttrMatch resultAttrMatches[] )
	{
		m_SearchKind = searchKind;
		m_SearchKindTypeNums = searchKindTypeNums;
		m_SymbolTypeNums = symbolTypeNums;
		m_NameMatch = nameMatch;
		m_AttrMatchOp = attrMatchOp;
		m_ResultAttrMatches = resultAttrMatches;
	}

	/**
	* Return the CLID of this object
	*/
	public String _getCLID ()
	{
		return "IDL:queryexecution/SSearchInfo:1.0";
	}

    static final long serialVersionUID = 6219506628071648644L;
}
