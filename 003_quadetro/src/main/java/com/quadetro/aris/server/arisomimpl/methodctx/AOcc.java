/*
 * Base class for occurrence wrappers. Each call goes to the wrapped occurrence, and any model
 * object that comes back is passed through AContextHelper.createFilteredWrapper with this
 * wrapper's context. Subclasses supply the typed delegate through getMyDelegate.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

public abstract class AOcc extends AArisObject implements IOcc
{
    public AOcc(IArisObject i_Delegate, AMethodContext i_Ctx)
    {
        super(i_Delegate, i_Ctx);
    }

    /**
     * A user-defined attribute type is translated before creation: its GUID is fetched, the type
     * number is replaced by getOrgAttrNum's result, and both go to the two-argument overload.
     * Other types pass through with a null GUID. If the GUID lookup throws AMethodException, the
     * GUID stays null but the type is still translated.
     */
    public IAttrOcc createAttrOcc(int i_nType)
        throws AAOMException
    {
        IGUID oGUID = null;
        
        if (getContext().getMethodInstance().getIAttributeMethod().isUserDefinedAttrType(i_nType))
        {
            try {
            oGUID = getContext().getMethodInstance().getIMiscMethod().getUserDefinedAttributeGUID(i_nType);
            } catch(AMethodException e) {
            
            }
        
            i_nType = getContext().getMethodInstance().getIAttributeMethod().getOrgAttrNum( i_nType );          
        }             
            
        return createAttrOcc(i_nType, oGUID);
    }

    public IAttrOcc createAttrOcc(int i_nType, IGUID guid)
        throws AAOMException
    {
        return (IAttrOcc) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttrOcc(i_nType, guid));
    }

    public IAttrOcc[] getAttrOccs()
    {
        List oOccs = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAttrOccs());
        return (IAttrOcc[]) oOccs.toArray(new IAttrOcc[oOccs.size()]);
    }

    public IDefinition getDefinition()
    {
        return (IDefinition) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getDefinition());
    }

    abstract IOcc getMyDelegate();
}
