package com.quadetro.aris.server.ul.logic;

import com.quadetro.aris.server.ul.IUserDb;

/**
 * Implementiert die IUserDb-Schnittstelle und repräsentiert einen
 * Datenbank-Eintrag von mehreren welche ein einzelner User i.d.R. hat
 */
final class AUserDb implements IUserDb
{
    /**
     * Der Name der Datenbank.
     */
    private String m_sDatabaseName = "";

    /**
     * Konstruktor, um ein Objekt der Klasse AUserDb zu erzeugen
     * @param p_sDatabaseName Der Name der Datenbank
     */
    public AUserDb (String p_sDatabaseName)
    {
        // The name is stored as given; getName returns exactly this value, including null.
        m_sDatabaseName = p_sDatabaseName;
    }

    /**
     * Name der Datenbank
     * @return Name der Datenbank
     */
    public String getName()
    {
        return m_sDatabaseName;
    }
}//class AUserDb
