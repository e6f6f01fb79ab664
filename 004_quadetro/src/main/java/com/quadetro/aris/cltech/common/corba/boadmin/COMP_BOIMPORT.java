/*
 * IDL constant giving the import component's name as a string.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public interface COMP_BOIMPORT
{
  String value = "BOIMPORT";
}
