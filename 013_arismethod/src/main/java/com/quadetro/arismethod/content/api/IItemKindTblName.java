/*
 * Item kind names, each string equal to its constant's name; unlike the other name interfaces, no
 * numeric counterpart is given here.
 */
package com.quadetro.arismethod.content.api;

public interface IItemKindTblName {

	String METHODFILTER = "METHODFILTER";
	String ARISROOT = "ARISROOT";
	String FONT = "FONT";
	String GROUP = "GROUP";
	String MODELTYPE = "MODELTYPE";
	String USER = "USER";
	String USERGROUP = "USERGROUP";
	String BASECXNTYPE = "BASECXNTYPE";
	String OBJECTTYPE = "OBJECTTYPE";
	String COMOBJDEF = "COMOBJDEF";
	String FONTSTYLESHEET = "FONTSTYLESHEET";
	String TEXTDEF = "TEXTDEF";
	String MODELSHORTCUT = "MODELSHORTCUT";
	String OBJDEFSHORTCUT = "OBJDEFSHORTCUT";
	String LANE = "LANE";
	String FONTSTYLENODE = "FONTSTYLENODE";
	String LANGUAGE = "LANGUAGE";

}
