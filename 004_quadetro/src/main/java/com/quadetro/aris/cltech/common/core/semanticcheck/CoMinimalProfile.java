package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Minimal profile description.
 */
public class CoMinimalProfile implements java.io.Serializable, ICLObject {
	
	/**
	 * Changing this value breaks deserialization of instances serialized with the current one.
	 */
	static final long serialVersionUID = 4757655035665391626L;
	/** guid of the profile */
	public String sGUID;
	/** name of the profile */
	public String sName;
	/** description of the profile */
	public String sDescription;
	/** models or object- def ids that are supported by the profile */
	public int[] aItemKinds;

	public CoMinimalProfile() {
	}

	public CoMinimalProfile(String sGUID, String sName, String sDescription,
			int[] aItemKinds) {
		this.sGUID = sGUID;
		this.sName = sName;
		this.sDescription = sDescription;
		// The array is stored by reference, so later edits by the caller change this profile.
		this.aItemKinds = aItemKinds;
	}
	
	public String _getCLID() {
		return "IDL:semanticcheck/CoMinimalProfile:1.0";
	}	

}
