/*
 * Builds the animation objects for one or more simulated process models and then routes animation
 * settings and lookups to them, adding capacity resources to the categories the base class already
 * handles. initAnimModel first walks every open model and counts how many occurrences each object
 * definition has. preapareMapOfAnimObjects turns those counts into one animation object per key.
 * initAnimObjects walks the occurrences again and attaches per-occurrence objects.
 * sortAnimObjectsToMaps then files whatever is left into the per-category maps that getObject and
 * the option methods read. All of these methods share the category maps inherited from the base
 * class and the capacityResources map declared here.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.common.ASimUtils;
import com.quadetro.aris.client.components.simulation.model.logic.ASimModel;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.ISimAnimObject;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCCapacityResource;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCCapacityResourceOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCEvent;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCEventOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCFunction;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCFunctionOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCHumanResource;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCHumanResourceOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCRule;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCRuleOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCTechnicalResource;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.epc.ASimAnimEPCTechnicalResourceOcc;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ASimAnimEPCModel extends ASimAnimBaseModel {

	/**
	 * Capacity resource animation objects keyed by the simulation form of an OID
	 * (ASimUtils.convertOIDtoSimForm); stays null until the first object of type 145 or 153 is
	 * found, so every reader checks for null.
	 */
	private HashMap capacityResources;
	private HashMap ERMAttributes;
	/**
	 * Cached object animation setting for capacity resources, refreshed by
	 * refreschInternalAnimOptions and setObjectAnimationType and read by isAnimationNecessary.
	 */
	private int capacityResourcesObjectAnimation;
	/**
	 * Cached attribute animation setting for capacity resources, maintained the same way as the
	 * object setting above.
	 */
	private int capacityResourcesAttrAnimation;
	private int ERMAttributesObjectAnimation;
	/**
	 * Set whenever a capacity resource option changes; isAnimationNecessary replaces it with the
	 * result of areObjectsOptionsChanged, so it is rechecked on the next query.
	 */
	private boolean areCapacityResourcesInternalOptionsChanged;
	private boolean areERMAttributesInternalOptionsChanged;
	
	public ASimAnimEPCModel(ASimModel[] model, IClientComponent baseComponent) {
		super(model, baseComponent);
	}

	public void initAnimModel() throws AMacroException {
		// Four parallel lists share one index per distinct object definition: its ID, the OID of
		// its first occurrence seen, its object type, and how many occurrences were counted across
		// all open models.
		List occsOIDs = new ArrayList(11);
		List occsDefs = new ArrayList(11);
		List occsCount = new ArrayList(11);
		List occsType = new ArrayList(11);
		if (model != null) {
			for (int j = 0; j < model.length; j++) {
				// Slots that are null, have no model, or whose model is not open in the designer
				// are skipped here, and again in initAnimObjects, so both passes see the same set
				// of models.
				if (model[j] == null || model[j].getModel() == null) continue;
				if (!getDesignerMacroHandler().isOpen(model[j].getModel())) continue;
				// The method is read only once, from the login info of the first open model's
				// database context, and then kept for later calls.
				if (method == null)
					method = ((IArisLoginInfo) AObjectAccessor.getNodeId(model[j].getModel()).getDatabaseContext()
							.getLoginInfo()).getCurrentMethod();
				// count the occurrences per object definition
				for (IOcc occ : getDesignerMacroHandler().getOccs(model[j].getModel())) {
					// Only object occurrences are counted; other occurrence kinds are ignored.
					if (occ instanceof AMacroObjOcc) {
						String oid = getDesignerMacroHandler().getOID(occ);
						IObjDef objDef = (IObjDef) getDesignerMacroHandler().getDefinition(occ);
						String defID = getDesignerMacroHandler().getOID(objDef);
						// The first occurrence of a definition fixes its entry, and later ones
						// only raise the count. For example, definition D seen in occurrences O1,
						// O2 and O3 ends up as defs [D], OIDs [O1], count [3].
						if (!occsDefs.contains(defID)) {
							occsDefs.add(defID);
							occsOIDs.add(oid);
							occsType.add(Integer.valueOf(objDef.getType()));
							occsCount.add(Integer.valueOf(1));
						} else {
							int index = occsDefs.indexOf(defID);
							occsCount.set(index, Integer.valueOf(((Integer) occsCount.get(index)).intValue() + 1));
						}
					}
				}
			}
			// The map must be filled before initAnimObjects runs. Sorting comes last so that it
			// only picks up entries that initAnimObjects left in the map.
			Map map = preapareMapOfAnimObjects(occsCount, occsType, occsDefs, occsOIDs);
			initAnimObjects(map);
			sortAnimObjectsToMaps(map);
		}
	}
	
	/**
	 * Files each remaining map entry into the category map that matches its class, keyed by the
	 * converted OID. Entries of any other class are ignored. By this point these are mostly
	 * definition-level objects, because initAnimObjects has already removed the entries keyed by
	 * single occurrences.
	 */
	protected void sortAnimObjectsToMaps(Map map) {
		for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
			String oID = (String) iterator.next();
			Object obj = map.get(oID);
			if (obj instanceof ASimAnimEPCEvent) {
				if (events == null) events = new HashMap();
				events.put(ASimUtils.convertOIDtoSimForm(oID), obj);
			} else if (obj instanceof ASimAnimEPCFunction) {
				if (functions == null) functions = new HashMap();
				functions.put(ASimUtils.convertOIDtoSimForm(oID), obj);
			} else if (obj instanceof ASimAnimEPCRule) {
				if (rules == null) rules = new HashMap();
				rules.put(ASimUtils.convertOIDtoSimForm(oID), obj);
			} else if (obj instanceof ASimAnimEPCHumanResource) {
				if (humanResources == null) humanResources = new HashMap();
				humanResources.put(ASimUtils.convertOIDtoSimForm(oID), obj);
			} else if (obj instanceof ASimAnimEPCTechnicalResource) {
				if (technicalResources == null) technicalResources = new HashMap();
				technicalResources.put(ASimUtils.convertOIDtoSimForm(oID), obj);
			} else if (obj instanceof ASimAnimEPCCapacityResource) {
				if (capacityResources == null) capacityResources = new HashMap();
				capacityResources.put(ASimUtils.convertOIDtoSimForm(oID), obj);
			}
		}
	}

	/**
	 * Creates one empty animation object per definition and chooses its key by how often the
	 * definition occurs. For type 22 (functions), 18 (events) and 50 (rules), a count above 1 keys
	 * the object by definition ID, so all occurrences share it. A count of exactly 1 keys it by
	 * that occurrence's OID. For example, D with count 3 gets key D, and E with a single
	 * occurrence O4 gets key O4. Resource types are always keyed by definition ID, whatever the
	 * count. Type codes not listed produce no entry.
	 */
	protected Map preapareMapOfAnimObjects(List occsCount, List occsType, List occsDefs,
			List occsOIDs) {
		Map map = new HashMap();
		for (int i = 0; i < occsCount.size(); i++) {
			int type = ((Integer) occsType.get(i)).intValue();
			switch (type) {
			case 22:
				if (((Integer) occsCount.get(i)).intValue() > 1)
					map.put((String) occsDefs.get(i), new ASimAnimEPCFunction(new HashMap()));
				else
					map.put((String) occsOIDs.get(i), new ASimAnimEPCFunction(new HashMap()));
				break;
			case 18:
				if (((Integer) occsCount.get(i)).intValue() > 1)
					map.put((String) occsDefs.get(i), new ASimAnimEPCEvent(new HashMap()));
				else
					map.put((String) occsOIDs.get(i), new ASimAnimEPCEvent(new HashMap()));
				break;
			case 50:
				if (((Integer) occsCount.get(i)).intValue() > 1)
					map.put((String) occsDefs.get(i), new ASimAnimEPCRule(new HashMap()));
				else
					map.put((String) occsOIDs.get(i), new ASimAnimEPCRule(new HashMap()));
				break;
			case 43:
			case 45:
			case 46:
			case 78:
			case 128:
				// Human resources (types 43, 45, 46, 78, 128) are keyed by definition, so
				// occurrences of the same resource in different places share one object.
				map.put((String) occsDefs.get(i), new ASimAnimEPCHumanResource(new HashMap()));
				break;
			case 120:
			case 121:
			case 122:
			case 123:
				map.put((String) occsDefs.get(i), new ASimAnimEPCTechnicalResource(new HashMap()));
				break;
			case 145:
			case 153:
				// Capacity resources (types 145 and 153) are likewise keyed by definition;
				// initAnimObjects and sortAnimObjectsToMaps file them into capacityResources.
				map.put((String) occsDefs.get(i), new ASimAnimEPCCapacityResource(new HashMap()));
				break;
			}
		}

		return map;
	}
	
	/**
	 * Second pass over the same open models. For each object occurrence whose type is handled, it
	 * creates the matching occurrence object, initialises it against the designer and model, and
	 * hands it to addSimAnimOcc. The occurrence OID is checked before the definition ID, so an
	 * entry keyed by a single occurrence takes precedence. Each category map is created on first
	 * use, even if no entry matches.
	 */
	protected void initAnimObjects(Map map) throws AMacroException {
		IDesigner designer = getDesignerMacroHandler();
		for (int j = 0; j < model.length; j++) {
			if (model[j] == null || model[j].getModel() == null) continue;
			if (!designer.isOpen(model[j].getModel())) continue;
			IOcc[] occs = designer.getAllOccs(model[j].getModel()); 
			
			for (int i = 0; i < occs.length; i++ ) {
				if (occs[i] instanceof AMacroObjOcc) {
					String oid = designer.getOID(occs[i]);
					IObjDef objDef = (IObjDef)designer.getDefinition(occs[i]);
					String defID = designer.getOID(objDef);
					switch (objDef.getType()) {
					case 22:
						if (functions == null) functions = new HashMap();
						// Single-occurrence case: the result of addSimAnimOcc is stored directly
						// under the converted occurrence OID. The key is then removed from the map
						// so that sortAnimObjectsToMaps does not file it a second time.
						if (map.containsKey(oid)) {
							ASimAnimEPCFunctionOcc func = new ASimAnimEPCFunctionOcc(occs[i]);
							func.init(designer, model[j].getModel());
							functions.put(ASimUtils.convertOIDtoSimForm(oid), addSimAnimOcc(map, model[j], oid, func));
							map.remove(oid);
						} else if (map.containsKey(defID)) {
							ASimAnimEPCFunctionOcc func = new ASimAnimEPCFunctionOcc(occs[i]);
							func.init(designer, model[j].getModel());
							addSimAnimOcc(map, model[j], defID, func);
						}
						break;
					case 18:
						if (events == null) events = new HashMap();
						if (map.containsKey(oid)) {
							ASimAnimEPCEventOcc summary = new ASimAnimEPCEventOcc(occs[i]);
							summary.init(designer, model[j].getModel());
							events.put(ASimUtils.convertOIDtoSimForm(oid), addSimAnimOcc(map, model[j], oid, summary));
							map.remove(oid);
						} else if (map.containsKey(defID)) {
							ASimAnimEPCEventOcc summary = new ASimAnimEPCEventOcc(occs[i]);
							summary.init(designer, model[j].getModel());
							addSimAnimOcc(map, model[j], defID, summary);
						}
						break;
					case 50:
						if (rules == null) rules = new HashMap();
						if (map.containsKey(oid)) {
							ASimAnimEPCRuleOcc rule = new ASimAnimEPCRuleOcc(occs[i]);
							rule.init(designer, model[j].getModel());
							rules.put(ASimUtils.convertOIDtoSimForm(oid), addSimAnimOcc(map, model[j], oid, rule));
							map.remove(oid);
						} else if (map.containsKey(defID)) {
							ASimAnimEPCRuleOcc rule = new ASimAnimEPCRuleOcc(occs[i]);
							rule.init(designer, model[j].getModel());
							addSimAnimOcc(map, model[j], defID, rule);
						}
						break;
					case 43:
					case 45:
					case 46:
					case 78:
					case 128:
						// Resource entries are keyed by definition ID, so their occurrences
						// normally take the definition branch below and all attach to one shared
						// object.
						if (humanResources == null) humanResources = new HashMap();
						if (map.containsKey(oid)) {
							ASimAnimEPCHumanResourceOcc humRes = new ASimAnimEPCHumanResourceOcc(occs[i]);
							humRes.init(designer, model[j].getModel());
							humanResources.put(ASimUtils.convertOIDtoSimForm(oid), addSimAnimOcc(map, model[j], oid, humRes));
							map.remove(oid);
						} else if (map.containsKey(defID)) {
							ASimAnimEPCHumanResourceOcc humRes = new ASimAnimEPCHumanResourceOcc(occs[i]);
							humRes.init(designer, model[j].getModel());
							addSimAnimOcc(map, model[j], defID, humRes);
						}
						break;
					case 120:
					case 121:
					case 122:
					case 123:
						if (technicalResources == null) technicalResources = new HashMap();
						if (map.containsKey(oid)) {
							ASimAnimEPCTechnicalResourceOcc techRes = new ASimAnimEPCTechnicalResourceOcc(occs[i]);
							techRes.init(designer, model[j].getModel());
							technicalResources.put(ASimUtils.convertOIDtoSimForm(oid), addSimAnimOcc(map, model[j], oid, techRes));
							map.remove(oid);
						} else if (map.containsKey(defID)) {
							ASimAnimEPCTechnicalResourceOcc techRes = new ASimAnimEPCTechnicalResourceOcc(occs[i]);
							techRes.init(designer, model[j].getModel());
							addSimAnimOcc(map, model[j], defID, techRes);
						}
						break;
					case 145:
					case 153:
						if (capacityResources == null) capacityResources = new HashMap();
						if (map.containsKey(oid)) {
							ASimAnimEPCCapacityResourceOcc capacityRes = new ASimAnimEPCCapacityResourceOcc(occs[i]);
							capacityRes.init(designer, model[j].getModel());
							capacityResources.put(ASimUtils.convertOIDtoSimForm(oid), addSimAnimOcc(map, model[j], oid, capacityRes));
							map.remove(oid);
						} else if (map.containsKey(defID)) {
							ASimAnimEPCCapacityResourceOcc capacityRes = new ASimAnimEPCCapacityResourceOcc(occs[i]);
							capacityRes.init(designer, model[j].getModel());
							addSimAnimOcc(map, model[j], defID, capacityRes);
						}
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Looks up an object in the single category map selected by objectType: 1 events, 2 functions,
	 * 3 rules, 5 human resources, 6 technical resources, 7 capacity resources. It returns null if
	 * that map does not exist yet, if the key is absent, or if the code is not one of these. Keys
	 * are converted OIDs, so callers must pass the simulation form.
	 */
	public ISimAnimObject getObject(String objectID, int objectType) {
		ISimAnimObject obj = null;
		switch (objectType) {
		case 1:
			if (events != null && events.containsKey(objectID))
				obj = (ISimAnimObject) events.get(objectID);
			break;
		case 2:
			if (functions != null && functions.containsKey(objectID))
				obj = (ISimAnimObject) functions.get(objectID);
			break;
		case 3:
			if (rules != null && rules.containsKey(objectID))
				obj = (ISimAnimObject) rules.get(objectID);
			break;
		case 5:
			if (humanResources != null && humanResources.containsKey(objectID))
				obj = (ISimAnimObject) humanResources.get(objectID);
			break;
		case 6:
			if (technicalResources != null && technicalResources.containsKey(objectID))
				obj = (ISimAnimObject) technicalResources.get(objectID);
			break;
		case 7:
			if (capacityResources != null && capacityResources.containsKey(objectID))
				obj = (ISimAnimObject) capacityResources.get(objectID);
			break;
		default:
			break;
		}

		return obj;
	}
	
	/**
	 * Searches the maps in a fixed order (events, functions, rules, human, technical, capacity)
	 * and returns the first match. If the same key appeared in two maps, the earlier category
	 * would win.
	 */
	public ISimAnimObject getObject(String objectID) {
		ISimAnimObject obj = null;
		if (events != null && events.containsKey(objectID))
			obj = (ISimAnimObject) events.get(objectID);
		else if (functions != null && functions.containsKey(objectID))
			obj = (ISimAnimObject) functions.get(objectID);
		else if (rules != null && rules.containsKey(objectID))
			obj = (ISimAnimObject) rules.get(objectID);
		else if (humanResources != null && humanResources.containsKey(objectID))
			obj = (ISimAnimObject) humanResources.get(objectID);
		else if (technicalResources != null && technicalResources.containsKey(objectID))
			obj = (ISimAnimObject) technicalResources.get(objectID);
		else if (capacityResources != null && capacityResources.containsKey(objectID))
			obj = (ISimAnimObject) capacityResources.get(objectID);
		return obj;
	}
	
	/**
	 * Base uncoloring runs first; capacity resources are handled here because the base class does
	 * not hold that map.
	 */
	public void uncolorModel() throws AMacroException, AMethodException {
		super.uncolorModel();
		uncolorObjectsInMap(capacityResources);
	}
	
	public void terminateModel() {
		// Capacity resources are cleared before the base termination runs. The map itself is kept,
		// so getObject simply finds nothing afterwards.
		if (capacityResources != null)
			capacityResources.clear();
		super.terminateModel();
	}
	
	/**
	 * Attributes are prepared for the base categories first and then for capacity resources.
	 */
	public void prepareAllAttributes() throws AMacroException, AMethodException {
		super.prepareAllAttributes();
		prepareAttributesForObjectsInMap(capacityResources);
	}

	/**
	 * Property 6 recomputes both cached capacity resource settings from the objects themselves and
	 * marks them changed. Every other property is handled by the base class.
	 */
	public void refreschInternalAnimOptions(int propertyID) {
		switch (propertyID) {
		case 6:
			capacityResourcesObjectAnimation = getObjectAnimationType(capacityResources);
			capacityResourcesAttrAnimation = getAttrAnimationType(capacityResources);
			areCapacityResourcesInternalOptionsChanged = true;
			break;
		default:
			super.refreschInternalAnimOptions(propertyID);
			break;
		}
	}

	/**
	 * For category 7, animation can be skipped only when the cached object setting is 3 and the
	 * attribute setting is 102 or 103. In that state it returns false unless a change was flagged.
	 * After a change it returns, and stores as the new flag, whether areObjectsOptionsChanged
	 * reports a difference. Any other combination of settings returns true.
	 */
	public boolean isAnimationNecessary(int objectType) {
		switch (objectType) {
		case 7:
			if (capacityResourcesObjectAnimation == 3 &&
					(capacityResourcesAttrAnimation == 103 || capacityResourcesAttrAnimation == 102)) {
				if (areCapacityResourcesInternalOptionsChanged)
					return areCapacityResourcesInternalOptionsChanged = areObjectsOptionsChanged(capacityResources);
				else
					return false;
			}
			break;
		default:
			return super.isAnimationNecessary(objectType);
		}
		return true;
	}
	
	/**
	 * Category 6 pushes the attribute animation type to every capacity resource object, caches it,
	 * and flags the change so isAnimationNecessary re-evaluates. Other categories are passed to
	 * the base class.
	 */
	public void setAttrAnimationType(int objectType, int attrAnimationType) {
		switch (objectType) {
		case 6:
			setAttrAnimationType(capacityResources, attrAnimationType);
			capacityResourcesAttrAnimation = attrAnimationType;
			areCapacityResourcesInternalOptionsChanged = true;
			break;
		default:
			super.setAttrAnimationType(objectType, attrAnimationType);
			break;
		}
	}

	/**
	 * Only the objects are updated here; no cached value or change flag is kept for placement.
	 */
	public void setAttrPlacementAnimationType(int objectType, int attrAnimationPlacementType) {
		switch (objectType) {
		case 6:
			setAttrPlacementAnimationType(capacityResources, attrAnimationPlacementType);
			break;
		default:
			super.setAttrPlacementAnimationType(objectType, attrAnimationPlacementType);
			break;
		}
	}

	/**
	 * Read from the objects in the map rather than from the cached field, so the result reflects
	 * what the objects actually hold.
	 */
	public int getAttrAnimationType(int objectType) {
		switch (objectType) {
		case 6:
			return getAttrAnimationType(capacityResources);
		default:
			return super.getAttrAnimationType(objectType);
		}
	}

	public int getAttrPlacementAnimationType(int objectType) {
		switch (objectType) {
		case 6:
			return getAttrPlacementAnimationType(capacityResources);
		default:
			return super.getAttrPlacementAnimationType(objectType);
		}
	}
	
	/**
	 * Applies the object animation type to each capacity resource, caches it and flags the change,
	 * in the same way as setAttrAnimationType.
	 */
	public void setObjectAnimationType(int objectType, int objectAnimationType) {
		switch (objectType) {
		case 6:
			setObjectAnimationType(capacityResources, objectAnimationType);
			capacityResourcesObjectAnimation = objectAnimationType;
			areCapacityResourcesInternalOptionsChanged = true;
			break;
		default:
			super.setObjectAnimationType(objectType, objectAnimationType);
			break;
		}
	}

	/**
	 * Read from the capacity resource objects for category 6, and from the base class for every
	 * other category.
	 */
	public int getObjectAnimationType(int objectType) {
		switch (objectType) {
		case 6:
			return getObjectAnimationType(capacityResources);
		default:
			return super.getObjectAnimationType(objectType);
		}
	}

}
