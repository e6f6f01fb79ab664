/*
 * Declares the three project-kind constants 0, 1 and 2, and no operations.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public interface TransformationValuesOperations 
{
  static public final int IMPLEMENTATION_PROJECT = 0;
  static public final int TEMPLATE_PROJECT = 1;
  static public final int MAINTENANCE_PROJECT = 2;
} // interface TransformationValuesOperations
