/*
 * Converts an object to IPersistenceServiceBI by asking an IAdapter to narrow itself to the
 * interface's fully qualified name; any other object raises BadParamException, and so does null,
 * because instanceof is false for null.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IPersistenceServiceHelper
{
    public static final IPersistenceServiceBI narrow(Object obj)
    { if (obj instanceof IAdapter)
      { IAdapter adapter = (IAdapter)obj;
        return (IPersistenceServiceBI)adapter._narrow("com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceBI"); }
      else
      { throw new BadParamException(); } }
}
