/*
 * Converts holders that carry one deployment unit between the CORBA and core webconnectivity
 * packages. Each single-holder overload creates a new holder and fills its value through
 * DeploymentUnitConvertor, so the returned holder is a different object from the input. The array
 * and two-dimensional overloads apply that conversion to every element and every row. A null
 * holder becomes null, and a null array or row becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * CORBA to non-CORBA convertor helper for DeploymentUnitHolder
 */
public class DeploymentUnitHolderConvertor
{

  /**
   * Convert DeploymentUnitHolder to com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder
   * Convert null to null
   * @param corbadeploymentUnitHolder [in] DeploymentUnitHolder
   *
   * @return converted com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder convert(DeploymentUnitHolder corbadeploymentUnitHolder)
  {
    // Returning null here keeps null entries in place when whole holder arrays are converted.
    if (corbadeploymentUnitHolder == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder deploymentUnitHolder = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder();
    // DeploymentUnitConvertor maps a null value to null, so a holder that carries no unit yields a
    // new holder whose value is also null.
    deploymentUnitHolder.value = DeploymentUnitConvertor.convert(corbadeploymentUnitHolder.value);
    return deploymentUnitHolder;
  }

  public static DeploymentUnitHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder deploymentUnitHolder)
  {
    if (deploymentUnitHolder == null) {
      return null;
    }
    DeploymentUnitHolder corbadeploymentUnitHolder = new DeploymentUnitHolder();
    // As in the forward direction, the new CORBA holder gets a converted unit, so reassigning the
    // returned holder's value does not affect the input holder.
    corbadeploymentUnitHolder.value = DeploymentUnitConvertor.convert(deploymentUnitHolder.value);
    return corbadeploymentUnitHolder;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[] convert(DeploymentUnitHolder[] corbadeploymentUnitHolderList)
  {
    if( corbadeploymentUnitHolderList == null ) {
      // A null array becomes an empty array here, unlike the null-to-null rule for single holders.
      return new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[] deploymentUnitHolderList = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[corbadeploymentUnitHolderList.length];
    for( int i = 0; i < corbadeploymentUnitHolderList.length; i++ ) {
      deploymentUnitHolderList[i] = convert(corbadeploymentUnitHolderList[i]);
    }
    return deploymentUnitHolderList;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[][] convert(DeploymentUnitHolder[][] corbadeploymentUnitHolderListList)
  {
    if( corbadeploymentUnitHolderListList == null ) {
      return new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[0][];
    }
    // The outer array has the input's length and its rows are filled by the one-dimensional
    // overload. For an input of {null}, the result is {{}}, one empty row.
    com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[][] deploymentUnitHolderListList = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[corbadeploymentUnitHolderListList.length][];
    for( int i = 0; i < corbadeploymentUnitHolderListList.length; i++ ) {
      deploymentUnitHolderListList[i] = convert(corbadeploymentUnitHolderListList[i]);
    }
    return deploymentUnitHolderListList;
  }

  public static DeploymentUnitHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[] deploymentUnitHolderList) 
  {
    if( deploymentUnitHolderList == null ) {
      return new DeploymentUnitHolder[0];
    }
    DeploymentUnitHolder[] corbadeploymentUnitHolderList = new DeploymentUnitHolder[deploymentUnitHolderList.length];
    for( int i = 0; i < deploymentUnitHolderList.length; i++ ) {
      corbadeploymentUnitHolderList[i] = convert(deploymentUnitHolderList[i]);
    }
    return corbadeploymentUnitHolderList;
  }

  public static DeploymentUnitHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[][] deploymentUnitHolderList)
  {
    if( deploymentUnitHolderList == null ) {
      // The reverse direction follows the same rule: a null two-dimensional input gives an array
      // with no rows.
      return new DeploymentUnitHolder[0][];
    }
    DeploymentUnitHolder[][] corbadeploymentUnitHolderListList = new DeploymentUnitHolder[deploymentUnitHolderList.length][];
    for( int i = 0; i < deploymentUnitHolderList.length; i++ ) {
      corbadeploymentUnitHolderListList[i] = convert(deploymentUnitHolderList[i]);
    }
    return corbadeploymentUnitHolderListList;
  }
}
