/*
 * IDL constant that holds one component name as a plain string.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public interface COMP_BOADMIN
{
  String value = "BOADMIN";
}
