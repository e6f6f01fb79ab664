/*
 * Defines a fixed set of three edge directions, each labelled with a string. Because the
 * constructor is private, only these three instances exist, so they can be compared by identity.
 */
package com.quadetro.aris.common.xmlsoap.aris.common;

/**
 * Typsichere Richtungsangabe für Kanten.
 */
public final class EdgeDirection 
{
	public static final EdgeDirection INCOMING = new EdgeDirection("incoming");
    public static final EdgeDirection OUTGOING = new EdgeDirection("outgoing");
    public static final EdgeDirection BOTH     = new EdgeDirection("both");
    
    private final String direction;
    
    private EdgeDirection(String aString)
    {
    	direction = aString;
    }    // EdgeDirection
    
    public final String toString()
    {
    	return direction;
    }    // toString()
}
