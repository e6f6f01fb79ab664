package com.quadetro.dl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * An identifier of a type of a lock token. Each type id may only be created once.
 * 
 */
public final class ALockTokenType {

    /**
     * These sets must be declared before MERGE and BACKUP_IN_PROGRESS. Static initializers run in
     * textual order, and creating a constant needs the maps to exist.
     */
    private static final Map<String, ALockTokenType> allLockTokenTypes =
            new HashMap<String, ALockTokenType>();

    private static final Set<ALockTokenType> allCoreLockTokenTypes = new HashSet<ALockTokenType>();

    private final String id;

    /**
     * Core lock token type "MERGE"
     */
    public static final ALockTokenType MERGE = createLockTokenType( "MERGE", true );

    /**
     * Core lock token type "BACKUP-IN-PROGRESS"
     */
    public static final ALockTokenType BACKUP_IN_PROGRESS =
            createLockTokenType( "BACKUP-IN-PROGRESS", true );

    private ALockTokenType( String id ) {
        this.id = id;
    }

    /**
     * Returns {@code true} if this type is a core lock token type.
     *
     * @return if this type is a core lock token type
     */
    public boolean isCoreLockTokenType() {
        // Membership is by identity because equals is not overridden. Only MERGE and
        // BACKUP_IN_PROGRESS are core types.
        return allCoreLockTokenTypes.contains( this );
    }

    /**
     * Creates a type
     * 
     * @param typeId
     *            id of type to create
     * @return the new lock token type
     */
    public static ALockTokenType createLockTokenType( String typeId ) {
        return createLockTokenType( typeId, false );
    }

    private static ALockTokenType createLockTokenType( String typeId, boolean isCoreType ) {
        // Each id can be created once per class loader, core ids included. A second
        // createLockTokenType("MERGE") throws, so custom types belong in static fields.
        if ( allLockTokenTypes.containsKey( typeId ) ) {
            throw new IllegalArgumentException( "The datatype " + typeId + " already exists" );
        }
        final ALockTokenType result = new ALockTokenType( typeId );
        allLockTokenTypes.put( typeId, result );
        if ( isCoreType ) {
            allCoreLockTokenTypes.add( result );
        }
        return result;
    }

    @Override
    public String toString() {
        return id;
    }

}
