package com.quadetro.aris.server.bl.logic.xmlschema.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.EnvironmentBase;

import java.io.File;
import java.util.Collection;
import java.util.List;

public interface XMLSchemaImportEnvironment extends EnvironmentBase
{
	public IGroup getGroup();
	public boolean getSearchGlobal();

    public Collection getAllSchemaDocuments();

    public List getSchemaURLs();
    public SchemaDocument getSchemaDocument(String schemaURL);
    
    public void addSchemaOID(IOID schemaOID);
    public List getSchemaOIDs();
    
    public boolean schemaDataReaderChecked();
    public void setSchemaDataReaderChecked(boolean isChecked);

    /**
	 * Immutable class for storing one schema document of an exported schema.
	 * Holds references to the remote location of a schema, the location of
	 * the document where this schema was included (if this is an included schema),
	 * the target namespace of the schema, and the location of the schema.
	 */
	final public static class SchemaDocument
	{
		/**
		 * All fields are final and set once in the constructor. String and File are immutable, so
		 * instances can be shared freely.
		 */
		private final String locationURL;
		private final String containerDoc;
		private final File file;
		private final String targetNamespace;
		
		/**
		 * Constructs this object with the given parameters.
		 * @param locationURL	The schemaLocation attribute of the including schema location.
		 * @param containerDoc	The URL of the document where this schema is included into, or <code>null</code> for
		 * 						the schema given by the user initialy.
		 * @param targetNamespace	The target namespace of the schema.
		 * @param file			The file holding this schema.
		 */
		public SchemaDocument(String locationURL, String containerDoc, String targetNamespace, File file)
		{
			this.locationURL = locationURL;
			// A null container document is stored as an empty string. The initial schema therefore
			// reads back as "", never null. The other arguments are kept exactly as given, so the
			// target namespace may be null.
			this.containerDoc = (containerDoc != null) ? containerDoc : "";
			this.file = file;
			this.targetNamespace = targetNamespace;
		}
		
		/**
		 * Returns the URL given in the schemaLocation XML attribute.
		 * @return	the locationURL.
		 */
		public final String getLocationURL() { return this.locationURL; }
		
		/**
		 * Returns the URL of the document which contained the include or import statement for this schema.
		 * @return	the URL of the including document.
		 */
		public final String getContainerDoc() { return this.containerDoc; }
		
		/**
		 * Returns the file containing this schema.
		 * @return	the file containing this schema.
		 */
		public final File getFile() {return this.file; }
		
		/**
		 * Returns the target namespace of this schema.
		 * @return	the target namespace of this schema, may be <code>null</code>.
		 */
		public final String getTargetNamespace() { return this.targetNamespace; }
	}
}
