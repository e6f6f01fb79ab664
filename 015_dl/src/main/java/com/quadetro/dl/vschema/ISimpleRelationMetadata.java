package com.quadetro.dl.vschema;

/**
 * A relation with a single target object type and an inverse.
 */
public interface ISimpleRelationMetadata  extends IRelationMetadata {
	/**
	 * Returns the object type to wich this foreign key field references to. 
	 */	
	IObjectMetadata getTargetObjectMetadata() ;
	
	/**
	 * Returns the inverse of this relation (referencing direction swaped). 
	 */	
	ISimpleRelationMetadata getInverseRelation() ;

}
