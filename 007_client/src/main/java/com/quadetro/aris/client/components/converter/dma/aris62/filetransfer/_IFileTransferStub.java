package com.quadetro.aris.client.components.converter.dma.aris62.filetransfer;

import com.quadetro.aris.client.components.converter.dma.aris62.filetransfer.IFileTransferPackage.eTransferDirection;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of IFileTransfer: each call is sent to the ARIS 6.2 server through the ORB and its reply is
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
                return readOctets(in);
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
                out.write_long(fileChunk.length);
                out.write_octet_array(fileChunk, 0, fileChunk.length);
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

    public void Release()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("Release", true);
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

    private static byte[] readOctets(InputStream in)
    {
        byte[] data = new byte[in.read_long()];
        in.read_octet_array(data, 0, data.length);
        return data;
    }
}
