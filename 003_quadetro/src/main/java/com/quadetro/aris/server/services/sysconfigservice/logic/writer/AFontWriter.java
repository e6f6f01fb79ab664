/*
 * Serializes a font definition into an SCSFont block. print stores the font, writes the root
 * element, writes one FontStyle element with a nested LOGFONT element per style, then writes the
 * closing tag, a newline and the MD5 key from the base class. The font is held in a field only
 * between setData and the clearData call at the end of print. A null style list is replaced by an
 * empty array on the font and produces no FontStyle elements.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.writer;

import com.quadetro.aris.server.services.sysconfigservice.logic.IFontTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.IWriter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFontStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ALogFont;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.IOException;

public final class AFontWriter extends ABaseWriter implements IFontTags, IWriter {
    /**
     * Font being printed; it is null after each completed print because clearData resets it.
     */
    private AFont m_Font;

    /**
     * store the data in internal member {@link #m_Font}
     *
     * @param data the Font-Data
     */
    private void setData(Object data) {
        // Data of any other type, including null, leaves m_Font unchanged.
        if (data instanceof AFont) {
            m_Font = (AFont) data;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clearData() {
        super.clearData();
        m_Font = null;
    }

    /**
     * {@inheritDoc}
     */
    public void print(IFileWriter writer, Object data) throws IOException {
        setData(data);
        writer.append('<');
        writer.append("SCSFont");
        writer.append(' ');
        writer.append("version");
        writer.append("=\"");
        writer.append("1");
        writer.append("\" ");
        writer.append('>');
        writer.append(NL);
        // Without a stored font, only the empty SCSFont element and the MD5 key are written.
        if (m_Font != null) {
            insertFontStyles(writer);
        }
        writer.append("</");
        writer.append("SCSFont");
        writer.append('>');
        // The newline after the closing tag puts the MD5 key output on its own line.
        writer.append(NL);
        super.appendMD5Key(writer);
        clearData();
    }

    /**
     * For each style, in array order, writes LocaleId, the normalized Name and ColorRef as
     * attributes, then the LOGFONT child and the closing FontStyle tag.
     */
    private void insertFontStyles(IFileWriter writer) throws IOException {
        AFontStyle[] tmp = m_Font.m_Styles;
        if (tmp == null) {
            m_Font.m_Styles = new AFontStyle[0];
        } else {
            for (int i = 0; i < tmp.length; i++) {
                AFontStyle fStyle = tmp[i];
                writer.append("  <");
                writer.append("FontStyle");
                writer.append(' ');
                writer.append("LocaleId");
                writer.append("=\"");
                writer.append(fStyle.m_nLocaleId);
                writer.append("\" ");
                writer.append("Name");
                writer.append("=\"");
                // The style name and the log font face name pass through normalize. The numeric
                // fields are written as given.
                writer.append(AHelper.normalize(fStyle.m_sName));
                writer.append("\" ");
                writer.append("ColorRef");
                writer.append("=\"");
                writer.append(fStyle.m_lColor);
                writer.append("\">");
                writer.append(NL);
                // insertLogFont reads the log font fields without a null check, so each style
                // needs a log font.
                insertLogFont(writer, fStyle.m_LogFont);
                writer.append("  </");
                writer.append("FontStyle");
                writer.append(">");
                writer.append(NL);
            }
        }
    }

    /**
     * Writes one self-closing LOGFONT element with fourteen attributes in alphabetical order, from
     * lfCharSet to lfWidth, all at a four-space indent inside FontStyle.
     */
    private void insertLogFont(IFileWriter writer, ALogFont lFont) throws IOException {
        writer.append("    <");
        writer.append("LOGFONT");
        writer.append(' ');
        writer.append("lfCharSet");
        writer.append("=\"");
        writer.append(lFont.m_byCharSet);
        writer.append("\" ");
        writer.append("lfClipPrecision");
        writer.append("=\"");
        writer.append(lFont.m_byClipPrec);
        writer.append("\" ");
        writer.append("lfEscapement");
        writer.append("=\"");
        writer.append(lFont.m_lEscapement);
        writer.append("\" ");
        writer.append("lfFaceName");
        writer.append("=\"");
        writer.append(AHelper.normalize(lFont.m_sFaceName));
        writer.append("\" ");
        writer.append("lfHeight");
        writer.append("=\"");
        writer.append(lFont.m_lHeight);
        writer.append("\" ");
        writer.append("lfItalic");
        writer.append("=\"");
        writer.append(lFont.m_byItalic);
        writer.append("\" ");
        writer.append("lfOrientation");
        writer.append("=\"");
        writer.append(lFont.m_lOrientation);
        writer.append("\" ");
        writer.append("lfOutPrecision");
        writer.append("=\"");
        writer.append(lFont.m_byOutPrec);
        writer.append("\" ");
        writer.append("lfPitchAndFamily");
        writer.append("=\"");
        writer.append(lFont.m_byPitchAndFam);
        writer.append("\" ");
        writer.append("lfQuality");
        writer.append("=\"");
        writer.append(lFont.m_byQuality);
        writer.append("\" ");
        writer.append("lfStrikeOut");
        writer.append("=\"");
        writer.append(lFont.m_byStrikeOut);
        writer.append("\" ");
        writer.append("lfUnderline");
        writer.append("=\"");
        writer.append(lFont.m_byUnderline);
        writer.append("\" ");
        writer.append("lfWeight");
        writer.append("=\"");
        writer.append(lFont.m_lWeight);
        writer.append("\" ");
        writer.append("lfWidth");
        writer.append("=\"");
        writer.append(lFont.m_lWidth);
        writer.append("\"/>");
        writer.append(NL);
    }
}
