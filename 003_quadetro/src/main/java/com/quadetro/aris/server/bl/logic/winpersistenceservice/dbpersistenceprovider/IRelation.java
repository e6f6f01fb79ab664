/*
 * Declares a package-private query step whose execute method returns records grouped in sets under
 * integer keys.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.Map;
import java.util.Set;

interface IRelation {
    Map<Integer, Set<IRecord>> execute() throws DLException;
}
