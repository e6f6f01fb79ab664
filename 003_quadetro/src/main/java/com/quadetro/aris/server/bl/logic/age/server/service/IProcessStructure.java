package com.quadetro.aris.server.bl.logic.age.server.service;

import com.quadetro.age.df.IVarCatalogue;
import com.quadetro.aris.common.ARISModelVersion;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNProcess;

import java.io.Serializable;
import java.util.Collection;

/**
 * What the engine deploys for one diagram: the model version, the process, the data flow
 * mappings and forms of its activities, its variables and its execution context.
 */
public interface IProcessStructure extends Serializable
{
    ARISModelVersion getVersion();

    IBPMNProcess getStructure();

    Collection<IActivityMapping> getMappings();

    Collection<IAFormMapping> getAForms();

    IVarCatalogue getVarCatalogue();

    String getExecutionContext();
}
