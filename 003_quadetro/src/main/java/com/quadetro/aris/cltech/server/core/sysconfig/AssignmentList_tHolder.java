/*
 * Serializable one-field box around a VAssignment array; the array is stored by reference, and the
 * no-argument constructor leaves the field null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AssignmentList_tHolder
    implements Serializable, ICLObject
{

    public VAssignment value[];
    static final long serialVersionUID = -6609015585206163401L;

    public AssignmentList_tHolder(VAssignment value1[])
    {
        value = value1;
    }

    public AssignmentList_tHolder()
    {
    }
}
