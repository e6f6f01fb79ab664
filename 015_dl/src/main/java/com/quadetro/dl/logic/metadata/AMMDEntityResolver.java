package com.quadetro.dl.logic.metadata;

import com.quadetro.dl.vschema.ISchema;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * the doctype must be resolved in order to load the DTD schema - otherwise no
 * validations take place...
 */
class AMMDEntityResolver implements EntityResolver
{
  public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException
  {
    // Only this public id is served from the bundled DTD. Returning null for any other id leaves
    // resolution to the parser's default.
    if("-//QUADETRO//DL//MMD//DTD 2006 V1//EN".equals(publicId) == true)
    {
      // The relative name resolves inside the package of ISchema.
      final InputStream inputStream =  ISchema.class.getResourceAsStream("mmd.dtd");
      if(inputStream == null)
        throw new IOException("mmd.dtd not found");
      
      return new InputSource(inputStream);
    }
    else
      return null;
  }   
}
