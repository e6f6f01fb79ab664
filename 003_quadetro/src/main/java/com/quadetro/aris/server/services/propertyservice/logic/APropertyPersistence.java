/*
 * Stores properties as XML files in a "property" directory under the server's home. There is one
 * changeable file, which is rewritten on every save after the previous copy is moved to a .bak
 * file. There is also a read-only file, for which a variant specific to the OEM profile is
 * preferred when present. The constructor fixes all paths in the shared static fields and creates
 * the directory.
 */
package com.quadetro.aris.server.services.propertyservice.logic;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.services.propertyservice.IPropertyPersistence;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class APropertyPersistence extends ABasePropertyPersistence implements IPropertyPersistence {

	/**
	 * Example: with home H, the changeable file is H/property/properties.xml and the OEM read-only
	 * file is H/property/readonly_properties_<profile>.xml.
	 */
	public APropertyPersistence() {
		APropertyPersistence.FILE_PATH = AServerPath.getArisHome() + File.separator + "property";

		APropertyPersistence.READ_ONLY_PROPS_FILE_NAME = APropertyPersistence.FILE_PATH + File.separator + "readonly_properties" + ".xml";

		APropertyPersistence.READ_ONLY_PROPS_FILE_NAME_OEM = APropertyPersistence.FILE_PATH + File.separator + "readonly_properties" + "_"
				+ AOEMProfile.getCurrentProfile().toString() + ".xml";

		APropertyPersistence.CHANGEABLE_PROPS_FILE_NAME = APropertyPersistence.FILE_PATH + File.separator + "properties.xml";

		File dir = new File(FILE_PATH);
		dir.mkdirs();

	}

	/**
	 * If the file cannot be opened, the error is only logged and nothing is written, while
	 * backupfile has already moved the old file to .bak.
	 */
	public void save(Map<String, Object> props) throws IOException {
		backupfile();

		FileOutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(CHANGEABLE_PROPS_FILE_NAME);
		} catch (FileNotFoundException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "error getting fileOutputStream", e);
			return;
		}
		try {
			setProperties(props, outputStream);
		} finally {
			if (outputStream != null)
				try {
					outputStream.close();
				} catch (IOException e) {
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
				}// close
		}// finally
	}

	/**
	 * Moves the current properties file to a ".bak" backup, replacing an older backup.
	 */
	private void backupfile() {
		// A missing file means there is nothing to back up, as on the first save.
		File oldprops = new File(CHANGEABLE_PROPS_FILE_NAME);
		if (!oldprops.exists())
			return;

		try {
			String bakFileName = CHANGEABLE_PROPS_FILE_NAME + ".bak";
			File bakFile = new File(bakFileName);
			if (bakFile.exists())
				bakFile.delete();
			new File(CHANGEABLE_PROPS_FILE_NAME).renameTo(bakFile);
		} catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot create property backup", e);
		}

	}

	/**
	 * get properties from XML file, File-entries to hashmap.
	 * 
	 */
	public void load(Map<String, Object> props) {
		_load(props, CHANGEABLE_PROPS_FILE_NAME);
	}

	/**
	 * Returns false only when the file is missing or cannot be opened or closed; a parse failure
	 * inside getProperties is logged there and still counts as loaded.
	 */
	private boolean _load(Map<String, Object> props, String filename) {
		File temp = new File(filename);
		if (!temp.exists())
			return false;

		File propFile = new File(filename);
		FileInputStream propFileInputStream = null;
		try {
			propFileInputStream = new FileInputStream(propFile);
			getProperties(props, propFileInputStream);
		} catch (FileNotFoundException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "error getting fileInputStream", e);
			return false;
		} finally {
			if (propFileInputStream != null)
				try {
					propFileInputStream.close();
				} catch (IOException e) {
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
					return false;
				}
		}
		return true;
	}

	/**
	 * Does nothing, so the maps stay as loaded at startup plus any in-memory changes.
	 */
	@Override
	public void refreshMap(Map<String, Object> props) {

	}

	@Override
	public void loadreadonly(Map<String, Object> props) throws IOException {
		// The OEM file, if it exists, is used alone; the generic read-only file is read only when
		// the OEM one is absent, so the two are never merged.
		boolean ret = _load(props, READ_ONLY_PROPS_FILE_NAME_OEM);
		if (ret)
			return;

		_load(props, READ_ONLY_PROPS_FILE_NAME);
	}

}
