package com.quadetro.report.output.outputobject.reportdoc.logic;

import com.quadetro.report.output.constants.MediaSizeFormat;
import com.quadetro.report.output.outputobject.IColorListener;
import com.quadetro.report.output.outputobject.IFontListener;
import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;
import com.quadetro.report.output.outputobject.reportdoc.IStyleSheet;

import java.awt.Color;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Root of a script. It acts as its own container and holds the stylesheets, the font and colour
 * tables (indices assigned in order of first insertion) and the paper settings.
 */
public class AScriptCode extends AScriptObject implements IScriptCode {
	/**
	 * List of <code>IStyleSheet</code> objects.
	 */
	private LinkedList m_StyleSheets;

	/**
	 * Map with fonts.
	 */
	private Map m_fontTable;

	/**
	 * Map with colors.
	 */
	private Map m_colorTable;

	/**
	 * the paper size
	 */
	private APaperSelection m_paperSize;

	private IFontListener m_FontListener;

	private IColorListener m_ColorListener;

	/**
	 * Create empty AScriptCode and AScriptObject objects.
	 */
	public AScriptCode() {
		super(null);
		// Self-reference, so AddFont, AddColor and GetStyle reached through m_pIScriptCode land on
		// this object.
		m_pIScriptCode = this;

		m_paperSize = new APaperSelection();

		m_StyleSheets = new LinkedList();

		// Keys are ordered by string, not by index. This is why lookups by index scan every entry.
		m_fontTable = new TreeMap(new Comparator() {
			public int compare(Object a, Object b) {
				if (null == a || null == b) {
					return -1;
				}
				String bVal = (null != b) ? b.toString() : null;

				if (a instanceof String)
					return ((String) a).compareTo(bVal);
				else
					return a.toString().compareTo(bVal);
			}
		});

		// Colours are compared by full ARGB value, so different Color instances with equal getRGB
		// share one entry. Keys that are not Color are compared by toString.
		m_colorTable = new TreeMap(new Comparator() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
			 */

			public int compare(Object a, Object b) {
				if (null == a || null == b) {
					return -1;
				}

				if (a instanceof Color) {
					Color ca = (Color) a;
					Color cb = (Color) b;
					if (ca.getRGB() == cb.getRGB())
						return 0;
					else if (ca.getRGB() < cb.getRGB())
						return -1;
					return 1;
				} else
					return a.toString().compareTo(b.toString());
			}
		});
	}

	public void SetPrinterPageDefaults(MediaSizeFormat format) {
		m_paperSize = new APaperSelection(format);
	}

	/**
	 * (Re)set all member variables and restore null status.
	 * 
	 * @see com.quadetro.report.output.outputobject.reportdoc.logic.AScriptObject#Clear()
	 */
	void Clear(boolean setPrinterDefaults, boolean cleanUpText) {
		// Emptying the tables restarts font and colour indices at 0, because new indices come from
		// the table size.
		m_StyleSheets.clear();
		m_fontTable.clear();
		m_colorTable.clear();
		if (setPrinterDefaults)
			m_paperSize = new APaperSelection();
		Clear();
	}

	public String GetClassName() {
		return "AScriptCode";
	}

	/**
	 * Unparse object parameters from a LinkedList of Objects.
	 * 
	 * @param params the LinkedList object
	 */
	public void InitStr(LinkedList params) {
	}

	/**
	 * Parse object parameters into a LinkedList of Objects.
	 * 
	 * @return the LinkedList object
	 */
	public LinkedList ParamsAsStr() {
		LinkedList params = new LinkedList();
		return params;
	}

	/**
	 * Each call builds a new container that gathers the contents of every command-10 entry, in
	 * list order.
	 */
	public IScriptObject getHeader() {
		// 10: header definition command
		return getContainedObjectsOfType(10);
	}

	public IScriptObject getFooter() {
		// 12: footer definition command
		return getContainedObjectsOfType(12);
	}

	/**
	 * remove the Header
	 */
	public void removeHeader() {
		removeContainedObjectsOfType(10);
	}

	/**
	 * remove the footer
	 */
	public void removeFooter() {
		removeContainedObjectsOfType(12);
	}

	/**
	 * generate and return the searched header or footer object
	 * 
	 * @param commandID the id of the header or footer command
	 */
	private AReportHeaderFooter getContainedObjectsOfType(int commandID) {
		// When nothing matches, an empty object with the requested ID is returned, never null.
		Iterator itor;
		AReportHeaderFooter dummy = new AReportHeaderFooter(this, commandID);

		itor = m_containedObjects.iterator();
		while (itor.hasNext()) {
			IScriptObject object = (IScriptObject) itor.next();
			if (object.GetCommandID() == commandID) {
				LinkedList objs = object.GetContainedObjects();
				Iterator objsIttor = objs.iterator();
				IScriptObject obj;
				while (objsIttor.hasNext()) {
					obj = (IScriptObject) objsIttor.next();
					dummy.InsertObject(obj, false);
				}
				if (object instanceof AReportHeaderFooter) {
					// copy also the list with graphics
					Iterator itorGrahpics = ((AReportHeaderFooter) object).GetGraphicObjects().iterator();
					while (itorGrahpics.hasNext()) {
						dummy.AddGraphicObject((AReportAbsoluteGraphic) itorGrahpics.next());
					}
					// The page-number flag is set if any matching entry carries it.
					if (((AReportHeaderFooter) object).GetContainedNumPageField()) {
						dummy.SetContainedNumPageField(true);
					}
				}
			}
		}
		return dummy;
	}

	/**
	 * search the object with the given id and remove them
	 * 
	 * @param commandID - the id to remove
	 */
	private void removeContainedObjectsOfType(int commandID) {
		Iterator itor;
		itor = m_containedObjects.iterator();
		while (itor.hasNext()) {
			IScriptObject object = (IScriptObject) itor.next();
			if (object.GetCommandID() == commandID) {
				// Removing through the iterator allows deleting while iterating; every matching
				// entry is removed.
				itor.remove();
			}
		}
	}

	/**
	 * Add style to stylesheet list.
	 * 
	 * @param pIStyleSheet the IStyleSheet object
	 * @return the IStyleSheet object
	 */
	public IStyleSheet AddStyle(IStyleSheet pIStyleSheet) {
		if (null != pIStyleSheet) {
			/* check if it already exists */
			IStyleSheet ss = GetStyle(pIStyleSheet.GetName());
			if (null != ss) {
				ss.InitStr(pIStyleSheet.ParamsAsStr());
				return ss;
			}
			m_StyleSheets.add(pIStyleSheet);
			return pIStyleSheet;
		}
		return null;
	}

	/**
	 * Get stylesheet by name.
	 * 
	 * @param name the name of the stylesheet
	 * @return the IStyleSheet object
	 */
	public IStyleSheet GetStyle(String name) {
		IStyleSheet ss = null;
		boolean found = false;
		// name must not be null. Only the argument is trimmed, not the stored names, and the first
		// match wins.
		String sStyle = name.trim();
		Iterator itor = m_StyleSheets.iterator();

		while (itor.hasNext() && found == false) {
			ss = (IStyleSheet) itor.next();
			if (ss.GetName().compareToIgnoreCase(sStyle) == 0) {
				found = true;
				break;
			}
		}

		if (found)
			return ss;
		else
			return null;
	}

	/**
	 * Get a stylesheet by index
	 * 
	 * @param nIndex the index of the IStyleSheet object
	 * @return the IStyleSheet object
	 */
	public IStyleSheet GetStyle(int nIndex) {
		// Indices are 1-based; out-of-range values give null.
		if (nIndex < 1 || nIndex > m_StyleSheets.size())
			return null;
		return ((IStyleSheet) m_StyleSheets.get(nIndex - 1));
	}

	/**
	 * Get number of defined stylesheets.
	 * 
	 * @return the number
	 */
	public int GetStyleCount() {
		return m_StyleSheets.size();
	}

	/**
	 * Get index of stylesheet.
	 * 
	 * @param name the name of the stylesheet
	 * @return the index
	 */
	public int GetStyleIndex(String name) {
		IStyleSheet ss = null;
		boolean found = false;
		int nIndex = 0;

		String sStyle = name.trim();

		Iterator itor = m_StyleSheets.iterator();

		while (itor.hasNext() && found == false) {
			ss = (IStyleSheet) itor.next();
			if (ss.GetName().compareToIgnoreCase(sStyle) == 0) {
				found = true;
				break;
			}
			nIndex++;
		}
		// The result is a 1-based position, consistent with GetStyle(int), or -1 when the name is
		// missing.
		return (found) ? ++nIndex : -1;
	}

	/**
	 * Add color to color table.
	 * 
	 * @param color the color to add
	 */
	public void AddColor(Color color) {
		if (!m_colorTable.containsKey(color)) {
			// The new index is the size before insertion, so colours are numbered 0, 1, 2… in
			// order of first addition. The listener hears only about first additions.
			m_colorTable.put(color, new Integer(m_colorTable.size()));
			if (null != m_ColorListener) {
				m_ColorListener.AddColor(this, color);
			}
		}
	}

	/**
	 * Get color from color table by index.
	 * 
	 * @param index the index of the color
	 * @return the color
	 */
	public Color GetColor(int index) {
		Iterator itor = m_colorTable.entrySet().iterator();

		while (itor.hasNext()) {
			Map.Entry e = (Map.Entry) itor.next();
			if (((Integer) e.getValue()).intValue() == index)
				return (Color) e.getKey();
		}
		// An unknown index yields black, never null.
		return new Color(0);
	}

	/**
	 * Get number of colors in color table.
	 * 
	 * @return the number
	 */
	public int GetColorCount() {
		return m_colorTable.size();
	}

	/**
	 * Get index of color in color table.
	 * 
	 * @param color the color
	 * @return the index
	 */
	public int GetColorIndex(Color color) {
		if (m_colorTable.containsKey(color)) {
			return ((Integer) m_colorTable.get(color)).intValue();
		} else {
			AddColor(color);
			// A colour just added was given index size-1.
			return GetColorCount() - 1;
		}
	}

	/**
	 * Set color table.
	 * 
	 * @param colorTable the map of color table
	 */
	public void SetColorTable(Map colorTable) {
		// The given map is used as is, including its comparator. Its values must be Integer,
		// because GetColor and GetColorIndex cast them.
		m_colorTable = colorTable;
	}

	/**
	 * Get color table.
	 * 
	 * @return the color table
	 */
	public Map GetColorTable() {
		return m_colorTable;
	}

	/**
	 * Add font to font table.
	 * 
	 * @param sFontName the name of the font to add
	 * @return the index of the font
	 */
	public int AddFont(String sFontName) {
		// The index is taken from the current size, so the first font gets 0. A name already
		// present keeps its original index and does not notify the listener.
		AFontInfo finfo = new AFontInfo();
		finfo.Set(sFontName, m_fontTable.size());

		if (m_fontTable.containsKey(sFontName)) {
			return ((AFontInfo) m_fontTable.get(sFontName)).GetIndex();
		}

		m_fontTable.put(sFontName, finfo);

		if (null != m_FontListener) {
			m_FontListener.AddFont(this, sFontName);
		}
		return finfo.GetIndex();
	}

	/**
	 * Get number of fonts in font table.
	 * 
	 * @return the number
	 */
	public int GetFontCount() {
		return m_fontTable.size();
	}

	/**
	 * Get index of font by name.
	 * 
	 * @param fontName the font name
	 * @return the index
	 */
	public int GetFontIndex(String fontName) {
		if (m_fontTable.containsKey(fontName)) {
			return ((AFontInfo) m_fontTable.get(fontName)).GetIndex();
		}
		return -1;
	}

	/**
	 * Get font family by index.
	 * 
	 * @param index the index
	 * @return the font family
	 */
	public String GetFontFamily(int index) {
		Iterator itor = m_fontTable.entrySet().iterator();

		while (itor.hasNext()) {
			Map.Entry e = (Map.Entry) itor.next();
			if (((AFontInfo) e.getValue()).GetIndex() == index)
				return ((AFontInfo) e.getValue()).GetFamily();
		}
		// An unknown index yields an empty string.
		return "";
	}

	/**
	 * Get font name by index.
	 * 
	 * @param index the index
	 * @return the font name
	 */
	public String GetFontName(int index) {
		Iterator itor = m_fontTable.entrySet().iterator();

		while (itor.hasNext()) {
			Map.Entry e = (Map.Entry) itor.next();
			if (((AFontInfo) e.getValue()).GetIndex() == index)
				return (String) e.getKey();
		}
		return "";
	}

	/**
	 * Set font table.
	 * 
	 * @param fontTable the font table (map)
	 */
	public void SetFontTable(Map fontTable) {
		// Values must be AFontInfo, because the index lookups cast them.
		m_fontTable = fontTable;
	}

	/**
	 * Get font table (map).
	 * 
	 * @return the font table (map)
	 */
	public Map GetFontTable() {
		return m_fontTable;
	}

	public int GetMrgBottom() {
		return m_paperSize.getMarginBottom();
	}

	public int GetMrgLeft() {
		return m_paperSize.getMarginLeft();
	}

	public int GetMrgRight() {
		return m_paperSize.getMarginRight();
	}

	public int GetMrgTop() {
		return m_paperSize.getMarginTop();
	}

	public double GetPaperHeight() {
		return m_paperSize.getPaperHeight();
	}

	public double GetPaperWidth() {
		return m_paperSize.getPaperWidth();
	}

	public int GetPrintScaling() {
		return m_paperSize.getPrintScaling();
	}

	public void SetMrgBottom(int mm) {
		m_paperSize.setMarginBottom(mm);
	}

	public void SetMrgLeft(int mm) {
		m_paperSize.setMarginLeft(mm);
	}

	public void SetMrgRight(int mm) {
		m_paperSize.setMarginRight(mm);
	}

	public void SetMrgTop(int mm) {
		m_paperSize.setMarginTop(mm);
	}

	public void SetPaperHeight(double mm) {
		m_paperSize.setPaperHeight(mm);
	}

	public void SetPaperWidth(double mm) {
		m_paperSize.setPaperWidth(mm);
	}

	public void SetPrintScaling(int factor) {
		m_paperSize.setPrintScaling(factor);
	}

	/**
	 * set the position of the footer between botton and bottom margin in mm
	 * 
	 * @param dist the position in mm
	 */
	public void setDistFooter(double dist) {
		m_paperSize.setDistFooter(dist);
	}

	/**
	 * the position of the footer between botton and bottom margin in mm
	 * 
	 * @return dist the position in mm
	 */
	public double getDistFooter() {
		return m_paperSize.getDistFooter();
	}

	/**
	 * set the position of the header between top and top margin in mm
	 * 
	 * @param dist the position in mm
	 */
	public void setDistHeader(double dist) {
		m_paperSize.setDistHeader(dist);
	}

	/**
	 * the position of the header between top and top margin in mm
	 * 
	 * @return dist the position in mm
	 */
	public double getDistHeader() {
		return m_paperSize.getDistHeader();
	}

	/**
	 * Set the font listener; a previously set listener is replaced.
	 */
	public void AddFontListener(IFontListener listener) {
		m_FontListener = listener;
	}

	/**
	 * Set the color listener; a previously set listener is replaced.
	 */
	public void AddColorListener(IColorListener listener) {
		m_ColorListener = listener;
	}
}
