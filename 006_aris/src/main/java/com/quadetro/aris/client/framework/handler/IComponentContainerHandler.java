/*
 * Declares a handler over child sub-components: refreshing them, reporting the selected and
 * focussed child, selecting a child by reference or by index, and testing whether a child belongs
 * to it.
 */
package com.quadetro.aris.client.framework.handler;

import com.quadetro.aris.client.framework.components.IClientSubComponent;

public interface IComponentContainerHandler extends IFrameworkHandler
{
    public void updateChildren();

    //Selection handling
    public IClientSubComponent getSelectedComponent();

    public IClientSubComponent getFocussedComponent();

    public void setSelectedComponent(IClientSubComponent clientsubcomponent);

    public void setSelectedComponent(int index);

    public boolean contains(IClientSubComponent clientsubcomponent);

}
