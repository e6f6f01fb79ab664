package com.quadetro.aris.common.xmlsoap.utils;

import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipInputStream;

import org.w3c.dom.Document;

/**
 * Static helpers only; never instantiated.
 */
public final class ZipUtils {

	private static final String EXTENSION_BPELFILE = ".bpel";
	private static final String FILENAME_OUTLINECHANGES = "outlinechanges.xml";

	private ZipUtils() {
	}
	
	/**
	 * Returns the BPEL XML document from a zip file. The path to the file is given as path within the
	 * zip file, e.g. <code>filename/package/entry.bpel</code>.
	 * 
	 * <p>
	 * If the zip file specified contains no BPEL file, an exception is thrown.
	 * </p>
	 * 
	 * @param zipArchive
	 *            The zip archive to search for the BPEL file.
	 * @param fileName
	 *            The name of the BPEL file within the zip archive.
	 * @param locale
	 *            The locale to use for any language-dependent output (e.g. exception messages).
	 * 
	 * @return A {@link Document} which contains in-memory the XML of this BPEL process.
	 * @throws Exception
	 *             Thrown, if no BPEL file was found within the zip file.
	 * @see XmlUtils#loadXmlDocument(java.io.InputStream, String, Locale)
	 */
	public static Document getBpelDocument(final ZipArchive zipArchive, final String fileName, final Locale locale) throws Exception {
		// The entry name goes through the archive's backslash-to-slash normalization. A missing
		// entry becomes a localized exception, while a parse failure surfaces as an XmlException.
		final Document bpelDocument = getXmlDocument(zipArchive, fileName, locale);
		if (bpelDocument != null) {
			return bpelDocument;
		} else {
			final String message = XmlSoapResourceBundle.getBundle(locale).getString("ZIP_ARCHIVE_DOES_NOT_CONTAIN_BPEL_FILE.ERR");
			throw new Exception(message);
		}
	}

    /**
     * Returns the BPEL XML document from a zip file. The path to the file is not specified.
     * This searches for the first file with the .bpel extension.
     *
     * <p>
     * If the zip file specified contains no BPEL file, an exception is thrown.
     * </p>
     *
     * @param archive
     *            The zip archive to search for the BPEL file.
     * @param locale
     *            The locale to use for any language-dependent output (e.g. exception messages).
     *
     * @return A {@link Document} which contains in-memory the XML of this BPEL process.
     * @throws Exception
     *             Thrown, if no BPEL file was found within the zip file.
     * @see XmlUtils#loadXmlDocument(java.io.InputStream, String, Locale)
     */
	public static Document getBpelDocument(final ZipArchive archive, final Locale locale) throws Exception {
        // If the archive holds several .bpel entries, which one is chosen depends on the HashMap
        // order of the archive's entries.
        final Document document = findXmlDocument(archive, EXTENSION_BPELFILE, locale);
        if (document != null) {
            return document;
        } else {
            final String message = XmlSoapResourceBundle.getBundle(locale).getString("ZIP_ARCHIVE_DOES_NOT_CONTAIN_BPEL_FILE.ERR");
            throw new Exception(message);
        }
	}

    /**
     * Tests, if the given filename is of the BPEL file.
     * 
     * @param filename
     *            The filename to test.
     * @return <code>true</code> in case the filename pattern refers to a BPEL file,
     *         <code>false</code> otherwise.
     */
	public static boolean isBpelDocument(final String filename) {
		// The match ignores case, so "Main.BPEL" counts. A null filename throws.
		return filename.toLowerCase().endsWith(EXTENSION_BPELFILE);
	}

    /**
     * Returns the filename of the outline changes that belong to the BPEL file. This calculates a
     * new file name based on the BPEL file name.
     *
     * @param bpelFilename
     *            The name of the BPEL file within the zip folder structure.
     * @return The filename of the outline changes for the given entry name. If the given entry
     *         name contains no folder, the default filename only is returned.
     */
	public static String getBelongingOutlineChanges(final String bpelFilename) {
        // Only '/' counts as a folder separator. "proc/pkg/main.bpel" gives
        // "proc/pkg/outlinechanges.xml", and "main.bpel" gives "outlinechanges.xml".
        final int last = bpelFilename.lastIndexOf(ZipArchive.DELIMITER);
        if (last < 0)
        	return FILENAME_OUTLINECHANGES;
        else 
        	return bpelFilename.substring(0, last + 1) + FILENAME_OUTLINECHANGES;
	}
    
    private static Document findXmlDocument(ZipArchive archive, String endingWith, Locale locale) throws XmlException {
        for (String zipEntry : (List<String>) archive.getEntries()) {
            // The suffix test ignores case, like isBpelDocument. A matching entry that yields null
            // is skipped and the search goes on.
            if (zipEntry.toLowerCase().endsWith(endingWith)) {
                final Document document = getXmlDocument(archive, zipEntry, locale);
                if (document != null)
                    return document;
            }
        }
        return null;
    }

    public static Document getXmlDocument(final ZipArchive zipArchive, final String fileName, final Locale locale)
    throws XmlException {
        // Null is returned only when no entry has that name; parse errors are thrown as
        // XmlException.
        final byte[] process = zipArchive.getZipContent(fileName);

        if (process != null) {
            return XmlUtils.loadXmlDocument(new ByteArrayInputStream(process), fileName, locale);
        } else {
            return null;
        }
    }

	/**
	 * Nothing is read yet; the caller reads the entries and closes the stream.
	 */
	public static ZipInputStream fromByteArray(final byte[] binaryData) {
		final ByteArrayInputStream bis = new ByteArrayInputStream(binaryData);
		return new ZipInputStream(bis);
	}
}
