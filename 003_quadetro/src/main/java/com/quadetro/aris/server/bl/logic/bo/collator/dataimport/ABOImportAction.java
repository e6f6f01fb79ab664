/*
 * Shared base for import actions that keeps the source attribute of the imported file and a method
 * manager built from the output. After an import it deletes the input file, but only when the
 * debug level is 0 and the source is ARIS.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport;

import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodManager;

import java.io.File;

public abstract class ABOImportAction implements IBOImportAction {  

  private String m_Source = "";
  private ABOMethodManager m_MethodManager;

  public ABOImportAction(IBOOut out) {
    m_MethodManager = new ABOMethodManager(out);
  }

  public void lastOperation(String filename) {
    if (this.getMethodManager().getDebugLevel() == 0
      && this.isFromOwnExport()
    ) {
      File delFile = new File(filename);
      delFile.delete();
    }
  }
  
  public String getSource() {
    return m_Source;    
  }
  
  public void setSource(String src) {
      // Null becomes an empty string, so getSource and isFromOwnExport never see null.
      this.m_Source = (null == src ? "" : src);
  }

  public boolean isFromOwnExport() {
    return this.getSource().equals(ABOImportConst.ARIS);
  }

  public ABOMethodManager getMethodManager() {
    return m_MethodManager;
  }

}
