/*
 * Declares the root services offered to reports: the selected dimensions, subjects and groups, KPI
 * lookup by name, the cube, number separators, the last error text, chart and mail factories,
 * users and types, and calls that create users and access rights. Its getUsers and getExtendedData
 * signatures match the calls ABOSubject makes on its root when it lists responsible users and
 * fetches extended KPI data.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.boreport.ABOTypeList;
import com.quadetro.aris.server.bl.logic.boreport.logic.charts.ABOChart;
import com.quadetro.aris.server.bl.logic.boreport.logic.mail.ABOUser;
import com.quadetro.aris.server.bl.logic.boreport.logic.mail.IBOMailService;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IUserGroup;
import com.quadetro.report.execution.extensions.IReportExtension;

public interface IBOReportRoot extends IReportExtension
{
	public abstract ABOKPI getKPI(String sKPIName); 
	
	public abstract ABODimensionList getSelectedDimensions();
	
	public abstract ABOSubjectList getSelectedSubjects();
	
	public abstract ABOGroupList getSelectedGroups();
	
	public abstract ABOKPIGroupList getKPIGroups();
	
	public abstract ABOCubeProxy getCube();
	
	public abstract char getThousandSeparator();
	
	public abstract char getDecimalSeparator();
	
	public abstract String getLastError();
	
	public abstract ABOChart Charts();
	
	public abstract IBOMailService mailService();
	
	public abstract ABOUserList getUsers();
	
	public abstract ABOTypeList getKpiTypes();
	
	public abstract ABOTypeList getSubjectTypes();	
	
	public abstract ABOExtendedKPIData getExtendedData(	ABOSubject 			aboSubject,
													   	ABODimensionList 	boDimensions,
														ABOKPIList 			boKPIs) 
															throws ServerException, AULException;

	public abstract String getDBName();
	
	public abstract ABOUser createUser(String name, String password, int Type, String email, IUserGroup group)
	throws ServerException;
	
	public abstract ABOUser createSystemUser(String name, String password, String email, IUserGroup group)
	throws ServerException;
	
	/**
	 * setAccessRight and setAccessRights both return VNodeId arrays, and the second takes several
	 * rights for one target user.
	 */
	public abstract VNodeId[] setAccessRight(ABOUser target, ABOAccessRight right) throws ServerException;
	
	public abstract VNodeId[] setAccessRights(ABOUser target, ABOAccessRight[] right)
	throws ServerException;
	
	/**
	 * createAccessRight pairs one report object with a short right value, and createAccessRights
	 * does the same for an array of objects sharing one value.
	 */
	public abstract ABOAccessRight createAccessRight(ABOReportObject object, short right);
	
	public abstract ABOAccessRight[] createAccessRights(ABOReportObject[] objects, short right);
	
	public abstract ABOUser getUser(String LoginParam);
}
