package com.quadetro.aris.client.components.agebase.common.testid;

import com.quadetro.framework.testframework.ActionID;

/**
 * These are typesafe constants rather than an enum. Each id string is written out by hand as the
 * class name, a dot and the constant name, e.g. "APAPopupMenuTestID.RUN_PROCESS". Renaming a field
 * does not change its id, so the string has to be edited with it, and new entries should keep the
 * same pattern. The class-name prefix sets these ids apart from the enum-based popup ids in this
 * package, which are bare constant names. RUN_PROCESS and RUN_PROCESS_DLG share a prefix but have
 * distinct ids. Nothing here checks that the strings stay unique, so a copied entry must get its
 * own suffix.
 */
public class APAPopupMenuTestID extends ActionID {
	
	/**
	 * This constant defines the button to define an execution context.
	 */
	public static final APAPopupMenuTestID DEFINE_EXEC_CONTEXT = new APAPopupMenuTestID("APAPopupMenuTestID.DEFINE_EXEC_CONTEXT");

	/**
	 * This constant defines the button to run a process.
	 */
	public static final APAPopupMenuTestID RUN_PROCESS = new APAPopupMenuTestID("APAPopupMenuTestID.RUN_PROCESS");

	/**
	 * This constant defines the button to run process dialog.
	 */
	public static final APAPopupMenuTestID RUN_PROCESS_DLG = new APAPopupMenuTestID("APAPopupMenuTestID.RUN_PROCESS_DLG");
	
	/**
	 * This constant defines the button to undeploy process.
	 */
	public static final APAPopupMenuTestID UNDEPLOY_PROCESS = new APAPopupMenuTestID("APAPopupMenuTestID.UNDEPLOY_PROCESS");

	/**
	 * This constant defines the button start recurrence.
	 */
	public static final APAPopupMenuTestID START_RECURRENCE = new APAPopupMenuTestID("APAPopupMenuTestID.START_RECURRENCE");

	/**
	 * This constant defines the button stop recurrence.
	 */
	public static final APAPopupMenuTestID STOP_RECURRENCE = new APAPopupMenuTestID("APAPopupMenuTestID.STOP_RECURRENCE");

	/**
	 * This constant defines the button set recurrence.
	 */
	public static final APAPopupMenuTestID SET_RECURRENCE = new APAPopupMenuTestID("APAPopupMenuTestID.SET_RECURRENCE");

	/**
	 * This constant defines the button suspend instance.
	 */
	public static final APAPopupMenuTestID SUSPEND_INSTANCE = new APAPopupMenuTestID("APAPopupMenuTestID.SUSPEND_INSTANCE");
	/**
	 * This constant defines the button resume instance.
	 */
	public static final APAPopupMenuTestID RESUME_INSTANCE = new APAPopupMenuTestID("APAPopupMenuTestID.RESUME_INSTANCE");

	/**
	 * This constant defines the button terminate instance.
	 */
	public static final APAPopupMenuTestID TERMINATE_INSTANCE = new APAPopupMenuTestID("APAPopupMenuTestID.TERMINATE_INSTANCE");

	/**
	 * This constant defines the button delete instance.
	 */
	public static final APAPopupMenuTestID DELETE_INSTANCE = new APAPopupMenuTestID("APAPopupMenuTestID.DELETE_INSTANCE");
	
	/**
	 * This constant defines the button clear monitor filter.
	 */
	public static final APAPopupMenuTestID CLEAR_MONITOR_FILTER = new APAPopupMenuTestID("APAPopupMenuTestID.CLEAR_MONITOR_FILTER");
	
	/**
	 * This constant defines the button to go to the selected version in the Tree
	 */
	public static final APAPopupMenuTestID MONITOR_GOTO_VERSION_IN_TREE = new APAPopupMenuTestID("APAPopupMenuTestID.MONITOR_GOTO_VERSION_IN_TREE");
	
	/**
	 * This constant defines the button to go to the selected instance in the Tree
	 */
	public static final APAPopupMenuTestID MONITOR_GOTO_INSTANCE_IN_TREE = new APAPopupMenuTestID("APAPopupMenuTestID.MONITOR_GOTO_INSTANCE_IN_TREE");
	
	/**
	 * This constant defines the button skip activity.
	 */
	public static final APAPopupMenuTestID SKIP_ACTIVITY = new APAPopupMenuTestID("APAPopupMenuTestID.SKIP_ACTIVITY");

	/**
	 * This constant defines the button go to diagram view.
	 */
	public static final APAPopupMenuTestID GO_TO_DIAGRAM_VIEW = new APAPopupMenuTestID("APAPopupMenuTestID.GO_TO_DIAGRAM_VIEW");
	
	/**
	 * This constant defines the button retry activity.
	 */
	public static final APAPopupMenuTestID RETRY_ACTIVITY = new APAPopupMenuTestID("APAPopupMenuTestID.RETRY_ACTIVITY");

	/**
	 * This constant defines the button restart activity.
	 */
	public static final APAPopupMenuTestID RESTART_ACTIVITY = new APAPopupMenuTestID("APAPopupMenuTestID.RESTART_ACTIVITY");
	
	/**
	 * This constant defines the button restart and recalculate activity.
	 */
	public static final APAPopupMenuTestID RESTART_AND_RECALCULATE_ACTIVITY = new APAPopupMenuTestID("APAPopupMenuTestID.RESTART_AND_RECALCULATE_ACTIVITY");

	/**
	 * This constant defines the button clear console.
	 */
	public static final APAPopupMenuTestID CLEAR_CONSOLE = new APAPopupMenuTestID("APAPopupMenuTestID.CLEAR_CONSOLE");	

	/**
	 * The constructor is private, so the constants above are the only instances. They are created
	 * in declaration order when the class initialises.
	 */
	private APAPopupMenuTestID(String testId){
		super(testId);
	}
}
