package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * <b>Required Attach/Detach Mode:</b> None.
 * 
 */

public interface IKPIGroup extends INamedObj, IAccessPermission {

	/**
	 * @return the FID used to identify the kpi group in the source system.
	 */
	String getFID() throws AULException;

	/**
	 * sets the FID. KPI groups may have a FID (foreign ID) to identify the KPI
	 * group outside of AULServer.
	 */
	void setFID(String fid) throws AULException;

	/**
	 * @return attribute OrderNum.
	 */
	int getOrderNum() throws AULException;

	/**
	 * sets attribute OrderNum.
	 */
	void setOrderNum(short num) throws AULException;

	/**
	 * 
	 * @return a collection of KPIs which are members of this group.
	 * @throws AULException
	 */
	IKPIDef[] getKPIDefs() throws AULException;
}
