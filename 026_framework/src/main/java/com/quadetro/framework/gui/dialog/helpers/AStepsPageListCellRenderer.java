/*
 * Renders each wizard step as a 3-pixel marker followed by the step text. The row whose index
 * matches the page's actual index gets a bold font and a filled black square; every other row gets
 * the plain list font and an invisible icon of the same size, so all the text lines up. One panel
 * instance is set up again and returned for every row.
 */
package com.quadetro.framework.gui.dialog.helpers;

import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.implementation.AWizardHelpPage;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * This is the default-implementation for a Wizard-ListCellRenderer
 */
public class AStepsPageListCellRenderer extends APanel implements ListCellRenderer {
    private AWizardHelpPage m_Page;
    private AInfoPane m_infoPane;
    private ALabel m_label;

    private final static int ICON_SIZE = 3;

    /**
     * Field initializers run before the constructor body, so both icons exist before any row is
     * drawn.
     */
    private final Icon m_emptyIcon = getEmptyIcon();
    private final Icon m_selectIcon = getSelectedIcon();

    /**
     * Constructor
     * @param p_Page the Page
     */
    public AStepsPageListCellRenderer(AWizardHelpPage p_Page) {
        setLayout(new BorderLayout());
        m_infoPane = new AInfoPane("");
        m_infoPane.setText("");
        m_label = new ALabel();

        m_infoPane.setOpaque(true);
        m_Page = p_Page;
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList,
     * java.lang.Object, int, boolean, boolean)
     */
    public Component getListCellRendererComponent(JList p_Arg0, Object p_Value, int p_Index, boolean p_Arg3,
                                                  boolean p_Arg4) {

        m_infoPane.setComponentOrientation(p_Arg0.getComponentOrientation());
        m_infoPane.setBackground(p_Arg0.getBackground());
        m_infoPane.setForeground(p_Arg0.getForeground());

        setBackground(p_Arg0.getBackground());
        setForeground(p_Arg0.getForeground());

        // A null value shows as empty text.
        m_infoPane.setText(p_Value == null ? "" : p_Value.toString());
        setEnabled(p_Arg0.isEnabled());

        Icon icon = null;
        Font font = null;
        // The highlight follows the wizard page's actual index, not the list's selection state.
        if (m_Page.getActualIndex() == p_Index) {
            // ORing in BOLD keeps any italic style of the list font.
            font = new Font(p_Arg0.getFont().getName(), p_Arg0.getFont().getStyle() | Font.BOLD | p_Arg0.getFont().getStyle(), p_Arg0.getFont().getSize());
            icon = m_selectIcon;
        } else {
            font = p_Arg0.getFont();
            icon = m_emptyIcon;
        }
        m_label.setIcon(icon);

        m_infoPane.setFont(font);

        // Adding a component that is already in this panel moves it rather than duplicating it, so
        // calling this for every row keeps exactly one label and one pane.
        add(m_label, BorderLayout.WEST);
        add(m_infoPane, BorderLayout.CENTER);

        return this;
    }

    private Icon getSelectedIcon() {
        return new Icon() {
            public void paintIcon(Component c, Graphics g, int x, int y) {
                g.setColor(ALookAndFeel.getBlack());
                // Fills the whole 3x3 square at the given position.
                g.fillRect(x, y, getIconWidth(), getIconHeight());
            }

            public int getIconWidth() {
                return ICON_SIZE;
            }

            public int getIconHeight() {
                return ICON_SIZE;
            }
        };
    }

    private Icon getEmptyIcon() {
        return new Icon() {
            public void paintIcon(Component c, Graphics g, int x, int y) {
            }

            public int getIconWidth() {
                return ICON_SIZE;
            }

            public int getIconHeight() {
                return ICON_SIZE;
            }
        };
    }

}
