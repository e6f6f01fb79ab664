/*
 * Writes a single-locale script description as a flat "scriptinfodata" document in UTF-16LE, the
 * format AVBScriptInfoReader reads back. writeScriptContextInfo fills one "scriptinfo" element.
 * The document is stored only through writeXMLDocument(String), which passes the bytes and a
 * component name to the data handler; the overridden no-argument version writes nothing.
 */
package com.quadetro.aris.server.services.rpts.xml;

import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Element;

public class AVBScriptInfoWriter extends AXMLWriter {

    public AVBScriptInfoWriter(String sFileName, IArchiveSequenceInfo info) {
        // Unlike AScriptInfoWriter, no suffix is added to the file name.
        super(sFileName, "scriptinfodata", info);
    }

    // returns the encoding
    @Override
    protected String getEncoding() {
        return "UTF-16LE";
    }

    // Schreibt die übergebenen Info in die Info Dateien
    public void writeScriptContextInfo(CoScriptInfoS scriptInfo, String componente) {
        Element element = addElement(m_Root, "scriptinfo");

        // Typ bestimmen
        if (scriptInfo.m_contextInfo.m_context.length == 0) {
            // Only the first context is stored; with no contexts, kind 0 and an empty type list
            // are written.
            addElementAttribute(element, "clsid", 0);
            addElementAttribute(element, "types", new int[0]);
        } else {
            addElementAttribute(element, "clsid", scriptInfo.m_contextInfo.m_context[0].m_nItemKind);
            addElementAttribute(element, "types", scriptInfo.m_contextInfo.m_context[0].m_aStdItemTypes);
        }

        // Komponente 1 auf 2 umsetzen, obere Bits bleiben erhalten
        if ((scriptInfo.m_contextInfo.m_nComponentID & 0xFF) == 1) {
            // This changes the caller's CoScriptInfoS as well as the output.
            scriptInfo.m_contextInfo.m_nComponentID = scriptInfo.m_contextInfo.m_nComponentID - 1 + 2;
        }

        if ((scriptInfo.m_contextInfo.m_nComponentID & 0xFF) != 2) {
            // After the remap, any low byte other than 2 replaces the whole id with 2 and drops
            // the upper bits: 0x401 becomes 0x402, but 0x403 becomes 2.
            scriptInfo.m_contextInfo.m_nComponentID = 2;
        }

        addElementAttribute(element, "idcomp", scriptInfo.m_contextInfo.m_nComponentID);
        addElementAttribute(element, "scomp", componente);
        addElementAttribute(element, "extratypes", scriptInfo.m_contextInfo.m_aExtraItemTypes);
        addElementAttribute(element, "outfiletypes", scriptInfo.m_contextInfo.m_aOutputFormats);
        addElementAttribute(element, "scriptlang", scriptInfo.m_contextInfo.m_nScriptlanguage);

        addElementAttribute(element, "filter", scriptInfo.m_contextInfo.m_guidFilter);
        addElementAttribute(element, "key", AScriptInfoWriter.encryptKey(scriptInfo.m_contextInfo.m_protection.m_sCDKey));
        // Nur der Dateiname
        int nIndex = m_sFileName.lastIndexOf(File.separatorChar);
        String sFile;
        if (nIndex > 0) {
            sFile = m_sFileName.substring(nIndex + 1);
        } else {
            sFile = m_sFileName;
        }
        addElementAttribute(element, "file", sFile);

        // add locale data of the first locale
        addElementAttribute(element, "lcid", scriptInfo.m_aLocaleSpecificProperties[0].m_sLanguage);
        addElementAttribute(element, "title", scriptInfo.m_aLocaleSpecificProperties[0].m_title);
        addElementAttribute(element, "topic", scriptInfo.m_aLocaleSpecificProperties[0].m_subject);
        addElementAttribute(element, "author", scriptInfo.m_aLocaleSpecificProperties[0].m_author);
        addElementAttribute(element, "company", scriptInfo.m_aLocaleSpecificProperties[0].m_company);
        addElementValue(element, scriptInfo.m_aLocaleSpecificProperties[0].m_description);
    }


    // Schreibt nichts, nur writeXMLDocument(String) schreibt das Dokument
    @Override
    public boolean writeXMLDocument() {
        // Returning false keeps the inherited storage path from writing this document without a
        // component.
        return false;
    }

    // Schreibt das Dokument
    public boolean writeXMLDocument(String componente) {
        boolean bSuccess = true;
        try {
            ByteArrayOutputStream Baos = new ByteArrayOutputStream();
            this.m_outputter.output(this.m_document, Baos);
            byte[] aBuffer = Baos.toByteArray();

            // The result is the handler's own success flag; an IOException while serializing is
            // logged as SEVERE and yields false.
            bSuccess = this.m_DataHandler.writeVBXMLDocument(aBuffer, this.m_sFileName, getEncoding(), componente);
        } catch (IOException ex) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions")
                    .log(Level.SEVERE, "XML writer: error writing file " + this.m_sFileName + ":", ex);
            bSuccess = false;
        }
        return bSuccess;
    }
}
