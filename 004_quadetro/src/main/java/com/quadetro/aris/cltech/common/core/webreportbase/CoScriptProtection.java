/*
 * Groups a script's protection settings into one serializable value: a key string, an integer kind
 * and a password string, all public. The constructors accept any int for the kind and any strings,
 * including null, and _getCLID returns a constant type identifier.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptProtection implements Serializable, ICLObject {
   public String m_sCDKey;
   public int m_nProtectionKind;
   public String m_sChkPassword;
   static final long serialVersionUID = 3731850367754968781L;
   
   public CoScriptProtection() {
   }
   
   public CoScriptProtection(String sCDKey, int nProtectionKind, 
						   String sChkPassword) {
      m_sCDKey = sCDKey;
      m_nProtectionKind = nProtectionKind;
      m_sChkPassword = sChkPassword;
   }
   
   public String _getCLID () {
      return "IDL:webreportbase/CoScriptProtection:1.0";
   }
}
