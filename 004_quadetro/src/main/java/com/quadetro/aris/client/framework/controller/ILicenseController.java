/*
 * Provides the license key and checks it against modules, methods and languages. The key can be
 * renewed, can be fetched as mandatory, and can be queried for its dongle, branch and demo
 * variants.
 */
package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.logic.AUserCancelException;

public interface ILicenseController extends IContainerController
{
  public String getLicenseKey();

  public boolean checkModule(String moduleID);

  public boolean checkMethod(String method);

  public boolean checkLanguage(String language);
  
  /**
   * The flag tells whether a key is required for this call.
   */
  public String getLicenseKey(boolean mandatory);

  public boolean isDongleKey();

  public boolean renewLicenceKey(boolean mayNotCancel) throws AUserCancelException;

  public String[] getComponentKeys() throws AUserCancelException;

  public boolean isGuiPatternLicenseKeyAvailable();

  public void setGuiPatternLicenseKey(String divisionID);

  public boolean isBranchVersion();
  
  public boolean isDemoVersion();
  
  public boolean isLicenseKeyChanged();

  public String getBadLanguageMessage();
}
