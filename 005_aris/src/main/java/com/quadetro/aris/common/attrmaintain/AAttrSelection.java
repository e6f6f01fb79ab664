package com.quadetro.aris.common.attrmaintain;

/**
 * Holds one flag that includeSelection returns unchanged.
 */
public class AAttrSelection implements IAttrSelection {

	protected boolean m_bInheritToSelection;
	
	/**
	 * Default: selected objects are not maintained.
	 */
	public AAttrSelection() {
		this(false);
	}
	
	/**
	 * Creates a attribute selection instance.
	 * 
	 * @param bInheritToSelection If true the selected objects will also
	 * be maintained.
	 */
	public AAttrSelection(boolean bInheritToSelection){
		m_bInheritToSelection = bInheritToSelection;
	}
	
	/**
	 * @see com.quadetro.aris.common.attrmaintain.IAttrSelection#includeSelection()
	 */
	public boolean includeSelection() {
		return m_bInheritToSelection;
	}
	

}
