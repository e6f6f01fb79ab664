/*
 * Generates script code for a static table: a BeginTable call, one block per row, then the table
 * end. For Excel output BeginTable is skipped and a TableRow call replaces the end. process reads
 * table-level defaults and builds an ATableRowRule for each row. Row caller code goes into
 * m_sbFunctionCallerCode through chunks joined by AGroupRule.putPartsTogether, and row helper
 * functions go into m_sbFunctions.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import java.awt.Color;
import java.util.LinkedList;
import java.util.List;

import org.jdom.Element;

public class AStaticTableRule extends ACallerCodeProduction
{
    /**
     * One tab per indent level, put before the BeginTable and EndTable lines; for example, iIndent
     * 2 gives "\t\t".
     */
    private String m_sCallPrefix;
           
    /** Package-private constructor. */
    AStaticTableRule( int iIndent )    
    {
        super( iIndent );
        
        StringBuilder sbPrefix = new StringBuilder();
        for( int i = 0; i< iIndent;i++ )
        {
            sbPrefix.append( '\t' );
        }
        
        m_sCallPrefix = sbPrefix.toString();
    }
    
	void process( Element eStaticTable, Element eParentCell, AGroupRule groupRule, String localDocVar)
	{
		// process always passes false, so Constants.FMT_REPEAT_HEADER is never added for tables
		// begun here.
		boolean  bRepeatHeader = false;
		
		// pass default values to child cells - so they are there even if no child overrides them
		int  iTableDefaultBorderStyle = Integer.parseInt(eStaticTable.getAttributeValue( "defaultboderstyle", String.valueOf(2) ));
		String  sTableDefaultBorderColor = AColorHelper.theInstance().getColorConstant(Integer.parseInt(eStaticTable.getAttributeValue( "defaultbodercolor", String.valueOf(Color.BLACK.getRGB()) )));
		String  sTableDefaultBackgroundColor = AColorHelper.theInstance().getColorConstant(Integer.parseInt(eStaticTable.getAttributeValue( "defaultbackgroundcolor", "-2" )));
		// Adding 0.5 before the int cast rounds non-negative widths to the nearest integer: "62.6"
		// gives 63 and "62.4" gives 62.
		int  iTableWidth = (int)(Double.parseDouble(eStaticTable.getAttributeValue( "usedtablewidthpercent", "100" ))+0.5);
		
		String  sColumnWidthPercent = eStaticTable.getAttributeValue( "columnwidthspercent", "" );    /*e.g.:  75;25 */
		// "75;25" splits into {"75","25"}. A missing attribute yields one empty entry, not an
		// empty array.
		String[]  sColumnWidthPercentValues = sColumnWidthPercent.split( ";" );

		m_sbFunctionCallerCode.append( createBeginTable( m_sCallPrefix, localDocVar, iTableWidth, sTableDefaultBorderColor, sTableDefaultBackgroundColor, eStaticTable,eParentCell, bRepeatHeader ) );

		// rows
		createRows( eStaticTable, localDocVar, sColumnWidthPercentValues, iTableDefaultBorderStyle, groupRule);
		
		m_sbFunctionCallerCode.append( createEndTable( m_sCallPrefix, localDocVar) );
	}	
	
	/** creates the rows (and the cmd for the cells) */
	protected void createRows( Element eStaticTable,
		 					   String localDocVar, 
	                          String[] sColumnWidthPercentValues, 
	                          int iTableDefaultBorderStyle, 
	                          AGroupRule groupRule
	)
    {
        // Each chunk collects whole rows until it passes 32000 characters, so a chunk can exceed
        // that limit by up to one row's code.
        LinkedList<StringBuilder>	m_lsbSplittedCode = new LinkedList<StringBuilder>();
        StringBuilder  sbCurrent = new StringBuilder();

        List< Element > rows = eStaticTable.getChildren( "row" );
        for( Element eRow : rows )
		{
			ATableRowRule  rowRule = new ATableRowRule( getIndent()+1, localDocVar, eRow, sColumnWidthPercentValues, iTableDefaultBorderStyle, groupRule);

			//current
			sbCurrent.append( rowRule.getCallerCode() );
			// Row helper functions go straight into m_sbFunctions; only the caller code is
			// chunked.
			m_sbFunctions.append( rowRule.getFunctionCode() );
			
			if( sbCurrent.length() > 32000 )
			{
				m_lsbSplittedCode.add( sbCurrent );				
				sbCurrent = new StringBuilder();
			}
        }
		
		// Adds the final partial chunk. A table without rows leaves the list empty.
		if( sbCurrent.length() > 0 )
		{
			m_lsbSplittedCode.add( sbCurrent );
		}
		
		m_sbFunctionCallerCode.append( AGroupRule.putPartsTogether( "tableSub", m_lsbSplittedCode, getLinePrefix() ) );
    }
   	   
	static StringBuilder  createBeginTable( 
			String sCallPrefix, 
			String outputLocalVar,
			int iWidth, 
			String sDefaultBodercolor, 
			String sDefaultBackgroundcolor, 
			Element eStaticTable, 
			Element eParentCell, 
			boolean bRepeatHeader)
	{		
		Element eFormatTemplate = AParagraphRule.getTemplate( eParentCell );

		StringBuilder  sbBeginTable = new StringBuilder();
		sbBeginTable.append( sCallPrefix );
		sbBeginTable.append( "if(Context.getSelectedFormat()!=Constants.OUTEXCEL)\n" );		
		sbBeginTable.append( sCallPrefix );
		sbBeginTable.append( "\t" );
		sbBeginTable.append( outputLocalVar );
		sbBeginTable.append( ".BeginTable(" );
		sbBeginTable.append( String.valueOf( iWidth ));
		sbBeginTable.append( ", " );
		sbBeginTable.append( sDefaultBodercolor );
		sbBeginTable.append( ", " );
		sbBeginTable.append( sDefaultBackgroundcolor );
		sbBeginTable.append( ", " );				
		{
			String  sFmtConstants =  AFormatHelper.getFMTConstants( eStaticTable, eFormatTemplate, false); 
			String sFmtParagraphConstants = AFormatHelper.getParagraphFMTConstants( eParentCell, eFormatTemplate );
			
			sbBeginTable.append( sFmtConstants );
			// Flags are joined with " | " only when both parts are non-empty, so the argument
			// never holds a bare separator.
			if( sFmtConstants.length() > 0 && sFmtParagraphConstants.length() > 0 )
			{
				sbBeginTable.append( " | " );
			}
			
			sbBeginTable.append( sFmtParagraphConstants );
			
			if( bRepeatHeader && (sFmtConstants.length() > 0 || sFmtParagraphConstants.length() > 0) )
			{
				sbBeginTable.append( " | " + "Constants.FMT_REPEAT_HEADER" );
			}

			// FMT_NOBORDER is added when the border color constant contains TRANSPARENT after its
			// first character. It is also required that some other flag is present; otherwise it
			// is dropped, which keeps the argument free of a leading " | ".
			if( sDefaultBodercolor.indexOf( "TRANSPARENT" ) > 0 && (sFmtConstants.length() > 0 || sFmtParagraphConstants.length() > 0) )
			{
				sbBeginTable.append( " | " + "Constants.FMT_NOBORDER" );
			}

		}
		// The left indent comes from the parent cell and its paragraph template, with "0" passed
		// as the fallback value.
		sbBeginTable.append( ", " + AFormatHelper.getLeftIndentInMm( eParentCell, eFormatTemplate, "0" ) );
		sbBeginTable.append( ")" );
				
		sbBeginTable.append( "\n" );		
        
        return sbBeginTable;
	}
	
	static StringBuilder  createEndTable( 
			String sCallPrefix, String outputLocalVar )
	{
        StringBuilder  sbEndTable = new StringBuilder();
        
        sbEndTable.append( sCallPrefix );
        // For non-Excel output the inner table is closed with an empty name. For Excel output no
        // inner table was begun, so a TableRow call is emitted instead.
        sbEndTable.append( "if(Context.getSelectedFormat()!=Constants.OUTEXCEL)\n" );
        sbEndTable.append( sCallPrefix );
        sbEndTable.append( "\t" );
        sbEndTable.append( outputLocalVar );
		sbEndTable.append( ".EndTable(" );
		sbEndTable.append( "\"\", 100, getString(\"ID_DEFAULT_FONT\"), 10, Constants.C_BLACK, Constants.C_TRANSPARENT, 0, Constants.FMT_LEFT, 0)" );
		sbEndTable.append( "\n" );        
        
        sbEndTable.append( sCallPrefix );
        sbEndTable.append( "else\n" );
        sbEndTable.append( sCallPrefix );
        sbEndTable.append( "\t" );
        sbEndTable.append( outputLocalVar );
        sbEndTable.append( ".TableRow()" );
        sbEndTable.append( "\n" );              
        
        return sbEndTable; 
	}	    
}
