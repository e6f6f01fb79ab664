package com.quadetro.aris.client.components.converter.dma.aris62.aris;

import com.quadetro.aris.client.components.converter.dma.aris62.ariscommon.VClientInfo;
import com.quadetro.aris.client.components.converter.dma.aris62.ariscommon.VClientInfoHelper;
import com.quadetro.aris.client.components.converter.dma.aris62.ariscommon.VGUID;
import com.quadetro.aris.client.components.converter.dma.aris62.ariscommon.VGUIDHelper;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of IBLManager: each call is sent to the ARIS 6.2 server through the ORB and its reply is
 * read back; a reply with a user exception ends in UNKNOWN.
 */
public class _IBLManagerStub extends ObjectImpl implements IBLManager
{
    private static final String[] IDS = { IBLManagerHelper.id() };

    public String[] _ids()
    {
        return IDS.clone();
    }

    public VGUID CreateNewClientID()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("CreateNewClientID", true);
                in = _invoke(out);
                return VGUIDHelper.read(in);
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

    public ISession CreateSession(VClientInfo info)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("CreateSession", true);
                VClientInfoHelper.write(out, info);
                in = _invoke(out);
                return ISessionHelper.read(in);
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

    public IBLManagerAdmin getBLManagerAdmin()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getBLManagerAdmin", true);
                in = _invoke(out);
                return IBLManagerAdminHelper.read(in);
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
