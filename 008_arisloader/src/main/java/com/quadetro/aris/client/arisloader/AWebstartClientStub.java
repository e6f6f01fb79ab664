/*
 * Client stub for Java Web Start: local files go to the user profile directory, and documents open
 * through the JNLP BasicService, or through the Windows command shell for file URLs on Windows and
 * when that service is unavailable.
 */
package com.quadetro.aris.client.arisloader;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

import javax.jnlp.BasicService;
import javax.jnlp.ServiceManager;
import javax.jnlp.UnavailableServiceException;

public class AWebstartClientStub extends AAbstractClientStub {
    AWebstartClientStub(URL updateSizeURL, String[] order, Map<String, String> versionProperties)
                 throws ALoaderException {
        super(updateSizeURL, order, versionProperties);
    }

    @Override
    public String getLocalDir() {
        return getUserProfileDir();
    }

    @Override
    public boolean showDocument(URL helpurl) {
        // Returns true once BasicService has been asked to show the document; otherwise it returns
        // the result of the command-line path.
        try {
            if ("file".equals(helpurl.getProtocol())
                    && (System.getProperty("os.name").indexOf("Windows") >= 0)) {
                // local files on Windows are opened via the command line
                return executeCommandline(helpurl);
            }

            BasicService basicService =
                (BasicService) ServiceManager.lookup("javax.jnlp.BasicService");

            basicService.showDocument(helpurl);

            return true;
        } catch (UnavailableServiceException e) {
            return executeCommandline(helpurl);
        }
    }

    /**
     * Runs "cmd.exe /c start" with the URL text as one argument and returns false only when the
     * process cannot be started; it does not wait for the started command.
     */
    private boolean executeCommandline(URL helpurl) {
        try {
            Runtime.getRuntime().exec(new String[] { "cmd.exe", "/c", "start", helpurl.toString() });

            return true;
        } catch (IOException e1) {
            return false;
        }
    }
}
