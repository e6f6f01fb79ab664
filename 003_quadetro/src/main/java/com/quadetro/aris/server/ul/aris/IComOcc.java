/*
 * Occurrence of a com item with position and size given as APosition values. copyDataMembers takes
 * another IComOcc as its source.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.ul.AULException;

public interface IComOcc extends IOcc {
	public void 		copyDataMembers(IComOcc comOcc) throws AULException;
	public APosition	getPosition() throws AULException;
    public APosition	getSize() throws AULException;
	public void 		setPosition(APosition position) throws AULException;
    public void         setSize(APosition size) throws AULException;
}
