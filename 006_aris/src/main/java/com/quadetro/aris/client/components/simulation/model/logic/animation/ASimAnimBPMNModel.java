/*
 * Builds the animation objects for every open simulated model and files them so that simulation
 * results, looked up by OID, reach the matching diagram symbols. initAnimModel scans the object
 * occurrences of each open model and records one entry per definition: its first occurrence OID,
 * how many occurrences it has, and a type, with -1 and -2 standing for expanded and collapsed
 * subprocess symbols. preapareMapOfAnimObjects then creates one animation object per entry.
 * initAnimObjects walks the same occurrences a second time and attaches an occurrence wrapper to
 * each object. sortAnimObjectsToMaps files whatever initAnimObjects left in the working map, and
 * the getObject methods read the per-kind maps that these steps filled.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.model.logic.ASimModel;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.ISimAnimObject;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNEvent;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNEventOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNFunction;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNFunctionOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNHumanResource;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNHumanResourceOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNRule;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNRuleOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNSubprocess;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNSubprocessOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimBPMNTechnicalResource;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimBPMNTechnicalResourceOcc;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ASimAnimBPMNModel extends ASimAnimBaseModel
{
	/**
	 * Maps an OID, already converted by convertOIDtoSimForm, to an ASimAnimBPMNSubprocess. A
	 * collapsed subprocess (type -2) is keyed by the OID of its assigned model, and every other
	 * subprocess by its own element key. The map is created lazily, so it stays null until a
	 * subprocess is filed; terminateModel clears it but keeps the map object.
	 */
	protected Map subprocesses;
	
	/**
	 * keys - definition oids, values - definitions
	 */
	private Map<String, IObjDef> subprocessDefs = new HashMap<String, IObjDef>();
	
	/**
	 * Passes the simulated models and the owning component to the base model; no maps are built
	 * until initAnimModel runs.
	 */
	public ASimAnimBPMNModel(ASimModel[] model, IClientComponent component)
	{
		super(model,component);
	}

	/**
	 * Reads the occurrence's symbol in the given model and maps a user-defined symbol back to the
	 * original symbol it was made from. Derived symbols are therefore classified like their base
	 * symbol.
	 */
	private boolean isSubprocessExpanded(IModel model, IObjOcc occurence, IObjDef definition) throws AMacroException
	{
		int symbolNum = getDesignerMacroHandler().getSymbol(model, occurence);
		
		// Relies on method, which initAnimModel assigns before any classification helper is
		// called.
		if (method.isUserDefinedSymbol(symbolNum))
		{
			symbolNum = method.getOrgSymbolNum(symbolNum);
		}

		// Only these two original symbol numbers count as an expanded subprocess; unlike the
		// collapsed check, no assigned model is needed.
		if (symbolNum == 1214 ||
			symbolNum == 1218)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Returns the original model type number for a user-defined model type and the model's own
	 * type otherwise, so the comparisons with 178 also match derived model types.
	 */
	private int getOrgModelType(IModel model)
	{
		int modelTypeNum = 0;

		if (method.isUserDefinedModel(model.getType()))
		{
			modelTypeNum = method.getOrgModelTypeNum(model.getType());
		}
		else
		{
			modelTypeNum = model.getType();
		}
		
		return modelTypeNum;
	}
	
	/**
	 * Returns true only when exactly one assigned model has original type 178 and that model is
	 * one of the simulated models in this.model. For example, assigned models [A(178, simulated),
	 * B(178)] first set simulated to true with a count of 1; B raises the count to 2 and breaks
	 * the loop, so the result is false. An empty array also gives false.
	 */
	private boolean isSubprocessSimulated(IModel[] assignedModels)
	{
		int subprocCount = 0;
		
		boolean simulated = false;
		
		for (IModel model : assignedModels)
		{
			if (getOrgModelType(model) == 178)
			{
				subprocCount ++;
				
				if (subprocCount > 1)
				{
					break;
				}
				
				// Every simulated model is compared, and entries that are null or have no
				// underlying model are skipped.
				for (ASimModel simModel : this.model)
				{
					if (simModel != null && simModel.getModel() != null && simModel.getModel().equals(model))
					{
						simulated = true;
					}
				}
			}
		}
		
		return simulated && subprocCount == 1 ;
	}
	
	/**
	 * Returns the OID of the first assigned model whose original type is 178, or an empty string
	 * if there is none. Callers convert this OID and use it as the key in subprocesses.
	 */
	private String getAssignedSubprocessModelID(IObjDef definition) throws AMacroException
	{
		for (IModel model : getDesignerMacroHandler().getAssignedModels(definition))
		{
			if (getOrgModelType(model) == 178)
			{
				return getDesignerMacroHandler().getOID(model);
			}
		}
		
		return "";
	}
	
	/**
	 * A collapsed-subprocess symbol counts as a subprocess only when isSubprocessSimulated accepts
	 * its assigned models. Otherwise getObjectType falls back to the definition type, and the
	 * occurrence is handled like any other object of that type.
	 */
	private boolean isSubprocessCollapsed(IModel model, IObjOcc occurence, IObjDef definition) throws AMacroException
	{
		int symbolNum = getDesignerMacroHandler().getSymbol(model, occurence);
		
		if (method.isUserDefinedSymbol(symbolNum))
		{
			symbolNum = method.getOrgSymbolNum(symbolNum);
		}
		
		// The assigned models are fetched before the symbol test, so this call is made even for
		// symbols that can never match.
		IModel[] assignedModels = getDesignerMacroHandler().getAssignedModels(definition);
		
		if ((symbolNum == 1213 ||
			symbolNum == 1221) && isSubprocessSimulated(assignedModels))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Used by initAnimObjects so that its second pass classifies occurrences with the same two
	 * checks that getObjectType used while the entries were being built.
	 */
	private boolean isSubprocess(IModel model, IObjOcc occurence, IObjDef definition) throws AMacroException
	{
		return ( isSubprocessExpanded(model, occurence, definition) || isSubprocessCollapsed(model, occurence, definition));
	}
	
	/**
	 * The expanded check runs first. Both checks compare against different original symbol
	 * numbers, so a single occurrence cannot satisfy both.
	 */
	private int getObjectType(IModel model, IObjOcc occurence, IObjDef definition) throws AMacroException
	{
		if (isSubprocessExpanded(model, occurence, definition))
		{
			return -1;
		}
		else if (isSubprocessCollapsed(model, occurence, definition))
		{
			return -2;
		}
		else
		{
			return definition.getType();
		}
	}
	
	@Override
	public void initAnimModel() throws AMacroException
	{
		// These four lists run in parallel: index k in each one describes the same definition (its
		// first occurrence OID, definition OID, occurrence count and type).
		List allObjectOccurencesOIDs = new ArrayList();
		List allObjectsOIDs = new ArrayList();
		List objectsKount = new ArrayList();
		List objectsTypes = new ArrayList();
		
		IOcc[] allModelOccurences;
		IObjDef tempObjDef;
		
		String tempObjectOcOID, tempObjectDefOID;
		int objectType;
		
		// With no models, nothing is built and all per-kind maps stay null, so both getObject
		// methods return null.
		if( model != null ){

			for (int modelCounter = 0; modelCounter < model.length; modelCounter++)
			{
				
				// Only non-null entries that have an underlying model open in the designer
				// contribute. initAnimObjects applies the same filter, so both passes see the same
				// occurrences.
				if ( model[modelCounter] != null && model[modelCounter].getModel() != null && 
						getDesignerMacroHandler().isOpen(model[modelCounter].getModel()))
				{
					// method is resolved once, from the login info of the first model that
					// qualifies, and the subprocess classification helpers depend on it.
					if (method == null)
					{
						method = ((IArisLoginInfo)(AObjectAccessor.getNodeId(model[modelCounter].getModel())).getDatabaseContext().getLoginInfo()).getCurrentMethod();
					}					
					allModelOccurences = getDesignerMacroHandler().getAllOccs(model[modelCounter].getModel());								
					
					for (int i = 0; i < allModelOccurences.length; i++)
					{						
						// Only object occurrences are collected; all other IOcc kinds are ignored
						// here and in initAnimObjects.
						if (allModelOccurences[i] instanceof AMacroObjOcc)
						{
							tempObjectOcOID = getDesignerMacroHandler().getOID(allModelOccurences[i]);
							
							tempObjDef = ((IObjDef)getDesignerMacroHandler().getDefinition(allModelOccurences[i]));
							tempObjectDefOID = getDesignerMacroHandler().getOID(tempObjDef);
							
							if (!allObjectsOIDs.contains(tempObjectDefOID))
							{
								// first occurrence of this definition
								allObjectsOIDs.add(tempObjectDefOID);
								allObjectOccurencesOIDs.add(tempObjectOcOID);	
								// The type comes from the first occurrence's symbol alone, and
								// later occurrences of the same definition share it even when they
								// use another symbol.
								objectType = getObjectType(model[modelCounter].getModel(), (IObjOcc)allModelOccurences[i], tempObjDef);
								objectsTypes.add(new Integer(objectType));
								objectsKount.add(new Integer(1));
							}
							else
							{
								// further occurrence of an already registered definition
								if (!allObjectOccurencesOIDs.contains(tempObjectOcOID))
								{
									// This branch skips an occurrence whose OID is already
									// recorded, which only applies to a definition's recorded
									// first occurrence. For example, definition D with occurrences
									// o1, o2 and o3 ends with D, o1 and a count of 3.
									int indexOfObject = allObjectsOIDs.indexOf(tempObjectDefOID);
									int graphicalObjectCounter = ((Integer)objectsKount.get(indexOfObject)).intValue();
									objectsKount.set(indexOfObject, new Integer(graphicalObjectCounter+1));
								}
							}					
						}
					
					}				
				
				}
			}			
			
			// Objects are keyed by the definition OID or the first occurrence OID, depending on
			// the count recorded above.
			Map animObjects = preapareMapOfAnimObjects(objectsKount, objectsTypes, allObjectsOIDs, allObjectOccurencesOIDs);
			//linking objects with simulation analog
			
			initAnimObjects(animObjects);
			
			// Runs after initAnimObjects, so it only sees the entries that initAnimObjects did not
			// remove.
			sortAnimObjectsToMaps(animObjects);
		}
		
	}
	
	@Override
	protected void sortAnimObjectsToMaps(Map animObjects)
	{
		// Each remaining entry goes into the map for its class. Keys pass through
		// convertOIDtoSimForm so they match the OIDs used by getObject, and each map is created on
		// first use.
		Iterator iter = animObjects.keySet().iterator();
		String key = null;
		Object object = null;
		
		while (iter.hasNext())
		{
			key = (String)iter.next();
			object = animObjects.get(key);
			
			if (object instanceof ASimAnimBPMNEvent)
			{
				if (events == null)
				{
					events = new HashMap();
				}
				//adding event to the map
				events.put(convertOIDtoSimForm(key), object);
			}
			else if (object instanceof ASimAnimBPMNFunction)
			{
				if (functions == null)
				{
					functions = new HashMap();
				}
		
				functions.put(convertOIDtoSimForm(key), object);
			}
			else if (object instanceof ASimAnimBPMNRule)
			{
				if (rules == null)
				{
					rules = new HashMap();
				}
	
				rules.put(convertOIDtoSimForm(key), object);
			}
			else if (object instanceof ASimAnimBPMNHumanResource)
			{
				if (humanResources == null)
				{
					humanResources = new HashMap();
				}
				
				humanResources.put(convertOIDtoSimForm(key), object);
			}
			else if (object instanceof ASimBPMNTechnicalResource)
			{
				if (technicalResources == null)
				{
					technicalResources = new HashMap();
				}
				
				technicalResources.put(convertOIDtoSimForm(key), object);
			}
			else if (object instanceof ASimAnimBPMNSubprocess)
			{
				if (subprocesses == null)
				{
					subprocesses = new HashMap();
				}
				
				ASimAnimBPMNSubprocess subprocess = ((ASimAnimBPMNSubprocess)object);
				
				// subprocessDefs only holds definitions whose subprocess was keyed by definition
				// OID in initAnimObjects, and that is the same key seen here.
				IObjDef subprocessDefinition = subprocessDefs.get(key);
				
				// A collapsed subprocess is filed under its assigned model's OID. Expanded
				// subprocesses, and collapsed ones without a recorded definition, fall through to
				// their own key.
				if (subprocess.getType() == -2 && subprocessDefinition != null)
				{
					try
					{
						String assignedModelOID = getAssignedSubprocessModelID(subprocessDefinition);
						
						subprocesses.put(convertOIDtoSimForm(assignedModelOID), object);					
					}
					catch (AMacroException e)
					{
						// When the lookup fails, the subprocess is logged and left out of the map,
						// so its symbol is never found by getObject.
						AClientDebug.println("Getting assigned model failed. Subprocess symbol won't be animated!");
					}
				}
				else
				{
					//adding sub process to the map
					subprocesses.put(convertOIDtoSimForm(key), object);
				}
			}
		}
	}	
		 
	
	@Override
	protected Map preapareMapOfAnimObjects(List objectsKount, List objectsTypes, List allObjectsOIDs, List allObjectOccurencesOIDs)
	{
		// Types that no case lists produce no object, so initAnimObjects finds no key for their
		// occurrences and skips them.
		Map animObjects = new HashMap();
		int objectType;
		
		for (int i = 0; i < objectsKount.size(); i++)
		{
			objectType = ((Integer)objectsTypes.get(i)).intValue();
			
			switch (objectType)
			{
				
				case 43:
				case 45:
				case 46:
				case 78:
				case 128:
					// Resources are always keyed by definition OID, whatever their count. The
					// other kinds use the definition OID only when the count is above 1.
					animObjects.put(allObjectsOIDs.get(i), new ASimAnimBPMNHumanResource(new HashMap()));
					break;
				case 120:
				case 121:
				case 122:
				case 123:
					animObjects.put(allObjectsOIDs.get(i), new ASimBPMNTechnicalResource(new HashMap()));
					break;
				case 18:
					// A single occurrence is keyed by its occurrence OID, and several occurrences
					// share one object keyed by the definition OID. For example, a count of 1
					// gives key o1, and a count of 3 gives key D.
					if (((Integer)objectsKount.get(i)).intValue() > 1)
					{
						animObjects.put(allObjectsOIDs.get(i), new ASimAnimBPMNEvent(new HashMap()));
					}
					else
					{
						animObjects.put(allObjectOccurencesOIDs.get(i), new ASimAnimBPMNEvent(new HashMap()));
					}
					break;
					
				case 50:
					if (((Integer)objectsKount.get(i)).intValue() > 1)
					{				  
						animObjects.put(allObjectsOIDs.get(i), new ASimAnimBPMNRule(new HashMap()));
					}
					else
					{
						animObjects.put(allObjectOccurencesOIDs.get(i), new ASimAnimBPMNRule(new HashMap()));
					}
					break;
					
				case 22:
					
					if (((Integer)objectsKount.get(i)).intValue() > 1)
					{
						animObjects.put(allObjectsOIDs.get(i), new ASimAnimBPMNFunction(new HashMap()));
					}
					else
					{
						animObjects.put(allObjectOccurencesOIDs.get(i), new ASimAnimBPMNFunction(new HashMap()));
					}
					break;
					
				case -1:
					
					if (((Integer)objectsKount.get(i)).intValue() > 1)
					{				
						animObjects.put(allObjectsOIDs.get(i), new ASimAnimBPMNSubprocess(new HashMap(), -1));
					}
					else
					{
						animObjects.put(allObjectOccurencesOIDs.get(i), new ASimAnimBPMNSubprocess(new HashMap(), -1));
					}
					break;
				case -2:
					if (((Integer)objectsKount.get(i)).intValue() > 1)
					{				
						animObjects.put(allObjectsOIDs.get(i), new ASimAnimBPMNSubprocess(new HashMap(), -2));
					}
					else
					{
						animObjects.put(allObjectOccurencesOIDs.get(i), new ASimAnimBPMNSubprocess(new HashMap(), -2));
					}
					break;
			}
			
		}
		
		return animObjects;
		
	}
  
	/**
	 * Second pass over the same occurrences. When the occurrence OID is a key, the object belongs
	 * to that occurrence alone: it is filed now under the converted occurrence OID and removed
	 * from animObjects. When the definition OID is a key, the occurrence is added to the shared
	 * object, which stays in animObjects for sortAnimObjectsToMaps.
	 */
	@Override
	protected void initAnimObjects(Map animObjects) throws AMacroException
	{
		int i, j;
		String oid, oidDef;
		
		IDesigner designerMacroHandler = getDesignerMacroHandler();
		
		IObjDef tempObjectDef;
		IOcc[] allModelOccurences;
	  
		ASimAnimBPMNEventOcc eventOcc;
		ASimAnimBPMNFunctionOcc functionOcc;
		ASimAnimBPMNRuleOcc ruleOcc;
		ASimAnimBPMNHumanResourceOcc humanResourceOcc;
		ASimBPMNTechnicalResourceOcc technicalResourceOcc;
		ASimAnimBPMNSubprocessOcc subprocessOcc;
	
		// Only called from initAnimModel after its null check on model, so model is not null here.
		for (j = 0; j < model.length; j++)
		{
			if ( model[j] != null && model[j].getModel() != null && 
					designerMacroHandler.isOpen(model[j].getModel()))
			{

				allModelOccurences = designerMacroHandler.getAllOccs(model[j].getModel());
				for (i = 0; i < allModelOccurences.length; i++)
				{						
					if (allModelOccurences[i] instanceof AMacroObjOcc){							
						oid = designerMacroHandler.getOID(allModelOccurences[i]);
						tempObjectDef = (IObjDef)((IObjDef)designerMacroHandler.getDefinition(allModelOccurences[i]));
						oidDef = designerMacroHandler.getOID(tempObjectDef);
						
						// This switch uses the definition type, not the -1 and -2 codes.
						// Subprocess symbols are therefore only recognised under type 22, through
						// isSubprocess.
						switch (tempObjectDef.getType())
						{
							case 18:
								if (events == null)
								{
									events = new HashMap();
								}
								
								if (animObjects.containsKey(oid))
								{							
									eventOcc = new ASimAnimBPMNEventOcc((IObjOcc)allModelOccurences[i]);
									eventOcc.init(designerMacroHandler, model[j].getModel());
									events.put(convertOIDtoSimForm(oid), addSimAnimOcc(animObjects, model[j], oid, eventOcc));
									// Removing the entry stops sortAnimObjectsToMaps from filing
									// the same object a second time.
									animObjects.remove(oid);
								}
								else if (animObjects.containsKey(oidDef))
								{
									eventOcc = new ASimAnimBPMNEventOcc((IObjOcc)allModelOccurences[i]);
									eventOcc.init(designerMacroHandler, model[j].getModel());
									addSimAnimOcc(animObjects, model[j], oidDef, eventOcc);
								}
								break;
							case 22:
								if (isSubprocess(model[j].getModel(), (AMacroObjOcc)allModelOccurences[i], tempObjectDef))
								{
									if (subprocesses == null)
									{
										subprocesses = new HashMap();
									}
									// Unlike the other kinds, this branch tests the value's class
									// instead of calling containsKey.
									Object object = animObjects.get(oid);
									
									if (object instanceof ASimAnimBPMNSubprocess)
									{
										ASimAnimBPMNSubprocess subprocessSimulation = (ASimAnimBPMNSubprocess)object;
										subprocessOcc = new ASimAnimBPMNSubprocessOcc((IObjOcc)allModelOccurences[i]);
										subprocessOcc.init(designerMacroHandler, model[j].getModel());
										
										// A collapsed single subprocess is keyed by its assigned
										// model's OID, matching the rule that
										// sortAnimObjectsToMaps uses for shared subprocesses.
										if (subprocessSimulation.getType() == -2)
										{
											String assignedModelOID = getAssignedSubprocessModelID(tempObjectDef);
											subprocesses.put(convertOIDtoSimForm(assignedModelOID), addSimAnimOcc(animObjects, model[j], oid, subprocessOcc));
										}
										else
										{
											subprocesses.put(convertOIDtoSimForm(oid), addSimAnimOcc(animObjects, model[j], oid, subprocessOcc));
										}
										animObjects.remove(oid);
									}
									else if (animObjects.containsKey(oidDef))
									{
										subprocessOcc = new ASimAnimBPMNSubprocessOcc((IObjOcc)allModelOccurences[i]);
										subprocessOcc.init(designerMacroHandler, model[j].getModel());
										addSimAnimOcc(animObjects, model[j], oidDef, subprocessOcc);
										// Records the definition so that sortAnimObjectsToMaps can
										// later find the assigned model for a shared collapsed
										// subprocess.
										subprocessDefs.put(oidDef, tempObjectDef);
									}
								}
								else
								{
									if (functions == null)
									{
										functions = new HashMap();
									}
	
									if (animObjects.containsKey(oid))
									{							
										functionOcc = new ASimAnimBPMNFunctionOcc((IObjOcc)allModelOccurences[i]);
										functionOcc.init(designerMacroHandler, model[j].getModel());
										functions.put(convertOIDtoSimForm(oid), addSimAnimOcc(animObjects, model[j], oid, functionOcc));
										animObjects.remove(oid);
									}
									else if (animObjects.containsKey(oidDef))
									{
										functionOcc = new ASimAnimBPMNFunctionOcc((IObjOcc)allModelOccurences[i]);
										functionOcc.init(designerMacroHandler, model[j].getModel());
										addSimAnimOcc(animObjects, model[j], oidDef, functionOcc);
									}
								}
								break;
							case 50:
							
								if (rules == null)
								{
									rules = new HashMap();                                    
								}
				
								if (animObjects.containsKey(oid))
								{
									
									ruleOcc = new ASimAnimBPMNRuleOcc((IObjOcc)allModelOccurences[i]);
									ruleOcc.init(designerMacroHandler, model[j].getModel());
									rules.put(convertOIDtoSimForm(oid), addSimAnimOcc(animObjects, model[j], oid, ruleOcc));
									animObjects.remove(oid);
								}
								else 
									if (animObjects.containsKey(oidDef))
									{
										ruleOcc = new ASimAnimBPMNRuleOcc((IObjOcc)allModelOccurences[i]);
										ruleOcc.init(designerMacroHandler, model[j].getModel());
										addSimAnimOcc(animObjects, model[j], oidDef, ruleOcc);
									}
								break;
							case 43:
							case 45:
							case 46:
							case 78:
							case 128:
							
								if (humanResources == null)
								{
									humanResources = new HashMap();                                    
								}
				
								if (animObjects.containsKey(oid))
								{
									humanResourceOcc = new ASimAnimBPMNHumanResourceOcc((IObjOcc)allModelOccurences[i]);
									humanResourceOcc.init(designerMacroHandler, model[j].getModel());
									humanResources.put(convertOIDtoSimForm(oid), addSimAnimOcc(animObjects, model[j], oid, humanResourceOcc));
									animObjects.remove(oid);
								}
								else 
									if (animObjects.containsKey(oidDef))
									{
										humanResourceOcc = new ASimAnimBPMNHumanResourceOcc((IObjOcc)allModelOccurences[i]);
										humanResourceOcc.init(designerMacroHandler, model[j].getModel());
										addSimAnimOcc(animObjects ,model[j], oidDef, humanResourceOcc);
									}
								break;
							case 120:
							case 121:
							case 122:
							case 123:
								
								if (technicalResources == null)
								{
									technicalResources = new HashMap();                                    
								}
								
								if (animObjects.containsKey(oid))
								{
									technicalResourceOcc = new ASimBPMNTechnicalResourceOcc((IObjOcc)allModelOccurences[i]);
									technicalResourceOcc.init(designerMacroHandler, model[j].getModel());
									technicalResources.put(convertOIDtoSimForm(oid), addSimAnimOcc(animObjects, model[j], oid, technicalResourceOcc));
									animObjects.remove(oid);
								}
								else
									if (animObjects.containsKey(oidDef))
									{
										technicalResourceOcc = new ASimBPMNTechnicalResourceOcc((IObjOcc)allModelOccurences[i]);
										technicalResourceOcc.init(designerMacroHandler, model[j].getModel());
										addSimAnimOcc(animObjects, model[j], oidDef, technicalResourceOcc);
									}	
								break;
						}
					}
					
				}
			}
		}
	}
	
	@Override
	protected ISimAnimObject getObject(String oid, int objectType)
	{
		switch (objectType)
		{
			case 201:
				if (events == null || !events.containsKey(oid))
					return null;
				return (ISimAnimObject)events.get(oid);
				
			case 202:	
			{
				if (functions == null || !functions.containsKey(oid))
					return null;

				return (ISimAnimObject)functions.get(oid);
			}
			
			case 203:
				if (rules == null || !rules.containsKey(oid))
					return null;
				
				return (ISimAnimObject)rules.get(oid);
				
			case 204:
				if (subprocesses == null || !subprocesses.containsKey(oid))
					return null;
				
				return (ISimAnimObject)subprocesses.get(oid);
				
			case 205:
				if (humanResources == null || !humanResources.containsKey(oid))
					return null;
				
				return (ISimAnimObject)humanResources.get(oid);
			case 206:
				if (technicalResources == null || !technicalResources.containsKey(oid))
					return null;
				
				return (ISimAnimObject)technicalResources.get(oid);
			default :
				return null;
		}
	}
	
	@Override
	protected ISimAnimObject getObject(String oid)
	{
		if (events != null && events.containsKey(oid))
			return (ISimAnimObject)events.get(oid);
	
		if (functions != null && functions.containsKey(oid))
			return (ISimAnimObject)functions.get(oid);	
	
		if (rules != null && rules.containsKey(oid))
			return (ISimAnimObject)rules.get(oid);
	
		if (humanResources != null && humanResources.containsKey(oid))
			return (ISimAnimObject)humanResources.get(oid);
	
		if (technicalResources != null && technicalResources.containsKey(oid))
			return (ISimAnimObject)technicalResources.get(oid);
		
		if (subprocesses != null && subprocesses.containsKey(oid))
			return (ISimAnimObject)subprocesses.get(oid);
	
		return null;
	}
	@Override
	public void uncolorModel() throws AMacroException, AMethodException
	{
		super.uncolorModel();
		uncolorObjectsInMap(subprocesses);
	}
	
	@Override
	public void terminateModel()
	{
		if (subprocesses != null)
		{
			subprocesses.clear();
		}
		super.terminateModel();
	}
	
	@Override
	public void prepareAllAttributes() throws AMacroException, AMethodException
	{
		super.prepareAllAttributes();
		prepareAttributesForObjectsInMap(subprocesses);
	}
}
