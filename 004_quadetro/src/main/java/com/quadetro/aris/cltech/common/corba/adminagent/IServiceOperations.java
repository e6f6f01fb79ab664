/*
 * Declares the two remote operations that an IService reference supports.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public interface IServiceOperations 
{
  void isAlive ();
  void release ();
} // interface IServiceOperations
