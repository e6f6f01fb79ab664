/*
 * Converts holders that carry a whole list of deployment units between the CORBA and core
 * webconnectivity packages. Each single-holder overload creates a new holder and passes the held
 * list to the array overload of DeploymentUnitConvertor, which converts the list unit by unit. The
 * array and two-dimensional overloads here repeat that conversion for each holder and each row.
 * Null holders become null, and null holder arrays become empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * CORBA to non-CORBA convertor helper for DeploymentUnitListHolder
 */
public class DeploymentUnitListHolderConvertor
{

  /**
   * Convert DeploymentUnitListHolder to com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder
   * Convert null to null
   * @param corbadeploymentUnitListHolder [in] DeploymentUnitListHolder
   *
   * @return converted com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder convert(DeploymentUnitListHolder corbadeploymentUnitListHolder)
  {
    // A null holder maps to null, so null slots survive when holder arrays are converted.
    if (corbadeploymentUnitListHolder == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder deploymentUnitListHolder = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder();
    // The held list goes through the array overload of DeploymentUnitConvertor, so a holder whose
    // value is null comes back with a zero-length list instead of null. For example, a CORBA
    // holder with a null value yields a core holder holding an empty list, and {u1, null} yields
    // {converted u1, null}.
    deploymentUnitListHolder.value = DeploymentUnitConvertor.convert(corbadeploymentUnitListHolder.value);
    return deploymentUnitListHolder;
  }

  public static DeploymentUnitListHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder deploymentUnitListHolder)
  {
    if (deploymentUnitListHolder == null) {
      return null;
    }
    DeploymentUnitListHolder corbadeploymentUnitListHolder = new DeploymentUnitListHolder();
    // The reverse direction applies the same array rule, so a null core list arrives as an empty
    // CORBA list. The resulting holder can then be written by DeploymentUnitListHelper.write,
    // which reads the array's length.
    corbadeploymentUnitListHolder.value = DeploymentUnitConvertor.convert(deploymentUnitListHolder.value);
    return corbadeploymentUnitListHolder;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[] convert(DeploymentUnitListHolder[] corbadeploymentUnitListHolderList)
  {
    if( corbadeploymentUnitListHolderList == null ) {
      // A null input array gives a zero-length result rather than null.
      return new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[] deploymentUnitListHolderList = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[corbadeploymentUnitListHolderList.length];
    for( int i = 0; i < corbadeploymentUnitListHolderList.length; i++ ) {
      deploymentUnitListHolderList[i] = convert(corbadeploymentUnitListHolderList[i]);
    }
    return deploymentUnitListHolderList;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[][] convert(DeploymentUnitListHolder[][] corbadeploymentUnitListHolderListList)
  {
    if( corbadeploymentUnitListHolderListList == null ) {
      return new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[0][];
    }
    // Rows are filled by the one-dimensional overload, so a null row of holders becomes an empty
    // row.
    com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[][] deploymentUnitListHolderListList = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[corbadeploymentUnitListHolderListList.length][];
    for( int i = 0; i < corbadeploymentUnitListHolderListList.length; i++ ) {
      deploymentUnitListHolderListList[i] = convert(corbadeploymentUnitListHolderListList[i]);
    }
    return deploymentUnitListHolderListList;
  }

  public static DeploymentUnitListHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[] deploymentUnitListHolderList) 
  {
    if( deploymentUnitListHolderList == null ) {
      return new DeploymentUnitListHolder[0];
    }
    DeploymentUnitListHolder[] corbadeploymentUnitListHolderList = new DeploymentUnitListHolder[deploymentUnitListHolderList.length];
    for( int i = 0; i < deploymentUnitListHolderList.length; i++ ) {
      corbadeploymentUnitListHolderList[i] = convert(deploymentUnitListHolderList[i]);
    }
    return corbadeploymentUnitListHolderList;
  }

  public static DeploymentUnitListHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[][] deploymentUnitListHolderList)
  {
    if( deploymentUnitListHolderList == null ) {
      // The same holds in reverse: null yields an array with no rows, never null.
      return new DeploymentUnitListHolder[0][];
    }
    DeploymentUnitListHolder[][] corbadeploymentUnitListHolderListList = new DeploymentUnitListHolder[deploymentUnitListHolderList.length][];
    for( int i = 0; i < deploymentUnitListHolderList.length; i++ ) {
      corbadeploymentUnitListHolderListList[i] = convert(deploymentUnitListHolderList[i]);
    }
    return corbadeploymentUnitListHolderListList;
  }
}
