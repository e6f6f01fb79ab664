/*
 * Shows a single-selection list of AAttrTextWithIcon items, and a private renderer draws each one
 * with its own icon and text. A popup menu built during construction supplies the mouse listener.
 * Whether the popup shows depends on a flag fixed at construction. The list also acts as an action
 * listener and passes to the caller's listener only the action from the popup's edit-attribute
 * item.
 */
package com.quadetro.aris.client.common.gui.attrplacement;

import com.quadetro.aris.client.common.gui.AKeyListenerList;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListSelectionModel;

public class AAttrTextIconList extends AKeyListenerList implements
        ActionListener {
    private ActionListener m_listener;
    
    private AAttrPopupMenu m_popupMenu;

    private Locale m_locale;
    
    private boolean m_showPopupMenu;

    public AAttrTextIconList(ActionListener listener, Locale locale) {
        this(listener, locale, true);
    }

    public AAttrTextIconList(ActionListener listener, Locale locale,
            boolean showPopupMenu) {
        m_listener = listener;
        m_locale = locale;
        m_showPopupMenu = showPopupMenu;
        // Runs after the fields are set, because the popup reads m_showPopupMenu and the mouse
        // listener is built with m_locale.
        init();
    }

    private void init() {
        // create popup
        m_popupMenu = new AAttrPopupMenu(this) {

            protected boolean canShowPopupMenu() {
                return AAttrTextIconList.this.m_showPopupMenu;
            }};

        // mouse
        addMouseListener(m_popupMenu.createMouseListener(this, m_locale));

        setCellRenderer(new AListCellRenderer());

        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    
    private static class AListCellRenderer extends DefaultListCellRenderer {

        public Component getListCellRendererComponent(JList list, Object value,
                int index, boolean isSelected, boolean cellHasFocus) {

            super.getListCellRendererComponent(list, value, index, isSelected,
                    cellHasFocus);

            // Every model element must be an AAttrTextWithIcon, or this cast throws.
            AAttrTextWithIcon item = (AAttrTextWithIcon) value;
            setIcon(item.getIcon());
            setText(item.getText());
            return this;
        }
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == m_popupMenu.getEditAttrMenuItem()) {
        m_listener.actionPerformed(e);
        }
    }
}
