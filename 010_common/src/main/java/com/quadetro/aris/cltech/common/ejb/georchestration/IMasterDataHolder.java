/*
 * Serializable wrapper whose public mutable field holds one master-data StubHolder.
 * IMasterDataHolderConvertor maps it to and from the core holder class.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IMasterDataHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -8554150915728406302L;

    public StubHolder value;

    public IMasterDataHolder()
    {
    }

    public IMasterDataHolder( StubHolder value )
    {
        this.value = value;
    }
}
