package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * ILockService Operationen. Das Interface ILockService ist die Basis-Schnittstelle um einen neuen Lock Service Server
 * zu erzeugen. Ueber die Methode 'getVersion' sollte genau eine Lock Service spezifische Versionsinformation
 * zurueckgegeben werden.
 */
public interface ILockServiceOperations extends com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceOperations {

    /**
     * Holt die Server spezifischen Properties zu der Datenbank des Lock Service.
     *
     * @return {@link Property}
     */
    Property[] getDBHomeProperties();

    /**
     * Prueft ob 'password' dem Server internen Passwort entspricht.
     *
     * @throws InternalError
     */
    boolean checkDBMSPassword(String password) throws InternalError;

    /**
     * Server spezifische Versionsinformation.
     *
     * @return {@link String}
     */
    String getVersion();

    /**
     * Erzeugt eine Verbindung zum Lock Service.
     *
     * @return {@link Session}
     */
    Session createSession(Property[] settings);

    /**
     * Holt das Admin-Interface des Servers.
     *
     * @return {@link LockServiceAdmin}
     *
     * @throws InternalError
     */
    LockServiceAdmin getAdmin() throws InternalError;

    /**
     * Holt das Admin-Interface der Lock Service Datenbank.
     *
     * @return {@link DatabaseAdmin}
     *
     * @throws InternalError
     */
    DatabaseAdmin getDatabaseAdmin() throws InternalError;
}
