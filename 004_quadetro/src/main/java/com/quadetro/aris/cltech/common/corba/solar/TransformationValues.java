/*
 * Typed CORBA object reference for solar/TransformationValues. It adds no operations and
 * redeclares the project-kind constants 0, 1 and 2.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public interface TransformationValues extends com.quadetro.aris.cltech.common.corba.solar.TransformationValuesOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
  static public final int IMPLEMENTATION_PROJECT = 0;
  static public final int TEMPLATE_PROJECT = 1;
  static public final int MAINTENANCE_PROJECT = 2;
} // interface TransformationValues
