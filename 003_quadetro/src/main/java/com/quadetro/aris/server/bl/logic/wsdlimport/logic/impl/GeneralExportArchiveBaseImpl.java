/*
 * Registers a unique archive file name for each object and looks it up again later. A name is
 * stripped of its suffix, normalized by the IWsdlImportPlugin chosen for the profile, and numbered
 * when another object already holds it.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportArchive;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.IWsdlImportPlugin;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

abstract public class GeneralExportArchiveBaseImpl implements GeneralExportArchive {

    protected Map<Object, String> objectToFileName = new HashMap<Object, String>();

    protected GeneralExportArchiveBaseImpl() {

    }

    /**
     * @see com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportArchive#getFileName(java.lang.Object)
     */
    public String getFileName(Object uniqueObject) {
        String name = objectToFileName.get(uniqueObject);
        return name;
    }

    /** {@inheritDoc} */
    public String registerFileName(String fileName, String suffix, Object uniqueObject, AOEMProfile profile) {
        String inputNameWithoutSuffix;
        // An empty suffix always matches, leaving the name unchanged; otherwise "a.wsdl" with
        // suffix ".wsdl" becomes "a".
        if (fileName.endsWith(suffix)) {
            inputNameWithoutSuffix = fileName.substring(0, fileName.length() - suffix.length());
        } else {
            inputNameWithoutSuffix = fileName;
        }

        // get normalized file name
        IWsdlImportPlugin oracleplugin = AServerRuntime.theInstance().getPluginManager().getPlugin(IWsdlImportPlugin.class, profile);
        // Normalization happens before the collision check, so two inputs that normalize to the
        // same string collide.
        inputNameWithoutSuffix = oracleplugin.convertPathAndFileName(inputNameWithoutSuffix);

        // now load the entire map to check, if the name is allready existing
        Collection<String> allExistingNames = objectToFileName.values();
        boolean allreadyExists = allExistingNames.contains(inputNameWithoutSuffix + suffix);

        // if cannot be directly used, because other models using this name,
        // schemas also
        if (allreadyExists) {
            // Counting starts at 2, so a second "a.wsdl" becomes "a2.wsdl" and a third "a3.wsdl";
            // the buffer holds the taken name, so the loop runs at least once.
            int counter = 2;
            StringBuffer sb = new StringBuffer(inputNameWithoutSuffix + suffix);
            // now check again, but with increasing counter
            allreadyExists = objectToFileName.values().contains(sb.toString());
            while (allreadyExists) {
                sb = new StringBuffer(inputNameWithoutSuffix);
                sb.append(counter++);
                sb.append(suffix);
                allreadyExists = objectToFileName.values().contains(sb.toString());
            }

            inputNameWithoutSuffix = sb.toString();
        } else {
            inputNameWithoutSuffix = inputNameWithoutSuffix + suffix;
        }

        // now store that name in the map
        objectToFileName.put(uniqueObject, inputNameWithoutSuffix);
        return inputNameWithoutSuffix;
    }
}
