package com.quadetro.aris.client.components.converter.dma.aris70.corba.scriptadmin;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.AValueMarshaller;
import com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.AScriptComponentInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase.CoScriptInfo;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of IScriptAdmin: each call is sent to the ARIS 7.0 server through the ORB and its reply is
 * read back; a reply with a user exception ends in UNKNOWN.
 */
public class _IScriptAdminStub extends ObjectImpl implements IScriptAdmin
{
    private static final String[] IDS = { IScriptAdminHelper.id() };

    public String[] _ids()
    {
        return IDS.clone();
    }

    public AScriptComponentInfo[] getScriptComponents()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getScriptComponents", true);
                in = _invoke(out);
                return AValueMarshaller.readScriptComponents(in);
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

    public CoScriptCategory[] getCategories(int componentId, String language, String[] categoryFilter, boolean withScripts)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getCategories", true);
                out.write_long(componentId);
                out.write_string(language);
                AValueMarshaller.writeStrings(out, categoryFilter);
                out.write_boolean(withScripts);
                in = _invoke(out);
                return AValueMarshaller.readScriptCategories(in);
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

    public CoScriptInfo[] getCommonFiles(int scriptLanguage)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getCommonFiles", true);
                out.write_long(scriptLanguage);
                in = _invoke(out);
                return AValueMarshaller.readScriptInfos(in);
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

    public byte[] getScript(int componentId, String language, String scriptId)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getScript", true);
                out.write_long(componentId);
                out.write_string(language);
                out.write_string(scriptId);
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

    public byte[] exportScript(int componentId, String scriptId)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("exportScript", true);
                out.write_long(componentId);
                out.write_string(scriptId);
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
}
