/*
 * Describes one logical component together with its product and product version, holding ids and
 * names as strings and nProdVersOrderNum as an int. ISolarBI.proofContext and setContext take
 * arrays of these, and proofContext reports grouped results as an array of arrays.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LogicalComponent implements Serializable, ICLObject {

    public String sProductId;
    public String sProductName;
    public String sProductVersionId;
    public String sProductVersionName;
    public String sLogicalComponent;
    /**
     * Defaults to 0 after the no-argument constructor, while the string fields default to null.
     */
    public int nProdVersOrderNum;
    static final long serialVersionUID = -3269973486051958075L;

    public LogicalComponent() {
    }

    public LogicalComponent(String sProductId, String sProductName, String sProductVersionId, String sProductVersionName, String sLogicalComponent, int nProdVersOrderNum) {
        this.sProductId = sProductId;
        this.sProductName = sProductName;
        this.sProductVersionId = sProductVersionId;
        this.sProductVersionName = sProductVersionName;
        this.sLogicalComponent = sLogicalComponent;
        this.nProdVersOrderNum = nProdVersOrderNum;
    }

    /**
     * Returns a fixed identifier, independent of the field values.
     */
    public String _getCLID() {
        return "IDL:solar/LogicalComponent:1.0";
    }
}
