/*
 * IDL constant that holds the cube component's name string.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public interface COMP_BOCUBE
{
  String value = "BOCUBE";
}
