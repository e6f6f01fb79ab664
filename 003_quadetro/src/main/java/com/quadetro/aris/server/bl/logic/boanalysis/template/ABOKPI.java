/*
 * Links a KPI item in the template to a definition in the supplied array by matching its "Kpi.Id"
 * against each definition's FID. It takes the node id and name from the first match, and the
 * subject type comes from the owner's lookup of "Sbj.Ref". Construction throws
 * AKPINotFoundException when no definition matches, so every instance that is built has a non-null
 * node id.
 */
package com.quadetro.aris.server.bl.logic.boanalysis.template;

import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.bo.IKPIDef;

import org.w3c.dom.Node;

class ABOKPI extends ABOItemType {

  private String m_ID;
  private String m_Name;
  private int m_iSbjType;
  private VNodeId m_NodeId;

  public ABOKPI(ABOAnalysisTemplate owner, Node node, int iKind, IKPIDef[] kpis)
      throws AKPINotFoundException {
    super(owner, node, iKind);
    m_ID = getNodeAttr(node, "Kpi.Id");
    m_iSbjType = owner.getTypeID(getNodeAttr(node, "Sbj.Ref"));

    // Any exception during the search is printed and swallowed, including a NullPointerException
    // from a null array or a null FID. The null check below then turns that case into the
    // not-found error.
    try {
      for (int i = 0; i < kpis.length; i++) {
        IKPIDef kpi = kpis[i];
        if (kpi.getFID().equals(getID())) {
          m_NodeId = new VNodeIdImpl(kpi.getOID());
          m_Name = kpi.getName();
          break;
        }
      }
    }
    catch (Exception e) {
      ADebug.printStackTrace(e);
    }

    if (m_NodeId == null) {
      throw new AKPINotFoundException("Analysis: KPI definition " + getID()
          + " not found");
    }
  }

  public VNodeId getNodeId() {
    return m_NodeId;
  }

  public String getID() {
    return m_ID;
  }

  public int getSbjType() {
    return m_iSbjType;
  }

  @Override
  public VBOItemType toVForm() {
    VBOKPI vKpi = new VBOKPI();
    initVForm(vKpi);

    vKpi.m_Name = m_Name;
    vKpi.m_NodeId = getNodeId();

    return vKpi;
  }

  class AKPINotFoundException extends AException {

    public AKPINotFoundException(String message) {
      super(message);
    }

    public AKPINotFoundException(String message, Exception cause) {
      super(message, cause);
    }

  }

}
