/*
 * Versioning operations offered to macros. They query changelists, ASNs, revisions and archived
 * items of a database or model, archive models or groups, report the versioning and workspace
 * flags, and open a model at an archived changelist. Methods that reach the server declare
 * AMacroException, while the two flag checks do not.
 */
package com.quadetro.aris.client.components.versioning.logic.macro;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;

public interface IVersioningMacroInterface extends IMacroInterface {
    IChangelist[] getChangelists(IDatabase database) throws AMacroException;

    IChangelist[] getChangelists(int startASN, int endASN, IDatabase database) throws AMacroException;

    int getLastASN(IDatabase database) throws AMacroException;

    IRevision[] getRevisionInfos(IModel model) throws AMacroException;

    IChangelist getChangelistInfo(int asn, IDatabase database) throws AMacroException;

    IRevisionItem[] getArchivedItems(int asn, IDatabase database) throws AMacroException;

    /**
     * Returns the ASN created by the archive; errorTresholdPercent must be between 0 and 100
     * inclusive.
     */
    int archiveModels(IModel[] models, String message, boolean enableLock, boolean syncBPMN, int errorTresholdPercent) throws AMacroException;

    int archiveGroups(IGroup[] groups, String message, boolean enableLock, boolean syncBPMN, int errorTresholdPercent, boolean recursive) throws AMacroException;

    boolean isVersioningSupported(IDatabase database);

    boolean isWorkspace(IDatabase database);

    IModel getModelVersion(IModel model, int changelist) throws AMacroException;
}
