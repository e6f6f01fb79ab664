package com.quadetro.aris.common.attrmaintain;

/**
 * Inherits isVariants from AAttrVariant, so bInheritToVariant is the first argument here.
 */
public class AAttrModelOptions extends AAttrVariant implements IAttrModelOptions {

	protected boolean m_bCxnsInModel;
	protected boolean m_bObjectsInModel;
	protected boolean m_bExtCxnsInModel;
	
	public AAttrModelOptions() {
		// All flags default to false: no variant inheritance, and no objects, connections or
		// external connections in the sub-wizard.
		this(false, false, false, false);
	}
	
	/**
	 * Creates a Attribute model options instance. 
	 * 
	 * @param bInheritToVariant If true then the model attributes will be inherited to 
	 * variant models.
	 * @param bObjectsInModel If true the object attributes will be included into the
	 * sub-wizard.
	 * @param bCxnsInModel If true the connection attributes will be included into the
	 * sub-wizard.
	 * @param bExtCxnsInModel If true the extern connection attributes will be included
	 * into the sub-wizard.
	 */
	public AAttrModelOptions(boolean bInheritToVariant, 
							 boolean bObjectsInModel,
							 boolean bCxnsInModel,
							 boolean bExtCxnsInModel) {
		// Four booleans in a fixed order: variant, objects, connections, external connections. A
		// swap compiles silently.
		super(bInheritToVariant);
		m_bCxnsInModel = bCxnsInModel;
		m_bObjectsInModel = bObjectsInModel;
		m_bExtCxnsInModel = bExtCxnsInModel;
	}
	
	/**
	 * @see com.quadetro.aris.common.attrmaintain.IAttrModelOptions#isExtCxnsInModel()
	 */
	public boolean isExtCxnsInModel() {
		return m_bExtCxnsInModel;
	}
	
	/**
	 * @see com.quadetro.aris.common.attrmaintain.IAttrModelOptions#isCxnsInModel()
	 */
	public boolean isCxnsInModel() {
		return m_bCxnsInModel;
	}

	/**
	 * @see com.quadetro.aris.common.attrmaintain.IAttrModelOptions#isObjectsInModel()
	 */
	public boolean isObjectsInModel() {
		return m_bObjectsInModel;
	}
	
}
