package com.quadetro.aris.client.components.simulation.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class represents the input data for the simulation model. It is in principle a map of lists of the
 * necessary inputdata for a given type of object
 *
 */
public abstract class ASimAbstractModelInputData {

  /**
   * Maps an object type ID to the list of input data for that type. The lists are raw, so element
   * types are not checked when they are stored.
   */
  protected Map < Integer, List >  mpObjectInputData;

  /**
   * @param lAvailableObjectTypes the constant IDs of the objecttypes which have IO
   * @param lo_InpData the Input data for the according TypeIDs
   */
  public ASimAbstractModelInputData(int[] lAvailableObjectTypes, List<? extends ASimObjectInputData>[] lo_InpData) {
    // Types and lists are paired by index. A type whose index has no list gets no entry, and lists
    // past the last type are ignored. A repeated type ID keeps the later list.
    mpObjectInputData = new HashMap<Integer, List> (lAvailableObjectTypes.length);
    for (int i = 0; i < lAvailableObjectTypes.length; ++i){
      if (i <lo_InpData.length ) mpObjectInputData.put(lAvailableObjectTypes[i], lo_InpData[i]);
    }
  }

  /**
   * @param lAvailableObjectTypes the constant IDs of the objecttypes which have IO
   * @param loliInpData the Input data for the according TypeIDs
   */
  public ASimAbstractModelInputData(int[] lAvailableObjectTypes, List<List> loliInpData) {
    mpObjectInputData = new HashMap<Integer, List> (lAvailableObjectTypes.length);
    for (int i = 0; i < lAvailableObjectTypes.length; ++i) {
      if (i < loliInpData.size()) mpObjectInputData.put(lAvailableObjectTypes[i], loliInpData.get(i));
    }
  }
  
  /**
   * @param lAvailableObjectTypes the constant IDs of the objecttypes which have IO
   * @param loliInpData the Input data for the according TypeIDs
   */
  public ASimAbstractModelInputData(List<Integer> lAvailableObjectTypes, List<List> loliInpData) {
    int anLength = lAvailableObjectTypes.size();
    mpObjectInputData = new HashMap<Integer, List> (anLength);
    for (int i = 0; i < anLength; ++i) {
      if (i < loliInpData.size()) mpObjectInputData.put(lAvailableObjectTypes.get(i), loliInpData.get(i));
    }
  }

  /**
   * Returns the modelinput data for a given object and a given typeID. The OID must uniquely identify objects,
   * even if more than one input data collection is available for an object
   * @param strObjectOID the object ID of the object for which input data are required
   * @param objectTyoe the type ID of the object for which input data are required
   * @return returns null if modelInput data are not available
   */
  protected ASimObjectInputData getModelInputData(String strObjectOID, int objectTyoe) {
    // The int type is autoboxed to the Integer key. A type with no entry yields null.
    List<? extends  ASimObjectInputData> objInpData = mpObjectInputData.get(objectTyoe);
    if (objInpData != null)
      return getObjInpDataFromList(strObjectOID, objInpData);
    return null;
  }

  private ASimObjectInputData getObjInpDataFromList(String strObjectOID, List<? extends ASimObjectInputData> objInpData){
    for (ASimObjectInputData objData : objInpData){
      // The first element with an equal OID wins. A null element, a null getOID() or a null
      // strObjectOID throws here, whereas getOIDsFromList skips null elements and null OIDs.
      if (objData.getOID().compareTo(strObjectOID)==0)
        return objData;
    }
    return null;
  }

  /**
   * Returns the input data for a given object type or null.
   * @param objectTyoe the type ID of the object
   * @return returns null, if the given type has not been initialized with input or no elements of the given type
   * exist
   */
  public List<? extends ASimObjectInputData> getModelInputData(int objectTyoe){
    return mpObjectInputData.get(objectTyoe);
  }

  /**
   * Returns the modelinput data for a given object OID, searched over all object types. The OID must uniquely
   * identify objects, even if more than one input data collection is available for an object
   * @param strObjectOID the object ID of the object for which input data are required
   * @return returns null if modelInput data are not available
   */
  protected ASimObjectInputData getModelInputData(String strObjectOID) {
    ASimObjectInputData objInpData = null;
    // Stops at the first type list that holds the OID. HashMap key order is unspecified, so if an
    // OID is stored under several types, which match is returned is not defined.
    for (Iterator iter = mpObjectInputData.keySet().iterator(); iter.hasNext() && objInpData==null;  ) {
      objInpData = getObjInpDataFromList(strObjectOID, mpObjectInputData.get( iter.next()));
    }
    return objInpData;
  }

  /**
   * Return an array of all OIDs available in this object.
   * If there is more than one InputData for a special object, then the OID's are not unique
   * @return an array with all available OIDs
   */
  protected String[] getAllAvalaibleOIDs(){
    List<String> lLOIDs = new ArrayList<String>();
    // Lists are appended in HashMap key order, and duplicate OIDs are kept.
    for (Iterator iter = mpObjectInputData.keySet().iterator(); iter.hasNext();  ) {
      List<String> lLOIDTemp = getOIDsFromList(mpObjectInputData.get( iter.next()));
      lLOIDs.addAll(lLOIDTemp);
    }
    return lLOIDs.toArray(new String[lLOIDs.size()]);
  }

  private List<String> getOIDsFromList(List<? extends ASimObjectInputData> objInpData){
    List<String> lGUIDs = new ArrayList<String>(objInpData.size());
    for (ASimObjectInputData objData : objInpData){
      // Null elements and null OIDs are dropped, so the result can be shorter than the list.
      if (objData!=null && objData.getOID()!=null) lGUIDs.add(objData.getOID());
    }
    return lGUIDs;
  }

  /**
   * Return an array of available OIDs for a given object type ID.
   * If there is more than one InputData for a special object, then the OID's are not unique
   * @return returns an array of size >= 0
   */
  public String[] getAvalaibleOIDs(int objectType){
    List<? extends ASimObjectInputData> objInpData = mpObjectInputData.get(objectType);
    String[] lstrOIDs;
    if (objInpData!=null){
      List<String> lLOIDs = getOIDsFromList(objInpData);
      lstrOIDs =lLOIDs.toArray(new String[lLOIDs.size()]);
    }
    else lstrOIDs = new String[0];
    return lstrOIDs;
  }

  /**
   * returns an array with the available object types
   * @return an int[] with object-IDs
   */
  public int[] getAvailableObjectTypes(){
    Iterator objTypeIt = mpObjectInputData.keySet().iterator();
    // The array has one slot per map entry, filled in HashMap order, not in the order the types
    // were passed to the constructor.
    int[] objTypes = new int[mpObjectInputData.size()];
    for (int pos=0;objTypeIt.hasNext() && pos < objTypes.length;pos++)
      objTypes[pos] =
        ((Integer)objTypeIt.next()).intValue();
    
    return objTypes;
  }


}
