/*
 * Seven yes/no switches for subprocess handling and global-reference selection, on top of the
 * general plugin base; both implementations shown answer each switch with a fixed constant.
 */
package com.quadetro.aris.common.designerbase.bpmn.plugin;

import com.quadetro.aris.common.pluginmgt.IPluginBase;

public interface IBPMNPlugin extends IPluginBase {

	boolean isSelectGlobalReferenceAllowed();

	boolean hasToConfirmSubprocessCollapse();

	boolean expandSubProcessBySuckIn();

	boolean createSubProcessModelsInSeparateGroup();

	boolean allowEditOfSubProcess();

	boolean startAssignmentWizardWhenCollapsingEmptySubProcesses();

	boolean isOccCopyOfNeverCollapsedSubProcessAllowed();
}
