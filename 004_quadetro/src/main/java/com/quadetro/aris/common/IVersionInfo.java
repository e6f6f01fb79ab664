package com.quadetro.aris.common;

/**
 * This interface defines some constants for the product version, schema version
 * and license keys.
 *
 */
public interface IVersionInfo
{
    /** version text of ARIS product. */
    String VERSION_TEXT = preventinlining.getText("7.1.0.373748");

    /**
     * Version string for the comment dialog
     * (is used as "major.minor", EITHER this number OR SCHEMA_VERSION is used in the comment dialog)
     */
    int USER_CFG_VERSION_TEXT = 2;
    /** major version */
    int MAJOR_VERSION = 7;
    /** minor version */
    int MINOR_VERSION = 1;
    /** ARIS product version. */
    String VERSION_LICENSE_KEY = preventinlining.getText("V71");
    /** database schema version */
    String SCHEMA_VERSION = preventinlining.getText("25");
    /** business object schema version */
    String BO_SCHEMA_VERSION = preventinlining.getText("5");

    /** Keeps the string values from being compile-time constants. */
    class preventinlining
    {
        /**
         * A String field initialized with a literal is a compile-time constant that gets copied
         * into callers' class files. Routing it through this method makes callers read it from
         * this class at runtime. The int versions above are still copied into callers.
         */
        static String getText(String s)
        {
            return s;
        }
    }
}
