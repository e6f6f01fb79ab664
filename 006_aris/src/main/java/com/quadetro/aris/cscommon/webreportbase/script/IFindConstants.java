package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * Content type codes skip 4: values run 1 to 3, then 5 to 8. A new type must not reuse an existing
 * code or assume the range has no gaps.
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias="FindConstants")
public interface IFindConstants {
    
    /** Content type Model.
     * @see Converter#Find */
    int SEARCH_MODEL = 1;
    
    /** Content type ObjDef.
     * @see Converter#Find */
    int SEARCH_OBJDEF = 2;

    /**
     * Content type CxnDef.
     *
     * @see Converter#Find
     */
    int SEARCH_CXNDEF = 3;

    /** Content type Group.
     * @see Converter#Find */
    int SEARCH_GROUP = 5;
    
    /** Content type Shortcut.
     * @see Converter#Find */
    int SEARCH_SHORTCUT = 6;
    
    /** Content type User.
     * @see Converter#Find */
    int SEARCH_USER = 7;

    /** Content type UserGroup.
     * @see Converter#Find */
    int SEARCH_USERGROUP = 8;
}
