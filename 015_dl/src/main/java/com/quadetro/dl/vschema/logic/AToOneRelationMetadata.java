package com.quadetro.dl.vschema.logic;

import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.IToOneRelationMetadata;

/**
 * Implementation of the to-one-relation meta data.
 */
public class AToOneRelationMetadata extends ASimpleRelationMetadata implements IToOneRelationMetadata {
	
	/** The foreign key field, this relation is based on.*/
	private IFieldMetadata m_foreignKeyField;
	
	
	/**
	 * Ctor.
	 * 
	 * @param name Relation name.
	 * @param targetObjectType The object type, the relation references to.
	 * @param foreignKeyField The foreign key field, the relation is based on.
	 */
	public AToOneRelationMetadata (String name, IObjectMetadata targetObjectType, IFieldMetadata foreignKeyField) {
		// RID is fixed at 0. The reader never assigns a RID to to-one relations.
		super(0, name, targetObjectType);

		// The reader supplies a field of the owning object type, checked to reference the same
		// target if it references any.
		m_foreignKeyField = foreignKeyField;
	}

	@Override
	public IFieldMetadata getForeignkKeyField() {
		return m_foreignKeyField;
	}
}
