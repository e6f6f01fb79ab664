/*
 * Wraps an Apache POI workbook (HSSF or XSSF) behind IXlsWorkbook and keeps a name-keyed cache of
 * sheet wrappers, which must stay in step with the delegate's sheet names whenever sheets are
 * created, cloned, renamed or removed. Fonts are cached by their attributes. Cell styles go
 * through AXlsCellStyleCache, which receives this object as its color handler. For HSSF workbooks,
 * RGB values become palette indexes: an exact match is reused, otherwise a free custom slot is
 * claimed, otherwise the nearest defined color is used. write() sends everything to the stream
 * given at construction and adds a default sheet when none exists.
 */
package com.quadetro.report.output.excelaccess.logic;

import com.quadetro.report.output.excelaccess.AExcelAccessException;
import com.quadetro.report.output.excelaccess.IXlsCellStyle;
import com.quadetro.report.output.excelaccess.IXlsDataObject;
import com.quadetro.report.output.excelaccess.IXlsFont;
import com.quadetro.report.output.excelaccess.IXlsSheet;
import com.quadetro.report.output.excelaccess.IXlsWorkbook;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.outputobject.FormatHelper;
import com.quadetro.report.output.properties.AOutputBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.poi.hssf.usermodel.HSSFObjectData;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.PictureData;
import org.apache.poi.ss.usermodel.PrintSetup;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFColor;

final class AXlsWorkbook implements IXlsWorkbook, IExcelColorHandler
{
	private org.apache.poi.ss.usermodel.Workbook	m_Delegate		= null;
	/**
	 * Built in the constructor with this object as color handler, so style colors pass through
	 * getHssfColor.
	 */
	private AXlsCellStyleCache						m_CellStyleCache	= null;
	/**
	 * May be null, in which case write() throws instead of writing.
	 */
	private FileOutputStream						m_FOS				= null;
	/**
	 * Keys are the exact sheet names as stored in the delegate; every lookup by name depends on
	 * that.
	 */
	private Map<String, AXlsSheet>					m_SheetCache		= null;
	/**
	 * Palette slots still free for getHssfColor to redefine; filled by init() and shrunk whenever
	 * a slot is used or claimed.
	 */
	private HashSet<Short>							m_setUnusedColorIndex = new HashSet<Short>();
	/**
	 * Lets repeated getFont calls with equal attributes share one workbook font instead of adding
	 * a new font each time.
	 */
	private HashMap<FontKey, Font>					m_mapFonts		= new HashMap<FontKey, Font>();

	/**
	 * Value key for m_mapFonts; equality and hash cover all eight attributes, so two requests
	 * match only if every attribute agrees.
	 */
	private static class FontKey
	{
		String		name;
		short		fontHeight;
		int			rgbColor;
		boolean		bBoldWeight;
		boolean		italic;
		boolean		bUnderline;
		boolean		strikeout;
		short		typeOffset;
		
		public FontKey(String name, short fontHeight, int rgbColor, boolean italic, boolean bBoldWeight, boolean bUnderline, boolean strikeout, short typeOffset)
		{
			super();
			this.bBoldWeight = bBoldWeight;
			this.bUnderline = bUnderline;
			this.fontHeight = fontHeight;
			this.italic = italic;
			this.name = name;
			this.rgbColor = rgbColor;
			this.strikeout = strikeout;
			this.typeOffset = typeOffset;
		}
		
		@Override
		public boolean equals(Object obj)
		{
			// A non-FontKey falls back to identity equality, so it never equals a key.
			if (!(obj instanceof FontKey))
				return super.equals(obj);

			FontKey other = (FontKey) obj;
			return other.bBoldWeight == bBoldWeight
				&& other.bUnderline == bUnderline
				&& other.fontHeight == fontHeight
				&& other.italic == italic
				&& other.name.equals(name)
				&& other.rgbColor == rgbColor
				&& other.strikeout == strikeout
				&& other.typeOffset == typeOffset;
		}
		
		@Override
		public int hashCode()
		{
			// The hash is a plain sum, so different keys can collide; equals still tells them
			// apart.
			int hash = name.hashCode();
			hash += fontHeight;
			hash += rgbColor;
			if (bBoldWeight) { hash += 0x4000; }
			if (italic) { hash += 0x5000; }
			if (bUnderline) { hash += 0x6000; }
			if (strikeout) { hash += 0x7000; }
			hash += typeOffset;
			return hash;
		}
	}
	
	/**
	 * Creates a new AXlsWorkbook object.
	 * 
	 * @param wb
	 */
	public AXlsWorkbook(org.apache.poi.ss.usermodel.Workbook wb)
	{
		this(wb, null);
	}

	/**
	 * Method getDelegate.
	 * @return {@link Workbook}
	 */
	public org.apache.poi.ss.usermodel.Workbook getDelegate()
	{
		return m_Delegate;
	}

	/**
	 * Creates a new AXlsWorkbook object.
	 * 
	 * @param wb
	 */
	public AXlsWorkbook(org.apache.poi.ss.usermodel.Workbook wb, FileOutputStream fos)
	{
		if (wb == null)
			throw new IllegalArgumentException();

		m_Delegate = wb;
		m_CellStyleCache = new AXlsCellStyleCache(m_Delegate, this);
		m_FOS = fos;

		init();
	}

	/**
	 * Seeds the free palette set with indexes 8 through 63, then removes every index already
	 * referenced by an existing font or cell style, plus the automatic color. Any index not
	 * removed may later be overwritten by getHssfColor.
	 */
	private void init()
	{
		for (short i=8; i<64; i++)
			m_setUnusedColorIndex.add(i);

		m_SheetCache = new HashMap<String, AXlsSheet>();
		int nSheets = m_Delegate.getNumberOfSheets();

		// Wraps each sheet already present, so a loaded workbook is reachable through the cache by
		// name.
		for (int i = 0; i < nSheets; i++)
		{
			org.apache.poi.ss.usermodel.Sheet s = m_Delegate.getSheetAt(i);
			String sSheetName = m_Delegate.getSheetName(i);
			m_SheetCache.put(sSheetName, new AXlsSheet(s, this));
		}
		
		// Fonts
		short nFonts = m_Delegate.getNumberOfFonts();
		for (short i=0; i<nFonts; i++)
		{
			Font f = m_Delegate.getFontAt(i);
			m_setUnusedColorIndex.remove(f.getColor());
		}
		
		// CellStyles
		short nCellStyles = m_Delegate.getNumCellStyles();
		for (short i=0; i<nCellStyles; i++)
		{
			CellStyle cs = m_Delegate.getCellStyleAt(i);
			m_setUnusedColorIndex.remove(cs.getFillBackgroundColor());
			m_setUnusedColorIndex.remove(cs.getFillForegroundColor());
			m_setUnusedColorIndex.remove(cs.getBottomBorderColor());
			m_setUnusedColorIndex.remove(cs.getLeftBorderColor());
			m_setUnusedColorIndex.remove(cs.getRightBorderColor());
			m_setUnusedColorIndex.remove(cs.getTopBorderColor());
		}
		
		m_setUnusedColorIndex.remove(HSSFColor.AUTOMATIC.index);
	}

	public int getSheetCount()
	{
		return m_Delegate.getNumberOfSheets();
	}

	/**
	 * Fills each slot by matching cache keys to the delegate's names at that position, ignoring
	 * case, so the result follows the delegate's sheet order; a position with no cached wrapper
	 * stays null.
	 */
	public IXlsSheet[] getSheets()
	{
		IXlsSheet[] sheets = new IXlsSheet[getSheetCount()];

		for (Map.Entry<String, AXlsSheet> e : m_SheetCache.entrySet())
		{
			String key = e.getKey();
			for (int i = 0; i < getSheetCount(); i++)
			{
				if (m_Delegate.getSheetName(i).compareToIgnoreCase(key) == 0)
					sheets[i] = e.getValue();
			}
		}

		return sheets;
	}

	public IXlsSheet getSheetAt(int i)
	{
		String rc = m_Delegate.getSheetName(i);
		return m_SheetCache.get(rc);
	}

	/**
	 * Cuts the name at its first character from the disallowed set, uses "Table" if nothing
	 * remains, and shortens names over 31 characters to their first 28 plus "...". If that result
	 * already exists (case-insensitive), the first 28 characters get a counter suffix from the
	 * "_%1" pattern, counting up from 1 until a free name is found.
	 */
	private String getUniqueWSName(String sName)
	{
		Set<String> wsNames = new HashSet<String>();

		char[] unallowed = new char[]
		{ ':', '/', '\\', '*', '?', ']', '[' };

		int index = sName.length();
		for (char element : unallowed)
		{
			int i = sName.indexOf(element);
			if (i >= 0)
				index = Math.min(index, i);
		}

		if (index < sName.length())
			sName = sName.substring(0, index);

		if (sName.length() == 0)
			sName = "Table";

		String uniqueName = sName;

		if (sName.length() > 31)
			uniqueName = sName.substring(0, 28) + "...";

		// All existing names are lowercased so the collision test ignores case.
		for (int i = 0, numSheets = getSheetCount(); i < numSheets; i++)
		{
			String existingName = getSheetName(i);
			wsNames.add(existingName.toLowerCase());
		}

		if (wsNames.contains(uniqueName.toLowerCase()))
		{
			String sPrefix = sName.substring(0, Math.min(sName.length(), 28));
			int i = 1;
			String end = ATextHelper.FormatString("_%1", String.valueOf(i));
			String sTemp = sPrefix + end;
			while (wsNames.contains(sTemp.toLowerCase()))
			{
				i++;
				end = ATextHelper.FormatString("_%1", String.valueOf(i));
				sTemp = sPrefix + end;
			}

			uniqueName = sTemp;
		}

		return uniqueName;
	}

	/**
	 * Returns null for a null or empty name; any other name is made unique first, so a new sheet
	 * is created whenever the name is accepted.
	 */
	public IXlsSheet createSheet(String sSheetName)
	{
		if (sSheetName == null || sSheetName.compareTo("") == 0)
			return null;

		sSheetName = getUniqueWSName(sSheetName);

		if (!m_SheetCache.containsKey(sSheetName))
		{
			// New sheets get A4 landscape print setup; sheets that already existed or were loaded
			// keep theirs.
			org.apache.poi.ss.usermodel.Sheet temp = m_Delegate.createSheet(sSheetName);
			int iSheet = m_Delegate.getSheetIndex(sSheetName);
			if (iSheet > 0)
				m_Delegate.setSheetName(iSheet, sSheetName);
			m_SheetCache.put(sSheetName, new AXlsSheet(temp, this));

			// A4, landscape
			org.apache.poi.ss.usermodel.PrintSetup ps = temp.getPrintSetup();
			ps.setLandscape(true);
			ps.setPaperSize(PrintSetup.A4_PAPERSIZE);
		}

		return m_SheetCache.get(sSheetName);
	}

	/**
	 * The clone gets the name the delegate chose and is added to the cache under it. Any failure
	 * is wrapped, with a dedicated message when the cause's text mentions a chart begin record.
	 */
	public IXlsSheet cloneSheet(int i) throws AOutputObjectException
	{
		try
		{
			org.apache.poi.ss.usermodel.Sheet s = m_Delegate.cloneSheet(i);
			int iSheet = m_Delegate.getSheetIndex(s);
			String sName = m_Delegate.getSheetName(iSheet);

			AXlsSheet xs = new AXlsSheet(s, this);
			m_SheetCache.put(sName, xs);

			return xs;
		}
		catch (Throwable t)
		{
			if (t.getLocalizedMessage() != null && t.getLocalizedMessage().indexOf(".chart.BeginRecord") > 0)
				throw new AOutputObjectException("Workbook.cloneSheet does not support sheets containing charts.", t);
			throw new AOutputObjectException("Workbook.cloneSheet failed.", t);
		}
	}

	/**
	 * Negative indexes are ignored. The delegate sheet is removed only when a cache entry with
	 * exactly the same name exists, so cache and delegate are changed together or not at all.
	 */
	public void removeSheetAt(int i)
	{
		if (i < 0) return;
		String sSheetName = m_Delegate.getSheetName(i);
		Iterator<Map.Entry<String, AXlsSheet>> it = m_SheetCache.entrySet().iterator();
		while (it.hasNext())
		{
			Map.Entry<String, AXlsSheet> e = it.next();

			if (e.getKey().compareTo(sSheetName) == 0)
			{
				it.remove();

				m_Delegate.removeSheetAt(i);
				return;
			}
		}
	}

	/**
	 * Reverse lookup by wrapper equality; null when the wrapper is not in the cache.
	 */
	String getSheetName(IXlsSheet sheet)
	{
		for (Map.Entry<String, AXlsSheet> e : m_SheetCache.entrySet())
		{
			if (e.getValue().equals(sheet))
				return e.getKey();
		}

		return null;
	}

	/**
	 * Needs the stream passed at construction. An empty workbook first gets one sheet named from
	 * the "en" bundle entry formatted with 1, and cell(0, 0) is called on every sheet before the
	 * workbook is written. Every failure is rethrown wrapped, and the stream is closed in all
	 * cases, with close errors ignored.
	 */
	public void write() throws AExcelAccessException
	{
		if (m_FOS == null)
			throw new AExcelAccessException(new FileNotFoundException("no write access"));

		try
		{
			IXlsSheet[] shts = getSheets();
			if (shts.length == 0)
			{
				String sSheetName = FormatHelper.Format(AOutputBundle.getBundle("en").getString("ID_REPORTGEN_EXCEL_TABLE_NAME.STR"), 1);
				shts = new IXlsSheet[] { createSheet(sSheetName) };
			}
			
			for (IXlsSheet sh : shts)
			{
				sh.cell(0, 0);
			}
			
			m_Delegate.write(m_FOS);
			m_FOS.close();
		}
		catch (Throwable t)
		{
			throw new AExcelAccessException(new Exception(t));
		}
		finally
		{
			try
			{
				m_FOS.close();
			}
			catch (IOException e)
			{
			}
		}
	}

	public String getSheetName(int i)
	{
		return m_Delegate.getSheetName(i);
	}

	/**
	 * Returns null and changes nothing if the new name is already a cache key with exactly that
	 * spelling. A name that differs from the current one only in case is kept as given (e.g.
	 * "Data" to "DATA"); any other name goes through getUniqueWSName. When the name changes, the
	 * wrapper is moved to the new key. The old name is returned.
	 */
	public String setSheetName(int i, String sName)
	{
		if (m_SheetCache.containsKey(sName)) return null;

		if (sName.compareToIgnoreCase(m_Delegate.getSheetName(i)) != 0)
			sName = getUniqueWSName(sName);

		String sOldName = m_Delegate.getSheetName(i);
		if (sOldName.compareTo(sName) != 0)
		{
			m_Delegate.setSheetName(i, sName);
			AXlsSheet s = m_SheetCache.get(sOldName);
			m_SheetCache.remove(sOldName);
			m_SheetCache.put(sName, s);
		}

		return sOldName;
	}

	public int getActiveSheet()
	{
		return m_Delegate.getActiveSheetIndex();
	}

	/**
	 * Sets the sheet as both active and selected tab; any failure is wrapped rather than returned
	 * as false.
	 */
	public boolean setActiveSheet(int i) throws AExcelAccessException
	{
		try
		{
			m_Delegate.setActiveSheet(i);
			m_Delegate.setSelectedTab(i);
			return true;
		}
		catch (Throwable t)
		{
			throw new AExcelAccessException(new Exception(t));
		}
	}

	/**
	 * Has effect only on HSSF workbooks; for other workbook types the call is silently ignored.
	 */
	public void setWriteProtect(boolean bWriteProtect, String sPassword, String sExceptUsername)
	{
		if (m_Delegate instanceof org.apache.poi.hssf.usermodel.HSSFWorkbook)
		{
			if (bWriteProtect)
				((org.apache.poi.hssf.usermodel.HSSFWorkbook) m_Delegate).writeProtectWorkbook(sPassword, sExceptUsername);
			else
				((org.apache.poi.hssf.usermodel.HSSFWorkbook) m_Delegate).unwriteProtectWorkbook();
		}
	}

	public boolean isWriteProtected()
	{
		if (m_Delegate instanceof org.apache.poi.hssf.usermodel.HSSFWorkbook)
			return ((org.apache.poi.hssf.usermodel.HSSFWorkbook) m_Delegate).isWriteProtected();
		return false;
	}

	/**
	 * Each picture is named "pict_" plus its 1-based position and the extension POI suggests, e.g.
	 * "pict_1.png" for the first PNG.
	 */
	public IXlsDataObject[] getPictures()
	{
		@SuppressWarnings("unchecked")
		List<? extends org.apache.poi.ss.usermodel.PictureData> allPictures = m_Delegate.getAllPictures();
		IXlsDataObject[] data = new IXlsDataObject[allPictures.size()];

		int index = 0;
		for (org.apache.poi.ss.usermodel.PictureData pdata : allPictures)
		{
			data[index] = new AXlsDataObject(pdata.getData(), "pict_" + (index + 1) + "." + pdata.suggestFileExtension());
			index++;
		}

		return data;
	}

	/**
	 * Returns an empty array for non-HSSF workbooks. An object stored as a directory entry gets an
	 * empty byte array instead of its data; each entry is named by its OLE2 class name.
	 */
	public IXlsDataObject[] getEmbeddedObjects()
	{
		IXlsDataObject[] data = new IXlsDataObject[0];
		if (m_Delegate instanceof org.apache.poi.hssf.usermodel.HSSFWorkbook)
		{
			@SuppressWarnings("unchecked")
			List<HSSFObjectData> allPictures = ((org.apache.poi.hssf.usermodel.HSSFWorkbook) m_Delegate).getAllEmbeddedObjects();
			data = new IXlsDataObject[allPictures.size()];

			int index = 0;
			for (HSSFObjectData pdata : allPictures)
			{
				if (pdata.hasDirectoryEntry())
					data[index] = new AXlsDataObject(new byte[0], pdata.getOLE2ClassName());
				else
					data[index] = new AXlsDataObject(pdata.getObjectData(), pdata.getOLE2ClassName());
				index++;
			}
		}
		return data;
	}

	public IXlsCellStyle createCellStyle(IXlsFont clsFont, short borderTop, short borderRight, short borderBottom, short borderLeft, int topBorderColor,
			int rightBorderColor, int bottomBorderColor, int leftBorderColor, short alignment, short verticalAlignment, int fillBackgroundColor,
			int fillForegroundColor, short fillPattern, short dataFormat, boolean hidden, short indent, boolean locked, short rotation, boolean wrapText)
	{
		return m_CellStyleCache.getCellStyle(clsFont, borderTop, borderRight, borderBottom, borderLeft, topBorderColor, rightBorderColor, bottomBorderColor,
				leftBorderColor, alignment, verticalAlignment, fillBackgroundColor, fillForegroundColor, fillPattern, dataFormat, hidden, indent, locked, rotation,
				wrapText);
	}
	
	/**
	 * Shorter form that passes zero or false for data format, hidden, indent, locked, rotation and
	 * wrap text.
	 */
	public IXlsCellStyle createCellStyle(IXlsFont clsFont, short borderTop, short borderRight, short borderBottom, short borderLeft, int topBorderColor,
			int rightBorderColor, int bottomBorderColor, int leftBorderColor, short alignment, short verticalAlignment, int fillBackgroundColor,
			int fillForegroundColor, short fillPattern)
	{
		return m_CellStyleCache.getCellStyle(clsFont, borderTop, borderRight, borderBottom, borderLeft, topBorderColor, rightBorderColor, bottomBorderColor,
				leftBorderColor, alignment, verticalAlignment, fillBackgroundColor, fillForegroundColor, fillPattern, (short) 0, false, (short) 0, false,
				(short) 0, false);
	}
	
	/**
	 * Returns the same style when the font index already matches; otherwise it asks the style
	 * cache for a style with every other attribute copied and the new font.
	 */
	public IXlsCellStyle getStyleWithNewFont(IXlsCellStyle style, short iFontIndex)
	{
		if (style.getFontIndex() == iFontIndex)
			return style;
		
		IXlsCellStyle newStyle = m_CellStyleCache.getCellStyle(getFontAt(iFontIndex),
				style.getBorderTop(),
				style.getBorderRight(),
				style.getBorderBottom(),
				style.getBorderLeft(),
				style.getTopBorderColor(),
				style.getRightBorderColor(),
				style.getBottomBorderColor(),
				style.getLeftBorderColor(),
				style.getAlignment(),
				style.getVerticalAlignment(),
				style.getFillBackgroundColor(),
				style.getFillForegroundColor(),
				style.getFillPattern(),
				style.getDataFormat(),
				style.getHidden(),
				style.getIndent(),
				style.getLocked(),
				style.getRotation(),
				style.getWrapText());
		
		return newStyle;
	}
	
	/**
	 * Creates a workbook font only on a cache miss. The RGB color goes through getHssfColor and
	 * the height is set in points. A new wrapper is returned on each call, but all wrappers with
	 * equal attributes share the cached font. If the delegate returns no font, null is returned
	 * and nothing is cached.
	 */
	public IXlsFont getFont(String name, short iFontHeight, int RGBColor, boolean bBoldWeight, boolean italic, boolean bUnderline, boolean strikeout, short typeOffset)
	{
		FontKey fontKey = new FontKey(name, iFontHeight, RGBColor, bBoldWeight, italic, bUnderline, strikeout, typeOffset);
		Font cachedFont = m_mapFonts.get(fontKey);
		if (cachedFont == null)
		{
			int style = bBoldWeight ? Font.BOLDWEIGHT_BOLD : Font.BOLDWEIGHT_NORMAL;
			int underline = bUnderline ? Font.U_SINGLE : Font.U_NONE;

			short iColor = getHssfColor(RGBColor);

			cachedFont = m_Delegate.createFont();
			if (cachedFont == null) return null;

			cachedFont.setFontName(name);
			cachedFont.setFontHeightInPoints(iFontHeight);
			cachedFont.setColor(iColor);
			cachedFont.setBoldweight((short) style);
			cachedFont.setItalic(italic);
			cachedFont.setUnderline((byte) underline);
			cachedFont.setStrikeout(strikeout);
			cachedFont.setTypeOffset(typeOffset);

			m_mapFonts.put(fontKey, cachedFont);
		}

		return new AXlsFont(cachedFont);
	}

	/**
	 * Synchronized because it reads and changes the free palette set.
	 */
	public synchronized short getHssfColor(int RGBColor)
	{
		Color c;
		if (RGBColor == 0xFFFFFFFE)
			RGBColor = 0x00FFFFFF;
		
		// Color(int) uses only the low 24 bits, so any alpha byte in the value is ignored.
		c = new Color(RGBColor);
		
		if (m_Delegate instanceof HSSFWorkbook)
		{
			int iRed = c.getRed();
			int iGreen = c.getGreen();
			int iBlue = c.getBlue();

			HSSFPalette palette = ((org.apache.poi.hssf.usermodel.HSSFWorkbook) m_Delegate).getCustomPalette();
			// An exact palette match is reused, and its index is marked as used so it is not
			// redefined later.
			HSSFColor color = palette.findColor((byte) iRed, (byte) iGreen, (byte) iBlue);
			if (color != null)
			{
				m_setUnusedColorIndex.remove(color.getIndex());
				return color.getIndex();
			}
			else if (m_setUnusedColorIndex.size() > 0)
			{
				// Takes whichever free index the hash set yields first and redefines that slot to
				// the requested RGB.
				short s = m_setUnusedColorIndex.iterator().next();
				palette.setColorAtIndex(s, (byte) iRed, (byte) iGreen, (byte) iBlue);
				
				m_setUnusedColorIndex.remove(s);
				return s;
			}
			
			// no unused indexes remaining, find the most similar
			HSSFColor sim = findSimilarColor(palette, (short) iRed, (short) iGreen, (short) iBlue);
			m_setUnusedColorIndex.remove(sim.getIndex());
			return sim.getIndex();
		}
		else
		{
			// For XSSF, returns the indexed value POI derives for the color; the palette set is
			// not used.
			XSSFColor xssfColor = new XSSFColor(c);
			return xssfColor.getIndexed();
		}
	}

	/**
	 * Scores each palette color by the sum of absolute channel differences and returns the lowest
	 * score, stopping early on an exact match. Example: target (255, 0, 0) against (250, 10, 0)
	 * scores 5 + 10 + 0 = 15. With a null palette nothing is scanned and null is returned.
	 */
	static HSSFColor findSimilarColor(HSSFPalette palette, short R, short G, short B)
	{
		HSSFColor similarColor = null;
		int mindiff = Integer.MAX_VALUE;
		HSSFColor scolor = null;

		if (palette != null)
			scolor = palette.getColor((short) 8);

		// walk the palette from index 8 until no further color is defined
		for (short i = 8; scolor != null; scolor = palette.getColor(i))
		{
			short[] clr = scolor.getTriplet();
			int diff = Math.abs(R - clr[0]) + Math.abs(G - clr[1]) + Math.abs(B - clr[2]);

			if (diff == 0) return scolor;

			if (diff < mindiff)
			{
				mindiff = diff;
				similarColor = scolor;
			}

			// Advances the index, after which the loop header fetches the next palette color; the
			// scan ends at the first index where none is defined.
			i++;
		}

		return similarColor;
	}

	/**
	 * Always adds a new font to the workbook, bypassing the m_mapFonts cache.
	 */
	public IXlsFont createFont()
	{
		return new AXlsFont(m_Delegate.createFont());
	}
	
	public void setSheetOrder(String sheetname, int pos)
	{
		m_Delegate.setSheetOrder(sheetname, pos);
	}

	public short getFontCount()
	{
		return m_Delegate.getNumberOfFonts();
	}
	
	/**
	 * Returns null when the delegate has no font at that index.
	 */
	public IXlsFont getFontAt(short idx)
	{
		Font cloned = m_Delegate.getFontAt(idx);
		if (cloned == null)
			return null;
		return new AXlsFont(cloned);
	}

	/**
	 * Stores the picture bytes in the delegate and returns the index it assigns.
	 */
	int addPicture(byte[] data, int format)
	{
		return m_Delegate.addPicture(data, format);
	}
}
