/*
 * Generates script code for one table row: a TableRow call followed by each cell's code, built by
 * ATableCellRule. The cell content, from AStaticTableRule and AFieldRule, is placed between the
 * cell's start and end code. All work happens in the constructor. Caller code collects in
 * m_sbFunctionCallerCode and helper functions in m_sbFunctions, which AStaticTableRule.createRows
 * reads afterwards. A cell holding only a one-row static table is flattened, and its inner cells
 * are emitted in place within this row.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

public class ATableRowRule extends ACallerCodeProduction
{			
    public ATableRowRule( int iIndent, String sDocLocalVar, Element eTableRow, String[] sColumnWidthPercentValues, int iTableDefaultBorderStyle, AGroupRule groupRule )
    {
    	super( iIndent );
        
        this.createSingleRow( sDocLocalVar, eTableRow, sColumnWidthPercentValues, iTableDefaultBorderStyle, groupRule);
    }    
    
    private void createSingleRow( 
    	String sDocLocalVar,
	    Element eTableRow,
	    String[] sColumnWidthPercentValues,
	    int iTableDefaultBorderStyle,
	    AGroupRule groupRule
	)
    {    	        
		// =================================================
		//tablerow 	    			
        m_sbFunctionCallerCode.append( getLinePrefix() );
	    m_sbFunctionCallerCode.append( sDocLocalVar );
		m_sbFunctionCallerCode.append( ".TableRow()" );
		m_sbFunctionCallerCode.append( "\n" );		

        createRowCells( eTableRow.getChildren(), sColumnWidthPercentValues, sDocLocalVar, iTableDefaultBorderStyle, groupRule );
    }
    
    /**
     * Appends the code for the cells of a row.
     */
    private void createRowCells( 
    	List lRowCells,
	    String[] sColumnWidthPercentValues,
    	String sDocLocalVar,
	    int iTableDefaultBorderStyle,
	    AGroupRule groupRule
    )
    {	
		// The previous cell lets ATableCellRule skip frame calls that repeat; null marks the first
		// cell.
		Element eTableCellPrev = null;
		int iCol = 0; // current column counter
    
		Iterator lIterator = lRowCells.iterator();
		label:
		{
			while( lIterator.hasNext() )
			{
		        // Cells beyond the number of column widths are dropped: with widths {"60","40"} a
		        // third cell is never emitted.
		        if( iCol >= sColumnWidthPercentValues.length )
		        {
		            break label;
		        }
		        
		        Element  eTableCell = ( Element )lIterator.next();
		        
		        Element  eContent = eTableCell.getChild( "field" );
		        List<Element>  lTableStaticTables = eTableCell.getChildren( "statictable" );
		        boolean bRowMergedToSubtable = false; 
		        int iColspan = 1; 
				// Flattening applies only to a cell with no field that holds exactly one static
				// table with exactly one row.
				if( eContent == null && lTableStaticTables.size() > 0 && lTableStaticTables.size() == 1 && lTableStaticTables.get( 0 ).getChildren( "row" ).size() == 1  )
				{
					//if only one sub static table, take all columns
					bRowMergedToSubtable = true;
					//merge column
					iColspan = 1 + Integer.valueOf( eTableCell.getChild( "properties" ).getAttributeValue( "mergecolumncount", "0" ) ).intValue(); 

					//calc default width
					Element eStaticTable = lTableStaticTables.get( 0 );
			        String  sSubColumnWidthPercent = eStaticTable.getAttributeValue( "columnwidthspercent", "" );    /*e.g.:  75;25 */
			        String[]  sSubColumnWidthPercentValues = sSubColumnWidthPercent.split( ";" );
					// The widths of the merged columns are summed and scale the sub-table's
					// widths. For example, {"60","40"} with mergecolumncount 1 gives 100, so sub
					// widths "0.75;0.25" become "75.0" and "25.0".
					double  dSubWidth = Double.valueOf(sColumnWidthPercentValues[ iCol ]);
					if( iColspan > 1 )
					{
						for( int i = 1; i < iColspan; i++ )
						{
							dSubWidth += Double.valueOf(sColumnWidthPercentValues[ iCol + i ]);
						}
					}						
					
					for( int i = 0; i < sSubColumnWidthPercentValues.length; i++ )
					{
						sSubColumnWidthPercentValues[ i ] = String.valueOf( dSubWidth * Double.valueOf(sSubColumnWidthPercentValues[ i ]) );
					}
					// The recursion restarts its column count at 0 and its previous cell at null,
					// so the first inner cell gets a ResetFrameStyle. The outer iCol then advances
					// by the merged colspan.
					createRowCells( eStaticTable.getChild( "row" ).getChildren(), sSubColumnWidthPercentValues, sDocLocalVar, iTableDefaultBorderStyle, groupRule );					
				}				
				
				if( ! bRowMergedToSubtable )
				{
					// The cell prefix is one tab deeper than the row's TableRow line.
					ATableCellRule cellRule = new ATableCellRule( getLinePrefix()+"\t", sDocLocalVar, sColumnWidthPercentValues, iCol, eTableCell, eTableCellPrev, iTableDefaultBorderStyle);
					m_sbFunctionCallerCode.append(cellRule.getFuncCallerCodeStart());
					iColspan = cellRule.getColSpan();				
				
					// Without a field, each static table is nested in the cell in turn. With a
					// field, all children are walked in document order, so fields and static
					// tables keep their sequence.
					if( eContent == null )
					{
					    if( lTableStaticTables.size() > 0 )
					    {						
				    		for( Element eStaticTable : lTableStaticTables )
				    		{
				    			AStaticTableRule  staticTableRule = new AStaticTableRule( getIndent()+1 );
				    			staticTableRule.process( eStaticTable, eTableCell, groupRule, sDocLocalVar);
				    			
				    			m_sbFunctionCallerCode.append( staticTableRule.getCallerCode() );
				    			m_sbFunctions.append( staticTableRule.getFunctionCode() );
				    		}
					    }		
					}
		            else
		            {
	                    Iterator itCell = eTableCell.getChildren().iterator();
	                    while( itCell.hasNext() )
	                    {
	                        Element cellChild = (Element) itCell.next();
	                        if( "statictable".equals( cellChild.getName() ) )
	                        {
	                            AStaticTableRule staticTableRule = new AStaticTableRule(getIndent()+1);
	                            staticTableRule.process( cellChild, eTableCell, groupRule, sDocLocalVar );
	                
	                            m_sbFunctionCallerCode.append( staticTableRule.getCallerCode() );
	                            m_sbFunctions.append( staticTableRule.getFunctionCode() );
	                        }
	                        else if( "field".equals( cellChild.getName() ) )
	                        {
	                            // Fields use the row's own indent, while nested tables get one
	                            // level more.
	                            AFieldRule  fieldRule = new AFieldRule( groupRule, sDocLocalVar, cellChild, getIndent()  );
	                            m_sbFunctionCallerCode.append( fieldRule.getCallerCode() );
	                            m_sbFunctions.append( fieldRule.getFunctionCode() );				        	    								                    
	                        }
	                    }
		            }	
					
					m_sbFunctionCallerCode.append( cellRule.getFuncCallerCodeEnd() );
				}				
				eTableCellPrev = eTableCell;
				// Advances by the cell's colspan, so the next cell's width lookup skips the merged
				// columns.
				iCol += iColspan;
			}		
		}
    } 
}
