/*
 * A single-selection list of AAttrTextWithIcon entries, each drawn with its icon and text, that
 * offers the edit popup menu. The list itself is the popup's listener and passes on only events
 * whose source is the edit item to the listener given at construction. The constructor flag
 * decides whether the popup may appear; an anonymous AAttrPopupMenu subclass reads it.
 */
package com.quadetro.aris.client.common.gui.attrplacement;

import com.quadetro.aris.client.common.gui.AKeyListenerList;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JList;

public class AAttrTextIconList extends AKeyListenerList implements ActionListener {
    
    private ActionListener m_listener;
    private AAttrPopupMenu m_popupMenu;
    private boolean m_showPopupMenu;
    private Locale m_locale;

    /**
     * The popup menu is enabled by default.
     */
    public AAttrTextIconList(ActionListener listener, Locale locale) {
        this(listener, locale, true);
    }
    
    public AAttrTextIconList(ActionListener listener, Locale locale, boolean showPopupMenu) {
        super();
        m_listener = listener;
        m_locale = locale;
        m_showPopupMenu = showPopupMenu;
        init();
    }

    private void init() {
        // The constructor sets m_showPopupMenu before init runs, and the override reads the field
        // on each popup check.
        m_popupMenu = new AAttrPopupMenu(this) {
            @Override
            protected boolean canShowPopupMenu() {
                return m_showPopupMenu;
            }
        };
        this.addMouseListener(m_popupMenu.createMouseListener(this, m_locale));
        setCellRenderer(new AListCellRenderer());
        setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);                                    
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource()==m_popupMenu.getEditAttrMenuItem()) {
            m_listener.actionPerformed(e);
        }
    }

    private static class AListCellRenderer extends DefaultListCellRenderer {
        
        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            super.getListCellRendererComponent( list, value, index, isSelected, cellHasFocus);
            // Every model value must be an AAttrTextWithIcon, or the cast throws
            // ClassCastException. The superclass call has already applied the selection colours
            // and the focus border, so only the icon and text are replaced.
            AAttrTextWithIcon entry = (AAttrTextWithIcon)value;
            setIcon(entry.getIcon());
            setText(entry.getText());
            return this;
        }
        
    }

}
