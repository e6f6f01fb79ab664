/*
 * Reads only a schema's name, version and record package, without validation and without object
 * metadata.
 */
package com.quadetro.dl.vschema.logic;

import com.quadetro.dl.vschema.ASchemaReaderException;
import com.quadetro.dl.vschema.ISchema;

import java.net.URL;

/**
 * Liest nur Schemainformationen aus.
 *
 *
 */
public class ASchemaInfoReader extends ASchemaBaseReader
{

    public ASchemaInfoReader() {
        super();
    }
    
	@Override
    public ISchema read(URL urlSchema) 
        throws ASchemaReaderException
    {
	    // No object metadata is read.
	    AReaderContext ctx = initContext(urlSchema, false);    // no validation
	    
	    return ctx.m_schema;
    }
}
