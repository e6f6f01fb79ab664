package com.quadetro.aris.server.bl.logic.age.server.service;

import com.quadetro.aris.common.ARISModelVersion;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.APool;
import com.quadetro.aris.server.bl.logic.age.model.validation.IError;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEException;

import java.util.Collection;
import java.util.List;

/**
 * Turns a model version into the process structures the engine deploys.
 */
public interface IProcessParser
{
    /**
     * Findings that do not stop the parse are added to the errors.
     */
    void parseDiagram(ARISModelVersion version, IAGEProcessDataSource source, List<IError> errors) throws AAGEException;

    IProcessStructure getMainProcessStructure();

    Collection<IProcessStructure> getAllProcessStructures();

    APool getDefaultPool();
}
