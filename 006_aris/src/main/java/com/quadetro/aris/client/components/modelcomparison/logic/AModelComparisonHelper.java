package com.quadetro.aris.client.components.modelcomparison.logic;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.method.IMethod;

import java.util.HashMap;

/**
 * helper class for model comparison
 */
public class AModelComparisonHelper {
	
	//owner of this handler object
	public AModelComparison m_parent;
	/**
	 * No comment is needed on this field.
	 */
	public IMethod m_methode;
	//mapping from designer elements of left model to right model
	private HashMap<IDesignerHasOID, IDesignerHasOID> m_designerElementLeftToDesignerElementRight;
	//mapping from designer elements of right model to left model
	private HashMap<IDesignerHasOID, IDesignerHasOID> m_designerElementRightToDesignerElementLeft;
	
	/**
	 * constructor
	 * @param parent
	 * @param p_method
	 */
	public AModelComparisonHelper( AModelComparison parent, IMethod p_method ) {
		m_methode = p_method;
		m_parent = parent;
	}
	
	/**
	 * gets the parent macro object of an occ
	 * @param p_occ
	 * parent object of this occ will be determined
	 * @return
	 * parent object
	 */
	public IBaseObject getParentMacroElement(IOcc p_occ) {
		// Stays null when the designer lookup throws, so callers get null in that case.
		IUnion parentObject = null;
    	//macro designer
    	IDesigner designer = m_parent.m_component.getMacroDesigner();
		// Each call takes its own macro designer. The finally block destroys it on every path,
		// even after a logged exception.
		try {
			//get model of occ
			IModel actModel = designer.getModel(p_occ);
			
			//get parent object of occ
			parentObject = designer.getUnion(actModel, p_occ);
		} catch (Exception p_e) {
			//log error
	    	IClientLogger.Logger.severe(p_e, null);
		} finally {
			//destroy designer
			AMacroDesignerHelper.destroy(designer);
		}
		
		return parentObject;
	}
	
	/**
	 * get equivalent element in left model to the given element in right model
	 * @param p_macroElement
	 * element in right model
	 * @return
	 * equivalent element in left model
	 */
	public IBaseObject getMacroElementLeft(IBaseObject p_macroElement) {
		// The chain runs from the right macro element to the right designer element, through the
		// right-to-left map, then back to a macro element. A null at any step gives null. The map
		// lookup needs initializeAllMappings to have run first, because the maps are unset until
		// then.
		return getMacroElementLeft( getDesignerElementLeft( getDesignerElementRight(p_macroElement) ) );
	}
	
	/**
	 * get equivalent element in right model to the given element in left model
	 * @param p_macroElement
	 * element in left model
	 * @return 
	 * equivalent element in right model
	 */
	public IBaseObject getMacroElementRight(IBaseObject p_macroElement) {
		// This mirrors getMacroElementLeft: left macro element, left-to-right map, right macro
		// element.
		return getMacroElementRight( getDesignerElementRight( getDesignerElementLeft(p_macroElement)) );
	}
	
	/**
	 * gets the macro element of the given designer element of the left model
	 * @param p_designerElement
	 * designer element in left model
	 * @return 
	 * macro element in left model
	 */
	public IBaseObject getMacroElementLeft(IDesignerHasOID p_designerElement) {
		// The left and right variants share one lookup. The side only names which model the caller
		// expects; the result does not depend on it.
		return getMacroElementByDesignerElement(p_designerElement);
	}
	
	/**
	 * gets the macro element of the given designer element of the right model
	 * @param p_designerElement
	 * designer element in right model
	 * @return 
	 * macro element in right model
	 */
	public IBaseObject getMacroElementRight(IDesignerHasOID p_designerElement) {
		return getMacroElementByDesignerElement(p_designerElement);
	}
	
	/**
	 * gets macro object from designer object
	 * @param p_designerElement
	 * designer object
	 * @return
	 * macro object
	 */
	private IBaseObject getMacroElementByDesignerElement(IDesignerHasOID p_designerElement) {
		//check input
		if ( p_designerElement == null) {
			// Null in gives null out, so the left/right chains pass an unmapped element through as
			// null.
			return null;
		}
		
		IBaseObject macroElement = null;
    	//macro designer
    	IDesigner macroDesigner = m_parent.m_component.getMacroDesigner();
		// An occurrence converted here may not be among the occurrences of the model the designer
		// reports for it. In that case the result is null and both maps are rebuilt from the
		// comparator, so later lookups use fresh mappings. This call still returns null.
		try {
			//get corresponding macro element to given designer element
			macroElement = AMacroDesignerHelper.getMacroObject(
									p_designerElement,
									macroDesigner);
			
			//special handling for occs: occs are not available in all models, before
			//they can be tranformed into macro objects, we have to be sure, this occ 
			//is included in the given model
			if (macroElement instanceof IOcc) {
				//if occ is not part of corresponding model
				if ( existsOccInModel((IOcc)macroElement, macroDesigner.getModel((IOcc)macroElement)) == false) {
					//no valid mapping for this occ
					macroElement = null;
					//the mapping of objects between left and right model must be inspected 
					//new
					initializeLeftToRightMaps();
				}
			}
		} catch (Exception p_e) {
			// Any failure in conversion or in the occurrence check gives null.
			macroElement = null;
			//log error
	    	IClientLogger.Logger.severe(p_e, null);
		} finally {
			//destroy designer
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		
		return macroElement;
	}
	
	/**
	 * gets the designer element of the given macro element of the right model
	 * @param p_macroElement
	 * macro element in right model
	 * @return
	 * designer element in right model
	 */
	public IDesignerHasOID getDesignerElementRight(IBaseObject p_macroElement) {
		return getDesignerElementByMacroElement(p_macroElement);
	}
	
	/**
	 * gets the designer element of the given macro element of the left model
	 * @param p_macroElement
	 * macro element in left model
	 * @return 
	 * designer element in left model
	 */
	public IDesignerHasOID getDesignerElementLeft(IBaseObject p_macroElement) {
		return getDesignerElementByMacroElement(p_macroElement);
	}
	
	/**
	 * gets designer object from macro object
	 * @param p_macroElement
	 * macro object
	 * @return
	 * designer object
	 */
	private IDesignerHasOID getDesignerElementByMacroElement(IBaseObject p_macroElement) {
		//check input
		if ( p_macroElement == null) {
			return null;
		}
		
		IDesignerHasOID designerElement = null;
    	//macro designer
    	IDesigner macroDesigner = m_parent.m_component.getMacroDesigner();
		try {
			//get corresponding designer element to given macro element
			designerElement = AMacroDesignerHelper.getDesignerObject(
									p_macroElement,
									macroDesigner);

		} catch (Exception p_e) {
			//log error
	    	IClientLogger.Logger.severe(p_e, null);
		} finally {
			//destroy designer
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		
		// Null when the conversion throws.
		return designerElement;
	}
	
	/**
	 * initialize maps of left to right and right to left elements
	 */
	private void initializeLeftToRightMaps(){
		//initialize the model comperator
		m_parent.m_modelComparator.initializeLeftToRightElements();
		//get map of left to right elements
		HashMap<IDesignerHasOID, IDesignerHasOID> leftToRightMapping = 
			m_parent.m_modelComparator.getDesignerElementLeftToDesignerElementRightMapping(); 
		//set the member map
		m_designerElementLeftToDesignerElementRight = leftToRightMapping;
		//get map of right to left elemenst
		HashMap<IDesignerHasOID, IDesignerHasOID> rightToLeftMapping = 
			m_parent.m_modelComparator.getDesignerElementRightToDesignerElementLeftMapping();
		//set the member map
		m_designerElementRightToDesignerElementLeft = rightToLeftMapping;
	}
	
	/**
	 * initializes lr mappings
	 */
	public void initializeAllMappings() {
		//call initialize of lr maps
		initializeLeftToRightMaps();
	}
		
	/**
	 * Checks if p_occ is a member of p_model.
	 * @param p_occ
	 * occ to check
	 * @param p_model
	 * model to check
	 * 
	 * @return
	 * true if yes, false if not
	 */
	private boolean existsOccInModel(IOcc p_occ, IModel p_model) {
		//occ found ?
		boolean found = false;
		
		//macro designer
		IDesigner designer = m_parent.m_component.getMacroDesigner();
		// This is a linear scan with equals over all occurrences of the model. If an exception is
		// thrown, the result stays false, which the caller treats as not in the model.
		try {
			//get all occs of this model
			IOcc[] modelOccs = designer.getAllOccs(p_model);
			
			//iterate over all occs of this model
			for (int i = 0; i < modelOccs.length; i++) {
				//equal occ found ?
				if ( modelOccs[i].equals(p_occ) == true) {
					found = true;
					break;
				}
			}
		} catch (Exception p_e) {
			//log error
	    	IClientLogger.Logger.severe(p_e, null);
		}finally {
			//destroy designer
			AMacroDesignerHelper.destroy(designer);
		}
		
		return found;
	}

	/**
	 * Returns for a given element in left model the
	 * corresponding element from right model.
	 * @param p_elementLeft
	 * element left
	 * @return
	 * corresponding element right 
	 */
	public IDesignerHasOID getDesignerElementRight(IDesignerHasOID p_elementLeft ) {
		// Null for an element with no partner. Throws NullPointerException if the maps were never
		// initialized.
		if ( m_designerElementLeftToDesignerElementRight.containsKey(p_elementLeft) )
			return m_designerElementLeftToDesignerElementRight.get( p_elementLeft );
		else 
			return null;
	}
	
	/**
	 * Returns for a given element in right model the
	 * corresponding element from left model.
	 * @param p_elementRight
	 * element right
	 * @return
	 * corresponding element left 
	 */
	public IDesignerHasOID getDesignerElementLeft(IDesignerHasOID p_elementRight ) {
		if ( m_designerElementRightToDesignerElementLeft.containsKey(p_elementRight) )
			return m_designerElementRightToDesignerElementLeft.get( p_elementRight );
		else 
			return null;
	}
	
	/** Determines the text "Modelname [changelist number]" for the heading of the comparison view, 
	 * e.g., "Qualif [53]". 
	 * @param p_modelId node ID of model
	 * @param p_objModel designer object of model
	 * @param p_designer designer
	 * @return text of model name with changelist number
	 * @throws AMacroException
	 */
	public static String getModelNameWithChangelistNum(INodeId p_modelId, IModel p_objModel, IDesigner p_designer) throws AMacroException {
		String changelistNumber = "";
		// The suffix is added only for positive changelist numbers. For example, 53 gives " [53]",
		// so a model named Qualif shows as "Qualif [53]". Zero or less leaves the bare name.
		if(p_modelId.getDatabaseContext().getVersionContext().getChangelistNumber() > 0){
			changelistNumber = " [" + Integer.toString(p_modelId.getDatabaseContext().getVersionContext().getChangelistNumber()) + "]"; 
		}

		// Reads attribute 1 of the model in the model's own language, then appends the changelist
		// suffix.
		return p_designer.getAttributeWithFallbackAndLanguageSuffix(
				p_objModel, 
				1, 
				p_designer.getLanguage(p_objModel)) + changelistNumber;
		
	}
	
	
}
