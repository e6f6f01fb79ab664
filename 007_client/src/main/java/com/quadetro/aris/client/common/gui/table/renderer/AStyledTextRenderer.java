package com.quadetro.aris.client.common.gui.table.renderer;

import com.quadetro.aris.client.common.gui.table.value.implementation.AStyledTextValue;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.controls.AHTMLEditorKit;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;
import com.quadetro.framework.gui.table.core.renderer.AHighlightHelper;
import com.quadetro.framework.gui.table.core.renderer.AMultiLineRenderer;
import com.quadetro.framework.util.AParagraphAttributes;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.JTextComponent;

/**
 * Renderer, der formatierten Text (HTML) in Tabellenzellen darstellt.
 * <p>Der Textbereich wird für alle Zellen wiederverwendet.
 * <p>Die Werte werden ggf. mit ihrem Icon angezeigt.
 */

public class AStyledTextRenderer extends ABaseRenderer implements TableCellRenderer {

	// singleton
	static final private AStyledTextRenderer g_theInstance = new AStyledTextRenderer();

	/**
	 * Textbereich, in den gerendert wird.
	 */
	AMultiLineRenderer.TextAreaWithIcon textArea = new AMultiLineRenderer.TextAreaWithIcon() {
		// Read-only HTML pane that the cells are painted into.
		@Override
		protected JTextComponent getTextComponent() {
			final AHtmlTextPane result = new AHtmlTextPane();
			result.setEditable(false);
			return result;
		}

		@Override
		public void setDefaultFont(Font f) {
			// A null font is ignored and the pane keeps its current style.
			if (f != null) {
				((AHtmlTextPane)this.m_textArea).setDefaultStyle(f, false, false, AParagraphAttributes.UNDEFINED_ALIGNMENT, null, null);
			}
		}
	};

	/**
	 * Methode um den Inhalt für die Spalte und Zeile renderbar zu machen.
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int columnIndex) {
		// Values passed to this renderer must be AStyledTextValue instances.
		AStyledTextValue myvalue = (AStyledTextValue)value;

		// hält die Textbox eventuell ein Icon
		textArea.setIcon(myvalue.getIcon());

		final Font valueFont = myvalue.getFont();
		// The pane is shared by all cells, so it still carries the previous cell's font. It is
		// only changed when the font differs, and the value font takes precedence over the table
		// font.
		if (valueFont != null && !valueFont.equals(textArea.getFont())) {
			//die Schriftart des einzelnen value wird übernommen
			textArea.setDefaultFont(valueFont);
		} else if (valueFont == null && !textArea.getFont().equals(table.getFont())) {
			//die Schriftart des AHtmlTextPane wird auf die Tabellen-Schriftart gesetzt
			textArea.setDefaultFont(table.getFont());
		}

		// reset content
		textArea.setText("<html><body></body></html>");
		// The reset above clears the previous cell's HTML before the new content is set.
		try {
			String stringValue = myvalue.getStringValue();
			// right-to-left columns: check LI tags for BR tags
			if (AGuiHelper.getColumnOrientation(table, columnIndex) == ComponentOrientation.RIGHT_TO_LEFT) {
				stringValue = AHTMLEditorKit.AInsertHTMLTextAction.checkLITagsForBRTags(myvalue.getStringValue());
			}
			// Highlighting is applied to the HTML markup. On any exception the unhighlighted HTML
			// string is set instead.
			textArea.setText(AHighlightHelper.highlightHtmlText(stringValue, myvalue.getHighlighter()));
		} catch (Exception e) {
			// fallback
			e.printStackTrace();
			textArea.setText(myvalue.getStringValue());
		}

		// minimum row height
		int preferredRowHeight = 12;
		// Example: the 12 pixel minimum becomes 16 for a 16 pixel high icon, and stays 12 for an 8
		// pixel icon.
		if (myvalue.getIcon() != null) {
			// adapt the row height to the icon size
			preferredRowHeight = Math.max(preferredRowHeight, myvalue.getIcon().getIconHeight());
		}
		// preferred width of the text, minimum height from above
		final Dimension preferredSize = new Dimension(textArea.getPreferredSize().width, preferredRowHeight);
		// Text width with the height computed above.
		textArea.setMinimumSize(preferredSize);
		// ensure proper background painting
		textArea.setOpaque(true);
		// set border
		ATableControlManager.setBorder(textArea, hasFocus);

		// Colors depend on selection, editability and row index.
		adjustColors(textArea, isSelected, table, myvalue.isEditable(), rowIndex);

		// adapt to table orientation
		AGuiHelper.adaptToTableColumnOrientation(textArea, table, columnIndex);

		// The same component is returned for every cell, so callers must not hold it across calls.
		return textArea;
	}

	/**
	 * Liefert die gemeinsame Instanz dieses Renderers.
	 * 
	 * @return renderer instance
	 */
	static public TableCellRenderer theRendererInstance() {
		// One renderer instance serves every AStyledTextValue.
		return g_theInstance;
	}

}
