package com.quadetro.dl.vschema.logic;

import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.IOneToManyRelationMetadata;

/**
 * Metadata of a one-to-many relation.
 */
public class AOneToManyRelationMetadata extends ASimpleRelationMetadata
	implements IOneToManyRelationMetadata {
	
	/**
	 * Fixed at construction; this class has no setter for it.
	 */
	private boolean m_bIsOnDeleteCascade;

	/**
	 * Constructor.
	 * @param strName      Logical name of this relation
	 * @param omdTarget Object type on DESTINATION side of this relation.
	 * @param bIsOnDeleteCascade whether deletes cascade along this relation
	 */
	public AOneToManyRelationMetadata(String strName, IObjectMetadata omdTarget, boolean bIsOnDeleteCascade) {
		super(1, strName, omdTarget);
		
		m_bIsOnDeleteCascade = bIsOnDeleteCascade;
	}
	
	public boolean isOnDeleteCascade() {
		return m_bIsOnDeleteCascade;
	}

}
