/*
 * Maps elements between the left and right sides of a model comparison and converts between macro
 * objects and designer objects. Two hash maps hold left-to-right and right-to-left designer
 * element pairs. initializeAllMappings fills them either from the parent's model comparator or
 * from external differences, and it must run before any map lookup. A cross-side macro lookup
 * chains three steps: macro object to designer object, a map lookup to the other side, then
 * designer object back to macro object. Each macro designer access gets a designer from the
 * parent's component and destroys it in a finally block, logging exceptions and returning null or
 * false instead.
 */
package com.quadetro.aris.client.components.modelcomparison.logic;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IModelDifference;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.ADifferenceKind;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelDifference;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelDifferenceBothChanged;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelDifferenceLeftOnly;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelDifferenceRightOnly;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.ASubElementKind;
import com.quadetro.aris.common.method.IMethod;

import java.util.ArrayList;
import java.util.HashMap;

public class AModelComparisonHelper {
	public IMethod m_methode;
	public AModelComparison m_parent;
	
	/**
	 * Keyed by the left designer element. It stays null until initializeAllMappings runs.
	 */
	private HashMap<IDesignerHasOID, IDesignerHasOID> m_designerElementLeftToDesignerElementRight;
	private HashMap<IDesignerHasOID, IDesignerHasOID> m_designerElementRightToDesignerElementLeft;
	/**
	 * Kept so the mappings can be rebuilt from the same source when a stale occurrence is found;
	 * null means the comparator was used.
	 */
	private AModelDifference[] m_externalDifferences;
	
	public AModelComparisonHelper(AModelComparison comparison, IMethod methode){
		m_methode = methode;
		m_parent = comparison;
	}
	

	/**
	 * Resolves the union holding the occurrence within the occurrence's own model; any exception
	 * is logged and null is returned.
	 */
	public IBaseObject getParentMacroElement(IOcc occ) {
		IUnion union = null;
		IDesigner macroDesigner = m_parent.m_component.getMacroDesigner();
		try{ 
			return macroDesigner.getUnion(macroDesigner.getModel(occ),occ);					
		}catch(Exception e){
			com.quadetro.aris.client.common.IClientLogger.Logger.severe(e, null);
		} finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		return union;
	}	
	
	/**
	 * Takes a right-side macro element and returns its left counterpart. The IBaseObject overload
	 * of getDesignerElementRight only converts it to a designer object, the right-to-left map
	 * supplies the matching left element, and that element is converted back to a macro object.
	 * Null results whenever a step finds nothing.
	 */
	public IBaseObject getMacroElementLeft(IBaseObject designerObject){
		return getMacroElementLeft(getDesignerElementLeft(getDesignerElementRight(designerObject)));
	}
	
	/**
	 * Mirror of the method above: converts a left-side macro element, looks it up in the
	 * left-to-right map and returns the right-side macro object, or null.
	 */
	public IBaseObject getMacroElementRight(IBaseObject designerObject){
		return getMacroElementRight(getDesignerElementRight(getDesignerElementLeft(designerObject)));
	}
	
	/**
	 * Both side-specific overloads resolve the same way; the side only reflects which map produced
	 * the argument.
	 */
	public IBaseObject getMacroElementLeft( IDesignerHasOID designerObjectRef ){
		return getMacroElementByDesignerElement(designerObjectRef); 
	}
	
	public IBaseObject getMacroElementRight( IDesignerHasOID designerObjectRef ){
		return getMacroElementByDesignerElement(designerObjectRef); 
	}
	
	private IBaseObject getMacroElementByDesignerElement(IDesignerHasOID designerObjectRef){
		if(designerObjectRef == null ){
			return null;
		}
		IDesigner macroDesigner = m_parent.m_component.getMacroDesigner();
		IBaseObject macroObject = null;  
		try {
			macroObject = AMacroDesignerHelper.getMacroObject(designerObjectRef, macroDesigner);
			if(macroObject instanceof IOcc){
				if(macroDesigner.getModel((IOcc)macroObject) != null
						&& existsOccInModel((IOcc)macroObject, macroDesigner.getModel((IOcc)macroObject))){
					return macroObject;
				}else {
					// occurrence no longer belongs to a model - rebuild the mappings
					initializeAllMappings(m_externalDifferences);
					return null;
				}
			}else{
				return macroObject;
			} 
		} catch(Exception e) {
			IClientLogger.Logger.severe(e, null);
		} finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		return null;
	}
	
	public IDesignerHasOID getDesignerElementRight(IBaseObject macroElementLeft){
		return getDesignerElementByMacroElement( macroElementLeft ); 
	}
	
	public IDesignerHasOID getDesignerElementLeft(IBaseObject macroElementRight){
		return getDesignerElementByMacroElement( macroElementRight ); 
	}
	
	/**
	 * Selects the differences whose left and right elements both equal the given ones, with null
	 * matching only null. For example, left A and right null selects only differences with left
	 * element A and no right element. The diffs array must not be null, and the result keeps input
	 * order.
	 */
	public ArrayList<AModelDifference> getDiffsForElementsFromList(IDesignerHasOID left, IDesignerHasOID right, AModelDifference[] diffs) {
		ArrayList<AModelDifference> resultList = new ArrayList<AModelDifference>();
		for (AModelDifference diff : diffs) {
			if (((diff.getLeft() == null && left == null) || (diff.getLeft() != null && diff.getLeft().equals(left))) && 
				((diff.getRight() == null && right == null) || (diff.getRight() != null && diff.getRight().equals(right)))){
					resultList.add(diff);
			}
		}		
		return resultList;
	}
	
	/**
	 * Wraps each external difference as a DIFF_FROM_EXTERN difference, with the type set by which
	 * items are present: both gives a both-changed entry, only right a right-only entry, only left
	 * a left-only entry. A difference with neither item is dropped, so the result can be shorter
	 * than the input. Macro items are converted to designer objects, which may be null if
	 * conversion fails.
	 */
	public AModelDifference[] getDiffsByExternDiffs(IModelDifference[] differences)
	{	
		ArrayList<AModelDifference> list = new ArrayList<AModelDifference>(differences.length);
		for (IModelDifference difference : differences) {
			if (difference.getLeftItem() != null && difference.getRightItem() != null) {
				list.add(new AModelDifferenceBothChanged(ADifferenceKind.DIFF_FROM_EXTERN, getDesignerElementByMacroElement(difference.getLeftItem()), getDesignerElementByMacroElement(difference.getRightItem()), difference.getElementDescriptionLeft(), difference.getElementDescriptionRight(), ASubElementKind.DIFF_FROM_EXTERN, difference.getValueDescriptionLeft(), difference.getValueDescriptionRight(), difference.getDifferenceDescription(), difference.getSubElementDescription(), null, null));
			}
			if (difference.getLeftItem() == null && difference.getRightItem() != null) {
				list.add(new AModelDifferenceRightOnly(ADifferenceKind.DIFF_FROM_EXTERN, getDesignerElementByMacroElement(difference.getRightItem()), difference.getElementDescriptionRight(), ASubElementKind.DIFF_FROM_EXTERN, difference.getValueDescriptionLeft(), difference.getValueDescriptionRight(), difference.getDifferenceDescription(), difference.getSubElementDescription()));
			}
			if (difference.getLeftItem() != null && difference.getRightItem() == null) {
				list.add(new AModelDifferenceLeftOnly(ADifferenceKind.DIFF_FROM_EXTERN, getDesignerElementByMacroElement(difference.getLeftItem()), difference.getElementDescriptionLeft(), ASubElementKind.DIFF_FROM_EXTERN, difference.getValueDescriptionLeft(), difference.getValueDescriptionRight(), difference.getDifferenceDescription(), difference.getSubElementDescription()));
			}
		}
		// copy content of the created list to a new array
		AModelDifference[] result = new AModelDifference[list.size()];
		int count = 0;
		for(AModelDifference mapElementItem: list){
			result[count] = mapElementItem;
			count ++;
		}
		return result;
	}
	
	/**
	 * Null input or a failed conversion gives null.
	 */
	private IDesignerHasOID getDesignerElementByMacroElement(IBaseObject macroObject){
		
		if(macroObject == null){
			return null;
		}
		
		IDesigner macroDesigner = m_parent.m_component.getMacroDesigner();
		try {		
			return AMacroDesignerHelper.getDesignerObject(macroObject, macroDesigner);
		} catch(Exception e) {
			IClientLogger.Logger.severe(e, null);
		} finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		return null;
	}

	
	/**
	 * Initializes the fields m_designerElementLeftToDesignerElementRight and m_designerElementRightToDesignerElementLeft
	 * using the model comparator of the parent.
	 */
	private void initializeLeftToRightMaps(){
		// The comparator computes its pairings before the two getters are read, so the fields
		// reflect a fresh pairing.
		m_parent.m_modelComparator.initializeLeftToRightElements();
		m_designerElementLeftToDesignerElementRight = m_parent.m_modelComparator.getDesignerElementLeftToDesignerElementRightMapping();
		m_designerElementRightToDesignerElementLeft = m_parent.m_modelComparator.getDesignerElementRightToDesignerElementLeftMapping();
	}
	
	/**
	 * Describes the algorithm to initialize left to right mappings either by Using ModelComparator or ExternalDifferences.
	 * Matching IDesignerHasOID objects are put into maps m_designerElementLeftToDesignerElementRight and m_designerElementRightToDesignerElementLeft
	 * @param externalDifferences
	 */
	public void initializeAllMappings( AModelDifference[] externalDifferences ){
		// Storing the array first lets getMacroElementByDesignerElement later rebuild from the
		// same source.
		m_externalDifferences = externalDifferences;
		if(externalDifferences  == null){ // no external differences - use default algorithm
			initializeLeftToRightMaps();
		} else { // there are external difference - use them to perform mapping of left to right elements
			initializeLeftToRightMapsExtern(externalDifferences);
		} 
	}
	
	/**
	 * Parse external differences and put element into maps m_designerElementLeftToDesignerElementRight and m_designerElementRightToDesignerElementLeft
	 * @param externalDifferences
	 */
	private void initializeLeftToRightMapsExtern(AModelDifference[] externalDifferences){
		// Fresh maps replace any earlier ones, so pairings from a previous initialization do not
		// survive.
		m_designerElementLeftToDesignerElementRight = new HashMap<IDesignerHasOID, IDesignerHasOID>();
		m_designerElementRightToDesignerElementLeft = new HashMap<IDesignerHasOID, IDesignerHasOID>();
		for(AModelDifference extDiff : externalDifferences){
			// One-sided differences have no counterpart and are not mapped. If several differences
			// share an element, the later one overwrites the earlier pairing.
			if(extDiff.getLeft() == null || extDiff.getRight() == null){
				continue;
			} else {
				m_designerElementLeftToDesignerElementRight.put(extDiff.getLeft(), extDiff.getRight());
				m_designerElementRightToDesignerElementLeft.put(extDiff.getRight(), extDiff.getLeft());
			}
		}
	}
	
	/**
	 * Linear scan of the model's occurrences using equals; any exception is logged and reported as
	 * false.
	 */
	private boolean existsOccInModel(IOcc occ, IModel model){
		IDesigner macroDesigner = m_parent.m_component.getMacroDesigner();
		try {
			IOcc[] allOccs = macroDesigner.getAllOccs(model);
			for(IOcc occInModel : allOccs){
				if(occInModel.equals(occ)){
					return true;
				}
			}
		} catch (Exception e){
			IClientLogger.Logger.severe(e, null);
		}finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		return false;
	}
	
	/**
	 * Returns null for an element with no mapped counterpart; fails if the maps have not been
	 * initialized yet.
	 */
	public IDesignerHasOID getDesignerElementRight(IDesignerHasOID designerObjectRef){
		if (m_designerElementLeftToDesignerElementRight.containsKey(designerObjectRef))
			return m_designerElementLeftToDesignerElementRight.get(designerObjectRef);
		else
			return null;
	}
	
	public IDesignerHasOID getDesignerElementLeft(IDesignerHasOID designerObjectRef){
		if (m_designerElementRightToDesignerElementLeft.containsKey(designerObjectRef))
			return m_designerElementRightToDesignerElementLeft.get(designerObjectRef);
		else
			return null;
	}
}
