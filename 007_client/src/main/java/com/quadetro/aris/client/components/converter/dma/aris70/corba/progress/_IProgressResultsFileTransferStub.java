package com.quadetro.aris.client.components.converter.dma.aris70.corba.progress;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris70.corba.filetransfer.IFileTransferHelper;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of IProgressResultsFileTransfer: each call is sent to the ARIS 7.0 server through the ORB and its reply is
 * read back; a reply with a user exception ends in UNKNOWN.
 */
public class _IProgressResultsFileTransferStub extends ObjectImpl implements IProgressResultsFileTransfer
{
    private static final String[] IDS = { IProgressResultsFileTransferHelper.id() };

    public String[] _ids()
    {
        return IDS.clone();
    }

    public boolean hasFinished()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("hasFinished", true);
                in = _invoke(out);
                return in.read_boolean();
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

    public IFileTransfer GetFileTransfer()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("GetFileTransfer", true);
                in = _invoke(out);
                return IFileTransferHelper.read(in);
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
