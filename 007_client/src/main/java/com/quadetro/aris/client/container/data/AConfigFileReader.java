/*
 * Read-only configuration manager that takes its XML from a stream supplied by the caller instead
 * of a file, locates the root node at construction and refuses any write.
 */
package com.quadetro.aris.client.container.data;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cfg.AConfigManagerAbstract;

import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Element;

public class AConfigFileReader extends AConfigManagerAbstract {

	private InputStream m_input;

	public AConfigFileReader(InputStream input) {
		m_input = input;
		// The stream has to be stored before findRootNode runs, because openXML reads m_input.
		findRootNode();
	}

	@Override
	protected boolean checkValidity() {
		return true;
	}

	@Override
	protected Element openXML() {
		try {
			return super.openXMLFromStream(m_input);
		} catch (IOException e) {
			ADebug.printStackTrace(e);
			// A read failure is printed and reported as a null root element.
			return null;
		}
	}

	@Override
	public void writeToFile() {
		throw new UnsupportedOperationException("only readonly access");
	}
}
