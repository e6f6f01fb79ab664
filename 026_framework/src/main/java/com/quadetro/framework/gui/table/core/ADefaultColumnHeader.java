package com.quadetro.framework.gui.table.core;

import com.quadetro.framework.gui.table.value.APossibleSortOrder;

import java.awt.Font;
import java.util.Locale;

/**
 * Column header description that keeps the values passed at construction. Only the locale can be
 * changed later, through setLocale.
 */
public class ADefaultColumnHeader implements IColumnHeader {

    private String m_id;
    private String m_title;
    private int m_width;
    private APossibleSortOrder m_sortable;
    private boolean m_resizable;
    private String m_tooltip;
    private Font m_font;
    private Locale m_locale = null;
    private int m_initialWidth = -1;

    /**
     * Standard-Konstruktor mit voreingestelltem Tooltip.
     * 
     * Erstellt einen IColumnHeader mit einigen Standard-Einstellungen und den Tooltip auf den
     * Spaltentitel gesetzt
     * 
     * @see #ADefaultColumnHeader(String, String, int, APossibleSortOrder, boolean, String, Font)
     */
    public ADefaultColumnHeader(String pId, String pTitle, int pWidth, APossibleSortOrder pSortable,
                                boolean pResizable) {
        // Passes no tooltip and no font, so the tooltip becomes the title and the font stays null.
        this(pId, pTitle, pWidth, pSortable, pResizable, null, null);
    }

    /**
     * Standard-Konstruktor.
     * 
     * Erstellt einen IColumnHeader mit einigen Standard-Einstellungen
     * 
     * @see #ADefaultColumnHeader(String, String, int, APossibleSortOrder, boolean, String, Font,
     *      int)
     */
    public ADefaultColumnHeader(String pId, String pTitle, int pWidth, APossibleSortOrder pSortable,
                                boolean pResizable, String pTooltip, Font pFont) {
        // An initial width of -1 marks it as not set, as getInitialWidth reports.
        this(pId, pTitle, pWidth, pSortable, pResizable, pTooltip, pFont, -1);
    }

    /**
     * Noch genauerer Konstruktor.
     * 
     * Erstellt einen IColumnHeader mit zusätzlicher Initialbreite. Ist kein Tooltip angegeben,
     * wird der Titel verwendet.
     * 
     * @param pId
     *            ID
     * @param pTitle
     *            Titel
     * @param pWidth
     *            Breite
     * @param pSortable
     *            Sortierbarkeit
     * @param pResizable
     *            Größe änderbar?
     * @param pTooltip
     *            Tooltip bei mouse hover
     * @param pFont
     *            Schriftart
     * @param initialWidth
     *            Initialbreite
     */
    public ADefaultColumnHeader(String pId, String pTitle, int pWidth, APossibleSortOrder pSortable,
                                boolean pResizable, String pTooltip, Font pFont, int initialWidth) {
        m_id = pId;
        m_title = pTitle;
        m_width = pWidth;
        m_sortable = pSortable;
        m_resizable = pResizable;
        // A null tooltip falls back to the title. If the title is also null, the tooltip stays
        // null.
        m_tooltip = (pTooltip != null) ? pTooltip : m_title;
        m_font = pFont;
        m_initialWidth = initialWidth;
    }

    /**
     * Getter des ID.
     * 
     * @return ID
     */
    public String getID() {
        return m_id;
    }

    /**
     * Getter des Header-Titels.
     * 
     * @return Titel
     */
    public String getTitle() {
        return m_title;
    }

    /**
     * Getter der Breite.
     * 
     * @return Breite
     */
    public int getWidth() {
        return m_width;
    }

    /**
     * Getter der Intialbreite. Wurde sie nicht gesetzt, wird -1 zurückgegeben.
     * 
     * @return Intialbreite
     */
    public int getInitialWidth() {
        // Still -1 when the header was built with one of the shorter constructors.
        return m_initialWidth;
    }

    /**
     * Getter des Sortiert-Wertes.
     * 
     * @return Sortierbarkeit
     */
    public APossibleSortOrder getSortable() {
        return m_sortable;
    }

    /**
     * Getter der Änderbarkeit.
     * 
     * @return Ob die Spalte geändert werden kann, d.h. breiter oder schmäler gezogen
     */
    public boolean isResizable() {
        return m_resizable;
    }

    /**
     * Getter fuer Tooltip-Text
     * 
     * @return tooltip text
     */
    public String getTooltipText() {
        return m_tooltip;
    }

    /**
     * Getter fuer Schriftart
     * 
     * @return font
     */
    public Font getFont() {
        return m_font;
    }

    /**
     * Getter fuer die Locale fuer Sprachabhaengigen ColumnHeader
     */
    public Locale getLocale() {
        // Null until setLocale is called, because no constructor sets it.
        return m_locale;
    }

    /**
     * Setter der Locale fuer Sprachabhaengige Header.
     * 
     * @param locale
     */
    public void setLocale(Locale locale) {
        m_locale = locale;
    }
}
