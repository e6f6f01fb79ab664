/*
 * Client proxy for the IPortalImportError interface. It adds no operations; it only reports its
 * repository id and names the operations class used for local dispatch.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import org.omg.CORBA.portable.ObjectImpl;

public class _IPortalImportErrorStub extends ObjectImpl
    implements com.quadetro.aris.cltech.common.corba.scimport.IPortalImportError
{
    
    private static final String[] __ids = { "IDL:scimport/IPortalImportError:1.0" };
    
    public String[] _ids()
    {
        return __ids;
    }
    
    public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.scimport.IPortalImportErrorOperations.class;
}
