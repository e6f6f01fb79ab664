package com.quadetro.aris.server.bl.logic.age.model.bpmn;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.IARISOIDRef;

import java.io.Serializable;

/**
 * A flow between two process elements.
 */
public interface IBPMNConnection extends Serializable
{
    IARISOIDRef getId();

    IARISGUIDRef getGUID();

    String getName();

    int getTypeNum();

    IBPMNObject getSource();

    IBPMNObject getTarget();
}
