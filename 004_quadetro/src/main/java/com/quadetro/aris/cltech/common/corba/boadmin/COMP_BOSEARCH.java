/*
 * IDL constant giving the search component's name as a string.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public interface COMP_BOSEARCH
{
  String value = "BOSEARCH";
}
