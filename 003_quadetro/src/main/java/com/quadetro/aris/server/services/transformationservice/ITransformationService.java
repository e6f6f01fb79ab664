package com.quadetro.aris.server.services.transformationservice;

import com.quadetro.aris.common.mt.common.AMTTransformationID;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Defines operations of the transformation server
 */
public interface ITransformationService extends Serializable {
	/**
	 * Adds a new transformation file to the file-storage and returns the success-status. If a file with the same GUID already exists, this file
	 * will be overwritten.
	 * 
	 * @param transformationID
	 *            identifies the transformation
	 * @param rlibData
	 *            rlib-File as Byte-Array to be added
	 * 
	 * @return true if transformation was added successfully and false in any other case
	 */
	public boolean addReleasedTransformation(AMTTransformationID transformationID, byte[] rlibData);

	/**
	 * Gets the requested transformation from the file-storage and returns the rlib-File as Byte-Array
	 * 
	 * @param transformationID
	 *            identifies the transformation
	 * 
	 * @return rlib-File as Byte-Array
	 */
	public byte[] getReleasedTransformation(AMTTransformationID transformationID);

	/**
	 * Gets all the given rlib-Files for the given databaseName as Byte-Array.
	 * 
	 * @param databaseName
	 *            used database (empty string means all databases)
	 * 
	 * @return rlib-Files as List of Byte-Arrays for given database.
	 */
	public ArrayList<byte[]> getAllReleasedTransformations(String databaseName);

	/**
	 * Deletes a rlib-file identified by given transformationID.
	 * 
	 * @param transformationID
	 *            transformation to be removed
	 * @return if transformation was deleted true otherwise false
	 */
	public boolean removeReleasedTransformation(AMTTransformationID transformationID);
}
