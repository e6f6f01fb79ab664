package com.quadetro.aris.common.adb;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IVersionInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Class for aris database archive file (abbreviated to ADB).
 */
public class AArisDatabaseFileInfo {

    /**
     * Enum for database types.
     */
    public enum Type {
        /**
         * The Archived database type.
         */
        ARCHIVED,
        /**
         * The Basic database type.
         */
        BASIC,
    }

    /**
     * Attribute name for the Date of the Changelist.
     */
    public static final String ATTR_DATE = "DATE-GMT0";
    /**
     * Attribute name for the ASN of the Changelist.
     */
    public static final String ATTR_ASN = "ASN";
    /**
     * Attribute name for the description of the Changelist.
     */
    public static final String ATTR_DESCRIPTION = "DESCRIPTION";
    /**
     * Attribute name for the user of the Changelist.
     */
    public static final String ATTR_USER = "USER";
    /**
     * Attribute name for the sim GUID.
     */
    public static final String ATTR_GUID = "GUID";

    /**
     * Name of the file with version information.
     */
    public static final String VERSION_FILE = "version.txt";

    /**
     * Name of the root element of the Changelists file.
     */
    public static final String ELEMENT_ROOT = "archive-sequences";
    /**
     * Name of the element with Changelist information.
     */
    public static final String ELEMENT_ASN_INFO = "archive-sequence";

    /**
     * Name of the property with the name of the source database schema.
     */
    public static final String SCHEMA_NAME = "schema-name";
    /**
     * Name of the property with the schema version of the source database.
     */
    public static final String SCHEMA_VERSION = "schema-version";

    /**
     * The ADB file.
     */
    private File m_ADBFile;

    /**
     * The type of the ADB file.
     */
    private Type m_type;

    /**
     * The cached last ASN of the ADB file, -1 if not yet determined.
     */
    private int m_lastASN;

    /**
     * Create new instance, caches the last ASN.
     *
     * @param arisDatabaseFile The File to check.
     */
    public AArisDatabaseFileInfo(File arisDatabaseFile) {
        this.m_ADBFile = arisDatabaseFile;
        // The value -1 means "not yet determined"; getLastASN returns the cache only when it is
        // above -1, so 0 is cached as well.
        this.m_lastASN = -1;
    }

    /**
     * Check if archive has to be converted (result != 0) or not (result == 0).
     *
     * @return 0 if archive has not to be converted, -1 if the version information cannot be read.
     */
    public int compareArchiveForCurrentVersion() {
        ZipFile archiveContent;

        try {
            // If the archive cannot be opened, the method reports -1, the same as a missing
            // version file.
            archiveContent = new ZipFile(m_ADBFile);
        } catch (IOException ex) {
            return -1;
        }

        try {
            // get zipped file info
            ZipEntry desc = archiveContent.getEntry(VERSION_FILE);
            if (desc == null) {
                return -1;
            }

            // load description properties
            Properties descProps = new Properties();
            try {
                descProps.load(archiveContent.getInputStream(desc));
                String schemaName = descProps.getProperty(SCHEMA_NAME);
                // A missing or non-numeric schema-version throws NumberFormatException, which is
                // not caught here and reaches the caller; the finally still closes the zip.
                int schemaVersion = Integer.parseInt(descProps.getProperty(SCHEMA_VERSION));
                // A name of "bo" in any letter case is compared against the BO schema; any other
                // name, including a missing one, is compared against the core schema.
                if ("bo".equalsIgnoreCase(schemaName)) {
                    // The result is current minus archive version; with BO_SCHEMA_VERSION "6", an
                    // archive at 4 gives 2 and an archive at 6 gives 0.
                    return Integer.parseInt(IVersionInfo.BO_SCHEMA_VERSION) - schemaVersion;
                }
                return Integer.parseInt(IVersionInfo.SCHEMA_VERSION) - schemaVersion;
            } catch (IOException ex) {
                return -1;
            }
        } finally {
            // This runs on every return path, including the early -1 returns.
            safeClose(archiveContent);
        }
    }

    /**
     * Close the zip file, catch all I/O errors.
     *
     * @param archiveContent may be{@code null}.
     */
    private void safeClose(ZipFile archiveContent) {
        if (archiveContent == null) {
            return;
        }

        try {
            archiveContent.close();
        } catch (IOException ex) {/* ignore */}
    }

    /**
     * Get the database type.
     *
     * @return may not be{@code null}.
     * @throws IOException if error occur.
     */
    public Type getADBType() throws IOException {
        if (m_type == null) {
            // An open failure propagates as IOException and leaves m_type null, so the next call
            // tries again.
            ZipFile archiveContent = new ZipFile(m_ADBFile);
            String typeAsString;

            try {
                // get zipped file info
                ZipEntry desc = archiveContent.getEntry(VERSION_FILE);
                if (desc == null) {
                    // Without version.txt, an ArisRootTbl entry marks a basic archive; otherwise
                    // the unchecked IllegalArgumentException is not caught by getChangelists or
                    // getLastASN.
                    if (archiveContent.getEntry("ArisRootTbl") == null) {
                        throw new IllegalArgumentException("no valid adb file");
                    }
                    // This result is not stored in m_type, so each call reopens the file for such
                    // archives.
                    return Type.BASIC;
                }

                // load description properties
                Properties descProps = new Properties();
                descProps.load(archiveContent.getInputStream(desc));

                // The default is the enum name "BASIC", so valueOf accepts it.
                typeAsString = descProps.getProperty("database-type", Type.BASIC.toString());
            } finally {
                safeClose(archiveContent);
            }

            // valueOf is case-sensitive and throws IllegalArgumentException for an unknown type;
            // m_type then stays null.
            m_type = Type.valueOf(typeAsString);
        }
        return m_type;
    }

    /**
     * Get a list with all changes.
     *
     * @return may be empty; {@code null} if no XML parser is available.
     */
    public List<AChangelistInfo> getChangelists() {
        List<AChangelistInfo> changeLists = new ArrayList<AChangelistInfo>();
        try {
            // Only archived databases have changelists; other types get an empty, modifiable list.
            if (getADBType() != Type.ARCHIVED) {
                return changeLists;
            }
            AChangelistProvider provider = new AChangelistProvider();
            // This is null when no SAX parser could be created.
            changeLists = provider.getChangelists();
            return changeLists;
        } catch (IOException ex) {
            ADebug.printStackTrace(ex);
        }

        return changeLists;
    }

    /**
     * Get the last ASN of this database; the result is cached after it was determined once.
     *
     * @return -1 if there is no changelist or the changelist is a basic adb.
     *
     */
    public int getLastASN() {
        // A non-archived database returns -1 without caching, so only the type lookup is cached
        // for it.
        if (m_lastASN > -1) {
            return m_lastASN;
        }

        try {
            if (getADBType() != Type.ARCHIVED) {
                return -1;
            }
            ALastASNProvider provider = new ALastASNProvider();
            // The provider returns 0 for no sequences and -1 for a read failure; -1 is not cached,
            // so a later call retries.
            m_lastASN = provider.getLastASN();
            return m_lastASN;
        } catch (IOException ex) {
            ADebug.printStackTrace(ex);
        }

        // After an IOException the cache is still -1, so a later call retries.
        return m_lastASN;
    }

    /**
     * Private class that provides all ASN information.
     */
    private class AChangelistProvider extends DefaultHandler {

        /**
         * The parser.
         */
        private SAXParser m_saxParser;

        /**
         * result cached.
         */
        private List<AChangelistInfo> m_changelists;

        /**
         * Create handler with a new SAXParser if possible.
         */
        private AChangelistProvider() {
            try {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                // external entities are not needed to read the archive descriptions
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                // On failure m_saxParser stays null and getChangelists returns null.
                m_saxParser = factory.newSAXParser();
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }

        /**
         * Get the changelist informations.
         *
         * @return may be empty; {@code null} if no parser is available.
         */
        public List<AChangelistInfo> getChangelists() {
            // This is reset so that a failure before startDocument leaves null, which the catch
            // turns into an empty list.
            m_changelists = null;

            if (m_saxParser != null) {
                ZipFile archiv = null;

                try {
                    // open archiv and get archiving descriptions if any
                    archiv = new ZipFile(m_ADBFile);
                    ZipEntry archivingSequenceDescriptions = archiv.getEntry("archiving-sequence-descriptions.xml");

                    if (archivingSequenceDescriptions == null) {
                        // This is thrown only to reach the catch below, which turns it into an
                        // empty list.
                        throw new IllegalArgumentException("no valid archive adb file");
                    }

                    InputStream inputStream = archiv.getInputStream(archivingSequenceDescriptions);
                    // If parsing fails after startDocument, the entries added so far are returned
                    // as a partial list.
                    m_saxParser.parse(inputStream, this);
                } catch (Exception e) {
                    // m_changelists not set yet
                    if (m_changelists == null) {
                        // returns an empty list
                        m_changelists = Collections.emptyList();
                    }
                } finally {
                    // Closing the zip file also closes the entry stream opened from it.
                    safeClose(archiv);
                }
            }

            return m_changelists;
        }

        /**
         * Initialize changelist list.
         */
        @Override
        public void startDocument() throws SAXException {
            // Creating the list here lets the catch tell a failure before parsing began (still
            // null) from one during it.
            m_changelists = new ArrayList<AChangelistInfo>();
        }

        /**
         * Add a Changelist if the element is a sequence.
         */
        @Override
        public void startElement(String namespaceURI, String localName, String tagName, Attributes attributes) throws SAXException {
            // Only the qualified tag name is compared, case-sensitively; the root element is not
            // checked.
            if (ELEMENT_ASN_INFO.equals(tagName)) {
                AChangelistInfo aInfo = new AChangelistInfo();

                try {
                    // Both parses share one try, so a bad ASN also skips the date. The date is
                    // milliseconds since 1970-01-01 GMT.
                    aInfo.setASN(Integer.parseInt(attributes.getValue(ATTR_ASN)));
                    aInfo.setSubmitDate(new Date(Long.parseLong(attributes.getValue(ATTR_DATE))));
                } catch (NumberFormatException nfe) {/* ignore */}

                // A missing attribute yields null here.
                aInfo.setDescription(attributes.getValue(ATTR_DESCRIPTION));
                aInfo.setUser(attributes.getValue(ATTR_USER));

                // Entries are added in document order, even when ASN or date failed to parse.
                m_changelists.add(aInfo);
            }
        }

    }

    /**
     * Private class that provides the last ASN.
     */
    private class ALastASNProvider extends DefaultHandler {

        /**
         * The parser.
         */
        private SAXParser m_saxParser;

        /**
         * Result.
         */
        private int m_lastAsn;

        /**
         * Create a provider with a new SAXParser if possible.
         */
        private ALastASNProvider() {
            try {
                // Starting at 0 means a file without sequences yields 0, and negative ASNs never
                // win.
                m_lastAsn = 0;
                SAXParserFactory factory = SAXParserFactory.newInstance();
                // external entities are not needed to read the archive descriptions
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                m_saxParser = factory.newSAXParser();
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }

        /**
         * Get the the last ASN of this Database.
         *
         * @return 0 if there is no ASN.
         */
        public int getLastASN() {
            if (m_saxParser != null) {
                ZipFile archiv = null;

                try {
                    archiv = new ZipFile(m_ADBFile);
                    ZipEntry archivingSequenceDescriptions = archiv.getEntry("archiving-sequence-descriptions.xml");

                    if (archivingSequenceDescriptions == null) {
                        throw new IllegalArgumentException("no valid archive adb file");
                    }

                    InputStream inputStream = archiv.getInputStream(archivingSequenceDescriptions);
                    m_saxParser.parse(inputStream, this);
                    // This is returned only after a complete parse; a read failure returns -1, even
                    // if some ASNs were already read.
                    return m_lastAsn;
                } catch (Exception e) {
                    ADebug.printStackTrace(e);
                    return -1;
                } finally {
                    safeClose(archiv);
                }
            }

            return 0;
        }

        /**
         * Find last Changelist.
         */
        @Override
        public void startElement(String namespaceURI, String localName, String tagName, Attributes attributes) throws SAXException {
            if (ELEMENT_ASN_INFO.equals(tagName)) {
                try {
                    int asn = Integer.parseInt(attributes.getValue(ATTR_ASN));
                    // This keeps the maximum, not the last in document order; for example,
                    // sequences 5, 9, 7 give 9.
                    m_lastAsn = Math.max(asn, m_lastAsn);
                } catch (NumberFormatException nfe) {/* ignore */}
            }
        }

    }

}
