/*
 * Has one method, touch, which takes and returns nothing; its effect is left to implementations.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

interface ITouchable {
    void touch();
}
