package com.quadetro.aris.client.basecomponents.basedesigner.images;

import com.quadetro.aris.common.ADebug;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.IOException;
import java.util.HashMap;

/**
 * This class holds all necessary information to load the right Cursor into a Specific anchorObject of the
 * BaseDesigner.<br>
 * New Cursors can be added easily at the end of the {@link #m_cursorInfo} array. To load the new Cursor correctly, it
 * has to be added as a static final integer in {@link DesignerCursors}.
 * 
 */
public final class DesignerCursors {

	/**
	 * Each constant is the index of its entry in m_cursorInfo, so both must stay in the same
	 * order. A new cursor needs the next free number and an entry appended at the same index.
	 */
	public final static int SELECT_CURSOR = 0;

	public final static int PLACE_SYMBOL_CURSOR = 1;

	public final static int MOVE_SYMBOL_CURSOR = 2;

	public final static int MOVE_SYMBOL_SELECT_CURSOR = 3;

	/**
	 * The four resize constants map to one-sided predefined cursors (W, N, NW, SW), which stand
	 * for both directions of each axis.
	 */
	public final static int RESIZE_WE_CURSOR = 4;

	public final static int RESIZE_NS_CURSOR = 5;

	public final static int RESIZE_NWSE_CURSOR = 6;

	public final static int RESIZE_SWNE_CURSOR = 7;

	public final static int PLACE_EDGE_CURSOR = 8;

	public final static int PLACE_EDGE_ALLOWED_CURSOR = 9;

	public final static int PLACE_EDGE_FORBIDDEN_CURSOR = 10;

	public final static int LINEPOINT_MOVE_CURSOR = 11;

	public final static int LINEPOINT_INSERT_CURSOR = 12;

	public final static int LINEPOINT_EDIT_CURSOR = 13;

	public final static int RESIZE_VERTICAL_LANE_CURSOR = 14;

	public final static int RESIZE_HIDDEN_VERTICAL_LANE_CURSOR = 15;

	public final static int RESIZE_HORIZONTAL_LANE_CURSOR = 16;

	public final static int RESIZE_HIDDEN_HORIZONTAL_LANE_CURSOR = 17;

	/**
	 * this cursor is used when a symbol from PaletteEditor is dragged to an not allowed place like TextPane of symbols.
	 */
	public final static int PLACE_SYMBOL_FORBIDDEN_CURSOR = 18;

	/**
	 * this cursor is used when displaying an not allowed place (not possible or not allowed, e.g. existing Symbol on
	 * moving)
	 */
	public final static int MOVE_SYMBOL_CURSOR_FORBIDDEN = 19;

	public final static int COPY_SYMBOL_CURSOR = 20;
	public final static int INSERT_SPACE_CURSOR = 21;
	public final static int REMOVE_SPACE_CURSOR = 22;
	public final static int PLACE_EDGE_ALLOWED_SPECIAL_CURSOR = 23;
	public final static int MOVE_SYMBOL_ATTR_SELECT_CURSOR = 24;

	public final static int DIRECT_EDIT_CURSOR = 25;

	public final static int COPY_FORMAT_CURSOR = 26;

	public final static int COPY_FORMAT_ALLOWED_CURSOR = 27;
	
	/**
	 * this value represents the standard Cursor, which has to be use until any other
	 * should be set
	 */
	public final static int DEFAULT_CURSOR = SELECT_CURSOR;

	// a type of -1 marks a custom cursor that is loaded from an image file
	private static CursorInfo[] m_cursorInfo = { new CursorInfo(Cursor.DEFAULT_CURSOR, null, null),
			new CursorInfo(-1, "PlaceSymbol", new Point(6, 6)),
			new CursorInfo(-1, "MoveSymbol", new Point(7, 7)),
			new CursorInfo(-1, "MoveSymbolSelect", new Point(7, 7)),
			new CursorInfo(Cursor.W_RESIZE_CURSOR, null, null), new CursorInfo(Cursor.N_RESIZE_CURSOR, null, null),
			new CursorInfo(Cursor.NW_RESIZE_CURSOR, null, null), new CursorInfo(Cursor.SW_RESIZE_CURSOR, null, null),
			new CursorInfo(-1, "PlaceEdge", new Point(6, 6)),
			new CursorInfo(-1, "PlaceEdgeAllowed", new Point(6, 6)),
			new CursorInfo(-1, "PlaceEdgeForbidden", new Point(6, 6)),
			new CursorInfo(-1, "LinePointMove", new Point(15, 15)),
			new CursorInfo(-1, "LinePointInsert", new Point(15, 15)),
			new CursorInfo(-1, "LinePointEdit", new Point(15, 15)),

			new CursorInfo(-1, "ResizeVerticalLane", new Point(7, 7)),
			new CursorInfo(-1, "ResizeHiddenVerticalLane", new Point(8, 7)),

			new CursorInfo(-1, "ResizeHorizontalLane", new Point(7, 7)),
			new CursorInfo(-1, "ResizeHiddenHorizontalLane", new Point(7, 8)),

			new CursorInfo(-1, "PlaceSymbolForbidden", new Point(6, 6)),
			new CursorInfo(-1, "MoveSymbolForbidden", new Point(16, 15)),
			new CursorInfo(-1, "CopySymbol", new Point(7, 3)),
			new CursorInfo(-1, "InsertSpace", new Point(15, 16)),
			new CursorInfo(-1, "RemoveSpace", new Point(15, 16)),
			new CursorInfo(-1, "PlaceEdgeAllowedSpecial", new Point(6, 6)),
			new CursorInfo(-1, "MoveAttr", new Point(7, 7)),
			new CursorInfo(-1, "DirectEdit", new Point(7, 7)),
			new CursorInfo(-1, "FormatPainter", new Point(0, 0)),
			new CursorInfo(-1, "FormatPainterAllowed", new Point(23, 8))
			};

	private static HashMap m_cachedCursors = new HashMap();

	/**
	 * Hides the default constructor.
	 */
	private DesignerCursors() {
	}

	/**
	 * This Method returns a given {@link Cursor} on the basis of his given int Number. These int Types has to be defined
	 * in Type-Fields before in {@link DesignerCursors}. A new {@link Cursor} is loaded on first request from the
	 * {@link #m_cursorInfo}-array and cached afterwards.
	 */
	public static Cursor getCursor(int type) {
		// Valid types run from 0 (DEFAULT_CURSOR) to m_cursorInfo.length - 1. A type outside that
		// range fails here or on the array access below.
		ADebug.Assert(DEFAULT_CURSOR <= type && type < m_cursorInfo.length, "Ungültiger Type angegeben!");

		// Each cursor is created once per type and reused. The cache key is the int constant, not
		// the cursor name.
		Cursor cursor = (Cursor) m_cachedCursors.get(new Integer(type));
		if (cursor == null) {
			CursorInfo info = m_cursorInfo[type];
			cursor = loadCursor(info.getType(), info.getName(), info.getHotSpot());
			m_cachedCursors.put(new Integer(type), cursor);
		}
		return cursor;
	}

	/**
	 * Gibt die Anzahl aller Standardcursor an.
	 */
	static int getStandardCursorNumber() {
		// This equals the highest cursor constant plus one, as long as constants and array entries
		// stay aligned.
		return m_cursorInfo.length;
	}

	/**
	 * Creates a Cursor Object from the standard types of the Cursor class or from Image files.
	 * 
	 */
	private static Cursor loadCursor(int type, String name, Point hotSpot) {
		// Type -1 marks an image cursor. Name and hot spot are used only in this branch, so
		// predefined entries can leave them null.
		if (type == -1) {
			Image im = loadCursorImage(name);
			return Toolkit.getDefaultToolkit().createCustomCursor(im, hotSpot, name);
		}

		// The type here must be one of the java.awt.Cursor predefined constants.
		return Cursor.getPredefinedCursor(type);
	}

	/**
	 * Diese Methode lädt ein Image für den übergebenen Cursornamen.
	 */
	private static Image loadCursorImage(String name) {
		// The image name is resolved as cursors/<name>.gif, for example "cursors/PlaceEdge.gif".
		// The hot spot is given in that image's pixel coordinates.
		String cursorPath = "cursors/" + name + ".gif";
		DesignerImage designerImage = null;
		try {
			designerImage = new DesignerImage(cursorPath);
		} catch (IOException e) {
			// A cursor image that cannot be loaded is reported together with its cause
			throw new IllegalStateException("Cursor image could not be loaded: " + cursorPath, e);
		}
		return designerImage.getImageIcon().getImage();
	}

	/**
	 * A CursorInfo contains all information to load a cursor from a standard{@link Cursor}-Object or an
	 * {@link Image}-file by the specific {@link Cursor}-Type, which can be or a File-name or an integer-value.
	 * 
	 */
	private static class CursorInfo {

		private final int m_type;

		private final String m_name;

		private final Point m_hotSpot;

		/**
		 * The constructor of a CursorInfo which holds all important variables for a {@link Cursor}-instance.
		 */
		private CursorInfo(int type, String name, Point hotSpot) {
			m_type = type;
			m_name = name;
			m_hotSpot = hotSpot;
		}

		private int getType() {
			return m_type;
		}

		private String getName() {
			return m_name;
		}

		private Point getHotSpot() {
			return m_hotSpot;
		}
	}
}
