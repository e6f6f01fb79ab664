/*
 * CORBA client stub for IChangeManagementError: _ids reports its single repository id, and
 * _ob_opsClass names the operations interface class.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.CORBA.portable.ObjectImpl;

public class _IChangeManagementErrorStub 
    extends ObjectImpl
    implements IChangeManagementError
{
    public _IChangeManagementErrorStub()
    {
        super();
    }

    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Shared static array, returned directly by _ids rather than as a copy.
     */
    private static final String[] __ids = {
        "IDL:webchangemanagement/IChangeManagementError:1.0"
    };

    public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.webchangemanagement.IChangeManagementErrorOperations.class;    

} // class _IChangeManagementErrorStub
