/*
 * Declares a container of client sub-components that can be added, fetched by index, or returned
 * all together.
 */
package com.quadetro.aris.client.framework.handler;

import com.quadetro.aris.client.framework.components.IClientSubComponent;

public interface ISubComponentHandler extends IFrameworkHandler
{
    public void addSubComponent(IClientSubComponent subComponent);

    public IClientSubComponent getSubComponent(int index);

    public IClientSubComponent[] getSubComponents();
}
