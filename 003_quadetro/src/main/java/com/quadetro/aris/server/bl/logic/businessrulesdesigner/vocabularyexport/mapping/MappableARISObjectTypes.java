/*
 * Holds fixed tables of mappable object types for three groups and offers linear membership checks
 * over them. The UML check compares both type number and subtype. The ERM and IE checks compare
 * only the type number. For example, containsMappableUMLObjectType(90, 3) is true but (90, 2) is
 * false. (187, 5) is also false because 187 was built with subtype 0. The number 17 passes both
 * the ERM and IE checks, while 175 passes only the ERM check.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping;

public final class MappableARISObjectTypes {
	
	public static MappableARISObjectType[] MAPPABLE_UML_OBJECT_TYPES = {
		
		new MappableARISObjectType( 187 ),
		new MappableARISObjectType( 90,  1),
		new MappableARISObjectType( 90,  3),
		new MappableARISObjectType( 90,  4)
	};
	
	static final MappableARISObjectType[] MAPPABLE_ERM_OBJ_TYPES = {
		
		new MappableARISObjectType( 17 ),
		new MappableARISObjectType( 175 )
	};
	
	static final MappableARISObjectType[] MAPPABLE_IE_OBJ_TYPES = {
		
		new MappableARISObjectType( 17 )
	};
	
	/**
	 * Private constructor, as the class holds only static tables and methods.
	 */
	private MappableARISObjectTypes(){}
	
	public static boolean containsMappableUMLObjectType( final int objTypeTblNum, final int umlSubType ) {
		for( MappableARISObjectType mappableARISObjectType : MAPPABLE_UML_OBJECT_TYPES ) {
			if ( mappableARISObjectType.equals(objTypeTblNum, umlSubType)) return true;
		}
		return false;
	}
	
	public static boolean containsMappableERMObjectType( final int objTypeTblNum ) {
		for( MappableARISObjectType mappableERMObjType : MAPPABLE_ERM_OBJ_TYPES ) {
			if ( mappableERMObjType.equals( objTypeTblNum ) ) return true;
		}
		return false;
	}
	
	public static boolean containsMappableIEObjectType( final int objTypeTblNum ) {
		for( MappableARISObjectType mappableIEObjType : MAPPABLE_IE_OBJ_TYPES ) {
			if ( mappableIEObjType.equals( objTypeTblNum ) ) return true;
		}
		return false;
	}
}
