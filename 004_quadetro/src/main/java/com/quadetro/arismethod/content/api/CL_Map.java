/*
 * Maps the four CL_ class names to 1 to 4, the same numbers IClassTblNum holds as constants, so a
 * change here must be matched there.
 */
package com.quadetro.arismethod.content.api;

import com.quadetro.arismethod.contenthelper.ABaseAPIMap;

final class CL_Map extends ABaseAPIMap
{
    private void _init_1()
    {
        put("CL_ARIS_HOUSE", 1); //MAGIC_CLASS
        put("CL_LAYOUT", 2); //MAGIC_CLASS
        put("CL_GROWTH_CLSS", 3); //MAGIC_CLASS
        put("CL_OPENING_APPLICATION", 4); //MAGIC_CLASS
    }

    @Override
    protected void initMap()
    {
        _init_1();
    }

}
