/*
 * Contract for turning a delegate and a method context into a wrapper.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.server.arisom.base.IArisObject;

interface IObjectFactory
{
    IArisObject create(IArisObject i_Delegate, AMethodContext i_Ctx);
}
