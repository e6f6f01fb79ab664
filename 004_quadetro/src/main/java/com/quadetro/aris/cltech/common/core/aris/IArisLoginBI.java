/*
 * Extends the database-list login with password checks, per-database languages and filters,
 * single-sign-on authentication, and two login paths that each take a VArisLoginInfo and return an
 * ILoginContextBI. Every method takes a session id and may throw ServerException.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

public interface IArisLoginBI extends ILoginBI {
    /**
     * An unknown user can surface as exUserNotFound rather than a false result.
     */
    boolean testUserPassword(long sessionId, String databaseName, String userName, String password) throws ServerException, exUserNotFound;

    VLanguageInfo[] getDbLanguages(long sessionId, String databaseName) throws ServerException;

    VFilterInfo[] getFilters(long sessionId, String userName, String dbName) throws ServerException;

    VAuthResult authenticateSSO(long sessionId, VAuthData authDataIn) throws ServerException;

    ILoginContextBI login(long sessionId, VArisLoginInfo loginInfo) throws ServerException;

    ILoginContextBI loginSSO(long sessionId, VArisLoginInfo loginInfo) throws ServerException;
}
