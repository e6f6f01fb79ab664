package com.quadetro.aris.client.components.simulation.model;

/**
 * Class holding animation/results information about one object for needed statistics
 */
public class ASimObjectInputData {

    /**
     * The OID taken from the statistics row. The equal-value check during result building compares
     * against it.
     */
    String mOID;

    /**
     * Parallel to mAvailableValues: the value at index i belongs to the attribute number at index
     * i.
     */
    int[] mAvailableValuesNum;

    Object[] mAvailableValues;

    public ASimObjectInputData(String aOID, int[] aAvailableValuesNum, Object[] aAvailableValues) {
        mOID = aOID;
        mAvailableValuesNum = aAvailableValuesNum;
        mAvailableValues = aAvailableValues;
    }

    public String getOID() {
        return mOID;
    }

    /**
     * Returns the attribute numbers, not the values. The array itself is returned, so a change
     * made by the caller alters this object.
     */
    public int[] getAvailableValues() {
        return mAvailableValuesNum;
    }

/**
 * Method that reduces ASimObjectInputData data to the given attributes only
 * @param aAttributes -- One dimensional array of attribute IDs that should be available in returned input data object, 
 * only one of each ID inside array
 */
	public void reduceToTheseAttributesOnly(int[] aAttributes) {
		// IDs not found get null. After this call the order of the values follows aAttributes.
		Object[] newAvailValues = new Object[aAttributes.length];
		//forcycle going thru all integers in attributes array
		for(int i = 0; i < aAttributes.length; i++) {
			//iterated int from previous array and ID of attribute that will get into the new array
			int obtainedAttributeID = aAttributes[i];
			//going thru all values in original input array we want to filter --> search & take pattern
			for(int k = 0; k < mAvailableValuesNum.length; k++) {
				//iterated integer 
				int currentAttributeID = mAvailableValuesNum[k];
				//both attribute IDs are equal --> get the available value on position of the same ID
				if(obtainedAttributeID == currentAttributeID) {
					//in correspodning position in new array we set the value obtained from the old array
					newAvailValues[i] = mAvailableValues[k];
					// The first matching attribute number wins.
					break;
				}
			}
		}
		
		// The caller's array is kept as it is, so later changes to aAttributes alter this object.
		mAvailableValuesNum = aAttributes;
		mAvailableValues = newAvailValues;
	}
	
    public Object getValue(int aAttrNum) {
        int mFromWhere = -1;

        for (int i = 0; i < mAvailableValuesNum.length; i++) {
            if (mAvailableValuesNum[i] == aAttrNum) {
                // when found remember its index
                mFromWhere = i;
                break;
            }
        }
        // Returns null for an unknown attribute number, and also when the value array is shorter
        // than the number array.
        if (mFromWhere >= 0 && mFromWhere < mAvailableValues.length)
            return mAvailableValues[mFromWhere];
        return null;
    }

}
