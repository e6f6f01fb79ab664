package com.quadetro.aris.client.components.converter.dma.aris70.corba.arisserverdispatcher;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of IArisServerDispatcher: each call is sent to the ARIS 7.0 server through the ORB and its reply is
 * read back; a reply with a user exception ends in UNKNOWN.
 */
public class _IArisServerDispatcherStub extends ObjectImpl implements IArisServerDispatcher
{
    private static final String[] IDS = { IArisServerDispatcherHelper.id() };

    public String[] _ids()
    {
        return IDS.clone();
    }

    public org.omg.CORBA.Object getArisServer()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getArisServer", true);
                in = _invoke(out);
                return in.read_Object();
            }
            catch (RemarshalException ex)
            {
                // the request is sent again
            }
            catch (ApplicationException ex)
            {
                throw new UNKNOWN("Unexpected user exception: " + ex.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }
}
