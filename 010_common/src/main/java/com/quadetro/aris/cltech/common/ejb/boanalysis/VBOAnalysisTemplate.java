/*
 * Plain serializable data carrier for an analysis template: a name, a node identifier and three
 * arrays of item-type definitions, all public and mutable.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOAnalysisTemplate implements java.io.Serializable, ITLObject
{
   static final long serialVersionUID = -8459630018453380668L;

   public java.lang.String m_Name;
   public VNodeId m_NodeId;
   public VBOItemType[] m_NodeDef;
   public VBOItemType[] m_ColDef;
   public VBOItemType[] m_RowDef;

   public VBOAnalysisTemplate()
   {
   }

   /**
    * Stores the given references as they are, so the three arrays stay shared with the caller
    * rather than copied.
    */
   public VBOAnalysisTemplate(
      java.lang.String _m_Name,
      VNodeId _m_NodeId,
      VBOItemType[] _m_NodeDef,
      VBOItemType[] _m_ColDef,
      VBOItemType[] _m_RowDef)
   {
      m_Name = _m_Name;
      m_NodeId = _m_NodeId;
      m_NodeDef = _m_NodeDef;
      m_ColDef = _m_ColDef;
      m_RowDef = _m_RowDef;
   }

}
