package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

/**
 *	Marker interface, for visitor pattern used for parsing 
 */

public abstract interface IXMLObjectListener {}
