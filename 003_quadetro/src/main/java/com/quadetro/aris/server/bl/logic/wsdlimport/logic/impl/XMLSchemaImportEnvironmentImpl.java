package com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.EnvironmentBase;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Environment for xml schema import and processing.
 * 
 */
public class XMLSchemaImportEnvironmentImpl extends EnvironmentBaseImpl implements XMLSchemaImportEnvironment {

    private final IGroup group;
    /**
     * Each environment holds exactly one schema document, and every schema query below answers
     * from it.
     */
    private final SchemaDocument schemaDocument;
    private final Set messages = new HashSet();
    private boolean searchGlobal = true;

    /**
     * @param workEnv
     * @param group
     * @param file
     * @param parentURL
     * @param searchGlobal
     */
    public XMLSchemaImportEnvironmentImpl(EnvironmentBase workEnv, IGroup group, File file,
            String parentURL, boolean searchGlobal) {
        // Shares the SOA environment and progress of workEnv. Disposing this instance also
        // disposes workEnv's SOA environment.
        super(workEnv);
        this.group = group;
        // file must not be null. Its name becomes the document name.
        schemaDocument = new SchemaDocument(file.getName(), "",
                parentURL, file);
        this.searchGlobal = searchGlobal;
    }

    public IResourceBundle getResourceBundle() {
        // Always returns null, so callers must not expect a bundle from this environment.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment
     * #getGroup()
     */
    public IGroup getGroup() {
        return group;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment
     * #getSearchGlobal()
     */
    public boolean getSearchGlobal() {
        return searchGlobal;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment
     * #getAllSchemaDocuments()
     */
    @Override
    public Collection getAllSchemaDocuments() {
        // Builds a new one-element list on each call, so callers may modify it without affecting
        // this environment.
        List docs = new ArrayList();
        docs.add(schemaDocument);

        return docs;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment
     * #getSchemaURLs()
     */
    public List getSchemaURLs() {
        // A one-element list holding the location URL of the single document, in a new list on
        // each call.
        List docs = new ArrayList();
        docs.add(schemaDocument.getLocationURL());
        return docs;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment
     * #getSchemaDocument(java.lang.String)
     */
    public SchemaDocument getSchemaDocument(String schemaLocationURL) {
        // Exact string match on the location URL. Any other URL, including null, yields null.
        if (schemaDocument.getLocationURL().equals(schemaLocationURL)) {
            return schemaDocument;
        }

        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment
     * #addSchemaOID(com.quadetro.aris.common.datatypes.IOID)
     */
    public void addSchemaOID(IOID datamodelOID) {
        // do nothing. We do not need this information for the import in general

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment
     * #getSchemaOIDs()
     */
    public List getSchemaOIDs() {
        // do nothing. We do not need this information for the import in general
        return Collections.EMPTY_LIST;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment
     * #schemaDataReaderChecked()
     */
    public boolean schemaDataReaderChecked() {
        // do nothing. We do not need this information for the import in general
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment
     * #setSchemaDataReaderChecked(boolean)
     */
    public void setSchemaDataReaderChecked(boolean schemaDataReaderChecked) {
        // do nothing. We do not need this information for the import in general
    }

}
