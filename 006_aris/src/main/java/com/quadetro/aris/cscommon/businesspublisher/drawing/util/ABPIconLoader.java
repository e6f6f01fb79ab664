package com.quadetro.aris.cscommon.businesspublisher.drawing.util;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc.AIconImageContainer;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPMathHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;

/**
 * Helper class to load icon file for business objects.
 */
public class ABPIconLoader
{
    /**
     * Maps lowercase type to icon container. Access is guarded by loadIcon being synchronized, and
     * entries are never removed.
     */
    private static HashMap g_iconStorage = new HashMap();

    /**
     * Loads the icon file. The icon file is loaded from the specified default icon directory.
     * If the file does not exist in this directory, the default file distributed with this class is used.
     * @param a_iconDir default directory for icons
     * @param a_modoctype type of business object file name
     * @return icon container with the icons images.
     * @throws ABPIconLoadException is thrown if the icon file can not be loaded
     */
    public static synchronized AIconImageContainer loadIcon(String a_iconDir, String a_modoctype) throws ABPIconLoadException
    {
        // Keeps the text after the last dot, lowercased, so "x.y.EPC" becomes "epc". A name
        // without a dot is used whole.
        String type = a_modoctype.substring(a_modoctype.lastIndexOf(".") + 1).toLowerCase();
        Object o = g_iconStorage.get(type);
        // A stored null from a missing default resource is not found here, so that type is looked
        // up again on each call.
        if (o != null) {
            return (AIconImageContainer) o;
        }
        String filename = type + ".ico";
        File file = null;
        if (a_iconDir != null) {
            file = new File(a_iconDir + File.separator + filename);
        }
        try {
            // A null directory or a missing file falls back to the resource bundled next to this
            // class.
            if (file == null || !file.exists()) {
                AIconImageContainer des = loadDefaultIconFile(filename);
                g_iconStorage.put(type, des);
                return des;
            }
            else {
                RandomAccessFile raFile = null;
                try {
                    raFile = new RandomAccessFile(file, "r");
                    // Reads the whole file into memory before parsing.
                    byte[] bytes = new byte[ABPMathHelper.longToInt(raFile.length())];
                    ADebug.Assert(raFile.read(bytes) != -1);
                    AIconImageContainer des = AObjOccHelper.createIconImageContainerFromIconFile(new ByteArrayInputStream(bytes));
                    g_iconStorage.put(type, des);
                    return des;
                }
                finally {
                    if (raFile != null) {
                        raFile.close();
                    }
                }
            }
        }
        catch (Exception ex) {
            // Any failure, including from close, is logged with the file name and rethrown
            // wrapped. Nothing is cached in that case.
            ABPIconLoadException ile = new ABPIconLoadException(ex);
            ABPLogger.printStackTrace("Error reading file " + filename, ile);
            throw ile;
        }
    }

    private static AIconImageContainer loadDefaultIconFile(String a_filename) throws IOException
    {
        // A name without a leading slash resolves relative to this class's package. A missing
        // resource returns null rather than throwing.
        InputStream iconStream = ABPIconLoader.class.getResourceAsStream(a_filename);
        if (iconStream == null) {
            return null;
        }
        else {
            try {
                return AObjOccHelper.createIconImageContainerFromIconFile(iconStream);
            }
            finally {
                iconStream.close();
            }
        }
    }
}
