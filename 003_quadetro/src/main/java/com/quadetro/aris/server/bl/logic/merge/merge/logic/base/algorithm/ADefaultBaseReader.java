/*
 * Base for the default readers. It keeps the exception factory and method instance it is given and
 * answers permission queries with denials: false for export and PERMISSION_NONE for every OID.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.APermission;
import com.quadetro.aris.server.method.IMethodInstance;

public class ADefaultBaseReader
{

    public ADefaultBaseReader(AExceptionFactory a_exceptionfactory, IMethodInstance a_MethodInstance)
    {
        m_exceptionFactory = a_exceptionfactory;
        m_methodInstance = a_MethodInstance;
    }

    public boolean hasExportPermission()
        throws AException
    {
        return false;
    }

    public APermission getPermission(IOID a_oid)
        throws AException
    {
        // The OID is not read, so a null OID gets the same answer.
        return APermission.PERMISSION_NONE;
    }

    public IMethodInstance getMethodInstance()
    {
        return m_methodInstance;
    }

    protected final AExceptionFactory getExceptionFactory()
    {
        return m_exceptionFactory;
    }

    /**
     * These fields are protected, so subclasses can read them directly as well as through the
     * getters.
     */
    protected AExceptionFactory m_exceptionFactory;
    protected IMethodInstance m_methodInstance;
}
