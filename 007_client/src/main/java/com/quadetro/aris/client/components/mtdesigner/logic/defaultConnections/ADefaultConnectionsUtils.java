package com.quadetro.aris.client.components.mtdesigner.logic.defaultConnections;

/**
 * Constants only. Rows keep the level as a plain int, so they are not validated against these
 * values.
 */
public class ADefaultConnectionsUtils
{
    // Level values of default connection rows.
    public static final int LEVELOBJECT   = 0x0000;
    public static final int LEVELSYMBOL   = 0x0001;
}
