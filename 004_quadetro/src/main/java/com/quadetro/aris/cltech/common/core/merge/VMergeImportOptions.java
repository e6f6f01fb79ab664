/*
 * Serializable options for merging from an XML file, passed to startMergeFromXMLFile and its
 * extended form: the group id to import into, the general merge settings and the model defaults.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMergeImportOptions implements Serializable, ICLObject {
   static final long serialVersionUID = -4236444110046659684L;
   public VSOID m_importGroupID;
   public VMergeInfo m_oMergeOptions;
   public VModelDefaults m_oModelDefaults;

   public VMergeImportOptions() {
   }

   public VMergeImportOptions(VSOID importGroupID, VMergeInfo mergeOptions, VModelDefaults modelDefaults) {
      this.m_importGroupID = importGroupID;
      this.m_oMergeOptions = mergeOptions;
      this.m_oModelDefaults = modelDefaults;
   }

   /**
    * Returns the constant type identifier for this record.
    */
   public String _getCLID() {
      return "IDL:merge/VMergeImportOptions:1.0";
   }
}
