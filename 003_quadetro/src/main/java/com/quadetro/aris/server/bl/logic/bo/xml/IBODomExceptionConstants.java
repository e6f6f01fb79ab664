package com.quadetro.aris.server.bl.logic.bo.xml;

import com.quadetro.aris.server.bl.logic.bo.IBOExceptionConstant;

/**
 * Interface for ABODomException constants.<br>
 * All constants must be unique in order
 * that every exception can be exactly identified.
 */ 
public interface IBODomExceptionConstants extends IBOExceptionConstant
{
	/**
	 * DOM codes are DOM_BASE plus 1 to 5; a new one takes DOM_BASE + 6 to keep codes distinct.
	 */
	public final static int DOM_BASE	= 0x07D0;
	public final static int ENCODING 	= DOM_BASE + 1;
	public final static int UTF_8_ENCODING = DOM_BASE + 2;
	public final static int SAX = DOM_BASE + 3;
	public final static int PARSER_CONFIGURATION = DOM_BASE + 4;
	public final static int IO = DOM_BASE + 5;
	
}
