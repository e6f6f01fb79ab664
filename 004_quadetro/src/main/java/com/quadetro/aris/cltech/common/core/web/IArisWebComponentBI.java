/*
 * Declares a component that, given a CLID string, returns another IArisComponentBI and may fail
 * with ServerException.
 */
package com.quadetro.aris.cltech.common.core.web;

public interface IArisWebComponentBI extends com.quadetro.aris.cltech.common.core.aris.IArisComponentBI
{
   public com.quadetro.aris.cltech.common.core.aris.IArisComponentBI getArisComponent (
   String sCLID
   ) 
      throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
}
