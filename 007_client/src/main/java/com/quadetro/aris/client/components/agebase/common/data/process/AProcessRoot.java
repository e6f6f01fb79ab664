/*
 * Stands for the root of one server's process tree, identified only by its server context.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

import com.quadetro.aris.client.components.agebase.common.tree.IProcessObject;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public class AProcessRoot implements IProcessObject<IServerContext> {

    private final IServerContext m_serverContext;

    public AProcessRoot(final IServerContext serverContext) {
        m_serverContext = serverContext;
    }

    public IServerContext getServerContext() {
        return m_serverContext;
    }

    /**
     * Delegates to the server context's own ordering; a null argument yields 0, while a null
     * m_serverContext would throw for any non-null argument.
     */
    @Override
    public int compareTo(final IServerContext serverContext) {
        if (serverContext == null) return 0;
        return m_serverContext.compareTo(serverContext);
    }


}
