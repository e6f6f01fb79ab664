/*
 * Carries one script's description as a serializable value: a version string, a context object,
 * per-locale properties and two raw byte arrays for the report definition and the dialog
 * definitions. Both constructors only assign the public fields, so callers read and write them
 * directly, and the arrays are stored by reference rather than copied.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptInfo implements Serializable, ICLObject {
   public String m_sVersion;
   public CoScriptContextInfo m_contextInfo;
   public CoLocaleData[] m_aLocaleSpecificProperties;
   public byte[] m_aReportDefinitionXml;
   public byte[] m_dialogDefinitions;
   static final long serialVersionUID = 8733540292672807915L;
   
   public CoScriptInfo() {
   }
   
   public CoScriptInfo(String sVersion, CoScriptContextInfo contextInfo, 
					    CoLocaleData[] localeProps, byte reportDef[], 
					    byte dialogDefs[]) {
      m_sVersion = sVersion;
      m_contextInfo = contextInfo;
      m_aLocaleSpecificProperties = localeProps;
      m_aReportDefinitionXml = reportDef;
      m_dialogDefinitions = dialogDefs;
   }
   
   /**
    * Returns a fixed type identifier that does not depend on any field value.
    */
   public String _getCLID () {
      return "IDL:webreportbase/CoScriptInfo:1.0";
   }
}
