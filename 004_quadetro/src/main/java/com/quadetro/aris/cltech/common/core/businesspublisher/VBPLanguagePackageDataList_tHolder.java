/*
 * Boxes an array of VBPLanguagePackageData in a public value field; the array passed in is kept by
 * reference, not copied.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPLanguagePackageDataList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 716567200224710988L;
    public VBPLanguagePackageData value[];

    public VBPLanguagePackageDataList_tHolder()
    {
    }

    public VBPLanguagePackageDataList_tHolder(VBPLanguagePackageData _value[])
    {
        value = _value;
    }
}
