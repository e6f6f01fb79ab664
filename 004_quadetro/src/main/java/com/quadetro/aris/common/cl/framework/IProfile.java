package com.quadetro.aris.common.cl.framework;

import java.io.Serializable;

/**
 * Serializable endpoint description with a name, a plain port and an SSL port. The constants hold
 * three predefined name strings, and registerValueTypes takes package names.
 */
public interface IProfile extends Serializable
{
    public static final String PUBLIC = "Public";
    public static final String PRIVATE = "Private";
    public static final String AGENT = "Agent";

    public String getName();

    public int getPort();

    public int getSSLPort();

    public void registerValueTypes(String[] packageNames);
}
