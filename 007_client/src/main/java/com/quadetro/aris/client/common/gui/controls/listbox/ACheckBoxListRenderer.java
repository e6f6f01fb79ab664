/*
 * Renders each entry of a checkable list as a tri-state check box followed by a label with the
 * item's icon and text. A single panel instance is reconfigured and returned for every cell, so
 * state set in getListCellRendererComponent carries over from one cell to the next unless it is
 * overwritten. The owning list uses getCheckBoxWidth to decide whether a click hit the check box.
 * Read-only mode disables the check box on top of the item's own enabled state.
 */
package com.quadetro.aris.client.common.gui.controls.listbox;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class ACheckBoxListRenderer extends ALayoutablePanel implements ListCellRenderer,
                                                                IHasReadOnlyState
{
////////////////////////////////////////////////////////////////////////////////
//
//  ATTRIBUTES
//
////////////////////////////////////////////////////////////////////////////////

    private ACheckBox m_triStateCheckBox;
    private ALabel    m_label;
    /**
     * When true the check box is drawn disabled for every item, whatever the item's enabled state.
     */
    private boolean   m_readOnly;

////////////////////////////////////////////////////////////////////////////////
//
//  CONSTRUCTION
//
////////////////////////////////////////////////////////////////////////////////

    public ACheckBoxListRenderer()
    {
        super();

        setBackground(ALookAndFeel.getWhite());

        m_triStateCheckBox = new ACheckBox();
        m_label = new ALabel();
        m_label.setOpaque(true);
        Dimension preferedCheckBoxSize = m_triStateCheckBox.getPreferredSize();
        // The label is at least as wide as the check box and 2 pixels taller, matching its 1-pixel
        // border on top and bottom; HORIZONTAL resizing lets it widen past that.
        m_label.setPreferredSize(new Dimension(preferedCheckBoxSize.width,
                                               preferedCheckBoxSize.height+2));

        m_label.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        setBorder(BorderFactory.createEmptyBorder());

        ARow checkBoxRow = new ARow();
        checkBoxRow.add(m_triStateCheckBox, AResizing.NONE, AAnchor.WEST);
        checkBoxRow.add(m_label, AResizing.HORIZONTAL);

        add(checkBoxRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    }

////////////////////////////////////////////////////////////////////////////////
//
//  IMPLEMENTATION
//
////////////////////////////////////////////////////////////////////////////////

    public int getCheckBoxWidth()
    {
        // Reports the laid-out width, so it is 0 until the renderer has been sized for painting;
        // the list's click test relies on this value.
        return m_triStateCheckBox.getWidth();
    }

    public Component getListCellRendererComponent( JList list,
            Object value,
            int index,
            boolean isSelected,
            boolean cellHasFocus )
    {
        // Item content is only updated for ACheckableItem values; for anything else only the
        // colors below change and the rest shows what the previous cell set.
        if( value instanceof ACheckableItem)
        {
            ACheckableItem item = (ACheckableItem) value;
            // tri-state: 2 = undefined, 1 = checked, 0 = unchecked
            if (item.isUndefined())
            {
                m_triStateCheckBox.setState(2);
            }
            else if (item.isChecked())
            {
                m_triStateCheckBox.setState(1);
            }
            else
            {
                m_triStateCheckBox.setState(0);
            }
            m_triStateCheckBox.setEnabled( item.isEnabled() && !isReadOnly() );

            m_label.setIcon(item.getIcon());
            m_label.setDisabledIcon(item.getDisabledIcon());
            m_label.setEnabled(list.isEnabled() && item.isEnabled());
            m_label.setFont(list.getFont());
            // Without an icon, a leading space keeps the text from touching the check box.
            m_label.setText(item.getIcon()!=null ? item.toString() : " " + item.toString()); //$NON-NLS-1$ //$NON-NLS-2$

            // The focus frame is drawn only for an enabled label in a focused cell when exactly
            // one item is selected; with several selected rows, none gets the frame.
            if (m_label.isEnabled() && cellHasFocus && isSingleSelection(list, isSelected))
            {
                m_label.setBorder(BorderFactory.createLineBorder(ALookAndFeel.getFocusColor(), 1));
            }
            else
            {
                // The 1-pixel empty border keeps the label the same size as with the focus frame,
                // so rows do not shift when focus moves.
                m_label.setBorder(BorderFactory.createEmptyBorder (1,1,1,1));
            }
        }

        if (isSelected)
        {
            setColor(list.getSelectionBackground(), list.getSelectionForeground());
        }
        else
        {
            setColor(list.getBackground(), list.getForeground());
        }

        // The check box keeps the list background even in selected rows; only the label takes the
        // selection colors.
        m_triStateCheckBox.setBackground(list.getBackground());

        return this;
    }

    private void setColor(Color background, Color foreground)
    {
        m_label.setBackground(background);
        m_label.setForeground(foreground);
    }

    private boolean isSingleSelection(JList list, boolean isSelected)
    {
        return isSelected && list.getSelectedIndices().length == 1;
    }

    public boolean isReadOnly()
    {
        return m_readOnly;
    }

    public void setReadOnly(boolean read_only)
    {
        m_readOnly = read_only;
        m_triStateCheckBox.setReadOnly(m_readOnly);
    }

}
