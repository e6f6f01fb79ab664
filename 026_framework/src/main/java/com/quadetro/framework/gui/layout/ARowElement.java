package com.quadetro.framework.gui.layout;

import javax.swing.JComponent;

/**
 * Klasse f&uuml;r ein Zeilenlement
 */
class ARowElement
{

    /** Speichert diejenige Komponente, welche den Zeileneintrag enth&auml;lt*/
    private JComponent m_component;
    /** Vergr&ouml;&szlig;erungsverhalten */
    private int m_resizing;

    /** Enth&auml;lt die Spalte, in welcher das Element eingef&uuml;gt wird. */
    private int m_nColumn;
    /** Enth&auml;lt die Breite, des Zeileneintrags. */
    private int m_nWidth;
    /** Enth&auml;lt die H&ouml;he des Zeileneintrags. */
    private int m_nHeight;
    /** Definiert die Absoluteinordnung des Eintrags in die Reihe */
    private int m_nAnchor;

    /**
     * Definiert, ob das Element so weit vergr&ouml;&szlig;ert wird,
     * wie substanzieller Platz zur Verf&uuml;gung steht.
     */
    private boolean m_extend;


    /**
     * Erzeugt ein neues Objekt ARowElement.
     *
     * @param component
     *        Die Komponente, welche in der Reihe dargestellt wird.
     * @param resizing
     *        Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     * @param column
     *        Die Position, an welcher das Element dargestellt wird.
     */
    ARowElement( JComponent component, int resizing, int column, int width, int anchor )
    {
        // Short form: height 1 and extend true.
        this( component, resizing, column, width, 1, anchor, true );
    }


    /**
     * Erzeugt ein neues Objekt ARowElement.
     *
     * @param component
     *        Die Komponente, welche in der Reihe dargestellt wird.
     * @param resizing
     *        Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     * @param column
     *        Die Position, an welcher das Element dargestellt wird.
     */
    ARowElement( JComponent component, int resizing, int column, int width, int height, int anchor )
    {
        // Extend defaults to true; ARow uses this constructor when it copies the elements of
        // another row.
        this( component, resizing, column, width, height, anchor, true );
    }


    /**
     * Erzeugt ein neues Objekt ARowElement.
     *
     * @param component
     *        Die Komponente, welche in der Reihe dargestellt wird.
     * @param resizing
     *        Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     * @param extend
     *        Definiert, ob das Element so weit vergr&ouml;&szlig;ert wird, wie substanzieller Platz zur Verf&uuml;gung steht
     * @param column
     *        Die Position, an welcher das Element dargestellt wird.
     */
    ARowElement( JComponent component, int resizing, int column, int width, int height, int anchor, boolean extend )
    {
        // Values are stored as given, without range checks. Column, width and height count columns
        // and rows; resizing and anchor are the int values of AResizing and AAnchor, or raw ints
        // from the IJComponentSupport overloads.
        this.m_component = component;
        this.m_resizing = resizing;
        this.m_nColumn = column;
        this.m_nWidth = width;
        this.m_nHeight = height;
        this.m_nAnchor = anchor;
        this.m_extend = extend;
    }


    /**
     * Enth&auml;lt als Wert diejenige Komponente, welche den Zeileneintrag enth&auml;lt.
     */
    JComponent getComponent()
    {
        return m_component;
    }


    /**
     * Enth&auml;lt als Wert das definierte Vergr&ouml;&szlig;erungsverhalten.
     * Siehe unter Anderem <code>AResizing</code>
     */
    int getResizing()
    {
        return m_resizing;
    }


    /**
     * Enth&auml;lt die Spalte, in welcher das Element eingef&uuml;gt wird.
     */
    public int getColumn()
    {
        return m_nColumn;
    }


    /**
     * Enth&auml;lt die Breite, des Zeileneintrags.
     */
    public int getWidth()
    {
        return m_nWidth;
    }


    /**
     * Enth&auml;lt die H&ouml;he, des Zeileneintrags.
     */
    public int getHeight()
    {
        return m_nHeight;
    }


    /**
     * Enth&auml;lt die Position, des Zeilenelements in der Zeile
     */
    public int getAnchor()
    {
        return m_nAnchor;
    }


    /**
     * Definiert, ob das Element so weit vergr&ouml;&szlig;ert
     * wird, wie substanzieller Platz zur Verf&uuml;gung steht.
     */
    public boolean getExtend()
    {
        // Only the seven-argument constructor can make this false.
        return m_extend;
    }
}
