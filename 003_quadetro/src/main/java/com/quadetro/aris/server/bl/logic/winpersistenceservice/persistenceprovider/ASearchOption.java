/*
 * Two fixed search options, compared by identity, since the private constructor allows no other
 * instances.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider;

public final class ASearchOption {

    public static final ASearchOption IGNORE_CASE = new ASearchOption();
    public static final ASearchOption EXACTMATCH = new ASearchOption();

    private ASearchOption() {
    }
}
