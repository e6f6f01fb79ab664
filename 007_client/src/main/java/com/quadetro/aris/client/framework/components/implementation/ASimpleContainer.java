/*
 * Shows a sub component's panel in the centre region of a bordered BorderLayout panel and reports
 * the first child as the selection. Add, remove and contains all resolve the sub component to its
 * pane handler's panel through getComponentPane. Selecting and change listeners are no-ops, so no
 * events are ever fired.
 */
package com.quadetro.aris.client.framework.components.implementation;

import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.plaf.ALineBorder;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

public class ASimpleContainer
    extends APanel
    implements ISubComponentContainer
{

    public ASimpleContainer()
    {
        super();
        setLayout(new BorderLayout());
        setBorder(new ALineBorder(1,1,1,1));
    }

    @Override
    public void addComponent(IClientSubComponent component)
    {
        // The panel comes from getComponentPane, which gives null for a null component or one
        // without a pane handler.
        this.add(getComponentPane(component),BorderLayout.CENTER);
    }

    @Override
    public boolean contains(IClientSubComponent component)
    {
        // True only when the panel is the first child. With no children and a component without a
        // pane handler, both sides are null and the result is true.
        return getComponentPane(component) == getSelectedComponent();
    }

    @Override
    public Component getComponent()
    {
        return this;
    }

    @Override
    public Component getSelectedComponent()
    {
        // The first child, or null when the container is empty.
        return getComponentCount() == 0 ? null : getComponent(0);
    }

    @Override
    public void removeComponent(IClientSubComponent component)
    {
        remove(getComponentPane(component));
    }

    /**
     * Null when the component or its pane handler is null.
     */
    private static JComponent getComponentPane(IClientSubComponent component)
    {
        if (component != null) {
            IComponentPaneHandler paneHandler = component.getComponentPaneHandler();
            if (paneHandler != null) {
                return paneHandler.getPanel();
            }
        }
        return null;
    }

    /**
     * Selection and listener methods do nothing, because there is at most one visible panel to
     * select.
     */
    @Override
    public void setSelectedComponent(Component comp)
    {
    }

    @Override
    public void setSelectedIndex(int index)
    {
    }

    @Override
    public void addChangeListener(ChangeListener l) {
    }
    
    @Override
    public void removeChangeListener(ChangeListener l) {
    }
}
