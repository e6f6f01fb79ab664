/*
 * Plain CORBA struct that describes a logical component by product id and name, product version id
 * and name, a component string and an integer order number. Its public fields are set directly or
 * through the all-fields constructor.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.portable.IDLEntity;

public final class LogicalComponent implements IDLEntity {

    /**
     * Holds the same repository id that LogicalComponentHelper.id() returns.
     */
    private static final String _ob_id = "IDL:solar/LogicalComponent:1.0";
    public String sProductId;
    public String sProductName;
    public String sProductVersionId;
    public String sProductVersionName;
    public String sLogicalComponent;
    public int nProdVersOrderNum;

    /**
     * Leaves all five strings null and nProdVersOrderNum at 0, so the fields must be filled before
     * LogicalComponentHelper.write runs.
     */
    public LogicalComponent() {
    }

    public LogicalComponent(String m_sProductId, String m_sProductName, String m_sProductVersionId, String m_sProductVersionName, String m_sLogicalComponent, int m_nProdVersOrderNum) {
        sProductId = m_sProductId;
        sProductName = m_sProductName;
        sProductVersionId = m_sProductVersionId;
        sProductVersionName = m_sProductVersionName;
        sLogicalComponent = m_sLogicalComponent;
        nProdVersOrderNum = m_nProdVersOrderNum;
    }
}
