package com.quadetro.aris.client.components.agebase.common.testid;

import com.quadetro.framework.testframework.ActionID;

/**
 * Defines test identifiers for popup menu entries.
 */
public class APDPopupMenuTestID extends ActionID {

	/**
	 * This constant defines the 'Deploy' button.
	 */
	public static final APDPopupMenuTestID PROCESS_DEPLOY = new APDPopupMenuTestID("APDPopupMenuTestID.PROCESS_DEPLOY");
	
	/**
	 * This constant defines the button to deploy an org chart.
	 */
	public static final APDPopupMenuTestID DEPLOY_ORGCHART = new APDPopupMenuTestID("APDPopupMenuTestID.DEPLOY_ORGCHART");

	/**
	 * The constructor is private, so only the constants above exist. Their ids follow the class
	 * name, dot, constant pattern, e.g. "APDPopupMenuTestID.PROCESS_DEPLOY".
	 */
	private APDPopupMenuTestID(String testId){
		super(testId);
	}
}
