/*
 * Turns an icon name into a parsed icon container, caching each result in a static map keyed by
 * the text after the name's last dot. loadIcon checks that cache first, then looks for key plus
 * ".ico" in the icons directory under the server home, and if that file is absent falls back to a
 * same-named resource beside this class. Found files are read whole into memory and handed to
 * AObjOccHelper for parsing.
 */
package com.quadetro.aris.server.bl.graphics.logic.iconloader;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.server.common.AServerPath;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;

public class AIconLoader {
    /**
     * Shared by all callers for the life of the class; a null from the default lookup is stored,
     * but get then returns null, so that key is searched again next time.
     */
    private final static HashMap g_iconStorage = new HashMap();

    // private constructor -> static methods only
    private AIconLoader() {
    }

    public static IDesignerAttrOcc.AIconImageContainer loadIcon(String iconName) throws IOException {
        // extract last part of object id (OBJECT_TYPE_AUML17033.windows -> windows)
        String key = iconName.substring(iconName.lastIndexOf( '.' ) + 1);
        IDesignerAttrOcc.AIconImageContainer iconImageContainer =
            (IDesignerAttrOcc.AIconImageContainer)g_iconStorage.get(key);
        if (iconImageContainer != null )
        {
            return iconImageContainer;
        }

		// build filename
		String filename = key + ".ico";

		String iconDirectory = AServerPath.getArisHome() + File.separator + "icons";

        File file = null;
        String iconFilename = iconDirectory + File.separator + filename;
        if (!(file = new File(iconFilename)).exists()) {
			iconImageContainer = loadDefaultIconFile(filename);
			g_iconStorage.put(key, iconImageContainer);
            return iconImageContainer;
		}

		// now load icon file
		InputStream input = null;
		try {
            // read the whole file into a byte array
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            try {
            byte[] content = new byte[(int) raf.length()];

            int len = raf.read(content);
            ADebug.Assert(len != -1);

            input = new ByteArrayInputStream(content);
			iconImageContainer = AObjOccHelper.createIconImageContainerFromIconFile(input);
			g_iconStorage.put(key, iconImageContainer);
            } finally {
                raf.close();
            }
		} catch(FileNotFoundException e) {
			// On a read or parse error the trace is printed, nothing is cached and the method
			// returns null.
			ADebug.printStackTrace(e);
		} catch(IOException e) {
			ADebug.printStackTrace(e);
		}
		if( iconImageContainer != null ) {
			return iconImageContainer;
		}

		return null;
	}

	private static IDesignerAttrOcc.AIconImageContainer loadDefaultIconFile(String filename) throws IOException {
		// Resolved relative to this class's package; null when no such resource exists, and the
		// stream is closed after parsing.
		InputStream defaultIcon = AIconLoader.class.getResourceAsStream(filename);
		if( defaultIcon != null ) {
			try {
			IDesignerAttrOcc.AIconImageContainer iconImageContainer = AObjOccHelper.createIconImageContainerFromIconFile(defaultIcon);
			return iconImageContainer;
			} finally {
				defaultIcon.close();
			}
		}
		return null;
	}
}
