/*
 * Server-side skeleton for the IBmcCmdbExportResult CORBA interface: _this narrows the servant's
 * object reference through the helper, _all_interfaces advertises its one repository id, and
 * _invoke rejects every incoming request, whatever the method name, with BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

public abstract class IBmcCmdbExportResultPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, IBmcCmdbExportResultOperations
{
    /**
     * Repository ids returned by _all_interfaces for any POA and object id; the array is shared,
     * not copied.
     */
    static final String[] _ob_ids_ =
    {
        "IDL:bmccmdbexport/IBmcCmdbExportResult:1.0",
    };

    public IBmcCmdbExportResult _this() 
    {
        return IBmcCmdbExportResultHelper.narrow(_this_object());
    }

    public IBmcCmdbExportResult _this(org.omg.CORBA.ORB orb) 
    {
        return IBmcCmdbExportResultHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // No operation names are dispatched here, so a call on this object always fails with
        // BAD_OPERATION.
        throw new org.omg.CORBA.BAD_OPERATION();
    }
}
