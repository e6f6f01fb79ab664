package com.quadetro.aris.client.common.gui.controls.filter;

import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * Abstract ALayoutablePanel which implements Interface IEditor<T> and
 * implements generalized methods which are provided in the interface, because
 * it makes little or no sense to implement it multiple times for every editor
 */
public abstract class AAbstractEditor<T> extends ALayoutablePanel implements IEditor<T> {

    /**
     * This method sets the height of an editor in union with his child component.
     * It takes the minimum size in the y value the editor needs and set it minimum to this height.
     */
    protected void setHeight() {
        // Keeps the current width and takes the child's minimum height, so getComponent must
        // already return a component here.
        this.setSize(this.getWidth(), this.getComponent().getMinimumSize().height);
    }

    /**
     * Abstract method which has to be implemented in every editor.
     * Returns the editor/decoration child component.
     */
    public abstract JComponent getComponent();

    /**
     * Creates a line border for the editor
     */
    public void createBorder() {
        // Uses the look-and-feel border color so the editor matches the other controls.
        this.setBorder(BorderFactory.createLineBorder(ALookAndFeel.getControlBorderColor()));
    }
}
