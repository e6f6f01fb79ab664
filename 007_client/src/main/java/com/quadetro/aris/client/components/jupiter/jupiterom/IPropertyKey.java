package com.quadetro.aris.client.components.jupiter.jupiterom;

import com.quadetro.aris.client.components.jupiter.common.constants.GUIControls;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AAccess;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AUser;

import java.util.List;

/**
 * The interface for the object Propertykey from the Jupiter database
 */
public interface IPropertyKey extends IJupiterObject {

	/**
	 * @return the access
	 */
	public AAccess getAccess();

	/**
	 * @param access
	 *            the access to set
	 */
	public void setAccess(AAccess access);

	/**
	 * @return the description
	 */
	public String getDescription();

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description);

	/**
	 * @return the errorcode
	 */
	public String getErrorcode();

	/**
	 * @param errorcode
	 *            the errorcode to set
	 */
	public void setErrorcode(String errorcode);

	/**
	 * @return the errortype
	 */
	public IErrorType getErrortype();

	/**
	 * @param errortype
	 *            the errortype to set
	 */
	public void setErrortype(IErrorType errortype);

	/**
	 * @return the keystring
	 */
	public String getKeystring();

	/**
	 * @param keystring
	 *            the keystring to set
	 */
	public void setKeystring(String keystring);

	/**
	 * @return the oemVersion
	 */
	public IOEMVersion getOEMVersion();

	/**
	 * @param oemVersion
	 *            the oemVersion to set
	 */
	public void setOEMVersion(IOEMVersion oemVersion);

	/**
	 * @return the user
	 */
	public AUser getUser();

	/**
	 * @param user
	 *            the user to set
	 */
	public void setUser(AUser user);

	/**
	 * @return all informations about this object
	 */
	public String toString();

	/**
	 * @return true when the obj parameter that been given to this function is
	 *         identical with this object, otherwise false
	 */
	public boolean equals(Object obj);

	/**
	 * @return the list with all the propertysets, in which this key is
	 *         referenced
	 */
	public List<IPropertiesSet> getPropertiesSets();

	/**
	 * @param propertiesSets
	 *            the list with all the propertysets, in which this key is
	 *            referenced
	 */
	public void setPropertiesSets(List<IPropertiesSet> propertiesSets);

	/**
	 * @return the list with all the IDs of the propertysets, in which this key
	 *         is referenced
	 */
	public List<Integer> getProptiesSetIDs();

	/**
	 * @param propertiesSetIDs
	 *            the list with all the IDs of the propertysets, in which this
	 *            key is referenced
	 */
	public void setPropertiesSetIDs(List<Integer> propertiesSetIDs);

	/**
	 * @return the constant
	 */
	public String getConstant();

	/**
	 * @param constant
	 *            the constant to set
	 */
	public void setConstant(String constant);

	/**
	 * @return the control
	 */
	public GUIControls getControl();

	/**
	 * @param control
	 *            the control to set
	 */
	public void setControl(GUIControls control);

	/**
	 * @return the lockedBy
	 */
	public int getLockedBy();

	/**
	 * @param lockedBy
	 *            the locked by to set
	 */
	public void setLockedBy(int lockedBy);

	/**
	 * @param productVersion
	 *            as number
	 * @return the IDs of the values for the given productversion
	 */
	public List<Integer> getValueIDs(float productVersion);

	/**
	 * 
	 * @return the list with all values
	 */
	public List<IPropertyValue> getValues();

	/**
	 * set the list with all values
	 * 
	 */
	public void setValues(List<IPropertyValue> values);
}
