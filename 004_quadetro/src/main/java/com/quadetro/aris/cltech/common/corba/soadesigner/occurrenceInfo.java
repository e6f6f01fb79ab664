/*
 * IDL struct holding an occurrence name, a model type number and a VNodeId; occurrenceInfoHelper
 * reads and writes these fields in the order they are declared here.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

public final class occurrenceInfo implements IDLEntity {

    private static final String _ob_id = "IDL:soadesigner/occurrenceInfo:1.0";

    public String occName;
    public int occModelTypeNum;
    public VNodeId occModelId;

    public occurrenceInfo() {
    }

    public occurrenceInfo(String occName, int occModelTypeNum, VNodeId occModelId) {
        this.occName = occName;
        this.occModelTypeNum = occModelTypeNum;
        this.occModelId = occModelId;
    }
}
