/*
 * Declares a serializable ICLObject contract whose only operation is a no-argument destroy call.
 */
package com.quadetro.aris.cltech.common.core.destroyable;

import java.io.Serializable;

public interface IDestroyableBI extends Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

    public void destroy();

}
