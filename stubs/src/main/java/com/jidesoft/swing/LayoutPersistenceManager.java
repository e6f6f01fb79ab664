/*
 * Stand-in for JIDE's commercial swing.LayoutPersistenceManager, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.swing;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the layouts of several LayoutPersistence objects into one byte array, each prefixed
 * with its length, in the order in which they were added.
 */
public class LayoutPersistenceManager implements LayoutPersistence {

	private final List<LayoutPersistence> m_persistences = new ArrayList<>();

	public void addLayoutPersistence(LayoutPersistence persistence) {
		if (persistence != null && !m_persistences.contains(persistence)) {
			m_persistences.add(persistence);
		}
	}

	public void removeLayoutPersistence(LayoutPersistence persistence) {
		m_persistences.remove(persistence);
	}

	@Override
	public byte[] getLayoutRawData() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (DataOutputStream out = new DataOutputStream(bytes)) {
			out.writeInt(m_persistences.size());
			for (LayoutPersistence persistence : m_persistences) {
				byte[] data = persistence.getLayoutRawData();
				out.writeInt(data.length);
				out.write(data);
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return bytes.toByteArray();
	}

	/**
	 * Hands each part back to the persistence at the same place. Data written for a different
	 * number of persistences resets all to their default.
	 */
	@Override
	public void setLayoutRawData(byte[] data) {
		try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
			int count = in.readInt();
			if (count != m_persistences.size()) {
				resetToDefault();
				return;
			}
			for (LayoutPersistence persistence : m_persistences) {
				byte[] part = new byte[in.readInt()];
				in.readFully(part);
				persistence.setLayoutRawData(part);
			}
		} catch (IOException e) {
			resetToDefault();
		}
	}

	@Override
	public void resetToDefault() {
		for (LayoutPersistence persistence : m_persistences) {
			persistence.resetToDefault();
		}
	}
}
