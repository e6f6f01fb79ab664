package com.quadetro.dl.logic.metadata;

/** The version of a schema, i.e. name and integer version number
 * 
 *
 */
public class ASchemaVersion {
	private final String m_sSchemaName;
	private final int m_nVersion;
	
	public ASchemaVersion( String pSchemaName, int pVersion) {
		m_sSchemaName = pSchemaName;
		m_nVersion = pVersion;
	}
	/** The schema name as defined in the metadata model
	 * 
	 * @return The schema name
	 */
	public String getName() {
		return m_sSchemaName;
	}

	/** The integer version number as defined in the metadata model
	 * 
	 * @return The integer version number
	 */
	public int getVersion() {
		return m_nVersion;
	}

	/**
	 * Two versions are equal only if both name and number match. The name must be non-null.
	 */
	public boolean equals( Object pObject ) {
		if (pObject != null) {
			if (pObject instanceof ASchemaVersion) {
				ASchemaVersion rhs = (ASchemaVersion) pObject;
				return m_nVersion == rhs.m_nVersion && m_sSchemaName.equals( rhs.m_sSchemaName );
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	public int hashCode() {
		// This stays consistent with equals. For example, version 2 adds 226 to the name's hash.
		return m_sSchemaName.hashCode() + m_nVersion * 113;
	}
	
	public String toString() {
		// This produces, for example, "[name=S,version=3]".
		StringBuffer oBuffer = new StringBuffer();
		oBuffer.append("[");
		oBuffer.append("name=");
		oBuffer.append( m_sSchemaName );
		oBuffer.append(",version=");
		oBuffer.append(m_nVersion);
		oBuffer.append("]");
		return oBuffer.toString();
	}
}
