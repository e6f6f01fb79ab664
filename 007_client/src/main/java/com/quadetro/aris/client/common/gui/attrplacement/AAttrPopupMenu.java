/*
 * Builds a context menu with one edit item on demand and passes that item's action on to the
 * listener given at construction. createMouseListener returns an adapter that checks every click,
 * press and release for the popup trigger, because platforms differ in which of these events
 * carries it. The menu and its item are created on the first getPopupMenu call, using the locale
 * given then, and later locales are ignored. Until then, getEditAttrMenuItem returns null.
 */
package com.quadetro.aris.client.common.gui.attrplacement;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JList;

public class AAttrPopupMenu implements ActionListener {

    private APopupMenu m_PopupMenu;
    private AMenuItem m_editAttr;
    private ActionListener m_listener;

    public AAttrPopupMenu(ActionListener listener) {
        m_listener=listener;
    }

    public APopupMenu getPopupMenu(Locale locale) {
        if (m_PopupMenu==null) {
            m_PopupMenu = new APopupMenu();
            IResourceBundle bundle = ACommonBundle.getBundle(locale);

            // One resource key supplies both the label of the item and its mnemonic.
            m_editAttr = new AMenuItem(bundle.getString("ID_ATTR_PLACEMENTS_LIST.AddAttributeDialog.Edit.MNI"));
            m_editAttr.setMnemonic(bundle.getMnemonic("ID_ATTR_PLACEMENTS_LIST.AddAttributeDialog.Edit.MNI"));
            m_editAttr.addActionListener(this);
            m_PopupMenu.add(m_editAttr);
        }
        return m_PopupMenu;
    }

    public AMenuItem getEditAttrMenuItem() {
        return m_editAttr;
    }

    public MouseListener createMouseListener( final JComponent component, final Locale locale) {
        return new MouseAdapter() {
    
                public void mouseClicked(MouseEvent e) {
                    checkPopupMenu(component, e, locale);
                }
    
                public void mousePressed(MouseEvent e) {
                    checkPopupMenu(component, e, locale);
                }
        
                public void mouseReleased(MouseEvent e) {
                    checkPopupMenu(component, e, locale);
                }
    
        };
    }
    
    /**
     * Nothing is shown while the component is disabled or while the subclass hook refuses. For a
     * list, a row must also be selected, so a popup gesture with no selection does nothing.
     */
    private void checkPopupMenu(Component component, MouseEvent e, Locale locale) {
        if(component.isEnabled()) {
            if(e.isPopupTrigger() && canShowPopupMenu()) {
                if(component instanceof JList && ((JList) component).getSelectedIndex() < 0) {
                    return;
                }
                getPopupMenu(locale).show(e.getComponent(), e.getX(), e.getY()); 
            }
        }
    }

    /**
     * Hook for subclasses; the default allows the menu every time.
     */
    protected boolean canShowPopupMenu() {
        return true;
    }

    /**
     * Each action from the edit item is passed on unchanged, so the receiver still sees the menu
     * item as the event source.
     */
    public void actionPerformed(ActionEvent e) {
        m_listener.actionPerformed(e);
    }

}
