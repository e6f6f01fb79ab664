package com.quadetro.aris.common.attrmaintain;

/**
 * Base for the model and object options. Subclasses pass their inherit flag through super, and
 * isVariants returns it.
 */
public class AAttrVariant implements IAttrVariant {

	protected boolean m_bInheritToVariant;
	
	/**
	 * Default: no inheritance to variants.
	 */
	public AAttrVariant() {
		this(false);
	}
	
	/**
	 * Creates a Attribute variant instance. 
	 * 
	 * @param bInheritToVariant If true then the model attributes will be inherited to 
	 * variant models.
	 */
	public AAttrVariant(boolean bInheritToVariant) {
		super();
		m_bInheritToVariant = bInheritToVariant;
	}
	
	/**
	 * @see com.quadetro.aris.common.attrmaintain.IAttrVariant#isVariants()
	 */
	public boolean isVariants() {
		return m_bInheritToVariant;
	}

}
