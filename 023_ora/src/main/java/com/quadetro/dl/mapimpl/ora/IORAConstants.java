package com.quadetro.dl.mapimpl.ora;

/**
 * public constants.
 */
public interface IORAConstants {

    /** for one schema we parse only files with a specified version fragment. */
    static final String VERSION_FRAGMENT = "70";

    /** what is the name of the ARIS server admin db alias? */
    static final String ORA_ARISADMIN_NAME = "aris70";

    /** Name of the ARIS server admin schema */
    static final String ORA_ARISADMIN_SCHEMA = "aris70adm";

    /** Schema prefix */
    static final String ORA_SCHEMA_PREFIX = "A70_";

    /** Fixed catalog version number */
    static final int CATALOG_VERSION = 2;

}
