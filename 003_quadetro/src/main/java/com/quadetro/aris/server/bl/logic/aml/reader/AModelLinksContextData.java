/*
 * Builds assignment records from the space-separated "LinkedModels.IdRefs" attribute of object and
 * connection definitions in an AML file. While parsing, startModel records each accepted model's
 * type number, and endTypeGUID replaces it when the type GUID resolves to a user-defined type.
 * startObjDef and startCxnDef remember each accepted element that has references, along with its
 * source position. Only endAML, when all models are known, splits the references and checks each
 * pairing against the misc method. Each allowed pairing is put into the shared content map, and a
 * failed check writes a warning. After each reference it may wait for the processor through
 * IReadDataSync.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.CxnDefObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GroupObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.ModelObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.ObjDefObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.TypeGUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AAssignmentRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAMLHelper;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AAssignmentContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AAssignmentKey;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.arismethod.content.schema.ItemItemRefKey;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AModelLinksContextData implements GroupObjectListener, ModelObjectListener, ObjDefObjectListener, CxnDefObjectListener, AMLObjectListener, TypeGUIDObjectListener {
  
/**
 * Read once, when the class loads, from the server configuration; endAML only applies the diagram
 * fallback when this is false.
 */
private static boolean SAP_INTEGRATION = AArisServerCfgReader.theInstance().isSapIntegration();

  /**
   * Data about one object or connection that is kept until endAML: item kind, type number, raw
   * reference text, and the element's line and column for warnings.
   */
  private final static class AObjData {
    final String m_LinkedModels;
    final Integer m_ObjTyppeNum;
    final int m_ItemKind;
    final int m_Line;
    final int m_Column;
    
    private AObjData(final int nItemKind, final Integer oObjTypeNum, final String sLinkedModels, 
        final int nLine, final int nColumn) {
      
      m_ItemKind = nItemKind;
      m_Column = nColumn;
      m_Line = nLine;
      m_LinkedModels = sLinkedModels;
      m_ObjTyppeNum = oObjTypeNum;
    }
  }
  
  private final IContentMap m_mapContent;
  private final IReadDataSync m_DataSync;
  /**
   * Model OID to model type number, filled during parsing and read in endAML for every linked
   * model reference.
   */
  private final Map<IOID,Integer> m_mapModelId2TypeNum;
  /**
   * Object or connection OID to its data, holding only elements with a non-empty reference
   * attribute.
   */
  private final Map<IOID,AObjData>  m_mapObjId2Data;
  /**
   * Model currently open, or null when it was skipped; tells endTypeGUID which entry it may
   * override.
   */
  private IOID m_tmpOIDModel;
  private final IGlobals m_Globals;
  
  /**
   * <div>Standard-Konstruktor.</div>
   * 
   * @param oObjAttrContent IContentMap der Map, die die ge-ladenen Zuweisungen
   * der Objekts zu den Modellen aufnimmt
   * @param glob IGlobals die globalen Daten des Imports
   * @param dataSync IReadDataSync die Synchronisation mit der Verarbeitung
   */
  public AModelLinksContextData(final IContentMap oObjAttrContent, final IGlobals glob, final IReadDataSync dataSync) {
    
    m_mapContent = oObjAttrContent;
    m_Globals = glob;
    m_DataSync = dataSync;
    
    m_mapModelId2TypeNum = new HashMap<IOID,Integer>();
    m_mapObjId2Data = new HashMap<IOID,AObjData>();
  }
  
  public void startModel(IXMLData oData) throws AMLImportException {

    final String sOID = oData.getAttribute("Model.ID");
    final IOID oidModel = m_Globals.getIOIDFactory().get(sOID);
    // Reset before the checks, so a skipped model cannot let its type GUID override the previous
    // model's type number.
    m_tmpOIDModel = null;
    // Models whose ID has no OID, is filtered, or is empty are not recorded.
    if (oidModel == null || m_Globals.getMethodFiler().isFiltered(oidModel) || sOID.length() <= 0)
      return;

    final Integer oModelTypeNum = AAMLHelper.getTypeNumFromText(
        AAMLHelper.ItemType.MODEL, oData.getAttribute("Model.Type"));
    m_mapModelId2TypeNum.put(oidModel, oModelTypeNum);    
    m_tmpOIDModel = oidModel;
  }
  
  public void startTypeGUID(IXMLData data) {
  }
  
  public void endTypeGUID(IXMLData data) throws AMLImportException {
    // Text that does not parse as a GUID yields null and is ignored.
    final IGUID modelTypeGuid = tryCreateGUID(data);
    try{
      if(modelTypeGuid != null && m_tmpOIDModel != null) {
        // A result of 0 means no user-defined type matches, and the type from "Model.Type" is
        // kept.
        int userDefinedTypeNum = getMethodInstance().getIMethod().
        getUserDefinedModelTypeNum(modelTypeGuid);
        if(userDefinedTypeNum != 0) {
          m_mapModelId2TypeNum.put(m_tmpOIDModel, userDefinedTypeNum);
        }
      }
    } catch (AMethodException e){
      // do nothing
    }
  }

  public void endModel(IXMLData oData) {

  }

  public void startObjDef(IXMLData oData) {

    // Nur Objekte mit Modellverweisen werden gemerkt
    final String sIdRefs = oData.getAttribute("LinkedModels.IdRefs");
    // Elements without the reference attribute are not recorded at all.
    if (sIdRefs == null)
      return;
    
    final String sOID = oData.getAttribute("ObjDef.ID");
    final IOID oidObj = m_Globals.getIOIDFactory().get(sOID);
    // Unknown or filtered OIDs and an empty reference string are skipped.
    if (oidObj == null || m_Globals.getMethodFiler().isFiltered(oidObj) || sIdRefs.length() <= 0)
      return;
    
    final Integer oObjTypeNum = AAMLHelper.getTypeNumFromText(AAMLHelper.ItemType.OBJDEF, 
        oData.getAttribute("TypeNum"));
    // Stores 10009 as the item kind and keeps the element position for a later warning.
    m_mapObjId2Data.put(oidObj, new AObjData(10009, oObjTypeNum, sIdRefs, oData.getLine(), oData.getColumn()));
  }

  public void endObjDef(IXMLData oData) {

  }

  public void startAML(IXMLData oData) {
    
    
  }

  public void endAML(IXMLData oData) throws AMLImportException {
    
    final IMiscMethod oMeth = getMethodInstance().getIMiscMethod();
    
    // Runs only after the whole file is read, so references to models that appear later in the
    // file can be resolved.
    for(IOID refID : m_mapObjId2Data.keySet()){
      // Objektdaten raus
      final AObjData oObjData = m_mapObjId2Data.get(refID);
      final int nObjTypeNum = (int) oObjData.m_ObjTyppeNum;
      
      int nStart = 0;
      // Splits on single spaces: for "M1 M2" the first pass finds the space at 2 and takes "M1"
      // with nStart 3, and the second finds none and takes "M2" with nStart 5, which ends the
      // loop.
      while (nStart < oObjData.m_LinkedModels.length()) {

        String sLinkedModel;
        int nIndex = oObjData.m_LinkedModels.indexOf(' ', nStart);
        if (nIndex < 0) {
          sLinkedModel = oObjData.m_LinkedModels.substring(nStart);
          nStart = oObjData.m_LinkedModels.length();
        }
        else {
          sLinkedModel = oObjData.m_LinkedModels.substring(nStart, nIndex);
          nStart = nIndex + 1;
        }

        // Model raus
        final IOID oidModel = m_Globals.getIOIDFactory().get(sLinkedModel);
        // References to unknown or filtered models are dropped silently.
        if (oidModel == null || m_Globals.getMethodFiler().isFiltered(oidModel))
          continue;

        // Type number recorded by startModel, or by endTypeGUID when it was overridden.
        int nModelTypeNum = m_mapModelId2TypeNum.get(oidModel).intValue();
        
        // Outside SAP integration, a diagram model type that the configured method does not allow
        // is treated as type 240.
        if(!SAP_INTEGRATION && nModelTypeNum == 182 /*TYPE_DIAGRAM*/ && !m_Globals.getMethodFiler().getMethodInstance().getIModelMethod().isAllowedModel(nModelTypeNum)) {
          // falls Diagramm disabled ist, bleibt ein OOModell, welches importiert wird
          nModelTypeNum = 240; /* TYPE_OOMODEL */
        }
        
        // Ist diese Konstellation ueberhaupt erlaubt ???
        try {

          // A null entry skips the pairing silently; only an AMethodException leads to the warning
          // below.
          final ItemItemRefKey oItemItemRefKey = oMeth.getItemItemRefKeyEntry(
              oObjData.m_ItemKind, nObjTypeNum, 10005, nModelTypeNum);
          if (oItemItemRefKey != null) {

            // Gets a new OID from the factory, and takes the unique flag from the reference key
            // entry.
            final AAssignmentRecord oRecord = new AAssignmentRecord(
                m_Globals.getIOIDFactory().createNewId(39),
                refID, nObjTypeNum, oidModel, nModelTypeNum, oItemItemRefKey.Unique);

            // Für Reihenfolge-Abhängigkeiten im Inhalt ist der Inhalt nötig
            m_mapContent.putContent(new AAssignmentKey(oRecord.getConnectableDefID(), oRecord.getModelID()),
                new AAssignmentContent(oRecord, oRecord.getObjTypeNum(), oRecord.getModelTypeNum(), new ARecordMap()));
          }
          
        } catch (AMethodException e) {
          
          // The names default to the plain type numbers and are replaced by API names when that
          // lookup succeeds; if it fails, the error is logged and the numbers stay.
          String sObjTypeName = Integer.toString(nObjTypeNum);
          String sModelTypeName = Integer.toString(nModelTypeNum);
          
          try {
            
            sObjTypeName = oMeth.getAPIName(10009, nObjTypeNum);
            sModelTypeName = oMeth.getAPIName(10005, nModelTypeNum);
          }
          catch (AMethodException ey) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "CannotBe" + ey.getMessage(), ey);
          }
          
          String sMsg = AAMLHelper.getResourceText(m_Globals.getResourceBundle(), 
              "AML.import.warning.AssignmentNotAllowed.STR", sObjTypeName + " " + sModelTypeName);
          // Adds the object element's source line and column to the warning text.
          sMsg = AAMLHelper.toMsg(oObjData.m_Line, oObjData.m_Column, sMsg);
          m_Globals.writeInfo(Level.WARNING, sMsg);
        }
        
        // Die Verarbeitung noch einmal synchronisieren.
        if (m_mapContent.size() == m_DataSync.getDataToReadCnt())
          m_DataSync.waitForProcessor();
      }
    }
  }

  public void startGroup(IXMLData oData) {
  }

  public void endGroup(IXMLData oData) throws AMLImportException {
  }

  /**
   * Works like startObjDef for connection definitions, using the "CxnDef" attributes.
   */
  public void startCxnDef(IXMLData oData) throws AMLImportException {

    final String sIdRefs = oData.getAttribute("LinkedModels.IdRefs");
    if (sIdRefs == null)
      return;
    
    final String sOID = oData.getAttribute("CxnDef.ID");
    final IOID oidObj = m_Globals.getIOIDFactory().get(sOID);
    if (oidObj == null || m_Globals.getMethodFiler().isFiltered(oidObj) || sIdRefs.length() <= 0)
      return;
    
    final Integer nTypeNum = AAMLHelper.getCxnTypeNumFromText(oData.getAttribute("CxnDef.Type"));
    // Stores 10008 as the item kind, unlike 10009 for object definitions.
    m_mapObjId2Data.put(oidObj, new AObjData(10008, nTypeNum, sIdRefs, oData.getLine(), oData.getColumn()));
  }

  public void endCxnDef(IXMLData oData) {
  }
  
  /**
   * Liefert Instanz der Methode.
   */
  protected final IMethodInstance getMethodInstance() {
    
    return m_Globals.getMethodFiler().getMethodInstance();
  }
  
  /**
   * Any exception from parsing the tag text, including runtime exceptions, is caught here and
   * becomes a null result.
   */
  private IGUID tryCreateGUID(IXMLData oData) throws AMLImportException{
    try{
      return AServerRuntime.theInstance().getGUIDFactory().createGUID(oData.getTagText());
    }catch (Exception e){
      //ignored here
    }

    return null;
  }
}
