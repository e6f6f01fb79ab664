/*
 * Declares one check: whether the given server context is logged in.
 */
package com.quadetro.aris.client.components.age.common.communication;

import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public interface ILoginControllerReference
{
    boolean isLoggedIn(IServerContext serverContext);
}
