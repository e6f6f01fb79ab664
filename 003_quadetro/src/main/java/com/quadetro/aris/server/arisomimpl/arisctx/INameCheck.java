/*
 * Reports an item kind and the names that could collide in a given language.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisom.aris.ILanguage;

import java.util.Set;

interface INameCheck {
    int getItemKind();

    Set<String> getPossiblyColidatingNames(ILanguage language);
}
