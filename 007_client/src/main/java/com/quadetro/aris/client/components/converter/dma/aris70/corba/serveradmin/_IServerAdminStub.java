package com.quadetro.aris.client.components.converter.dma.aris70.corba.serveradmin;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.AValueMarshaller;
import com.quadetro.aris.client.components.converter.dma.aris70.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris70.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.client.components.converter.dma.aris70.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris70.corba.progress.IProgressResultsFileTransferHelper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.DbInfo;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of IServerAdmin: each call is sent to the ARIS 7.0 server through the ORB and its reply is
 * read back; a reply with a user exception ends in UNKNOWN.
 */
public class _IServerAdminStub extends ObjectImpl implements IServerAdmin
{
    private static final String[] IDS = { IServerAdminHelper.id() };

    public String[] _ids()
    {
        return IDS.clone();
    }

    public IFileTransfer BackupConfig(int sessionId)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("BackupConfig", true);
                out.write_long(sessionId);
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

    public IProgressResultsFileTransfer BackupDatabase(int sessionId, String serverName, DbInfo dbInfo)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("BackupDatabase", true);
                out.write_long(sessionId);
                out.write_string(serverName);
                AValueMarshaller.writeDbInfo(out, dbInfo);
                in = _invoke(out);
                return IProgressResultsFileTransferHelper.read(in);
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

    public boolean TestAdminPassword(String serverName, String user, String encryptedPassword)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("TestAdminPassword", true);
                out.write_string(serverName);
                out.write_string(user);
                out.write_string(encryptedPassword);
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

    public boolean TestConfigAdminPassword(String encryptedPassword)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("TestConfigAdminPassword", true);
                out.write_string(encryptedPassword);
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

    public boolean TestScriptAdminPassword(String encryptedPassword)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("TestScriptAdminPassword", true);
                out.write_string(encryptedPassword);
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
}
