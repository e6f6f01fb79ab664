/*
 * Maps integer cursor ids to AWT cursors, loading each one on first request and then reusing it.
 * Each public id is an index into a table whose entry holds either a predefined AWT cursor type or
 * the type -1 together with a GIF image name and a hot spot. getCursor checks the id range and
 * looks the id up in a static HashMap. On a miss it builds the cursor through loadCursor, which
 * takes the image from "cursors/<name>.gif" for type -1, and stores the result. The table and the
 * cache are static, so all callers share the same cursor objects.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.images;

import com.quadetro.aris.common.ADebug;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.IOException;
import java.util.HashMap;

/**
 * Stellt die Cursor des Designers bereit; einmal geladene Cursor werden
 * zwischengespeichert.
 */
public final class DesignerCursors {
    /**
     * One table entry; name and hot spot are null for predefined AWT cursors and are used only
     * when the type is -1.
     */
    private static class CursorInfo {
        private final int m_type;
        private final String m_name;
        private final Point m_hotSpot;
        private CursorInfo(int type, String name, Point hotSpot) {
            m_type = type;
            m_name = name;
            m_hotSpot = hotSpot;
        }
        private int getType() { return m_type; }
        private String getName() { return m_name; }
        private Point getHotSpot() { return m_hotSpot; }
    }  // -  class CursorInfo
    
    /**
     * Each constant must equal the position of its entry in m_cursorInfo; for example
     * RESIZE_WE_CURSOR = 4 selects the fifth entry, Cursor.W_RESIZE_CURSOR. A new cursor needs a
     * constant equal to the next index and an entry appended at that same position.
     */
    public static final int SELECT_CURSOR = 0;
    public static final int PLACE_SYMBOL_CURSOR = 1;
    public static final int MOVE_SYMBOL_CURSOR = 2;
    public static final int MOVE_SYMBOL_SELECT_CURSOR = 3;
    public static final int RESIZE_WE_CURSOR = 4;
    public static final int RESIZE_NS_CURSOR = 5;
    public static final int RESIZE_NWSE_CURSOR = 6;
    public static final int RESIZE_SWNE_CURSOR = 7;
    public static final int PLACE_EDGE_CURSOR = 8;
    public static final int PLACE_EDGE_ALLOWED_CURSOR = 9;
    public static final int PLACE_EDGE_FORBIDDEN_CURSOR = 10;
    public static final int LINEPOINT_MOVE_CURSOR = 11;
    public static final int LINEPOINT_INSERT_CURSOR = 12;
    public static final int LINEPOINT_EDIT_CURSOR = 13;
    public static final int RESIZE_VERTICAL_LANE_CURSOR = 14;
    public static final int RESIZE_HIDDEN_VERTICAL_LANE_CURSOR = 15;
    public static final int RESIZE_HORIZONTAL_LANE_CURSOR = 16;
    public static final int RESIZE_HIDDEN_HORIZONTAL_LANE_CURSOR = 17;
    public static final int PLACE_SYMBOL_FORBIDDEN_CURSOR = 18;
    public static final int MOVE_SYMBOL_CURSOR_FORBIDDEN = 19;
    public static final int COPY_SYMBOL_CURSOR = 20;
    public static final int INSERT_SPACE_CURSOR = 21;
    public static final int REMOVE_SPACE_CURSOR = 22;
    public static final int PLACE_EDGE_ALLOWED_SPECIAL_CURSOR = 23;
    public static final int MOVE_SYMBOL_ATTR_SELECT_CURSOR = 24;
    public static final int DIRECT_EDIT_CURSOR = 25;


    /**
     * Alias for index 0, whose entry is the predefined Cursor.DEFAULT_CURSOR.
     */
    public static final int DEFAULT_CURSOR = SELECT_CURSOR;

    // Typ -1 kennzeichnet einen eigenen Cursor, der aus einem Bild geladen wird
    private static CursorInfo[] m_cursorInfo = new CursorInfo[] {
        new CursorInfo(Cursor.DEFAULT_CURSOR, null, null),                   // SELECT_CURSOR
        new CursorInfo(-1, "PlaceSymbol", new Point(6, 6)),   // PLACE_SYMBOL_CURSOR
        new CursorInfo(-1, "MoveSymbol", new Point(7, 7)),    // MOVE_SYMBOL_CURSOR
        new CursorInfo(-1, "MoveSymbolSelect", new Point(7, 7)),    // MOVE_SYMBOL_SELECT_CURSOR
        new CursorInfo(Cursor.W_RESIZE_CURSOR, null, null),        // RESIZE_WE_CURSOR
        new CursorInfo(Cursor.N_RESIZE_CURSOR, null, null),        // RESIZE_NS_CURSOR
        new CursorInfo(Cursor.NW_RESIZE_CURSOR, null, null),       // RESIZE_NWSE_CURSOR
        new CursorInfo(Cursor.SW_RESIZE_CURSOR, null, null),       // RESIZE_SWNE_CURSOR
        new CursorInfo(-1, "PlaceEdge", new Point(6, 6)),   // PLACE_EDGE_CURSOR
        new CursorInfo(-1, "PlaceEdgeAllowed", new Point(6, 6)),   // PLACE_EDGE_ALLOWED_CURSOR
        new CursorInfo(-1, "PlaceEdgeForbidden", new Point(6, 6)),   // PLACE_EDGE_FORBIDDEN_CURSOR
        new CursorInfo(-1, "LinePointMove", new Point(15, 15)),   // LINEPOINT_MOVE_CURSOR
        new CursorInfo(-1, "LinePointInsert", new Point(15, 15)),   // LINEPOINT_INSERT_CURSOR
        new CursorInfo(-1, "LinePointEdit", new Point(15, 15)),   // LINEPOINT_EDIT_CURSOR
        new CursorInfo(-1, "ResizeVerticalLane", new Point(7, 7)),    // RESIZE_VERTICAL_LANE_CURSOR
        new CursorInfo(-1, "ResizeHiddenVerticalLane", new Point(8, 7)),    // RESIZE_HIDDEN_VERTICAL_LANE_CURSOR
        new CursorInfo(-1, "ResizeHorizontalLane", new Point(7, 7)),    // RESIZE_HORIZONTAL_LANE_CURSOR
        new CursorInfo(-1, "ResizeHiddenHorizontalLane", new Point(7, 8)),    // RESIZE_HIDDEN_HORIZONTAL_LANE_CURSOR
        new CursorInfo(-1, "PlaceSymbolForbidden", new Point(6, 6)),    // PLACE_SYMBOL_FORBIDDEN_CURSOR
        new CursorInfo(-1, "MoveSymbolForbidden", new Point(16, 15)),    // MOVE_SYMBOL_CURSOR_FORBIDDEN
        new CursorInfo(-1, "CopySymbol", new Point(7, 3)),    // COPY_SYMBOL_CURSOR
        new CursorInfo(-1, "InsertSpace", new Point(15, 16)),    // INSERT_SPACE_CURSOR
        new CursorInfo(-1, "RemoveSpace", new Point(15, 16)),    // REMOVE_SPACE_CURSOR
        new CursorInfo(-1, "PlaceEdgeAllowedSpecial", new Point(6, 6)),   // PLACE_EDGE_ALLOWED_SPECIAL_CURSOR
        new CursorInfo(-1, "MoveAttr", new Point(7, 7)),    // MOVE_SYMBOL_ATTR_SELECT_CURSOR
        new CursorInfo(-1, "DirectEdit", new Point(7, 7))    // DIRECT_EDIT_CURSOR
    };

    /**
     * Privater Konstruktor
     */
    private DesignerCursors() {
        // niemals benutzen
    }

    /**
     * Liefert den Cursor zum angegebenen Typ; der Cursor wird beim ersten
     * Zugriff geladen und danach zwischengespeichert.
     */
    public static Cursor getCursor(int type) {
        // Valid ids run from 0 to m_cursorInfo.length - 1; with the 26 table entries that is 0 to
        // 25.
        ADebug.Assert((0 <= type) && (type < m_cursorInfo.length), "Ungültiger Type angegeben!");

        // The raw map needs the cast; a null result means this id has not been loaded yet.
        Cursor cursor = (Cursor)m_cachedCursors.get(new Integer(type));
        if (cursor == null) {
            // The id doubles as the array index, which is why the constants must match the table
            // order.
            CursorInfo info = m_cursorInfo[type];
            cursor = loadCursor(info.getType(), info.getName(), info.getHotSpot());
            // Storing the cursor makes later calls with the same id return this same Cursor object
            // without loading it again.
            m_cachedCursors.put(new Integer(type), cursor);
        }
        return cursor;
    }

    /**
     * Returns the table size, 26 with the current entries, which is one more than the highest
     * valid id.
     */
    static int getStandardCursorNumber() {
        return m_cursorInfo.length;
    }

    private static Cursor loadCursor(int type, String name, Point hotSpot) {
        // Type -1 selects an image-based cursor; any other value is passed to
        // Cursor.getPredefinedCursor, e.g. Cursor.N_RESIZE_CURSOR for RESIZE_NS_CURSOR.
        if (type == -1) {
            Image cursorImage = loadCursorImage(name);
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            // The hot spot is the pixel in the image that marks the click position, e.g. (6, 6)
            // for PlaceSymbol; the name also serves as the cursor's description.
            return toolkit.createCustomCursor(cursorImage, hotSpot, name);
        }
        else {
            return Cursor.getPredefinedCursor(type);
        }
    }

    /**
     * Builds the relative path from the entry name, e.g. "PlaceSymbol" becomes
     * "cursors/PlaceSymbol.gif"; DesignerImage resolves that path.
     */
    private static Image loadCursorImage(String name) {
        // load gif-image  (name > gif)
        String str = "cursors/" + name + ".gif";
        DesignerImage cursorImage = null;
        try {
            cursorImage = new DesignerImage(str);
        }
        catch (IOException e) {
        }
        // The ImageIcon supplied by DesignerImage provides the AWT Image that
        // Toolkit.createCustomCursor needs.
        return cursorImage.getImageIcon().getImage();
    }

    /**
     * Cache from boxed cursor id to Cursor, filled lazily by getCursor and never emptied in this
     * class.
     */
    private static HashMap m_cachedCursors = new HashMap();

}   // - DesignerCursors
