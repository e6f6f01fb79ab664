/*
 * Adds deletion and undeletion, read and write access checks and a completeness flag on top of the
 * identifier accessors from UmlId.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

public interface UmlElementBase extends UmlId {

    boolean isDeleted();

    void delete();

    void undelete();

    boolean hasWriteAccess();

    boolean hasReadAccess();

    boolean isCompletelyLoaded();
}
