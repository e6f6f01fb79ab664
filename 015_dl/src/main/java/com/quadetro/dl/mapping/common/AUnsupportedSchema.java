/*
 * Stands in for a schema where only a name and a version are known. The two getters return the
 * constructor values. Every other ISchema method throws IllegalArgumentException with "invalid
 * schema", so only code that reads the name and version can use an instance.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

/**
 * special dummy class to be used for instance of schema interface;
 * only name and version are available
 */
public class AUnsupportedSchema implements ISchema {

	private String m_sName;
	private int m_nVersion;
	
	public AUnsupportedSchema(String sName, int nVersion) {
		m_sName = sName;
		m_nVersion = nVersion;
	}
	
	public String getName() {
		return m_sName;
	}
	
	public int getVersion() {
		return m_nVersion;
	}
	
	/**
	 * Metadata lookup, comparison, version checks and package settings all throw instead of
	 * returning defaults, so misuse surfaces at once.
	 */
	public int compareObjectTypes(IObjectMetadata md1, IObjectMetadata md2) {
		throw new IllegalArgumentException("invalid schema");
	}
	
	public IObjectMetadata[] getObjectMetadata() {
		throw new IllegalArgumentException("invalid schema");
	}
	
	public IObjectMetadata getObjectMetadata(int nObjectTypeNo)
			throws AObjectMetadataNotFoundException {
		throw new IllegalArgumentException("invalid schema");
	}
	
	public IObjectMetadata getObjectMetadata(String sObject)
			throws AObjectMetadataNotFoundException {
		throw new IllegalArgumentException("invalid schema");
	}

	public boolean isCurrentVersion() {
		throw new IllegalArgumentException("invalid schema");
	}

	public void verifyConstantDefintionClass(Class<?> aclass) {
		throw new IllegalArgumentException("invalid schema");
	}

	public String getRecordImplementationsPackage() {
		throw new IllegalArgumentException("invalid schema");
	}

	public void setRecordImplementationsPackage(String sPackage) {
		throw new IllegalArgumentException("invalid schema");
	}
}
