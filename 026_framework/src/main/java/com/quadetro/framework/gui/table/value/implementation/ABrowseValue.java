package com.quadetro.framework.gui.table.value.implementation;

import com.quadetro.framework.gui.table.core.editor.ABrowseEditor;
import com.quadetro.framework.gui.table.core.renderer.ABrowseRenderer;

import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Tabellenwert, der eine String-Eingabe mit Browse-Button darstellt.
 *
 *
 */
public class ABrowseValue extends AStringValue {

    private boolean   m_textFieldEditable = true;
    private Icon      m_dmsIcon;
    /**
     * Integer.MAX_VALUE is passed to the editor unless the two-argument constructor sets a limit.
     */
    private int       m_maxTextFieldLength = Integer.MAX_VALUE;

    private Locale m_locale;

    /**
     * Konstruktor
     *
     * Browse-Value ohne DMS-Icon
     *
     * @param i_value
     */
    public ABrowseValue(Object i_value) {
        super(i_value);
    }

    /**
     * Konstruktor
     *
     * Browse-Value mit maximaler Laenge des Textfeldes.
     *
     * @param i_value
     * @param i_maxTextFieldLength
     */
    public ABrowseValue(Object i_value, int i_maxTextFieldLength) {
        super(i_value);
        m_maxTextFieldLength = i_maxTextFieldLength;
    }

    /**
     * Konstruktor
     *
     * Browse-Value mit DMS-Icon.
     *
     * @param i_value
     * @param i_icon
     */
    public ABrowseValue(Object i_value, Icon i_icon) {
        super(i_value);
        m_dmsIcon = i_icon;
    }

    /**
     * Konstruktor
     *
     * Browse-Value mit DMS-Icon und Locale
     *
     * @param i_value
     * @param i_icon (Pass <code>null</code> if no DMS-Icon shall be rendered.)
     */
    public ABrowseValue(Object i_value, Icon i_icon, Locale i_locale) {
        // Pass a null icon for no DMS icon. Only then can the text field be editable.
        this(i_value, i_icon);
        m_locale = i_locale;
    }

    /**
     * Callback-Methode, wenn der Browse-Button geklickt wird.
     *
     * @return
     */
    public String onButtonClick() {
        // Callback for subclasses to override. The default returns an empty string.
        return "";
    }

    /**
     * Callback-Methode, wenn der DMS-Button geklickt wird.
     *
     * @return
     */
    public String onDMSClick() {
        // Callback for subclasses to override. The default returns an empty string.
        return "";
    }

    /**
     * {@inheritDoc}
     */
    public TableCellRenderer getCellRenderer() {
        if (m_renderer == null)
            // Browse-Renderer verwenden
            m_renderer = ABrowseRenderer.theInstance(m_dmsIcon);

        return m_renderer;
    }

    /**
     * {@inheritDoc}
     */
    public TableCellEditor getCellEditor() {
        if (m_editor == null)
            // per default wird der ABrowseEditor verwendet
            m_editor = new ABrowseEditor(m_dmsIcon, m_maxTextFieldLength);

        return m_editor;
    }

    public boolean isTextFieldEditable() {
        // A DMS icon always makes the text field read-only, whatever setTextFieldEditable was
        // given.
        return (m_dmsIcon == null) && m_textFieldEditable;
    }

    public void setTextFieldEditable(boolean i_textFieldEditable) {
        m_textFieldEditable = i_textFieldEditable;
    }

    /**
     * {@inheritDoc}
     */
    public int getPreferedRowHeight(JTable i_table, int i_row, int i_col) {
        // The height comes from the renderer for this icon only. The table, row, column and text
        // do not affect it.
        return ABrowseRenderer.theInstance(m_dmsIcon).getPreferredHeight();
    }

    /**
     * Liefert den Text fuer das Rendering.
     */
   public String getTextForRendering() {
        // The cast holds because AStringValue.setValue stores only Strings.
        return (String) super.getValue();
    }


	public Locale getLocale(){
		return m_locale;
	}
}
