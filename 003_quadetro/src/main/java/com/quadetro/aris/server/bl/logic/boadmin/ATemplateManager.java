/*
 * Lists the template files in one language directory under the server's rules/templates folder and
 * gives each a display name for the client. getTemplateFiles builds the directory path from the
 * language code and rejects it unless it exists and resolves inside the template root. It then
 * reads every .properties file there into one map from template file name to display name, using
 * its own line parser. The .template files are keyed by display name in a TreeMap, so the two
 * parallel result arrays come out sorted by that name. All state is static and is fixed once the
 * class is loaded.
 */
package com.quadetro.aris.server.bl.logic.boadmin;

import com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles;
import com.quadetro.aris.server.common.AServerPath;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * static class for the template management
 */
public class ATemplateManager {

	/**
	 * Shared empty result, returned when the language directory is missing, lies outside the
	 * template root, or cannot be listed.
	 */
	private static final VBOTemplateFiles NULL = new VBOTemplateFiles(new String[0], new String[0]);
    private static final String PROPERTY_MASK = ".properties";
	private static final String TEMPLATE_MASK = ".template";
	/**
	 * Resolved once, when the class is loaded, from the server home path. It ends with a separator
	 * so a language code can be appended directly.
	 */
	private static final String TEMPLATE_DIR = getTemplateDir();
	/**
	 * Characters that end a key in load. Whitespace ends a key as well as = and :, but only a
	 * strict separator is skipped, and only once, after the key's trailing whitespace.
	 */
	private static final String keyValueSeparators = "=: \t\r\n\f";
	private static final String strictKeyValueSeparators = "=:";
	private static final String whiteSpaceChars = " \t\r\n\f";

    public static VBOTemplateFiles getTemplateFiles(String strLangCode) {
        StringBuffer sb = new StringBuffer();
        sb.append(TEMPLATE_DIR);
        sb.append(strLangCode);
        sb.append(File.separator);
        File f = new File(sb.toString());
        // Both checks must pass. The containment check compares canonical paths, so a code such as
        // ../other that resolves outside rules/templates gets the empty result.
        if (!f.exists() || !isInTemplateDir(f))
            return NULL;
       
        // A template with no entry in any property file falls back to its file name without the
        // .template suffix.
        HashMap properties = loadProperties(f, strLangCode);
        String[] names = getFileList(f, TEMPLATE_MASK);
        // File.list returns null when the path is not a readable directory, for example a plain
        // file named after the language code.
        if (names == null)
            return NULL;
        return createTemplateFiles(createSortedMap(names, properties));
    }

    private static boolean isInTemplateDir(File f) {
        try {
            // The separator appended to both paths stops a sibling from passing: templates2/ does
            // not start with templates/.
            String base = new File(TEMPLATE_DIR).getCanonicalPath() + File.separator;
            String path = f.getCanonicalPath() + File.separator;
            return path.startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Fills names and files in the TreeMap's key order, so names[i] is the display name of
     * files[i].
     */
    private static VBOTemplateFiles createTemplateFiles(TreeMap map) {
        VBOTemplateFiles result = new VBOTemplateFiles();
        int i = 0;
        result.names = new String[map.size()];
        result.files = new String[map.size()];
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            result.names[i] = (String)entry.getKey();
            result.files[i++] = (String)entry.getValue();
        }
        return result;
    }

    /**
     * Reverses the property mapping into display name to template file. If two templates share a
     * display name, the one later in names replaces the earlier.
     */
    private static TreeMap createSortedMap(String[] names, HashMap properties) {
        TreeMap result = new TreeMap();
        for (int i=0; i<names.length; ++i) {
            String strTemplate = names[i];
            String strName = (String)properties.get(names[i]);
            if (strName == null)
                strName = truncate(strTemplate);
            result.put(strName, strTemplate);
        }
        return result;
    }

    /**
     * Entries from all .properties files go into one map. When two files define the same key the
     * file listed later wins, and File.list gives no fixed order.
     */
    private static HashMap loadProperties(File f, final String strLangCode) {
        HashMap result = new HashMap();

        String[] names = getFileList(f, PROPERTY_MASK);
        if (names != null) {
            for (int i=0; i<names.length; ++i)
                loadProperties(names[i], strLangCode, result);
        }

        return result;
    }

    /**
     * Any failure while opening or parsing this file is logged and only this file is skipped;
     * entries already read from it stay in the map.
     */
    private static void loadProperties(String strFile, String strLangCode, HashMap properties) {
        try {
            StringBuffer sb = new StringBuffer();
            sb.append(TEMPLATE_DIR);
            sb.append(strLangCode);
            sb.append(File.separator);
            sb.append(strFile);
            FileInputStream fis = new FileInputStream(sb.toString());
            try {
                load(fis, properties);
            } finally {
                fis.close();
            }
        }
        catch (Exception e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "", e);
        }
    }

    // reads key/value pairs in properties file format, values are stored without the template suffix
    private static void load(InputStream inStream, HashMap p) throws IOException {
		// The file is decoded as UTF-8 and read line by line. Lines starting with # or ! are
		// comments and are skipped whole.
		BufferedReader in = new BufferedReader(new InputStreamReader(inStream, "UTF-8"));
		while (true) {
			// Get next line
			String line = in.readLine();
			if (line == null)
				return;

			if (line.length() > 0) {

				// Continue lines that end in slashes if they are not comments
				char firstChar = line.charAt(0);
				if ((firstChar != '#') && (firstChar != '!')) {
					// A line ending in an odd number of backslashes is joined with the next line:
					// the last backslash is dropped and the next line's leading whitespace
					// removed. At end of input the line is joined with an empty string.
					while (continueLine(line)) {
						String nextLine = in.readLine();
						if (nextLine == null)
							nextLine = "";
						String loppedLine = line.substring(0, line.length() - 1);
						// Advance beyond whitespace on new line
						int startIndex = 0;
						for (startIndex = 0; startIndex < nextLine.length(); startIndex++)
							if (whiteSpaceChars.indexOf(nextLine.charAt(startIndex)) == -1)
								break;
						nextLine = nextLine.substring(startIndex, nextLine.length());
						line = new String(loppedLine + nextLine);
					}

					// Find start of key        
					int len = line.length();
					int keyStart;
					for (keyStart = 0; keyStart < len; keyStart++)
						if (whiteSpaceChars.indexOf(line.charAt(keyStart)) == -1) {
							break;
						}

					// Blank lines are ignored
					if (keyStart == len)
						continue;

					// Find separation between key and value
					int separatorIndex;
					// A backslash makes the following character part of the key, so a\=b=c gets
					// the key a\=b. The backslash stays in the stored key because nothing
					// unescapes it.
					for (separatorIndex = keyStart; separatorIndex < len; separatorIndex++) {
						char currentChar = line.charAt(separatorIndex);
						if (currentChar == '\\')
							separatorIndex++;
						else
							if (keyValueSeparators.indexOf(currentChar) != -1)
								break;
					}

					// Skip over whitespace after key if any
					int valueIndex;
					// valueIndex skips whitespace, then at most one = or :, then more whitespace,
					// so key = value, key:value and key value all yield value.
					for (valueIndex = separatorIndex; valueIndex < len; valueIndex++)
						if (whiteSpaceChars.indexOf(line.charAt(valueIndex)) == -1)
							break;

					// Skip over one non whitespace key value separators if any
					if (valueIndex < len)
						if (strictKeyValueSeparators.indexOf(line.charAt(valueIndex)) != -1)
							valueIndex++;

					// Skip over white space after other separators if any
					while (valueIndex < len) {
						if (whiteSpaceChars.indexOf(line.charAt(valueIndex)) == -1)
							break;
						valueIndex++;
					}
					String key = line.substring(keyStart, separatorIndex);
					// A line holding only a key stores an empty value.
					String value = (separatorIndex < len) ? line.substring(valueIndex, len) : "";

					// Convert then store key and value
                                        p.put(key, truncate(value));
				}
			}
		}
	}

	/**
	 * Counts the backslashes at the end of the line. a\\ has two, an even count meaning an escaped
	 * backslash, so it is not continued; a\ with one is.
	 */
	private static boolean continueLine(String line) {
		int slashCount = 0;
		int index = line.length() - 1;
		while ((index >= 0) && (line.charAt(index--) == '\\'))
			slashCount++;
		return (slashCount % 2 == 1);
	}

	/**
	 * Cuts at the last .template occurrence, dropping it and anything after it: sales.template
	 * gives sales and a.template.bak gives a. Strings without it are returned unchanged.
	 */
	private static String truncate(String s) {
		int point = s.lastIndexOf(TEMPLATE_MASK);
		if (point == -1)
			return s;
		return s.substring(0, point);
	}

    /**
     * get the list of files of a directory with the select mask.
     * if the directory does not exists, the result is empty.
     * @param f directory to list
     * @param strMask filter mask
     * @return names of the files ending with the mask
     */
    private static String[] getFileList(File f, final String strMask) {
        // A missing directory gives an empty array here, while File.list itself returns null for a
        // path that is not a directory.
        if (!f.exists())
            return new String[0];
        return f.list(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    return name.endsWith(strMask);
                }
            } );
    }

    /**
     * get the path for the template directory
     * @return template directory path ending with a separator
     */
    private static String getTemplateDir() {
        StringBuffer sb = new StringBuffer();
        sb.append(AServerPath.getArisHome());
        sb.append(File.separator);
        sb.append("rules");
        sb.append(File.separator);
        sb.append("templates");
        sb.append(File.separator);
        return sb.toString();
    }
}
