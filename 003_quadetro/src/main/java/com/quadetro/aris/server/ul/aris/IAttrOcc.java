/*
 * Placement of one attribute on an occurrence. It holds layout values: alignment, rotation, port,
 * order number, flags, x and y offsets, and size. It also holds a font style sheet and a type
 * GUID, each with a getter and a setter. It can navigate to its occurrence and to the attribute
 * definition in a chosen language. copyDataMembers takes another IAttrOcc as its source.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;

public interface IAttrOcc extends IArisObject {
	public void 	copyDataMembers(IAttrOcc attrOcc) 			throws AULException;
	public short 	getAlignment()								throws AULException;
	public short 	getRotation()								throws AULException;
	/**
	 * Looks up the definition for the given language. It can fail with AULObjectNotInNetException.
	 */
	public IAttrDef getAttrDef(ILanguage language) 			throws AULObjectNotInNetException, AULException;
	public int 		getAttrTypeNum() 							throws AULException;
	public int 		getFlags() 									throws AULException;
	/**
	 * There are three ways to read the style: the object itself, a fallback variant that can throw
	 * AULObjectNotInNetException, and only its OID.
	 */
	public IFontStyleSheet 
			 		getFontStyleSheet() 						throws AULException;
	public IFontStyleSheet 
			 		getFontStyleSheetWithFallback() 			throws AULObjectNotInNetException, AULException;
	public IOID 	getFontStyleSheetID() 						throws AULException;
	/**
	 * Navigation back to the owning occurrence, with the same not-in-net failure.
	 */
	public IOcc 	getOcc() 									throws AULObjectNotInNetException, AULException;
	public short 	getOrderNum() 								throws AULException;
	public short 	getPort() 									throws AULException;
	public void 	setAlignment(short alignment) 				throws AULException;
	public void 	setRotation(short rotation) 				throws AULException;
	public void 	setFlags(int flags) 						throws AULException;
	public void 	setFontStyleSheet(IFontStyleSheet fontStyleSheet) 
															throws AULException;
	public void 	setOrderNum(short order) 					throws AULException;
	public void 	setPort(short port) 						throws AULException;
    /**
     * The offsets are int, while alignment, rotation, port and order number are short.
     */
    public int      getXOffset()                                throws AULException;
    public void     setXOffset( int xOffset )                   throws AULException;
    public int      getYOffset()                                throws AULException;
    public void     setYOffset( int yOffset )                   throws AULException;
    /**
     * Size is expressed as an APosition value.
     */
    public APosition getSize()                                  throws AULException;
    public void     setSize (APosition size)                    throws AULException;
	public IGUID getTypeGUID() throws AULException;
	public void	setTypeGUID(IGUID typeGUID) throws AULException;
}
