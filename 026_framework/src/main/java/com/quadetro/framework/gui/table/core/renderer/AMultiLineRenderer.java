/*
 * Renders multi-line values in a shared panel that wraps words in a text area and can show an icon
 * to its left. Each render sets the icon, font and text, and computes a one-line minimum height,
 * raised to the icon height if that is larger. It lets ATableControlManager adjust the row height,
 * then applies the border, colors, orientation and highlighting to the inner text component. The
 * nested panel forwards colors and orientation to its children and rebuilds its layout whenever
 * the icon changes.
 */
package com.quadetro.framework.gui.table.core.renderer;

import com.quadetro.annotations.Internal;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.value.implementation.AMultiLineValue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

/**
 * Typical table cell renderer for multiline text columns.
 */
@Internal
public class AMultiLineRenderer extends ABaseRenderer {
    /**
     * One panel is reused for every cell, so each render must set every property that can differ
     * between cells.
     */
    private final TextAreaWithIcon m_textArea;

    private static final AMultiLineRenderer g_theInstance = new AMultiLineRenderer();

    /**
     * Utility method to access the singleton.
     * 
     * @return The singleton instance of this class.
     */
    public static AMultiLineRenderer theInstance() {
        return g_theInstance;
    }

    private AMultiLineRenderer() {
        m_textArea = new TextAreaWithIcon();
    }

    public Component getTableCellRendererComponent(
            JTable table,
            Object value,
            boolean isSelected,
            boolean hasFocus,
            int row,
            int column) {

        AMultiLineValue theValue = (AMultiLineValue) value;

        m_textArea.setIcon(theValue.getIcon());
        m_textArea.setDefaultFont(theValue.getFont());
        m_textArea.setText(theValue.getValue().toString());

        // Example: a line height of 16 pixels with 2-pixel top and bottom insets gives 20; an icon
        // 24 pixels tall raises it to 24.
        int height = m_textArea.getNeededHeightForOneRow();

        if (theValue.getIcon() != null) {
            height = Math.max(height, theValue.getIcon().getIconHeight());
        }

        // Keeps the preferred width but sets the minimum height to one line, or to the icon height
        // if that is larger.
        Dimension size = new Dimension(m_textArea.getPreferredSize().width, height);

        m_textArea.setMinimumSize(size);
        m_textArea.setOpaque(true);

        ATableControlManager.adjustHeight(m_textArea, table, row, false);

        ATableControlManager.setBorder(m_textArea, hasFocus);

        adjustColors(m_textArea, isSelected,table, theValue.isEditable(),row);

        AGuiHelper.adaptToTableColumnOrientation(m_textArea, table, column);

        try {
            // Highlights go on the inner text component, not the panel, since that is where the
            // text and its offsets live.
            AHighlightHelper.highlightInRenderer(
                    theValue.getValue().toString(),
                    theValue.getHighlighter(),
                    m_textArea.m_textArea);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return m_textArea;
    }

    public static class TextAreaWithIcon extends APanel {
        /**
         * Created in the constructor by getTextComponent, so subclasses can supply a different
         * text component.
         */
        protected JTextComponent m_textArea;

        private ALabel m_label;

        /**
         * Creates a new text component used to display the text.
         */
        protected JTextComponent getTextComponent() {
            // Word wrapping lets long text continue on further lines instead of running past the
            // cell edge.
            ATextArea textArea = new ATextArea();
            textArea.setLineWrap(true);
            textArea.setWrapStyleWord(true);
            return textArea;
        }

        public TextAreaWithIcon() {
            m_textArea = getTextComponent();
            m_label = new ALabel();
            setBorder(BorderFactory.createEmptyBorder());
            m_textArea.setBorder(BorderFactory.createEmptyBorder());
            m_label.setBorder(BorderFactory.createEmptyBorder());
            updateLayout();
        }

        /*
         * lays the components out with or w/o icon. should be used whenever the layout should be changed 
         */
        private void updateLayout() {
            // A fresh BorderLayout knows no components, so both children are added again below to
            // register their regions; the label is removed when it has no icon, so it takes no
            // space.
            setLayout(new BorderLayout());
            if (m_label.getIcon() == null) {
                remove(m_label);
            } else {
                add(m_label, BorderLayout.WEST);
            }
            add(m_textArea, BorderLayout.CENTER);
        }

        /**
         * Returns the height that would be needed to display the complete
         * text if only one row is available.
         * 
         * @return The height in pixel needed for one row.
         */
        public int getNeededHeightForOneRow() {
            Insets insets = getInsets();
            // Uses the metrics of the panel's own font, not the one setDefaultFont gives the text
            // area, plus the top and bottom insets.
            return m_textArea.getFontMetrics(getFont()).getHeight() + insets.top + insets.bottom;
        }

        @Override
        public Dimension getPreferredSize() {
            Dimension dim = super.getPreferredSize();
            // Caps the preferred height at 207 pixels: a wrapped text wanting 300 pixels reports
            // 207, while 120 stays 120.
            return new Dimension(dim.width, Math.min(dim.height, 3 * 69));
        }

        public void setText(String text) {
            m_textArea.setText(text);
        }

        public void setIcon(Icon icon) {
            // switch layout according to icon-presence
            if (icon == null) {
                // hide the icon-label
                m_label.setIcon(null);
            } else {
                // With the icon set first, updateLayout places the label in the west; with a null
                // icon, updateLayout removes the label.
                m_label.setIcon(icon);
                add(m_label, BorderLayout.WEST);
            }
            updateLayout();
        }

        @Override
        public void setForeground(Color fg) {
            super.setForeground(fg);
            // The null checks are needed because the superclass constructor can call this before
            // the fields are assigned.
            if (m_textArea != null) {
                m_textArea.setForeground(fg);
            }
            if (m_label != null) {
                m_label.setForeground(fg);
            }
        }

        @Override
        public void setBackground(Color bg) {
            super.setBackground(bg);
            if (m_textArea != null) {
                m_textArea.setBackground(bg);
            }
            if (m_label != null) {
                m_label.setBackground(bg);
            }
        }

        @Override
        public void updateUI() {
            // Runs on look-and-feel changes and can run from the superclass constructor, hence the
            // null checks; the children are brought back in line with the panel's colors.
            super.updateUI();
            if (m_textArea != null) {
                m_textArea.setBackground(this.getBackground());
                m_textArea.setForeground(this.getForeground());
            }
            if (m_label != null) {
                m_label.setBackground(this.getBackground());
                m_label.setForeground(this.getForeground());
            }
        }

        public void setDefaultFont(Font f) {
            // Only the text area gets the font; the panel's font, which getNeededHeightForOneRow
            // uses, is unchanged.
            m_textArea.setFont(f);
        }

        @Override
        public void setComponentOrientation(ComponentOrientation o) {
            super.setComponentOrientation(o);
            // Forwarded so adaptToTableColumnOrientation also sets the text direction inside the
            // text area.
            m_textArea.setComponentOrientation(o);
        }
    }
}
