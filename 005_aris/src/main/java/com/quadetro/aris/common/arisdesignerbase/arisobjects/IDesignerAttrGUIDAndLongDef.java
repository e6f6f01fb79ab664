/*
 * Attribute definition holding an IGUID and an int. Both are set together in one call but read
 * through separate getters.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IDesignerAttrGUIDAndLongDef extends IDesignerAttrDef
{
    int getDesignerValueLong();

    void setDesignerValueTextAndLong(IGUID text, int i);

	IGUID getDesignerValueGUID();
}
