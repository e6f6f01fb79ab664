package com.quadetro.aris.server.bl.logic.age.server.service;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.aris.server.bl.logic.age.model.dataflow.AMapping;

import java.io.Serializable;

/**
 * The data flow mapping of one activity, by the activity's occurrence GUID.
 */
public interface IActivityMapping extends Serializable
{
    IARISGUIDRef getActivityId();

    AMapping getMapping();
}
