/*
 * Collects, while an AML file is parsed, a map from each model's "Model.ID" attribute to the type
 * GUID read inside that model element. The parser calls startModel, which remembers the current
 * model ID; endTypeGUID then parses the tag text into a GUID; endModel stores the pair and clears
 * both values before the next model starts. Every other listener callback is empty, so this
 * listener reacts only to model and type-GUID elements. The collected map is read through
 * getModelTypeGuidAssignments once parsing is done.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GroupObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.HeaderInfoObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.ModelObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.TypeGUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.UserGroupObjectListener;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.arismethod.content.api.IItemKindTblNum;

import java.util.HashMap;
import java.util.Map;

public class AMethodChecksModelData extends AStyledDocumentContextData implements AMLObjectListener, GroupObjectListener, UserGroupObjectListener, ModelObjectListener, TypeGUIDObjectListener, HeaderInfoObjectListener, GUIDObjectListener, IItemKindTblNum {
    /**
     * Each instance, one per parse, has its own map and current model.
     */
    private final Map<String, IGUID> m_modelTypeGuidAssignments = new HashMap<String, IGUID>();
    /**
     * ID of the model element currently open; set by startModel and cleared by endModel.
     */
    private String m_currentModelID = null;
    /**
     * Type GUID found inside the current model element; endModel clears it so it cannot be
     * assigned to the next model.
     */
    private IGUID m_TypeGUID = null;
    
    private final IGlobals m_Globals;
    private boolean m_bStopOnError = false;
        
    /**
     * Liefert Instanz der Methode.
     */
    protected final IMethodInstance getMethodInstance() {
      
      // Looked up again through the globals' method filter on each call instead of being cached
      // here.
      return m_Globals.getMethodFiler().getMethodInstance();
    }

    public AMethodChecksModelData(IGlobals globals, boolean p_bStopOnError) {
      m_Globals = globals;
      m_bStopOnError = p_bStopOnError;
    }

    public void startModel(IXMLData oData) throws AMLImportException {
      m_currentModelID = oData.getAttribute ("Model.ID");
    }

    public void startTypeGUID(IXMLData oData) {
      
    }

    public void endTypeGUID(IXMLData oData) throws AMLImportException {
      // GUID auslesen
      if(oData.getTagText().length() == 36){
        // Only text of exactly 36 characters, the length of a hyphenated GUID string, is parsed;
        // any other text leaves m_TypeGUID as it was.
        m_TypeGUID = getIGUID(oData.getTagText());
      }
    }
    
    public void endModel(IXMLData oData) throws AMLImportException{
      // A model without a type GUID or without an ID adds no entry; a model ID seen twice
      // overwrites the earlier GUID.
      if (m_TypeGUID != null &&
          m_currentModelID != null) {
        m_modelTypeGuidAssignments.put(m_currentModelID, m_TypeGUID);
      } 
      // The reset runs whether or not an entry was stored, so each model starts with no ID and no
      // GUID.
      m_TypeGUID = null; 
      m_currentModelID = null;
    }


    public void startAML(IXMLData oData) {
    }

    public void endAML(IXMLData oData) throws AMLImportException {
    }

    public void startGroup(IXMLData oData) {
    }

    public void endGroup(IXMLData oData) throws AMLImportException {
    }

    public void startUserGroup(IXMLData oData) {
    }

    public void endUserGroup(IXMLData oData) {
    }

    public void startHeaderInfo(IXMLData oData) {
    }

    public void endHeaderInfo(IXMLData oData) {
    }

    public void startGUID(IXMLData oData) {
    }

    public void endGUID(IXMLData oData) throws AMLImportException {
    }

    private IGUID getIGUID(String sPrimGUID) {
      // Parses the text through the GUID factory of the server runtime.
      return AServerRuntime.theInstance().getGUIDFactory().createGUID(sPrimGUID);
    }

    /**
     * Returns this instance's map itself, so changes made by the caller are visible to it.
     */
    public Map<String, IGUID> getModelTypeGuidAssignments() {
      return m_modelTypeGuidAssignments;
    }
    
}
