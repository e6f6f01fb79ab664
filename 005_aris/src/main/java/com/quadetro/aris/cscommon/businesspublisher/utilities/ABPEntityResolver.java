package com.quadetro.aris.cscommon.businesspublisher.utilities;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class implements an entity resolver which searches DTD for specified URL
 * in the provided directory.
 */
public class ABPEntityResolver implements EntityResolver {
    /**
     * Path to local copy of DTD.
     */
    private String m_strDTDPath;

    /**
     * Create an instance of this class.
     *
     * @param DTDPath path to local directory with the DTD
     */
    public ABPEntityResolver(final String DTDPath) {
        // A null path throws NullPointerException here, so the field is never null afterwards.
        m_strDTDPath = DTDPath.trim();
    }

    /**
     * Resolve the DTD to a local file.
     *
     * @param strEntityPublicID String with the Public-ID of the DTD
     * @param strEntitySystemID String with the System-ID (URL) of the DTD
     *
     * @return InputSource with the local copy of the DTD
     *
     * @throws SAXException if DTD is not found locally
     * @throws IOException if DTD is not found locally
     */
    public InputSource resolveEntity(final String strEntityPublicID,
                                     final String strEntitySystemID)
            throws SAXException, IOException {

        // Extract the file name from the DTD entity URI
        String strDTDFileName = stripFileName(strEntitySystemID);

        // Concatenate with the user specified directory path
        if (m_strDTDPath != null) {
            // Only the file name of the system ID is kept; e.g. system ID "dtds/model.dtd" with
            // path "/local" gives "/local/model.dtd".
            strDTDFileName = m_strDTDPath + "/" + strDTDFileName;
        }

        // Load the DTD
        if (strDTDFileName != null) {
            InputStream dtdStream = getDTDAsStream(strDTDFileName);

            if (dtdStream == null) {
                throw new IOException("Could not load File >>" + strDTDFileName);
            }

            // Return the DTD as an input source
            InputSource XMLsource = new InputSource(dtdStream);

            // The original system ID is not handed on, so the parser gets no base location from
            // it.
            XMLsource.setSystemId("");

            return XMLsource;
        } else {
            throw new IOException("Could not load File >>" + strDTDFileName);
        }
    }

    /**
     * Strip the file name from the DTD entity URI.
     *
     * @param path String with the complete path to the DTD (URI)
     *
     * @return String with the file name and extension
     */
    public static String stripFileName(final String path) {
        // Both the platform separator and '/' are accepted, so file paths and URLs both work;
        // lastForwardSlashIndex holds the platform separator's position.
        final String fileSeparatorString = System.getProperty("file.separator");

        final int lastForwardSlashIndex = path.lastIndexOf(fileSeparatorString);
        final int lastSlashIndex = path.lastIndexOf('/');

        // With no separator at all the input is already a bare file name.
        if ((lastForwardSlashIndex == -1) && (lastSlashIndex == -1)) {
            return path;
        } else {
            // The separator found later wins, e.g. "a\b/c.dtd" gives "c.dtd". Where the platform
            // separator is '/', both indices match and the else branch runs.
            if (lastForwardSlashIndex > lastSlashIndex) {
                return path.substring(lastForwardSlashIndex + fileSeparatorString.length());
            } else {
                return path.substring(lastSlashIndex + 1);
            }
        }
    }

    /**
     * Load the DTD as input stream.
     *
     * @param filename String with the complete path to the DTD (URI)
     *
     * @return InputStream of the local copy of the DTD
     *
     * @throws IOException if DTD is not found locally
     */
    private InputStream getDTDAsStream(final String filename) throws IOException {
        // Open the DTD from the local file system and return a stream
        try {
            // The stream is left open; it goes into the InputSource returned to the parser.
            InputStream XLToolboxDTDStream = new FileInputStream(filename);

            return XLToolboxDTDStream;
        } catch (FileNotFoundException exception) {
            // Rethrown as a plain IOException; the FileNotFoundException is not attached as cause.
            throw new IOException("Could not load File >>" + filename);
        }
    }
}
