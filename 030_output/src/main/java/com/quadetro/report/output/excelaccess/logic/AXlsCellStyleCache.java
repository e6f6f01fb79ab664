/*
 * Caches cell styles for one workbook so that each distinct combination of font, borders, border
 * colours, alignment, fill, data format, protection, indent, rotation and wrapping is created only
 * once. getCellStyle packs its twenty arguments into a CellStyleKey through createKey and looks
 * that key up in a HashMap. On a miss it asks the workbook for a new style, wraps it in an
 * AXlsCellStyle that carries the colour handler, sets every attribute and stores it.
 * CellStyleKey.equals and hashCode decide when two requests share one style object.
 */
package com.quadetro.report.output.excelaccess.logic;

import com.quadetro.report.output.excelaccess.IXlsCellStyle;
import com.quadetro.report.output.excelaccess.IXlsFont;

import java.util.HashMap;
import java.util.Map;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Entries are never removed, so every style handed out stays cached for the lifetime of the
 * instance, and repeated calls with equal arguments return the same object.
 */
final class AXlsCellStyleCache {
    /**
     * Keyed by the values of all style attributes; each stored AXlsCellStyle wraps a style that
     * was created in m_Workbook.
     */
    private Map<CellStyleKey, IXlsCellStyle> m_CellStyleMap = new HashMap<CellStyleKey, IXlsCellStyle>();
    private Workbook m_Workbook = null;
    /**
     * Passed on, together with m_Workbook, to every AXlsCellStyle created here.
     */
    private IExcelColorHandler m_ColorHandler;

    AXlsCellStyleCache(Workbook workbook, IExcelColorHandler colorHandler) {
        m_Workbook = workbook;
        m_ColorHandler = colorHandler;
    }

    /**
     * Returns the cached style whose key equals these arguments, or builds one. A null font makes
     * the key's hashCode throw NullPointerException during the lookup, before any style is
     * created. The result is shared, so changing it later affects every caller that asked for the
     * same combination.
     */
    IXlsCellStyle getCellStyle(IXlsFont font,
                               short topBorder,
                               short rightBorder,
                               short bottomBorder,
                               short leftBorder,
                               int topBorderColor,
                               int rightBorderColor,
                               int bottomBorderColor,
                               int leftBorderColor,
                               short halignment,
                               short valignment,
                               int backGroundColor,
                               int foreGroundColor,
                               short fillPattern,
                               short dataFormat,
                               boolean hidden,
                               short indent,
                               boolean locked,
                               short rotation,
                               boolean wrapText) {
        // The key is built first, and no workbook style is created unless the lookup misses.
        CellStyleKey key = createKey(font,
                topBorder,
                rightBorder,
                bottomBorder,
                leftBorder,
                topBorderColor,
                rightBorderColor,
                bottomBorderColor,
                leftBorderColor,
                halignment,
                valignment,
                backGroundColor,
                foreGroundColor,
                fillPattern,
                dataFormat,
                hidden,
                indent,
                locked,
                rotation,
                wrapText);

        // The HashMap lookup calls CellStyleKey.hashCode and then equals on colliding keys; a hit
        // returns the existing wrapper unchanged.
        if (m_CellStyleMap.containsKey(key))
            return m_CellStyleMap.get(key);

        // Each miss adds one new style to the workbook through createCellStyle.
        AXlsCellStyle cellStyle = createCellStyle();

        // Setze alle Parameter
        cellStyle.m_Delegate.setBorderBottom(bottomBorder);
        cellStyle.m_Delegate.setBorderRight(rightBorder);
        cellStyle.m_Delegate.setBorderTop(topBorder);
        cellStyle.m_Delegate.setBorderLeft(leftBorder);

        // The font goes through the wrapper's setFont, which takes an IXlsFont rather than a POI
        // font.
        cellStyle.setFont(font);

        cellStyle.m_Delegate.setAlignment(halignment);
        cellStyle.m_Delegate.setVerticalAlignment(valignment);
        cellStyle.m_Delegate.setFillPattern(fillPattern);
        // The background colour is applied only when a fill pattern is set; with CellStyle.NO_FILL
        // the argument is ignored here, although it is still part of the key. The foreground
        // colour is applied in both cases.
        if (fillPattern != CellStyle.NO_FILL)
            cellStyle.setFillBackgroundColor(backGroundColor);
        cellStyle.setFillForegroundColor(foreGroundColor);

        // Border colours are set through the wrapper as int values, while the border styles above
        // go straight to the POI delegate as shorts.
        cellStyle.setTopBorderColor(topBorderColor);
        cellStyle.setRightBorderColor(rightBorderColor);
        cellStyle.setBottomBorderColor(bottomBorderColor);
        cellStyle.setLeftBorderColor(leftBorderColor);

        cellStyle.m_Delegate.setDataFormat(dataFormat);
        cellStyle.m_Delegate.setHidden(hidden);
        cellStyle.m_Delegate.setIndention(indent);
        cellStyle.m_Delegate.setLocked(locked);
        cellStyle.m_Delegate.setRotation(rotation);
        cellStyle.m_Delegate.setWrapText(wrapText);

        // Stored under the key built before the style existed, so the next identical request hits.
        m_CellStyleMap.put(key, cellStyle);


        // Reads back the entry just put, which is the same object as cellStyle.
        return m_CellStyleMap.get(key);
    }

    /**
     * The POI style is created inside m_Workbook, so the result belongs to that workbook only.
     */
    private AXlsCellStyle createCellStyle() {
        return new AXlsCellStyle(m_Workbook.createCellStyle(), m_Workbook, m_ColorHandler);
    }

    /**
     * Only constructs the key; no value is normalised or checked here.
     */
    private CellStyleKey createKey(IXlsFont font,
                                   short topBorder,
                                   short rightBorder,
                                   short bottomBorder,
                                   short leftBorder,
                                   int topBorderColor,
                                   int rightBorderColor,
                                   int bottomBorderColor,
                                   int leftBorderColor,
                                   short halignment,
                                   short valignment,
                                   int backGroundColor,
                                   int foreGroundColor,
                                   short fillPattern,
                                   short dataFormat,
                                   boolean hidden,
                                   short indent,
                                   boolean locked,
                                   short rotation,
                                   boolean wrapText) {
        return new CellStyleKey(font,
                topBorder,
                rightBorder,
                bottomBorder,
                leftBorder,
                topBorderColor,
                rightBorderColor,
                bottomBorderColor,
                leftBorderColor,
                halignment,
                valignment,
                backGroundColor,
                foreGroundColor,
                fillPattern,
                dataFormat,
                hidden,
                indent,
                locked,
                rotation,
                wrapText);
    }

    /**
     * Value object for the twenty style attributes. As a non-static inner class, each key also
     * holds a reference to the enclosing cache.
     */
    private class CellStyleKey {
        private short m_TopBorder;
        private short m_RightBorder;
        private short m_BottomBorder;
        private short m_LeftBorder;
        int m_TopBorderColor;
        int m_RightBorderColor;
        int m_BottomBorderColor;
        int m_LeftBorderColor;
        int m_BackgroundColor;
        int m_ForegroundColor;
        private short m_HorizontalAlignment;
        private short m_VerticalAlignment;
        private short m_FillPattern;
        /**
         * equals and hashCode read only this font's index, colour and hash code.
         */
        private IXlsFont m_Font = null;
        private short m_dataFormat;
        private boolean m_bHidden;
        private short m_indent;
        private boolean m_bLocked;
        private short m_rotation;
        private boolean m_bWrapText;

        public CellStyleKey(IXlsFont font,
                            short topBorder,
                            short rightBorder,
                            short bottomBorder,
                            short leftBorder,
                            int topBorderColor,
                            int rightBorderColor,
                            int bottomBorderColor,
                            int leftBorderColor,
                            short halignment,
                            short valignment,
                            int backGroundColor,
                            int foreGroundColor,
                            short fillPattern,
                            short dataFormat,
                            boolean hidden,
                            short indent,
                            boolean locked,
                            short rotation,
                            boolean wrapText) {
            m_BottomBorder = bottomBorder;
            m_LeftBorder = leftBorder;
            m_RightBorder = rightBorder;
            m_TopBorder = topBorder;
            m_Font = font;
            m_TopBorderColor = topBorderColor;
            m_RightBorderColor = rightBorderColor;
            m_BottomBorderColor = bottomBorderColor;
            m_LeftBorderColor = leftBorderColor;

            m_HorizontalAlignment = halignment;
            m_VerticalAlignment = valignment;
            m_BackgroundColor = backGroundColor;
            m_ForegroundColor = foreGroundColor;
            m_FillPattern = fillPattern;

            m_dataFormat = dataFormat;
            m_bHidden = hidden;
            m_indent = indent;
            m_bLocked = locked;
            m_rotation = rotation;
            m_bWrapText = wrapText;
        }

        /**
         * Adds each attribute multiplied by a power of two, with the font hash times the font
         * colour in front. For example, ignoring the font terms, top border 1 and left border 2
         * give 1 + 16 = 17, and a background colour of 9 adds 1152. Int overflow simply wraps.
         * Data format, hidden, indent, locked, rotation and wrap text are left out, so keys that
         * differ only in these share a hash and are told apart by equals.
         */
        @Override
        public int hashCode() {
            int hashCode = m_Font.hashCode() *
                    m_Font.getColor() +
                    (1 * m_TopBorder) +
                    (2 * m_RightBorder) +
                    (4 * m_BottomBorder) +
                    (8 * m_LeftBorder) +
                    (16 * m_HorizontalAlignment) +
                    (32 * m_VerticalAlignment) +
                    (64 * m_Font.getFontIndex()) +
                    (128 * m_BackgroundColor) +
                    (256 * m_ForegroundColor) +
                    (512 * m_FillPattern) +
                    (1024 * m_TopBorderColor) +
                    (2048 * m_RightBorderColor) +
                    (4096 * m_BottomBorderColor) +
                    (8192 * m_LeftBorderColor);
            return hashCode;
        }

        /**
         * Compares every stored attribute, and the font only by its workbook font index, so two
         * different IXlsFont wrappers of the same workbook font match.
         */
        @Override
        public boolean equals(Object compare) {
            if (compare instanceof CellStyleKey) {
                CellStyleKey rightKey = (CellStyleKey) compare;

                return (rightKey.m_HorizontalAlignment == m_HorizontalAlignment &&
                        rightKey.m_VerticalAlignment == m_VerticalAlignment &&
                        rightKey.m_Font.getFontIndex() == m_Font.getFontIndex() &&
                        rightKey.m_TopBorder == m_TopBorder &&
                        rightKey.m_RightBorder == m_RightBorder &&
                        rightKey.m_BottomBorder == m_BottomBorder &&
                        rightKey.m_LeftBorder == m_LeftBorder &&
                        rightKey.m_BackgroundColor == m_BackgroundColor &&
                        rightKey.m_ForegroundColor == m_ForegroundColor &&
                        rightKey.m_FillPattern == m_FillPattern &&
                        rightKey.m_BottomBorderColor == m_BottomBorderColor &&
                        rightKey.m_LeftBorderColor == m_LeftBorderColor &&
                        rightKey.m_TopBorderColor == m_TopBorderColor &&
                        rightKey.m_RightBorderColor == m_RightBorderColor &&
                        rightKey.m_dataFormat == m_dataFormat &&
                        rightKey.m_bHidden == m_bHidden &&
                        rightKey.m_indent == m_indent &&
                        rightKey.m_bLocked == m_bLocked &&
                        rightKey.m_rotation == m_rotation &&
                        rightKey.m_bWrapText == m_bWrapText);
            }
            // Any argument that is not a key, including null, falls to the inherited identity test
            // and therefore yields false.
            return super.equals(compare);
        }
    }
}
