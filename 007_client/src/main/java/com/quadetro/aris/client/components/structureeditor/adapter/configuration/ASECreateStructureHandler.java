/*
 * Builds, from the occurrences selected in the designer's current model, the catalog of object
 * types and connection combinations the structure editor may use. init reads the model and its
 * method and sorts the given nodes into object and connection occurrences. It derives distinct
 * ASEObjectType values from the objects, then turns each connection between two selected objects
 * into a deduplicated ASECombination. Structure-building flags come from the method's priority
 * tables for the model type, where priority 0 means structure-building. The query methods filter
 * the two stored lists, so init must run before them.
 */
package com.quadetro.aris.client.components.structureeditor.adapter.configuration;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.ISEComponent;
import com.quadetro.aris.client.components.structureeditor.adapter.ASEMacroDesignerHelper;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASETreeTableMetaInfoType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.designerbase.layout.SmartDesignHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ASECreateStructureHandler {
	private ISEComponent m_component;
	private IModel m_model;
	private IMethod m_method;
	/**
	 * Both lists start empty and stay empty if init gets null or fails before assigning them.
	 */
	private List<ASEObjectType> m_allowedObjectTypes = new ArrayList<ASEObjectType>();
	private List<ASECombination> m_allowedCombinations = new ArrayList<ASECombination>();

	public ASECreateStructureHandler(ISEComponent component) {
		this.m_component = component;
	}

	/**
	 * Model and method are set first, since every later lookup reads them. If either exception
	 * occurs, it is logged and init returns, keeping whatever lists were already assigned.
	 */
	public void init(INodeId[] occ) {
		try {
			this.m_model = getDesigner().getSelectedModel();
			this.m_method = AMacroDesignerHelper.getMethod(m_component.getContainer(), m_model);

			if (occ != null) {
				IBaseObject[] objOcc = AMacroObjectFactory.createObjects(occ);

				List<IObjOcc> assignedObjDefs = new ArrayList<IObjOcc>();
				List<ICxnOcc> assignedCxnDefs = new ArrayList<ICxnOcc>();
				for (IBaseObject currentObj : objOcc) {
					if (currentObj instanceof IObjOcc)
						assignedObjDefs.add((IObjOcc) currentObj);

					if (currentObj instanceof ICxnOcc) {
						assignedCxnDefs.add(((ICxnOcc) currentObj));
						continue;
					}
				}
				// Object types must be assigned before combinations are built, because
				// getAllCombinations drops any combination whose endpoint types are not in
				// m_allowedObjectTypes; with that list not yet filled, every combination would be
				// dropped.
				this.m_allowedObjectTypes = getObjectTypes(assignedObjDefs);
				this.m_allowedCombinations = getAllCombinations(assignedCxnDefs, assignedObjDefs);
			}
		} catch (AMacroException macroExc) {
			ASELoggerHelper.getLogger().severe(macroExc, null);
		} catch (AMethodException methodExc) {
			ASELoggerHelper.getLogger().severe(methodExc, null);
		}

	}

	/**
	 * Derives the context from the model's node id, so it needs init to have set m_model.
	 */
	public IDatabaseContext getDBContext() {
		return AObjectAccessor.getNodeId(m_model).getDatabaseContext();
	}

	private List<ASECombination> getAllCombinations(List<ICxnOcc> allCxnDefs, List<IObjOcc> assignedObjDefs) throws AMacroException, AMethodException {
		List<ASECombination> allCombinations = new ArrayList<ASECombination>();
		for (ICxnOcc cxnOcc : allCxnDefs) {
			IConnectableOcc sourceOcc = getDesigner().getSource(this.m_model, cxnOcc);
			IConnectableOcc targetOcc = getDesigner().getTarget(this.m_model, cxnOcc);
			// Skips connections attached to anything other than a selected object occurrence, such
			// as an unselected object or an end that is not an object.
			if ((!(sourceOcc instanceof IObjOcc)) || (!(targetOcc instanceof IObjOcc)) || (!assignedObjDefs.contains(sourceOcc))
					|| (!assignedObjDefs.contains(targetOcc))) {
				continue;
			}
			ASEObjectType source = getObjectType((IObjOcc) sourceOcc);
			ASEObjectType target = getObjectType((IObjOcc) targetOcc);
			if ((source == null) || (target == null)) {
				continue;
			}
			// The connection type number is read from the connection's definition, not its
			// occurrence, and mapped to the method's base type entry.
			int cxnType = ((ICxnDef) getDesigner().getDefinition(cxnOcc)).getType();
			CxnBaseTypeTbl cxnTypeTbl = this.m_method.getCxnBaseTypeTblEntry(cxnType);
			ASECombination newComb = new ASECombination(source, target, cxnTypeTbl,
					isStructureBuildingCxn(source.getSymbolType().SymbolNum, target.getSymbolType().SymbolNum, cxnType));
			// contains relies on ASECombination.equals, so another connection with the same
			// endpoint types, connection number and flag adds nothing; three connections of one
			// type from A to B yield one combination.
			if ((allCombinations.contains(newComb)) || (!this.m_allowedObjectTypes.contains(source))
					|| (!this.m_allowedObjectTypes.contains(target))) {
				continue;
			}
			allCombinations.add(newComb);
		}

		return allCombinations;
	}

	/**
	 * Keeps the first of each equal type, so occurrences sharing object type, symbol and flag
	 * collapse to one entry, and unresolvable occurrences are left out.
	 */
	private List<ASEObjectType> getObjectTypes(List<IObjOcc> assignedObjDefs) throws AMacroException, AMethodException {
		List<ASEObjectType> result = new ArrayList<ASEObjectType>();

		for (IObjOcc currentObjOcc : assignedObjDefs) {
			ASEObjectType objectType = getObjectType(currentObjOcc);
			if ((objectType != null) && (!result.contains(objectType)))
				result.add(objectType);
		}
		return result;
	}

	/**
	 * Returns null when the method has no entry for the definition's type or for the occurrence's
	 * symbol; callers skip such nulls.
	 */
	private ASEObjectType getObjectType(IObjOcc currentObjOcc) throws AMacroException, AMethodException {
		IObjDef objDef = (IObjDef) getDesigner().getDefinition(currentObjOcc);
		ObjTypeTbl objectType = this.m_method
				.getObjTypeTblEntry(objDef.getType());
		SymbolTbl symbolType = this.m_method
				.getSymbolTblEntry(currentObjOcc.getSymbolNum());

		if ((objectType != null) && (symbolType != null)) {
			return new ASEObjectType(objectType, symbolType, isStructureBuilding(currentObjOcc.getSymbolNum()));
		}

		return null;
	}

	/**
	 * A symbol is structure-building when its priority for this model type is 0; any other
	 * priority makes it a satellite type.
	 */
	private boolean isStructureBuilding(int symbolNum) throws AMethodException {
		return this.m_method.getModelPrioSymTblEntry(this.m_model.getType(), symbolNum).Priority == 0;
	}

	private boolean isStructureBuildingCxn(int symbolNumSource, int symbolNumTarget, int cxnType) throws AMethodException {
		return this.m_method.getModelPrioCxnTypeSymbolTblEntry(this.m_model.getType(), symbolNumSource, symbolNumTarget, cxnType).Priority == 0;
	}

	public int getModelType() {
		return this.m_model.getType();
	}

	public ASETreeTableMetaInfoType getStructureType() {
		// strategy 1 means a hierarchical layout, everything else is treated as a flow
		if (SmartDesignHelper.determineStrategy(this.m_model.getType(), getLayoutAlgoNum()) == 1) {
			return ASETreeTableMetaInfoType.HIERARCHY;
		}
		return ASETreeTableMetaInfoType.FLOW;
	}

	/**
	 * Takes the first of the model type's allowed script numbers, or -1 when there are none; with
	 * several, the pick follows the set's iteration order.
	 */
	private int getLayoutAlgoNum() {
		Set<Integer> allowedLayoutAlgos = this.m_method.getAllowedScriptNums(this.m_model.getType());
		return allowedLayoutAlgos.isEmpty() ? -1 : allowedLayoutAlgos.iterator().next();
	}

	public List<ASEObjectType> getAllowedObjectTypes() {
		return this.m_allowedObjectTypes;
	}

	public List<ASEObjectType> getAllowedStructureBuildingObjectTypes() {
		List<ASEObjectType> res = new ArrayList<ASEObjectType>();
		for (ASEObjectType allowed : this.m_allowedObjectTypes) {
			if (allowed.isStructureBuildingObject()) {
				res.add(allowed);
			}
		}
		return res;
	}

	/**
	 * Satellite types are exactly those not marked structure-building, so this method and the
	 * previous one split the allowed types between them.
	 */
	public List<ASEObjectType> getAllowedSatelliteObjectTypes() {
		List<ASEObjectType> res = new ArrayList<ASEObjectType>();
		for (ASEObjectType allowed : this.m_allowedObjectTypes) {
			if (!allowed.isStructureBuildingObject()) {
				res.add(allowed);
			}
		}
		return res;
	}

	public List<ASECombination> getAllCombinations() {
		return this.m_allowedCombinations;
	}

	/**
	 * Direction matters: a query for A and B does not return combinations from B to A.
	 */
	public List<ASECombination> getSourceAndTargetCombinations(ASEObjectType source, ASEObjectType target) {
		List<ASECombination> res = new ArrayList<ASECombination>();
		for (ASECombination comb : this.m_allowedCombinations)
			if ((comb.getSource().equals(source)) && (comb.getTarget().equals(target))) {
				res.add(comb);
			}
		return res;
	}

	/**
	 * Keeps a combination when either end matches; a query for A and B returns A to C and D to B,
	 * but not C to D.
	 */
	public List<ASECombination> getSourceOrTargetCombinations(ASEObjectType source, ASEObjectType target) {
		List<ASECombination> res = new ArrayList<ASECombination>();
		for (ASECombination comb : this.m_allowedCombinations) {
			if ((!source.equals(comb.getSource())) && (!target.equals(comb.getTarget())))
				continue;
			res.add(comb);
		}

		return res;
	}

	/**
	 * Both endpoint types must be in the given list; a combination with one end outside it is left
	 * out.
	 */
	public List<ASECombination> getAllCombinationsWithGivenObjects(List<ASEObjectType> objectsToConsider) {
		List<ASECombination> res = new ArrayList<ASECombination>();
		for (ASECombination comb : this.m_allowedCombinations) {
			if ((objectsToConsider.contains(comb.getSource())) && (objectsToConsider.contains(comb.getTarget()))) {
				res.add(comb);
				continue;
			}
		}
		return res;
	}

	protected IDesigner getDesigner() {
		return ASEMacroDesignerHelper.getDesigner(this.m_component.getContainer());
	}

	public ISEComponent getComponent() {
		return this.m_component;
	}

	public IMethod getCurrentMethod() {
		return this.m_method;
	}
}
