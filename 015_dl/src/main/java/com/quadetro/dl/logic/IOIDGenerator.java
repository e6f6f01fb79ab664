package com.quadetro.dl.logic;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLOID;

import java.util.Map;

/**
 * Defines the interface of an OID generator.
 */
public interface IOIDGenerator {

	/**
	 * Creates an object id based on the specified parameters.
	 * @param nTableID the table id.
	 * @param nRecordType the record typ.
	 * @return the object id.
	 * @throws DLException DL exception
	 */
	public abstract IDLOID createNewOID(int nTableID, short nRecordType) throws DLException;
	
	/**
	 * Close this generator and all associated resources.
	 */
	public abstract void close();
	
	/**
	 * Backup state of OID generator
	 */
	public abstract Map<String,String> backup() throws DLException;
	
	/**
	 * Restore state of OID generator 
	 */
	public abstract void restore(Map<String,String> initData) throws DLException;
}
