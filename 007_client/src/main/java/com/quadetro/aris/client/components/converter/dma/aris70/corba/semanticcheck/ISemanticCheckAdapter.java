package com.quadetro.aris.client.components.converter.dma.aris70.corba.semanticcheck;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.ACorbaExceptionMapper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoMinimalProfile;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoMinimalRuleKind;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoProfile;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;
import org.omg.CORBA.SystemException;

/**
 * ISemanticCheckBI of the converter's ARIS 7.0 client layer, carried out over CORBA by a ISemanticCheck stub.
 * CORBA system exceptions become the client layer's exceptions.
 */
public class ISemanticCheckAdapter extends AAdapter implements ISemanticCheckBI
{
    public ISemanticCheckAdapter(ISemanticCheck stub)
    {
        super(stub);
    }

    private ISemanticCheck stub()
    {
        return (ISemanticCheck) _getStub();
    }

    public CoMinimalRuleKind[] getRuleKinds(int sessionId, String language)
    {
        try
        {
            return stub().getRuleKinds(sessionId, language);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public CoMinimalProfile[] getProfiles(int sessionId, String language)
    {
        try
        {
            return stub().getProfiles(sessionId, language);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public CoProfile getProfile(int sessionId, String profileGuid)
    {
        try
        {
            return stub().getProfile(sessionId, profileGuid);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public byte[] exportRulekind(int sessionId, String ruleKindGuid)
    {
        try
        {
            return stub().exportRulekind(sessionId, ruleKindGuid);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public byte[] exportProfile(int sessionId, String profileGuid)
    {
        try
        {
            return stub().exportProfile(sessionId, profileGuid);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }
}
