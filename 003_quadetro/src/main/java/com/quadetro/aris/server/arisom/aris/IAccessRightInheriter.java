package com.quadetro.aris.server.arisom.aris;

/**
 * Interface to execute the inherit of specific access right for child groups.
 * 
 */
public interface IAccessRightInheriter {
   
   /**
    * Executes the inheritance of access rights for all child groups. All explicitly set rights for child groups will
    * be lost.
    * @param ownerGroup  the group whose child groups inherit its access rights
    */
   public void inheritAccessRights(IGroup ownerGroup);
}
