/*
 * Links an attribute type number to the number returned by getIconTypeNumNotMaintained.
 */
package com.quadetro.aris.server.config;

public interface IIconAttrAssignment {
  int getAttrTypeNum();
  
  int getIconTypeNumNotMaintained();
}
