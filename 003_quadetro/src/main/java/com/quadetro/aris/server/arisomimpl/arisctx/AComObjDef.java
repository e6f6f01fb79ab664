/*
 * Wraps a definition that carries a BLOB, a metafile and a link for one AArisContext, and inherits
 * attribute handling from AHasAttr. Most calls pass straight to the delegate, while getOccs
 * instead rewraps the delegate's occurrences through AContextHelper. Unlike the attribute
 * wrappers, these setters register no touch with the context.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IComObjDef;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AComObjDef extends AHasAttr
    implements IComObjDef
{

    public AComObjDef(IArisObject pDelegate, AArisContext pContext)
    {
        super(pDelegate, pContext);
    }

    public ABLOB getBLOB()
    {
        return getMyDelegate().getBLOB();
    }

    public String getLink()
    {
        return getMyDelegate().getLink();
    }

    public ABLOB getMetafile()
    {
        return getMyDelegate().getMetafile();
    }

    public void setBLOB(ABLOB pBlob)
    {
        getMyDelegate().setBLOB(pBlob);
    }

    public void setLink(String pLink)
    {
        getMyDelegate().setLink(pLink);
    }

    public void setMetafile(ABLOB pMeta)
    {
        getMyDelegate().setMetafile(pMeta);
    }

    /**
     * Occurrences the factory does not wrap are left out, and a null array from the delegate
     * yields an empty array.
     */
    public IOcc[] getOccs()
    {
        List occs = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOccs());
        return (IOcc[])occs.toArray(new IOcc[occs.size()]);
    }

    public int getReorgFlag()
    {
        return getMyDelegate().getReorgFlag();
    }

    public void setReorgFlag(int pFlag)
        throws AAOMException
    {
        getMyDelegate().setReorgFlag(pFlag);
    }

    public IGUID getGUID()
    {
        return getMyDelegate().getGUID();
    }

    /**
     * Package-private rather than private, so other wrappers in the package can reach the raw
     * delegate.
     */
    IComObjDef getMyDelegate()
    {
        return (IComObjDef)getDelegate();
    }

	@Override
	public ATimeStamp getLastUpdated() {
		return getMyDelegate().getLastUpdated();
	}

	@Override
	public void setLastUpdated(ATimeStamp pLastUpdated) {
		getMyDelegate().setLastUpdated(pLastUpdated);
	}

}
