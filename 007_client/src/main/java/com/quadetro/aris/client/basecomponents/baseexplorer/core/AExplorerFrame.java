/*
 * Stacks an explorer panel from top to bottom: an optional title row, a toolbar row that stays
 * hidden until setToolBarVisible(true), a configuration panel row, and the explorer content row,
 * which alone stretches in both directions. The tree constructor keeps a plain toolbar pane with a
 * one-pixel bottom line. The table constructor adds the title row, wraps the toolbar with a
 * customize icon and outlines the whole frame. Both build a DefaultToolBarController around the
 * component they are given. Two inner borders do the edge painting; the toolbar border also puts a
 * top line on the table container whenever its insets are queried.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.core;

import com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IToolBarController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation.DefaultToolBarController;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.framework.gui.AInnerTitlePanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATitleBarArrow;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.AToolBarPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.AbstractBorder;
import javax.swing.border.LineBorder;

public class AExplorerFrame extends ALayoutablePanel implements IExplorerFrame {

    private final IToolBarController m_toolBarController;

    private ATitleBarArrow m_titleBarArrow;
    private AToolBar m_toolBar;
    private final APanel m_toolBarPane;
    private final ALayoutablePanel m_configurationPanel;

    private AExplorerTableComponent m_explorerComp;

    /**
     * The toolbar pane must exist before createGUI runs, because createGUI sets its border and
     * adds it as a row. The title arrow stays null in this variant.
     */
    public AExplorerFrame(final AExplorerTreeComponent explorerTree, final JComponent explorerTreeComp) {
        
        m_toolBarController = new DefaultToolBarController(explorerTree);
        m_toolBar = new AToolBar(true);
        m_toolBarPane = new APanel(new BorderLayout());
        m_toolBarPane.add(m_toolBar, BorderLayout.CENTER);
        m_configurationPanel = new ALayoutablePanel();
        createGUI(explorerTreeComp, false);
        // This replaces the AToolBarBorder that createGUI just installed, so the tree variant
        // shows only a bottom line under its toolbar.
        m_toolBarPane.setBorder(BorderFactory.createMatteBorder(0,0,1,0,ALookAndFeel.getControlShadow()));
    }

    /**
     * The title row is added before createGUI, so it ends up as the top row. Storing the table
     * component lets AToolBarBorder reach its table container.
     */
    public AExplorerFrame(final AExplorerTableComponent explorerControl, final JComponent explorerComp) {
        m_toolBarController = new DefaultToolBarController(explorerControl);
        m_explorerComp = explorerControl;
        m_toolBar = new AToolBar();

        m_toolBarPane = new AToolBarPanel(m_toolBar, AIconType.CUSTOMIZE.getIcon());
        m_configurationPanel = new ALayoutablePanel();

        AInnerTitlePanel titlePanel = new AInnerTitlePanel();
        m_titleBarArrow = titlePanel.getTitleBarArrow();
        setBorder(new LineBorder(ALookAndFeel.getControlShadow()));

        ARow row = new ARow();
        row.add(titlePanel, AResizing.HORIZONTAL);
        addRow(row);

        createGUI(explorerComp, true);
    }

    /**
     * The null check covers calls made before the constructor has assigned the configuration
     * panel; later look-and-feel updates get a fresh configuration border.
     */
    public void updateUI(){
        super.updateUI();
        if (m_configurationPanel != null){
            m_configurationPanel.setBorder(new AConfigurationBorder());
        }
    }

    /**
     * isControl only picks the toolbar border insets: 1 pixel top and bottom for the table
     * variant, 1 pixel bottom for the tree variant.
     */
    private void createGUI(JComponent explorerComp, boolean isControl) {

        m_toolBarPane.setBorder(new AToolBarBorder(isControl));
        m_toolBarPane.setVisible(false);

        ARow row = new ARow();
        row.add(m_toolBarPane, AResizing.HORIZONTAL);
        addRow(row);

        ARow cRow = new ARow();
        cRow.add(m_configurationPanel, AResizing.HORIZONTAL);
        m_configurationPanel.setBorder(new AConfigurationBorder());
        addRow(cRow);


        ARow tableRow = new ARow();
        tableRow.add(explorerComp, AResizing.BOTH);
        addRow(tableRow);
    }

    /**
     * All four spacings are NONE, so the rows sit flush against each other and against the frame
     * edges.
     */
    private void addRow(ARow row) {
        add(
            row,
            ASpace.NONE,
            ASpace.NONE,
            ASpace.NONE,
            ASpace.NONE
        );
    }

    public void setToolBarVisible(boolean b){
    	m_toolBarPane.setVisible(b);
    }
    
    public IToolBarController getToolBarController() {
        return m_toolBarController;
    }

    public ATitleBarArrow getTitleBarArrow() {
        return m_titleBarArrow;
    }

    public AToolBar getToolBar() {
        return m_toolBar;
    }
    public ALayoutablePanel getConfigurationPanel(){
        return m_configurationPanel;
    }

    /**
     * The configuration border uses this to skip its separator line while nothing has been added
     * to the panel.
     */
    private boolean isConfigurationPanelEmpty(){
        return m_configurationPanel.getComponentCount() == 0;
    }


    /**
     * Outlines the toolbar pane in the look-and-feel shadow colour. Querying its insets also
     * adjusts the table container border.
     */
    private class AToolBarBorder extends AbstractBorder {

        boolean m_isControl;

        public AToolBarBorder(boolean isControl){
            super();
            m_isControl = isControl;
        }

        /**
         * Only the top, left and right edges are drawn; any bottom inset is left as reserved
         * space.
         */
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
            g.setColor(ALookAndFeel.getControlShadow());
            g.drawLine(x, y, width, y);
            g.drawLine(x, y, x, height - 1);
            g.drawLine(x + width - 1, y, x + width - 1, height - 1);
        }

        /**
         * Each insets query reapplies the table container's top line as a side effect, so that
         * line is set once layout first asks for these insets.
         */
        public Insets getBorderInsets(Component c) {
            this.setPaneBorder();
            return m_isControl ? new Insets(1, 0, 1, 0) : new Insets(0, 0, 1, 0);
        }
        
        /**
         * Returns early in the tree variant, where no table component was stored.
         */
        private void setPaneBorder(){
            if (m_explorerComp == null){
                return;
            }
            m_explorerComp.getTableContainer().setBorder(BorderFactory.createMatteBorder(1,0,0,0,ALookAndFeel.getControlShadow()));
        }
    }

    /**
     * Draws a separator under the configuration panel with zero insets, so the line covers the
     * panel's own last pixel row instead of adding space.
     */
    private class AConfigurationBorder extends AbstractBorder {

        public AConfigurationBorder(){
            super();
        }

        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
            if (AExplorerFrame.this.isConfigurationPanelEmpty()){
                 return;
            }
            g.setColor(ALookAndFeel.getControlShadow());
            // For a panel 40 pixels high at y = 0, the line is drawn at y = 39.
            g.drawLine(x, y+height-1, x + width, y+height-1);
        }

        public Insets getBorderInsets(Component c) {
            return new Insets(0, 0, 0, 0);
        }
    }
}
