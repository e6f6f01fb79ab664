package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui;

import com.quadetro.aris.client.components.ariswebdesigner.BPMN.symbols.ABPMNObjOccSymbolChanger;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AObjProperties;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Dimension;

/*
 * AObjOccSymbolChanger
 * 
 * Changes the symbol of an object occurrence and applies pen, brush, shading, symbol effect,
 * size and inactive state taken from the new (or, if absent, the old) properties.
 */
public class AObjOccSymbolChanger {

    protected final AObjOcc m_objOcc;
    protected final AObjProperties m_oldProperties;
    protected final boolean m_checkSymbolEffect;
    protected final AObjProperties m_newProperties;
    protected final ASymbol m_newSymbol;

    /**
     * objOcc, oldProperties and newSymbol are required. newProperties may be null; then the old
     * properties supply shading, inactive state, symbol effect and scale, and pen and brush come
     * from getDefaultPen and getDefaultBrush.
     */
    protected AObjOccSymbolChanger(AObjOcc objOcc, AObjProperties oldProperties, AObjProperties newProperties, boolean checkSymbolEffect,
            ASymbol newSymbol) {
        if (objOcc == null)
            throw new IllegalArgumentException();
        if (oldProperties == null)
            throw new IllegalArgumentException();
        if (newSymbol == null)
            throw new IllegalArgumentException();
        m_objOcc = objOcc;
        m_newSymbol = newSymbol;
        m_oldProperties = oldProperties;
        m_newProperties = newProperties;
        m_checkSymbolEffect = checkSymbolEffect;
    }

    public ASymbol getNewChangedSymbol() {
        return m_newSymbol;
    }

    public void changeObjOccSymbol() {
        changeObjProperties(m_objOcc, m_newSymbol.symbolNum);
    }

    protected void changeObjProperties(AObjOcc objOcc, int symbolnumber) {
        getModel().changeObjProperties(objOcc, true, createNewPen(symbolnumber), createNewBrush(symbolnumber), symbolnumber, isShaded(),
                hasSymbolEffect(), getSize(symbolnumber), isInactive());
        // The change event is sent only after the properties have been applied, so listeners see
        // the new state.
        getModel().getDesignerComponent().sendDocumentChangeEvent(getModel());
    }

    protected AModel getModel() {
        return m_objOcc.getModel_2();
    }

    private boolean isInactive() {
        return getNewProperties().m_inactive;
    }

    private boolean isShaded() {
        return getNewProperties().m_shaded;
    }

    private AObjProperties getNewProperties() {
		if (m_newProperties != null) {
			return m_newProperties;
		}
		return m_oldProperties;
	}
    
    private boolean hasSymbolEffect() {
		// The symbol effect survives only when the caller asked to check it. Otherwise it is
		// switched off even if the properties have it set.
		if (getNewProperties().m_symbolEffect && m_checkSymbolEffect) {
			return true;
		}
		return false;
	}
    
    /**
     * <pre>
     * This Method handles Pen color.
     * First of all the  Method takes the symbol and checks if the symbol is colorable.
     * If this condition is true, changes the color.
     * </pre>
     */
    private AGraphicsPen createNewPen(int symbolnumber) {
        // A symbol that is not colorable gets a null pen and a null brush.
        if (isColorable(symbolnumber))
            return m_newProperties == null ? getDefaultPen(symbolnumber) : m_newProperties.m_pen;
        return null;
    }

    /**
     * Default pen used when no new properties are given; subclasses may supply one.
     * @param symbolnumber
     * @return
     */
	protected AGraphicsPen getDefaultPen(int symbolnumber) {
        return null;
    }
	
    private AGraphicsBrush createNewBrush(int symbolnumber) {
        if (isColorable(symbolnumber))
            return m_newProperties == null ? getDefaultBrush(symbolnumber) : m_newProperties.m_brush;
        return null;
    }

    /**
     * Default brush used when no new properties are given; subclasses may supply one.
     * @param symbolnumber
     * @return
     */
	protected AGraphicsBrush getDefaultBrush(int symbolnumber) {
        return null;
    }

	
	/**
	 * <pre>
	 * If the scale is unchanged and the occurrence is an embedding container or keeps its symbol,
	 * the old size is kept. Otherwise the default size of the new symbol, scaled with the new scale, is used.
	 * </pre>
	 * 
	 * @param symbolnumber
	 * @return
	 */
    private Dimension getSize(int symbolnumber) {
        // is the scale value unchanged?
        boolean sameScale = (newScaleX() == m_oldProperties.m_scaleX && newScaleY() == m_oldProperties.m_scaleY);
		// Without new properties, sameScale is always true. Example: the scales stay equal and a
		// non-container changes to a different symbol number, so it gets the default size of the
		// new symbol at the unchanged scale.
		if (m_objOcc.isEmbeddingContainer() && sameScale) {
			// an embedding container keeps its size while the scale is unchanged
			return oldSize();
		} else if (symbolnumber == m_oldProperties.m_symbol && sameScale) {
			return oldSize();
		}
		return AObjOccHelper.getScaledDefaultSize(m_objOcc, symbolnumber, newScaleX(), newScaleY());
	}

	private Dimension oldSize() {
		return m_oldProperties.m_size;
	}

    
	private int newScaleY() {
		return getNewProperties().m_scaleY;
	}

	private int newScaleX() {
		return getNewProperties().m_scaleX;
	}

	private boolean isColorable(int symbolnumber) {
		try {
			// A symbol that cannot be read from the method table counts as not colorable, so the
			// change is not aborted.
			return getModel().getMethod().getSymbolTbl(symbolnumber).Colorable;
        } catch (AMethodException x) {
            return false;
        }
    }
    
	
	
	
	// #### factories ####
	
	/**
	 * Creates a symbol changer for the property dialog.
	 * 
	 * @param objOcc
	 * @param newProperties
	 * @param oldProperties
	 * @param checkSymbolEffect
	 * @param newSymbolNumber
	 * @return
	 */
	public static AObjOccSymbolChanger createSymbolChangerForPropertyDialogWhichChangesAllObjOccs(AObjOcc objOcc, 
            AObjProperties newProperties, AObjProperties oldProperties, boolean checkSymbolEffect, int newSymbolNumber) {
		
		// BPMN 2 models use the BPMN subclass; other models use this class.
		if (ABPMNHelper.isBPMN2Model(objOcc.getModel_2())) {
			return new ABPMNObjOccSymbolChanger(objOcc, oldProperties, newProperties, checkSymbolEffect,
					ASymbol.createSymbol(newSymbolNumber), false);
		} else {
			return new AObjOccSymbolChanger(objOcc, oldProperties, newProperties, checkSymbolEffect,
					ASymbol.createSymbol(newSymbolNumber));
		}
	}
	
	/**
	 * The old properties are read from the occurrence itself and no new properties are given.
	 * Scale, shading and inactive state therefore stay as they are.
	 */
	public static AObjOccSymbolChanger createSymbolChanger(AObjOcc objOcc, ASymbol symbol, boolean checkSymbolEffect) {
		if (ABPMNHelper.isBPMN2Model(objOcc.getModel_2())) {
			return new ABPMNObjOccSymbolChanger(objOcc, new AObjProperties(objOcc), null, true, symbol, checkSymbolEffect);
		} else {
			// The symbol effect check is always on here, so the occurrence's current effect is
			// kept. The checkSymbolEffect argument is used only in the BPMN branch.
			return new AObjOccSymbolChanger(objOcc, new AObjProperties(objOcc), null, true, symbol);
		}
	}

}
