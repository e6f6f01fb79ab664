/*
 * Writes one AFont as an indented ArisFont XML element through the given AFileWriter. startExport
 * writes the opening tag, then insertGuid adds a Guid child, then insertFontStyles writes one
 * FontStyle element per style with a nested self-closing LOGFONT, and finally the element is
 * closed and flushed. All state comes from the font and writer passed to the constructor, so one
 * engine writes exactly one font. The writer is shared with the caller, which still holds it after
 * export.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlexport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.IImExportTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFontStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ALogFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.writer.AFileWriter;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.IOException;

final class AFontExportEngine implements IImExportTags {

	final AFileWriter m_Writer;

	final AFont m_Font;

	AFontExportEngine(AFont font, AFileWriter fileWriter) {
		m_Font = font;
		m_Writer = fileWriter;
	}
	
	/**
	 * Entry point. The Guid is written before the FontStyle children, and the final flush pushes
	 * the whole element to the writer. Indents of 6, 9 and 12 spaces nest the font, its child
	 * lines and each LOGFONT.
	 */
	protected void startExport() throws IOException {

		m_Writer.append("      <");
		m_Writer.append("ArisFont");
		m_Writer.append('>');
		m_Writer.append(NL);
		insertGuid();
		insertFontStyles();
		m_Writer.append("      </");
		m_Writer.append("ArisFont");
		m_Writer.append('>');
		m_Writer.append(NL);
		m_Writer.flush();

	}

	private void insertFontStyles() throws IOException {

		AFontStyle[] styles = m_Font.m_Styles;
		// A null style array gives an ArisFont element holding only its Guid, which is the same
		// output the loop produces for an empty array.
		if (styles == null) {
			return;
		}

		for (int i = 0; i < styles.length; i++) {

			AFontStyle fontStyle = styles[i];

			m_Writer.append("         <");
			m_Writer.append("FontStyle");
			m_Writer.append(' ');
			m_Writer.append("LocaleId");
			m_Writer.append("=\"");
			m_Writer.append(fontStyle.m_nLocaleId);
			m_Writer.append("\" ");
			m_Writer.append("Name");
			m_Writer.append("=\"");
			// Only the name goes through AHelper.normalize before being placed between the quotes;
			// the locale id and color are appended as they are.
			m_Writer.append(AHelper.normalize(fontStyle.m_sName));
			m_Writer.append("\" ");
			m_Writer.append("ColorRef");
			m_Writer.append("=\"");
			m_Writer.append(fontStyle.m_lColor);
			m_Writer.append("\">");
			m_Writer.append(NL);

			// Each style must carry a non-null m_LogFont, because insertLogFont reads its fields
			// directly.
			insertLogFont(m_Writer, fontStyle.m_LogFont);
			m_Writer.append("         </");
			m_Writer.append("FontStyle");
			m_Writer.append(">");
			m_Writer.append(NL);
		}

	}

	/**
	 * Writes every LOGFONT field as an attribute, ordered alphabetically by attribute name, and
	 * closes with "/>" so the element has no children. As with the style name, only the face name
	 * is passed through AHelper.normalize.
	 */
	private void insertLogFont(final AFileWriter writer, final ALogFont logFont) throws IOException {

		writer.append("            <");
		writer.append("LOGFONT");
		writer.append(' ');
		writer.append("lfCharSet");
		writer.append("=\"");
		writer.append(logFont.m_byCharSet);
		writer.append("\" ");
		writer.append("lfClipPrecision");
		writer.append("=\"");
		writer.append(logFont.m_byClipPrec);
		writer.append("\" ");
		writer.append("lfEscapement");
		writer.append("=\"");
		writer.append(logFont.m_lEscapement);
		writer.append("\" ");
		writer.append("lfFaceName");
		writer.append("=\"");
		writer.append(AHelper.normalize(logFont.m_sFaceName));
		writer.append("\" ");
		writer.append("lfHeight");
		writer.append("=\"");
		writer.append(logFont.m_lHeight);
		writer.append("\" ");
		writer.append("lfItalic");
		writer.append("=\"");
		writer.append(logFont.m_byItalic);
		writer.append("\" ");
		writer.append("lfOrientation");
		writer.append("=\"");
		writer.append(logFont.m_lOrientation);
		writer.append("\" ");
		writer.append("lfOutPrecision");
		writer.append("=\"");
		writer.append(logFont.m_byOutPrec);
		writer.append("\" ");
		writer.append("lfPitchAndFamily");
		writer.append("=\"");
		writer.append(logFont.m_byPitchAndFam);
		writer.append("\" ");
		writer.append("lfQuality");
		writer.append("=\"");
		writer.append(logFont.m_byQuality);
		writer.append("\" ");
		writer.append("lfStrikeOut");
		writer.append("=\"");
		writer.append(logFont.m_byStrikeOut);
		writer.append("\" ");
		writer.append("lfUnderline");
		writer.append("=\"");
		writer.append(logFont.m_byUnderline);
		writer.append("\" ");
		writer.append("lfWeight");
		writer.append("=\"");
		writer.append(logFont.m_lWeight);
		writer.append("\" ");
		writer.append("lfWidth");
		writer.append("=\"");
		writer.append(logFont.m_lWidth);
		writer.append("\"/>");
		writer.append(NL);

	}

	private void insertGuid() throws IOException {

		// m_Guid must be non-null, because its toString gives the element text. The flush here
		// sends the Guid line to the writer before any style is written.
		final IGUID guid = m_Font.m_Guid;

		m_Writer.append("         <");
		m_Writer.append("Guid");
		m_Writer.append('>');
		m_Writer.append(guid.toString());
		m_Writer.append("</");
		m_Writer.append("Guid");
		m_Writer.append('>');
		m_Writer.append(NL);

		m_Writer.flush();

	}


}
