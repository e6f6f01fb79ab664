package com.quadetro.aris.client.components.converter.dma.aris70.corba.semanticcheck;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.AValueMarshaller;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoMinimalProfile;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoMinimalRuleKind;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoProfile;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of ISemanticCheck: each call is sent to the ARIS 7.0 server through the ORB and its reply is
 * read back; a reply with a user exception ends in UNKNOWN.
 */
public class _ISemanticCheckStub extends ObjectImpl implements ISemanticCheck
{
    private static final String[] IDS = { ISemanticCheckHelper.id() };

    public String[] _ids()
    {
        return IDS.clone();
    }

    public CoMinimalRuleKind[] getRuleKinds(int sessionId, String language)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getRuleKinds", true);
                out.write_long(sessionId);
                out.write_string(language);
                in = _invoke(out);
                return AValueMarshaller.readRuleKinds(in);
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

    public CoMinimalProfile[] getProfiles(int sessionId, String language)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getProfiles", true);
                out.write_long(sessionId);
                out.write_string(language);
                in = _invoke(out);
                return AValueMarshaller.readProfiles(in);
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

    public CoProfile getProfile(int sessionId, String profileGuid)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getProfile", true);
                out.write_long(sessionId);
                out.write_string(profileGuid);
                in = _invoke(out);
                return AValueMarshaller.readProfile(in);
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

    public byte[] exportRulekind(int sessionId, String ruleKindGuid)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("exportRulekind", true);
                out.write_long(sessionId);
                out.write_string(ruleKindGuid);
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

    public byte[] exportProfile(int sessionId, String profileGuid)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("exportProfile", true);
                out.write_long(sessionId);
                out.write_string(profileGuid);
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
