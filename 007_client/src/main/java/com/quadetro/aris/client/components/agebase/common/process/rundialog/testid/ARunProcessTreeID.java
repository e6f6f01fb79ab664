/*
 * Defines the only identifier constant for the run-process dialog tree; the private constructor
 * allows no other instances.
 */
package com.quadetro.aris.client.components.agebase.common.process.rundialog.testid;

import com.quadetro.framework.testframework.TreeID;

public class ARunProcessTreeID extends TreeID {

	public static final ARunProcessTreeID RUN_PROCESS_DIALOG_TREE =
			new ARunProcessTreeID("ARunProcessTreeID.RUN_PROCESS_DIALOG_TREE");

	private ARunProcessTreeID(String id) {
		super(id);
	}

}
