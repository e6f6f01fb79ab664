/*
 * Wraps a license key string and decides if it is valid. The constructor parses the key and picks
 * a validator from the key's version. isValid first requires the product module that matches the
 * current OEM profile, then defers to the inherited checks.
 */
package com.quadetro.aris.cscommon.businesspublisher.license;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.lipo.skprot.ACommonLicenseKey;
import com.quadetro.lipo.skprot.AHashValidator;
import com.quadetro.lipo.skprot.ASignatureValidator;
import com.quadetro.lipo.skprot.IKeyValidator;

public class ABusinessPublisherLicenseKey extends ACommonLicenseKey implements IWebAppPackagePool
{
    protected ABusinessPublisherLicenseKey() {}

    public ABusinessPublisherLicenseKey (String startKey)
    {
        init(startKey);
        IKeyValidator keyValidator;
        // compareTo compares text, not numbers: for "V65", '7' beats '6', so the result is
        // positive and the hash validator is used; "V70" and later versions get the signature
        // validator.
        if ("V70".compareTo(getVersion()) > 0)
        {
            keyValidator = new AHashValidator();
        }
        else
        {
            keyValidator = new ASignatureValidator();
        }
        initValidator(keyValidator);
    }

    public String getLicenseKey() {
        return super.toString();
    }

    @Override
    public boolean isValid()
    {
        String moduleName = null;
        // Under OEM_ORA the module checked is BPA_BUSINESSPUBLISHER_KEY, otherwise
        // BUSINESSPUBLISHER_KEY; a failed module check returns false before super.isValid runs.
        if (AOEMProfile.getCurrentProfile().equals(AOEMProfile.OEM_ORA))
        {
            moduleName = BPA_BUSINESSPUBLISHER_KEY;
            if (! checkModule(moduleName))
            {
                return false;
            }
        }
        else
        {
            moduleName = BUSINESSPUBLISHER_KEY;
            if (! checkModule(moduleName))
            {
                return false;
            }
        }
        return super.isValid();
    }
}
