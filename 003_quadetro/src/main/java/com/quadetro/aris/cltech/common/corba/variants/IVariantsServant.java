/*
 * Adapts the remote variants operations onto a business delegate from the framework base class.
 * Each method pairs `_entering` and `_exiting`, with `_exiting` in `finally` so it runs on every
 * exit. Incoming CORBA `VSOID` values are converted to core types before the delegate call, and
 * returned `SVariantInfo` data is converted back. The session id and locale pass through
 * unchanged. A core `ServerVariantsException` is rethrown as its CORBA counterpart.
 */
package com.quadetro.aris.cltech.common.corba.variants;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo;
import com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoConvertor;
import com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsException;
import com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionConvertor;
import com.quadetro.aris.cltech.common.core.variants.IVariantsBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IVariantsServant extends AServant implements IVariantsOperations
{
    public IVariantsServant (IDelegate delegate)
    {
        super(delegate);
    }

    @Override
    public SVariantInfo[] getVariants (long sessionId, int localeId, VSOID vsoid) throws ServerVariantsException
    {
        ILogInfo info = this._entering("getVariants");
        try
        {
            // Order: convert the incoming `VSOID`, call the delegate, then convert the returned
            // core variant info array to the CORBA type.
            return SVariantInfoConvertor.convert(this._delegate().getVariants(sessionId, localeId, VSOIDConvertor.convert(vsoid)));
        }
        catch(com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException ex)
        {
            throw ServerVariantsExceptionConvertor.convert(ex);
        }
        finally
        {
            this._exiting(info);
        }
    }

    @Override
    public void removeVariant (long sessionId, int localeId, VSOID vsoid) throws ServerVariantsException
    {
        ILogInfo info = this._entering("removeVariant");
        try
        {
            // Nothing is returned; only the `VSOID` argument needs conversion.
            this._delegate().removeVariant(sessionId, localeId, VSOIDConvertor.convert(vsoid));
        }
        catch(com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException ex)
        {
            throw ServerVariantsExceptionConvertor.convert(ex);
        }
        finally
        {
            this._exiting(info);
        }
    }

    @Override
    public void createVariants (long sessionId, int localeId, VSOID vsoid, VSOID[] vsoids) throws ServerVariantsException
    {
        ILogInfo info = this._entering("createVariants");
        try
        {
            // The single `VSOID` and the array go through convertor overloads that handle one
            // value and an array.
            this._delegate().createVariants(sessionId, localeId, VSOIDConvertor.convert(vsoid),
                VSOIDConvertor.convert(vsoids));
        }
        catch(com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException ex)
        {
            throw ServerVariantsExceptionConvertor.convert(ex);
        }
        finally
        {
            this._exiting(info);
        }
    }

    @Override
    public int getVersionNr ()
    {
        ILogInfo info = this._entering("getVersionNr");
        try
        {
            // Returns the int unchanged; no conversion and no exception mapping are needed.
            return this._delegate().getVersionNr();
        }
        finally
        {
            this._exiting(info);
        }
    }

    /**
     * Returns the fully qualified name of the CORBA interface this servant serves.
     */
    public String _getInterface ()
    {
        return "com.quadetro.aris.cltech.common.corba.variants.IVariants";
    }

    /**
     * The cast fails with `ClassCastException` if the framework delegate is not an `IVariantsBI`.
     */
    private IVariantsBI _delegate ()
    {
        return (IVariantsBI)this._getDelegate();
    }
}
