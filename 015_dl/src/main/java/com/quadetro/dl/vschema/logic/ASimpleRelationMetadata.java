package com.quadetro.dl.vschema.logic;

import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISimpleRelationMetadata;

/**
 * Common functionality of simple relation meta data.
 */
public class ASimpleRelationMetadata extends ARelationMetadata implements ISimpleRelationMetadata {
	
	/** The target object type of the relation.*/
	private IObjectMetadata m_targetObjectTpye;
	/** The inverse relation, that is set after the relation was initialized.*/
	private ISimpleRelationMetadata m_inverseRelation;
	
	/**
	 * Ctor.
	 * 
	 * @param rid Relation id.
	 * @param name Relation name.
	 * @param targetObjectType The object type, the relation references to.
	 */
	public ASimpleRelationMetadata (int rid, String name, IObjectMetadata targetObjectType) {
		super (rid, name);
		
		m_targetObjectTpye = targetObjectType;
		// Stays null until the reader links a one-to-many or many-to-many relation to it. A to-one
		// relation that no such relation names keeps null.
		m_inverseRelation = null;
	}

	@Override
	public IObjectMetadata getTargetObjectMetadata() {
		return m_targetObjectTpye;
	}

	@Override
	public ISimpleRelationMetadata getInverseRelation() {
		return m_inverseRelation;
	}


	/**
	 * Set the inverse relation.
	 * 
	 * @param inverseRelation The inverse of this relation.
	 */
	public void setInverseRelation (ISimpleRelationMetadata inverseRelation) {
		// Overwrites any earlier value, so the last caller wins.
		m_inverseRelation = inverseRelation;
	}
}
