/*
 * Converts a report list definition into a com.lowagie List and places it in a PDF document or a
 * table cell. WriteReport walks the list's contained objects in order. Text, fields and links pile
 * up as pending phrases in one APdfRepGenListEntry. A table or graphic first flushes those phrases
 * into the current ListItem and is then appended to it. A text whose command ID is 3 or 1 ends the
 * item and starts a new one, and both public methods share this builder, differing only in where
 * the finished list goes.
 */
package com.quadetro.report.output.outputobject.pdf;

import com.quadetro.report.output.outputobject.classic.AGeneratorException;
import com.quadetro.report.output.outputobject.reportdoc.IReportField;
import com.quadetro.report.output.outputobject.reportdoc.IReportGraphic;
import com.quadetro.report.output.outputobject.reportdoc.IReportLink;
import com.quadetro.report.output.outputobject.reportdoc.IReportListDef;
import com.quadetro.report.output.outputobject.reportdoc.IReportTable;
import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportText;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.List;
import com.lowagie.text.ListItem;
import com.lowagie.text.Phrase;
import com.lowagie.text.RomanList;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Iterator;

class APdfRepGenList
   extends APdfRepGenObject
{
   /**
    * Style 1 numbers from 1. Styles 2 and 3 use upper- and lowercase Roman numerals. Styles 4 and
    * 5 use upper- and lowercase letters, starting at A or a. Any other style gives an
    * unnumbered list.
    */
   private List createList(IReportListDef reportlist)
	{
		List pdflist = null;
		switch( reportlist.GetStyle() )
		{
		case 1:
			pdflist = new List( true, false );
			pdflist.setFirst( 1 );
			break;
		case 2:
			pdflist = new RomanList();
			((RomanList)pdflist).setLowercase( false );
			break;
		case 3:
			pdflist = new RomanList();
			((RomanList)pdflist).setLowercase( true );
			break;
		case 4:
			pdflist = new List( true, true );
			pdflist.setFirst( 1 );
			pdflist.setLowercase( false );
			break;
		case 5:
			pdflist = new List( true, true );
			pdflist.setFirst( 1 );
			pdflist.setLowercase( true );
			break;
		default:
			pdflist = new List( false );
		}
		return pdflist;
	}
	
	private List WriteReport(APdfGenerator generator, Document document, PdfWriter writer,
			IReportListDef reportlist)
		throws AGeneratorException
	{
		List pdflist = createList( reportlist );

		ListItem pdfListItem = new ListItem();
		
		float l_indentationleft = 0;
		float l_indentationright = 0;
		
		// True while the current item has no content yet; the first table or graphic in such an
		// item gets a single non-breaking space phrase ahead of it, and later blocks in that item
		// do not.
		boolean lastItemIsEmpty = true;
		
		Iterator elems = reportlist.GetContainedObjects().iterator();
		APdfRepGenListEntry listentry = new APdfRepGenListEntry();
		// Formatting source passed whenever phrases are flushed: it starts as a default text built
		// from the generator's script code and is replaced by each text, field or link met, so an
		// item is formatted after the last one seen.
		IReportText reportobject = new AReportText( generator.getScriptCode() );
		while (elems.hasNext())
		{
			IScriptObject elem = (IScriptObject)elems.next();
			
			if( elem instanceof IReportTable )
			{
				// Pending phrases go into the item before the table so the output keeps document
				// order.
				if( listentry.m_Phrases.size() > 0 )
					listentry.WriteReportIntoList( generator, pdflist, pdfListItem, reportobject );
				else
					if( lastItemIsEmpty )
					{
						lastItemIsEmpty = false;
						pdfListItem.add( new Phrase( "\u00A0" ));
					}
			

				APdfRepGenTable reporttable = new APdfRepGenTable();
				reporttable.WriteReportIntoList( generator, document, writer, pdfListItem, (IReportTable)elem );
				
			}
			else if( elem instanceof IReportGraphic )
			{
				if( listentry.m_Phrases.size() > 0 )
					listentry.WriteReportIntoList( generator, pdflist, pdfListItem, reportobject );
				else
					if( lastItemIsEmpty )
					{
						lastItemIsEmpty = false;
						pdfListItem.add( new Phrase( "\u00A0" ));
					}
				
				// The graphic is wrapped in a one-column, full-width table whose single cell has
				// no border and no padding.
				PdfPTable innertable = new PdfPTable( 1 );
				innertable.getDefaultCell().setHorizontalAlignment( PdfPCell.ALIGN_LEFT );
				innertable.setWidthPercentage( 100 );
				PdfPCell cell = new PdfPCell();
				cell.setBorder( 0 );
				cell.setPadding( 0f );
				cell.setUseDescender( true );
				APdfRepGenCell cellDef = new APdfRepGenCell();
				APdfRepGenCellGraphic graphic = new APdfRepGenCellGraphic();
				graphic.WriteReport(document, cellDef, (IReportGraphic)elem, null, null, 
						generator.getContextConnector(), generator.getResource());
				cellDef.WriteReportIntoCell( generator, cell, null, null );
				innertable.addCell( cell );
				pdfListItem.add( innertable );
			}
			else if( elem instanceof IReportField )
			{
				// Fields with identifier 5 or 8 are skipped entirely, leaving reportobject and the
				// empty flag unchanged.
				if( 5 == ((IReportField)elem).Identifier() || 8 == ((IReportField)elem).Identifier() )
					continue;
				
				reportobject = (IReportText)elem;
				listentry.AddFieldValue( generator, document, writer, (IReportField)elem );
				lastItemIsEmpty = false;
			}
			else if( elem instanceof IReportLink )
			{
				reportobject = (IReportText)elem;
				listentry.AddAnchor( generator, (IReportLink)elem );
				lastItemIsEmpty = false;
			}
			else if( elem instanceof IReportText )
			{
				reportobject = (IReportText)elem;
				listentry.AddPhrase( generator, (IReportText)elem, false, 0 );
				lastItemIsEmpty = false;
				
				// commands 3 and 1 close the current list item
				if( 3 == elem.GetCommandID() || 
						1 ==  elem.GetCommandID() )
				{
					listentry.WriteReportIntoList( generator, pdflist, pdfListItem, reportobject );

					// Indentation of the last closed item is kept; after the loop it becomes the
					// whole list's indentation.
					l_indentationleft = pdfListItem.getIndentationLeft();
					l_indentationright = pdfListItem.getIndentationRight();
					
					pdflist.add( pdfListItem );
					lastItemIsEmpty = true;
					pdfListItem = new ListItem();
				}
			}
		}
		// A trailing item is added if it has pending phrases or already holds a table or graphic;
		// an item with neither is dropped. Only the left indentation is refreshed here, so the
		// right one stays from the last item closed inside the loop, or 0.
		if( listentry.m_Phrases.size() > 0 )
		{
			listentry.WriteReportIntoList( generator, pdflist, pdfListItem, reportobject );
			
			l_indentationleft = pdfListItem.getIndentationLeft();
			
			pdflist.add( pdfListItem );
		}
		else if( pdfListItem.size() > 0 )
		{
			l_indentationleft = pdfListItem.getIndentationLeft();
			
			pdflist.add( pdfListItem );
		}

		pdflist.setIndentationLeft( l_indentationleft );
		pdflist.setIndentationRight( l_indentationright );

		return pdflist;
	}
	
	public boolean WriteReportIntoDocument(APdfGenerator generator, Document document, PdfWriter writer,
																				 IReportListDef reportlist) throws AGeneratorException
	{
		List pdflist = WriteReport(generator, document, writer, reportlist);
		try
		{
			if( null != pdflist ) 
				document.add( pdflist );
		}
		catch( DocumentException e )
		{
			// Document failures are rethrown as AGeneratorException with the original as cause.
			throw new AGeneratorException( e.getLocalizedMessage(), e );
		}
		return true;
	}
	
	/**
	 * Same list building, but the list goes into the given cell instead of the document, so no
	 * DocumentException has to be handled.
	 */
	public boolean WriteReportIntoCell( APdfGenerator generator, Document document, PdfWriter writer,
			PdfPCell cell, IReportListDef reportlist) throws AGeneratorException
	{
		List pdflist = WriteReport(generator, document, writer, reportlist);
		
		if( null != pdflist ) 
			cell.addElement( pdflist );
		return true;
	}
}
