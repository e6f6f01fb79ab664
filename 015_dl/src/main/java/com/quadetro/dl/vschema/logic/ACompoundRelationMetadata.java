/*
 * Holds a compound relation that groups several member relations under one name, with its type
 * fixed to RELATION_TYPE_COMPOUND; the member array is copied both when stored and when handed
 * out.
 */
package com.quadetro.dl.vschema.logic;

import com.quadetro.dl.vschema.ICompoundRelationMetadata;
import com.quadetro.dl.vschema.IRelationMetadata;

public class ACompoundRelationMetadata extends ARelationMetadata implements ICompoundRelationMetadata {

    private  IRelationMetadata[] m_arMemberRelationMetadata ;

	public ACompoundRelationMetadata(
		String sName,
		IRelationMetadata[] arMemberRelationMetadata) {
			super(RELATION_TYPE_COMPOUND, sName) ;
			// Copying the array keeps later changes to the caller's array out of this object; the
			// member objects themselves stay shared.
			m_arMemberRelationMetadata=arMemberRelationMetadata.clone() ;
	
	}

	/**
	 * @see com.quadetro.dl.vschema.ICompoundRelationMetadata#getMember()
	 */
	public IRelationMetadata[] getMember() {
		// Each call returns a fresh copy, so callers can reorder or overwrite it without changing
		// the stored members.
		return  m_arMemberRelationMetadata.clone() ;
	}

}
