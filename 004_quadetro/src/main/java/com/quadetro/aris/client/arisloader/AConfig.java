package com.quadetro.aris.client.arisloader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

class AConfig {
	private static final String DOWNLOAD_CLIENT_PATH_KEY = "DownloadClientPath";
	private static final String JAR_KEY = "jar";
	private static final String JVM_OPTIONS_KEY = "jvmOptions";

	public String m_downloadClientPath;
	public List<AJarInfo> m_jarfiles;
	public String m_jvmOptions;

	// reads the config from the given URL
	AConfig(URL aconfig) throws IOException {
		parseConfig(aconfig);
	}

	// gets the download dir
	public String getDownloadClientPath() {
		return m_downloadClientPath;
	}
	
	//gets the mainclass
	public String getMainclass() {
		return "com.quadetro.aris.client.container.common.AARISClientContainer";
	}

	// parses the config file for jar entries
	// it's not xml, but a text file!
	private void parseConfig(URL aconfig) throws IOException {
		{
			// now parse the file
			InputStreamReader isr = new InputStreamReader(aconfig.openStream());
			BufferedReader br = new BufferedReader(isr);
			try {

			String line;
			m_jarfiles = new ArrayList<AJarInfo>();
			while ((line = br.readLine()) != null) {
				String[] sKeyValue = parseLine(line);
				String sKey = sKeyValue[0];
				String sValue = sKeyValue[1];
				{
					if (sKey.equals(JAR_KEY)) { // string contains jar name or
						// config item
						processJarKey(sValue);
					} else {
						if (sKey.equalsIgnoreCase(DOWNLOAD_CLIENT_PATH_KEY))
							m_downloadClientPath = sValue;
						else
							// other keys are ignored
							if (sKey.equalsIgnoreCase(JVM_OPTIONS_KEY)) {
								m_jvmOptions = sValue;
							}
					}
				}
			}
			} finally {
				isr.close();
				br.close();
			}
		}
	}

	private void processJarKey(String sValue) {
		AJarInfo ji = new AJarInfo();

		{
			StringTokenizer st = new StringTokenizer(sValue, ":"); // separate
																	// file
																	// and add
																	// properties

			String[] a = new String[st.countTokens()];
			for (int i = 0; i < a.length; i++)
				a[i] = st.nextToken();

			ji.m_fileName = a[0]; // fill in the jar file name

			{
				if (a.length > 1) {
					if (a[1].equalsIgnoreCase("ignore")) // skip ignore files
						return;
					{
						StringTokenizer stproperties = new StringTokenizer(a[1], "|"); // separate
																						// add
																						// properties
						while (stproperties.hasMoreTokens()) {
							final String sProperty = stproperties.nextToken();
							if ("optional".equalsIgnoreCase(sProperty))
								ji.m_optional = true;
							else {
								if ("extendCP".equalsIgnoreCase(sProperty))
									ji.m_extendCP = true;
								else
									ji.m_compKeys.add(sProperty);
							}
						}
					}
				}
			}

			m_jarfiles.add(ji);
		}
	}

	// get the key-value from the line
	// must be of the form : key = value
	// returns a array with key value
	// or an ampty string and empty value,
	// if there is no equal sign in the line
	private String[] parseLine(String sLine) throws IOException {
		int iIdxSeqSign = sLine.indexOf('=');
		if (iIdxSeqSign == -1)
			return new String[] { "", "" };
		return new String[] { sLine.substring(0, iIdxSeqSign).trim(), sLine.substring(iIdxSeqSign + 1).trim() };
	}
}
