/*
 * Declares a component's lifecycle callbacks; only initApp may throw AUserCancelException to
 * report a user cancel.
 */
package com.quadetro.aris.client.framework.handler;

import com.quadetro.aris.client.common.logic.AUserCancelException;

public interface IComponentHandler extends IFrameworkHandler
{
    public void initApp() throws AUserCancelException;

    public void startApp();

    public void stopApp();

    public void destroyApp();
}
