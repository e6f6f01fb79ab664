/*
 * Cockpit variant of VBOTreeNode that adds a visibility flag and reports the fixed identifier in
 * _CLID through _getCLID.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOCockpitTreeNode extends VBOTreeNode implements Serializable, ITLObject {
	static final long serialVersionUID = -7792867300854319441L;
    public boolean m_isCockpitVisible;
	
    public static String _CLID = "IDL:boexplorer/VBOCockpitTreeNode:1.0";

	   @Override
	   public String _getCLID() {
		    return _CLID;
		  }
	}
