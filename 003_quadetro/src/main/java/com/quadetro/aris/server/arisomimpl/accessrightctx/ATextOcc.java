/*
 * Adds text-occurrence properties to the occurrence wrapper. Alignment, flags and position are
 * read straight from the delegate. Each setter runs only when the hasWriteAccess check, inherited
 * through AOcc, passes, and otherwise throws AAOMAccessException. The union link is wrapped
 * through AContextHelper on the way out and unwrapped on the way in, so the delegate receives an
 * IUnion from the AUnion wrapper's own delegate rather than the wrapper itself.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class ATextOcc extends AOcc implements ITextOcc {
    
    public ATextOcc(IArisObject a_RealDelegate, AAccessRightContext a_Context) {
        super(a_RealDelegate, a_Context);
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.aris.ITextOcc#getAlignment()
     */
    public short getAlignment() {
        return getMyDelegate().getAlignment();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.aris.ITextOcc#getFlags()
     */
    public int getFlags() {
        return getMyDelegate().getFlags();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.aris.ITextOcc#getPosition()
     */
    public APosition getPosition() {
        return getMyDelegate().getPosition();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.aris.ITextOcc#setAlignment(short)
     */
    public void setAlignment(short alignment) throws AAOMException {
        // Unlike AOcc.createAttrOcc, a refused write here throws instead of returning null, so
        // callers always see the failure.
        if (hasWriteAccess()) {
            getMyDelegate().setAlignment(alignment);
        } else {
            throw new AAOMAccessException(4L,
                getID());
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.aris.ITextOcc#setFlags(int)
     */
    public void setFlags(int flags) throws AAOMException {
        if (hasWriteAccess()) {
            getMyDelegate().setFlags(flags);            
        } else {
            throw new AAOMAccessException(4L,
                getID());
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.aris.ITextOcc#setPosition(com.quadetro.aris.common.datatypes.APosition)
     */
    public void setPosition(APosition position) throws AAOMException {
        if (hasWriteAccess()) {
            getMyDelegate().setPosition(position);            
        } else {
           throw new AAOMAccessException(4L, getID());
        }
    }

    public IUnion getUnion() {
        // The union is handed out wrapped with this occurrence's context, so later calls on it go
        // through AUnion's checks.
        return (IUnion) AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getUnion());
    }

    public void setUnion(IUnion union) throws AAOMException {
        // Passing null clears the union on the delegate. A non-null argument must be an AUnion
        // wrapper, since it is cast to read its delegate; any other implementation fails with
        // ClassCastException.
        if (hasWriteAccess()) {
            IUnion delegUnion = null;
            if (union != null) {
                delegUnion = ((AUnion)union).getMyDelegate();
            }
            getMyDelegate().setUnion(delegUnion);
        } else {
           throw new AAOMAccessException(4L, getID());
        }
       
    }

    /**
     * Narrows the inherited delegate to ITextOcc with a cast; the text-specific getters and
     * setters above reach the delegate only through this.
     */
    protected ITextOcc getMyDelegate() {
        return (ITextOcc)getDelegate();
    }
}
