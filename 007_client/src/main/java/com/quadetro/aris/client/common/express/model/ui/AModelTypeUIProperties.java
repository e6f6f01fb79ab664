package com.quadetro.aris.client.common.express.model.ui;

import com.quadetro.aris.client.common.express.model.AExpressModelType;

import javax.swing.Icon;

/**
 * 
 * Description:
 * Class represents basic name descriptive properties of model type
 * Also for each model type provides model-specific picture/icon
 *
 */
public class AModelTypeUIProperties implements Comparable, Cloneable {
	
	/**
	 * The model type is the identity used by equals and as the key in AModelTypeUIPropertiesMap.
	 */
	private AExpressModelType m_expressModelType;
	private String m_modelName;
	private String m_modelDescrition;
	private Icon m_modelPicture;
	
	/**
	 *
	 *	Constructor
	 *
	 *	@param expressModelType - Model Type
	 *	@param modelName - human readable model name
	 *	@param modelDescription - description of model type
	 *	@param modelPicture - visual representation of model type
	 */
	public AModelTypeUIProperties(AExpressModelType expressModelType, String modelName, String modelDescription, Icon modelPicture){
		m_expressModelType = expressModelType;
		m_modelName = modelName;
		m_modelDescrition = modelDescription;
		m_modelPicture = modelPicture;
	}
	
	
	@Override
	public int compareTo(Object object) {
		// Orders by model name, with a null name first. A null argument throws NullPointerException.
		AModelTypeUIProperties other = (AModelTypeUIProperties) object;
		if (m_modelName == null) {
			return other.m_modelName == null ? 0 : -1;
		}
		if (other.m_modelName == null) {
			return 1;
		}
		return m_modelName.compareTo(other.m_modelName);
	}
	
	@Override
	public boolean equals(Object object) {
		// Equality looks only at the model type, so name, description and icon are ignored. Null
		// or another class gives false.
		if (object instanceof AModelTypeUIProperties) {
			if (((AModelTypeUIProperties) object).getModelType() == m_expressModelType) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public String toString() {
		return m_modelName;
	}
	
	@Override
	protected AModelTypeUIProperties clone() throws CloneNotSupportedException {
		super.clone();
		return this;
	}


	/**
	 * 
	 * @return Express model type
	 */
	public AExpressModelType getModelType() {
		return m_expressModelType;
	}


	/**
	 * 
	 * @return Model description
	 */
	public String getModelDescrition() {
		return m_modelDescrition;
	}


	/**
	 * 
	 * @return Human readable model name
	 */
	public String getModelName() {
		return m_modelName;
	}


	/**
	 * 
	 * @return Model picture/icon
	 */
	public Icon getModelPicture() {
		return m_modelPicture;
	}

}
