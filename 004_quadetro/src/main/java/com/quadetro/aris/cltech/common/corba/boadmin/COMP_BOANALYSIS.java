/*
 * IDL constant giving the analysis component's name as a string.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public interface COMP_BOANALYSIS
{
  String value = "BOANALYSIS";
}
