package com.quadetro.aris.server.bl.logic.merge;

/**
 * Compile-time constants are copied into the classes that use them, so changing a value means
 * recompiling those classes.
 */
public interface IMergeErrors
{
    public static final int UNHANDLED_ERROR = 40700;

    /**
     * login lost...
     * "session lost"
     */    
    public static final int ERROR_SESSION_LOST = 40832;
    
    /**
     * error in UMLObjDefReader: group is not ot type UML
     * "group is not of type UML"
     */
    public static final int ERROR_UML_SOURCE_OBJDEF_READER = 40833; 
    
    public static final int ERROR_LOST_DATABASE_CONNECTION = 40850;
    public static final int ERROR_UL_LOGIN = 40851;
    public static final int ERROR_UNKNOWN = 40852;
    public static final int ERROR_UL_NOT_IN_NET = 40853;
    public static final int ERROR_RELEASE_TRANSACTION = 40854;
    public static final int ERROR_UL_UNKNOWN = 40855;
}
