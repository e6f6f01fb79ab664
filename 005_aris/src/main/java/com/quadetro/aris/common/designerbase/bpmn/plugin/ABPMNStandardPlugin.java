/*
 * Answers every IBPMNPlugin query with a constant: global references may be selected, a subprocess
 * collapse must be confirmed, subprocesses may be edited and the assignment wizard starts when
 * empty ones are collapsed, while the other three switches are off.
 */
package com.quadetro.aris.common.designerbase.bpmn.plugin;

public class ABPMNStandardPlugin implements IBPMNPlugin {

    @Override
    public boolean isSelectGlobalReferenceAllowed() {
        return true;
    }

    @Override
    public boolean hasToConfirmSubprocessCollapse() {
        return true;
    }

    @Override
    public boolean expandSubProcessBySuckIn() {
        return false;
    }

    @Override
    public boolean createSubProcessModelsInSeparateGroup() {
        return false;
    }

    @Override
    public boolean allowEditOfSubProcess() {
        return true;
    }

    @Override
    public boolean startAssignmentWizardWhenCollapsingEmptySubProcesses() {
        return true;
    }

    @Override
    public boolean isOccCopyOfNeverCollapsedSubProcessAllowed() {
        return false;
    }
}
