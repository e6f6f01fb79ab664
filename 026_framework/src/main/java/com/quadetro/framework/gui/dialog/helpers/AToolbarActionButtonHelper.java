/*
 * Collects toolbar entries (icon buttons, separators and freeform components) in the order they
 * are added. The entries can then be returned as an array or built into a horizontal AToolBar,
 * where separator entries become toolbar separators and all others contribute their component.
 */
package com.quadetro.framework.gui.dialog.helpers;

import com.quadetro.framework.gui.AToolBar;

import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JToolBar;

public class AToolbarActionButtonHelper {

    /**
     * Raw list whose elements are all IToolbarActionButton. The ArrayList constructor keeps the
     * given list itself, so later adds also change the caller's list.
     */
    private ArrayList m_buttons = new ArrayList();

    public AToolbarActionButtonHelper() {
        super();
    }
    
    /**
     * @param p_buttons
     */
    public AToolbarActionButtonHelper(ArrayList p_buttons) {
        super();
        m_buttons = p_buttons;
    }
    
    /**
     * @param p_buttons
     */
    public AToolbarActionButtonHelper(IToolbarActionButton[] p_buttons) {
        super();
        for(int i = 0; i < p_buttons.length; i++) {
            m_buttons.add(p_buttons[i]);
        }
    }
    
    /**
     * @return
     */
    public IToolbarActionButton[] getToolbarActionButtons() {
    	return (IToolbarActionButton[]) m_buttons.toArray(new IToolbarActionButton[m_buttons.size()]);
    }
    
    public void addSeparator() {
        // A separator entry carries no component; getAsToolBar turns it into
        // toolbar.addSeparator().
        ADefaultToolbarActionButton separator = new ADefaultToolbarActionButton(true);
        m_buttons.add(separator);
    }
    
    /**
     * @param p_icon
     * @param p_enabled
     * @param p_listener
     * @param p_mnemonic
     * @return
     */
    public ADefaultToolbarActionButton add(Icon p_icon, boolean p_enabled, ActionListener p_listener, char p_mnemonic) {
        ADefaultToolbarActionButton button = new ADefaultToolbarActionButton(p_icon, p_enabled, p_listener, p_mnemonic);
        m_buttons.add(button);
        return button;
    }
    
    /**
     * @param p_icon
     * @param p_enabled
     * @param p_listener
     * @param p_mnemonic
     * @param p_text
     * @return
     */
    public ADefaultToolbarActionButton add(Icon p_icon, boolean p_enabled, ActionListener p_listener, char p_mnemonic, String p_text) {
        ADefaultToolbarActionButton button = new ADefaultToolbarActionButton(p_icon, p_enabled, p_listener, p_mnemonic, p_text);
        m_buttons.add(button);
        return button;
    }
    
    /**
     * @return
     */
    public AToolBar getAsToolBar() {
        AToolBar toolbar = new AToolBar(JToolBar.HORIZONTAL);

        // Walks the list by index so the toolbar keeps insertion order.
        for(int i = 0; i < m_buttons.size(); i++) {
            IToolbarActionButton button = (IToolbarActionButton) m_buttons.get(i);
            if(button.isSeparator()) {
                toolbar.addSeparator();
            }else{
                toolbar.add(button.getComponent());
            }
        }
        return toolbar;
    }

	public void addFreeformComponent(final JComponent p_aComponent, final AbstractAction p_action) {
		// Overrides the entry so that it shows the caller's component and reports the action's
		// current enabled state rather than the value captured now; it has no icon, no text and
		// mnemonic 0.
		ADefaultToolbarActionButton action = new ADefaultToolbarActionButton((Icon)null,p_action.isEnabled(),p_action,(char)0,(String)null){
			public JComponent getComponent() {
				return p_aComponent;
			}
			
			public boolean isEnabled() {
				return p_action.isEnabled();
			}
		};
		JComponent comp = action.getComponent();
		// Only button components get the action wired to their clicks; for other components the
		// caller has to trigger the action.
		if (comp instanceof AbstractButton){
			((AbstractButton)comp).addActionListener(p_action);
		}
		m_buttons.add(action);
	}
    
}
