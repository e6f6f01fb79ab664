/*
 * Represents a many-to-many relation resolved through a glue object type and two to-one relations.
 * The foreign-key fields and the reverse direction are not stored here but read on demand from
 * those to-one relations.
 */
package com.quadetro.dl.vschema.logic;

import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IManyToManyRelationMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.IToOneRelationMetadata;

public class AManyToManyRelationMetadata extends ASimpleRelationMetadata implements IManyToManyRelationMetadata {

    private IObjectMetadata 	m_glueObjectType ;
    private IToOneRelationMetadata 	m_fromRelation ,m_toRelation ;

	public AManyToManyRelationMetadata(
		String sName,
		IObjectMetadata targetObjectType,
		IObjectMetadata glueObjectType,
		IToOneRelationMetadata fromRelation,
		IToOneRelationMetadata toRelation) {
		super(RELATION_TYPE_MANY_TO_MANY, sName, targetObjectType) ;
		m_glueObjectType=glueObjectType ;
		m_fromRelation=fromRelation ;
		m_toRelation=toRelation ;

	}

	public IObjectMetadata getGlueObjectMetadata() {
		return m_glueObjectType ;
	}

	public IFieldMetadata getFromForeignKeyField() {
		// Reads the key from the from-relation on each call, so it reflects that relation's
		// current foreign key field.
		return m_fromRelation.getForeignkKeyField() ;
	}

	public IFieldMetadata getToForeignKeyField() {
		return m_toRelation.getForeignkKeyField() ;
	}

	public IManyToManyRelationMetadata getReverseManyToManyRelationMetadata() {
		// The reverse is the inverse of the to-relation, cast to many-to-many; if that inverse is
		// another relation type, the cast throws ClassCastException.
		return (IManyToManyRelationMetadata) m_toRelation.getInverseRelation() ;
	}

}
