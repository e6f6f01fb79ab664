/*
 * An edge in the subject hierarchy that links a parent tree subject to a child tree subject and
 * carries a navigation flag. The predecessor, successor and type members come from IGraphObject.
 */
package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Ordering relation in the subject hierarchy ("Objekt-Hierarchie").
 */

public interface IHEdge extends IGraphObject {
    public boolean getNavigationFlag() throws AULException;

    public void setNavigationFlag(boolean isNavigating) throws AULException;

    public ITreeSubject getParentTreeSubject() throws AULException;

    public ITreeSubject getChildTreeSubject() throws AULException;
}
