package com.quadetro.aris.server.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Encapsulates the mechanics to load and store Properties
 *
 */
public class AStdPropertyPersistence implements IPropertyPersistence {

    /*
     * opens the file, or the class path resource of that name if the file can't be read
     */
    @Override
    public InputStream load(String sFilename) throws IOException {
        // Falls back to a class path resource, resolved relative to this class's package unless
        // the name starts with '/', and returns null if neither exists.
        File iFile = new File(sFilename);
        if (iFile.exists() && iFile.canRead())
            return new FileInputStream(iFile);
        else
            return getClass().getResourceAsStream(sFilename);
    }

    @Override
    public void load(Properties prop, String sFilename) throws IOException {
        File iFile = new File(sFilename);
        // A missing or unreadable file leaves prop unchanged and throws nothing.
        if (iFile.canRead()) {
            try (FileInputStream fis = new FileInputStream(iFile)) {
                prop.load(fis);
            }
        }
    }

    @Override
    public void save(Properties prop, String sFilename) throws IOException {
        File iFile = new File(sFilename);
        // canWrite is false for a file that does not exist, so save never creates a file.
        if (iFile.canWrite()) {
            try (FileOutputStream fos = new FileOutputStream(iFile)) {
                // The file name is written as the header comment.
                prop.store(fos, sFilename);
            }
        }
    }

}
