/*
 * Checks an exported portal content file against an XML Schema that is loaded from the classpath
 * next to this package under "xsd/portal_content.xml". One instance is created when the class
 * loads and is handed out by getInstance. The constructor is private, so callers always go through
 * getInstance. Parse, schema and I/O failures surface to callers only as AValidationException
 * carrying the original message.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AValidationException;

import java.io.File;
import java.io.IOException;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.SAXException;

public class APortalContentValidator {
	/**
	 * This is an absolute classpath path built from the package, e.g.
	 * "/com/quadetro/.../utils/xsd/portal_content.xml". The leading slash stops
	 * getResourceAsStream from resolving it relative to this class.
	 */
	private static final String PORTAL_CONTENT_SCHEMA;
	
	static {
		StringBuilder builder = new StringBuilder(APortalContentValidator.class.getPackage().getName().replaceAll("\\.", "/"));
		builder.insert(0, "/");
		builder.append("/xsd/portal_content.xml");
		PORTAL_CONTENT_SCHEMA = builder.toString();
	}
	
	private static APortalContentValidator s_portalContentValidator = new APortalContentValidator();
	
	private APortalContentValidator()
	{
		
	}
	
	public void validate(File portal_content) throws AValidationException
	{
		Validator validator;
		
		try {
			SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
			// The schema is read and compiled again on every validate call, and a new Validator is
			// made each time.
			Schema schema = schemaFactory.newSchema(new StreamSource(APortalContentValidator.class.getResourceAsStream(PORTAL_CONTENT_SCHEMA)));
			validator = schema.newValidator();
			validator.validate(new StreamSource(portal_content));
		}
		catch (SAXException e) {
			throw new AValidationException(e.getMessage());
		}
		catch (IOException e) {
			throw new AValidationException(e.getMessage());
		}
		
	}
	
	public static APortalContentValidator getInstance()
	{
		return s_portalContentValidator;
	}
}
