package com.quadetro.aris.client.common.xmlexportimport;

import java.io.File;

/**
 * In AXMLFile, getXMLFileName never returns null and setXMLFile accepts only .xml or .zip files.
 */
public interface IXMLFile {
    /** Returns the name of the file to be imported or exported */
    String getXMLFileName();

    /** Returns a File object for the file to be imported or exported */
    File getXMLFile();

    /** Sets the file to be imported or exported */
    void setXMLFile(File aFile);
}
