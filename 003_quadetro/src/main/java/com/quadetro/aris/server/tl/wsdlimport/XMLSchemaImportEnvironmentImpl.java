/*
 * Holds the inputs of one XML schema import on top of ImportEnvironmentBase: the constructor
 * copies the requested schema URLs into a list and turns each uploaded schema data entry into a
 * SchemaDocument keyed by its location URL. The importer then looks documents up by location and
 * records the OIDs of imported schema elements through addSchemaOID, and callers read them back as
 * a copy once the import ends.
 */
package com.quadetro.aris.server.tl.wsdlimport;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData;
import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment;
import com.quadetro.aris.server.bl.logic.xmlschema.properties.XMLSchemaResourceBundle;
import com.quadetro.aris.server.common.ALocaleHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Implementation of {@link XMLSchemaImportEnvironment}.
 */
class XMLSchemaImportEnvironmentImpl extends ImportEnvironmentBase implements
		XMLSchemaImportEnvironment
{
	private boolean schemaDataReaderChecked = false;

	/**
	 * List of absolute URLs of all schema files that are part of the import and should be imported.
	 */
	private final ArrayList schemaURLs = new ArrayList();

	/**
	 * Map to associate document locations (schemaLocation attributes) with corresponding schema documents.
	 */
	private final HashMap schemaDocuments = new HashMap();

	/**
	 * Stores OIDs of all schema elements imported in the context.
	 */
	private final ArrayList schemaOIDs = new ArrayList();

	protected XMLSchemaImportEnvironmentImpl(final IArisDbSession database,
											 final IWritableProgressWithResult progress,
											 final boolean searchGlobal,
											 final VImportOptions importOptions,
											 final String[] schemaURLs,
											 final VXMLSchemaData[] schemaData) throws Exception

	{
		super(database, progress, searchGlobal, importOptions);

		initializeSchemaURLsList(schemaURLs);
		initializeSchemaDocumentsList(schemaData);
	}

	/**
	 * Each document's local file path is the transfer object's server directory plus the file
	 * name; entries sharing a location URL overwrite one another, so the last one wins.
	 */
	private void initializeSchemaDocumentsList(final VXMLSchemaData[] schemaData)
	{
		// VXMLSchemaData -> SchemaDocument
		schemaDocuments.clear();
		for (int i = 0; i < schemaData.length; i++)
		{
			final VXMLSchemaData singleData = schemaData[i];

			final IFileTransferBI wsdlFile = singleData.schemaDocument;
			final String localPath = wsdlFile.GetServerDirectory() + File.separator + wsdlFile.GetFileName();
			final File file = new File(localPath);
			final SchemaDocument schemaDocument = new SchemaDocument(singleData.loactionURL, singleData.containerDocument,
					singleData.targetNamespace, file);
			
			schemaDocuments.put(singleData.loactionURL, schemaDocument);
		}
	}

	/**
	 * Copies the given URLs as they are, keeping their order; a null array throws
	 * NullPointerException.
	 */
	private void initializeSchemaURLsList(final String[] schemaURLs)
	{
		this.schemaURLs.clear();
		for (int i = 0; i < schemaURLs.length; i++)
		{
			final String absoluteURL = schemaURLs[i];
			this.schemaURLs.add(absoluteURL);
		}
	}

	/**
	 * Read-only view over the map values, not a copy, so it reflects later changes to the map.
	 */
	public final Collection getAllSchemaDocuments()
	{
		return Collections.unmodifiableCollection(schemaDocuments.values());
	}

	public final List getSchemaURLs()
	{
		return Collections.unmodifiableList(schemaURLs);
	}


	/**
	 * Returns null when no document was registered under that location.
	 */
	public SchemaDocument getSchemaDocument(final String location)
	{
		return (SchemaDocument) this.schemaDocuments.get(location);
	}

	/**
	 * Skips OIDs already present by equals, keeping first-insertion order; the check scans the
	 * whole list.
	 */
	public final void addSchemaOID(final IOID oid)
	{
		if (!schemaOIDs.contains(oid))
		{
			schemaOIDs.add(oid);
		}
	}

	/**
	 * Returns a new list so callers can't alter the recorded OIDs.
	 */
	public List getSchemaOIDs()
	{
		return new ArrayList(schemaOIDs);
	}

	public boolean schemaDataReaderChecked() {
		return schemaDataReaderChecked;
	}

	public void setSchemaDataReaderChecked(boolean schemaDataReaderChecked) {
		this.schemaDataReaderChecked = schemaDataReaderChecked;
	}

	/**
	 * Uses the context's GUI locale, or the default GUI locale when the context has none.
	 */
	@Override
	public IResourceBundle getResourceBundle() {
		return XMLSchemaResourceBundle.getBundle(getUmlArisContext().getGuiLocale() != null ? getUmlArisContext().getGuiLocale() : ALocaleHelper.getDefaultGUILocale());
	}
}
