package com.quadetro.aris.server.bl.logic.soadesigner.delete;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.List;

/**
 * Describes one delete request: the IOIDs of the objects to remove, plus flags for safe deletion,
 * for deleting describing models, for safely deleting models and for deleting referenced objects.
 */
public interface SOADeleteOptions
{

	public void setObjectsToBeDeleted( List<IOID> objectstobedeleted );
	
	public void setSafeDeleteOption( boolean safeDelete );
	
	public void setDeleteDescribingModels( boolean deleteModels );

	/**
	 * Its getter is getSafeDeleteModels.
	 */
	public void setSafeDeleteModeles( boolean safeDeleteModels );
	
	public void setDeleteReferencedObjects( boolean deleteReferencedObjects );

	public boolean getSafeDeleteOption();

	public boolean getDeleteDescribingModels();

	public boolean getSafeDeleteModels();

	public boolean getDeleteReferencedObjects();
	
	/**
	 * Getter for the list given to setObjectsToBeDeleted.
	 */
	public List<IOID> geTObjectsToBeDeleted();
}
