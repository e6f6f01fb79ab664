/*
 * Six distinct int codes, 1 to 6, one per named delete kind; implementing classes inherit them
 * unqualified.
 */
package com.quadetro.aris.server.common;

public interface IAMLDeleteConstants {

    public final static int DELETE_GROUP = 1;

    public final static int DELETE_MODEL = 2;

    public final static int DELETE_OBJDEF = 3;

    public final static int DELETE_USER = 4;

    public final static int DELETE_USERGROUP = 5;

    public final static int DELETE_CXNDEF = 6;

}
