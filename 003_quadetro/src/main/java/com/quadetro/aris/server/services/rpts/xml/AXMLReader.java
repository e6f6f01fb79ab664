package com.quadetro.aris.server.services.rpts.xml;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.services.rpts.ADataHandlerFactory;
import com.quadetro.aris.server.services.rpts.IDataHandler;

import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.jdom.Element;
import org.jdom.JDOMException;

public class AXMLReader extends com.quadetro.aris.server.common.AXMLReader {
    private String m_sFileName;

    private AXMLFile m_XMLFile;

    private static IDataHandler g_DataHandler = ADataHandlerFactory.getDataHandler();

    /**
     * Konstruktor, der bereits den Reader erhält
     *
     * @param sFileName	Name der Datei
     * @param reader	Reader, der bereits auf der Inputquelle aufsetzt
     * @throws JDOMException
     */
    protected AXMLReader(String sFileName, Reader reader) throws JDOMException {
        super(reader);
        m_sFileName = sFileName;
    }

    /**
     * Konstruktor, der die XMLFile gegen den DataHandler liest
     *
     * @param xmlFilename	Name der XML-Datei
     * @param info sequence info
     * @throws JDOMException
    */
    public AXMLReader(String xmlFilename, IArchiveSequenceInfo info) throws FileNotFoundException, UnsupportedEncodingException, JDOMException {
        this(g_DataHandler.getFile(xmlFilename, info));
    }

    /**
     * Konstruktor, dem ein XMLFile übergeben wird
     *
     * @param xmlFile
     * @throws FileNotFoundException
     * @throws UnsupportedEncodingException
     * @throws JDOMException
     */

    private AXMLReader(AXMLFile xmlFile) throws FileNotFoundException, UnsupportedEncodingException, JDOMException {
        super(new InputStreamReader(xmlFile.getInputStream(), getEncoding()));
        m_XMLFile = xmlFile;
        m_sFileName = xmlFile.getFileName();
    }

    /**
     * @return		Returns the m_XMLFile.
     */
    protected AXMLFile getXMLFile() {
        return m_XMLFile;
    }

    /**
     * Gibt den Dateinamen zurück
     *
     * @return		Dateiname
     */
    protected String getFileName() {
        return m_sFileName;
    }

    /**
     * Gibt das Child-Element von parent mit dem Namen name zurück. Falls das Child nicht existiert, wird null zurückgegeben anderenfalls
     * wird der Child zurückgegeben.
     *
     * @param parent
     * @param name
     * @return Child-Element oder null
     */

    public Element getChild(Element parent, String name) {
        if (parent != null) {
            return parent.getChild(name);
        }
        return null;
    }

    /**
     * Elemente des übergebenen Elements
     *
     * @param element
     * @return Liste
     */
    @SuppressWarnings({"rawtypes"})
    public List getChildren(Element element) {
        // Elemente
        return (element != null ? element.getChildren() : null);
    }
}
