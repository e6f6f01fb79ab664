package com.quadetro.aris.client.arisloader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Helper class to parse the config file. Each line has the form key=value; the jar keyword
 * is parsed separately so that the descriptors of that jar can be handled.<br>
 *
 * List of valid keywords<br>
 * <li>-jar </li>
 * --optional, a failed download of this jar is not an error.
 * --extendCP, sets the extendCP flag of the jar.
 * --endorsed, sets the endorsed flag of the jar. Default is 'false'.
 * --ignore, the jar is skipped.
 * <li>-UserConfigPath </li>
 * This path will be mapped to system variable "user.home".<br>
 * <li>-DownloadClientPath </li>
 * <li>-jvmOptions </li>
 */

class AConfig {
    private static final String DOWNLOAD_CLIENT_PATH_KEY = "DownloadClientPath";
    private static final String USERCONFIG_PATH_KEY = "UserConfigPath";
    private static final String JAR_KEY = "jar";
    private static final String JVM_OPTIONS_KEY = "jvmOptions";
    public String m_downloadClientPath;
    public String m_userConfigPath;
    public String m_jvmOptions;
    public List<AJarInfo> m_jarfiles;

    /**
     * Reads and parses the config.
     * @param parsingData the config URL.
     * @throws IOException if the config cannot be read.
     */
    AConfig(URL parsingData) throws IOException {
        parseConfig(parsingData);
    }

    public String getDownloadClientPath() {
        return m_downloadClientPath;
    }

    public String getUserConfigPath() {
        return m_userConfigPath;
    }

    public String getMainclass() {
        return "com.quadetro.aris.client.container.common.AARISClientContainer";
    }

    private void parseConfig(URL parsingData) throws IOException {
        InputStreamReader streamReader = new InputStreamReader(parsingData.openStream());
        BufferedReader bufReader = new BufferedReader(streamReader);
        m_jarfiles = new ArrayList<AJarInfo>();
        String cfgLine;

        try {

        while ((cfgLine = bufReader.readLine()) != null) {
            String[] attribute = parseLine(cfgLine);
            String key = attribute[0];
            String data = attribute[1];

            if (key.equals(JAR_KEY)) {
                processJarKey(data);

                continue;
            }

            if (key.equalsIgnoreCase(DOWNLOAD_CLIENT_PATH_KEY)) {
                m_downloadClientPath = data;

                continue;
            }

            if (key.equalsIgnoreCase(USERCONFIG_PATH_KEY)) {
                m_userConfigPath = data;

                continue;
            }

            if (key.equalsIgnoreCase(JVM_OPTIONS_KEY)) {
                m_jvmOptions = data;

                continue;
            }
        }

        } finally {
            streamReader.close();
            bufReader.close();
        }
    }

    private void processJarKey(String token) {
        AJarInfo jarInfo = new AJarInfo();
        StringTokenizer st = new StringTokenizer(token, ":");
        String[] composite = new String[st.countTokens()];

        for (int i = 0; i < composite.length; i++) {
            composite[i] = st.nextToken();
        }

        if (composite.length == 0) {
            return;
        }

        jarInfo.m_fileName = composite[0];

        if (composite.length > 1) {
            // ignored jars are not added to the jar list
            if (composite[1].equalsIgnoreCase("ignore")) {
                return;
            }

            st = new StringTokenizer(composite[1], "|");

            while (st.hasMoreTokens()) {
                String descriptor = st.nextToken();

                if ("optional".equalsIgnoreCase(descriptor)) {
                    jarInfo.m_optional = true;
                } else if ("extendCP".equalsIgnoreCase(descriptor)) {
                    jarInfo.m_extendCP = true;
                } else if ("endorsed".equalsIgnoreCase(descriptor)) {
                    jarInfo.m_endorsed = true;
                } else {
                    jarInfo.m_compKeys.add(descriptor);
                }
            }
        }

        m_jarfiles.add(jarInfo);

        return;
    }

    private String[] parseLine(String line) throws IOException {
        int pos = line.indexOf('=');
        String[] key = new String[2];

        if (pos == -1){
            key[0] = "";
            key[1] = "";

            return key;
        }

        key[0] = line.substring(0, pos).trim();
        key[1] = line.substring(pos + 1);
        key[1] = key[1].trim();

        return key;
    }
}
