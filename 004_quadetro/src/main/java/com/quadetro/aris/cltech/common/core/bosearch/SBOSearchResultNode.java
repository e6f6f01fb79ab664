/*
 * One search result entry, bundling a VBOTreeNode, its VBOKPI array and a VBOItemData, and
 * reporting a fixed type identifier through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SBOSearchResultNode
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -2421893911114116734L;
  public VBOTreeNode m_TreeSubject;
  public VBOKPI[] m_kpidata;
  public VBOItemData m_AnalisysGroup;
  
  public SBOSearchResultNode() {}
  
  /**
   * Stores all three references exactly as given; nulls are accepted and the KPI array is shared
   * with the caller, not copied.
   */
  public SBOSearchResultNode(VBOTreeNode treesubject, VBOKPI[] kpidata, VBOItemData analisysgroup)
  {
    this.m_TreeSubject = treesubject;
    this.m_kpidata = kpidata;
    this.m_AnalisysGroup = analisysgroup;
  }
  
  public String _getCLID()
  {
    // Returns the same literal for every instance, unlike VBOTreeTarget, which reads a mutable
    // static field.
    return "IDL:bosearch/SBOSearchResultNode:1.0";
  }
}
