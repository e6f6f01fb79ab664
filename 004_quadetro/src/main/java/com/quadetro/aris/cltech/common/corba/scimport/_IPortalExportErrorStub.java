/*
 * Client proxy for the IPortalExportError interface. It adds no operations; it only reports its
 * repository id and names the operations class used for local dispatch.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import org.omg.CORBA.portable.ObjectImpl;

public class _IPortalExportErrorStub extends ObjectImpl
    implements com.quadetro.aris.cltech.common.corba.scimport.IPortalExportError
{

    private static final String[] __ids =
    { "IDL:scimport/IPortalExportError:1.0" };

    public String[] _ids()
    {
        return __ids;
    }

    public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.scimport.IPortalExportErrorOperations.class;
}
