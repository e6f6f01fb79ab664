/*
 * Pairs an object type table number with a UML subtype number and tests given numbers against
 * them. The package-private constructors mean instances are made inside this package, as in the
 * MappableARISObjectTypes tables.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping;

public final class MappableARISObjectType {
	
	/**
	 * Subtype given by the one-argument constructor.
	 */
	private static int DEFAULT_UML_SUB_TYPE = 0;
	
	private int mObjTypeTblNum;
	private int mUMLSubType;
	
	MappableARISObjectType( final int objTypeTblNum ) {
		this.mObjTypeTblNum = objTypeTblNum;
		this.mUMLSubType = MappableARISObjectType.DEFAULT_UML_SUB_TYPE;
	}
	
	MappableARISObjectType( final int objTypeTblNum, final int umlSubTypeNum ) {
		this.mObjTypeTblNum = objTypeTblNum;
		this.mUMLSubType = umlSubTypeNum;
	}
	
	public int getObjTypeTblNum() {
		return this.mObjTypeTblNum;
	}
	
	public int getUMLSubType() {
		return this.mUMLSubType;
	}
	
	/**
	 * Matches only when both numbers are equal; this overload does not override Object.equals.
	 */
	boolean equals( final int objTypeTblNum, final int umlSubTypeNum ) {
		return this.mObjTypeTblNum == objTypeTblNum && this.mUMLSubType == umlSubTypeNum;
	}
	
	/**
	 * Ignores the subtype, so an entry matches its type number whatever subtype it holds.
	 */
	boolean equals( final int objTypeTblNum ) {
		return this.mObjTypeTblNum == objTypeTblNum;
	}
	

}
