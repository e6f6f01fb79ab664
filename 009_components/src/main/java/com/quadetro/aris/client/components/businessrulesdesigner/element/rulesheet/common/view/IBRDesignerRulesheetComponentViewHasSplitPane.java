/*
 * Defines a contract for rulesheet views that hold a split pane, exposing the pane and a
 * setComponent method that takes one of four distinct integer position codes.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view;

import com.quadetro.framework.gui.ASplitPane;

import javax.swing.JComponent;

/**
 * Interface with a splitpane in the rulesheet editor
 * 
 */
public interface IBRDesignerRulesheetComponentViewHasSplitPane
{
    /**
     * The four codes are interface constants, so they are implicitly public, static and final.
     */
    final int TOP_COMPONENT = 1;
    final int BOTTOM_COMPONENT = 2;
    final int RIGHT_COMPONENT = 3;
    final int LEFT_COMPONENT = 4;

    public ASplitPane getSplitPane();

    public void setComponent(JComponent newComponent, int position);
}
