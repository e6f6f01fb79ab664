/*
 * Builds an IArisObject from an underlying object and an access-right context.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.server.arisom.base.IArisObject;

interface IObjectFactory {

    IArisObject create(IArisObject a_Obj, AAccessRightContext a_Ctx);
}
