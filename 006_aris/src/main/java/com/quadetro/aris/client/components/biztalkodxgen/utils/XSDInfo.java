/*
 * Wraps one loaded XSD schema together with a required flag and a logical location string.
 * createInstance is the only way to build an instance: it calls loadSchema, which turns the file
 * name into a URI and asks XsdSchema to load it, and it gives back null when loading yields
 * nothing or throws. The schema list and SchemaData are reached through the wrapped schema.
 */
package com.quadetro.aris.client.components.biztalkodxgen.utils;

import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.SchemaData;
import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.XsdSchema;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;

public class XSDInfo {
	private XsdSchema schema;
	private boolean isRequired;
	private String logicalLocation;
	
	/**
	 * New instances start as not required; setRequired changes that later.
	 */
	private XSDInfo(XsdSchema schema) {
		this.schema = schema;
		isRequired = false;
	}
	
	public String getLocation() {
		return schema.getSchemaLocation().toString();
	}
	
	public void setLogicalLocation(String logical) {
		logicalLocation = logical;
	}
	
    public void setRequired(boolean required) {
    	isRequired = required;
    }
    
    public boolean isRequired() {
    	return isRequired;
    }

   public XsdSchema getSchema() {
    	return schema;
    }
   
   public ArrayList<XsdSchema> getSchemas() {
	   // Returns every schema in the wrapped schema's shared SchemaData, not only this one.
	   return schema.getSchemaData().getSchemas();
   }
	
   public SchemaData getSchemaData() {
	   try {
		   return schema.getSchemaData();
	   } catch(Exception exception) {
		   LogManager.getInstance().error("GENERAL.exception.ERR", exception.toString());
		   LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", schema.getSchemaLocation().toString());
	   }
	   // Reached only when reading the schema data throws, after both errors are logged.
	   return null;
   }
	
	public static XSDInfo createInstance(File baseDir, String xsdFileName) {
		XSDInfo xsdInfo = null;
		try {
			XsdSchema xsd = XSDInfo.loadSchema(baseDir, xsdFileName);
			// A failed load yields no instance, as callers already get on an exception.
			if (xsd != null) {
				xsdInfo = new XSDInfo( xsd );
			}
		} catch(Exception exce) {
			LogManager.getInstance().error("GENERAL.exception.ERR", exce.toString());
			LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", xsdFileName);
		}
		return xsdInfo;
	}
	
	private static XsdSchema loadSchema(File baseDir, String xsdFileName) {
		XsdSchema xsd = null;
		try {
			// File.toURI resolves a relative name against the process working directory, not
			// baseDir; baseDir is passed on separately as the base URI.
			File f = new File(xsdFileName);
			URI baseURI = baseDir.toURI();
			String absPathLocation = f.toURI().toString();
			xsd = XsdSchema.createInstance(baseURI, absPathLocation);
		} catch(Exception e) {
			LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
			LogManager.getInstance().error("GENERAL.errorLocation.ERR", e.toString());
		}
		return xsd;
	}
}
