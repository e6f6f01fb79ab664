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
 * Editable styled text for a table or tree model.
 * <p>A value consists of:
 * <ul>
 *   <li>text as a AStyledDocument ({@link AStyledDocument})
 *   <li>an icon to be shown in the table
 *   <li>single line/multiline text data
 * </ul>
 * 
 * <p>The renderer for the table content is a shared instance.
 * 
 * AStyledTextValue supports styling text, thus uses an AStyledDocument that combines the text with it's styles
 */
@SuppressWarnings("serial")
public class AStyledTextValue extends AMultiLineValue {

	/**
	 * May be null; toString and getStringValue then return "".
	 */
	private AStyledDocument m_doc;
	
	/**
	 * Defaults to true, so character formatting is allowed unless it is cleared.
	 */
	private boolean m_hasRightFormattedAttributes = true;
	
	/**
	 * Null when the three-argument constructor is used.
	 */
	protected AFormatingToolBar m_usedToolbar;

	/**
	 * To mark a text field as single line text.
	 */
	protected boolean m_singleLine;
	
	protected final IClientContainer m_container;
	
	public String toString() {
		// Plain text without markup, unlike getStringValue, which returns HTML.
		return m_doc == null ? "" : m_doc.getPlainText();
	}

	/**
	 * create a new value instance. This should be used by the factory only.
	 * 
	 * @param doc
	 *            the styled text to be edited in the renderer component and
	 *            editor component
	 * @param icon
	 *            the icon to be shown in the table
	 * @param container
	 *            the client container passed to the editor
	 * @param toolbar
	 *            the formatting toolbar used by the editor
	 */
	public AStyledTextValue(AStyledDocument doc, Icon icon, IClientContainer container, AFormatingToolBar toolbar) {
		m_doc = doc;
		m_icon = icon;
		m_usedToolbar = toolbar;
		m_container = container;
	}
	
	public AStyledTextValue(AStyledDocument doc, Icon icon, IClientContainer container) {
		this(doc, icon, container, null);
	}

	/**
	 * Only an AStyledDocument is accepted. Anything else raises a soft assertion and keeps the
	 * current document.
	 */
	public void setValue(Object value) {
		if (value instanceof AStyledDocument) {
			m_doc = (AStyledDocument)value;
		} else
		{
			ADebug.SoftAssert(false, "wrong datatype - you have to use a AStyledDocument!");
		}
	}


	@Override
	public Object getValue() {
		// Returns the stored document itself.
		return getStyledDocument();
	}
	
	/**
	 * Access to the StyledDocument
	 * 
	 * @return the styled document of this value
	 */
	public AStyledDocument getStyledDocument() {
		return m_doc;
	}

	

	/*************************************************************************
	 * Hier kommen die Customizierungen der Klasse: der Editor und der Renderer.
	 *************************************************************************/
	public TableCellEditor getCellEditor() {

		// Created on first use. The toolbar, single-line flag and container are captured at that
		// moment, so later changes to them do not reach this editor.
		if (m_editor == null) {
			m_editor = new AStyledTextEditor(m_usedToolbar, this.m_singleLine, this.m_container);

		}

		return m_editor;

	}

	public TableCellRenderer getCellRenderer() {

		if (m_renderer == null) {
			// The shared renderer instance is used for every value.
			m_renderer = AStyledTextRenderer.theRendererInstance();
		}

		return m_renderer;

	}

	public String getStringValue() {
		// The renderer reads this HTML and sets it into its pane.
		return m_doc==null?"":m_doc.getHTML();
	}

	/**
	 * Determines if this multi line value must be rendered and edited as single
	 * line text.
	 * 
	 * @param flag
	 *            single line flag
	 */
	public void setSingleLine(boolean flag) {
		// Only takes effect if set before getCellEditor first creates the editor.
		m_singleLine = flag;
	}

	/**
	 * @return the singleLine attribute of this value
	 */
	public boolean isSingleLine() {
		return m_singleLine;
	}
	
	/**
	 * @return the right formatted attribute of this value
	 */
	public boolean hasRightFormattedAttributes() {
		return m_hasRightFormattedAttributes;
	}
	
	/**
	 * @param hasRightFormattedAttributes the right formatted attribute of this value
	 */
	public void setRightFormattedAttributes( boolean hasRightFormattedAttributes ) {
		// Read by the editor each time editing starts, so a change applies from the next edit.
		m_hasRightFormattedAttributes = hasRightFormattedAttributes;
	}

	

}
