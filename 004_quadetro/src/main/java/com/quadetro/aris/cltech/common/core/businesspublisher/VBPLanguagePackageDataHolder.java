/*
 * Boxes one VBPLanguagePackageData in a public value field, which is null until set through the
 * constructor or directly.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPLanguagePackageDataHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -2398961869438959730L;
    public VBPLanguagePackageData value;

    public VBPLanguagePackageDataHolder()
    {
    }

    public VBPLanguagePackageDataHolder(VBPLanguagePackageData _value)
    {
        value = _value;
    }
}
