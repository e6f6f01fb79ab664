/*
 * Answers license and runtime-mode questions for the SAP-related features and provides two working
 * directories under the Java client directory. The two permission checks read the container's
 * license controller, and each also requires the command controller's isSOLARAllowed to be true.
 * Each directory getter creates its folder on first use before returning the path.
 */
package com.quadetro.aris.client.common.mysap;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.akm.ALicenseKey;

import java.io.File;

public abstract class AMySapHelper {
    private static final String SolarDocuments = "SolarDocuments";
    private static final String ESR_WSDL = "ESR_WSDL";

    /**
     * True only when the component keys contain "be", the current GUI pattern id is architectmysap
     * or designermysap (case ignored), and the command controller allows it. A user-cancel or
     * finalize exception from any controller yields false.
     */
    public static boolean isSOLARAllowed(IClientContainer cont) {
        try {
            String[] keys = cont.getLicenseController().getComponentKeys();
            boolean beTested = false;
            int i = 0;
            // The loop stops at the first "be" key, so the pattern is read at most once; with no
            // such key beTested stays false.
            while (true) {
                if (i >= keys.length) {
                    break;
                } else if (keys[i].equals("be")) {
                    String patternId = cont.getGuiPatternController().getCurrentPattern().getId();
                    beTested = patternId.equalsIgnoreCase("architectmysap") || patternId.equalsIgnoreCase("designermysap");
                    break;
                } else {
                    i++;
                }
            }
            return beTested && cont.getCommandController().isSOLARAllowed();
        } catch (AUserCancelException e) {
            return false;
        } catch (AFinalizeException e2) {
            return false;
        }
    }

    /**
     * Uses the same "be" key search as above but without the pattern check, and additionally
     * requires the license key itself to pass checkMethod("ay").
     */
    public static boolean isServiceViewerAllowed(IClientContainer cont) {
        try {
            String key = cont.getLicenseController().getLicenseKey();
            ALicenseKey aKey = new ALicenseKey(key);
            boolean test = aKey.checkMethod("ay");
            String[] keys = cont.getLicenseController().getComponentKeys();
            boolean beTested = false;
            int i = 0;
            while (true) {
                if (i >= keys.length) {
                    break;
                } else if (keys[i].equals("be")) {
                    beTested = true;
                    break;
                } else {
                    i++;
                }
            }
            return beTested && test && cont.getCommandController().isSOLARAllowed();
        } catch (AUserCancelException e) {
            return false;
        }
    }

    public static boolean isAllowedToCreateESRObject(IClientContainer cont, int type) {
        // Embedded mode permits every type; otherwise the four listed type codes are refused and
        // all others allowed.
        if (cont.getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED) {
            return true;
        }
        if (type == 317 || type == 333 || type == 312 || type == 323) {
            return false;
        }
        return true;
    }

    public static String getWSDLDirectory() {
        return getDirectory(ESR_WSDL);
    }

    public static String getSolarDocDirectory() {
        return getDirectory(SolarDocuments);
    }

    /**
     * The subfolder is created only when it is missing. A leading slash is then dropped, so a
     * client dir of /opt/c yields opt/c/ESR_WSDL.
     */
    private static String getDirectory(String s) {
        String dirName = AClientPath.getJavaClientDir() + File.separator + s;
        File aFile = new File(dirName);
        if (!aFile.exists()) {
            AClientPath.makeDirs(dirName);
        }
        if (dirName.charAt(0) == '/') {
            dirName = dirName.substring(1, dirName.length());
        }
        return dirName;
    }
}
