package com.quadetro.aris.client.components.converter.dma.aris70.corba.scriptadmin;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.ACorbaExceptionMapper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.AScriptComponentInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;
import org.omg.CORBA.SystemException;

/**
 * IScriptAdminBI of the converter's ARIS 7.0 client layer, carried out over CORBA by a IScriptAdmin stub.
 * CORBA system exceptions become the client layer's exceptions.
 */
public class IScriptAdminAdapter extends AAdapter implements IScriptAdminBI
{
    public IScriptAdminAdapter(IScriptAdmin stub)
    {
        super(stub);
    }

    private IScriptAdmin stub()
    {
        return (IScriptAdmin) _getStub();
    }

    public AScriptComponentInfo[] getScriptComponents()
    {
        try
        {
            return stub().getScriptComponents();
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public CoScriptCategory[] getCategories(int componentId, String language, String[] categoryFilter, boolean withScripts)
    {
        try
        {
            return stub().getCategories(componentId, language, categoryFilter, withScripts);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public CoScriptInfo[] getCommonFiles(int scriptLanguage)
    {
        try
        {
            return stub().getCommonFiles(scriptLanguage);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public byte[] getScript(int componentId, String language, String scriptId)
    {
        try
        {
            return stub().getScript(componentId, language, scriptId);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public byte[] exportScript(int componentId, String scriptId)
    {
        try
        {
            return stub().exportScript(componentId, scriptId);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }
}
