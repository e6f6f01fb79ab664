/*
 * Validates XML against an XSD schema file and returns the validation error message, or an empty
 * string when the XML is valid or the check was skipped. The byte-array overload writes the bytes
 * to a temp file, validates that file with the file overload, then deletes it.
 */
package com.quadetro.aris.client.components.mtexecution.logic;

import com.quadetro.aris.client.common.IClientLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.SAXException;

public class AMTXMLValidator {

	
	static String validateXML(byte[] xmlByteArray, String sXSDFilepath) {
		File xmlFile = writeBytesToTempFile(xmlByteArray);

		// If the temp file could not be created, validation is skipped and "" comes back, the same
		// result as a valid document.
		String sValidationResult = (xmlFile != null) ? validateXML(xmlFile, sXSDFilepath) : "";

		if (xmlFile != null) xmlFile.delete();

		return sValidationResult;
	}


	// Returns the validation error message, or an empty string if the document is valid or could not be checked
	static String validateXML(File xmlFile, String sXSDFilepath) {
		File schemaFile = new File(sXSDFilepath);
		File xmlDoc = new File(xmlFile.getPath());

		// A missing schema file, a missing XML file or a zero-length XML file returns "" without
		// validating.
		if (schemaFile.exists() && xmlDoc.exists() && xmlDoc.length() > 0) {
			String schemaLang = "http://www.w3.org/2001/XMLSchema";
			SchemaFactory sf = SchemaFactory.newInstance(schemaLang);

			try {
				Schema schema = sf.newSchema(schemaFile);
				Validator validator = schema.newValidator();
				Source source = new StreamSource(xmlDoc);

				validator.validate(source);

			} catch (SAXException e) {
				// A SAXException from schema parsing or from validation returns its message, while
				// an IOException falls through to "".
				return e.getMessage();
			} catch (IOException ignored) {

			}
		}

		return "";
	}


	private static File writeBytesToTempFile(byte[] bytes) {
		File tempFile = null;
		FileOutputStream outputStream = null;

		try {
			// If writing fails after the file is created, the file is still returned and then
			// validated with whatever bytes reached it.
			tempFile = File.createTempFile("test", ".xml");
			outputStream = new java.io.FileOutputStream(tempFile);
			outputStream.write(bytes);
		} catch (IOException e) {
			IClientLogger.Logger.severe(e.getMessage());
		} finally {
			if (outputStream != null) {
					try {
						outputStream.close();
					} catch (IOException e) {
						IClientLogger.Logger.severe(e.getMessage());
					}
			}
		}

		return tempFile;
	}

}
