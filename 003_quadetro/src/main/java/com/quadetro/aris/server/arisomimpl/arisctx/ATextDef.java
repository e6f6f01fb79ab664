/*
 * Context wrapper for a text definition: the GUID, reorg flag and last-updated stamp pass straight
 * through to the delegate, and the occurrences come back as a wrapped array.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.aris.ITextDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class ATextDef extends AHasAttr implements ITextDef
{

    public ATextDef(IArisObject delegate, AArisContext ctx)
    {
        super(delegate, ctx);
    }

    public IOcc[] getOccs()
    {
        // The delegate's occurrences are wrapped with this context into a list, and the array is
        // sized from that list, not from the delegate's result.
        List result = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOccs());
        return (IOcc[]) result.toArray(new IOcc[result.size()]);
    }

    public int getReorgFlag()
    {
        return getMyDelegate().getReorgFlag();
    }

    /**
     * Writes the flag straight to the delegate; unlike the text occurrence setters, nothing is
     * registered with the context.
     */
    public void setReorgFlag(int reorgFlag) throws AAOMException
    {
        getMyDelegate().setReorgFlag(reorgFlag);        
    }

    public IGUID getGUID()
    {
        return getMyDelegate().getGUID();
    }

    ITextDef getMyDelegate()
    {
        return (ITextDef) getDelegate();
    }
    
    public ATimeStamp getLastUpdated()
    {
        return getMyDelegate().getLastUpdated();
    }


    public void setLastUpdated(ATimeStamp aTimeStamp)
    {
        getMyDelegate().setLastUpdated(aTimeStamp);
    }    
}
