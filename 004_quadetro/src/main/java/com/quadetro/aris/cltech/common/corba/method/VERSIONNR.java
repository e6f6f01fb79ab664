/*
 * Integer constant set to 1, held as an interface field.
 */
package com.quadetro.aris.cltech.common.corba.method;

public interface VERSIONNR
{
  int value = 1;
}
