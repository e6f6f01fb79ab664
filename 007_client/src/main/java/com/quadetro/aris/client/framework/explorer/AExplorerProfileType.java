/*
 * A fixed set of named constants in the type-safe enumeration style. The private constructor keeps
 * other code from creating instances through it, so constants are compared by identity, and
 * toString returns the stored name. Each constant's name string equals its field name.
 */
package com.quadetro.aris.client.framework.explorer;

public class AExplorerProfileType
{
    /**
     * There is no equals or hashCode override, so Object's identity rules apply and == gives the
     * same result as equals.
     */
    public static final AExplorerProfileType EXPLORER_ONEDB = new AExplorerProfileType(
            "EXPLORER_ONEDB");

    public static final AExplorerProfileType EXPLORER_MULTISRV = new AExplorerProfileType(
            "EXPLORER_MULTISRV");

    public static final AExplorerProfileType DESIGNER_ONEDB = new AExplorerProfileType(
            "DESIGNER_ONEDB");

    public static final AExplorerProfileType DESIGNER_MULTISRV = new AExplorerProfileType(
            "DESIGNER_MULTISRV");
    
    public static final AExplorerProfileType MATRIX_ONEDB = new AExplorerProfileType(
            "MATRIX_ONEDB");

    public static final AExplorerProfileType MATRIX_MULTISRV = new AExplorerProfileType(
            "MATRIX_MULTISRV");
    
    public static final AExplorerProfileType ADMIN = new AExplorerProfileType(
            "ADMIN");

    public static final AExplorerProfileType FORMEDITOR = new AExplorerProfileType(
            "FORMEDITOR");

    public static final AExplorerProfileType SCRIPTEDITOR = new AExplorerProfileType(
            "SCRIPTEDITOR");

    public static final AExplorerProfileType BROWSER = new AExplorerProfileType("BROWSER");

    public static final AExplorerProfileType BUSINESS_SERVICE_VIEW = new AExplorerProfileType(
            "BUSINESS_SERVICE_VIEW");

    public static final AExplorerProfileType SOFTWARE_SERVICE_VIEW = new AExplorerProfileType(
            "SOFTWARE_SERVICE_VIEW");

    public static final AExplorerProfileType TRANSFORMATION = new AExplorerProfileType(
            "TRANSFORMATION");

    public static final AExplorerProfileType BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER = new AExplorerProfileType(
            "BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER");

    public static final AExplorerProfileType BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER = new AExplorerProfileType(
            "BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER");
    
    public static final AExplorerProfileType BO_EVALUATION = new AExplorerProfileType(
            "BO_EVALUATION");

    public static final AExplorerProfileType BO_ANALYSIS = new AExplorerProfileType(
            "BO_ANALYSIS");
    
    public static final AExplorerProfileType BO_ENTER_DATA = new AExplorerProfileType(
            "BO_ENTER_DATA");
    
    public static final AExplorerProfileType BO_ADMIN = new AExplorerProfileType(
            "BO_ADMIN");
    
    public static final AExplorerProfileType BO_DATAMANAGEMENT  = new AExplorerProfileType(
            "BO_DATAMANAGEMENT");
    
    public static final AExplorerProfileType ESR_SERVICES  = new AExplorerProfileType(
            "ESR_SERVICES");
    
    public static final AExplorerProfileType AGE_RESOURCEVIEW  = new AExplorerProfileType(
            "AGE_RESOURCEVIEW");
    
    /**
     * This is the last of 23 constants; the class offers no list of all of them, so code that
     * needs every one must name each field.
     */
    public static final AExplorerProfileType TEST_COMPOSITION_ENV  = new AExplorerProfileType(
            "TEST_COMPOSITION_ENV");
    

    /**
     * Text returned by toString, set once in the constructor.
     */
    private final String m_profileName;

    /**
     * Being private, the constructor can be used only by the static fields above, and there is no
     * lookup from a string back to a constant.
     */
    private AExplorerProfileType(String profileName)
    {
        m_profileName = profileName;
    }

    /**
     * Returns the constant's field name; for example, ADMIN.toString() gives ADMIN.
     */
    public String toString()
    {
        return m_profileName;
    }
}
