/*
 * Builds an object from a given object and the context it belongs to.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisom.base.IArisObject;

interface IObjectFactory {
    IArisObject create(IArisObject obj, AArisContext ctx);
}
