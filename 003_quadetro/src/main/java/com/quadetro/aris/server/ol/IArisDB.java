package com.quadetro.aris.server.ol;

/**
 * One ARIS database as seen by the object layer. The variable accessors read and write entries of
 * its AT_ENVVARS attribute, and callers may rely on getName() and getVariable() never returning
 * null.
 */
public interface IArisDB {

    int getDBID();

    /**
     * Returns exactly the same name as it would be delivered by IToolXDBServerKey.GetDBNameByServerNdx(serverNr,dbNr).
     * 
     * @return cannot be null
     */
    String getName() throws OLException;

    /**
     * returns the value of a database-specific environment setting (attribute AT_ENVVARS)
     * 
     * @param name
     *            name of the variable.
     * @return value of the variable (never returns null).
     */
    String getVariable( String name ) throws OLException;

    /**
     * sets the value of a database-specific environment setting (attribute AT_ENVVARS). If the database does not have this
     * attribute, then simply do nothing.
     * 
     * @param name
     *            name of the variable.
     * @param value
     *            value of the variable - if it is null, then the variable is deleted
     */
    void setVariable( String name, String value ) throws OLException;
}
