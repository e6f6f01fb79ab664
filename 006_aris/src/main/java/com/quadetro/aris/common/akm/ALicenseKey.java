package com.quadetro.aris.common.akm;

import com.quadetro.lipo.skprot.ACommonLicenseKey;
import com.quadetro.lipo.skprot.AHashValidator;
import com.quadetro.lipo.skprot.ASignatureValidator;
import com.quadetro.lipo.skprot.IKeyValidator;

/**
 * A license key of the program: the common key parts, checked by the validator that the key's
 * version calls for.
 */
public class ALicenseKey extends ACommonLicenseKey implements ILicenseKeyConstants
{
    public ALicenseKey(String key)
    {
        init(key == null ? "" : key); // no key (the licence controller's answer without one) parses to no module
        IKeyValidator keyValidator;
        // Versions sorting before "V70" as strings get the hash validator, the rest the signature
        // validator; a key that does not parse has no version and gets the signature validator.
        if (getVersion() != null && "V70".compareTo(getVersion()) > 0)
        {
            keyValidator = new AHashValidator();
        }
        else
        {
            keyValidator = new ASignatureValidator();
        }
        initValidator(keyValidator);
    }

    /**
     * The key text held by a dongle; it is checked like any other key once parsed.
     */
    public static String createHardkeyString(String dongleContent)
    {
        return dongleContent == null ? "" : dongleContent.trim();
    }

    /**
     * Whether the key limits the client to the branch version's filter. No file says how a key
     * marks that, so every key that parses is taken as limited: the answer never widens what a key
     * allows. No key (nothing parsed) has no branch version to keep to.
     */
    public boolean isBranchVersion()
    {
        return getStrippedKey() != null;
    }

    /**
     * A key that does not parse is refused.
     */
    public boolean isValid()
    {
        return getStrippedKey() != null && super.isValid();
    }
}
