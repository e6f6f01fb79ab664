/*
 * Builds the script lines for one table cell: an optional ResetFrameStyle, per-side SetFrameStyle
 * calls, then a TableCell call with width, background and format flags. The constructor does all
 * the work through createTableCell. ATableRowRule then reads the result through
 * getFuncCallerCodeStart, getFuncCallerCodeEnd and getColSpan. Frame calls are compared with those
 * for the previous cell of the row, so a run of cells with identical borders emits them only once.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.jdom.Element;

class ATableCellRule
{
	/**
	 * Holds the frame-style and TableCell lines; ATableRowRule appends them before the cell's
	 * content.
	 */
	private StringBuilder m_sbFunctionCallerCode    = new StringBuilder( 80 ); 
	private StringBuilder m_sbFunctionCallerCodeEnd = new StringBuilder( 80 ); 	
	/**
	 * The number of columns the cell covers, 1 plus mergecolumncount. The row uses it to advance
	 * its column counter.
	 */
	private int           m_nColSpan;
		
	ATableCellRule( String sCallPrefix, 
	        String sDocLocalVar,
	        String[] sColumnWidthPercentValues, 
	        int iCol, 
	        Element eTableCell, 
	        Element eTableCellPrev, 
	        int iTableDefaultBorderStyle)
	{		
		this.m_nColSpan = this.createTableCell( sCallPrefix, sDocLocalVar, sColumnWidthPercentValues, iCol, eTableCell, eTableCellPrev, iTableDefaultBorderStyle );
	}
	
	int getColSpan( )
	{
		return this.m_nColSpan;
	}
	
	StringBuilder getFuncCallerCodeStart()
	{
		return this.m_sbFunctionCallerCode;
	}
	
	StringBuilder getFuncCallerCodeEnd()
	{
		return this.m_sbFunctionCallerCodeEnd;
	}
	
	// ---------- details ----------
	private int createTableCell( 
		String sCallPrefix, 
		String sDocLocalVar,
        String[] sColumnWidthPercentValues, 
        int iCol, 
        Element eTableCell, 
        Element eTableCellPrev, 
        int iTableDefaultBorderStyle)
	{
		Element eCurrentCellProperties = eTableCell.getChild( "properties" );
		// The default background comes from the cell's grandparent, the table holding the row,
		// with "-2" when the attribute is missing.
		String sDefaultBackgroundColor = AColorHelper.theInstance().getColorConstant( Integer.parseInt( eTableCell.getParentElement().getParentElement().getAttributeValue( "defaultbackgroundcolor", "-2" ) ) );

		// Requires a properties child on every cell. A non-empty background goes through the
		// String overload of getColorConstant; an empty one falls back to the table default.
		String sBackground = eCurrentCellProperties.getAttributeValue( "background", "" ); 
		if( sBackground.length() > 0 )
    	{
			sBackground = AColorHelper.getColorConstant( sBackground );
    	}
		else
		{
			sBackground = sDefaultBackgroundColor;
		}
		
		String sFMTvalue = "";		
		String  sFmtParagraphConstants = ""; 
		// Format flags are derived only when the cell holds field/paragraph. Cells holding only
		// static tables keep both strings empty and end up with FMT_LEFT.
		Element eContent = eTableCell.getChild( "field" );			
		if( eContent != null)
		{
		    eContent = eContent.getChild( "paragraph" );
		    
		    if( eContent != null )
		    {
		        Element eParagraphTemplate = AParagraphRule.getTemplate( eContent );
		        sFMTvalue = AFormatHelper.getVerticalAlignmentAndDirection( eCurrentCellProperties, eParagraphTemplate ); 
		        sFmtParagraphConstants = AFormatHelper.getParagraphFMTConstants( eContent, eParagraphTemplate );
		    }
		}
		// A mergecolumncount of "2" gives a colspan of 3, which is passed with iCol to
		// getFormattedColWidth.
		int iColspan = 1 + Integer.valueOf( eCurrentCellProperties.getAttributeValue( "mergecolumncount", "0" ) ).intValue();
		String sColspan = AFormatHelper.getFormattedColWidth( sColumnWidthPercentValues, iCol, iColspan );
		
		List<Element> lCurrentSplitBorderCurrent = eCurrentCellProperties.getChildren( "borderstyle" );
		List<Element> lbSplitBorderPrev;
		if( eTableCellPrev == null )
		{
		    lbSplitBorderPrev = new LinkedList<Element>();
		}
		else
		{
		    lbSplitBorderPrev = eTableCellPrev.getChild( "properties" ).getChildren( "borderstyle" );
		}
		// Borders are paired by position: the n-th borderstyle of this cell with the n-th of the
		// previous cell. Positions the previous cell lacks pair with null.
		Iterator<Element> prevIterator = lbSplitBorderPrev.iterator();
		
		LinkedList<String>  lSetSplitBorderCurrent = new LinkedList<String>();				
		int  iSplit = 0;		
		for( Element currentSplitBorder : lCurrentSplitBorderCurrent )
		{
			Element prevSplitBorder;
			if( prevIterator.hasNext() )
			{
			    prevSplitBorder = prevIterator.next();
			}
			else
			{
			    prevSplitBorder = null;
			}
		    
	        int currentStyle = Integer.parseInt( currentSplitBorder.getAttributeValue( "style", String.valueOf(iTableDefaultBorderStyle) ));
	        int prevStyle = currentStyle;
	        if( prevSplitBorder != null )
	        {
	            prevStyle = Integer.parseInt( prevSplitBorder.getAttributeValue( "style", String.valueOf(iTableDefaultBorderStyle) ));
	        }
	        // A side is set when its style is not 2 or differs from the previous cell's side. For
	        // example, 2 after 3 is emitted, while 2 after 2 or with no previous side is skipped,
	        // and 0 is always emitted.
	        if( currentStyle != 2 || currentStyle != prevStyle )
			{			
	            lSetSplitBorderCurrent.add( createSetFrameStyle( sCallPrefix, sDocLocalVar, iSplit, currentStyle ) );			
			}
			// iSplit counts every side, emitted or not, so it stays the position index that
			// createSetFrameStyle maps to a frame side.
			iSplit++;
		}

		boolean  bResetFrame = (lSetSplitBorderCurrent.size() > 0);
		
		if( eTableCellPrev != null )
		{
		    if( bResetFrame )
		    {
		        //check all of prev
                LinkedList<String>  lSetSplitBorderPrev = new LinkedList<String>();               
                int  iPrevSplit = 0;        
                // Rebuilds, in the same string form, the calls for the previous cell's sides whose
                // style is not 2, for comparison with this cell's list.
                for( Element prevSplitBorder : (List<Element>)eTableCellPrev.getChild( "properties" ).getChildren( "borderstyle" ) )
                {
                    int prevStyle = Integer.parseInt( prevSplitBorder.getAttributeValue( "style", String.valueOf(iTableDefaultBorderStyle) ));
                    if( prevStyle != 2 )
                    {
                        String  setSplitBorderPrev = createSetFrameStyle( sCallPrefix, sDocLocalVar, iPrevSplit, prevStyle );          
                        lSetSplitBorderPrev.add( setSplitBorderPrev );
                    }
                    
                    iPrevSplit++;
                }
                // Equal length and identical strings in order mean the calls would repeat the
                // previous cell's, so both the reset and the SetFrameStyle calls are skipped. Any
                // other outcome keeps bResetFrame true.
                if( lSetSplitBorderPrev.size() == lSetSplitBorderCurrent.size() )
                {
                    bResetFrame = false;
                    Iterator<String>  itCurrent = lSetSplitBorderCurrent.iterator();
                    Iterator<String>  itPrev    = lSetSplitBorderPrev.iterator();
                    while( itCurrent.hasNext() )
                    {
                        String current = itCurrent.next();
                        String prev    = itPrev.next();
                        if( !current.equals( prev ) )
                        {
                            bResetFrame = true;
                            break;
                        }
                    }
                }
                if( bResetFrame )
                {
                    m_sbFunctionCallerCode.append( sCallPrefix );
                    m_sbFunctionCallerCode.append( sDocLocalVar );
                    m_sbFunctionCallerCode.append( ".ResetFrameStyle()" );
                    m_sbFunctionCallerCode.append( "\n" );
                }
            }
		}
        else
        {
            // The first cell (no previous cell) always gets a ResetFrameStyle, even when it sets
            // no sides.
            m_sbFunctionCallerCode.append( sCallPrefix );
            m_sbFunctionCallerCode.append( sDocLocalVar );
            m_sbFunctionCallerCode.append( ".ResetFrameStyle()" );
            m_sbFunctionCallerCode.append( "\n" );
        }
		
		

		// Side calls follow a reset only. They are left out when they match the previous cell's
		// calls, and also for a first cell that sets no sides.
		if( bResetFrame )
		{
			for( String setSplitBorderCurrent : lSetSplitBorderCurrent )
			{
				m_sbFunctionCallerCode.append( setSplitBorderCurrent );
			}
		}
		
		// cell
		{
			m_sbFunctionCallerCode.append( sCallPrefix );
			m_sbFunctionCallerCode.append( sDocLocalVar );
	        m_sbFunctionCallerCode.append( ".TableCell(" );
	        
            // Only the width, background and format arguments vary per cell; the text is empty and
            // the remaining arguments are fixed.
            m_sbFunctionCallerCode.append( "\"\", " );
	        m_sbFunctionCallerCode.append( sColspan );
			m_sbFunctionCallerCode.append( ", getString(\"ID_DEFAULT_FONT\"), 10, Constants.C_BLACK, " );
			m_sbFunctionCallerCode.append( sBackground );
			m_sbFunctionCallerCode.append( ", 0, " );
			m_sbFunctionCallerCode.append( sFMTvalue );
			if( sFmtParagraphConstants.length() > 0 )
			{
				if( sFMTvalue.length() > 0 )
				{
					m_sbFunctionCallerCode.append( " | " );
				}
				m_sbFunctionCallerCode.append( sFmtParagraphConstants );
			}
			// FMT_LEFT is the fallback, so the format argument is never empty in the generated
			// call.
			if( sFMTvalue.length() == 0 && sFmtParagraphConstants.length() == 0 )
			{
				m_sbFunctionCallerCode.append( "Constants.FMT_LEFT" );
			}
			m_sbFunctionCallerCode.append( ", " );
			String sLeftIndentInMm = "0";
			m_sbFunctionCallerCode.append( sLeftIndentInMm );
	        m_sbFunctionCallerCode.append( ")" );
			m_sbFunctionCallerCode.append( "\n" );
		}
		
		return iColspan;
	}
	
	/**
	 * iSide 0 to 3 maps to top, left, bottom and right, in the order of the cell's borderstyle
	 * children.
	 */
	private String createSetFrameStyle( 
	        String sCallPrefix, 
	        String sDocLocalVar, 
	        int iSide, 
	        int iSplitBorderction)
	{
		StringBuilder  setSplitBorder = new StringBuilder();		
		setSplitBorder.append( sCallPrefix );
		setSplitBorder.append( sDocLocalVar );
		setSplitBorder.append( ".SetFrameStyle( Constants." );
		switch ( iSide )
		{
			case 0 :
				setSplitBorder.append( "FRAME_TOP" );  
				break;
			case 1 :
				setSplitBorder.append( "FRAME_LEFT" );
				break;
			case 2 :
				setSplitBorder.append( "FRAME_BOTTOM" );
				break;
			case 3 :
				setSplitBorder.append( "FRAME_RIGHT" );
				break;
		}							
		setSplitBorder.append( ", " );
		setSplitBorder.append( getBorderStyleValues( iSplitBorderction ) );
		setSplitBorder.append( ")" );
		setSplitBorder.append( "\n" );
		return setSplitBorder.toString();
	}
	
	/**
	 * Returns the two trailing SetFrameStyle arguments for a border style code. Codes outside 0 to
	 * 13 get the same pair as code 2.
	 */
	private String getBorderStyleValues( int iBorderStyle )
	{ 
		switch (iBorderStyle) 
	    { 
	    	case 0 :
	    		return "0, 0";   
	    		
	    	case 1 :
	    		return "8, Constants.BRDR_NORMAL";
	    		
	    	case 2 :
	    		return "15, Constants.BRDR_NORMAL";   //default is 2 = simple
	    		
	    	case 3 :
	    		return "15, Constants.BRDR_DASH";
	    		
	    	case 4 :
	    		return "15, Constants.BRDR_DOT";
	    		
	    	case 5 :
	    		return "15, Constants.BRDR_DASHDOT";
	    		
	    	case 6 :
	    		return "15, Constants.BRDR_DASHDOTDOT";
	    		   		
	    	case 7 :
	    		return "31, Constants.BRDR_NORMAL";
	    		
	    	case 8 :
	    		return "31, Constants.BRDR_DASH";
	    		
	    	case 9 :
	    		return "31, Constants.BRDR_DASHDOT";
	    		
	    	case 10 :
	    		return "31, Constants.BRDR_DASHDOTDOT";
	    		
	    	case 11 :
	    		return "51, Constants.BRDR_NORMAL";
	    		
	    	case 12 :
	    		return "15, Constants.BRDR_DOUBLE";
	    		
	    	case 13 :
	    		return "15, Constants.BRDR_TRIPLE";
	    		
	    	default :
	    		return "15, Constants.BRDR_NORMAL";
	    }
	}
}
