package com.quadetro.aris.server.bl.logic.soadesigner.delete.impl;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteOptions;

import java.util.List;

/**
 * Container for the options used to do the deletion.
 */
public class SOADeleteOptionsImpl implements SOADeleteOptions {

	/**
	 * Sparse list of OIDs that should be deleted.
	 */
	private List<IOID> objectsToBeDeleted;

	/**
	 * Flag to determine whether or not the deletion shall only continue if the
	 * elements affected by the deletion are not actively on the repository for
	 * removal.
	 */
	private boolean safeDelete;

	/**
	 * Flag to determine whether or not the deletion shall delete SOA-Metamodel
	 * models that describe the current element.
	 */
	private boolean deleteDescribingModels;
	
	/**
	 * Flag to determine whether or not a safe delete should be performed when
	 * deleting describing models.
	 */
	private boolean safeDeleteModels;
	
	/**
	 * Flag to determine whether or not the deletion process should additionally
	 * clean up space held by the elements this deletion makes unused. Among
	 * these objects are, for example, software components hosting a deleted
	 * software service instance.
	 */	
	private boolean deleteReferencedObjects;

	/**
	 * Constructor for setting all options to false and no object list.
	 */
	public SOADeleteOptionsImpl() {
		// The object list starts as null, and every flag starts as false.
		this(null, false, false, false, false);
	}

	/**
	 * Copy constructor for an existing delete options object.
	 * 
	 * @param copyFrom
	 *            The options to copy.
	 */
	public SOADeleteOptionsImpl(SOADeleteOptions copyFrom) {
		// The copy shares the source's object list reference. Replacing the list on the copy
		// leaves the source alone, but changing the list's contents affects both.
		this(copyFrom.geTObjectsToBeDeleted(), copyFrom.getSafeDeleteOption(), copyFrom
				.getDeleteDescribingModels(), copyFrom.getSafeDeleteModels(), copyFrom.getDeleteReferencedObjects());
	}
	
	/**
	 * Constructs a <code>SOADeleteOptions</code> instance with the passed
	 * objects and options.
	 * 
	 * @param objectsToBeDeleted
	 *            Sparse list of AAOM-Identifiers to be used in the current
	 *            deletion.
	 * @param safeDelete
	 *            State of the option to do a safe delete.
	 * @param deleteDescribingModels
	 *            State of the option to delete the describing models.
	 * @param safeDeleteModels
	 *            State of the option to do a safe delete when deleting describing
	 *            models.
	 * @param deleteReferencedObjects
	 *            State of the option to delete SOA-Metamodel objects that would
	 *            become empty after the current delete service call.
	 */
	public SOADeleteOptionsImpl(List<IOID> objectsToBeDeleted, boolean safeDelete, boolean deleteDescribingModels,
			boolean safeDeleteModels, boolean deleteReferencedObjects) {
		// The list is stored by reference, not copied.
		this.objectsToBeDeleted = objectsToBeDeleted;
		this.safeDelete = safeDelete;
		this.deleteDescribingModels = deleteDescribingModels;
		this.safeDeleteModels = safeDeleteModels;
		this.deleteReferencedObjects = deleteReferencedObjects;
	}

	/**
	 * @see SOADeleteOptions#setObjectsToBeDeleted(List)
	 */
	public void setObjectsToBeDeleted(List<IOID> toBeDeleted) {
		// This replaces the reference only; the previous list is not modified.
		this.objectsToBeDeleted = toBeDeleted;
	}

	/**
	 * @see SOADeleteOptions#setSafeDeleteOption(boolean)
	 */
	public void setSafeDeleteOption(boolean value) {
		this.safeDelete = value;
	}

	/**
	 * @see SOADeleteOptions#setDeleteDescribingModels(boolean)
	 */
	public void setDeleteDescribingModels(boolean value) {
		this.deleteDescribingModels = value;
	}
	
	/**
	 * @see SOADeleteOptions#setSafeDeleteModeles(boolean)
	 */
	public void setSafeDeleteModeles(boolean value) {
		// This is the flag that getSafeDeleteModels returns.
		this.safeDeleteModels = value;
	}
	
	/**
	 * @see SOADeleteOptions#setDeleteReferencedObjects(boolean)
	 */
	public void setDeleteReferencedObjects(boolean value) {
		this.deleteReferencedObjects = value;
	}	

	/**
	 * @see SOADeleteOptions#getSafeDeleteOption()
	 */
	public boolean getSafeDeleteOption() {
		return safeDelete;
	}

	/**
	 * @see SOADeleteOptions#getDeleteDescribingModels()
	 */
	public boolean getDeleteDescribingModels() {
		return deleteDescribingModels;
	}

	/**
	 * @see SOADeleteOptions#getSafeDeleteModels()
	 */
	public boolean getSafeDeleteModels() {
		return safeDeleteModels;
	}
	
	/**
	 * @see SOADeleteOptions#getDeleteReferencedObjects()
	 */
	public boolean getDeleteReferencedObjects() {
		return deleteReferencedObjects;
	}	

	/**
	 * @see SOADeleteOptions#geTObjectsToBeDeleted()
	 */
	public List<IOID> geTObjectsToBeDeleted() {
		return objectsToBeDeleted;
	}
}
