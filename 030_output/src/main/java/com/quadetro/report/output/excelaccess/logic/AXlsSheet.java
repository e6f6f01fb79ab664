/*
 * Wraps one POI sheet, HSSF or XSSF, behind the IXlsSheet interface, forwarding most calls to the
 * wrapped Sheet and branching on HSSFSheet where the two formats differ. At construction it builds
 * a cache of row wrappers keyed by row number and a list of merged-region wrappers that carry
 * their region index. createRow, removeRow, addRegion and removeRegion keep these structures in
 * step with the sheet, while getCell, getRowAt and getRows read only the cache. The HSSF comment
 * path and setPicture share one lazily created drawing patriarch. Sheet name, visibility and
 * picture storage go through the owning AXlsWorkbook.
 */
package com.quadetro.report.output.excelaccess.logic;

import com.quadetro.report.output.constants.IMediaSizeConstants;
import com.quadetro.report.output.constants.MediaSizeFormat;
import com.quadetro.report.output.excelaccess.AExcelAccessException;
import com.quadetro.report.output.excelaccess.IXlsCell;
import com.quadetro.report.output.excelaccess.IXlsCellComment;
import com.quadetro.report.output.excelaccess.IXlsRegion;
import com.quadetro.report.output.excelaccess.IXlsRow;
import com.quadetro.report.output.excelaccess.IXlsSheet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFSheetConditionalFormatting;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.Comment;
import org.apache.poi.ss.usermodel.Drawing;
import org.apache.poi.ss.usermodel.PrintSetup;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFSheet;

/**
 * Hides the differences between HSSF and XSSF sheets.
 */
final class AXlsSheet implements IXlsSheet
{
	/**
	 * Wrapped POI sheet; never null after construction and the target of nearly every call in this
	 * class.
	 */
	private Sheet m_Delegate = null;	
	/**
	 * Merged-region wrappers; each stores its index in the sheet, and getRegionAt matches against
	 * that stored index rather than the list position.
	 */
	private ArrayList<AXlsRegion> m_Regions = new ArrayList<AXlsRegion> ();
	
	// cache created rows for fast access
	private Map<Integer, AXlsRow> m_RowCache = null;
	
	/**
	 * Owning workbook wrapper, used for the POI workbook, the sheet name lookup and picture
	 * storage; getName returns null when it is null.
	 */
	private AXlsWorkbook m_Workbook;
	
		
	/**
	 * Rejects a null sheet with IllegalArgumentException, then runs init, so the wrapper reflects
	 * the rows and merged regions the sheet holds at this moment.
	 */
	public AXlsSheet (Sheet sheet, AXlsWorkbook workbook)
	{
		super ();
		
		if (sheet == null)
		{
			throw new IllegalArgumentException ();
		}		
		
		m_Delegate = sheet;
		m_Workbook = workbook;

		init ();		
	}
	
	/**
	 * Drawing patriarch created on first need by the HSSF comment path or by setPicture and reused
	 * afterwards, so later shapes land on the same drawing.
	 */
	private Drawing m_patriarch = null;
	
	/**
	 * Builds the row cache and initializes the internal structures corresponding to currently
	 * applied regions/groups ...
	 */
	private void init ()
	{
	   initRowCache (); // update row cache ...

		// Each existing merged region gets a wrapper holding its position i, so a sheet with three
		// regions yields wrappers indexed 0, 1 and 2.
		int numRegions = this.m_Delegate.getNumMergedRegions ();
		for (int i = 0; i < numRegions; ++ i)
		{
			this.m_Regions.add (new AXlsRegion (this.m_Delegate.getMergedRegion (i), i));			
		}
		
	}
	
   /**
    * Rebuilds the row cache from the rows of the sheet.
    */
   private void initRowCache ()
   {
      // A fresh map replaces any previous cache, which is how removeRow discards entries keyed by
      // row numbers that shifting has made stale.
      m_RowCache = new HashMap <Integer, AXlsRow>();
      
      Iterator iterator = rowIterator ();      
      while (iterator.hasNext ())
      {
         Row row = (Row) iterator.next ();
         // Keyed by each row's own number, so a sheet holding rows 0, 3 and 7 yields exactly those
         // three keys.
         m_RowCache.put (row.getRowNum (), new AXlsRow (row, m_Workbook.getDelegate (), m_Workbook));
      }
   }
   
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#getCell(int, int)
	 */
	public IXlsCell getCell(int row, int col) throws AExcelAccessException 
	{
      // use internal cache		
      if (!m_RowCache.containsKey (row))
      {
         // Only rows present at construction or created through createRow are in the cache, so any
         // other row is reported missing with null instead of being looked up in the sheet.
         return null;
         
      }
      AXlsRow xlsRow = m_RowCache.get (row);
      // Looking up the column inside the row is left to the row wrapper.
      return xlsRow.getCellAt (col);
	}
	
	/**
	 * Get-or-create access: a missing row is created first, then a missing cell in it;
	 * createCellComment relies on this to have a cell to attach the comment to.
	 */
	public IXlsCell cell(int row, int col) {
		IXlsRow xlsRow = getRowAt(row);
		if (xlsRow == null)
			xlsRow = createRow(row);
		IXlsCell xlsCell = xlsRow.getCellAt(col);
		if (xlsCell == null)
			xlsCell = xlsRow.createCell(col);
		return xlsCell;
	}

	public IXlsCellComment createCellComment(int row, int col, String commentText, String author) {
		
		org.apache.poi.ss.usermodel.Comment commentObj;
		
		if (m_Delegate instanceof HSSFSheet) {
						
			// The comment box is anchored one column right of the cell, spanning two columns and
			// three rows; for row 5, column 2 it runs from column 3, row 5 to column 5, row 8.
			HSSFClientAnchor comm_1_Anchor = new HSSFClientAnchor(0, 0, 0, 0, (short) (col+1), row, (short) (col+3), row+3);

			// Created once and cached, so every HSSF comment on this sheet goes onto the same
			// patriarch.
			if (m_patriarch == null) {
				m_patriarch = ((HSSFSheet) m_Delegate).createDrawingPatriarch();
			}			
									
			commentObj = ((HSSFPatriarch) m_patriarch).createComment(comm_1_Anchor);
			
		}
		else {
			// Non-HSSF sheets get the same anchor geometry built through the workbook's creation
			// helper.
			ClientAnchor comm_1_Anchor = this.m_Workbook.getDelegate().getCreationHelper().createClientAnchor();
						
			comm_1_Anchor.setDx1(0);
			comm_1_Anchor.setDy1(0);
			comm_1_Anchor.setDx2(0);
			comm_1_Anchor.setDy2(0);
			comm_1_Anchor.setCol1(col+1);
			comm_1_Anchor.setRow1(row);
			comm_1_Anchor.setCol2(col+3);
			comm_1_Anchor.setRow2(row+3);
			
			// This path asks the sheet for its drawing patriarch on every call and does not store
			// it in m_patriarch.
			Drawing dp_1 = this.m_Delegate.createDrawingPatriarch();
			commentObj = dp_1.createCellComment(comm_1_Anchor);						
		}
		
		((AXlsCell) this.cell(row, col)).getDelegate().setCellComment(commentObj);
		
		// Set the comment text, author, visible, column and row
		commentObj.setColumn((short)col);
		commentObj.setRow(row);
		// The text is built by the workbook's creation helper so the rich text matches the
		// workbook format.
		commentObj.setString(this.m_Workbook.getDelegate().getCreationHelper().createRichTextString(commentText));
		commentObj.setAuthor(author);
		// Every comment is created hidden.
		commentObj.setVisible(false);
		
		// The returned wrapper pairs the POI comment with the sheet's workbook.
		IXlsCellComment xlsCellComment = new AXlsCellComment(this.m_Delegate.getWorkbook(), commentObj);
		
		return xlsCellComment;
	}
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#getAbsoluteFilledRowCount()
	 */
	public int getAbsoluteFilledRowCount ()
	{
		// Counts only rows that exist, unlike getLastFilledRowNum which returns the highest row
		// index; a sheet with rows 0 and 9 gives 2 here and 9 there.
		return this.m_Delegate.getPhysicalNumberOfRows ();
	}

	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#getLastFilledRowNum()
	 */
	public int getLastFilledRowNum ()
	{
		return this.m_Delegate.getLastRowNum ();
	}
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#getFirstRowNum()
	 */
	public int getFirstRowNum ()
	{
		return this.m_Delegate.getFirstRowNum ();
	}
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#createRow(int)
	 */
	public IXlsRow createRow (int rowIndex)
	{
		// An existing row is returned as is, so calling twice with the same index yields the same
		// wrapper and the sheet's createRow is not called again for that index.
		if (!m_RowCache.containsKey (rowIndex))
		{
		   Row row = this.m_Delegate.createRow (rowIndex);		   
		   m_RowCache.put (rowIndex, new AXlsRow (row, m_Workbook.getDelegate (), m_Workbook));
	   }
	   
		return m_RowCache.get (rowIndex);
	}
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#getRowAt(int)
	 */
	public IXlsRow getRowAt (int rowIndex)
	{
		// Reads only the cache and returns null for a row that is not in it.
		return m_RowCache.get (rowIndex);
	}
	
	public IXlsRow[] getRows() {
		// The order follows the hash map, not ascending row numbers.
		Collection<AXlsRow> rows = this.m_RowCache.values();
	  
		// TODO: check, if filled rows should be returned, only ...
		return rows.toArray(new AXlsRow[rows.size()]);
	}
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#rowIterator()
	 */
	public Iterator rowIterator ()
	{
		return this.m_Delegate.rowIterator ();
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#removeRow(com.quadetro.report.output.excelaccess.IXlsRow)
	 */
	public void removeRow(IXlsRow row) {
		// Removes without shifting, leaving an empty row number behind.
		removeRow(row, false);
	}		
	
	/* (non-Javadoc)
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#removeRow(com.quadetro.report.output.excelaccess.IXlsRow, boolean)
	 */
	public void removeRow(IXlsRow row, boolean shiftRows) {
		
	   // use internal row cache
		Iterator rows = m_RowCache.entrySet ().iterator ();
		while (rows.hasNext ())
		{
		   Map.Entry entry = (Map.Entry) rows.next ();
		   AXlsRow xlsRow = (AXlsRow) entry.getValue ();
		   
		   // Matching uses the row wrapper's equals; a row not found in the cache leaves both the
		   // cache and the sheet untouched.
		   if (xlsRow.equals (row))
		   {
		      // The cache entry is dropped through the iterator so the map is not modified while
		      // being iterated.
		      rows.remove ();
		      if (shiftRows)
            {
               // Rows below the removed one move up by one (rowCount -1). The shift runs only when
               // at least one row lies below the removed row.
               int startRow = row.getRowIndex() + 1; //check from this row
               // The sheet row is removed before the last row number is read; if it was the last
               // row, endRow falls below startRow and no shift happens.
               m_Delegate.removeRow (((AXlsRow)row).m_Delegate);
               int endRow = m_Delegate.getLastRowNum(); //check to ...
               int rowCount = -1;
               //is there a last row
               if (endRow >= startRow)
               {
                  // Moves rows startRow..endRow up by one, e.g. removing row 4 with last row 9
                  // moves rows 5..9 to 4..8; the cache is then rebuilt because every shifted row
                  // now has a new number.
                  this.m_Delegate.shiftRows (startRow, endRow, rowCount, true, true );
               }               
               
               // update row cache
               initRowCache ();
            }
            else
            {
               m_Delegate.removeRow (((AXlsRow)row).m_Delegate);   
            }
            
		      // Stops at the first match, so at most one row is removed per call.
		      return;
		   }
		}
	}	
	
	/* (non-Javadoc)
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#addRegion(int, int, int, int)
	 */
	public IXlsRegion addRegion(int rowFrom, int rowTo, int colFrom, int colTo) {
		AXlsRegion xlsRegion = new AXlsRegion(rowFrom, rowTo, colFrom, colTo);
		// The index returned by the sheet is stored on the wrapper and used as the list position,
		// so list order follows sheet order as regions are added.
		int regionIndex = this.m_Delegate.addMergedRegion(xlsRegion.getHSSFRegion());
		xlsRegion.setRegionIndex(regionIndex);
		this.m_Regions.add(regionIndex, xlsRegion);
		
		return xlsRegion;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#getRegionCount()
	 */
	public int getRegionCount() {
		// Counts from the sheet itself, not from the wrapper list.
		return this.m_Delegate.getNumMergedRegions();
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#getRegionAt(int)
	 */
	public IXlsRegion getRegionAt(int index) {
	
		// Linear search by stored index; returns null when no wrapper has that index.
		for (AXlsRegion xlsRegion : this.m_Regions) {
			if (xlsRegion.getRegionIndex() == index) {
				return xlsRegion;
			}
		}
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#removeRegion(int)
	 */
	public void removeRegion(int index) {
		
		// The sheet region is removed first; below, the matching wrapper is dropped and every
		// wrapper with a higher index is decremented, so removing index 1 from 0, 1, 2 leaves
		// wrappers holding 0 and 1.
		this.m_Delegate.removeMergedRegion(index);
		
		Iterator<AXlsRegion> iter = this.m_Regions.iterator();
		while (iter.hasNext()) {
			AXlsRegion xlsRegion = iter.next();
			
			if (xlsRegion.getRegionIndex() == index) {
				
				iter.remove();
				for (AXlsRegion other : this.m_Regions) {
					if (other.getRegionIndex() > index) {
						other.setRegionIndex(other.getRegionIndex() - 1);
					}
				}
				// Only the first wrapper with that index is removed; if none matches, the wrapper
				// list stays as it was.
				break;
			}			
		}
	}	
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#groupColumn(int, int)
	 */
	public void groupColumn (int fromColumn, int toColumn)
	{
		this.m_Delegate.groupColumn (fromColumn, toColumn);
	}
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#groupRow(int, int)
	 */
	public void groupRow (int fromRow, int toRow)
	{
		this.m_Delegate.groupRow (fromRow, toRow);
	}
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#ungroupColumn(int, int)
	 */
	public void ungroupColumn (int fromColumn, int toColumn)
	{
		this.m_Delegate.ungroupColumn (fromColumn, toColumn);
	}
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#ungroupRow(int, int)
	 */
	public void ungroupRow (int fromRow, int toRow)
	{
		this.m_Delegate.ungroupRow (fromRow, toRow);
	}
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#createFreezePane(int, int)
	 */
	public void createFreezePane (int colSplit, int rowSplit)
	{
	   this.m_Delegate.createFreezePane (colSplit, rowSplit);
	}
	
	public void createFreezePane(int colSplit, int rowSplit,
			int leftmostColumn, int topRow) {
		this.m_Delegate.createFreezePane(colSplit, rowSplit, leftmostColumn, topRow);
	}
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#getColumnWidth(int)
	 */
	public int getColumnWidth (int column)
	{
		return this.m_Delegate.getColumnWidth (column);
	}
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#getDefaultColumnWidth()
	 */
	public int getDefaultColumnWidth ()
	{		
		return this.m_Delegate.getDefaultColumnWidth ();
	}
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#getDefaultRowHeight()
	 */
	public short getDefaultRowHeight ()
	{
		return this.m_Delegate.getDefaultRowHeight ();
	}
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#isDisplayGridlines()
	 */
	public boolean isDisplayGridlines ()
	{		
		return this.m_Delegate.isDisplayGridlines ();
	}		
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#setRightToLeft(boolean)
	 */
	public void setRightToLeft (boolean value)
	{		
		// Only HSSF sheets apply this setting; for other formats the call does nothing.
		if (this.m_Delegate instanceof HSSFSheet)
		{
			((HSSFSheet)this.m_Delegate).setRightToLeft (value);
		}		
	}
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#setColumnBreak(short)
	 */
	public void setColumnBreak (short column)
	{
		this.m_Delegate.setColumnBreak (column);		
	}

	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#setColumnGroupCollapsed(int, boolean)
	 */
	public void setColumnGroupCollapsed (int columnNumber, boolean collapsed)
	{
		this.m_Delegate.setColumnGroupCollapsed (columnNumber, collapsed);		
	}

	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#setColumnWidth(int, int)
	 */
	public void setColumnWidth (int column, int width)
	{		
		this.m_Delegate.setColumnWidth (column, width);
	}

	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#setDefaultColumnWidth(int)
	 */
	public void setDefaultColumnWidth (int width)
	{		
		this.m_Delegate.setDefaultColumnWidth (width);
	}

	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#setDefaultRowHeight(short)
	 */
	public void setDefaultRowHeight (short height)
	{		
		this.m_Delegate.setDefaultRowHeight (height);  
	}

	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#setDisplayGridlines(boolean)
	 */
	public void setDisplayGridlines (boolean show)
	{
		this.m_Delegate.setDisplayGridlines (show);
	}

	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#setFitToPage(boolean)
	 */
	public void setFitToPage (boolean b)
	{
		this.m_Delegate.setFitToPage (b);
	}

	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#setPageSize(MediaSizeFormat, boolean)
	 */
	public void setPageSize(MediaSizeFormat mediaSizeFormat, boolean landscape)
	{
		PrintSetup printSetup = this.m_Delegate.getPrintSetup();
		printSetup.setLandscape(landscape);
		
        // Anything other than A4 or Letter falls back to A4; the constants are compared by
        // reference.
        if (IMediaSizeConstants.MEDIASIZE_A4 == mediaSizeFormat){
        	printSetup.setPaperSize(PrintSetup.A4_PAPERSIZE);
        } else if (IMediaSizeConstants.MEDIASIZE_LETTER == mediaSizeFormat){
        	printSetup.setPaperSize(PrintSetup.LETTER_PAPERSIZE);
        }else{
        	printSetup.setPaperSize(PrintSetup.A4_PAPERSIZE);
        }
		
		
        // mm -> inch !!!
        this.m_Delegate.setMargin(org.apache.poi.hssf.usermodel.HSSFSheet.LeftMargin, mediaSizeFormat.GetLeftMargin()/25.4); 
        // Each side uses the same division by 25.4 mm per inch, so a 20 mm margin becomes about
        // 0.787 inches.
        this.m_Delegate.setMargin(org.apache.poi.hssf.usermodel.HSSFSheet.RightMargin, mediaSizeFormat.GetRightMargin()/25.4); 
        this.m_Delegate.setMargin(org.apache.poi.hssf.usermodel.HSSFSheet.TopMargin, mediaSizeFormat.GetTopMargin()/25.4); 
        this.m_Delegate.setMargin(org.apache.poi.hssf.usermodel.HSSFSheet.BottomMargin, mediaSizeFormat.GetBottomMargin()/25.4);
	}
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#setPrintGridlines(boolean)
	 */
	public void setPrintGridlines (boolean print)
	{
		this.m_Delegate.setPrintGridlines (print);
	}

	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#setProtect(boolean)
	 */
	public void setProtect (boolean protect)
	{
		if (this.m_Delegate instanceof HSSFSheet) {
			if (protect) {
				((HSSFSheet)this.m_Delegate).protectSheet("");
			}
			else {
				((HSSFSheet)this.m_Delegate).protectSheet(null);
			}
		}
		else {
			XSSFSheet xssfSheet = (XSSFSheet)this.m_Delegate;
			// If a protection element already exists only its sheet flag is switched; a new one is
			// created only when protecting, so unprotecting a never-protected sheet changes
			// nothing.
			if (xssfSheet.getCTWorksheet().isSetSheetProtection()) {
				xssfSheet.getCTWorksheet().getSheetProtection().setSheet(protect);
			}
			else if (protect) {
				xssfSheet.getCTWorksheet().addNewSheetProtection().setSheet(true);
			}
		}		
	}
	
	/**
	 * Each format's own protectSheet receives the given password unchanged.
	 */
	public void setPasswordProtect(String password) {
		if (this.m_Delegate instanceof HSSFSheet) {
			((HSSFSheet)this.m_Delegate).protectSheet(password);
		}
		else {
			((XSSFSheet)this.m_Delegate).protectSheet(password);
		}		
	}
	
	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#isProtected()
	 */
	public boolean isProtected ()
	{	
		// Reads the protection state straight from the wrapped sheet.
		return this.m_Delegate.getProtect ();
	}

	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#setRowBreak(int)
	 */
	public void setRowBreak (int row)
	{
		this.m_Delegate.setRowBreak (row);
	}

	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#setRowGroupCollapsed(int, boolean)
	 */
	public void setRowGroupCollapsed (int rowNumber, boolean collapsed)
	{
		this.m_Delegate.setRowGroupCollapsed (rowNumber, collapsed);		
	}

	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#setZoom(int, int)
	 */
	public void setZoom (int numerator, int denominator)
	{
		this.m_Delegate.setZoom (numerator, denominator);
	}

	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsSheet#setForceFormulaRecalculation(boolean)
	 */
	public void setForceFormulaRecalculation (boolean value)
	{
		// Only HSSF sheets apply this flag; other formats ignore the value.
		if (this.m_Delegate instanceof HSSFSheet)
		{
			((HSSFSheet)this.m_Delegate).setForceFormulaRecalculation (value);
		}		
	}
	
	public HSSFSheetConditionalFormatting getConditionalFormattingAPI() {
		if (this.m_Delegate instanceof HSSFSheet) {
			return ((HSSFSheet)this.m_Delegate).getSheetConditionalFormatting();
		}
		// Non-HSSF sheets get null, so callers must check before using the result.
		return null;
	}
	
	public String getName() {
		if (this.m_Workbook == null) {
			// A wrapper built without a workbook has no name to look up.
			return null;
		}
		
		return this.m_Workbook.getSheetName(this);
	}
	
	public void setGroupSummaryColumnRight(boolean right) {
		// Sets whether group summary columns sit to the right of the detail columns.
		this.m_Delegate.setRowSumsRight(right);
		
		// HSSF sheets additionally get the alternative formula flag set to the same value.
		if (this.m_Delegate instanceof HSSFSheet) {
			((HSSFSheet)this.m_Delegate).setAlternativeFormula(right);
		}
	}
	
	public void setGroupSummaryRowBelow(boolean below) {
		this.m_Delegate.setRowSumsBelow(below);
	}
	
	@SuppressWarnings("deprecation")
	public boolean isVisible(boolean veryHidden) {		
		if (veryHidden) {
			// The sheet's position in the POI workbook is looked up on each call; the flag picks
			// whether the very-hidden or the hidden state is tested, and the result is its
			// negation.
			return !this.m_Workbook.getDelegate().isSheetVeryHidden(this.m_Workbook.getDelegate().getSheetIndex(this.m_Delegate));
		}
		else {
			return !this.m_Workbook.getDelegate().isSheetHidden(this.m_Workbook.getDelegate().getSheetIndex(this.m_Delegate));
		}		
	}
	
	@SuppressWarnings("deprecation")
	public void setVisible(boolean visible, boolean veryHidden) {		
		if (veryHidden) {						
			// visible=true always restores SHEET_STATE_VISIBLE; visible=false hides, with
			// veryHidden choosing SHEET_STATE_VERY_HIDDEN over SHEET_STATE_HIDDEN.
			this.m_Workbook.getDelegate().setSheetHidden(
					this.m_Workbook.getDelegate().getSheetIndex(this.m_Delegate), visible ? Workbook.SHEET_STATE_VISIBLE : Workbook.SHEET_STATE_VERY_HIDDEN);
		}
		else {
			this.m_Workbook.getDelegate().setSheetHidden(
					this.m_Workbook.getDelegate().getSheetIndex(this.m_Delegate), visible ? Workbook.SHEET_STATE_VISIBLE : Workbook.SHEET_STATE_HIDDEN);
		}
	}	
	
	// -------------------- Picture -------------------------------------
	
	@Deprecated
	public void setPicture(byte[] pictureData, int A_COL, int A_ROW, int D_COL, int D_ROW) {
		// The deprecated overloads assume PNG data; this one also uses zero offsets.
		this.setPicture(pictureData, Workbook.PICTURE_TYPE_PNG, A_COL, A_ROW, D_COL, D_ROW, 0, 0, 0, 0);
	}

	@Deprecated	
	public void setPicture(byte[] pictureData, int A_COL, int A_ROW, int D_COL, int D_ROW, int dx1, int dy1, int dx2, int dy2) {
		this.setPicture(pictureData, Workbook.PICTURE_TYPE_PNG, A_COL, A_ROW, D_COL, D_ROW, dx1, dy1, dx2, dy2);
	}
	
	public void setPicture(byte[] pictureData, int pictureType, int A_COL, int A_ROW, int D_COL, int D_ROW) {
		// Zero offsets place the picture at the exact corners of the anchor cells.
		this.setPicture(pictureData, pictureType, A_COL, A_ROW, D_COL, D_ROW, 0, 0, 0, 0);		
	}
	
	public void setPicture(byte[] pictureData, int pictureType, int A_COL, int A_ROW, int D_COL, int D_ROW, int dx1, int dy1, int dx2, int dy2) {

		// Ratio used throughout between column width units and dx offsets: a width w corresponds
		// to an offset of w / r_Width.
		final double r_Width = 2.56;
		
		// Padded target sizes, 10 larger than the bottom-right offsets, taken before any centering
		// changes dx2; the corrections below apply only when the picture starts and ends in the
		// same cell.
		int v_cellheight = dy2 + 10;
		int v_colwidth = dx2 + 10;
		
		//Some corrections
		if (A_ROW == D_ROW && A_COL == D_COL) {
		
			//Correction to center pictures at center in cells
			if (m_Delegate.getRow (A_ROW).getCell(A_COL).getCellStyle().getAlignment() == CellStyle.ALIGN_CENTER) {
				// Centering needs the cell's style to be centered; for a 5120-wide column and
				// offsets 0..100, the line needs 256 width units, so dx1 = (5120 / 2.56 - 100) / 2
				// = 950 and dx2 = 1050.
				int v_cellwidth = this.m_Delegate.getColumnWidth(A_COL);
				int v_lineWidth = dx2 - dx1;
				
				if (v_cellwidth > ((double) v_lineWidth) * r_Width) {
					dx1 = (int) ( ( ((double) v_cellwidth) / r_Width - ((double) v_lineWidth) ) / 2);
					// Clamp so the left offset never goes negative.
					if (dx1 < 0) {
						dx1 = 0;
					}
					dx2 = dx1 + v_lineWidth;
				}
			}
			
			//Normalize column/row size														
			boolean adjustRowHeight = false;
			boolean adjustColWidth = false;
			
			// The row grows when its height is below the bottom offset; the column widens when its
			// width is below dx2 * r_Width.
			if (this.m_Delegate.getRow(A_ROW).getHeight() < dy2) {
				adjustRowHeight = true;
			}

			if (((double) this.m_Delegate.getColumnWidth(A_COL)) < ((double) dx2) * r_Width) {
				adjustColWidth = true;
			}
			
			if (adjustRowHeight) {
				//Fill the row with the picture 
				int v_rowheight = v_cellheight;
				// Height is capped at 65535 and only applied when the padded height is positive.
				if (v_cellheight > 65535) {
					v_rowheight = 65535;
				}
				
				if (v_cellheight > 0) {
					this.m_Delegate.getRow(A_ROW).setHeight((short)v_rowheight);
				}			
				
				// Vertical offsets are rescaled to 256 parts of the padded height: dy1 0 and dy2
				// 300 give a padded height of 310, so dy2 = 300 * 256 / 310 = 247 after
				// truncation.
				dy1 = (int) (dy1 * 256.0 / v_cellheight);
				dy2 = (int) (dy2 * 256.0 / v_cellheight);
			}
			else {
				//Leave row height
				dy1 = (int) (dy1 * 256.0 / v_cellheight);
				// The same 256-part rescaling against the padded height is applied even though the
				// row keeps its height.
				dy2 = (int) (dy2 * 256.0 / v_cellheight);
			}
			
			if (adjustColWidth) {
				
				// The new width is the padded width times r_Width, capped at 65280.
				double imageWidthInPixel = (double) v_colwidth * r_Width;
				if (imageWidthInPixel > 65280) {
					// Technical limit of the Excel grid: 255 width, 256 pixel per width unit
					imageWidthInPixel = 65280;
				}
								
				// fill the cell with the drawing
				if (v_colwidth > 0) {
					// The width is only set when the padded width is positive.
					this.m_Delegate.setColumnWidth(A_COL, (int) imageWidthInPixel);
				}
				
				// Horizontal offsets become 1024 parts of the padded width: dx1 10 and dx2 110
				// give a padded width of 120, so dx1 = 85 and dx2 = 938 after truncation.
				dx1 = (int) (dx1 * 1024.0 / v_colwidth);
				dx2 = (int) (dx2 * 1024.0 / v_colwidth);
			}
			else {				
				//Leave column width
				double imageWidthInPixel = this.m_Delegate.getColumnWidth(A_COL);
				// The existing width divided by r_Width is the base; in the centered example 5120
				// / 2.56 = 2000, so dx1 950 becomes 486 and dx2 1050 becomes 537.
				imageWidthInPixel = imageWidthInPixel/r_Width;  // pixel width
				
				dx1 = (int) (dx1 * 1024.0 / imageWidthInPixel);
				dx2 = (int) (dx2 * 1024.0 / imageWidthInPixel);
			}
		}	
		
		// Add image	
      ClientAnchor comm_1_Anchor;
		
		// Excel container:
      comm_1_Anchor = m_Delegate.getWorkbook().getCreationHelper().createClientAnchor();
		
		comm_1_Anchor.setAnchorType(ClientAnchor.MOVE_DONT_RESIZE); // Move but don't size with cells

		comm_1_Anchor.setDx1 (dx1);
		comm_1_Anchor.setDy1 (dy1);
		comm_1_Anchor.setDx2 (dx2);
		comm_1_Anchor.setDy2 (dy2);
		comm_1_Anchor.setCol1 (A_COL);
		comm_1_Anchor.setRow1 (A_ROW);
		comm_1_Anchor.setCol2 (D_COL);
		comm_1_Anchor.setRow2 (D_ROW);
		
		// Reuses the patriarch shared with the HSSF comment path, creating it only if neither has
		// done so yet.
		if (m_patriarch == null) {
			m_patriarch = this.m_Delegate.createDrawingPatriarch ();
		}
		// A negative index from the workbook means no picture is drawn, and the prepared anchor is
		// simply discarded.
		int idx = this.m_Workbook.addPicture(pictureData, pictureType);
		if (idx >= 0) {
			m_patriarch.createPicture (comm_1_Anchor, idx);
		}

	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
		if (!(obj instanceof IXlsSheet))
		{
			return false;
		}
		
		// Equality rests on the wrapped POI sheet, so two wrappers of the same sheet compare
		// equal.
		return ((AXlsSheet)obj).m_Delegate.equals (this.m_Delegate);
	}
	
   /*
    * (non-Javadoc)
    * 
    * @see java.lang.Object#hashCode()
    */
   public int hashCode() {
      try {
         // Sheet name hash plus the sheet's workbook index; any exception while computing it falls
         // back to the wrapped sheet's own hash code.
         return (m_Delegate.getSheetName().hashCode()
               + m_Delegate.getWorkbook().getSheetIndex(m_Delegate));
      } catch (Exception e) { 
         return m_Delegate.hashCode(); 
      }
   }
	
	
}
