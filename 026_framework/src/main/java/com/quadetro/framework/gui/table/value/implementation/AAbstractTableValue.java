package com.quadetro.framework.gui.table.value.implementation;

import com.quadetro.framework.gui.table.core.editor.ASingleLineEditor;
import com.quadetro.framework.gui.table.core.renderer.ASingleLineRenderer;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.IValidatingTableValue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.text.Collator;
import java.util.List;
import java.util.Locale;

import javax.swing.InputVerifier;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * 
 * Abstrakte Implementierung der Standard-Funktionalitaet eines ATableValues
 *
 *
 */
public abstract class AAbstractTableValue implements ITableValue, IValidatingTableValue {


    /**
     * Default for every value. ANonEditableStringValue overrides isEditable, so there this flag is
     * never read.
     */
    protected boolean m_isEditable = true;
    /** Rendererinstanz */
    protected TableCellRenderer m_renderer;
    /** Editorinstanz */
    protected TableCellEditor m_editor;
    /** Reihenfolgefolgenummer */
    protected int m_orderNum;
    /** Tooltiptext */
    protected String m_tooltipText = null;
    /** Resizebarkeit */
    protected boolean m_resizable = true;
    
    protected int m_maxLen = 100;
    
    
	/**
	 * Only stored and returned by getLocale. compare takes its own locale argument and does not
	 * use this field.
	 */
	protected Locale m_locale;

    private InputVerifier m_inputVerifier;
    private Font m_explizitFont = null;
    private IHighlighter m_highlighter;

    public int getMaxLen(){
    	return m_maxLen;
    }
    public void setMaxLen(int i){
    	m_maxLen=i;
    }

    public void setTooltipText(String i_tooltip) {
        m_tooltipText = i_tooltip;
    }
    
    public String getTooltipText() {
        return m_tooltipText;
    }
    
    /**
     * Methode um das Zellen editierbar zu setzen.
     *
     * Die Standardimplementierung setzt das Flag, dass der Wert editier/veraenderbar ist. Hier sollte ein Blick auf die konkrete Implementierung geworfen werden, ob die
     * Methode eventuell ueberschrieben werden muss.
     *
     */
    public void setEditable(boolean i_editable) {
        this.m_isEditable = i_editable;
    }

    /**
     * Methode um zu heraus zu finden, ob das getValue() veraendert/editiert werden darf.
     *
     */
    public boolean isEditable() {
        return m_isEditable;
    }

    /**
     * Abstrakte Methode zum Setzen des Wertes
     *
     * Hier muss streng darauf geachtet werden, dass der übergebenen Wert vom Typ her zur Instanz passt, um ClassCastExceptions zu vermeiden.
     *
     * @param i_value
     */
    public abstract void setValue(Object i_value);

    /**
     * Generische Compare-Methode zum sortieren
     *
     * @param i_other
     *            Instanz, die verglichen werden soll
     * @param i_sortOrder
     *            gewünschte Sortrierung
     * @return Ergebnis des Vergleichs
     */
    public int compare(ITableValue i_other, ASortOrder i_sortOrder,Locale i_locale) {
        // Sonderfall SORT_METHODICAL - Vergleich anhand der Index-Nummer
        if (ASortOrder.SORT_METHODICAL == i_sortOrder)
            return compareByOrder(i_other);

        // SECONDARY strength counts accents but not case, so "a" and "A" compare equal while "a"
        // and "á" do not.
        Collator collator = Collator.getInstance(i_locale);
        collator.setStrength(Collator.SECONDARY);

        // Both values must be non-null, because either branch below dereferences them.
        Object thisValue = getValue();
        Object otherValue = i_other.getValue();

        int compResult = 0;
        // Wenn comparable, dann beide Objekte vergleichen, Stringrepresentationen im
        // anderen Fall.
        if ((thisValue instanceof Comparable) && !(thisValue instanceof String) && (otherValue instanceof Comparable) && !(otherValue instanceof String))
            compResult = ((Comparable) thisValue).compareTo(otherValue);
        else {
            String thisString = thisValue.toString();
            String otherString = otherValue.toString();

            // Identical texts return 0 without consulting the collator.
            if (thisString.equals(otherString))
                return 0;

            // Locale-String-Vergleich
            compResult = collator.compare(thisString, otherString);

        }

        // With SORT_ALPHA_DESCENDING the raw result is returned, and for any other order its
        // negation. For example, "a" against "b" gives a negative raw result and so a positive one
        // for the other orders.
        if (compResult != 0)
            // result is negated unless sorting descending
            return ASortOrder.SORT_ALPHA_DESCENDING == i_sortOrder ? compResult : -compResult;

        return compResult;
    }

    /**
     * Hilfsmethode zum Vergleich von Werten anhand der Order-Nummer
     *
     * @param i_other
     * @return Ergebnis des Vergleichs
     */
    private int compareByOrder(ITableValue i_other) {
        // A lower order number compares as greater, so 1 against 2 returns 1. The sort order is
        // not applied to this result.
        if (m_orderNum < i_other.getOrderNum())
            return 1;
        else if (m_orderNum > i_other.getOrderNum())
            return -1;
        else
            return 0;
    }

    /**
     * Setzen des InputVerifiers für einen Eintrag
     *
     * @param i_verifier
     */
    public void setInputVerifier(InputVerifier i_verifier) {
        m_inputVerifier = i_verifier;
    }

    public InputVerifier getInputVerifier() {
        return m_inputVerifier;
    }

    /**
     * Methode zur Bereitstellung des Editors
     *
     * @return Editor
     */
    public TableCellEditor getCellEditor() {
        // Created on first use and kept for this value. Subclasses override this method to supply
        // their own default editor.
        if (m_editor == null)
            // Standard-Editor ist der SingleLineEditor
            m_editor = new ASingleLineEditor();

        return m_editor;
    }

    /**
     * Methode zur Bereitstellung des Einfachen Renderers
     *
     * @return Renderer
     */
    public TableCellRenderer getCellRenderer() {
        // Obtained from theInstance() on first use and cached in the field.
        if (m_renderer == null)
            // Standard-Renderer ist der SingleLine-Renderer
            m_renderer = ASingleLineRenderer.theInstance();

        return m_renderer;
    }

    /**
     * Methode zum Bereitstellen der Ordernumber
     *
     */
    public int getOrderNum() {
        return m_orderNum;
    }

    public void setOrderNum(int i_order) {
        m_orderNum = i_order;
    }

    /**
     * Methode zum Bereitstellen der PreferedRowHeight
     *
     */
    public int getPreferedRowHeight(JTable table, int row, int column) {
        // renderer intanz holen
        Component comp = getCellRenderer().getTableCellRendererComponent(table, this, false, false, row, column);

        // UI-Komponente der Returnkomponente über eine MAX_VALUE Höhe layouten
        comp.setBounds(0, 0, table.getColumnModel().getColumn(column).getPreferredWidth(), Integer.MAX_VALUE);
        // Bounds are set to the column's preferred width before validate(), so the preferred
        // height returned is laid out for that width.
        comp.validate();

        return comp.getPreferredSize().height;
    }

    /**
     * Methode zur Angabe, ob Value resizable ist
     *
     */
    public boolean isResizable() {
        return m_resizable;
    }

    public void setResizable(boolean i_resizable) {
        m_resizable = i_resizable;
    }

    /**
     * Liefert eine String Repräsentation des TableValues.
     *
     * @return String Repräsentation des Wertes
     */
    public String toString() {
        // Requires a non-null value. Several subclasses override this method to return "" for
        // null.
        return getValue().toString();
    }



    public void setDefaultFont(Font font) {
        m_explizitFont = font;
    }

    /**
     * Returns only a font set through setDefaultFont, and null when none was set.
     */
    public Font getFont() {
        return m_explizitFont;
    }



    /**
     * Highlighter wird bei Rendern verwendet, um die Tabelleneinträge vorab mit Highlight-Tags zu versehen.
     */
    public static interface IHighlighter {

        int getOccurrence();

        String getHighlightText();

        Color getHighlightColor();

        /**
         * Declared to throw any Exception, so callers must handle a checked exception.
         */
        String highlightHtmlText(String src) throws Exception;

        List<Integer> computeIndexesOfMatchingPatterns(String src);

        /**
         * Highlighter arbeitet (d.h. nimmt direkt Änderung am Wert vor)) false -- > er hat es lediglich am Render gemacht
         */
        boolean isHandlingDirectEdit();

    }

    /**
     * setzt highlighter
     */
    public void setHighlighter(IHighlighter highlighter) {
        m_highlighter = highlighter;
    }

    /**
     * Liefert den Highlighter.
     *
     * @return highlighter
     */
    public IHighlighter getHighlighter() {
        return m_highlighter;
    }


    public void setLocale(Locale i_locale) {
        m_locale = i_locale;
    }

    public Locale getLocale() {
        return m_locale;
    }

}
