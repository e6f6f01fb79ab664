/*
 * Wraps a connection definition for the matrix designer, exposing its role text and its source and
 * target objects as matrix object definitions. getSource and getTarget build a new AMatrixObjDef
 * on each call, passing on this wrapper's context.
 */
package com.quadetro.aris.server.bl.common.matrixobjects;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;

import java.util.Locale;

final class AMatrixCxnDef extends AMatrixObject implements IMatrixCxnDef {
	AMatrixCxnDef(ICxnDef object, AMatrixContext context) {
		super(object, context);
	}


	public AStyledDocument getRole(Locale language) {
		return getTextAttr(731, language);
	}


	public IMatrixObjDef getSource() {
		return new AMatrixObjDef(getCxnDef().getSource(), getContext());
	}

	ICxnDef getCxnDef() {
		return (ICxnDef) getArisObject();
	}

	public IMatrixObjDef getTarget() {
		return new AMatrixObjDef(getCxnDef().getTarget(), getContext());
	}
}
