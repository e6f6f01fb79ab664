package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Interface fuer ARIS-Objekte vom Typ User.
 *
 */
public interface IUser extends IUserBase
{
    /**
     *
     * Liefert das verschluesselte Passwort zurueck.
     */
    public abstract String getCryptedPassword();

    /**
     *
     * Setzt ein neues Klartext-Passwort.
     */
    public abstract void setPassword( String plainPassword ) throws AAOMException;
    
    /**
    *
    * Prueft, ob das uebergebene Passwort mit dem gespeicherten uebereinstimmt.
    */
   public abstract boolean testPassword( String password );
    
   /**
    * Uebernimmt das Passwort des im Parameter uebergebenen Users.
    */
    public abstract void transferPassword( IUser fromUser );

    /**
     * Marks a system user; changing the flag may fail with AAOMException.
     */
    public abstract boolean isSystem();
            
    public abstract void setSystem( boolean newSystem ) throws AAOMException;
    
    /**
     * LDAP origin is a short, not a boolean, so it can hold more than two values.
     */
    public abstract short getFromLDAP();
    
    public abstract void setFromLDAP( short newFromLDAP ) throws AAOMException;
    
    /**
     * Identifier of the user in LDAP, kept as a string.
     */
    public abstract String getLDAPID();

    public abstract void setLDAPID( String newLDAPId ) throws AAOMException;

    /**
     * Groups of this user; IUserGroup.getAssignedUsers gives the other direction.
     */
    public abstract IUserGroup[] getUserGroups();
}
