/*
 * Callback that receives an AAOMException raised by an object-model operation.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.server.arisom.base.AAOMException;

public interface ArisOmErrorHandler {

    void error(AAOMException e);
}
