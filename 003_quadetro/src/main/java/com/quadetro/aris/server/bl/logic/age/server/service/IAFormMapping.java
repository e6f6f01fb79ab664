package com.quadetro.aris.server.bl.logic.age.server.service;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.aris.server.bl.logic.age.aform.AAFormDocument;

import java.io.Serializable;

/**
 * The form of one activity, by the activity's occurrence GUID.
 */
public interface IAFormMapping extends Serializable
{
    IARISGUIDRef getActivityId();

    AAFormDocument getAFormDocument();
}
