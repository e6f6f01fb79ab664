package com.quadetro.aris.common.cfg;

import com.quadetro.aris.common.ADebug;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import org.w3c.dom.Element;

/**
 * A config manager whose document lives in a string buffer instead of a file: it is read from the
 * buffer and writeToFile writes it back into the buffer.
 */
public class AConfigManagerString extends AConfigManagerAbstract {

	private final StringBuffer m_Buffer;

	public AConfigManagerString(StringBuffer buffer) {
		m_Buffer = buffer;
		if (m_Buffer.length() == 0) {
			try {
				StringWriter writer = new StringWriter();
				super.writeBasicStructure(writer);
				m_Buffer.append(writer.toString());
			} catch (IOException e) {
				ADebug.println("[AConfigManagerString] error: " + e.getMessage());
			}
		}
		if (!super.findRootNode())
			ADebug.println("[AConfigManagerString] couldn't read the configuration from the buffer");
	}

	@Override
	protected Element openXML() {
		try {
			return super.openXMLFromStream(new ByteArrayInputStream(m_Buffer.toString().getBytes(StandardCharsets.UTF_8)));
		} catch (IOException e) {
			ADebug.println("[AConfigManagerString] error: " + e.getMessage());
			return null;
		}
	}

	@Override
	protected boolean checkValidity() {
		return true;
	}

	public synchronized void writeToFile() {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			super.writeToStream(out);
			m_Buffer.setLength(0);
			m_Buffer.append(out.toString(StandardCharsets.UTF_8));
		} catch (IOException e) {
			ADebug.println("[AConfigManagerString] error: " + e.getMessage());
		}
	}
}
