/*
 * Wraps a text definition. Calls for the reorg flag, GUID and last-updated timestamp are forwarded
 * to the delegate, and the occurrences it lists go through AContextHelper.createFilteredWrapper
 * with this context.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.aris.ITextDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class ATextDef extends AHasAttr implements ITextDef
{
    public ATextDef(IArisObject i_Delegate, AMethodContext i_Ctx)
    {
        super(i_Delegate, i_Ctx);
    }

    boolean isAllowed()
    {
        return true;
    }

    /**
     * The helper returns a List for the delegate's array, and the size of that List sets the
     * length of the typed IOcc array that is returned.
     */
    public IOcc[] getOccs()
    {
        List oOccs = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOccs());
        return (IOcc[]) oOccs.toArray(new IOcc[oOccs.size()]);
    }

    public int getReorgFlag()
    {
        return getMyDelegate().getReorgFlag();
    }

    public void setReorgFlag(int nVal)
        throws AAOMException
    {
        getMyDelegate().setReorgFlag(nVal);
    }

    public IGUID getGUID()
    {
        return getMyDelegate().getGUID();
    }

    ITextDef getMyDelegate()
    {
        return (ITextDef)getDelegate();
    }

    public ATimeStamp getLastUpdated()
    {
        return getMyDelegate().getLastUpdated();
    }

    /**
     * Unlike setReorgFlag, this setter declares no AAOMException, which compiles only because the
     * delegate method it calls declares none either.
     */
    public void setLastUpdated(ATimeStamp i_oVal)
    {
        getMyDelegate().setLastUpdated(i_oVal);
    }

}
