/*
 * Use case id constants for the ARIS object model layer, each defined as an offset from UC_BASE so
 * that they take the consecutive values 45001 to 45008.
 */
package com.quadetro.aris.server.umlaris.arisom;

/**
 * Use case ids for the aris OM.
 * 
 */
public interface IUseCaseIDs {
    public static final int UC_BASE = 45000;
    public static final int UCID_ALL_LANGUAGES = (UC_BASE + 1);
    public static final int UCID_GET_FONTSTYLES = (UC_BASE + 2);
    public static final int UCID_GET_ROOTGROUP = (UC_BASE + 3);
    public static final int UCID_LOAD_UML_PACKAGE_ROOTS = (UC_BASE + 4);
    public static final int UCID_LOAD_UML_DIAGRAM_ROOTS = (UC_BASE + 5);
    public static final int UCID_SEARCHSTEREOTYPES = (UC_BASE + 6);
    public static final int UCID_LOAD_UML_DIAGRAM_ROOTS2 = (UC_BASE + 7);
    public static final int UCID_GET_OBJDEF_BY_GUID = (UC_BASE + 8);
}
