/*
 * Keeps one ABOSheetValues per source/target sheet pair, so sheet values can be saved to disk
 * early and reloaded later. store builds and saves the values, then drops them from memory.
 * restore reloads them for the same pair, and destroy deletes every temporary file.
 */
package com.quadetro.aris.server.bl.logic.bomerge.helper;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSourceIdDestId;
import com.quadetro.aris.server.bl.logic.bomerge.IBOParamCondition;

import java.util.HashMap;
import java.util.Iterator;

public class ABOSheetValuesManager {
    
    /**
     * Keyed by ABOSourceIdDestId, so lookups rely on that class's equals and hashCode.
     */
    private HashMap m_Sheets;
    
    public ABOSheetValuesManager() {
        super();
        m_Sheets = new HashMap();
    }

    /**
     * Storing the same pair again replaces its map entry.
     */
    public void store(IBOImportProject matrixProject, IBOImportProject methodProject, IBOParamCondition condition, ABOSourceIdDestId sheetIds, IBOOut out) throws ABOException {
        ABOSheetValues values = new ABOSheetValues(methodProject.getDBSessionId());
        values.saveValues(matrixProject, methodProject, condition, sheetIds, out);
        values.destroy();
        m_Sheets.put(sheetIds, values);
    }
    
    /**
     * Returns null for a pair that was never stored; otherwise it rereads the file on every call.
     */
    public ABOSheetValues restore(IBOImportProject matrixProject, ABOSourceIdDestId sheetIds) throws ABOException {
        ABOSheetValues values = (ABOSheetValues)m_Sheets.get(sheetIds);
        if (values == null)
            return null;
        values.loadValues(matrixProject);
        return values;
    }

    /**
     * Clears each entry's in-memory list and deletes its file.
     */
    public void destroy() {
        Iterator sheetIt = m_Sheets.values().iterator();
        while (sheetIt.hasNext()) {
            ABOSheetValues values = (ABOSheetValues)sheetIt.next();
            values.destroy();
            values.deleteFile();
        }
    }
    
}
