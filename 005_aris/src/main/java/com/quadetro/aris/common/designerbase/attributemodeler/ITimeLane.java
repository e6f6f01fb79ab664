package com.quadetro.aris.common.designerbase.attributemodeler;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ADoubleAndLong;
import com.quadetro.aris.common.datatypes.AGUIDAndLong;
import com.quadetro.aris.common.datatypes.ALongAndText;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.method.IMethod;

/**
 * A time lane is an encapsulation of a lane, which is located on a model.
 */
public interface ITimeLane {

	/**
	 * Typenum of the lane
	 */
	int getTypeNum();

	/**
	 * Start value for the lane
	 */
	int getStartBorder();

	/**
	 * End value for the lane
	 */
	int getEndBorder();

	/**
	 * Bool value for the lanes orientation. Indicates if lane is vertical or not
	 */
	boolean isVertical();

	/**
	 * Typenum of the model were the lane is located.
	 */
	int getModelTypeNum();

	/**
	 * Indicates, if the model where the lane is located a lane model or not
	 */
	boolean isLaneModel();

	/**
	 * Get the method (user object) directly 
	 * 
	 * @return the method.
	 */
	IMethod getIMethod();
	
	/**
	 * Setter for start value of lane
	 */
	void setStartBorder(int borderATN);

	/**
	 * Setter for end value of lane
	 */
	void setEndBorder(int borderATN);

	/**
	 * Get the text typed attribute from the given typenum. If the given attribute typenum exists, its value is returned,
	 * otherwise null is returned.
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to get value from.
	 * @param createNew
	 *            true, if the attribute is created, if it does not exist already. false otherwise.
	 * @return the plain text value. If the attribute does not exist, null is returned.
	 */
	String getTextAttr(int attrTypeNum, boolean createNew);

	/**
	 * Get the double typed attribute from the given typenum. If the given attribute typenum exists, its value is returned, otherwise null
	 * is returned.
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to get value from.
	 * @param createNew
	 *            true, if the attribute is created, if it does not exist already. false otherwise.
	 * @return the value. If the attribute does not exist, null is returned.
	 */
	Double getDoubleAttr(int attrTypeNum, boolean createNew);

	/**
	 * Get the date typed attribute from the given typenum. If the given attribute typenum exists, its value is returned, otherwise null is
	 * returned.
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to get value from.
	 * @param createNew
	 *            true, if the attribute is created, if it does not exist already. false otherwise.
	 * @return the value. If the attribute does not exist, null is returned.
	 */
	ADate getDateAttr(int attrTypeNum, boolean createNew);

	/**
	 * Get the blob typed attribute from the given typenum. If the given attribute typenum exists, its value is returned, otherwise null is
	 * returned.
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to get value from.
	 * @param createNew
	 *            true, if the attribute is created, if it does not exist already. false otherwise.
	 * @return the value. If the attribute does not exist, null is returned.
	 */
	ABLOB getBlobAttr(int attrTypeNum, boolean createNew);

	/**
	 * Get the double + long typed attribute from the given typenum. If the given attribute typenum exists, its value is returned, otherwise
	 * null is returned.
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to get value from.
	 * @param createNew
	 *            true, if the attribute is created, if it does not exist already. false otherwise.
	 * @return the value. If the attribute does not exist, null is returned.
	 */
	ADoubleAndLong getDoubleAndLongAttr(int attrTypeNum, boolean createNew);

	/**
	 * Get the long + text typed attribute from the given typenum. If the given attribute typenum exists, its value is returned, otherwise
	 * null is returned.
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to get value from.
	 * @param createNew
	 *            true, if the attribute is created, if it does not exist already. false otherwise.
	 * @return the value. If the attribute does not exist, null is returned.
	 */
	ALongAndText getLongAndTextAttr(int attrTypeNum, boolean createNew);

	/**
	 * Get the GUID + long typed attribute from the given typenum. If the given attribute typenum exists, its value is returned, otherwise
	 * null is returned.
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to get value from.
	 * @param createNew
	 *            true, if the attribute is created, if it does not exist already. false otherwise.
	 * @return the value. If the attribute does not exist, null is returned.
	 */
	AGUIDAndLong getGUIDAndLongAttr(int attrTypeNum, boolean createNew);

	/**
	 * Get the long typed attribute from the given typenum. If the given attribute typenum exists, its value is returned, otherwise null is
	 * returned.
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to get value from.
	 * @param createNew
	 *            true, if the attribute is created, if it does not exist already. false otherwise.
	 * @return the value. If the attribute does not exist, null is returned.
	 */
	Integer getLongAttr(int attrTypeNum, boolean createNew);

	/**
	 * Get the period typed attribute from the given typenum. If the given attribute typenum exists, its value is returned, otherwise null
	 * is returned.
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to get value from.
	 * @param createNew
	 *            true, if the attribute is created, if it does not exist already. false otherwise.
	 * @return the value. If the attribute does not exist, null is returned.
	 */
	APeriod getPeriodAttr(int attrTypeNum, boolean createNew);

	/**
	 * Get the time typed attribute from the given typenum. If the given attribute typenum exists, its value is returned, otherwise null is
	 * returned.
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to get value from.
	 * @param createNew
	 *            true, if the attribute is created, if it does not exist already. false otherwise.
	 * @return the value. If the attribute does not exist, null is returned.
	 */
	ATime getTimeAttr(int attrTypeNum, boolean createNew);

	/**
	 * Get the time stamp typed attribute from the given typenum. If the given attribute typenum exists, its value is returned, otherwise
	 * null is returned.
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to get value from.
	 * @param createNew
	 *            true, if the attribute is created, if it does not exist already. false otherwise.
	 * @return the value. If the attribute does not exist, null is returned.
	 */
	ATimeStamp getTimeStampAttr(int attrTypeNum, boolean createNew);

	/**
	 * Set the text attribute. Create the attribute, if necessary (including its definition in current model, if
	 * needed).
	 */
	void setTextAttr(int attrTypeNum, String value);

	/**
	 * Set the double attribute. Create the attribute, if necessary (including its definition in current model, if needed).
	 */
	void setDoubleAttr(int attrTypeNum, Double value);

	/**
	 * Set the date attribute. Create the attribute, if necessary (including its definition in current model, if needed).
	 */
	void setDateAttr(int attrTypeNum, ADate value);

	/**
	 * Set the blob attribute. Create the attribute, if necessary (including its definition in current model, if needed).
	 */
	void setBlobAttr(int attrTypeNum, ABLOB value);

	/**
	 * Set the double + long attribute. Create the attribute, if necessary (including its definition in current model, if needed).
	 */
	void setDoubleAndLongAttr(int attrTypeNum, ADoubleAndLong value);

	/**
	 * Set the long + text attribute. Create the attribute, if necessary (including its definition in current model, if needed).
	 */
	void setLongAndTextAttr(int attrTypeNum, ALongAndText value);

	/**
	 * Set the GUID + long attribute. Create the attribute, if necessary (including its definition in current model, if needed).
	 */
	void setGUIDAndLongAttr(int attrTypeNum, AGUIDAndLong value);

	/**
	 * Set the long attribute. Create the attribute, if necessary (including its definition in current model, if needed).
	 */
	void setLongAttr(int attrTypeNum, Integer value);

	/**
	 * Set the period attribute. Create the attribute, if necessary (including its definition in current model, if needed).
	 */
	void setPeriodAttr(int attrTypeNum, APeriod value);

	/**
	 * Set the time attribute. Create the attribute, if necessary (including its definition in current model, if needed).
	 */
	void setTimeAttr(int attrTypeNum, ATime value);

	/**
	 * Set the time stamp attribute. Create the attribute, if necessary (including its definition in current model, if needed).
	 */
	void setTimeStampAttr(int attrTypeNum, ATimeStamp value);

	/**
	 * Create the given attribute typenum as text + style attribute in the model and its occurrence on the model.
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to create.
	 */
	void createTextAttr(int attrTypeNum);

	/**
	 * Create the given attribute typenum as double attribute in the model and its occurrence on the model
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to create.
	 */
	void createDoubleAttr(int attrTypeNum);

	/**
	 * Create the given attribute typenum as date attribute in the model and its occurrence on the model
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to create.
	 */
	void createDateAttr(int attrTypeNum);

	/**
	 * Create the given attribute typenum as blob attribute in the model and its occurrence on the model
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to create.
	 */
	void createBlobAttr(int attrTypeNum);

	/**
	 * Create the given attribute typenum as double + long attribute in the model and its occurrence on the model
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to create.
	 */
	void createDoubleAndLongAttr(int attrTypeNum);

	/**
	 * Create the given attribute typenum as long + text attribute in the model and its occurrence on the model
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to create.
	 */
	void createLongAndTextAttr(int attrTypeNum);

	/**
	 * Create the given attribute typenum as GUID + long attribute in the model and its occurrence on the model
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to create.
	 */
	void createGUIDAndLongAttr(int attrTypeNum);

	/**
	 * Create the given attribute typenum as long attribute in the model and its occurrence on the model
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to create.
	 */
	void createLongAttr(int attrTypeNum);

	/**
	 * Create the given attribute typenum as period attribute in the model and its occurrence on the model
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to create.
	 */
	void createPeriodAttr(int attrTypeNum);

	/**
	 * Create the given attribute typenum as time attribute in the model and its occurrence on the model.
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to create.
	 */
	void createTimeAttr(int attrTypeNum);

	/**
	 * Create the given attribute typenum as time stamp in the model and its occurrence on the model
	 * 
	 * @param attrTypeNum
	 *            The typenum of the attribute to create.
	 */
	void createTimeStampAttr(int attrTypeNum);

	/**
	 * Delete the given attribute definition (including occurrence) from modeldata.
	 */
	void deleteDesignerAttrDef(int attrTypeNum);
}
