/*
 * Serializable source-to-target id pair with an item kind code, as returned by GetMapping and
 * passed to createVariant.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSOIDPair implements Serializable, ICLObject {
   static final long serialVersionUID = -4876410608293631761L;
   public int m_nItemKind;
   public VSOID m_sourceOID;
   public VSOID m_targetOID;

   public VSOIDPair() {
   }

   public VSOIDPair(int itemKind, VSOID sourceOID, VSOID targetOID) {
      this.m_nItemKind = itemKind;
      this.m_sourceOID = sourceOID;
      this.m_targetOID = targetOID;
   }

   /**
    * Returns the constant type identifier for this record.
    */
   public String _getCLID() {
      return "IDL:merge/VSOIDPair:1.0";
   }
}
