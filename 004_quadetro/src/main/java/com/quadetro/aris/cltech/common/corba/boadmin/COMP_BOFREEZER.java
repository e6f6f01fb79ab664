/*
 * IDL constant that holds the freezer component's name string.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public interface COMP_BOFREEZER
{
  String value = "BOFREEZER";
}
