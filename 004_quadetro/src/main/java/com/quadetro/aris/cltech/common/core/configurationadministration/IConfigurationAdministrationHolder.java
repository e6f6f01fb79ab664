/*
 * Holds one IConfigurationAdministrationBI reference in a public, reassignable field, and can be
 * written with Java serialization.
 */
package com.quadetro.aris.cltech.common.core.configurationadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IConfigurationAdministrationHolder implements Serializable,
        ICLObject {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    static final long serialVersionUID = 5499073787250511696L;

    /**
     * Leaves value null until it is assigned.
     */
    public IConfigurationAdministrationHolder() {
    }

    public IConfigurationAdministrationHolder(IConfigurationAdministrationBI s) {
        value = s;
    }

    public IConfigurationAdministrationBI value;

}
