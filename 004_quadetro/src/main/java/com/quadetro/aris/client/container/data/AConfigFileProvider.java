/*
 * Opens configuration files as classpath streams. For "user.cfg" it tries an OEM-specific file
 * name first and falls back to the plain name.
 */
package com.quadetro.aris.client.container.data;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.oem.AOEMHelper;

import java.io.IOException;
import java.io.InputStream;

public class AConfigFileProvider
implements IHasDebugId {
    private String m_FileName;

    /**
     * Private, so instances exist only inside getConfigFile(). Each construction logs the file
     * name under the debug id "config".
     */
    private AConfigFileProvider(String string) throws IOException {
        this.m_FileName = string;
        AClientDebug.println(this, "creating " + string + " from jar file");
    }

    /**
     * The fallback applies only when the OEM resource cannot be found, i.e. its stream is null.
     * For other names, or when both lookups fail, the stream returned can be null.
     */
    public static InputStream getConfigFile(String string) throws IOException {
        if ("user.cfg".equals(string)) {
            String string2 = AOEMHelper.getOEMFilename(string);
            AConfigFileProvider aConfigFileProvider = new AConfigFileProvider(string2);
            InputStream inputStream = aConfigFileProvider.openStream();
            if (inputStream != null) {
                return inputStream;
            }
        }
        return new AConfigFileProvider(string).openStream();
    }

    private InputStream openStream() {
        // Resolved relative to this class's package unless the name starts with a slash.
        return this.getClass().getResourceAsStream(this.m_FileName);
    }

    @Override
    public String getDebugId() {
        return "config";
    }
}
