package com.quadetro.aris.server.services.sysconfigservice.logic;

/**
 * Interface with tags for Language file
 * 
 */
public interface ILanguageTags extends ICommonTags {

	//	 Language tags
	String SCS_LANGUAGES = "SCSLanguages";
    String LANGUAGE = "Language";
    /**
     * Same text as IBaseInfoTags.LOCALEID, though the two interfaces are unrelated.
     */
    String LOCALEID = "LocaleId";
}
