package com.quadetro.aris.client.components.xmlmodelexportimport.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * File helpers of the XML model export and import.
 */
public class AXMLModelUtils
{
    /**
     * Reads the whole file (the XML model or its validation schema) into memory.
     */
    public static byte[] getBytesFromFile(File file) throws IOException
    {
        return Files.readAllBytes(file.toPath());
    }
}
