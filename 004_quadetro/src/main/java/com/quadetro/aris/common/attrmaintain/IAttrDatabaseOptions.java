package com.quadetro.aris.common.attrmaintain;

/**
 * Content options extended with flags for users, user groups and font style sheets.
 */
public interface IAttrDatabaseOptions extends IContentOptions
{

    /**
     * @return true if users should be considered during action
     */
    boolean isUsers();

    /**
     * @return true if user groups should be considered during action
     */
    boolean isUserGroups();

    /**
     * @return true if font style sheets should be considered during action
     */
    boolean isFontStyleSheets();

}
