package com.quadetro.aris.common.attrmaintain;

/**
 * The variant flag is kept by AAttrVariant. This class adds only the connections-at-objects flag.
 */
public class AAttrObjectOptions extends AAttrVariant implements IAttrObjectOptions {

	protected boolean m_bIsCxnsAtObjs;
	
	public AAttrObjectOptions() {
		// Default: no variant inheritance and no connections at objects.
		this(false, false);
	}
	
	/**
	 * Creates a object attribute options instance.	 
	 * 
	 * @param bInheritToVariant If true the object attributes will be inherited 
	 * to variant models.
	 * @param bIsCxnsAtObjs If true the connections will be inherited to 
	 * the sub-objects.
	 */
	public AAttrObjectOptions(boolean bInheritToVariant, 
			boolean bIsCxnsAtObjs) {
		super(bInheritToVariant);
		m_bIsCxnsAtObjs = bIsCxnsAtObjs;
	}
	
	/**
	 * @see com.quadetro.aris.common.attrmaintain.IAttrObjectOptions#isCxnsAtObjects()
	 */
	public boolean isCxnsAtObjects() {
		return m_bIsCxnsAtObjs;
	}
}
