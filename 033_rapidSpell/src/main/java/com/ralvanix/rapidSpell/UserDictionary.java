// Written for this build from its callers: the checker's package is not served by Maven Central.
package com.ralvanix.rapidSpell;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The user's own word list: a plain text file, one word a line (UTF-8). Added words are appended
 * to the file. The file need not exist yet; it is created with the first added word.
 */
public class UserDictionary {

	private final File file;
	private final Set<String> words = new LinkedHashSet<String>();

	public UserDictionary(File file) {
		this.file = file;
		if (file != null && file.isFile()) {
			try {
				words.addAll(RapidSpellChecker.readWords(new FileInputStream(file)));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Whether words can be added: the file is a writable file, or it does not exist yet and its
	 * folder does and is writable.
	 */
	public boolean isValid() {
		if (file == null)
			return false;
		if (file.exists())
			return file.isFile() && file.canWrite();
		File folder = file.getAbsoluteFile().getParentFile();
		return folder != null && folder.isDirectory() && folder.canWrite();
	}

	public File getFile() {
		return file;
	}

	public boolean contains(String word) {
		return words.contains(word);
	}

	public Collection<String> getWords() {
		return Collections.unmodifiableSet(words);
	}

	/**
	 * Adds the word and appends it to the file. Returns false if the word was there already or
	 * the file cannot be written; the word is then still known until the checker is dropped.
	 */
	public boolean addWord(String word) {
		if (!words.add(word) || !isValid())
			return false;
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
			out.write(word + "\n");
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}
