/*
 * Value type for a logical component: its name plus product and product-version identity, and an
 * integer version order number. The order number decides which version is newer. The static
 * converters map it to and from the CORBA LogicalComponent, and AConflict uses them for each
 * component and alternative.
 */
package com.quadetro.aris.client.serverproxy.solar.conflict;

import com.quadetro.aris.cltech.common.core.solar.LogicalComponent;

public class ALogicalComponent {

    private String m_sProductId;
    private String m_sProductName;
    private String m_sProductVersionId;
    private String m_sProductVersionName;
    private String m_sLogicalComponent;
    /**
     * Larger values mean later versions. AConflict sorts on this number and isNewerThen compares
     * it.
     */
    private int m_nProductVersionOrderNum;

    public ALogicalComponent(String pLogicalComponent, String pProductId, String pProductName,
            String pProductVersionId, String pProductVersionName, int pProductVersionOrderNum) {
        m_sProductId = pProductId;
        m_sProductName = pProductName;
        m_sProductVersionId = pProductVersionId;
        m_sProductVersionName = pProductVersionName;
        m_sLogicalComponent = pLogicalComponent;
        m_nProductVersionOrderNum = pProductVersionOrderNum;
    }

    public String getNameOfLogicalComponent() {
        return m_sLogicalComponent;
    }

    public String getProductId() {
        return m_sProductId;
    }

    public String getProductName() {
        return m_sProductName;
    }

    public String getProductVersionId() {
        return m_sProductVersionId;
    }

    public String getProductVersionName() {
        return m_sProductVersionName;
    }

    public int getProductVersionOrderNum() {
        return m_nProductVersionOrderNum;
    }
    
    /**
     * Compares product IDs only, so two versions of one product count as the same product.
     */
    public boolean isSameProduct(ALogicalComponent pLC) {
    	return m_sProductId.equals(pLC.m_sProductId);
    }
    
    /**
     * Strictly greater order number. Equal numbers give false in both directions.
     */
    public boolean isNewerThen(ALogicalComponent pLC) {
    	return m_nProductVersionOrderNum > pLC.m_nProductVersionOrderNum;
    }

    /**
     * The name is the only mutable field. AConflict's filter keys its result by this name, so
     * renaming changes which components collapse together.
     */
    public void setNameOfLogicalComponent(String pNewNameOfLogicalComponent) {
        m_sLogicalComponent = pNewNameOfLogicalComponent;
    }

    public LogicalComponent toCorbaLogicalComponent() {
        return convertToCorbaLogicalComponent(this);
    }

    /**
     * Every null string becomes the empty string in the CORBA object, and the order number is
     * copied unchanged. Building a component from that object therefore yields empty strings, not
     * nulls.
     */
    public static LogicalComponent convertToCorbaLogicalComponent(
            ALogicalComponent pLogicalComponent) {
        LogicalComponent corbalogicalcomponent = new LogicalComponent("", "", "", "", "",
                pLogicalComponent.m_nProductVersionOrderNum);
        corbalogicalcomponent.sLogicalComponent = pLogicalComponent.getNameOfLogicalComponent() == null ? ""
                : pLogicalComponent.getNameOfLogicalComponent();
        corbalogicalcomponent.sProductId = pLogicalComponent.getProductId() == null ? ""
                : pLogicalComponent.getProductId();
        corbalogicalcomponent.sProductName = pLogicalComponent.getProductName() == null ? ""
                : pLogicalComponent.getProductName();
        corbalogicalcomponent.sProductVersionId = pLogicalComponent.getProductVersionId() == null ? ""
                : pLogicalComponent.getProductVersionId();
        corbalogicalcomponent.sProductVersionName = pLogicalComponent.getProductVersionName() == null ? ""
                : pLogicalComponent.getProductVersionName();
        return corbalogicalcomponent;
    }

    public static ALogicalComponent convertFromCorbaLogicalComponent(
            LogicalComponent pCorbaLogicalComponent) {
        // Copies fields as they are, with no null replacement. The logical component name is the
        // constructor's first argument, not the product ID.
        return new ALogicalComponent(pCorbaLogicalComponent.sLogicalComponent,
                pCorbaLogicalComponent.sProductId, pCorbaLogicalComponent.sProductName,
                pCorbaLogicalComponent.sProductVersionId,
                pCorbaLogicalComponent.sProductVersionName, pCorbaLogicalComponent.nProdVersOrderNum);
    }
}
