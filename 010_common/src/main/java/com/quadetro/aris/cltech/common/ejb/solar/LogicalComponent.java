/*
 * Serializable record for a logical component, holding its product and product-version identifiers
 * and names plus an ordering number for the product version, all in public mutable fields.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

public class LogicalComponent implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ITLObject
{
    static final long serialVersionUID = -4215994135348096713L;
    
    /* Attributes */
    public String sProductId;
    public String sProductName;
    public String sProductVersionId;
    public String sProductVersionName;
    public String sLogicalComponent;
    public int    nProdVersOrderNum;
    
    
    /* Constructors */
    public LogicalComponent()
    {
    }
    
    /**
     * Assigns each argument to the field of the same name. The no-argument constructor instead
     * leaves every string null and nProdVersOrderNum at 0.
     */
    public LogicalComponent( 
        String sProductId,
        String sProductName,
        String sProductVersionId,
        String sProductVersionName,
        String sLogicalComponent,
        int nProdVersOrderNum        
    )
    {
        this.sProductId          = sProductId;
        this.sProductName        = sProductName;
        this.sProductVersionId   = sProductVersionId;
        this.sProductVersionName = sProductVersionName;
        this.sLogicalComponent   = sLogicalComponent;
        this.nProdVersOrderNum   = nProdVersOrderNum;
    }
}
