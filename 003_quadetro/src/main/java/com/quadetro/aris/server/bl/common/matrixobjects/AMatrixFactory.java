/*
 * Provides static entry points that create matrix wrappers and unwrap them again. createMatrix
 * builds one AMatrixContext from the languages and method instance and hands it to a new AMatrix.
 * createMatrixObjDef reuses that matrix's context, so later definitions share it. The unwrapping
 * methods cast to this package's classes and throw ClassCastException for other implementations.
 */
package com.quadetro.aris.server.bl.common.matrixobjects;

import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrix;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObject;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.method.IMethodInstance;

public class AMatrixFactory {
	public static IMatrix createMatrix(IModel p_ArisModel, ILanguage[] activeDBLanguages, ILanguage maintenanceDBLanguage, IMethodInstance p_MethodInstance) {
		AMatrixContext context = new AMatrixContext(activeDBLanguages, maintenanceDBLanguage, p_MethodInstance);
		return new AMatrix(p_ArisModel, context);
	}

	/**
	 * The matrix must be an AMatrix, such as one returned by createMatrix.
	 */
	public static IMatrixObjDef createMatrixObjDef(IObjDef objDef, IMatrix matrix) {
		return new AMatrixObjDef(objDef, ((AMatrix) matrix).getContext());
	}

	public static IHasAttr getArisObject(IMatrixObject object) {
		return ((AMatrixObject) object).getArisObject();
	}
	public static AMatrixContext getContext(IMatrixObject object) {
		return ((AMatrixObject) object).getContext();
	}

	/**
	 * Gives back the connection definition that an AMatrixCxnDef wraps.
	 */
	public static ICxnDef getArisCxnDef(IMatrixCxnDef def) {
		return ((AMatrixCxnDef) def).getCxnDef();
	}
}
