package com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx;

import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.AMLDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.CxnDefDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.CxnOccDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.GroupDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.ModelDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.ObjDefDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.ObjOccDocument;
import com.quadetro.aris.client.components.biztalkodxgen.utils.AMLConstant;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * This class manages the ARIS database objects given an AMLDocument, including models, object
 * definitions, object occurrences, and connection definitions and connection occurrences that
 * refer to object occurrences or object definitions. The object given at construction time is
 * the AMLDocument that contains the ARIS database objects and structure, the locale 
 * is the language used for identifying properties. 
 */
public class ObjectManager {
  /**
   * All maps are keyed by ARIS IDs and are filled once, by the constructor. On a duplicate ID, the
   * entry put last wins.
   */
  private HashMap<String, ObjDefDocument.ObjDef> objDefs;
  private HashMap<String, ObjOccDocument.ObjOcc> objOccs;
  private HashMap<String, CxnDefDocument.CxnDef> cxnDefs;
  private HashMap<String, CxnOccDocument.CxnOcc> cxnOccs;
  private HashMap<String, ModelDocument.Model> models;
  /**
   * Maps an object occurrence ID to the ID of the model whose occurrence array holds it.
   */
  private HashMap<String, String> objOccInModel;
  private HashMap<String, HashMap<String, ObjOccDocument.ObjOcc>> objOccsModelMap;
  private HashMap<String, HashMap<String, CxnOccDocument.CxnOcc>> cxnOccsModelMap;
  /**
   * Maps a connection occurrence ID to the object occurrence whose array holds it, which is the
   * connection's source.
   */
  private HashMap<String, ObjOccDocument.ObjOcc> cxnSourceObjOccs;
  private AMLDocument.AML myAML;
  private String localeID;
  
  /**
   * Constructor
   * 
   * @param aml The AMLDocument containing the object occurrences, object definitions, models, etc.
   * @param localeID
   */
  public ObjectManager(AMLDocument.AML aml, String localeID) {  
    myAML = aml;
    this.localeID = localeID;
    objDefs = new HashMap<String, ObjDefDocument.ObjDef>();
    objOccs = new HashMap<String, ObjOccDocument.ObjOcc>();
    cxnDefs = new HashMap<String, CxnDefDocument.CxnDef>();
    cxnOccs = new HashMap<String, CxnOccDocument.CxnOcc>();
    models = new HashMap<String, ModelDocument.Model>();
    cxnSourceObjOccs = new HashMap<String, ObjOccDocument.ObjOcc>();
    objOccInModel = new HashMap<String, String>();
    objOccsModelMap = new HashMap<String, HashMap<String, ObjOccDocument.ObjOcc>>();
    cxnOccsModelMap = new  HashMap<String, HashMap<String, CxnOccDocument.CxnOcc>>();
    
    // Extraction runs here, so every getter reflects the whole AML group tree as soon as
    // construction returns.
    extractObjects(myAML.getGroup());
  }

  /**
   * This method returns the Models extracted from the given AMLDocument
   * 
   * @return the models, indexed by modelID
   */
  public HashMap<String, ModelDocument.Model> getModels() {
    return models;
  }
  
  /**
   * This method returns the ObjDefs extracted from the given AMLDocument
   * 
   * @return the object definitions, indexed by objDefID
   */
  public HashMap<String, ObjDefDocument.ObjDef> getObjDefs() {
    return objDefs;
  }
  
  /**
   * This method returns the CxnDefs extracted from the given AMLDocument
   * 
   * @return the connection definitions, indexed by connection definition ID
   */
  public HashMap<String, CxnDefDocument.CxnDef> getCxnDefs() {
    return cxnDefs;
  }

  /**
   * This method returns the object occurrences extracted from the given AMLDocument
   * 
   * @return the object occurrences, indexed by object occurrence ID
   */
  public HashMap<String, ObjOccDocument.ObjOcc> getObjOccs() {
    return objOccs;
  }
  
  /**
   * This method returns all the object occurrences with cxnOccs that have cxnDefs of a given type, 
   * "targetted" toward another given objOcc.
   * 
   * @param targetObjOcc The ObjOcc that targets connections coming from the source object objOccs. 
   * @param type The connection definition type
   * @return A list of objOccs that comprise the sources of cxnOccs of the given type.
   */
  public ArrayList<ObjOccDocument.ObjOcc> getSourceObjOccs(ObjOccDocument.ObjOcc targetObjOcc, AMLConstant type) {
    ArrayList<ObjOccDocument.ObjOcc> sources = new ArrayList<ObjOccDocument.ObjOcc>();

    // Every connection occurrence is scanned on each call, so the cost grows with the total count.
    // The result order follows HashMap iteration, not document order.
    for (String occId : cxnOccs.keySet()) {
      CxnOccDocument.CxnOcc cxnOcc = cxnOccs.get(occId);
      CxnDefDocument.CxnDef cxnDef = cxnDefs.get(cxnOcc.getCxnDefIdRef());

      if (cxnDef != null) {
        if (cxnDef.getCxnDefType().equals(type.toString())) {
          // Okay this cxnOcc is the correct type, check if it is pointing at our target
          ObjOccDocument.ObjOcc target = objOccs.get(cxnOcc.getToObjOccIdRef());

          // Compared by identity: targetObjOcc must be the very instance held in objOccs, for
          // example one obtained from this manager. An equal copy never matches.
          if (target == targetObjOcc) {
            // Okay the target of the cxnOcc is our target OBJOCC
            ObjOccDocument.ObjOcc source = cxnSourceObjOccs.get(cxnOcc.getCxnOccID());
            if (source != null) {
              sources.add(source);
            }
          }
        }
      } else {
        // A connection occurrence whose definition ID was not collected is logged with its target
        // occurrence ID and skipped.
        LogManager.getInstance().error("OBJECTMANAGER.noCxnDefFound.ERR", cxnOcc.getToObjOccIdRef());
        continue;
      }
    }
    
    return sources;
  }

  /**
   * This method returns all the models of a given type from the ARIS database.
   * 
   * @param type
   * @return models of the given type
   */
  public ArrayList<ModelDocument.Model> getModels(AMLConstant type) {
    ArrayList<ModelDocument.Model> modelsList = new ArrayList<ModelDocument.Model>();
    
    for (String modelId : models.keySet()) {
      ModelDocument.Model model = models.get(modelId);
      // The model type string is matched against the constant's toString() form.
      if (model.getModelType().equals(type.toString())) modelsList.add(model);
    }
    
    return modelsList;
  }
  
  /**
   * This method returns the object occurrences in a given model extracted from the ARIS database.
   * 
   * @param modelId The ARIS model ID of the model containing the object occurrences
   * @return the object occurrences in the model, indexed by their IDs
   */
  HashMap<String, ObjOccDocument.ObjOcc> getObjOccs(String modelId) {
    // Returns null for an unknown model ID. Otherwise it returns the internal map itself, so
    // changes to it show up here.
    return objOccsModelMap.get(modelId);
  }

  /**
   * This method returns the list of object occurrences in a given model extracted from the ARIS database.
   * 
   * @param modelId The ARIS model ID of the model containing the object occurrences
   * @return An ArrayList of object occurrences in the given model
   */
  ArrayList<ObjOccDocument.ObjOcc> getObjOccList(String modelId) {
    // Precondition: modelId must name an extracted model, or this map is null and keySet() throws.
    HashMap<String, ObjOccDocument.ObjOcc> modelobjOccMap = objOccsModelMap.get(modelId);
    Set<String> id_set = modelobjOccMap.keySet();
    ArrayList<ObjOccDocument.ObjOcc> objList = new ArrayList<ObjOccDocument.ObjOcc>();
    
    for (String id : id_set) objList.add(modelobjOccMap.get(id));
      
    return objList;
  }

  /**
   * This method returns the connection occurrences in a given model extracted from the ARIS database.
   * 
   * @param modelId The modelID sought
   * @return the connection occurrences in the modelID, indexed by cxnOccID
   */
  HashMap<String, CxnOccDocument.CxnOcc> getCxnOccs(String modelId) {
    return cxnOccsModelMap.get(modelId);
  }
  
  /**
   * This method returns all the connection occurrences extracted from the ARIS database.
   * 
   * @return the connection occurrences, indexed by cxnOccID
   */
  HashMap<String, CxnOccDocument.CxnOcc> getCxnOccs() {
    return cxnOccs;
  }
  
  /**
   * This method is used to find the model for a given objectOccurrence, specified by objOccID 
   * 
   * @param objOccId The ID of the given object occurrence
   * @return the model this object occurrence is associated with, and caller is searching for.
   */
  public ModelDocument.Model getModelForObjOcc(String objOccId) {
    // An unknown occurrence ID yields a null model ID, which getModel turns into null.
    String modelId = objOccInModel.get(objOccId);
    return getModel(modelId);
  }
  
  /**
   * @param modelId
   * @return The given model by modelID, if it was found, else null
   */
  public ModelDocument.Model getModel(String modelId) {
    if (modelId != null)
      return models.get(modelId);
    else
      return null;
  }
  
  /**
   * @return the locale caller has associated with this Manager
   */
  public String getLocaleID() {
    return localeID;
  }
  
  /**
   * This method extracts all the object definitions from the given AMLDocument within the 
   * given ObjDef array
   * 
   * @param objects An array of object definitions with possible other embedded object defintions.
   */
  private void extractObjDefs(ObjDefDocument.ObjDef[] objects) {
	  // A null array counts as empty.
	  if(objects == null) return;
	for(int i=0; i < objects.length; i++) {
	  // Connection definitions are nested in their source definition. They are registered here so
	  // getSourceObjOccs can resolve them by ID.
	  objDefs.put(objects[i].getObjDefID(), objects[i]);
	  
      CxnDefDocument.CxnDef[] cxnDefArray = objects[i].getCxnDefArray();
      if(cxnDefArray != null) {
        // Make sure to add cxnDefs to the table as well.
        for (int cxnRef=0; cxnRef<cxnDefArray.length; cxnRef++)
          cxnDefs.put(cxnDefArray[cxnRef].getCxnDefID(), cxnDefArray[cxnRef]);
      }
	}
    
  }
  /**
   * This method extracts all the object definitions, object occurrences, models, and connection definitions/occurrences
   * from the given AMLDocument.
   * 
   * @param group An AMLDokument grouping, could be top-level
   */
  private void extractObjects(GroupDocument.Group group) {
    // Nested groups are walked first, so on a duplicate ID this group's own objects overwrite
    // theirs. Recursion depth equals the group nesting depth.
    GroupDocument.Group[] groupArray = group.getGroupArray();
    int i;
    int j;

    // get any nested groups
    if(groupArray != null && groupArray.length > 0) {
      for(i = 0; i < groupArray.length; i++) {
        extractObjects(groupArray[i]);
      }
    }
    
    // get all object definitions in this group
    extractObjDefs(group.getObjDefArray());
    
    // get all models in this group        
    ModelDocument.Model[] modelArray = group.getModelArray();
    
    // Each model gets fresh per-model maps, registered before they are filled.
    for(i=0; i < modelArray.length; i++) {
      models.put(modelArray[i].getModelID(), modelArray[i]);
      HashMap<String, ObjOccDocument.ObjOcc> objOccMap = new HashMap<String, ObjOccDocument.ObjOcc>();
      HashMap<String, CxnOccDocument.CxnOcc> cxnOccMap = new HashMap<String, CxnOccDocument.CxnOcc>();
      objOccsModelMap.put(modelArray[i].getModelID(), objOccMap);
      cxnOccsModelMap.put(modelArray[i].getModelID(), cxnOccMap);
      
      ObjOccDocument.ObjOcc[] objOccArray = modelArray[i].getObjOccArray();
      
      for(j=0; j < objOccArray.length; j++) {
        objOccs.put(objOccArray[j].getObjOccID(), objOccArray[j]);
        objOccInModel.put(objOccArray[j].getObjOccID(), modelArray[i].getModelID());
        objOccMap.put(objOccArray[j].getObjOccID(), objOccArray[j]);
                
        CxnOccDocument.CxnOcc[] cxnOccsArray = objOccArray[j].getCxnOccArray();

        if (cxnOccsArray != null && cxnOccsArray.length > 0) {
          for (int k = 0; k < cxnOccsArray.length; k++) {
            // One connection occurrence fills three maps under the same ID: all occurrences, its
            // source and its model.
            cxnOccs.put(cxnOccsArray[k].getCxnOccID(), cxnOccsArray[k]);
            cxnSourceObjOccs.put(cxnOccsArray[k].getCxnOccID(), objOccArray[j]);
            cxnOccMap.put(cxnOccsArray[k].getCxnOccID(), cxnOccsArray[k]);
          }
        }
      }
    }
  }
}
