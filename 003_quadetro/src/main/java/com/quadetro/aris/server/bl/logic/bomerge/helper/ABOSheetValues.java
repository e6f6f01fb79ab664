/*
 * Collects the values of one target sheet from the cube and keeps them, compressed, in a temporary
 * file until they are needed again. saveValues first builds the list. It walks the source
 * subject/KPI matrix and resolves each subject and KPI in the target through ABOValueProxy. It
 * then reads the cube value, keeps it only if it matches the source node's type, and formats it
 * with the method's KPI type. The list is serialized through a deflater into the file, loadValues
 * reads it back, and convert turns it into an ABOSheetMatrix keyed by subject and KPI.
 */
package com.quadetro.aris.server.bl.logic.bomerge.helper;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportHelper;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.valueimport.ABOSubjectKPIMatrix;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPIType;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodManager;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExceptionHelper;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSourceIdDestId;
import com.quadetro.aris.server.bl.logic.bomerge.IBOParamCondition;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITreeSubjectRec;
import com.quadetro.dl.IRecord;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class ABOSheetValues {

    /**
     * Temporary file created in the constructor; it outlives destroy and is removed only by
     * deleteFile.
     */
    private File m_File;
    /**
     * List of ABOSheetValue; buildValues appends without clearing, so repeated saves on one
     * instance accumulate.
     */
    private ArrayList m_Values;
    /**
     * Built on the first buildValues call that gets past the sheet check, and reused afterwards.
     */
    private ABOMethodManager m_Method;
    
    /**
     * The temp file exists from construction on; failure to create it becomes a merge exception
     * with code 3004 for the given session.
     */
    public ABOSheetValues(long sessionID) throws ABOException {
        super();
        try {
            m_File = createFile();
            m_Values = new ArrayList();
            m_Method = null;
        } catch (IOException e) {
            throw ABOExceptionHelper.createABOMergeException(e,3004,sessionID);
        }
    }

    /**
     * The whole list is written even when buildValues returns early, so a target without a sheet
     * id produces a file holding an empty list.
     */
    void saveValues(IBOImportProject matrixProject, IBOImportProject methodProject, IBOParamCondition condition, ABOSourceIdDestId sheetIds, IBOOut out) throws ABOException {
        buildValues(methodProject, condition, sheetIds, matrixProject, out);
        try {
            FileOutputStream fos = new FileOutputStream(m_File);
            try {
                // Streams are flushed and closed from the outer wrapper inward, so the deflater
                // writes its final block before the file closes. The finally closes the file even
                // if serialization fails, and any IOException becomes code 3003.
                DeflaterOutputStream dos = new DeflaterOutputStream(fos);
                ObjectOutputStream oos = new ObjectOutputStream(dos);
                oos.writeObject(m_Values);
                oos.flush();
                oos.close();
                dos.flush();
                dos.close();
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            throw ABOExceptionHelper.createABOMergeException(e,3003,matrixProject.getDBSessionId());
        }
    }
    
    /**
     * Frees only the in-memory list; the file still holds the saved values for loadValues.
     */
    public void destroy() {
        m_Values.clear();
    }
    
    /**
     * Example: the values (S1, K1, "5") and (S1, K2, "7") give a matrix where get("S1", "K2")
     * returns "7".
     */
    public ABOSheetMatrix convert() {
        
        ABOSheetMatrix result = new ABOSheetMatrix();
        for (int i = 0; i < m_Values.size(); i++) {
            ABOSheetValue v = (ABOSheetValue)m_Values.get(i);
            result.add(v.getSubject(), v.getKpi(), v.getValue());
        }
        
        return result;
    }
    
    /**
     * Replaces the current list with the one read from the file; both read failures and class
     * resolution failures become code 3003.
     */
    void loadValues(IBOImportProject matrixProject) throws ABOException {
        try {
            FileInputStream fis = new FileInputStream(m_File);
            try {
                InflaterInputStream iis = new InflaterInputStream(fis);
                ObjectInputStream ois = new ObjectInputStream(iis);
                m_Values = (ArrayList)ois.readObject();
                ois.close();
                iis.close();
            } finally {
                fis.close();
            }
        } catch (IOException e) {
            throw ABOExceptionHelper.createABOMergeException(e,3003,matrixProject.getDBSessionId());
        } catch (ClassNotFoundException e) {
            throw ABOExceptionHelper.createABOMergeException(e,3003,matrixProject.getDBSessionId());
        }
    }

    
    private static IOID getOID(IRecord record) {
        return AArisDatatypeExtension.getArisRecord(record).getID();
    }
    
    private void buildValues(IBOImportProject methodProject, IBOParamCondition condition, ABOSourceIdDestId sheetIds, IBOImportProject matrixProject, IBOOut out) throws ABOException {
        
        // Returns without adding anything when the target has no sheet id.
        if (sheetIds.m_Target.m_SheetId == null)
            return;
        
        ABOSubjectKPIMatrix sourceMatrix = new ABOSubjectKPIMatrix(matrixProject, condition.getMode(), sheetIds.m_Source.m_SheetId, sheetIds.m_Source.m_SetInstanceId, out);
        
        // Method definitions are read from the method project once per instance.
        if (m_Method == null) {
            m_Method = new ABOMethodManager(null);
            m_Method.buildFromDB(methodProject, null);
        }
        
        // A condition mode of 0 is passed on as default mode.
        ABOValueProxy proxy = new ABOValueProxy(methodProject, sheetIds.m_Target.m_SetInstanceId, sheetIds.m_Target.m_SheetId, condition.getMode() == 0);
        
        // Each entry maps a subject key to a list of maps from KPI key to ratio node record.
        Iterator it_KPI_Value = sourceMatrix.getMatrix().getEntrySet().iterator();
        
        while (it_KPI_Value.hasNext()) {
            
            Map.Entry e = (Map.Entry)it_KPI_Value.next();
            
            IKPIDefinitionRec kpiDef = null;
            ITreeSubjectRec subject = proxy.getSubjects((String)e.getKey());
            // Subjects unknown in the target are skipped.
            if (subject == null)
                continue;
            
            ArrayList values = (ArrayList)e.getValue();

            Iterator valueIt = values.iterator();
            while (valueIt.hasNext()) {

                HashMap value = (HashMap)valueIt.next();
                
                Iterator kpiValueMapIt = value.entrySet().iterator();
                while (kpiValueMapIt.hasNext()) {
                
                    // Reuses e for the inner entries; the subject was already resolved, so the
                    // outer entry is no longer needed.
                    e = (Map.Entry)kpiValueMapIt.next();
    
                    String kpiFID = (String)e.getKey();
                    
                    // These two keys are skipped before their values reach the cast below.
                    if  (kpiFID.equals(".Name") || kpiFID.equals(".Activate"))
                        continue;
                    
                    INormalRatioNodeRec nr = (INormalRatioNodeRec)e.getValue();
    
                    kpiDef = proxy.getKPIDefintion(kpiFID);
                    if (kpiDef == null)
                        continue;
                    
                    IOID kpiID = getOID(kpiDef);
                    
                    // The value comes from the target sheet in the cube; the source record only
                    // supplies the type it must match.
                    String v = proxy.getValue(sheetIds.m_Target.m_SheetId, kpiID, getOID(subject), out);
                    // Values that fail the type check, or whose KPI has no method type, are
                    // dropped. Kept ones are stored under the FIDs of the subject and the KPI,
                    // converted by the KPI type's format.
                    if (ABOImportHelper.checkType(nr.getTypeValue(), v)) {
                        ABOMethKPIType kpiType = m_Method.getKPIType(kpiFID);
                        if (kpiType == null)
                            continue;
                        m_Values.add(new ABOSheetValue(subject.getFID(), kpiDef.getFID(), kpiType.getFormat().convert(v)));
                    }
                }
            }
        }
    }
    
    /**
     * Creates a file with prefix "BO_" and suffix "_Merge" in the default temporary directory.
     */
    private File createFile() throws IOException {
        return File.createTempFile("BO_", "_Merge");
    }
    
    /**
     * The boolean result of File.delete is ignored.
     */
    void deleteFile() {
        m_File.delete();
    }
    
}
