package com.quadetro.aris.server.services.sysconfigservice.logic;

/**
 * Interface with info element tags
 */
public interface IBaseInfoTags extends ICommonTags {
	// info element tags
	String INFODATA = "InfoData";
	/**
	 * These values are element names in the XML; changing one changes the file format.
	 */
	String INFO = "Info";
    String LOCALEID = "LocaleId";
    String NAME = "Name";
    String DESC = "Desc";

}
