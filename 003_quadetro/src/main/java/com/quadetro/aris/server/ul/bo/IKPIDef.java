package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * KPIDef (KPI definition) is a KPI which is defined as a business object.
 * 
 */

public interface IKPIDef extends INamedObj {

	/**
	 * @return the name of the type as defined in the type schema.
	 */
	String getTypeName() throws AULException;

	/**
	 * sets the type name.
	 */
	void setTypeName(String value) throws AULException;

	/**
	 * @return the group type.
	 */
	String getGroupType() throws AULException;

	/**
	 * sets the group type.
	 */
	void setGroupType(String value) throws AULException;

	/**
	 * @return the FID used to identify the KPI definition in the source system.
	 */
	String getFID() throws AULException;

	/**
	 * sets the FID. KPI definitions may have a FID (foreign ID) to identify the
	 * KPI outside of AULServer.
	 */
	void setFID(String value) throws AULException;

	/**
	 * @return the default visibility.
	 */
	boolean getDefaultVisibleFlag() throws AULException;

	/**
	 * sets the default visibility.
	 */
	void setDefaultVisibleFlag(boolean value) throws AULException;

	/**
	 * 
	 * @return true if this definition is immutable.
	 * @throws AULException
	 */
	boolean isImmutable() throws AULException;

	/**
	 * @param flag
	 *            if true the definition cannot be edited.
	 */
	void setImmutable(boolean flag) throws AULException;

	/**
	 * @return the kpi kind.
	 */
	int getKPIKind() throws AULException;

	/**
	 * sets the kpi kind.
	 */
	void setKPIKind(int value) throws AULException;

	/**
	 * adds a KPIGroup for this KPIDef.
	 * 
	 * @param kpiGroup
	 *            the KPIGroup.
	 */
	void addKPIGroup(IKPIGroup kpiGroup) throws AULException;

	/**
	 * removes the targeted KPIGroup from this KPI.
	 * 
	 * @param kpiGroup
	 *            the targeted KPIGroup.
	 */
	void removeKPIGroup(IKPIGroup kpiGroup) throws AULException;

	/**
	 * 
	 * @return a collection of KPIGroups this KPI is a member of.
	 */
	IKPIGroup[] getKPIGroups() throws AULException;

}
