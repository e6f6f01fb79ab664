/*
 * Checks XML against the structure-editor schema stored as a classpath resource. It returns true
 * when validation passes, and false after logging a warning for any exception thrown while
 * building the schema or validating. One method validates a bundled instance resource and the
 * other a file on disk. Each call builds a fresh SchemaFactory, Schema and Validator, and closes
 * the streams it opened through closeQuietly in a finally block.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.predefined;

import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASESmartDesignLoader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.SAXException;

public class ASEMetaConfigXSDValidator {
	/**
	 * Both the instance and the schema are loaded relative to the package of ASESmartDesignLoader,
	 * not of this class.
	 */
	public boolean validateAgainstXSD() {
		boolean result = true;
		InputStream instanceFile = ASESmartDesignLoader.class
				.getResourceAsStream("structure_editorABA.xml");
		InputStream xsdFile = ASESmartDesignLoader.class
				.getResourceAsStream("structure_editorSchema.xml");

		try {
			SchemaFactory factory = SchemaFactory
					.newInstance("http://www.w3.org/2001/XMLSchema");
			Schema schema = factory.newSchema(new StreamSource(xsdFile));
			Validator validator = schema.newValidator();
			validator.validate(new StreamSource(instanceFile));
		} catch (Exception ex) {
			result = false;
			ASELoggerHelper.getLogger().warning(ex,
					"ASEMetaConfigXSDValidator - validation failed!");
		} finally {
			closeQuietly(instanceFile);
			closeQuietly(xsdFile);
		}
		return result;
	}

	/**
	 * Closes a stream, doing nothing for null, and swallows a close failure so that cleanup cannot
	 * change the validation result.
	 */
	private static void closeQuietly(InputStream in) {
		if (in == null) {
			return;
		}
		try {
			in.close();
		} catch (IOException ignored) {
			// nothing to do
		}
	}

	public boolean validateAgainstXSD(File instanceFile) {
		boolean result = true;
		InputStream xsdFile = ASEMetaConfigXSDValidator.class
				.getResourceAsStream("structure_editorSchema.xml");
		try {
			SchemaFactory factory = SchemaFactory
					.newInstance("http://www.w3.org/2001/XMLSchema");
			Schema schema = factory.newSchema(new StreamSource(xsdFile));
			Validator validator = schema.newValidator();
			// do not resolve external DTDs referenced by the validated file
			try {
				validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
			} catch (SAXException ignored) {
				// property not supported by this parser
			}
			validator.validate(new StreamSource(instanceFile));
		} catch (Exception ex) {
			result = false;
			ASELoggerHelper.getLogger().warning(ex,
					"ASEMetaConfigXSDValidator - validation failed!");
		} finally {
			// Only the schema stream is closed here, because the instance is passed as a File and
			// the validator reads it by its path.
			closeQuietly(xsdFile);
		}
		return result;
	}
}
