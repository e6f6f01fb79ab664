/*
 * Builds lists of sample model history entries from a locale's resource bundle, and copies each
 * sample's packaged resource into the documents directory before listing it. getSampleList chooses
 * which bundle indices to load from the sample version. For German with the initial version, it
 * first deletes earlier copies through removeOldSample. createEntry reads each index's name, file
 * name and model type, and calls unpackSample to copy the resource. An entry is left out when its
 * model type fails to parse or its resource cannot be unpacked.
 */
package com.quadetro.aris.client.components.ExpressHome.common.samples;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.data.AResourceHelper;
import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressHistoryEntry;
import com.quadetro.aris.client.components.ExpressHome.properties.AExpressHomeBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Manages the model samples.
 */
public class AExpressSampleManager {

	public static final int EXPRESS_1_SAMPLE_VERSION = 1;
	public static final int EXPRESS_2_SAMPLE_VERSION = 2;
	/**
	 * getSampleList has branches only for versions 0 and 1, so for this value (2), or any other,
	 * it returns an empty list.
	 */
	public static final int EXPRESS_ACTUAL_SAMPLE_VERSION = EXPRESS_2_SAMPLE_VERSION;
	public static final int EXPRESS_INITIAL_SAMPLE_VERSION = 0;

	/**
	 * Only static members exist, so no instances are made.
	 */
	private AExpressSampleManager() {

	}

	/**
	 * Creates a list of examples in correct version and produce returns it, considering the current Locale.
	 * 
	 * @param locale
	 * @param sampleVersion
	 * @return
	 */
	public static ArrayList<AExpressHistoryEntry> getSampleList(Locale locale, int sampleVersion) {
		// in German, old sample files are removed for the initial sample version
		if (locale.getLanguage().equals(Locale.GERMAN.getLanguage()) && sampleVersion == EXPRESS_INITIAL_SAMPLE_VERSION) {
			// Deletes the documents-directory copies of every indexed sample before the loop below
			// unpacks them again.
			removeOldSample(locale);
		}
		IResourceBundle bundle = AExpressHomeBundle.getBundle(locale);
		ArrayList<AExpressHistoryEntry> listSamples = new ArrayList<AExpressHistoryEntry>();
		int i = 0;
		// load all samples
		if (sampleVersion == EXPRESS_INITIAL_SAMPLE_VERSION) {
			// Indices are read one after another from 0 until the first missing model-name key, so
			// a gap in the numbering ends the list. For example, keys 0, 1 and 3 yield at most two
			// entries.
			while (bundle.containsKey(createModelNameKey(i))) {
				AExpressHistoryEntry entry = createEntry(bundle, i);
				if (entry != null) {
					listSamples.add(entry);
				}
				i++;
			}
			// load only the new samples
		} else if (sampleVersion == EXPRESS_1_SAMPLE_VERSION) {
			// Version 1 loads only the fixed indices 6 and 7.
			AExpressHistoryEntry entry = createEntry(bundle, 6);
			if (entry != null) {
				listSamples.add(entry);
			}

			entry = createEntry(bundle, 7);
			if (entry != null) {
				listSamples.add(entry);
			}
		}

		return listSamples;
	}

	private static AExpressHistoryEntry createEntry(IResourceBundle bundle, int i) {
		AExpressHistoryEntry entry;
		String sampleName = bundle.getString(createModelNameKey(i));
		try {
			String fileName = bundle.getString("Express.Sampels.FileName." + i + ".DBI");
			String path = AClientPath.getDocumentsDir() + fileName;

			// The model type is parsed before unpacking, so a non-numeric value means the file is
			// never copied.
			int modelType = Integer.parseInt(bundle.getString("Express.Sampels.ModelType." + i + ".ZZZ"));
			// The entry is created only after the file has been copied, so the history never
			// points at an unpacked path.
			if (!unpackSample(fileName)) {
				return null;
			}
			entry = new AExpressHistoryEntry(path, sampleName, AExpressModelType.getById(modelType));

		} catch (NumberFormatException e) {
			AClientDebug.println("[Home] Could not load example " + sampleName + " " + e.getMessage());
			return null;
		}
		return entry;
	}

	private static boolean unpackSample(String name) {
		try {
			InputStream inputStream = AExpressSampleManager.class.getResourceAsStream(name);
			if (inputStream != null) {
				AResourceHelper.saveResource(inputStream, AClientPath.getDocumentsDir(), name, false);
				AClientDebug.println("[Home] Unpack sample " + name + " to  " + AClientPath.getDocumentsDir());
				return true;
			}
			AClientDebug.println("[Home] Could not unpack sample " + name);
		} catch (IOException e) {
			AClientDebug.println("[Home] Could not unpack sample " + name + " " + e.getMessage());
		}
		return false;
	}

	/**
	 * Deletes the Samples in the Documents directory which are no more used.
	 * 
	 * @param locale
	 */
	public static void removeOldSample(Locale locale) {
		IResourceBundle bundle = AExpressHomeBundle.getBundle(locale);
		int i = 0;

		while (bundle.containsKey(createModelNameKey(i))) {
			try {

				String fileName = bundle.getString("Express.Sampels.FileName." + i + ".DBI");
				File file = new File(AClientPath.getDocumentsDir() + File.separator + fileName);
				// The existence check keeps absent files silent, so only a failed delete is
				// logged.
				if (file.exists() && !file.delete()) {
					AClientDebug.println("[Home] Error when removing old samples: " + file.toString());
				}
			} catch (Throwable e) {
				AClientDebug.println("[Home] Error when removing old samples: " + e.getMessage());
			}
			i++;
		}
	}

	private static String createModelNameKey(int index) {
		// For example, index 3 gives "Express.Sampels.ModelName.3.DBI".
		return new StringBuffer("Express.Sampels.ModelName.").append(index).append(".DBI").toString();
	}
}
