package com.quadetro.aris.client.components.basecomponents.webdesignerbase.images;

import com.quadetro.aris.client.common.images.AIconBase;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.IOException;
import java.util.Hashtable;

import javax.swing.ImageIcon;

/**
 * Helper-Methoden für den Zugriff auf GifMir-Bilder
 */
public class AImageHelper {
    /**
     * Cache of created cursors keyed by name. A name whose gif cannot be loaded is never stored,
     * so it is looked up again on every call.
     */
    private static Hashtable g_cursors = new Hashtable();

    public static final String CURSOR1_CURSOR = "cursor1";
    public static final String NEWCOMOBJ_CURSOR = "newcomobj";
    public static final String NEWATTRIBUTE_CURSOR = "newattribute";

    /**
     * Liefert anhand des Namens einen Cursor zurück
     * 
     * @param name
     * @return Der Cursor oder null wenn nicht gefunden
     */
    public static Cursor getCursor(String name) {
        Cursor cursor = (Cursor) g_cursors.get(name);
        if (cursor == null) {
            // The file is loaded as "cursors/" + name + ".gif".
            ImageIcon icon = getCursorGif(name + ".gif"); //$NON-NLS-1$
            if (icon == null) {
                return null;
            }
            // The hotspot sits at the top-left corner of the image.
            Point hotSpot = new Point(0, 0);
            cursor = Toolkit.getDefaultToolkit().createCustomCursor(
                    icon.getImage(), hotSpot, name);
            g_cursors.put(name, cursor);
        }
        return cursor;
    }

    /**
     * Lädt einen Cursor
     * 
     * @param fileName Dateiname des Cursors ohne Pfadanteile
     * @return Das ImageICon oder null wenn es nicht geladen werden konnte
     */
    private static ImageIcon getCursorGif(String fileName) {
        try {
            return new ADesignerIcon("cursors/" + fileName).getImageIcon();
        } catch (IOException e) {
            // A load failure is reported to the caller as null, not as an exception.
            return null;
        }
    }

    /**
     * Icon-Unterklasse, mit der sich automatisch das gif aus gifMir lesen laesst
     *
     */
    private static class ADesignerIcon extends AIconBase {
        public ADesignerIcon(String name) throws IOException {
            super(name);
        }
    }

}
