package com.quadetro.aris.client.components.converter.dma.aris70.corba.aris;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.AValueMarshaller;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of IArisLogin: each call is sent to the ARIS 7.0 server through the ORB and its reply is
 * read back; a reply with a user exception ends in UNKNOWN.
 */
public class _IArisLoginStub extends ObjectImpl implements IArisLogin
{
    private static final String[] IDS = { IArisLoginHelper.id() };

    public String[] _ids()
    {
        return IDS.clone();
    }

    public String[] getArisDBList(String serverName)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getArisDBList", true);
                out.write_string(serverName);
                in = _invoke(out);
                return AValueMarshaller.readStrings(in);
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
