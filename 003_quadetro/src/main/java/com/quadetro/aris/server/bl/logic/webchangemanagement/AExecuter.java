/*
 * Supplies the change-management exceptions that the base executor asks for when a login, an
 * object lookup, a transaction release or an execution fails. Each hook builds its exception
 * through ACMExceptionFactory with its own code and the GUI locale, and wraps the given cause
 * where there is one.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.common.AExecuterBase;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;

abstract class AExecuter extends AExecuterBase implements IAttrTypeTblNum
{

    public AExecuter(IUserObjectManager manager)
    {
        super(manager);
    }

    protected AException getDatabaseConnectLostException()
    {
        return ACMExceptionFactory.createException(1066, getGUILocale());
    }

    protected AException getLoginException(AException cause)
    {
        return ACMExceptionFactory.createException(1004, cause, getGUILocale());
    }

    protected AException getExecuteException(Exception exception)
    {
        // An ACMException already carries its own code, so it is returned as it is; anything else
        // is wrapped as 1007.
        if(exception instanceof ACMException)
            return (ACMException)exception;
        else
            return ACMExceptionFactory.createException(1007, exception, getGUILocale());
    }

    protected AException getObjectNotInNetException(AException cause)
    {
        return ACMExceptionFactory.createException(1005, cause, getGUILocale());
    }

    protected AException getReleaseTransactionException(AException cause)
    {
        return ACMExceptionFactory.createException(1008, cause, getGUILocale());
    }

    protected AException getUnknownULException(AException cause)
    {
        return ACMExceptionFactory.createException(1006, cause, getGUILocale());
    }
}
