/*
 * Per-group export data: whether the group is exported completely, whether a child group may be
 * exported, and the OIDs of the object definitions and models collected for it.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Set;

interface IGroupInfo
{

    public abstract boolean isCompleteExport();

    public abstract boolean canExportChildGroup(IOID childGroupID);

    public abstract void addObjDef(IOID objDefID);

    public abstract void addModel(IOID modelID);

    public abstract Set<IOID> getObjDefs();

    public abstract Set<IOID> getModels();

    public abstract IOID getGroupID();
}
