/*
 * Wraps a serializable stub as an adapter whose identity is the stub: equals and hashCode both
 * delegate to it, so two adapters around equal stubs compare equal. _narrow sends one fixed
 * event-channel interface name to the subclass's _handleEventService and every other name to
 * _internal_narrow. Subclasses use _getClassname to turn an interface name into a mode-specific
 * class name, and _entering/_exiting to bracket a method with ALogger timing. A deactivator, once
 * set, runs on the next _deactivate only.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.IDeactivator;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.IProfile;

import java.io.Serializable;

public abstract class AAdapter implements IAdapter
{
    /**
     * Must be non-null, because equals and hashCode call methods on it without a check.
     */
    private       Serializable m_Stub;
    private       IDeactivator m_Deactivator;
    private final static String oCorePackage = ".core.";

    public AAdapter(Serializable stub)
    {
        m_Stub = stub;
    }

    public Serializable _getStub()
    {
        return m_Stub;
    }

    public Object _narrow(String classname)
    {
        if (_isEventService(classname))
            return _handleEventService();

        return _internal_narrow(classname);
    }

    public void _deactivate()
    {
        if (null != m_Deactivator)
        {
            m_Deactivator._deactivate();
            // Clearing it after the call makes further _deactivate calls do nothing until
            // _setDeactivator supplies a new one.
            m_Deactivator = null;
        }
    }

    public void _setDeactivator(IDeactivator deactivator)
    {
        m_Deactivator = deactivator;
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj instanceof AAdapter)
        {
            AAdapter adapter = (AAdapter) obj;
            return _getStub().equals(adapter._getStub());
        }
        return false;
    }

    public int hashCode()
    {
        return _getStub().hashCode();
    }

    public IAdapter _createClientAdapter(IProfile profile)
    {
        return this;
    }

    public String _objectToString()
    {
        return null;
    }

    protected ILogInfo _entering(String method)
    {
        return ALogger.entering(getClass().getName(), method);
    }

    protected void _exiting(ILogInfo logInfo)
    {
        ALogger.exiting(logInfo);
    }

    /**
     * Example with mode "RMI": "com.x.core.IFooBI" becomes "com.x.rmi.IFooBI" and then
     * "com.x.rmi.IFoo". A name without ".core." keeps its package and only loses a trailing "BI".
     */
    protected String _getClassname(String interfacename)
    {
        String oClassName = interfacename;
        // hier wird "core" durch den aktuellen Modus ersetzt
        int iIndex0 = interfacename.indexOf(oCorePackage);
        if (-1 != iIndex0)
        {
            // The search starts one character past the first match, so a second occurrence is
            // found even when it shares the dot, as in "a.core.core.X".
            int iIndex1 = interfacename.indexOf(oCorePackage, iIndex0 + 1);
            if (-1 != iIndex1)
                throw new CLException(0, "Package path contains more than one subpackage 'core'!");

            // _getMode must not return null, since its result is lower-cased here.
            oClassName = interfacename.replace(oCorePackage, "." + _getMode().toLowerCase() + ".");
        }

        if (oClassName.endsWith("BI"))
            return oClassName.substring(0, oClassName.length() - 2);

        return oClassName;
    }

    protected abstract Object _handleEventService();

    protected abstract String _getMode();

    protected abstract Object _internal_narrow(String s);

    protected boolean _isEventService(String classname)
    {
        return "com.quadetro.aris.common.cl.framework.IEventChannel".equals(classname);
    }
}
