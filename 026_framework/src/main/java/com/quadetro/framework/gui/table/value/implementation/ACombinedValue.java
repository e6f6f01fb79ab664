package com.quadetro.framework.gui.table.value.implementation;

import com.quadetro.framework.gui.table.core.editor.ACombinedEditor;
import com.quadetro.framework.gui.table.core.renderer.ASingleLineRenderer;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Combined-Value besteht aus String und ComboBox
 *
 *
 */
public class ACombinedValue extends AAbstractTableValue {

    private String m_text;
    private String[] m_optionList;
    /**
     * Index into m_optionList. getValue reads the array at this index, so it must be in range.
     */
    private int m_curSelection = 0;

    public void setText(String s) {
        m_text = s;
    }

    /**
     * Konstruktor
     *
     * @param i_text
     * @param i_options
     */
    public ACombinedValue(String i_text, Object i_options) {
        // The second argument decides its own meaning: a String[] sets the options and an Integer
        // sets the selected index.
        setValue(i_text, i_options);
    }

    /**
     * {@inheritDoc}
     */
    public void setValue(Object i_value) {
        // Expects another ACombinedValue. Its text and selected index are copied, but not its
        // options.
        ACombinedValue t = (ACombinedValue) i_value;
        setValue(t.getText(), new Integer(t.getSelectedIndex()));
    }

    /**
     * Liefert den Text
     *
     * @return String
     */
    public String getText() {
        return m_text;
    }

    /**
     * Setter für Text und Selection
     *
     * Auf Basis der übergebenen Daten werden diese in die Instanzen geschrieben
     *
     * @param i_text Text
     * @param i_selection Das Selektierte Feld der ComboBox (Index) ODER die Option-List
     */
    public void setValue(String i_text, Object i_selection) {
        m_text = i_text;
        // Anything that is not a String[] is cast to Integer. The field that is not targeted keeps
        // its previous value.
        if (i_selection instanceof String[]) {
            // Options?
            m_optionList = (String[]) i_selection;

        } else {
            // Selektierter Index?
            m_curSelection = ((Integer) i_selection).intValue();
        }
    }

    /**
     * Liefert den gekapselten Wert
     *
     * @return Wert: Im Regelfall (OptionenList gefüllt und Text ist gefüllt): 'Text selection', bei leerem Text ''. Ansonsten (falls OptionenListe leer) der
     *         definierte Text
     */
    public Object getValue() {
        // Requires options to have been set. With text "5", options {"kg","g"} and selection 1 the
        // result is "5 g". Empty or null text gives "" while options exist. With an empty option
        // array the text is returned as is.
        if (m_optionList.length > 0) {
            // Text Wert und OptionList gefüllt?
            if (m_text != null && m_text.length() > 0)
                return m_text + " " + m_optionList[m_curSelection];
            else
                return "";
        }
        // Default: Nur Text
        return m_text;

    }

    /**
     * Getter für Optionen
     *
     * @return all the combo boxes items
     */
    public String[] getOptions() {
        return m_optionList;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        return getValue().toString();
    }

    /**
     * Liefert den aktuell gewählten Index
     *
     * @return Index
     */
    public int getSelectedIndex() {
        return m_curSelection;
    }

    /**
     * Setter für selectedIndex, der gerade selektiert in der Tabelle ist
     *
     * @param nValue
     */
    public void setSelectedIndex(int nValue) {
        m_curSelection = nValue;
    }

    /**
     * {@inheritDoc}
     */
    public TableCellEditor getCellEditor() {
        if (m_editor == null)
            // Standard-Editor ist der Combined-Editor
            m_editor = new ACombinedEditor();

        return m_editor;
    }

    /**
     * {@inheritDoc}
     */
    public TableCellRenderer getCellRenderer() {
        if (m_renderer == null)
            // Standard-Renderer ist der SingleLine-Renderer
            m_renderer = ASingleLineRenderer.theInstance();

        return m_renderer;
    }

}
