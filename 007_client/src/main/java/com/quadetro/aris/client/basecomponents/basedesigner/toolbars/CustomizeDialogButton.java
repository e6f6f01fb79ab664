/*
 * Button shown on the customize dialog page for a toolbar item that can be added to the toolbar. A
 * ctrl-click toggles its selection. A plain click clears the page's selection, then either selects
 * this button and enables the add button, or completes a double click. A double click inserts the
 * item into the toolbar and removes the button from the page. m_firstClickTime carries state from
 * one click to the next, and setBounds clears it.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerPropertyHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.framework.gui.AToolBarButton;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CustomizeDialogButton extends AToolBarButton implements IToolBarCustomizeDialogButton {
    
    private IToolBarItem m_symbol;
    /**
     * Zero means no pending first click, so the next click's difference from now far exceeds the
     * interval and counts as a first click.
     */
    public long m_firstClickTime;
    protected BaseSymbolToolBar m_toolBar;
    protected  CustomizeDialogPage m_page;
    
    CustomizeDialogButton(IToolBarItem sym, BaseSymbolToolBar toolBar, ToolBarStyle style, CustomizeDialogPage page) {
        super(sym.getMetaInfo().getIcon(null));
        m_symbol = sym;
        m_toolBar = toolBar;
        m_page = page;
        
        ToolBarButton.initButton(m_toolBar.getDesignerDocument(), this, m_symbol, style);
        this.addMouseListener(new MouseAdapter() {
            
            public void mouseClicked(MouseEvent e) {
                // Returns before touching m_firstClickTime, so ctrl-clicks never count toward a
                // double click.
                if (KeyboardHelper.isControlDown(e.getModifiers()) == true) {
                    // toggle the selection if ctrl is down
                    setSelected(!isSelected());
                    m_page.updateAddButtonState();
                    return;
                }
                long curTime = System.currentTimeMillis();
                // Clicks at t and t+200 ms form a double click only if 200 is below
                // DOUBLE_CLICK_INTERVAL.
                long timeDiff = curTime - m_firstClickTime;
                
                // deselect previous selection
                m_page.setButtonsSelection(false);
                
                // a double click in the customize dialog means that the 
                // button should be added to the toolbar
                if (timeDiff < CommonDefaultValues.DOUBLE_CLICK_INTERVAL) {
                    
                    // reset, so the next click starts a new double click
                    m_firstClickTime = 0;
                    // The inserted item is this button's own item, which is why the button is then
                    // taken off the page.
                    m_toolBar.insertSymbolIntoToolbar(getSymbolToolBarItem());
                    m_page.removeButton(CustomizeDialogButton.this);
                    
                } else {                    
                    // it could be a successive click
                    m_firstClickTime = curTime;
                    setSelected(true);
                    m_page.enableAddButton(true);
                }
            }
        });
        setEnabled(true);
    }
    
    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        // Any relayout between two clicks cancels a pending double click. Text is set only for the
        // small-icons-with-text style, or when the handler doesn't support display styles.
        m_firstClickTime = 0;
        ToolBarStyle style = BaseDesignerPropertyHelper.getToolBarStyle(m_toolBar.getDesignerDocument());
        if ((style == ToolBarStyle.SMALL_ICONS_WITH_TEXT) || !m_toolBar.getToolBarHandler().isSupportingDisplayStyles()) {
            ToolBarButton.setText(this, m_symbol);
        }
    }
    
    /**
     * get the symbol of this item
     */
    public IToolBarItem getSymbolToolBarItem() {
        return m_symbol;
    }
    
    /**
     * @return the symbol represented by this button
     */
    IToolBarItem getSymbol() {
        // Returns the same item as getSymbolToolBarItem.
        return m_symbol;
    }
}
