/*
 * Exposes a single int constant, value, set to 2.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public interface VERSIONNR
{

  int value = (int)(2L);
}
