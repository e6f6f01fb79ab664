package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.components.arisbasedesigner.testid.ABaseDesignerDialogElementID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IGeneralizedDesignerTabItem;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ASplitPane;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

/**
 * Holds one or two tab items. The model component sits in the center, an optional status panel at
 * the top and an optional output window below it in a vertical split.
 */
public abstract class AAbstractTabitemPanel extends APanel implements IGeneralizedDesignerTabItem, IHelp {

    private JComponent m_statusPanel;

    private final ASplitPane m_splitPaneOutputWindow;

    private JComponent m_outputWindow = null;

    /**
     * Divider of the last output window, restored when a window is set without a height.
     */
    private int m_lastDivider;

    protected AAbstractTabitemPanel() {
        this.setLayout(new BorderLayout());
        m_splitPaneOutputWindow = new ASplitPane(JSplitPane.VERTICAL_SPLIT);
        m_splitPaneOutputWindow.setName(ABaseDesignerDialogElementID.OUTPUT_WINDOW_SPLITPANE.toString());
    }

    public static AAbstractTabitemPanel createPanel(IDesignerTabItem tabItem) {
        ASingleTabitemPanel singleTabItemPanel = new ASingleTabitemPanel(tabItem);
        return singleTabItemPanel;
    }

    public static AAbstractTabitemPanel createPanel(IDesignerTabItem topComponent, IDesignerTabItem bottomComponent) {
        ADoubleTabitemPanel doubleTabItemPanel = new ADoubleTabitemPanel(topComponent, bottomComponent);
        return doubleTabItemPanel;
    }

    /**
     * Not called by this constructor, since getModelComponent is abstract.
     */
    protected void init() {
        addComponent(getModelComponent());
        for (AHelpSetType helpSetType : AHelpSetType.HELPSETS_DESIGNER) {
            AHelp.registerHelp(helpSetType, this);
        }
    }

    private void addComponent(JComponent component) {
        add(component, BorderLayout.CENTER);
    }

    public void setStatusPanel(JComponent statusPanel) {

        // The same reference changes nothing. Null removes the current status panel.
        if (m_statusPanel == statusPanel) {
            return;
        }

        if (m_statusPanel != null) {
            remove(m_statusPanel);
        }
        m_statusPanel = statusPanel;
        if (m_statusPanel != null) {
            add(m_statusPanel, BorderLayout.NORTH);
        }
    }

    protected abstract JComponent getModelComponent();

    public void setOutputWindow(JComponent wnd, Integer height) {

        if (m_outputWindow == wnd) {
            return;
        }

        // Saved only while an output window is shown, so a later window without a height gets the
        // old split back.
        if (m_outputWindow != null) {
            m_lastDivider = m_splitPaneOutputWindow.getDividerLocation();
        }

        JComponent splitContent = getModelComponent();
        // Both are removed because the model component sits either directly in the center or
        // inside the split.
        remove(m_splitPaneOutputWindow);
        remove(splitContent);

        m_outputWindow = wnd;
        if (m_outputWindow == null) {
            addComponent(splitContent);
        } else {
            m_splitPaneOutputWindow.setTopComponent(splitContent);
            m_splitPaneOutputWindow.setBottomComponent(m_outputWindow);

            if (height == null) {
                m_splitPaneOutputWindow.setDividerLocation(m_lastDivider);
            } else {
                // height is the output window's percentage of the panel height. Example: a 800 px
                // panel with height 25 gives a divider at 600, leaving 200 px for the window.
                int hp = (int) (this.getHeight() * (1f - ((float) height.intValue() / 100f)));
                m_splitPaneOutputWindow.setDividerLocation(hp);
            }

            addComponent(m_splitPaneOutputWindow);
        }

        updateUI();
    }

    public JComponent getOutputWindow() {
        return m_outputWindow;
    }

    public JComponent getStatusPanel() {
        return m_statusPanel;
    }

    /**
     * Initializes the dividers for status and output window
     */
    public void initializeDividers() {
        // Three quarters of the current height, e.g. 800 px gives 600. It is also stored as the
        // divider to restore.
        m_splitPaneOutputWindow.setDividerLocation((int) (this.getHeight() * 0.75));
        m_lastDivider = m_splitPaneOutputWindow.getDividerLocation();
    }

    public abstract Collection<IDesignerTabItem> getAllTabItems();

    public abstract IDesignerTabItem getSelectedTabItem();

    public abstract String getTabitemName();

    public abstract void replaceTabItem(IDesignerTabItem oldTabItem, IDesignerTabItem newTabItem);

    public abstract void removeTabitem(IDesignerTabItem tabitem);

    /**
     * Sets the arrangement of the tab items of this component. If A true is set,
     * then the tab items are arranged from left to right. If false, then the
     * tab items are arranged from top to bottom.
     * @param horizontalArrangement
     */
    public abstract void setHorizontalArrangement(boolean horizontalArrangement);

    /**
     * Saves all IDesignerTabItems
     */
    public void save() {
        for (Iterator<IDesignerTabItem> it = getAllTabItems().iterator(); it.hasNext();) {
            it.next().executeOperation(33, null);
        }
    }

    @Override
    public INodeId getSelectedModel() {
        return getSelectedTabItem().getModel() != null ? getSelectedTabItem().getModel().getNodeId() : null;
    }

    @Override
    public Collection<INodeId> getModels() {
        Collection<IDesignerTabItem> allDesignerTabItems = getAllTabItems();
        Collection<INodeId> nodes = new ArrayList<INodeId>(allDesignerTabItems.size());
        for (IDesignerTabItem item : allDesignerTabItems) {
            if (item.getModel() != null) {
                nodes.add(item.getModel().getNodeId());
            }
        }
        return nodes;
    }

    @Override
    public String getHelpId(int cond) {
        IDesignerTabItem selectedTabItem = getSelectedTabItem();
        if (selectedTabItem != null) {
            return selectedTabItem.getHelpId(cond);
        }
        return null;
    }

    @Override
    public Component getComponent() {
        return this;
    }
}
