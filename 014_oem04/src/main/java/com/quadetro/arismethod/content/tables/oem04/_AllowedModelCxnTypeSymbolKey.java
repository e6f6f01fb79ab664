package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelCxnTypeSymbolKey;

/**
 * Holder of the AllowedModelCxnTypeSymbolKey rows of this profile. Not in the first commit, which holds none of its rows:
 * the table is empty.
 */
public final class _AllowedModelCxnTypeSymbolKey {
    protected static final AllowedModelCxnTypeSymbolKey[] aAllowedModelCxnTypeSymbolKey = new AllowedModelCxnTypeSymbolKey[0];
}
