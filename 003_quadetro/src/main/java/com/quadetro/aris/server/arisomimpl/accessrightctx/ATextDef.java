/*
 * Wraps a text definition whose read and delete access are always granted and whose write access
 * depends on the models of its occurrences. getOccs wraps the delegate's occurrences through the
 * context. hasWriteAccess walks that wrapped list and casts each occurrence's model to AModel to
 * ask it for write access. The remaining getters and setters forward straight to the delegate.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.aris.ITextDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class ATextDef extends AHasAttr implements ITextDef {

    public ATextDef(IArisObject a_RealDelegate, AAccessRightContext a_Context) {
        super(a_RealDelegate, a_Context);
    }

    boolean hasDeleteAccess() {
        return true;
    }

    boolean hasReadAccess() {
        return true;
    }

    boolean hasWriteAccess() {
        
        // writable as soon as an occurrence lies in a writable model;
        // an occurrence without model denies write access
        IOcc[] occs = getOccs();
        boolean retValue = false;
        
        // The loop stops at the first decisive occurrence, so order matters: occurrences [in
        // writable model, without model] give true, but [without model, in writable model] give
        // false. An empty list, or only read-only models, also gives false.
        for (IOcc occ: occs) {
            
            // The cast requires every model wrapper to be an AModel; any other implementation
            // fails with ClassCastException.
            AModel model = (AModel)occ.getModel();
            
            if (model== null) {
                retValue = false;
                break;
            } else {
                if (model.hasWriteAccess()) {
                    retValue = true;
                    break;
                }
            }
        }
        
        return retValue;
    }

    public IOcc[] getOccs() {
        List l = AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getOccs());
        // The array is sized from the wrapped list rather than from the delegate's array.
        return (IOcc[]) l.toArray( new IOcc[l.size()]);
    }

    public int getReorgFlag() {
        return getMyDelegate().getReorgFlag();
    }

    public void setReorgFlag(int flags) throws AAOMException {
        getMyDelegate().setReorgFlag(flags);
    }

    public IGUID getGUID() {
        return getMyDelegate().getGUID();
    }
    
    ITextDef getMyDelegate() {
        return (ITextDef) getDelegate();
    }

    public ATimeStamp getLastUpdated() {
    	return getMyDelegate().getLastUpdated();
    }

	public void setLastUpdated( ATimeStamp ts ) {
		getMyDelegate().setLastUpdated( ts );
	}

}
