/*
 * Adapts a POI Font to IXlsFont by forwarding each getter and setter to the wrapped delegate,
 * which is never null. Equality and hashing work on the font's attribute values rather than on its
 * index in the workbook. toString prints the same attributes, plus the index, for logging.
 */
package com.quadetro.report.output.excelaccess.logic;

import com.quadetro.report.output.excelaccess.IXlsFont;

import org.apache.poi.ss.usermodel.Font;

class AXlsFont implements IXlsFont {
    private Font m_Delegate = null;

    public AXlsFont(Font delegate) {
        // Rejecting null here lets every other method call m_Delegate without a check.
        if (delegate == null)
            throw new IllegalArgumentException();
        m_Delegate = delegate;
    }

    /**
     * Exposes the POI font so that other wrappers, such as AXlsRichTextString.applyFont, can hand
     * it to POI.
     */
    public Font getDelegate() {
        return m_Delegate;
    }

    public short getBoldweight() {
        return m_Delegate.getBoldweight();
    }

    public short getColor() {
        return m_Delegate.getColor();
    }

    public short getFontHeight() {
        return m_Delegate.getFontHeight();
    }

    public short getFontHeightInPoints() {
        return m_Delegate.getFontHeightInPoints();
    }

    public String getFontName() {
        return m_Delegate.getFontName();
    }

    public boolean getItalic() {
        return m_Delegate.getItalic();
    }

    public boolean getStrikeout() {
        return m_Delegate.getStrikeout();
    }

    public short getTypeOffset() {
        return m_Delegate.getTypeOffset();
    }

    public byte getUnderline() {
        return m_Delegate.getUnderline();
    }

    /**
     * The position of the font in the workbook's font table, from Font.getIndex. equals below
     * ignores it, while the keys in AXlsCellStyleCache compare fonts only by it.
     */
    public short getFontIndex() {
        return m_Delegate.getIndex();
    }

    public void setBoldweight(short boldweight) {
        m_Delegate.setBoldweight(boldweight);
    }

    public void setColor(short color) {
        m_Delegate.setColor(color);
    }

    public void setFontHeight(short height) {
        m_Delegate.setFontHeight(height);
    }

    public void setFontHeightInPoints(short height) {
        m_Delegate.setFontHeightInPoints(height);
    }

    public void setFontName(String name) {
        m_Delegate.setFontName(name);
    }

    public void setStrikeout(boolean strikeout) {
        m_Delegate.setStrikeout(strikeout);
    }

    public void setTypeOffset(short offset) {
        m_Delegate.setTypeOffset(offset);
    }

    public void setUnderline(byte underline) {
        m_Delegate.setUnderline(underline);
    }

    public void setItalic(boolean italic) {
        m_Delegate.setItalic(italic);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("FontName: ").append(getFontName());
        sb.append(" Height: ").append(getFontHeight());
        sb.append(" Height In Points: ").append(getFontHeightInPoints());
        sb.append(" Bold: ").append(getBoldweight());
        sb.append(" Italic: ").append(getItalic());
        sb.append(" Strikeout: ").append(getStrikeout());
        sb.append(" Color: ").append(getColor());
        sb.append(" FontIndex: ").append(getFontIndex());
        sb.append(" TypeOffset: ").append(getTypeOffset());
        sb.append(" Underline: ").append(getUnderline());
        return sb.toString();
    }

    @Override
    public boolean equals(Object toCompare) {
        // An argument that is not an AXlsFont falls back to the identity test of Object.
        if (!(toCompare instanceof AXlsFont))
            return super.equals(toCompare);

        AXlsFont font = (AXlsFont) toCompare;
        // Every attribute except the index must match, so two distinct workbook fonts with the
        // same settings are equal.
        return font.getBoldweight() == getBoldweight() &&
               font.getColor() == getColor() &&
               font.getFontHeight() == getFontHeight() &&
               font.getFontHeightInPoints() == getFontHeightInPoints() &&
               font.getFontName().compareTo(getFontName()) == 0 &&
               font.getItalic() == getItalic() &&
               font.getStrikeout() == getStrikeout() &&
               font.getTypeOffset() == getTypeOffset() &&
               font.getUnderline() == getUnderline();
    }

    @Override
    public int hashCode() {
        // Uses only attributes that equals compares, so equal fonts get equal hashes. For example,
        // height 200 contributes 16384 × 200 = 3276800, italic adds 16384 + 8192 = 24576, and
        // strikeout adds 24577.
        int hashCode = getFontName().hashCode() +
                       (1 << 14) * getFontHeight() +
                       getBoldweight() +
                       (getItalic() ? (1 << 14) + 8192 : 0) +
                       (getStrikeout() ? (1 << 14) + 8192 + 1 : 0) +
                       getColor() +
                       getTypeOffset() +
                       getUnderline();
        return hashCode;
    }
}
