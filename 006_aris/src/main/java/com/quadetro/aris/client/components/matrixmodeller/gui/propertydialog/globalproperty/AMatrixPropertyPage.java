/*
 * Base for the matrix property pages: it keeps the modeller component and, on each call, reaches
 * the selected frame's matrix, matrix container and resource bundle through it. Write access is
 * read once at construction, so isReadOnly reflects the matrix as it was when the page was made.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty;

import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class AMatrixPropertyPage extends ADefaultPropertyAndOptionPage implements IPropertyAndOptionPage{
	
	private AMatrixModellerComponent m_matrixComponent;
	private final boolean m_hasWriteAccess;
	
	public AMatrixPropertyPage (AMatrixModellerComponent comp){
		// The component must be stored first because getMatrix below reads it; a selected frame
		// with a matrix must exist at construction.
		m_matrixComponent = comp;
		// remember whether the matrix is writable
		m_hasWriteAccess = getMatrix().hasWriteAccess();
	}

	protected AMatrixModellerComponent getMatrixComponent(){
		return m_matrixComponent ;
	}
	
	protected IResourceBundle getBundle() {
		return m_matrixComponent.getBundle();
	}
	
	protected  AMatrix getMatrix(){
		AMatrix matrix = m_matrixComponent.getSelectedFrame().getMatrix();
		ADebug.Assert(matrix!=null);
		return matrix;
	}
	
	protected String getResourceString(String key){
		return getBundle().getString(key);
	}
	
	public boolean isReadOnly(){
		return !m_hasWriteAccess;
	}
	
	public AMatrixContainer getMatrixContainer() {
		return getMatrixComponent().getSelectedFrame().getMatrixContainer();
	}
}
