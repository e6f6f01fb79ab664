package com.quadetro.age.modules.localization.common;

import com.quadetro.utils.resource.IResourceBundleProvider;

/**
 * Names the bundle of the engine's common message texts, keyed "AGE.MESSAGE.code.subcode.ERR".
 */
public class ACommonBundleProvider implements IResourceBundleProvider
{
    public String getFileName()
    {
        return "common";
    }
}
