package com.quadetro.aris.client.common.gui.table.value.implementation;

import com.quadetro.aris.client.common.gui.styledtext.AFormatingToolBar;
import com.quadetro.aris.client.common.gui.table.editor.AStyledTextEditor;
import com.quadetro.aris.client.common.gui.table.renderer.AStyledTextRenderer;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.framework.gui.table.value.implementation.AMultiLineValue;

import javax.swing.Icon;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Value class for table entries with mixed style text.
 *
 */
public class AStyledTextValue extends AMultiLineValue {
    private AStyledDocument m_doc;

    private AFormatingToolBar m_usedToolbar;

    /**
     * Starts as true until setRightFormattedAttributes changes it.
     */
    private boolean m_hasRightFormattedAttributes = true;

    /**
     * helper variable to ask if the editor is a single line editor
     * <p>
     * to set a single line behavior use setSingleLine()
     * </p>
     */
    private boolean m_singleLine;

    /**
     * Unlike getStringValue, this assumes a document is present and fails on a null one.
     */
    public String toString() {
        return m_doc.getPlainText();
    }

    private final IClientContainer m_container;

    /**
     * Constructs a value instance that contains a styled document and its icon.
     *
     * @param document
     *            the styled document
     * @param icon
     *            the styled icon
     * @param container
     *            the contrainer that will be presented as parent for the editor
     *            dialog where applicable.
     */
    public AStyledTextValue(AStyledDocument document, Icon icon,
            IClientContainer container) {
    	this(document, icon, container, /* use default format tool bar */ null);
    }

    /**
     * Constructs a value instance that contains a styled document and its icon.
     *
     * @param document
     *            the styled document
     * @param icon
     *            the styled icon
     * @param container
     *            the contrainer that will be presented as parent for the editor
     *            dialog where applicable.
     * @param toolbar
     *            the format tool bar used by the editor
     */
    public AStyledTextValue(AStyledDocument document, Icon icon,
            IClientContainer container, AFormatingToolBar toolbar) {
        this.m_doc = document;
        // m_icon is inherited; the superclass is built through its no-argument constructor.
        this.m_icon = icon;

        this.m_usedToolbar = toolbar;
        this.m_container = container;
    }

    /**
     * Anything other than an AStyledDocument, null included, only raises a soft assert and keeps
     * the current document.
     */
    public void setValue(Object AStyledDocumentObj) {
        if (AStyledDocumentObj instanceof AStyledDocument)
            m_doc = (AStyledDocument) AStyledDocumentObj;
        else
            ADebug.SoftAssert(false,
                    "wrong datatype - you have to use a AStyledDocument!");
    }

    public Object getValue() {
        return getStyledDocument();
    }

    public AStyledDocument getStyledDocument() {
        return m_doc;
    }

    /**
     *
     * @return the suitable editor for that value
     */
    public TableCellEditor getCellEditor() {
        // The editor is built once and cached, so toolbar and single-line settings are read only
        // on the first call.
        if (m_editor == null)
            m_editor = new AStyledTextEditor(m_usedToolbar, m_singleLine, m_container);
           
        return m_editor;
    }

    /**
     *
     * @return the suitable renderer for that value
     */
    public TableCellRenderer getCellRenderer() {
        // All values share the one renderer instance returned by AStyledTextRenderer.
        if (m_renderer == null)
            m_renderer = AStyledTextRenderer.theRendererInstance();
        return m_renderer;
    }

    public String getStringValue() {
        // Returns HTML markup, not the plain text that toString gives, and an empty string when no
        // document is set.
        return m_doc == null ? "" : m_doc.getHTML();
    }

    /**
     * It must be set before the first getCellEditor call to affect the editor.
     */
    public void setSingleLine(boolean isSingleLine) {
        this.m_singleLine = isSingleLine;
    }

    public boolean isSingleLine() {
        return m_singleLine;
    }

	public boolean hasRightFormattedAttributes() {
		return m_hasRightFormattedAttributes;
	}

	public void setRightFormattedAttributes(boolean rightFormattedAttributes) {
		this.m_hasRightFormattedAttributes = rightFormattedAttributes;
	}
}
