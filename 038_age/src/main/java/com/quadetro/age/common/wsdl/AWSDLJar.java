package com.quadetro.age.common.wsdl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.wsdl.Definition;
import javax.wsdl.Types;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.schema.Schema;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLLocator;
import javax.wsdl.xml.WSDLReader;

import org.apache.ws.commons.schema.XmlSchemaCollection;
import org.xml.sax.InputSource;

/**
 * A web service description with the documents it imports, as stored with a service object: a
 * zip archive whose first entry is the WSDL document and whose other entries are the imported
 * WSDL and XSD documents, named as the imports name them. A stored plain WSDL document is read
 * as an archive of that one document.
 */
public final class AWSDLJar
{
    private static final String MAIN_ENTRY = "service.wsdl";

    private final byte[] m_archive;
    private final Map<String, byte[]> m_entries;
    private final String m_mainEntry;
    private final Definition m_definition;

    private AWSDLJar(byte[] archive, Map<String, byte[]> entries, String mainEntry, Definition definition)
    {
        m_archive = archive;
        m_entries = entries;
        m_mainEntry = mainEntry;
        m_definition = definition;
    }

    /**
     * Reads the archive and the WSDL it holds, with its imports.
     *
     * @throws WSDLException when the archive is empty or unreadable or its WSDL is not valid
     */
    public static AWSDLJar restoreWSDLJar(byte[] archive) throws WSDLException
    {
        if (archive == null || archive.length == 0)
        {
            throw new WSDLException(WSDLException.INVALID_WSDL, "no WSDL stored");
        }
        Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
        if (archive.length > 1 && archive[0] == 'P' && archive[1] == 'K')
        {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(archive)))
            {
                for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry())
                {
                    if (!entry.isDirectory())
                    {
                        entries.put(entry.getName(), readAll(zip));
                    }
                }
            }
            catch (IOException e)
            {
                throw new WSDLException(WSDLException.OTHER_ERROR, "WSDL archive cannot be read", e);
            }
            if (entries.isEmpty())
            {
                throw new WSDLException(WSDLException.INVALID_WSDL, "WSDL archive is empty");
            }
        }
        else
        {
            entries.put(MAIN_ENTRY, archive);
        }
        String mainEntry = entries.keySet().iterator().next();
        WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
        reader.setFeature("javax.wsdl.verbose", false);
        reader.setFeature("javax.wsdl.importDocuments", true);
        Definition definition = reader.readWSDL(new AArchiveLocator(mainEntry, entries));
        return new AWSDLJar(archive, Collections.unmodifiableMap(entries), mainEntry, definition);
    }

    /**
     * Reads the WSDL at the URI with the documents that it imports (WSDL and schemas, resolved
     * against their parents) and keeps them all in one archive, the WSDL first.
     */
    public static AWSDLJar createWSDLJar(URI uri) throws WSDLException
    {
        ARecordingLocator locator = new ARecordingLocator(uri);
        WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
        reader.setFeature("javax.wsdl.verbose", false);
        reader.setFeature("javax.wsdl.importDocuments", true);
        reader.readWSDL(locator);
        if (locator.m_failure != null)
        {
            throw new WSDLException(WSDLException.OTHER_ERROR, "WSDL cannot be read from " + uri, locator.m_failure);
        }
        ByteArrayOutputStream archive = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(archive))
        {
            for (Map.Entry<String, byte[]> entry : locator.m_entries.entrySet())
            {
                zip.putNextEntry(new ZipEntry(entry.getKey()));
                zip.write(entry.getValue());
                zip.closeEntry();
            }
        }
        catch (IOException e)
        {
            throw new WSDLException(WSDLException.OTHER_ERROR, "WSDL archive cannot be written", e);
        }
        return restoreWSDLJar(archive.toByteArray());
    }

    /**
     * Reads the WSDL and its imports from their URIs and keeps each under the last step of its
     * path.
     */
    private static final class ARecordingLocator implements WSDLLocator
    {
        private final URI m_base;
        private final Map<String, byte[]> m_entries = new LinkedHashMap<String, byte[]>();
        private String m_latestImport;
        private IOException m_failure;

        ARecordingLocator(URI base)
        {
            m_base = base;
        }

        private InputSource fetch(URI uri)
        {
            try (InputStream in = uri.toURL().openStream())
            {
                byte[] content = readAll(in);
                String path = uri.getPath() == null ? "" : uri.getPath();
                String name = path.substring(path.lastIndexOf('/') + 1);
                if (name.length() == 0 || m_entries.containsKey(name))
                {
                    name = m_entries.isEmpty() ? MAIN_ENTRY : m_entries.size() + "_" + name;
                }
                m_entries.put(name, content);
                InputSource source = new InputSource(new ByteArrayInputStream(content));
                source.setSystemId(uri.toString());
                return source;
            }
            catch (IOException e)
            {
                m_failure = e;
                return null;
            }
        }

        public InputSource getBaseInputSource()
        {
            return fetch(m_base);
        }

        public InputSource getImportInputSource(String parentLocation, String importLocation)
        {
            URI uri = parentLocation == null ? m_base.resolve(importLocation) : URI.create(parentLocation).resolve(importLocation);
            m_latestImport = uri.toString();
            return fetch(uri);
        }

        public String getBaseURI()
        {
            return m_base.toString();
        }

        public String getLatestImportURI()
        {
            return m_latestImport;
        }

        public void close()
        {
        }
    }

    private static byte[] readAll(InputStream in) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1)
        {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /**
     * The stored form.
     */
    public byte[] getArchiveBlob()
    {
        return m_archive.clone();
    }

    /**
     * The WSDL document as stored.
     */
    public byte[] getWSDLContent()
    {
        return m_entries.get(m_mainEntry).clone();
    }

    public Definition getWSDLDefinition()
    {
        return m_definition;
    }

    /**
     * The schemas of the WSDL's types section, read into one collection.
     */
    public XmlSchemaCollection getXmlSchemaCollection()
    {
        XmlSchemaCollection collection = new XmlSchemaCollection();
        Types types = m_definition.getTypes();
        if (types != null)
        {
            for (Object element : types.getExtensibilityElements())
            {
                if (element instanceof Schema)
                {
                    collection.read(((Schema) element).getElement());
                }
            }
        }
        return collection;
    }

    /**
     * Resolves the WSDL and its imports from the archive entries, by full name or last path step.
     */
    private static final class AArchiveLocator implements WSDLLocator
    {
        private final String m_mainEntry;
        private final Map<String, byte[]> m_entries;
        private String m_latestImport;

        AArchiveLocator(String mainEntry, Map<String, byte[]> entries)
        {
            m_mainEntry = mainEntry;
            m_entries = entries;
        }

        private InputSource open(String name)
        {
            byte[] content = m_entries.get(name);
            if (content == null && name != null)
            {
                String lastStep = name.substring(name.lastIndexOf('/') + 1);
                for (Map.Entry<String, byte[]> entry : m_entries.entrySet())
                {
                    if (entry.getKey().equals(lastStep) || entry.getKey().endsWith("/" + lastStep))
                    {
                        content = entry.getValue();
                        break;
                    }
                }
            }
            if (content == null)
            {
                return null;
            }
            InputSource source = new InputSource(new ByteArrayInputStream(content));
            source.setSystemId(name);
            return source;
        }

        public InputSource getBaseInputSource()
        {
            return open(m_mainEntry);
        }

        public InputSource getImportInputSource(String parentLocation, String importLocation)
        {
            m_latestImport = importLocation;
            return open(importLocation);
        }

        public String getBaseURI()
        {
            return m_mainEntry;
        }

        public String getLatestImportURI()
        {
            return m_latestImport;
        }

        public void close()
        {
        }
    }
}
