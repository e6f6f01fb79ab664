/*
 * Loads icons for the UML-ARIS component from a file name. loadIcon does not pass on an
 * IOException: it logs the failing path and returns the UML designer's default image instead.
 */
package com.quadetro.aris.client.components.umlaris.images;

import com.quadetro.aris.client.common.images.AIconBase;
import com.quadetro.aris.client.components.umldesigner.images.UmlImage;
import com.quadetro.aris.common.ADebug;

import java.io.IOException;

import javax.swing.Icon;

public class UmlArisImage extends AIconBase {

    public UmlArisImage(String fileName) throws IOException {
        super(fileName);
    }

    public static Icon loadIcon (String path)
    {
        try
        {
            return new UmlArisImage (path);
        }
        catch(IOException e)
        {
            ADebug.println("UmlArisImage - kann Bild nicht laden: " + path);
            return UmlImage.loadDefaultUmlImage();
        }
    }
}
