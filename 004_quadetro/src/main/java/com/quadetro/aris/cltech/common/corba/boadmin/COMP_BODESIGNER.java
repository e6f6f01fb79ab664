/*
 * IDL constant giving the designer component's name as a string.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public interface COMP_BODESIGNER
{
  String value = "BODESIGNER";
}
