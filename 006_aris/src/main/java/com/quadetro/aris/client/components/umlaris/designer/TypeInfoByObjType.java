/*
 * Holds an item's kind, type and subtype numbers together with the subtype values that can be
 * chosen for it, which the cell editor offers in its browse dialog.
 */
package com.quadetro.aris.client.components.umlaris.designer;

import java.util.ArrayList;

public class TypeInfoByObjType
{
	public int m_nItemKindNum;
	public int m_nItemTypeNum;
	public int m_nSubType;
	/**
	 * The cell editor casts each entry to Integer.
	 */
	public ArrayList m_listSubTypeValues;
	
	
	public TypeInfoByObjType(int nKind , int nType, int nSubType)
	{
		
		this.m_nItemKindNum  	= nKind;
		this.m_nItemTypeNum 	= nType;
		this.m_nSubType 		= nSubType;
		this.m_listSubTypeValues = new ArrayList();
	}
	
	/**
	 * The numbers are copied and the subtype list is a new ArrayList, so adding or removing values
	 * leaves the source untouched, though the entries themselves are shared.
	 */
	public TypeInfoByObjType(TypeInfoByObjType aTypeInfoByObjType)
	{
		this.m_nItemKindNum  	= aTypeInfoByObjType.m_nItemKindNum;
		this.m_nItemTypeNum 	= aTypeInfoByObjType.m_nItemTypeNum;
		this.m_nSubType 		= aTypeInfoByObjType.m_nSubType;
		this.m_listSubTypeValues =  new ArrayList(aTypeInfoByObjType.m_listSubTypeValues);
	}
}
