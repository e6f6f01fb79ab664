/*
 * Lays out the hotspot toolbar's buttons in a single sub-panel, with one button for each shown
 * symbol. An optional easy-edge-drawing button is placed first and an optional customize button
 * last, each wrapped together with a vertical separator. The column count is capped at the number
 * of buttons actually added. Toggling easy edge drawing also activates the connect interaction for
 * the selected node, and dispose detaches and releases every symbol button.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IConnectPresentationsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.EventHelper;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class HotspotSymbolToolBarButtonPanel extends BaseSymbolToolBarButtonPanel {

    public HotspotSymbolToolBarButtonPanel(HotspotSymbolToolBar hotspotSymbolToolBar, BaseSymbolToolBar.ToolBarButtonMouseListener mouseListener) {
        super(hotspotSymbolToolBar, mouseListener);
        // The button list is created here because setSymbols and dispose both work through
        // m_buttons.
        this.m_buttons = new ArrayList<>();
        setBackground(hotspotSymbolToolBar.getBackground());
        this.setLayout(new BorderLayout());
    }

    void setSymbols(Iterator<IToolBarItem> iter, boolean customizableEnabled) {
        // The override copies the outer panel's background on every UI update, so a look-and-feel
        // change does not leave this panel with a different color.
        ALayoutablePanel mainPanel = new ALayoutablePanel(){
            public void updateUI() {
                super.updateUI();
                setBackground(HotspotSymbolToolBarButtonPanel.this.getBackground());
            }
        };
        addPopupMouseListener(mainPanel);
        
        // The hotspot bar uses only one sub-panel, which also becomes m_symbolPanel below.
        m_panels = new ToolBarButtonSubPanel[1];
        int count = 0;
        ToolBarButtonSubPanel subPanel;                
        subPanel = new ToolBarButtonSubPanel();
        subPanel.setBackground(getBackground());
        if (this.m_mouseListener != null) {
            subPanel.addMouseListener(this.m_mouseListener);
        }
        subPanel.setBorder(null);                      
        m_panels[0] = subPanel;
        
       
        for (Iterator<IToolBarItem> itemIterator = iter; itemIterator.hasNext();) {
            IToolBarItem item = itemIterator.next();

            // Index -1 appends each symbol button in iterator order.
            addToolBarButton(new ToolBarButton(m_toolBar, this.getDesignerDocument(), item,
                                               !m_toolBar.getToolBarHandler().isSupportingDisplayStyles()),
                             -1, true, subPanel);

            count++;
        }
                        
        mainPanel.add(new ARow(subPanel, AResizing.BOTH), 2, 2, 2, 2);      
        add(mainPanel,BorderLayout.CENTER);
    
        m_symbolPanel = m_panels[0];
        
        if (isToolBarCustomizable()) {
            this.initCuztomizeButton();
            // Passing the current component count places the customize button after all symbol
            // buttons.
            this.addToolBarButton(m_customizeButton, m_symbolPanel.getComponentCount(),
                                  false, m_symbolPanel);
            this.enableCustomizeButton(customizableEnabled);
            count++;
        }

        if (isSupportingEasyEdgeDrawing()) {           
            this.initEasyEdgeDrawingButton();
            // Index 0 puts the easy-edge-drawing button ahead of every symbol button.
            addToolBarButton(m_easyEdgeDrawingButton, 0, false, m_symbolPanel);
            count++;
        }

        // Example: three symbols plus the customize button give a count of 4; with m_columns at 6
        // the panel uses 4 columns, and with m_columns at 3 it keeps 3.
        if (count < this.m_columns) {
            setColumns(count);
        } else {
            setColumns(this.m_columns);
        }
    }

    public void dispose() {
        // Returns early when isObjectValid is false; otherwise it marks disposal before tearing
        // anything down.
        if (!isObjectValid())
            return;
        this.m_disposeCalled = true;

        for (Iterator<?> it = this.m_buttons.iterator(); it.hasNext();) {
            Object button = it.next();

            // Only ToolBarButton entries are detached from the listener, disposed and removed.
            if (button instanceof ToolBarButton) {
                if (this.m_mouseListener != null) {
                    ((ToolBarButton) button).removeMouseListener(this.m_mouseListener);
                }

                ((ToolBarButton) button).dispose();
                this.remove((ToolBarButton) button);
            }
        }

        this.m_buttons.clear();
        this.m_buttons = null;
        this.m_mouseListener = null;
        this.m_selectedButton = null;
        this.m_toolBar = null;
        removeAll();
        EventHelper.removeListeners(this);
        setEasyEdgeDrawingButton(null);
    }
    
    protected void toggleEasyEdgeDrawingMode(boolean selected, EventObject event) {
        super.toggleEasyEdgeDrawingMode(selected, event);
        NodePresentation currentPresentation = this.getToolBar().getPresentation();
        if (currentPresentation != null && currentPresentation instanceof NodePresentation){
            IConnectPresentationsInteraction interaction = (IConnectPresentationsInteraction)this.getDesignerDocument()
                                                                                            .getDesignerPane()
                                                                                            .getInteractionController()
                                                                                            .getInteraction(IConnectPresentationsInteraction.class);   
            // The base class toggles the mode first, and then the connect interaction is activated
            // for the currently selected node.
            interaction.setActive(currentPresentation);
        }
    }
    
    HotspotSymbolToolBar getToolBar(){
        return (HotspotSymbolToolBar)super.getToolBar();
    }

    void addToolBarButton(ToolBarButton button, int index, boolean addListener) {
        // An index at or beyond the component count is clamped to count - 1. For example, with 4
        // components an index of 7 becomes 3, so the button goes before the current last
        // component.
        if(getSymbolPanel().getComponentCount() <= index){
            index = getSymbolPanel().getComponentCount() - 1;
        }
        super.addToolBarButton(button,index, addListener);
    }
    
    protected void addToolBarButton(ToolBarButton button, int index, boolean addListener, APanel currentPanel) {
        JComponent componentToBeAdded = button;
        // Each extra button gets a separator on the side facing the symbols: after the easy-edge
        // button and before the customize button.
        boolean needSubPanel = button instanceof EasyEdgeDrawingToolBarButton || button instanceof CustomizeToolBarButton;
        if (needSubPanel) {
            ALayoutablePanel panelWithSeparator = new ALayoutablePanel();
            ARow row = new ARow();
            if (button instanceof EasyEdgeDrawingToolBarButton) {
                row.add(button, AResizing.NONE);
                row.add(new JSeparator(SwingConstants.VERTICAL), AResizing.VERTICAL);                                
            }
            if (button instanceof CustomizeToolBarButton){
                row.add(new JSeparator(SwingConstants.VERTICAL), AResizing.VERTICAL);
                row.add(button, AResizing.BOTH);                    
            }            
            panelWithSeparator.add(row,0,0,0,0);
            panelWithSeparator.setBackground(currentPanel.getBackground());
            componentToBeAdded = panelWithSeparator;
        }
        if (index == -1) {
            currentPanel.add(componentToBeAdded);
        } else {
            currentPanel.add(componentToBeAdded, index);
        }

        // m_buttons records the button itself, not the wrapper panel that may have been added to
        // the layout.
        m_buttons.add(button);
        addListeners(button, addListener);
       }

}
