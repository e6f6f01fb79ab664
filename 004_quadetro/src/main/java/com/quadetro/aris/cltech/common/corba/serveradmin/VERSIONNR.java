/*
 * Declares one int constant, value, fixed at 3.
 */
package com.quadetro.aris.cltech.common.corba.serveradmin;

public interface VERSIONNR
{

  // Versionsnummer
  int value = 3;
}
