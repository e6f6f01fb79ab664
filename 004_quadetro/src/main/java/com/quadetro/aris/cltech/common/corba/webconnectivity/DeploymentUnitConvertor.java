/*
 * Maps a deployment unit between its CORBA struct form and the core webconnectivity form,
 * converting the identifier through VSOIDConvertor and copying the name as it is. The
 * single-object overloads copy the fields. The array overloads allocate a result of equal length
 * and convert each element, and the two-dimensional overloads convert each row with the
 * one-dimensional overload. Null objects give null, while null arrays give empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

/**
 * CORBA to non-CORBA convertor helper for DeploymentUnit
 */
public class DeploymentUnitConvertor
{

  /**
   * Convert DeploymentUnit to com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit
   * Convert null to null
   * @param corbadeploymentUnit [in] DeploymentUnit
   *
   * @return converted com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit convert(DeploymentUnit corbadeploymentUnit)
  {
    // Null in gives null out, which leaves a null slot in any array being converted.
    if (corbadeploymentUnit == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit deploymentUnit = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit();
    // The identifier is converted by VSOIDConvertor rather than copied, while the name string is
    // assigned by reference with no conversion.
    deploymentUnit.oid = VSOIDConvertor.convert(corbadeploymentUnit.oid);
    deploymentUnit.deploymentUnitName = corbadeploymentUnit.deploymentUnitName;
    return deploymentUnit;
  }

  public static DeploymentUnit convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit deploymentUnit)
  {
    if (deploymentUnit == null) {
      return null;
    }
    DeploymentUnit corbadeploymentUnit = new DeploymentUnit();
    // This uses the same field order as the forward method. A field added to the struct must be
    // copied here and in the forward method, or it is left at its default value after conversion.
    corbadeploymentUnit.oid = VSOIDConvertor.convert(deploymentUnit.oid);
    corbadeploymentUnit.deploymentUnitName = deploymentUnit.deploymentUnitName;
    return corbadeploymentUnit;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[] convert(DeploymentUnit[] corbadeploymentUnitList)
  {
    if( corbadeploymentUnitList == null ) {
      // A null array yields a zero-length array, never null. For example, null becomes an array of
      // length 0, while {null, u} becomes {null, converted u}.
      return new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[0];
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[] deploymentUnitList = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[corbadeploymentUnitList.length];
    for( int i = 0; i < corbadeploymentUnitList.length; i++ ) {
      deploymentUnitList[i] = convert(corbadeploymentUnitList[i]);
    }
    return deploymentUnitList;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[][] convert(DeploymentUnit[][] corbadeploymentUnitListList)
  {
    if( corbadeploymentUnitListList == null ) {
      return new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[0][];
    }
    // Only the outer dimension is allocated; each row comes from the one-dimensional overload, so
    // a null row becomes an empty row.
    com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[][] deploymentUnitListList = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[corbadeploymentUnitListList.length][];
    for( int i = 0; i < corbadeploymentUnitListList.length; i++ ) {
      deploymentUnitListList[i] = convert(corbadeploymentUnitListList[i]);
    }
    return deploymentUnitListList;
  }

  public static DeploymentUnit[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[] deploymentUnitList) 
  {
    if( deploymentUnitList == null ) {
      return new DeploymentUnit[0];
    }
    DeploymentUnit[] corbadeploymentUnitList = new DeploymentUnit[deploymentUnitList.length];
    for( int i = 0; i < deploymentUnitList.length; i++ ) {
      corbadeploymentUnitList[i] = convert(deploymentUnitList[i]);
    }
    return corbadeploymentUnitList;
  }

  public static DeploymentUnit[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit[][] deploymentUnitList)
  {
    if( deploymentUnitList == null ) {
      return new DeploymentUnit[0][];
    }
    DeploymentUnit[][] corbadeploymentUnitListList = new DeploymentUnit[deploymentUnitList.length][];
    for( int i = 0; i < deploymentUnitList.length; i++ ) {
      corbadeploymentUnitListList[i] = convert(deploymentUnitList[i]);
    }
    return corbadeploymentUnitListList;
  }
}
