/*
 * Read-only view of a variant: its ID, name, group path and AVariantType.
 */
package com.quadetro.aris.common.variants;

import com.quadetro.aris.common.datatypes.IOID;

public interface IVariantInfo {

    public String getGroupPath();
    public String getName();
    public IOID   getID();
    public AVariantType getType();

}
