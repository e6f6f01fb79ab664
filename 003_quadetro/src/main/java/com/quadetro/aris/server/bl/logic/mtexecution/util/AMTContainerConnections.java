package com.quadetro.aris.server.bl.logic.mtexecution.util;

import com.quadetro.aris.server.methodimpl.AAPIName;

import java.util.ArrayList;

/**
 * Connection types parsed from a ';'-separated string. The two arrays are parallel: index i in one
 * belongs with index i in the other.
 */
public class AMTContainerConnections {

  /*
   * container connections, which should be expected also from "containers": each container connection info indicated the
   * corresponding temp cxn def and the direction of the cxn
   */
  private String[] m_containerConnectionsAPINames;
  private int[] m_containerConnectionsTypeNums;

  /**
   * A null argument throws NullPointerException from split. Both arrays start empty, so the
   * getters never return null.
   */
  public AMTContainerConnections(String as_FullString) {
    m_containerConnectionsAPINames = new String[] {};
    m_containerConnectionsTypeNums = new int[] {};
    init(as_FullString);
  }

  /**
   * Parse fullstring, containing the required cxns by rules (either marked manually in the rule or indirectly) This
   * shall define the expected source cxn info (either manually, or indirectly by marked components addressed by the
   * rule)
   * 
   * @param as_FullString
   *          NOT NULL !
   */
  private void init(String as_FullString) {

    // Each ';' entry is split on ',' and only its first field is used. Entries whose first field
    // resolves to no connection type are dropped, and duplicates are kept.
    String[] lrCxns = as_FullString.split(";");
    ArrayList<String> lr_TypeApiNamesArrayList = new ArrayList<String>();
    ArrayList<Integer> lr_TypeNumArrayList = new ArrayList<Integer>();
    for (int i = 0; i < lrCxns.length; i++) {
      // split string
      String[] ls_Split = lrCxns[i].split(",");
      // create array with source cxn info
      Integer lr_MTCxnType = null;
      lr_MTCxnType = AAPIName.getCT_ItemTypeNum(ls_Split[0]);
      if (lr_MTCxnType == null) {
        continue;
      }
      lr_TypeApiNamesArrayList.add(ls_Split[0]);
      lr_TypeNumArrayList.add(lr_MTCxnType);
    }

    // If nothing resolved, the empty arrays from the constructor stay in place.
    if (!lr_TypeApiNamesArrayList.isEmpty()) {
      m_containerConnectionsAPINames = new String[lr_TypeApiNamesArrayList.size()];
      m_containerConnectionsTypeNums = new int[lr_TypeApiNamesArrayList.size()];
      for (int i = 0; i < lr_TypeApiNamesArrayList.size(); i++) {
        m_containerConnectionsAPINames[i] = lr_TypeApiNamesArrayList.get(i);
        m_containerConnectionsTypeNums[i] = lr_TypeNumArrayList.get(i);
      }
    } 
  }
  
  /**
   * The internal array is returned as is, so a caller that changes it changes this object.
   */
  public int[] getContainersConnectionTypeNums() {
    return m_containerConnectionsTypeNums;
  }

  public String[] getContainersConnectionAPINames() {
    return m_containerConnectionsAPINames;
  }

}
