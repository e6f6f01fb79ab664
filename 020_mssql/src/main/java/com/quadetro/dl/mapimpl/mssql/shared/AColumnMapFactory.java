/*
 * Column map factory for mssql schema maps; it only passes the system on to the default factory.
 */
package com.quadetro.dl.mapimpl.mssql.shared;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.mapping.ADefaultColumnMapFactory;

public class AColumnMapFactory extends ADefaultColumnMapFactory
{

    public AColumnMapFactory(IDLSystem source)
    {
        super(source);
    }
}
