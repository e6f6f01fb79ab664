/*
 * Forwards every IBRDesignerComponentBI call unchanged to the object from the base class's
 * _getDelegate, through the private _delegate accessor. Both vocabulary export calls return an
 * IBRDesignerVocabularyExportResultProgressBI. That is the progress interface wrapped by the other
 * delegate in this package. The three _get methods return fixed interface, provider and JNDI
 * names.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;

/**
 * Component adapter delegate.
 */
public class IBRDesignerComponentDelegate extends com.quadetro.aris.common.cl.framework.core.ADelegate implements IBRDesignerComponentBI {
  public IBRDesignerComponentDelegate(
    java.lang.String key, IBRDesignerComponentBI delegate, boolean platform) {
    super(key, delegate, platform);
  }
  
  public IBRDesignerVocabularyExportResultProgressBI startVocabularyExport(VLoginInfo login, VSOID [] vocIds, VBRDesignerVocabularyExportOptions options) throws ServerException {
    return _delegate().startVocabularyExport(login, vocIds, options);
  }
  
  /**
   * Same as startVocabularyExport but adds an XSL file name, which goes to the target without
   * checks; a null or empty name is left for the target to handle.
   */
  public IBRDesignerVocabularyExportResultProgressBI startVocabularyExport2(VLoginInfo login, VSOID [] vocIds, VBRDesignerVocabularyExportOptions options, String customVocabularyXSLFileName) throws ServerException {
    return _delegate().startVocabularyExport2(login, vocIds, options, customVocabularyXSLFileName);
  }
  
  public int getVersionNr() {
    return _delegate().getVersionNr();
  }
  
  public String _getInterface() {
    return "com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI";
  }
  
  public String _getProvider() {
    return "com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentProvider";
  }
  
  public String _getJndiName() {
    return "quadetro.com/aris/businessrulesdesigner.IBRDesignerComponentBean";
  }
  
  private IBRDesignerComponentBI _delegate() {
    return (IBRDesignerComponentBI) _getDelegate();
  }
}
