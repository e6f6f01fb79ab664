/*
 * Base session bean whose container callbacks each run between the _entering and _exiting hooks.
 * The hooks here do nothing and return null, so subclasses override them to log. _exiting receives
 * whatever _entering returned, which may be null.
 */
package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.cl.framework.ILogInfo;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public abstract class AServant implements SessionBean {
    private SessionContext m_SessionContext;

    public void ejbCreate() {
        ILogInfo oLogInfo = _entering("ejbCreate");
        _exiting(oLogInfo);
    }

    public void ejbActivate() {
        ILogInfo oLogInfo = _entering("ejbActivate");
        _exiting(oLogInfo);
    }

    public void ejbPassivate() {
        ILogInfo oLogInfo = _entering("ejbPassivate");
        _exiting(oLogInfo);
    }

    public void ejbRemove() {
        ILogInfo oLogInfo = _entering("ejbRemove");
        _exiting(oLogInfo);
    }

    /**
     * Final, so subclasses cannot skip storing the container's context.
     */
    final public void setSessionContext(final SessionContext oSessionContext) {
        ILogInfo oLogInfo = _entering("setSessionContext");

        m_SessionContext = oSessionContext;
        _exiting(oLogInfo);
    }

    final public SessionContext getSessionContext() {
        ILogInfo oLogInfo = _entering("getSessionContext");
        try {
            return m_SessionContext;
        }
        finally {
            _exiting(oLogInfo);
        }
    }

    protected ILogInfo _entering(final String sMethodName) {
        return null;
    }

    protected void _exiting(final ILogInfo oLogInfo) {
    }
}
