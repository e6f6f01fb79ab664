package com.quadetro.aris.cscommon.businesspublisher.license;

import com.quadetro.lipo.skprot.ACommonLicenseKey;
import com.quadetro.lipo.skprot.AHashValidator;
import com.quadetro.lipo.skprot.ASignatureValidator;
import com.quadetro.lipo.skprot.IKeyValidator;

/**
 * License key of the business publisher.
 */
public class ABusinessPublisherLicenseKey extends ACommonLicenseKey implements IWebAppPackagePool {

  /**
   * Creates a new instance of {@code ABusinessPublisherLicenseKey}.
   */
   protected ABusinessPublisherLicenseKey() {}

  /**
   * Creates a new instance of {@code ABusinessPublisherLicenseKey} and initializes it
   * with the given <code>p_licenseKey</code>.<p>
   *
   * @param p_licenseKey The license key.
    *
    */
   public ABusinessPublisherLicenseKey(String p_licenseKey) {
      // init runs before getVersion, so the version checked below comes from this key.
      init(p_licenseKey);
      IKeyValidator lv = null;
      // keys older than V70 are validated by hash, newer ones by signature
      if("V70".compareTo(getVersion()) > 0)
         lv = new AHashValidator();
      else
         lv = new ASignatureValidator();
      initValidator(lv);
  }

  /**
   * Returns the textual representation of this license.
    * 
   * @return The textual representation of this license.
   */
   public String getLicenseKey() {
      // This is the text produced by the superclass toString.
      return super.toString();
   }

  /**
   * Returns whether this license is valid.
    * 
   * @return <code>true</code> if this license is valid,<br/>
    *         <code>false</code> otherwise.
   * @see ACommonLicenseKey#isValid()
   */
  @Override
  public boolean isValid() {
         // BusinessPublisher module for license
	  if (!checkModule(BUSINESSPUBLISHER_KEY)) {
	       // A key lacking the business publisher module is invalid regardless of the checks in
	       // the superclass.
	       return false;
	  }
      return super.isValid();
   }

}
