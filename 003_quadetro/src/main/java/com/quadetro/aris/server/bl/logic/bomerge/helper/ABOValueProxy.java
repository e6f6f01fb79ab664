/*
 * Gives the sheet value builder one object for finding KPI definitions and subjects by FID and for
 * reading cube values. The constructor opens a cube proxy on the project's database session and
 * indexes the project's KPI definitions by FID. It also fetches the subject map for the given set
 * instance and sheet.
 */
package com.quadetro.aris.server.bl.logic.bomerge.helper;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITreeSubjectRec;

import java.util.HashMap;

public class ABOValueProxy {

    /**
     * Opened in the constructor and held until destoy releases it.
     */
    private ABOMergeCubeProxy m_Cube;
    /**
     * When two definitions share a FID, the later one in the array wins.
     */
    private HashMap m_KPIDefintions;
    /**
     * Map returned by getTreeSubject; getSubjects looks entries up by subject FID.
     */
    private HashMap m_Subjects;
    
    public ABOValueProxy(IBOImportProject importProject, IOID setInstID, IOID sheetID, boolean isDefaultMode) throws ABOException{
        m_Cube = new ABOMergeCubeProxy(importProject.getDBSessionId());
        m_KPIDefintions = createKPIDefinitions(importProject);
        m_Subjects = importProject.getTreeSubject(setInstID, sheetID, isDefaultMode);
    }
        
    private HashMap createKPIDefinitions(IBOImportProject importProject) throws ABOException {
        
        HashMap result = new HashMap();

        IKPIDefinitionRec[] recs = importProject.getKPIDefs();
        for (int i = 0; i < recs.length; i++) {
            IKPIDefinitionRec rec = recs[i];
            result.put(rec.getFID(), rec);
        }
        return result;
    }
    
    /**
     * Delegates to the cube proxy, so errors are reported to out and yield null.
     */
    public String getValue(IOID sheetID, IOID kpiID, IOID subject, IBOOut out) {
        return m_Cube.getValue(sheetID, kpiID, subject, out);
    }

    public void destoy() {
        m_Cube.destroy();
    }
    
    public IKPIDefinitionRec getKPIDefintion(String fid) {
        return ((IKPIDefinitionRec)m_KPIDefintions.get(fid)); 
    }

    /**
     * Returns null for an unknown FID, which buildValues treats as a subject to skip.
     */
    public ITreeSubjectRec getSubjects(String fid) {
        return ((ITreeSubjectRec)m_Subjects.get(fid));
    }
    
}
