/*
 * Reports an item kind and the names that could collide, with no language involved.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import java.util.Set;

interface INameIndepCheck {
    int getItemKind();

    Set<String> getPossiblyColidatingNames();
}
