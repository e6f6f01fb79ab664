package com.quadetro.aris.client.components.converter.dma.aris70.corba.filetransfer;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.AValueMarshaller;
import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferPackage.eTransferDirection;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of IFileTransfer: each call is sent to the ARIS 7.0 server through the ORB and its reply is
 * read back; a reply with a user exception ends in UNKNOWN.
 */
public class _IFileTransferStub extends ObjectImpl implements IFileTransfer
{
    private static final String[] IDS = { IFileTransferHelper.id() };

    public String[] _ids()
    {
        return IDS.clone();
    }

    public String GetFileName()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("GetFileName", true);
                in = _invoke(out);
                return in.read_string();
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

    public void SetFileName(String fileName)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("SetFileName", true);
                out.write_string(fileName);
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

    public void SetFileChunkSize(int fileChunkSize)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("SetFileChunkSize", true);
                out.write_long(fileChunkSize);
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

    public void SetTransferDirection(eTransferDirection transferDirection)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("SetTransferDirection", true);
                out.write_long(transferDirection.value());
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

    public byte[] PullFileChunk()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("PullFileChunk", true);
                in = _invoke(out);
                return AValueMarshaller.readOctets(in);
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

    public void PushFileChunk(byte[] fileChunk)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("PushFileChunk", true);
                AValueMarshaller.writeOctets(out, fileChunk);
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

    public void TransferFinished()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("TransferFinished", true);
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

    public void destroy()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("destroy", true);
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
