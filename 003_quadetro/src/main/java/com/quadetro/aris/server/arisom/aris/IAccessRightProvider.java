package com.quadetro.aris.server.arisom.aris;

import java.util.Map;

/**
 * Interface to query access rights for the current context. This interface should be implemented by Groups
 */
public interface IAccessRightProvider {
   
   /**
    * Query for access right of one user
    *
    * @param user  the user to query for
    * @return the access right of the specified user
    */
   public int getAccessRight(IUser user);
   
   /**
    * Query for what access rights do specific users have
    *
    * @return  A map containing the accessRights for users explicitly having access rights given
    */
   public Map getAccessRights4Users();
   
   /**
    * Checks if the parameter user is authorized to write the object
    * @param user    the user 
    * @return boolean
    */
   public boolean hasAbsoluteWriteAccess(IUser user);
   
   /**
    * Checks if a user is authorized to read the object
    * @param user    the user 
    * @return boolean
    */
   public boolean hasAbsoluteReadAccess(IUser user);
}
