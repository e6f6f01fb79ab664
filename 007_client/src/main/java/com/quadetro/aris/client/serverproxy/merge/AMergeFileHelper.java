/*
 * Checks whether a path can serve as an import or export file, returning the File when it can and
 * null otherwise.
 */
package com.quadetro.aris.client.serverproxy.merge;

import java.io.File;
import java.io.IOException;

public class AMergeFileHelper 
{
    
    
    /**
     * Returns null when the file is missing or unreadable.
     */
    public static File getImportFile(String filename)
    {
        File file = new File(filename);
        if (!file.canRead())
            return null;
        return file;
    }

    /**
     * An existing file needs write permission. For a new file the parent directories are created,
     * and a probe file is created and deleted at once, so the file does not exist when this
     * returns.
     */
    public static File getExportFile(String filename)
    {
        File file = new File(filename);
        if (file.exists())
        {
            if (!file.canWrite())
                return null;
            return file;
        }
        else
        {
        	File parentDir = file.getAbsoluteFile().getParentFile();
        	if (null == parentDir)
        		return null;
        	parentDir.mkdirs();
        	if (!parentDir.exists())
        		return null;

        	try {
				if (!file.createNewFile())
				    return null;
				if (!file.delete())
				    return null;
			} catch (IOException e) {
				return null;
			}
            
            return file;
        }
    }

        
    
}
