package com.quadetro.aris.client.components.simulation.model;

import java.util.List;

/**
 * this input data class is used for animation purpose.
 * 
 */
public class ASimAnimInputData extends ASimAbstractModelInputData {

  /**
   * Package-private, so other classes in this package can read it directly.
   */
  String mSelectedOID;

  /**
   * @param lAnimObjectTypes the constant IDs of the objecttypes which have animation
   * @param loliAnimData the animation data for the according TypeIDs
   * @param astrSelectedOID the OID of the selected object or null, if no object is selected
   */
  public ASimAnimInputData(int[] lAnimObjectTypes, List<ASimAnimationObjectInputData> loliAnimData[],
                    String astrSelectedOID) {
    // Each array slot is the animation list for the type at the same index, as paired in the
    // superclass.
    super(lAnimObjectTypes, loliAnimData);
    mSelectedOID = astrSelectedOID;
  }

  /**
   * @param lAnimObjectTypes the constant IDs of the objecttypes which have animation
   * @param loliAnimData the animation data for the according TypeIDs
   * @param astrSelectedOID the OID of the selected object or null, if no object is selected
   */
  public ASimAnimInputData(int[] lAnimObjectTypes, List<List> loliAnimData,
                    String astrSelectedOID) {
    super(lAnimObjectTypes, loliAnimData);
    mSelectedOID = astrSelectedOID;
  }
  
  /**
   * @param llAnimObjectTypes the constant IDs of the objecttypes which have animation
   * @param loliAnimData the animation data for the according TypeIDs
   * @param astrSelectedOID the OID of the selected object or null, if no object is selected
   */
  public ASimAnimInputData(List<Integer> llAnimObjectTypes, List<List> loliAnimData,
                    String astrSelectedOID) {
    super(llAnimObjectTypes, loliAnimData);
    mSelectedOID = astrSelectedOID;
  }

  /**
   * returns the OID of the selected object
   * @return the OID of the selected Animationobject or null, if nothing is selected
   */
  public String getSelection() {
    return mSelectedOID;
  }

  /**
   * Return the List of the animation data for a given type ID
   * @param objectTypeID
   * @return the list of AnimObjInputData for the given type
   * or null, if no animation data are available for the type
   */
  public List<ASimAnimationObjectInputData> getAnimData(int objectTypeID){
    // Unchecked cast. Lists that came in through the List<List> constructors are not type-checked,
    // so a wrong element type only fails later, when an element is read.
    return (List<ASimAnimationObjectInputData>) getModelInputData(objectTypeID);
  }

  /**
   * Returns the Animation input data for a given type and for the object with the given OID
   * @param strOID
   * @param objectTypeID
   * @return Null, if no special animation data is available
   */
  public ASimAnimationObjectInputData getAnimData(String strOID, int objectTypeID) {
    // Throws ClassCastException if the matching element is another ASimObjectInputData subclass. A
    // null result passes through.
    return (ASimAnimationObjectInputData) getModelInputData(strOID, objectTypeID);
  }

  public ASimAnimationObjectInputData getAnimData(String strOID){
    // Searches every type and returns the first match in map order, which is unspecified when the
    // OID appears under several types.
    return (ASimAnimationObjectInputData) getModelInputData(strOID);
  }

}
