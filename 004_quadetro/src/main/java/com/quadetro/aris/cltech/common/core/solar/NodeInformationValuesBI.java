/*
 * Names the project kinds as int constants: implementation 0, template 1, maintenance 2, and -1
 * for an unknown type.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface NodeInformationValuesBI extends Serializable, ICLObject {

    public static final int IMPLEMENTATION_PROJECT = 0;
    public static final int TEMPLATE_PROJECT = 1;
    public static final int MAINTENANCE_PROJECT = 2;
    public static final int UNKNOWN_PROJECT_TYPE = -1;

}
