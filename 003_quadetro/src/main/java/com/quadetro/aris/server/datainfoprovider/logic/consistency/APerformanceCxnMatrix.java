/*
 * Reports an object as inconsistent when it has an outgoing connection of type 510 or 508 while
 * its own subtype number is not 13. Two entry points run the same test: one on an IObjDef and its
 * outgoing connections, the other on an entity record and a set of connection records read through
 * AAlgorithmHelper. Both lazily build the singleton whose constructor fills the type set.
 */
package com.quadetro.aris.server.datainfoprovider.logic.consistency;

import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.datainfoprovider.logic.AAlgorithmHelper;
import com.quadetro.dl.IRecord;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashSet;
import java.util.Iterator;

public class APerformanceCxnMatrix {
  private static HashSet m_AllowedCxnListOnlyForObjectFlowStateOut;
  private static APerformanceCxnMatrix m_This = null;

  static {
    m_AllowedCxnListOnlyForObjectFlowStateOut = new HashSet();
  }

  private APerformanceCxnMatrix()
  {
    fillObjectFlowStateCxns();
  }


  private static void fillObjectFlowStateCxns() {
    m_AllowedCxnListOnlyForObjectFlowStateOut.add(new Integer(510));
    m_AllowedCxnListOnlyForObjectFlowStateOut.add(new Integer(508));
  }

  /**
   * Example: subtype 5 with an outgoing 508 returns true at that connection; subtype 13 scans
   * every connection and returns false, as does an object with no connections.
   */
  public static boolean isInconsistent(IObjDef srcObjDef) {
    if (m_This == null)
      m_This = new APerformanceCxnMatrix();

    ICxnDef[] outCxns = srcObjDef.getOutgoingCxns();
    for (int i=0; i<outCxns.length; i++) {
      Integer ninteger = AIntegerFactory.create(outCxns[i].getTypeNum());
      if (m_AllowedCxnListOnlyForObjectFlowStateOut.contains(ninteger)) {
        if (srcObjDef.getSubTypeNum() != 13)
          return true;
      }
    }

    return false;
  }

  /**
   * Each element of cxnDefSet is cast to IRecord; an empty set returns false.
   */
  public static boolean isInconsistent(IRecord srcEntRecord, HashSet cxnDefSet) {
    if (m_This == null)
      m_This = new APerformanceCxnMatrix();

    Iterator iter = cxnDefSet.iterator();
    while (iter.hasNext()) {
      IRecord cxnDef = (IRecord)iter.next();
      Integer ninteger = new Integer(AAlgorithmHelper.getTypeNum(cxnDef));
      if (m_AllowedCxnListOnlyForObjectFlowStateOut.contains(ninteger)) {
        if (AAlgorithmHelper.getSubTypeNum(srcEntRecord) != 13) {
          return true;
        }
      }
    }
    return false;
  }


}
