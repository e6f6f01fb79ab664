/*
 * Data carrier for one search result: a tree node for the subject, its KPI entries and an item for
 * the analysis group. The fields are public and unchecked, and the helper streams them in
 * declaration order.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.boexplorer.VBOItemData;
import com.quadetro.aris.cltech.common.corba.boexplorer.VBOKPI;
import com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNode;

import org.omg.CORBA.portable.IDLEntity;

public final class SBOSearchResultNode implements IDLEntity
{
  private static final String _ob_id =  "IDL:bosearch/SBOSearchResultNode:1.0";

  public VBOTreeNode m_TreeSubject;
  public VBOKPI[] m_kpidata;
  public VBOItemData m_AnalisysGroup;

  public SBOSearchResultNode() { }

  public SBOSearchResultNode(VBOTreeNode part0, VBOKPI[ ] part1, VBOItemData part2)
  {
    m_TreeSubject = part0;
    m_kpidata = part1;
    m_AnalisysGroup = part2;
  }
}
