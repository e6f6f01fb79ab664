/*
 * Interface holding the int constant 3, obtained by casting the long literal 3L to int.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public interface VERSIONNR 
{
  public static final int value = (int)(3L);
}
