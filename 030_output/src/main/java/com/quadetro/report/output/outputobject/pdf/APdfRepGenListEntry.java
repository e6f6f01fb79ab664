/*
 * Flushes the phrases collected by an APdfRepGenParagraph into a list item and formats it, then
 * clears them so the same entry can build the next item.
 */
package com.quadetro.report.output.outputobject.pdf;

import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.lowagie.text.Chunk;
import com.lowagie.text.Font;
import com.lowagie.text.List;
import com.lowagie.text.ListItem;

class APdfRepGenListEntry
   extends APdfRepGenParagraph
{
 	public boolean WriteReportIntoList( APdfGenerator generator,
 			List pdflist, ListItem pdfListItem, IReportText reportobject )
	{
		if( m_Phrases.isEmpty() )
			return true;
		
		// The font for the item and its bullet comes from the first chunk of the last pending
		// phrase.
		Chunk lastchunk = (Chunk)m_Phrases.get(m_Phrases.size() - 1).getChunks().get(0);
		Font font = lastchunk.getFont();

		for( int p = 0; p < m_Phrases.size(); p++ )
			pdfListItem.add( m_Phrases.get( p ) );
		
		handleEmptyParagraph(generator, pdfListItem );
		
		if( null != pdfListItem )
		{
			if( !pdflist.isNumbered() )
			{
				// Unnumbered lists get a bullet symbol.
				pdfListItem.setListSymbol(new Chunk("\u2022", font));
			}
			formatParagraph(generator, reportobject , null, pdfListItem, false );
			
			if( null != font )
				pdfListItem.setFont( font );
		}
		
		m_Phrases.clear();
		
		return true;
	}
}
