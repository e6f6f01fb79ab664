/*
 * Loads the SAP logon ini file line by line and hands the non-blank lines to the shared
 * ASectionCreator singleton for parsing, so later getSection calls elsewhere see this file's
 * sections. readData must run before those lookups, and a missing file is reported as
 * ASAPLogonFileNotFoundException.
 */
package com.quadetro.aris.client.common.mysap.saplogoninireader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;

public class ASAPLogonReader {

    private LinkedList<String> m_lineStorer;

    private String m_sPathToSapLogonFile;

    static class ACreationException extends Exception {

        public ACreationException() {
            super();
        }

        public ACreationException(final String text) {
            super(text);
        }
    }

    public ASAPLogonReader(final String pathToFile) {
        m_sPathToSapLogonFile = pathToFile;
    }

    public void readData() throws ASAPLogonFileNotFoundException {
        // Each call starts a new line list, so a repeated read parses only the current file
        // contents.
        m_lineStorer = new LinkedList<>();

        FileReader fileReader = null;
        final BufferedReader myReader = null;

        try {
            fileReader = new FileReader(m_sPathToSapLogonFile);
        } catch (final FileNotFoundException error) {
            throw new ASAPLogonFileNotFoundException();
        }

        try {
            final BufferedReader reader = new BufferedReader(fileReader);

            String nextLine = "";
            String sOldLine = "";
            while ((nextLine = reader.readLine()) != null) {
                // Blank and whitespace-only lines are dropped so the parser never sees them.
                if (nextLine.trim().length() > 0) {
                    m_lineStorer.add(nextLine);
                }
            }

            reader.close();
            fileReader.close();
            // Parsing happens only after the whole file was read without an IOException.
            final ASectionCreator creator = ASectionCreator.getInstance();
            creator.parseData(m_lineStorer);
        } catch (final IOException ioError) {
            // Read errors are ignored.
        }
    }
}
