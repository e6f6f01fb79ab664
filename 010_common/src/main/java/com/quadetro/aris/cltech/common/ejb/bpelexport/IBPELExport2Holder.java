/*
 * Serializable, mutable wrapper with a StubHolder in its public value field;
 * IBPELExport2HolderConvertor maps it to and from the core holder of the same name.
 */
package com.quadetro.aris.cltech.common.ejb.bpelexport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBPELExport2Holder implements Serializable, ICLObject
{
	static final long serialVersionUID = -6524178751045183832L;

   public StubHolder	value;


    public IBPELExport2Holder()
    {
    }

    public IBPELExport2Holder(StubHolder aValue)
    {
        value = aValue;
    }

}
