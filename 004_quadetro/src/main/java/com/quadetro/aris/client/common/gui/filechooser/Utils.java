/*
 * Finds the supported file type for a file by its lower-cased extension. It scans the types and
 * each type's extensions in order and returns the first match.
 */
package com.quadetro.aris.client.common.gui.filechooser;

import java.io.File;

class Utils
{
    private static String getExtension(File f)
    {
        String ext = null;
        String s = f.getName();
        int i = s.lastIndexOf('.');

        // i > 0 rejects names starting with a dot such as ".profile", and i < length - 1 rejects a
        // trailing dot such as "a."; "Photo.JPEG" yields "jpeg".
        if (i > 0 && i < s.length() - 1)
            ext = s.substring(i + 1).toLowerCase();

        return ext;
    }

    public static ASupportedFileType getSupportetFileType(java.io.File f, ASupportedFileType[] supportedFileTypes)
    {
        String extension = getExtension(f);
        if (extension == null)
            return null;

        ASupportedFileType supportedFileType;
        String[] extentionStr;

        for (int i = 0; i < supportedFileTypes.length; i++)
        {
            supportedFileType = supportedFileTypes[i];
            // Null entries and types without extensions are skipped rather than failing the scan.
            if (supportedFileType == null || supportedFileType.getExtentionStr() == null)
                continue;

            // Perform filtering...
            extentionStr = supportedFileType.getExtentionStr();
            for (int j = 0; j < extentionStr.length; j++)
                if (extension.equals(extentionStr[j]))
                    return supportedFileType;
        }
        // Null when no listed extension equals the file's, which callers treat as no icon,
        // description or preview.
        return null;
    }
}
