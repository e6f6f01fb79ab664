/*
 * Item kind ids as int constants, listed in ascending order except the last. Most fall between
 * 10001 and 10020, with gaps; two are 600xx, and METHODFILTER is 145.
 */
package com.quadetro.arismethod.content.api;

/**
 * Constants for the item kind ids (ITEMKINDTABLE)
 *
 */
public interface IItemKindTblNum
{
    int ARISROOT = 10001;
    
    int FONT = 10002;

    int GROUP = 10003;

    int MODELTYPE = 10005;

    int USER = 10006;

    int USERGROUP = 10007;

    int BASECXNTYPE = 10008;

    int OBJECTTYPE = 10009;
    
    int COMOBJDEF = 10010;

    int FONTSTYLESHEET = 10011;

    int TEXTDEF = 10012;
    
    int MODELSHORTCUT = 10017;

    int OBJDEFSHORTCUT = 10018;

    int LANE = 10020;
    
    int FONTSTYLENODE = 60002;
    
    int LANGUAGE = 60010;
    
    int METHODFILTER = 145;
}
