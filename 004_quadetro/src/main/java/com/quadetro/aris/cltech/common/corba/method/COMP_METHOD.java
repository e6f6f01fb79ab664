/*
 * Constant string naming the method component, held as an interface field.
 */
package com.quadetro.aris.cltech.common.corba.method;

public interface COMP_METHOD
{
  String value = "METHOD";
}
