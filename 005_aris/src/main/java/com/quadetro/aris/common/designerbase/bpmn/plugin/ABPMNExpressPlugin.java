/*
 * Answers every IBPMNPlugin query with a constant, each the opposite of the standard plugin's
 * answer: only expandSubProcessBySuckIn, createSubProcessModelsInSeparateGroup and
 * isOccCopyOfNeverCollapsedSubProcessAllowed return true, and the other four return false.
 */
package com.quadetro.aris.common.designerbase.bpmn.plugin;

public class ABPMNExpressPlugin implements IBPMNPlugin {

	@Override
	public boolean isSelectGlobalReferenceAllowed() {
		return false;
	}

	@Override
	public boolean hasToConfirmSubprocessCollapse() {
		return false;
	}

	@Override
	public boolean expandSubProcessBySuckIn() {
		return true;
	}

	@Override
	public boolean createSubProcessModelsInSeparateGroup() {
		return true;
	}

	@Override
	public boolean allowEditOfSubProcess() {
		return false;
	}

	@Override
	public boolean startAssignmentWizardWhenCollapsingEmptySubProcesses() {
		return false;
	}

	@Override
	public boolean isOccCopyOfNeverCollapsedSubProcessAllowed() {
		return true;
	}
}
