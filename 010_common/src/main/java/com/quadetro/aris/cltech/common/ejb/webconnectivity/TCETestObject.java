package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 *  Is used for transfer of the current model object on which the testcases based.
 */
public class TCETestObject implements Serializable, ITLObject {
    /**
     * Changing this value stops instances serialized under the current value from being
     * deserialized.
     */
    static final long serialVersionUID = 4753767677135741931L;

    public String testObjectName;
    public VSOID oid;
    public VSOID sourceOid;
    public VSOID parentOid;
    public int level;
    public int position;
    public int symbolNum;

    /**
     * Default constructor
     */
    public TCETestObject() {
    }

    /**
     * Constructor with all member variables
     */
    public TCETestObject(String testObjectName, VSOID oid, VSOID sourceOid, VSOID parentOid, int level, int position, int symbolNum) {
        // Stores every argument as given, without checks. The three VSOID references are kept, not
        // copied.
        this.testObjectName = testObjectName;
        this.oid = oid;
        this.sourceOid = sourceOid;
        this.parentOid = parentOid;
        this.level = level;
        this.position = position;
        this.symbolNum = symbolNum;
    }
}
