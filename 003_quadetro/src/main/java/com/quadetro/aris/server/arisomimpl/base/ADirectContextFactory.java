/*
 * Builds a bare direct context over a session's object provider and transaction; the session must
 * be an ASession, as the cast requires.
 */
package com.quadetro.aris.server.arisomimpl.base;

import com.quadetro.aris.server.arisom.aris.IDirectContextFactory;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisomimpl.directctx.ADirectContext;

class ADirectContextFactory implements IDirectContextFactory {

    /**
     * 
     * {@inheritDoc}
     */
    public IContext createDirectContext(ISession session) {
        ASession implSession = (ASession) session;
        ADirectContext dirCtx = new ADirectContext(implSession
                .getObjectProvider(), implSession.getTA(), implSession);
        return dirCtx;
    }
    
}
