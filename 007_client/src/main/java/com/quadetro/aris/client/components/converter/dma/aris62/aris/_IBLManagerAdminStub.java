package com.quadetro.aris.client.components.converter.dma.aris62.aris;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of IBLManagerAdmin: each call is sent to the ARIS 6.2 server through the ORB and its reply is
 * read back; a reply with a user exception ends in UNKNOWN.
 */
public class _IBLManagerAdminStub extends ObjectImpl implements IBLManagerAdmin
{
    private static final String[] IDS = { IBLManagerAdminHelper.id() };

    public String[] _ids()
    {
        return IDS.clone();
    }

    public void killSession(int sessionId)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("killSession", true);
                out.write_long(sessionId);
                _invoke(out);
                return;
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
