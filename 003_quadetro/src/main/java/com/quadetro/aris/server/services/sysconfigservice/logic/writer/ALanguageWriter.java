/*
 * Writes a list of language locale ids as an SCSLanguages block, with one Language element per id,
 * after passing the list through the duplicate checker. The block ends with an MD5 checksum
 * comment. The class does not extend ABaseWriter, so it calls AMD5Generator directly instead of a
 * base class method.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.writer;

import com.quadetro.aris.server.services.sysconfigservice.logic.ADuplicatedNameChecker;
import com.quadetro.aris.server.services.sysconfigservice.logic.ILanguageTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.IWriter;
import com.quadetro.aris.server.services.sysconfigservice.logic.helper.md5encryption.AMD5Generator;

import java.io.IOException;

/**
 * This class writes the definitions of languages to a file
 * File-Name: ALanguageWriter.java
 * File-Type: Java-Source-File
 */
public final class ALanguageWriter implements IWriter, ILanguageTags {
    int[] m_Languages;

    /**
     * store the data in internal member {@link #m_Languages}
     *
     * @param data the list of languages as integer array
     */
    private void setData(Object data) {
        // The cast accepts null but throws ClassCastException for anything that is not an int
        // array.
        m_Languages = (int[]) data;
    }

    /**
     * {@inheritDoc}
     */
    public void clearData() {
        m_Languages = null;
    }

    /**
     * {@inheritDoc}
     */
    public void print(IFileWriter writer, Object data) throws IOException {
        setData(data);
        writer.append('<');
        writer.append("SCSLanguages");
        writer.append(' ');
        writer.append("version");
        writer.append("=\"");
        writer.append("2");
        writer.append("\" ");
        writer.append('>');
        writer.append(NL);
        // The checked list replaces the stored one; a null result writes no Language elements,
        // only the empty root.
        m_Languages = ADuplicatedNameChecker.checkDuplicatedLanguages(m_Languages);
        if (m_Languages != null) {
            for (int langId : m_Languages) {
                insertLanguageTag(writer, langId);
            }
        }
        writer.append("</");
        writer.append("SCSLanguages");
        writer.append('>');
        AMD5Generator.writeMD5CheckSumComment(writer);
        // Clearing resets m_Languages, so the instance holds no list between print calls.
        clearData();
    }

    private void insertLanguageTag(IFileWriter writer, int langId) throws IOException {
        writer.append("  <");
        writer.append("Language");
        writer.append(' ');
        writer.append("LocaleId");
        writer.append("=\"");
        writer.append(langId);
        writer.append("\"/>");
        writer.append(NL);
    }

}
