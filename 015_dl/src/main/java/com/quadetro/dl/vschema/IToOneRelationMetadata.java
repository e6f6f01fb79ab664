package com.quadetro.dl.vschema;

/**
 * A to-one relation is carried by exactly one foreign key field.
 */
public interface IToOneRelationMetadata extends ISimpleRelationMetadata {

	/**
	 * Returns the foreign key field for this relation. 
	 */	
	IFieldMetadata getForeignkKeyField() ;
	

}
