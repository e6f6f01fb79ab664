/*
 * Maps each ABT_ attribute base type name to its number, 1 to 19 with no gap. AAPINameMap keeps
 * one instance under the key "ABT_" and reads a value by its exact name, casting it to Integer.
 */
package com.quadetro.arismethod.content.api;

import com.quadetro.arismethod.contenthelper.ABaseAPIMap;

final class ABT_Map extends ABaseAPIMap
{
    private void _init_1()
    {
        // Example: getABT_ItemTypeNum("ABT_BOOL") selects this map by its prefix and returns 2.
        put("ABT_MULTILINE", 1); //MAGIC_ATTRIBUTE_ABT
        put("ABT_BOOL", 2); //MAGIC_ATTRIBUTE_ABT
        put("ABT_VALUE", 3); //MAGIC_ATTRIBUTE_ABT
        put("ABT_SINGLELINE", 4); //MAGIC_ATTRIBUTE_ABT
        put("ABT_INTEGER", 5); //MAGIC_ATTRIBUTE_ABT
        put("ABT_RANGEINTEGER", 6); //MAGIC_ATTRIBUTE_ABT
        put("ABT_FLOAT", 7); //MAGIC_ATTRIBUTE_ABT
        put("ABT_RANGEFLOAT", 8); //MAGIC_ATTRIBUTE_ABT
        put("ABT_DATE", 9); //MAGIC_ATTRIBUTE_ABT
        put("ABT_TIME", 10); //MAGIC_ATTRIBUTE_ABT
        put("ABT_TIMESTAMP", 11); //MAGIC_ATTRIBUTE_ABT
        put("ABT_TIMESPAN", 12); //MAGIC_ATTRIBUTE_ABT
        put("ABT_FILE", 13); //MAGIC_ATTRIBUTE_ABT
        put("ABT_FOREIGN_ID", 14); //MAGIC_ATTRIBUTE_ABT
        put("ABT_COMBINED", 15); //MAGIC_ATTRIBUTE_ABT
        put("ABT_ITEMTYPE", 16); //MAGIC_ATTRIBUTE_ABT
        put("ABT_LONGTEXT", 17); //MAGIC_ATTRIBUTE_ABT
        put("ABT_BITMAP", 18); //MAGIC_ATTRIBUTE_ABT
        put("ABT_BLOB", 19); //MAGIC_ATTRIBUTE_ABT
    }

    /**
     * All entries are added through _init_1, called from this override.
     */
    @Override
    protected void initMap()
    {
        _init_1();
    }
}
