/*
 * An occurrence of text in a model with readable and writable alignment as a short, position as
 * APosition, a post-it flag and an int of flags, plus copying of data members from another text
 * occurrence.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.ul.AULException;

public interface ITextOcc extends IOcc {
	public void copyDataMembers(ITextOcc src) throws AULException;
	
	public short getAlignment() throws AULException;
	public APosition getPosition() throws AULException;
	
	/**
	 * isPostIt is overloaded: the boolean-parameter form sets the flag and the no-argument form
	 * reads it.
	 */
	public void isPostIt(boolean isPostIt) throws AULException;
	public boolean isPostIt() throws AULException;
	
	public void setAlignment(short alignment) throws AULException;
	public void setPosition(APosition position) throws AULException;
	
	public int getFlags() throws AULException;
	public void setFlags(int flags) throws AULException;
}
