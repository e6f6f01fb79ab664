/*
 * Castor URIResolver that maps schema references to local files. resolve first builds a URI,
 * resolving it against the base when relative. The XML Schema namespace URI maps to the schema XSD
 * from SchemaDataLoader; any other URI is looked up in the SchemaMap, then in SchemaDataLoader by
 * the unresolved string. Each hit is wrapped in MyURILocation, which reads the local file while
 * reporting a URI to Castor. Syntax errors and misses raise localized URIExceptions.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.utils;

import com.quadetro.aris.server.bl.logic.xmlschema.data.SchemaDataLoader;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;

import org.exolab.castor.net.URIException;
import org.exolab.castor.net.URILocation;
import org.exolab.castor.net.URIResolver;
import org.exolab.castor.net.util.URIUtils;

public final class MyURIResolver implements URIResolver {

    private final SchemaMap m_schemaMap;
    private final IResourceBundle m_bundle;
    
    /**
     * Pairs the URI reported to Castor with the file its content is read from; the base and
     * relative URIs are derived from the absolute URI string.
     */
    private static final class MyURILocation extends URILocation {
        private MyURILocation(URI uri, File document) {
            m_uri = uri;
            m_document = document;
        }
        
        

        public final String getAbsoluteURI() {
            return m_uri.toString();
        }


        public final String getBaseURI() {
            return URIUtils.getDocumentBase(this.getAbsoluteURI());
        }

        /**
         * Opens a new reader on every call, using the platform default charset.
         */
        public final Reader getReader() throws IOException {
            return new FileReader(m_document);
        }

        public final String getRelativeURI() {
            return URIUtils.getRelativeURI(this.getAbsoluteURI());
        }

        private final URI  m_uri;
        private final File m_document;
    }
    
    public MyURIResolver(SchemaMap schemaMap, IResourceBundle bundle) {
        m_schemaMap = schemaMap;
        m_bundle    = bundle;
    }




    /**
     * For example, "types.xsd" with base "file:/s/main.xsd" becomes "file:/s/types.xsd" before any
     * lookup.
     */
    public URILocation resolve(String uriStr, String baseURIStr) throws URIException {
        URI uri = null;

        try {
            uri = new URI(uriStr);
            // A relative reference without a base stays relative and is looked up as given.
            if (!uri.isAbsolute() && baseURIStr != null) {
                uri = new URI(baseURIStr).resolve(uri);
            }
        }
        catch (URISyntaxException ex) {
            throw new URIException(m_bundle.formatString("INVALID_URI.ERR", new String[] {uriStr, ex.getMessage()}), ex);
        }
        
        if (uri.toString().equals("http://www.w3.org/2001/XMLSchema")){
            try {
                File schemaXsd = SchemaDataLoader.getInstance().getSchemaXsd();
                return new MyURILocation(schemaXsd.toURI(), schemaXsd);
            }
            catch (FileNotFoundException ex) {
                throw new URIException(m_bundle.formatString("SCHEMA_NOT_FOUND.ERR", new String[] { uri.toString()}));
            }
        }
        
        // The map is keyed by the resolved string, so documents must be added under that same form
        // to be found.
        File document = m_schemaMap.getDocument(uri.toString());
        if (document != null) {
            return new MyURILocation(uri, document);
        }
        else {
            try {
                // This fallback queries the loader with the original uriStr, not the resolved URI.
                if (SchemaDataLoader.getInstance().isNamesapceAvailable(uriStr)) {
                    File file = SchemaDataLoader.getInstance().getFile(uriStr);
                    return new MyURILocation(file.toURI(), file);
                }
            }
            catch (FileNotFoundException e) {
                // Ignore exception, no schema for namespace
            }
        }
        // Reached when no source matched, including a loader FileNotFoundException.
        throw new URIException(m_bundle.formatString("SCHEMA_NOT_FOUND.ERR", new String[] { uri.toString()}));
    }
    /**
     * A URN is resolved like any URI, with no base.
     */
    public URILocation resolveURN(String urn) throws URIException {
        return this.resolve(urn, null);
    }
}
