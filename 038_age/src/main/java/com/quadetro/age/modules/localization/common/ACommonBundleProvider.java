package com.quadetro.age.modules.localization.common;

import com.quadetro.age.modules.localization.IAGEBundleProvider;

/**
 * Names the bundle of the engine's common message texts, keyed "AGE.MESSAGE.code.subcode.ERR".
 */
public class ACommonBundleProvider implements IAGEBundleProvider
{
    public String getFileName()
    {
        return "common";
    }
}
