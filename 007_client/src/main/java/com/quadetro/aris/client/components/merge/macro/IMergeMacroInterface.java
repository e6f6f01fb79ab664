/*
 * Defines the merge operations available to macros. Options from createMergeOptions feed
 * startMerge, which merges objects into a target database. The four create methods copy objects
 * under a parent object as a definition, occurrence, variant or master. Every operation returns an
 * IMergeMacroResult and declares AMergeException.
 */
package com.quadetro.aris.client.components.merge.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.serverproxy.merge.AMergeException;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeMacroOptions;
import com.quadetro.aris.common.IProgress;

public interface IMergeMacroInterface extends IMacroInterface {

    IMergeMacroOptions createMergeOptions();

    IMergeMacroResult startMerge(IBaseObject[] objectsToMerge, IDatabase target, IMergeMacroOptions options) throws AMergeException;

    /**
     * The progress may be null, which is exactly what the three-argument overload passes.
     */
    IMergeMacroResult startMerge(IBaseObject[] objectsToMerge, IDatabase target, IMergeMacroOptions options,
        IProgress progressBar) throws AMergeException;

    IMergeMacroResult createDefCopy(IBaseObject[] toMerge, IBaseObject parent) throws AMergeException;

    IMergeMacroResult createOccCopy(IBaseObject[] toMerge, IBaseObject parent) throws AMergeException;

    IMergeMacroResult createVariant(IBaseObject[] toMerge, IBaseObject parent) throws AMergeException;

    IMergeMacroResult createMaster(IBaseObject[] toMerge, IBaseObject parent) throws AMergeException;
}
