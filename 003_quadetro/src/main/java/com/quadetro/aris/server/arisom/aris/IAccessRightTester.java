package com.quadetro.aris.server.arisom.aris;

/**
 * Query for access rights of current context
 * 
 */
public interface IAccessRightTester {
   
   /**
    * Checks if the current object is authorized to write the the object
    * 
    * @return  whether the current context is authorized to write the object
    */
   public boolean hasWriteAccess();
   
   /**
    * Checks if the current object is authorized to read the object
    * 
    * @return whether the current context is authorized to read the object
    */
   public boolean hasReadAccess();
}
