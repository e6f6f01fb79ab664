package com.quadetro.aris.client.components.converter.dma.aris70.corba.aris;

import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.ISessionPackage.ALoginType;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of ISession: each call is sent to the ARIS 7.0 server through the ORB and its reply is
 * read back; a reply with a user exception ends in UNKNOWN.
 */
public class _ISessionStub extends ObjectImpl implements ISession
{
    private static final String[] IDS = { ISessionHelper.id() };

    public String[] _ids()
    {
        return IDS.clone();
    }

    public org.omg.CORBA.Object getLoginComponent(ALoginType type)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getLoginComponent", true);
                out.write_long(type.value());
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

    public org.omg.CORBA.Object getArisComponent(String componentName)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getArisComponent", true);
                out.write_string(componentName);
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

    public int getSessionId()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getSessionId", true);
                in = _invoke(out);
                return in.read_long();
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

    public void KeepAlive()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("KeepAlive", true);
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
