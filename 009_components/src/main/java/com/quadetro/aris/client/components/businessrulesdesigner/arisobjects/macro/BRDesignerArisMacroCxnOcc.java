/*
 * Wraps a connection occurrence directly, without the shared macro base class. Both getters return
 * it unchanged, and a null passed in is returned as null.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisCxnOcc;

public final class BRDesignerArisMacroCxnOcc implements IBRDesignerArisCxnOcc {

	private ICxnOcc mMacroCxnOcc = null;
	
	public BRDesignerArisMacroCxnOcc(ICxnOcc cxnOcc) {
		mMacroCxnOcc = cxnOcc;
		
	}
	
	@Override
	public ICxnOcc getArisCxnOcc() {
		return mMacroCxnOcc;
	}

	@Override
	public ICxnOcc getArisObject() {
		return mMacroCxnOcc;
	}

}
