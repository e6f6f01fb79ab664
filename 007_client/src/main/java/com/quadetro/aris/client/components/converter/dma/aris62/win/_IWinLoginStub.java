package com.quadetro.aris.client.components.converter.dma.aris62.win;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of IWinLogin: each call is sent to the ARIS 6.2 server through the ORB and its reply is
 * read back; a reply with a user exception ends in UNKNOWN.
 */
public class _IWinLoginStub extends ObjectImpl implements IWinLogin
{
    private static final String[] IDS = { IWinLoginHelper.id() };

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
                return readStrings(in);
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

    private static String[] readStrings(InputStream in)
    {
        String[] strings = new String[in.read_long()];
        for (int i = 0; i < strings.length; i++)
            strings[i] = in.read_string();
        return strings;
    }
}
