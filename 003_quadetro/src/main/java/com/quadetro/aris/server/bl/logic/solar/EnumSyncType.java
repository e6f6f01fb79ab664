/*
 * Declares the sync types as EnumType constants; equals and hashCode come from EnumType, so they
 * compare by name.
 */
package com.quadetro.aris.server.bl.logic.solar;

/**
 * Typ-sicherer Enum für Sync Typen.
 */
public class EnumSyncType extends EnumType {

    public static final char SEPARATOR_CHAR = ':';

    /**
     * Private, so no values beyond the constants below can be created, not even by subclasses.
     */
    private EnumSyncType(final String name) {
        super(name);
    }

    /**
     * SyncType für Repository- oder Szenario-Download.
     */
    public static final EnumSyncType REPOSITORY_OR_SCENARIO_DOWNLOAD = new EnumSyncType("REPOSITORY_OR_SCENARIO_DOWNLOAD");
    public static final EnumSyncType PROJECT_SYNC = new EnumSyncType("PROJECT_SYNC");
    public static final EnumSyncType TEST_PROJECT_SYNC = new EnumSyncType("TEST_PROJECT_SYNC");
}
