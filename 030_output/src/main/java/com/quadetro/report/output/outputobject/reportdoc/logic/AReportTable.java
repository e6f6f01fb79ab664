package com.quadetro.report.output.outputobject.reportdoc.logic;

import com.quadetro.report.output.outputobject.reportdoc.IReportTable;
import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;
import com.quadetro.report.output.outputobject.reportdoc.ITableCell;
import com.quadetro.report.output.outputobject.reportdoc.ITableRow;

import java.awt.Color;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
  *<p></p>
  *<p>This class represents a table of a reporting text.
  * It contains all the lines of the table.
  *</p>
  * 
  */
public class AReportTable extends AScriptObject  implements IReportTable
{
   private int     m_Width, m_Format, m_MMIndent;   
   private Color   m_borderColor, m_bkColor;
   private int     m_nColumns, m_nTableIndex;
   private boolean m_bHasTitleRow;
   private List<Double> m_ColumnWidths;
   
   /**
    * This is the row last passed to AddRow; AddCell and getLastInsertedCell act only on it.
    */
   ITableRow  m_pLastRow;
   private boolean m_bNeedsLineBreak;

	public AReportTable(IScriptCode pIScriptCode, int width, Color borderColor, Color bkColor, int Format, int MMIndent)
   {
     super(pIScriptCode);
     m_nCommandID = 4;
	  m_Width = width; m_borderColor = borderColor; m_bkColor = bkColor; m_Format = Format; m_MMIndent = MMIndent;
	  m_nColumns = 0; m_nTableIndex = 0; m_bHasTitleRow = false; m_pLastRow = null;
	  m_bNeedsLineBreak = true;
	  // Only non-null colors are registered with the script code.
	  if (m_borderColor != null)
		  m_pIScriptCode.AddColor(m_borderColor);
	  if (m_bkColor != null)
		  m_pIScriptCode.AddColor(m_bkColor);
   }
		
   	/**
     *<p></p>
     *<p>
     * Constructor
	 * @param width - table width
	 * @param columnWidths list with column widths
	 * @param borderColor - border color
	 * @param bkColor   - background color
	 * @param Format  - table formatting
	 * @param MMIndent - table indent
	 *</p>
     */     
   public AReportTable(IScriptCode pIScriptCode, int width, List<Double> columnWidths, Color borderColor, Color bkColor, int Format, int MMIndent)
   {
	 this(pIScriptCode, width, borderColor, bkColor, Format, MMIndent);
	 m_ColumnWidths = columnWidths; 
   }
   
	public List<Double> getColumnWidths() {
		return m_ColumnWidths;
	}

	public void Clear ()
	{
		super.Clear ();
		m_Width = 100; 
		m_borderColor = Color.black; 
		m_bkColor = Color.white; 
		// Clear does not reset the column widths or the line-break flag.
		m_Format = 16392; m_MMIndent = 0;
		m_nColumns = 0; m_nTableIndex = 0; m_bHasTitleRow = false; m_pLastRow = null;

		m_pIScriptCode.AddColor(m_borderColor);
	  	m_pIScriptCode.AddColor(m_bkColor);
	}

	public String GetClassName()
   {
     return "AReportTable";
   }

   public void InitStr (LinkedList ParamList)
   {
	  int RGB   = 0;
	  m_Width = ((Integer) ParamList.get(0)).intValue();
	  RGB     = ((Integer) ParamList.get(1)).intValue();
	  // -2 marks a missing color
	  m_borderColor = (RGB == -2)?null:new Color(RGB);
	  RGB     = ((Integer) ParamList.get(2)).intValue();
	  m_bkColor = (RGB == -2)?null:new Color(RGB);
	  m_Format = ((Integer) ParamList.get(3)).intValue();
	  m_MMIndent = ((Integer) ParamList.get(4)).intValue();

	  if (m_borderColor != null)
		  m_pIScriptCode.AddColor(m_borderColor);
	  if (m_bkColor != null)
		  m_pIScriptCode.AddColor(m_bkColor);
   }

   public LinkedList ParamsAsStr()
   {
      LinkedList aParamList = new LinkedList();
   	  aParamList.add(new Integer(m_Width));
   	  aParamList.add(new Integer((m_borderColor == null)?-2:m_borderColor.getRGB()));
   	  aParamList.add(new Integer((m_bkColor == null)?-2:m_bkColor.getRGB()));
	  aParamList.add(new Integer(m_Format));
      aParamList.add(new Integer(m_MMIndent));

      return aParamList;
   }

	public void AddRow(ITableRow pIRow)
   {
     InsertObject(pIRow, true);
     m_pLastRow = pIRow;
   }

   /**
    *<p></p>
    *<p>
    * Adds the specified cell to the current row in the table.
    *</p>
    *
    * @param pICell - Interface to the cell that is added to the table
    */
   public void AddCell (ITableCell pICell)
   {
      // A cell added before any AddRow is dropped without notice.
      if(m_pLastRow != null)
         m_pLastRow.InsertObject(pICell, true);
   }


   public ITableCell getLastInsertedCell()
   {
	  // Returns null when no row has been added yet.
	  if(m_pLastRow != null)
		return (ITableCell)m_pLastRow.GetCells().getLast(); 
	  
	  return null;
   }


   /**
    *<p></p>
    *<p>
    * Marks the specified cell as the end of the table and adds it to the table.
    *</p>
    *
    * @param pICell - Interface to the last cell that is added to the table.
    */
   public void EndTable (ITableCell pICell)
   {
	  // Command ID 8 marks the foot cell. GetFoot finds it only while it is the last contained
	  // object, so nothing should be inserted after it.
	  pICell.SetCommandID(8);
      InsertObject(pICell, true);
   }

   public Color GetBkColor()
   {
      return m_bkColor;
   }

   public Color GetBorderColor()
   {
      return m_borderColor;
   }

   public IScriptObject GetFoot()   
   {
      IScriptObject pLastIObj = (IScriptObject) m_containedObjects.getLast();
      if (pLastIObj != null)
         if(pLastIObj.GetCommandID() == 8)
            return pLastIObj;

      return null;
   }

   public boolean HasFoot()
   {
      return(GetFoot() != null );
   }

   public int GetFormat()
   {
      return m_Format;
   }

   public int GetIndent()
   {
     return m_MMIndent;
   }

   public int GetIndex()
   {
     return m_nTableIndex;
   }

   public int GetMaxColumns()
   { 
      // The column count is computed lazily by FormatTable(true), which can insert cells into
      // empty rows. A table without rows stays at 0 and reformats on every call.
      if(m_nColumns == 0)
         FormatTable(true);
      return m_nColumns;
   }

   public void SetIndex(int nTableIndex)
   {
      m_nTableIndex = nTableIndex;
   }

   public int GetRowCount()
   {
      int nCount = 0;
      Iterator loop = m_containedObjects.iterator();
      while(loop.hasNext())
         if(((IScriptObject)loop.next()).GetCommandID() == 5)
            nCount++;

      return nCount;
   }

   /**
    * Walks the cells of row nFirstRow, summing width percents until the sum reaches dxPos, and
    * widens that cell's colspan by 1. It then repeats for each earlier row down to row 0. Example:
    * widths 30 and 70 with dxPos 50 stop at the second cell. A dxPos of 0 or less selects no cell,
    * so that row is unchanged.
    */
   private void IncreaseColSpan(ITableRow[] rows, int nFirstRow, double dxPos)
   {
	  ITableCell pITableCellAkt = null;
	  double     dxPosAkt = 0.0;

      ITableRow pRow = rows[nFirstRow];
      ITableCell[] cells = pRow.GetSafeCells(); 
      int ii=0;
      while((ii < cells.length) && (dxPos>dxPosAkt))
      {
        pITableCellAkt = cells[ii];
        dxPosAkt += pITableCellAkt.GetWidthPercent();
        ii++;
      }
      
        
	  if (pITableCellAkt != null)
	  {
		 int nCols = pITableCellAkt.GetColSpan();    
		 pITableCellAkt.SetColSpan(++nCols);    
	  }
 
	  if (nFirstRow > 0)
		 IncreaseColSpan(rows, --nFirstRow, dxPos);
   }

   /**
    *<p></p>
    *<p>
    * Retrieves all the rows of the table.
    *</p>
    *
    * @return An array containing the rows that were
    * retrieved; empty if no rows exist
    */
   public ITableRow[] GetSafeRows()
   {
	  LinkedList row = new LinkedList();
	  IScriptObject pIScriptObject; 
      Iterator loop = m_containedObjects.iterator();
      while(loop.hasNext())
      {
         pIScriptObject = (IScriptObject) loop.next();
         if(pIScriptObject.GetCommandID() == 5)
    		 row.add((ITableRow)pIScriptObject);
      }


	  return (ITableRow[]) row.toArray(new ITableRow[row.size()]); 
   }

   public int GetWidthPercent()
   {
      return m_Width;
   }


   public boolean HasTitleRow()
   {
      return m_bHasTitleRow;
   }


   public void SetTitleRow(boolean bTitleRow)
   {
        m_bHasTitleRow = bTitleRow;
   }

   public ITableRow QueryRow(int pos)
   { 
      int nCount = 0;

      Iterator loop = m_containedObjects.iterator();
      while(loop.hasNext())
      {
         IScriptObject pIScriptObject = (IScriptObject) loop.next();
         if(pIScriptObject.GetCommandID() == 5)
            nCount++;

         // pos is 1-based, so pos 1 returns the first row.
         if(nCount == pos)  
            return (ITableRow)pIScriptObject;
      }

      return null;
   }

   /**
    *<p></p>
    *<p>
    * Synchronizes the columns in the table's rows.
    *</p>
    *
    * @param bLinkButtonFormat -  true:  Insert a cell into rows without cells.
    */
   public void FormatTable(boolean bLinkButtonFormat)
   {
      // The first pass sets the column count to the largest cell count of any row. The second pass
      // aligns the colspans of each row with the row before it by comparing running sums of cell
      // width percents.
      ITableRow[] pIRows = GetSafeRows();
      ITableRow pIRowAkt, pIPrevRow; 
      ITableCell[] cells1, cells2;
      
      m_nColumns = 0; 

      int i=0;
	  while(i < pIRows.length)
	  {
		if (pIRows[i].GetCommandID() == 5)
		{
		   pIRowAkt = pIRows[i]; 
		   if(m_nColumns < pIRowAkt.GetSize())   
			  m_nColumns = pIRowAkt.GetSize();
		}

		i++;
	  }

	  int nPrevRowNumber = 0;

      for(i=0; i<pIRows.length; i++)
	  {
	     pIRowAkt = pIRows[i];
	     if(pIRowAkt.GetSize() == 0)
	     {
	        // An empty row gets one empty cell of width 100 so that it can take part in the
	        // alignment below.
	        if (bLinkButtonFormat)
	        {
	          ITableCell pTableCell = new ATableCell(m_pIScriptCode, "", 100, "", 0,
 	               Color.BLACK, m_bkColor, 0, (short) 0, (short) 0);
					
	          pIRowAkt.InsertObject( pTableCell, true);
	        }
	     }

	     if (i==0)
	     {
	       nPrevRowNumber = i;
	       continue;
	     }


	     pIPrevRow = pIRows[nPrevRowNumber]; 

		 // Each flag says whether that row's cursor moved, so only the side that advanced adds its
		 // next cell width to its running sum.
		 boolean bPrev = true, bAkt=true;

		 // positions are accumulated as whole percents
		 int dxPosPrev = 0;
		 int dxPosAkt  = 0;
	   
	     int    nCountPrev;
	   
	     cells1 = pIRowAkt.GetSafeCells();
	     cells2 = pIPrevRow.GetSafeCells();
        
	     int ic = 0;    
	     int jc = 0;
     
	     // ic walks the current row and jc the previous row. Example: previous 25/25/50 and
	     // current 50/50 give 50 > 25, so current cell 0 spans one more and jc advances. Then 50
	     // == 50 advances both.
	     while((ic< cells1.length) && (jc < cells2.length))
	     {
			// The column total is reset each step because both branches below add to it.
			nCountPrev = 0;
           
			ITableCell pCell;
        
			if (bPrev)                      
					dxPosPrev += cells2[jc].GetWidthPercent();
            
			if (bAkt)
				dxPosAkt += cells1[ic].GetWidthPercent();
 			 
			bPrev = bAkt= false;

			if (dxPosAkt < dxPosPrev)
			{
					// there are more columns in the next (current) row
					// increase the colspan in the previous row
					int nCountExisting = 0;
					for(int ii=0;ii < cells1.length; ii++) 
					{
						pCell = cells1[ii];
														
						nCountExisting += pCell.GetColSpan();
					}
					for(int iii=0;iii < cells2.length; iii++) 
					{
						pCell = cells2[iii];
														
						nCountPrev += pCell.GetColSpan();
					}
				
					// Earlier rows are widened only when the current row spans more columns in
					// total than the previous row.
					if (nCountExisting>nCountPrev)
						          
					IncreaseColSpan(pIRows, nPrevRowNumber, dxPosAkt);

					ic++;
					bAkt = true;
			}
			if (dxPosAkt > dxPosPrev)
			{
					// there are more columns in the previous row 
					// increase the colspan for the current row
					cells1[ic].SetColSpan(cells1[ic].GetColSpan() +1);
					jc++;
					bPrev = true;				
			}

			if (dxPosAkt == dxPosPrev)
			{
				int nCountExisting = 0;
				for(int ii = 0; ii < cells1.length; ii++) 
				{
 					
					pCell = cells1[ii];
					nCountExisting += pCell.GetColSpan();
				}
				for(int iii = 0;iii < cells2.length; iii++) 
				{
					pCell = cells2[iii];
					nCountPrev += pCell.GetColSpan();
				}
				
				// At a shared boundary, the difference in total colspans is added to this current
				// cell, so both rows span the same total. The difference can be negative and
				// narrow the cell.
				if (nCountExisting!=nCountPrev)
					cells1[ic].SetColSpan(cells1[ic].GetColSpan() + (nCountPrev - nCountExisting));			  
				ic++;
				jc++;
				bAkt = bPrev = true; 
			}
	     }		  
	     // Each row is aligned only with the row directly before it, which the earlier steps have
	     // already adjusted.
	     nPrevRowNumber = i;		 
      }
   }

	/**
	  *<p></p>
	  *<p>
	  * Indicates whether line break is needed after table. Default value is true.
	  *</p>
	  */
	public void setNeedsLineBreak(boolean bNeedsLineBreak) {
		m_bNeedsLineBreak = bNeedsLineBreak;
	}
	
	/**
	  *<p></p>
	  *<p>
	  * returns true if a line break is needed after the object.
	  *</p>
	  */
	public boolean getNeedsLineBreak() {
		return m_bNeedsLineBreak;
	}

	
}
