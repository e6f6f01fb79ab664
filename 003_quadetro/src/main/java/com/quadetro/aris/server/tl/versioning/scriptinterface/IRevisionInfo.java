/*
 * Describes one model revision: its number, the changelist it was committed in, and whether it
 * added, deleted or updated the model.
 */
package com.quadetro.aris.server.tl.versioning.scriptinterface;

public interface IRevisionInfo {
	public enum eSubmitAction {
        ADD, DELETE, UPDATE;
	}
	
	int getRevisionNumber();
	IChangelistInfo getChangeListInfo();
	eSubmitAction getSubmitAction();
}
