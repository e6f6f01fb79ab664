package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ItemTypeClassKey;

/**
 * Holder of the ItemTypeClassKey rows of this profile. Not in the first commit, which holds none of its rows:
 * the table is empty.
 */
public final class _ItemTypeClassKey {
    protected static final ItemTypeClassKey[] aItemTypeClassKey = new ItemTypeClassKey[0];
}
