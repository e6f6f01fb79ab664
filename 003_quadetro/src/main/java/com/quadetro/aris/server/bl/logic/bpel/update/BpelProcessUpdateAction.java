/*
 * Gives an import plug-in read access to the update zip held by the executer: the list of entry
 * names, and each entry's bytes as a stream.
 */
package com.quadetro.aris.server.bl.logic.bpel.update;

import com.quadetro.aris.server.plugins.bpelimport.IBpelImportAction;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

final class BpelProcessUpdateAction implements IBpelImportAction {

    private final BpelProcessUpdateExecuter updateExecuter;

    BpelProcessUpdateAction(BpelProcessUpdateExecuter updateExecuter) {
        this.updateExecuter = updateExecuter;
    }

    @Override
    public List getAdditionalFiles() {
        // Returns a new list, so a plug-in that changes it leaves the archive's own list as it
        // was.
        return new ArrayList(updateExecuter.getZipArchive().getEntries());
    }

    @Override
    public InputStream getFileContent(String sName) {
        final byte[] zipContent = updateExecuter.getZipArchive().getZipContent(sName);
        // An unknown entry name gives null, not an exception.
        if (zipContent == null)
            return null;
        return new ByteArrayInputStream(zipContent);
    }

}
