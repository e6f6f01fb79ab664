/*
 * Extends the default column map factory with one extra registration, which binds the "clob" key
 * to AASAClobStringWithFormatColumnMap with the argument 2.
 */
package com.quadetro.dl.mapimpl.nasa.shared;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.mapping.ADefaultColumnMapFactory;
import com.quadetro.dl.mapimpl.nasa.dl.AASAClobStringWithFormatColumnMap;

public class AColumnMapFactory extends ADefaultColumnMapFactory
{
    public AColumnMapFactory(IDLSystem theDLSystem)
    {
        super(theDLSystem);
        registerColumnMap("clob", AASAClobStringWithFormatColumnMap.class, 2);
    }
}
