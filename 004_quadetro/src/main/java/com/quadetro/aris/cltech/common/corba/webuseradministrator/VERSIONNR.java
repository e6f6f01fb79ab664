/*
 * Declares a single int constant, value, fixed at 1.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public interface VERSIONNR
{

  int value = 1;
}
