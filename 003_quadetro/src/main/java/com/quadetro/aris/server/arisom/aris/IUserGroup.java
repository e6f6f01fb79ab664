package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * A group of users; it shares prefix and filter handling with IUser through IUserBase.
 */
public interface IUserGroup extends IUserBase
{
    /** Liefert alle User-Objekte die dieser Gruppe zugeordnet sind */
    public abstract IUser[] getAssignedUsers();
    
    /** Ordnet der Gruppe einen neuen Nutzer zu */
    public abstract void addUser( IUser user ) throws AAOMException;
    
    /** Entfernt die Zuordnung des Nutzers zur Gruppe */
    public abstract void removeUser( IUser user ) throws AAOMException;
}
