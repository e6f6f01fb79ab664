package com.quadetro.aris.client.components.basecomponents.soadesigner.utils;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.ASOADesignerResourceBundle;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.search.macro.ISearchMacroInterface;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.soa.soaom.properties.SOAOMResourceBundle;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.table.core.editor.ALimitedTextArea;
import com.quadetro.framework.gui.table.core.editor.ALimitedTextField;
import com.quadetro.framework.resource.ALocale;

import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Utility class for SOADesigner
 */
@SuppressWarnings( { "unchecked", "rawtypes" })
public class Utils implements ICommonLogger
{

	public static IObjDef getObjDefFromNode(final IDesigner mdesigner, final INodeId nodeId)
	{
		final List<IObjDef> obj = getObjDefsFromNodes(mdesigner, new INodeId[]
		{ nodeId }, false);
		// nodeId must be of kind OBJOCC or OBJDEF. Otherwise the list is empty and get(0) throws
		// IndexOutOfBoundsException.
		return obj.get(0);
	}

	public static List<IObjDef> getObjDefsFromNodes(final IDesigner mdesigner, final INodeId[] nodes)
	{
		return getObjDefsFromNodes(mdesigner, nodes, false);
	}

	public static List<IObjDef> getObjDefsFromNodes(final IDesigner mdesigner, final INodeId[] nodes, final boolean allowOnlyOneType)
	{
		final Set<IBaseObject> baseObjects = new HashSet<IBaseObject>();
		for (INodeId inodeId : nodes)
		{
			// Only object occurrences and definitions are used; other nodes are dropped without
			// notice. The set keeps equal base objects once.
			if (inodeId.getKind() == ANodeKind.OBJOCC || inodeId.getKind() == ANodeKind.OBJDEF)
			{
				baseObjects.add(AMacroObjectFactory.createObject(inodeId));
			}
		}

		return getDefinitionFromBaseObjectForList(mdesigner, baseObjects, allowOnlyOneType);
	}

	public static IObjDef getDefinitionFromBaseObject(final IDesigner mdesigner, final IBaseObject baseObject)
	{
		if (baseObject == null)
		{
			return null;
		}
		final int itemKind = baseObject.getItemKind();
		IObjDef def = null;

		// Connection kinds are excluded here, so the cast to IObjDef below only sees object
		// definitions.
		if (itemKind == ANodeKind.OBJDEF.getItemKind() || itemKind == ANodeKind.OBJOCC.getItemKind())
		{
			IConnectableDef objDef = getDefFromBaseObject(mdesigner, baseObject);
			if (objDef != null)
			{
				def = (IObjDef) objDef;
			}
		}
		return def;
	}

	public static IConnectableDef getDefFromBaseObject(final IDesigner mdesigner, final IBaseObject baseObject)
	{
		// baseObject must not be null. Definitions are returned as they are, and occurrences are
		// resolved through the designer. A failed lookup, or any other kind, gives null.
		final int itemKind = baseObject.getItemKind();
		IConnectableDef def = null;

		if (itemKind == ANodeKind.CXNDEF.getItemKind())
		{
			def = (IConnectableDef) baseObject;
		}

		if (itemKind == ANodeKind.OBJDEF.getItemKind())
		{
			def = (IConnectableDef) baseObject;
		}

		if (itemKind == ANodeKind.OBJOCC.getItemKind() || itemKind == ANodeKind.CXNOCC.getItemKind())
		{
			try
			{
				def = (IConnectableDef) mdesigner.getDefinition((IOcc) baseObject);
			}
			catch (AMacroException e)
			{
				e.printStackTrace();
				ADebug.println(e.getMessage());
			}
		}
		return def;
	}

	/**
	 * Uses an IMacroExplorer to generate and return the pathname of the group which is
	 * represented by the given INodeId object.
	 * 
	 * @param macroExplorer is used to generate the path to the group
	 * @param group identifies the group
	 * @return a pathname string or null if an error occurs
	 */
	public static String getGroupPath(IMacroExplorer macroExplorer, INodeId group)
	{
		IGroup iGroup = (IGroup) AMacroObjectFactory.createObject(group);
		try
		{
			return macroExplorer.getGroupPathWithLanguageFallback(iGroup);
		}
		catch (AMacroException e)
		{
			Logger.severe(e, e.getLocalizedMessage());
			return null;
		}
	}

	/**
	 * Uses an IMacroExplorer to generate and return the pathname of the group which is
	 * represented by the given INodeId object.
	 * 
	 * @param context used to get the macro explorer
	 * @param group identifies the group
	 * @return a pathname string or null if an error occurs
	 */
	public static String getGroupPath(IClientContainer context, INodeId group)
	{
		IMacroHandler lo_explorerHandler = AMacroBase.getMacroComponent(context.getComponentController(), AMacroInterfaceId.EXPLORER);
		IMacroExplorer explorer = (IMacroExplorer) lo_explorerHandler.getInterface();
		try
		{
			return getGroupPath(explorer, group);
		}
		finally
		{
			// The explorer is handed back to its handler even if the path lookup throws.
			lo_explorerHandler.destroy(explorer);
		}
	}

	/**
	 * Generates the group path of the model and its name<br>
	 * 
	 * @param macroExplorer used to generate the path to the group
	 * @param macroDesigner used to get the parent group
	 * @param thisNodeId the node id of the model
	 * @return group path + name
	 * @throws IllegalArgumentException thrown if parameter thisNodeId does not identify a
	 *         model
	 */
	public static String getGroupPathAndModelName(IMacroExplorer macroExplorer, IDesigner macroDesigner, INodeId thisNodeId)
	{
		// Checked before the object is created, so only model node ids reach the cast to IModel.
		if (!thisNodeId.getKind().equals(ANodeKind.MODEL))
		{
			throw new IllegalArgumentException("You may only use models");
		}
		final IModel model = (IModel) AMacroObjectFactory.createObject(thisNodeId);

		final INodeId group = getGroup(macroDesigner, model);
		final String groupPath = getGroupPath(macroExplorer, group);

		// A group path P and model name N give "P\N". An unnamed model uses the localized untitled
		// text.
		return groupPath + "\\" + getNameAttributeWithDefaultValue(macroDesigner, model);
	}

	public static INodeId getGroup(IDesigner mdesigner, IAttrDefObject model)
	{
		INodeId returnValue = null;
		try
		{
			// Returns null when the parent group cannot be read.
			return AObjectAccessor.getNodeId(mdesigner.getParentGroup(model));
		}
		catch (AMacroException e)
		{
			Logger.severe(e, e.getLocalizedMessage());
		}
		return returnValue;
	}

	public static List<IBaseCxnOcc> getIncomingAndOutgoingCxns(IDesigner mdesigner, IModel model, IConnectableOcc objOcc)
	{
		List<IBaseCxnOcc> cxnOccs = new ArrayList<IBaseCxnOcc>();
		try
		{
			// Each direction is read separately, so a failure on one side keeps the results of the
			// other. Incoming connections come first.
			Collections.addAll(cxnOccs, mdesigner.getIncomingCxns(model, objOcc));
		}
		catch (AMacroException e)
		{
		}

		try
		{
			Collections.addAll(cxnOccs, mdesigner.getOutgoingCxns(model, objOcc));
		}
		catch (AMacroException e)
		{
		}
		return cxnOccs;
	}

	/**
	 * Returns the object definitions of the given base objects.
	 */
	public static List<IObjDef> getDefinitionFromBaseObjectForList(IDesigner mdesigner, final List ocbjects)
	{
		return getDefinitionFromBaseObjectForList(mdesigner, ocbjects, false);
	}

	/**
	 * Returns the object definitions of the given base objects.
	 */
	public static List<IObjDef> getDefinitionFromBaseObjectForList(IDesigner mdesigner, final Collection baseObjeCollection, final boolean allowOnlyOneType)
	{
		// Results are collected in a HashSet, so the order does not follow the input and equal
		// definitions appear once. Inputs that are not object definitions or occurrences add a
		// null entry.
		final Set<IObjDef> baseObjects = new HashSet<IObjDef>();
		for (Iterator iterator = baseObjeCollection.iterator(); iterator.hasNext();)
		{
			IBaseObject baseObject = (IBaseObject) iterator.next();
			IObjDef definitionFromBaseObject = getDefinitionFromBaseObject(mdesigner, baseObject);
			if (allowOnlyOneType && baseObjects.contains(definitionFromBaseObject))
			{
				continue;
			}
			baseObjects.add(definitionFromBaseObject);
		}
		return new ArrayList<IObjDef>(baseObjects);
	}

	public static IObjOcc getFirstOccurenceFromModelAndDef(IDesigner mdesigner, IModel model, IObjDef def)
	{
		// The model is opened only if it was closed. Every return path below closes it again, so
		// the caller finds the model in its previous open state.
		boolean isOpen = mdesigner.isOpen(model);
		if (!isOpen)
		{
			try
			{
				mdesigner.openModel(model, true, false, true);
			}
			catch (AMacroException e)
			{
			}
		}

		IOcc[] occs;
		try
		{
			occs = mdesigner.getOccs(model);
		}
		catch (AMacroException e)
		{
			// If the occurrences cannot be read, the model is still closed before null is
			// returned.
			try
			{
				if (!isOpen)
				{
					mdesigner.closeModel(model);
				}
			}
			catch (AMacroException ex)
			{
			}
			return null;
		}

		for (int i = 0; i < occs.length; i++)
		{
			IAttrDefObject iDef;
			try
			{
				iDef = mdesigner.getDefinition(occs[i]);
			}
			catch (AMacroException e)
			{
				continue;
			}
			// Only object occurrences match, so connection occurrences are ignored. Occurrences
			// whose definition cannot be read are skipped above.
			if (occs[i] instanceof IObjOcc && iDef.equals(def))
			{
				if (!isOpen)
				{
					try
					{
						mdesigner.closeModel(model);
					}
					catch (AMacroException ex)
					{
					}
				}
				return (IObjOcc) occs[i];
			}
		}

		if (!isOpen)
		{
			try
			{
				mdesigner.closeModel(model);
			}
			catch (AMacroException ex)
			{
			}
		}
		return null;
	}

	public static <T extends IOcc> List<T> filterOccsByTypeAndDefKind(IDesigner designer, IOcc[] occs, int type, ANodeKind defKind)
	{
		List<IOcc> occsList = new ArrayList<IOcc>();
		// The array is copied into a list, so both overloads share one filter.
		Collections.addAll(occsList, occs);
		return filterOccsByTypeAndDefKind(designer, occsList, type, defKind);
	}

	public static <T extends IOcc> List<T> filterOccsByTypeAndDefKind(IDesigner designer, List<IOcc> occs, int type, ANodeKind defKind)
	{
		List<T> occurances = new ArrayList<T>();
		for (IOcc occ : occs)
		{
			// Occurrences whose definition cannot be resolved are skipped.
			IConnectableDef def = getDefFromBaseObject(designer, occ);
			if (def == null)
			{
				continue;
			}
			int itemKind = def.getItemKind();
			if (itemKind == defKind.getItemKind() && def.getType() == type)
			{
				// The cast is unchecked. T must fit every occurrence that passes the filter.
				occurances.add((T) occ);
			}
		}
		return occurances;
	}

	public static boolean listContainsDef(IDesigner designer, List base, IBaseObject base2)
	{
		// The comparison goes by object definition, so an occurrence and its definition count as
		// the same entry.
		IObjDef definitionFromBaseObject = getDefinitionFromBaseObject(designer, base2);
		for (Iterator iterator = base.iterator(); iterator.hasNext();)
		{
			IBaseObject object = (IBaseObject) iterator.next();
			IObjDef def = getDefinitionFromBaseObject(designer, object);
			if (def.equals(definitionFromBaseObject))
			{
				return true;
			}
		}
		return false;
	}

	public static <T extends IOcc> List<T> getOccurencesFromModelAndDef(IDesigner mdesigner, IModel model, IBaseObject obj)
	{
		// obj may be a definition or an occurrence; either way it is resolved to its definition
		// first. If none is found, an empty list is returned and the model is not opened.
		IConnectableDef def = getDefFromBaseObject(mdesigner, obj);
		List<T> occurences = new ArrayList<T>();
		if (def == null)
		{
			return occurences;
		}
		try
		{
			boolean isOpen = mdesigner.isOpen(model);
			if (!isOpen)
			{
				mdesigner.openModel(model, true, false, true);
			}
			IOcc[] allOccs = mdesigner.getAllOccs(model);
			// An occurrence whose definition cannot be read is skipped without stopping the scan.
			for (IOcc occClean : allOccs)
			{
				try
				{
					IAttrDefObject defOcc = mdesigner.getDefinition(occClean);
					// Occurrences are matched by definition, so every occurrence of that
					// definition in the model is collected. The contains check keeps each
					// occurrence once.
					if (def.equals(defOcc) && !occurences.contains(occClean))
					{
						// The cast to T is unchecked. The caller must choose T to match the kind
						// of obj, object or connection occurrences.
						occurences.add((T) occClean);
					}
				}
				catch (AMacroException e)
				{
				}
			}

			if (!isOpen)
			{
				mdesigner.closeModel(model);
			}
		}
		catch (AMacroException e)
		{
			ADebug.println(e.getMessage());
		}
		return occurences;
	}

	public static List<IOcc> getOccurencesFromModelAndDefs(IDesigner mdesigner, IModel model, List<? extends IBaseObject> objs)
	{
		List<IOcc> response = new ArrayList<IOcc>();
		// Occurrences are not de-duplicated across objs: two objects with the same definition add
		// the same occurrences twice. Each call may open and close the model on its own.
		for (IBaseObject baseObject : objs)
		{
			response.addAll(getOccurencesFromModelAndDef(mdesigner, model, baseObject));
		}
		return response;
	}

	public static List<IObjOcc> getOccurencesFromObjDef(IClientContainer container, IObjDef def)
	{

		// Only models reported to hold occurrences of def are opened and scanned.
		INodeId[] models = AMacroDesignerHelper.getModelsWithOccsForDef(container, AObjectAccessor.getNodeId(def));
		// The designer is created here and destroyed after the loop, so it never leaves this
		// method.
		IDesigner mdesigner = getMacroDesigner(container);

		List<IObjOcc> ocss = new ArrayList<IObjOcc>();
		for (INodeId nodeId : models)
		{
			IModel model = (IModel) AMacroObjectFactory.createObject(nodeId);
			List<IObjOcc> occurrences = getOccurencesFromModelAndDef(mdesigner, model, def);
			if (occurrences != null && occurrences.size() != 0)
			{
				ocss.addAll(occurrences);
			}
		}
		AMacroDesignerHelper.destroy(mdesigner);
		return ocss;
	}

	public static Map<IModel, List<IObjOcc>> getModelWithOccurencesFromObjDef(IClientContainer container, IObjDef def)
	{

		INodeId[] models = AMacroDesignerHelper.getModelsWithOccsForDef(container, AObjectAccessor.getNodeId(def));
		IDesigner mdesigner = getMacroDesigner(container);

		Map<IModel, List<IObjOcc>> modelWithocss = new HashMap<IModel, List<IObjOcc>>();
		for (INodeId nodeId : models)
		{
			IModel model = (IModel) AMacroObjectFactory.createObject(nodeId);
			List<IObjOcc> occurrences = getOccurencesFromModelAndDef(mdesigner, model, def);
			if (occurrences != null && occurrences.size() != 0)
			{
				modelWithocss.put(model, occurrences);
			}
		}
		AMacroDesignerHelper.destroy(mdesigner);
		return modelWithocss;
	}

	public static List<ICxnOcc> getOccurencesFromCxnDef(IClientContainer context, IBaseCxnDef def, boolean targetModel)
	{

		IDesigner mdesigner = getMacroDesigner(context);
		IConnectableDef obj;
		// targetModel picks the endpoint that decides which models are searched. Only models
		// holding occurrences of the target (true) or the source (false) are scanned for
		// occurrences of the connection.
		if (targetModel)
		{
			obj = mdesigner.getTarget(def);
		}
		else
		{
			obj = mdesigner.getSource(def);
		}
		INodeId[] models = AMacroDesignerHelper.getModelsWithOccsForDef(context, AObjectAccessor.getNodeId(obj));
		List<ICxnOcc> cxns = new ArrayList<ICxnOcc>();
		for (INodeId nodeId : models)
		{
			IModel model = (IModel) AMacroObjectFactory.createObject(nodeId);
			List<ICxnOcc> mccs = getOccurencesFromModelAndDef(mdesigner, model, def);
			if (mccs != null && mccs.size() != 0)
			{
				cxns.addAll(mccs);
			}
		}
		AMacroDesignerHelper.destroy(mdesigner);
		return cxns;
	}

	public static Map<IModel, List<ICxnOcc>> getModelsAndOccurencesFromCxnDef(IClientContainer context, IBaseCxnDef def, boolean targetModel)
	{

		IDesigner mdesigner = getMacroDesigner(context);
		IConnectableDef obj;
		if (targetModel)
		{
			obj = mdesigner.getTarget(def);
		}
		else
		{
			obj = mdesigner.getSource(def);
		}
		INodeId[] models = AMacroDesignerHelper.getModelsWithOccsForDef(context, AObjectAccessor.getNodeId(obj));
		Map<IModel, List<ICxnOcc>> modelsAndOccurencesFromCxnDef = new HashMap<IModel, List<ICxnOcc>>();
		for (INodeId nodeId : models)
		{
			IModel model = (IModel) AMacroObjectFactory.createObject(nodeId);
			List<ICxnOcc> mccs = getOccurencesFromModelAndDef(mdesigner, model, def);
			if (mccs != null && mccs.size() != 0)
			{
				modelsAndOccurencesFromCxnDef.put(model, mccs);
			}
		}
		AMacroDesignerHelper.destroy(mdesigner);
		return modelsAndOccurencesFromCxnDef;
	}

	public static Map<IModel, List<ICxnOcc>> getModelsAndOccurencesFromCxnDefs(IClientContainer context, List<? extends IBaseCxnDef> defs, boolean targetModel)
	{
		Map<IModel, List<ICxnOcc>> resultList = new HashMap<IModel, List<ICxnOcc>>();
		for (Iterator iterator = defs.iterator(); iterator.hasNext();)
		{
			IBaseCxnDef iBaseCxnDef = (IBaseCxnDef) iterator.next();
			// Each definition gets, and destroys, its own designer inside this call.
			Map<IModel, List<ICxnOcc>> map = getModelsAndOccurencesFromCxnDef(context, iBaseCxnDef, targetModel);
			for (Iterator iterator2 = map.keySet().iterator(); iterator2.hasNext();)
			{
				IModel imodel = (IModel) iterator2.next();
				// Results for several connection definitions are merged per model, so a model
				// found for two definitions gets one combined list. This relies on IModel equality
				// as a HashMap key.
				if (resultList.containsKey(imodel))
				{
					resultList.get(imodel).addAll(map.get(imodel));
				}
				else
				{
					// The stored list comes from a fresh call and is extended in place when a
					// later definition hits the same model.
					resultList.put(imodel, map.get(imodel));
				}
			}
		}
		return resultList;
	}

	public static void deleteOccurencesInModels(IDesigner mdesigner, IModel[] models, List<? extends IBaseObject> baseObjects)
	{
		class ModelAndState
		{
			public IModel model;
			public boolean isOpen;

			public ModelAndState(IModel model, boolean isOpen)
			{
				super();
				this.model = model;
				this.isOpen = isOpen;
			}
		}

		List<ModelAndState> modelsReset = new ArrayList<ModelAndState>();
		for (IModel model : models)
		{
			List<IOcc> occurencesFromModelAndDefs = getOccurencesFromModelAndDefs(mdesigner, model, baseObjects);
			for (IOcc iOcc : occurencesFromModelAndDefs)
			{
				try
				{
					boolean isOpen = mdesigner.isOpen(model);
					if (!isOpen)
					{
						mdesigner.openModel(model, false, false, true);
					}
					mdesigner.deleteOcc(model, iOcc);
					ModelAndState ms = new ModelAndState(model, isOpen);
					modelsReset.add(ms);
				}
				catch (AMacroException e)
				{
					ADebug.printStackTrace(e);
				}
			}
		}

		// Saving and closing wait until all deletions are done. A record is added for each deleted
		// occurrence, and its flag says whether the model was open before that deletion. Only a
		// model this method opened is closed again.
		for (ModelAndState modelAndState : modelsReset)
		{
			try
			{
				if (!mdesigner.isOpen(modelAndState.model))
				{
					continue;
				}
				mdesigner.save(modelAndState.model);
				if (!modelAndState.isOpen)
				{
					mdesigner.closeModel(modelAndState.model);
				}
			}
			catch (AMacroException e)
			{
				ADebug.printStackTrace(e);
			}
		}
	}

	public static int getSymbolOfFirstOccurenceInModelFromObjDef(IDesigner mdesigner, IModel model, IObjDef def)
	{
		IOcc firstOccurenceFromModelAndDef = getFirstOccurenceFromModelAndDef(mdesigner, model, def);
		IObjOcc objOcc = null;
		if (firstOccurenceFromModelAndDef != null && firstOccurenceFromModelAndDef.getItemKind() == ANodeKind.OBJOCC.getItemKind())
		{
			objOcc = (IObjOcc) firstOccurenceFromModelAndDef;
		}

		boolean hasThrownException = false;
		int symbolNum = 0;
		if (objOcc != null)
		{
			try
			{
				// The model is opened only to read the symbol and closed again if it was closed. A
				// failed close is ignored, so the symbol read is still returned.
				boolean isOpen = mdesigner.isOpen(model);
				if (!isOpen)
				{
					mdesigner.openModel(model, false, false, true);
				}
				symbolNum = mdesigner.getSymbol(model, objOcc);
				if (!isOpen)
				{
					try
					{
						mdesigner.closeModel(model);
					}
					catch (AMacroException ex)
					{
					}
				}
			}
			catch (AMacroException e1)
			{
				hasThrownException = true;
			}
		}

		// if symbol could not be resolved, get the default symbol
		if (hasThrownException || objOcc == null)
		{
			// Fallback when no occurrence exists or its symbol cannot be read: the default symbol
			// the method gives for this model type and object type.
			IMethod method = getMethod(AObjectAccessor.getNodeId(model));
			symbolNum = AMethodHelper.getSymbolForObjOcc(method, model.getType(), 0, def.getType(), true);
		}

		return symbolNum;
	}

	public static boolean modelContainsObjdef(IDesigner mdesigner, IModel model, IObjDef objDef)
	{
		try
		{
			// Returns false when the model has no occurrences or when an error occurs.
			IOcc[] occs = mdesigner.getOccs(model);
			if (occs == null)
			{
				return false;
			}
			for (IOcc iOcc : occs)
			{
				if (iOcc instanceof IObjOcc)
				{
					IAttrDefObject definition = mdesigner.getDefinition(iOcc);
					if (((IObjDef) definition).equals(objDef))
					{
						return true;
					}
				}
			}
		}
		catch (AMacroException e)
		{
			ADebug.println(e.getMessage());
		}
		return false;
	}

	/**
	 * Returns the Name attribute. Returns a localizable string of "Untitled" if the name
	 * attribute is null.
	 */
	public static String getNameAttributeWithDefaultValue(IDesigner mdesigner, IBaseObject baseObject)
	{
		String name = getNameAttribute(mdesigner, baseObject);
		if (name == null)
		{
			// The untitled text is localized using the interface locale.
			name = SOAOMResourceBundle.getBundle(ALocale.getInterfaceLocale(null)).getString("SOA_UNTITLED_DISPLAY_NAME.DBI");
		}
		return name;
	}

	/** Returns the Name attribute. */
	public static String getNameAttribute(IDesigner mdesigner, IBaseObject baseObject)
	{
		String name = null;
		try
		{
			IAttrDefObject attr = null;
			// Only object occurrences are resolved to their definition. Any other object must
			// itself be an IAttrDefObject.
			if (baseObject instanceof IObjOcc)
			{

				attr = mdesigner.getDefinition((IObjOcc) baseObject);
			}
			else
			{
				attr = (IAttrDefObject) baseObject;
			}
			// attribute type 1 is the name attribute
			IAttribute attribute = mdesigner.getAttributeWithFallback(attr, 1, null);
			if (attribute != null)
			{
				name = attribute.toString();
			}
		}
		catch (AMacroException e)
		{
			ADebug.println(e.getMessage());
		}
		return name;
	}

	public static String getGUID(IDesigner mdesigner, IBaseObject baseObject)
	{
		if (baseObject == null)
		{
			// A null object yields an empty string, but a failed lookup yields null. Callers must
			// handle both.
			return "";
		}
		String result = null;
		try
		{
			IAttrDefObject attr = null;
			if (baseObject instanceof IObjOcc)
			{
				attr = mdesigner.getDefinition((IObjOcc) baseObject);
			}
			else
			{
				attr = (IAttrDefObject) baseObject;
			}
			result = mdesigner.getGUID(attr);
		}
		catch (AMacroException e)
		{
			ADebug.println(e.getMessage());
		}

		return result;
	}

	public static String getGUIDFromAssignedModel(IDesigner mdesigner, IBaseObject baseObject)
	{
		if (baseObject == null)
		{
			return "";
		}
		String result = null;
		try
		{
			IConnectableDef attr = null;
			if (baseObject instanceof IObjOcc)
			{
				attr = (IConnectableDef) mdesigner.getDefinition((IObjOcc) baseObject);
			}
			else if (baseObject instanceof IConnectableDef)
			{
				attr = (IConnectableDef) baseObject;
			}
			// For an occurrence, the assigned models of its definition are used. Only the GUID of
			// the first assigned model is returned; the result is null when there is none or on
			// error.
			IModel[] assignedModels = mdesigner.getAssignedModels(attr);

			if (assignedModels != null && assignedModels.length > 0)
			{
				result = mdesigner.getGUID(assignedModels[0]);
			}
		}
		catch (AMacroException e)
		{
			ADebug.println(e.getMessage());
		}

		return result;
	}

	public ArrayList getAllGuidsFromModel(IDesigner mdesigner, IModel model)
	{
		ArrayList result = new ArrayList();
		try
		{
			IOcc[] occs = mdesigner.getOccs(model);
			// When no occurrences can be read, null is returned. A model whose occurrences give no
			// GUIDs yields an empty list instead.
			if (occs == null)
			{
				return null;
			}
			for (IOcc iObjOcc : occs)
			{
				if (!(iObjOcc instanceof IObjOcc))
				{
					continue;
				}
				String guid = getGUID(mdesigner, iObjOcc);
				if (guid != null)
				{
					result.add(guid);
				}
			}
		}
		catch (AMacroException e)
		{
			ADebug.println(e.getMessage());
		}

		return result;

	}

	public static ArrayList getIncomingConnexionsOccOfType(IDesigner mdesigner, IModel model, IObjOcc objOcc, int type)
	{
		ArrayList result = new ArrayList();
		IBaseCxnOcc[] cxns;
		try
		{
			// A failure part way through keeps the connections collected so far in the result.
			cxns = mdesigner.getIncomingCxns(model, objOcc);
			for (IBaseCxnOcc iBaseCxnOcc : cxns)
			{
				ICxnDef cxnDef = (ICxnDef) mdesigner.getDefinition(iBaseCxnOcc);
				// type is compared with the type of the connection definition, not of the
				// occurrence.
				if (cxnDef.getType() == type)
				{
					result.add(iBaseCxnOcc);
				}
			}
		}
		catch (AMacroException e)
		{
			ADebug.println(e.getMessage());
		}
		return result;

	}

	public static ArrayList getOutgoingConnexionsOccOfType(IDesigner mdesigner, IModel model, IObjOcc objOcc, int type)
	{
		ArrayList result = new ArrayList();
		IBaseCxnOcc[] cxns;
		try
		{
			cxns = mdesigner.getOutgoingCxns(model, objOcc);
			for (IBaseCxnOcc iBaseCxnOcc : cxns)
			{
				ICxnDef cxnDef = (ICxnDef) mdesigner.getDefinition(iBaseCxnOcc);
				if (cxnDef.getType() == type)
				{
					result.add(iBaseCxnOcc);
				}
			}
		}
		catch (AMacroException e)
		{
			ADebug.println(e.getMessage());
		}
		return result;
	}

	/**
	 * Return list of structuring connection of the given object occurrence
	 * 
	 * @param mdesigner the macro designer
	 * @param method the method used to look up the connection priority
	 * @param occ the object occurrence
	 * @param includeIncoming whether incoming connections are checked
	 * @param includeOutgoing whether outgoing connections are checked
	 * @return the connections with priority 0
	 * @throws AMacroException
	 * @throws AMethodException
	 */
	public static List<? extends IBaseCxnOcc> getStructuringConnections(IDesigner mdesigner, IMethod method, IObjOcc occ, boolean includeIncoming, boolean includeOutgoing)
			throws AMacroException, AMethodException
	{

		ArrayList<IBaseCxnOcc> cxns = new ArrayList<IBaseCxnOcc>();
		// The model is taken from the occurrence and used for both directions.
		IModel model = mdesigner.getModel(occ);
		if (includeIncoming)
		{
			Collections.addAll(cxns, mdesigner.getIncomingCxns(model, occ));
		}
		if (includeOutgoing)
		{
			Collections.addAll(cxns, mdesigner.getOutgoingCxns(model, occ));
		}
		return getStructuringConnections(mdesigner, method, model, cxns);
	}

	/**
	 * Return list of structuring connection
	 * 
	 * @param mdesigner the macro designer
	 * @param method the method used to look up the connection priority
	 * @param m the model, or null to use the model of each connection
	 * @param cxns the connections to check
	 * @return the connections with priority 0
	 * @throws AMacroException
	 * @throws AMethodException
	 */
	public static List<? extends IBaseCxnOcc> getStructuringConnections(IDesigner mdesigner, IMethod method, IModel m, List<? extends IBaseCxnOcc> cxns)
			throws AMacroException, AMethodException
	{

		List<IBaseCxnOcc> res = new ArrayList<IBaseCxnOcc>();
		IModel model = m;
		boolean getModel = false;
		if (model == null)
		{
			getModel = true;
		}
		for (IBaseCxnOcc cxnOcc : cxns)
		{
			// If this flag were dropped and the model tested for null instead, every connection
			// after the first would reuse the first connection's model. The flag keeps the
			// per-connection lookup whenever no model was passed in.
			if (getModel)
			{
				model = mdesigner.getModel(cxnOcc);
			}
			int modelTypeNum = model.getType();
			IConnectableDef cxnDef = getDefFromBaseObject(mdesigner, cxnOcc);

			IConnectableOcc source = mdesigner.getSource(model, cxnOcc);
			IConnectableOcc target = mdesigner.getTarget(model, cxnOcc);
			// Only connections between two object occurrences are checked. Any other connection is
			// left out of the result.
			if (source instanceof IObjOcc && target instanceof IObjOcc)
			{
				int sourceSymbolNum = mdesigner.getSymbol(model, (IObjOcc) source);
				int targetSymbolNum = mdesigner.getSymbol(model, (IObjOcc) target);

				// A connection counts as structuring when the method's priority entry for this
				// model type, source symbol, target symbol and connection type has priority 0.
				if (method.getModelPrioCxnTypeSymbolTblEntry(modelTypeNum, sourceSymbolNum, targetSymbolNum, cxnDef.getType()).Priority == 0)
				{
					res.add(cxnOcc);
				}

			}
		}
		return res;
	}

	public static IObjDef getObjDefByGUID(String GUID, IDesigner mdesigner, IDatabaseContext context)
	{
		IObjDef result = null;
		try
		{
			// A failed lookup gives null without any message.
			IDatabase database = (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, context));
			result = mdesigner.getObjDefByGUID(database, GUID);
		}
		catch (AMacroException e)
		{

		}

		return result;

	}

	public static IModel getModelByGUID(String GUID, IDesigner mdesigner, IDatabaseContext context)
	{
		IModel result = null;
		try
		{
			IDatabase database = (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, context));
			result = mdesigner.getModelByGUID(database, GUID);
		}
		catch (AMacroException e)
		{
			ADebug.printStackTrace(e);
		}

		return result;

	}

	public static ArrayList getOutgoingTargetOccOfType(IDesigner mdesigner, IModel model, IObjOcc objOcc, int type)
	{
		ArrayList result = new ArrayList();
		IBaseCxnOcc[] cxns;
		try
		{
			cxns = mdesigner.getOutgoingCxns(model, objOcc);
			for (IBaseCxnOcc iBaseCxnOcc : cxns)
			{
				IConnectableOcc target = mdesigner.getTarget(model, iBaseCxnOcc);
				IObjOcc objectTarget = (IObjOcc) target;
				// Here type is compared with the symbol number of the target occurrence, not with
				// a connection type. Every target is cast to IObjOcc, so targets must be object
				// occurrences.
				if (objectTarget.getSymbolNum() == type)
				{
					result.add(objectTarget);
				}
			}
		}
		catch (AMacroException e)
		{
			ADebug.println(e.getMessage());
		}
		return result;
	}

	public static int getBaseTypeForNodeId(INodeId nodeId)
	{
		INodeId inodeId = nodeId;
		// The method is taken from the node id as passed, before a shortcut is replaced by the id
		// it points to. The type number then comes from that target.
		IMethod method = getMethod(inodeId);

		// For a shortcut, the type of the referenced node is used rather than that of the shortcut
		// itself.
		if (inodeId instanceof IHasShortcutId)
		{
			inodeId = ((IHasShortcutId) inodeId).getShortcutId();
		}

		int typeNum = ANodeIdHelper.getNodeType(inodeId);
		if (method != null)
		{
			// Maps the type number to its base model type. Without a method, 0 is returned.
			return method.getOrgModelTypeNum(typeNum);
		}
		return 0;
	}

	public static int getBaseTypeForObjOcc(IObjOcc occ)
	{
		IMethod method = getMethod(AObjectAccessor.getNodeId(occ));
		return method.getOrgSymbolNum(occ.getSymbolNum());
	}

	public static int getBaseTypeForModel(IModel model)
	{
		IMethod method = getMethod(AObjectAccessor.getNodeId(model));
		return method.getOrgModelTypeNum(model.getType());
	}

	public static ArrayList getBidirectionnalConnexions(IModel model, int sourceType, int targetType)
	{
		ArrayList res = getPossibleConnexions(model, sourceType, targetType);
		ArrayList connexionInfos = getPossibleConnexions(model, targetType, sourceType);
		for (Iterator iterator = connexionInfos.iterator(); iterator.hasNext();)
		{
			ConnexionInfo connexionInfo = (ConnexionInfo) iterator.next();
			// Entries from the reverse query are marked with direction 1. Entries from the forward
			// query keep the value they were created with.
			connexionInfo.setDirection(1);
			res.add(connexionInfo);
		}
		return res;
	}

	public static ArrayList<ConnexionInfo> getPossibleConnexions(IModel model, int sourceType, int targetType)
	{
		ArrayList<ConnexionInfo> connexionInfos = new ArrayList<ConnexionInfo>();
		IMethod method = getMethod(AObjectAccessor.getNodeId(model));

		// The method returns a raw set of connection type numbers. The double cast only lets the
		// loop read them as Integer.
		for (Integer num : (Set<Integer>) method.getAllowedCxns(model.getType(), sourceType, targetType))
		{
			CxnBaseTypeTbl entry;
			int i = num;
			try
			{
				entry = method.getCxnBaseTypeTblEntry(i);
			}
			catch (Exception e)
			{
				ADebug.println(e.getMessage());
				// A connection type whose base type entry cannot be read is left out, so it does
				// not fail the whole list.
				continue;
			}
			connexionInfos.add(new ConnexionInfo(i, 0, entry.CxnBaseTypeActiveName));
		}
		return connexionInfos;
	}

	public static IMethod getMethod(INodeId nodeId)
	{
		// The method is the one currently set in the login info of the node's database context.
		return ((IArisLoginInfo) nodeId.getDatabaseContext().getLoginInfo()).getCurrentMethod();
	}

	public static IMethod getMethod(IDatabaseContext databaseContext)
	{
		return ((IArisLoginInfo) databaseContext.getLoginInfo()).getCurrentMethod();
	}

	public static List getAvailableSymbolsForObjectAndModel(IMethod method, int objectType, int modelType)
	{
		return method.getAllowedSymbolsToModelAndObj(modelType, objectType);
	}

	public static Point createRelativePoint(final Point refPoint, final int positionX, final int positionY)
	{
		if (refPoint == null)
		{
			// Without a reference point, the origin is returned and the offsets are ignored.
			return new Point(0, 0);
		}
		// Each coordinate is clamped at 0. For example, reference (10, 5) with offsets (-20, 3)
		// gives (0, 8).
		int x = (int) refPoint.getX() + positionX;
		if (x < 0)
		{
			x = 0;
		}
		int y = (int) refPoint.getY() + positionY;
		if (y < 0)
		{
			y = 0;
		}
		return new Point(x, y);
	}

	public static IDesigner getMacroDesigner(final IClientComponent parentComponent)
	{
		return getMacroDesigner(parentComponent.getContainer());
	}

	public static IDesigner getMacroDesigner(final IClientContainer parentContainer)
	{
		/* Component handler, Designer-interface holen */
		return AMacroDesignerHelper.getMacroDesigner(parentContainer);
	}

	public static ISearchMacroInterface getMacroSearch(IClientContainer container)
	{
		IMacroHandler compHandler = AMacroBase.getMacroComponent(container.getComponentController(), AMacroInterfaceId.SEARCH);
		return (ISearchMacroInterface) compHandler.getInterface();
	}

	public static IMacroExplorer getMacroExplorer(final IClientContainer parentContainer)
	{
		IMacroHandler compHandler = AMacroBase.getMacroComponent(parentContainer.getComponentController(), AMacroInterfaceId.EXPLORER);
		/* Interface des Explorers holen */
		return (IMacroExplorer) compHandler.getInterface();
	}

	public static IMacroExplorer getMacroExplorer(final IClientComponent parentComponent)
	{
		return getMacroExplorer(parentComponent.getContainer());
	}

	public static IDatabase getDatabaseFromContext(IDatabaseContext context)
	{
		return (IDatabase) AMacroObjectFactory.createObject(getDatabaseNodeIdFromContext(context));
	}

	public static INodeId getDatabaseNodeIdFromContext(IDatabaseContext context)
	{
		return ANodeIdFactory.createNodeId(ANodeKind.DATABASE, context);
	}

	public static IGroup getMainGroupFromDatabaseContext(final IMacroExplorer explorer, final IDatabaseContext databaseContext) throws AMacroException
	{
		return explorer.getMainGroup(Utils.getDatabaseFromContext(databaseContext));
	}

	public static List<INodeId> filterOccAndDefNodeIds(final INodeId[] nodeIds)
	{
		final List<INodeId> result = new ArrayList<INodeId>();
		if (nodeIds != null)
		{
			for (final INodeId nodeId : nodeIds)
			{
				// Input order is kept. A null array gives an empty list.
				if (nodeId.getKind() == ANodeKind.OBJOCC || nodeId.getKind() == ANodeKind.OBJDEF)
				{
					result.add(nodeId);
				}
			}
		}
		return result;
	}

	/**
	 * Checks whether or not the given model is saved. Returns true if model is saved and
	 * false otherwise or if an error occurs.
	 * 
	 * @param designer The macro designer.
	 * @param modelToCheck The model to check.
	 * @return true if model is saved and false otherwise or if an error occurs.
	 */
	public static boolean isModelSaved(IDesigner designer, IModel modelToCheck)
	{
		boolean result = false;
		// Check if model is opened and return true if it is not opened
		try
		{
			// A model that is not open has no pending changes, so it counts as saved. Only an open
			// model is checked for modifications. Errors report false.
			if (!designer.isOpen(modelToCheck))
			{
				result = true;
			}
			else
			{
				result = !designer.isModified(modelToCheck);
			}
		}
		catch (AMacroException e)
		{
			ADebug.printStackTrace(e);
		}

		return result;
	}

	/**
	 * Confirms with the user to save the given model. Returns false if the dialog was
	 * canceled or if an error occurs (e.g. when saving the model).
	 * 
	 * @param designer The macro designer.
	 * @param modelToSave The model to save.
	 * @param owner The owner frame of the dialog that is shown.
	 * @param message The message shown to the user.
	 * @return false if the dialog was canceled or if an error occurs (e.g. when saving
	 *         the model).
	 */
	public static boolean confirmModelSave(IDesigner designer, IModel modelToSave, Frame owner, String message)
	{
		boolean result = false;
		// Confirm save action and save model
		try
		{
			int answer = AMessageDialog.showConfirmDialog(owner, message);
			// Only an answer of 0 leads to a save. Any other answer, or a failed save, returns
			// false.
			if (0 == answer)
			{
				result = designer.save(modelToSave);
			}
		}
		catch (AMacroException e)
		{
			ADebug.printStackTrace(e);
		}

		return result;
	}

	/**
	 * Checks if the model (of the given object occurrence) is saved and asks to do so, if
	 * not.
	 * 
	 * @param parentComponent The component to show dialogs to user and to be used by
	 *            results.
	 * @param objOcc The object occurrence that shall be checked and/or saved.
	 */
	public static final boolean checkAndConfirmModelSave(final IClientComponent parentComponent, final IObjOcc objOcc)
	{
		IDesigner designer = null;
		try
		{
			designer = getMacroDesigner(parentComponent.getContainer());
			// The check applies to the model that contains the occurrence.
			return checkAndConfirmModelSave(designer, parentComponent.getContainer().getParentFrame(), designer.getModel(objOcc), parentComponent.getContainer().getLocaleController().getInterfaceLocale());
		}
		catch (AMacroException e)
		{
			return false;
		}
		finally
		{
			// The designer is destroyed in every case, also when getModel throws and false is
			// returned.
			if (designer != null)
			{
				AMacroDesignerHelper.destroy(designer);
			}
		}
	}

	public static final boolean checkAndConfirmModelSave(final IClientComponent parentComponent, final INodeId modelNodeId)
	{
		return checkAndConfirmModelSave(parentComponent, (IModel) AMacroObjectFactory.createObject(modelNodeId));
	}

	public static final boolean checkAndConfirmModelSave(final IClientComponent parentComponent, final IModel model)
	{
		IDesigner designer = null;
		try
		{
			designer = getMacroDesigner(parentComponent.getContainer());
			return checkAndConfirmModelSave(designer, parentComponent.getContainer().getParentFrame(), model, parentComponent.getContainer().getLocaleController().getInterfaceLocale());
		}
		finally
		{
			if (designer != null)
			{
				AMacroDesignerHelper.destroy(designer);
			}
		}
	}

	/**
	 * Checks if the model (of the given object occurrence) is saved and asks user to do
	 * so, if not.
	 * 
	 * @param designer The macro designer.
	 * @param owner The parent frame.
	 * @param modelToCheck The model to check.
	 * @param locale The locale for showing messages.
	 * @return true if saved or saved successfully.
	 */
	public static final boolean checkAndConfirmModelSave(IDesigner designer, Frame owner, IModel modelToCheck, Locale locale)
	{
		boolean result = false;
		// Model already saved --> continue
		if (isModelSaved(designer, modelToCheck))
		{
			result = true;
		}
		else
		{
			// Model not saved --> ask user to save (and do so)
			result = confirmModelSave(designer, modelToCheck, owner, ASOADesignerResourceBundle.getBundle(locale).getString("MODEL_NOT_SAVED.DBI"));
		}

		return result;
	}

	/**
	 * Checks if the given object occurrence is saved and asks to do so, if not.
	 * 
	 * @param parentComponent The component to show dialogs to user and to be used by
	 *            results.
	 * @param objOcc The object occurrence that shall be checked and/or saved.
	 * @return true if object occurrence is saved or could be saved; false otherwise
	 */
	public static final boolean checkAndSaveNonPersistenOcc(final IClientComponent parentComponent, final IObjOcc objOcc)
	{
		IDesigner designer = null;
		try
		{
			designer = getMacroDesigner(parentComponent.getContainer());
			return checkAndSaveNonPersistenOcc(designer, parentComponent.getContainer().getParentFrame(), objOcc, parentComponent.getContainer().getLocaleController().getInterfaceLocale());
		}
		finally
		{
			if (designer != null)
			{
				AMacroDesignerHelper.destroy(designer);
			}
		}
	}

	/**
	 * Checks if the given object occurrence is saved and asks to do so, if not.
	 * 
	 * @param designer The macro designer.
	 * @param owner The parent frame.
	 * @param objOccToCheck The object occurrence to check.
	 * @param locale The locale for showing messages.
	 * @return true if object occurrence is saved or could be saved; false otherwise
	 */
	public static final boolean checkAndSaveNonPersistenOcc(IDesigner designer, Frame owner, IObjOcc objOccToCheck, Locale locale)
	{
		boolean result = false;
		// Object occurrence already saved --> continue
		if (objOccToCheck.isPermanent())
		{
			result = true;
		}
		else
		{
			// Object occurrence is new --> ask user to save (and do so)
			try
			{
				result = confirmModelSave(designer, designer.getModel(objOccToCheck), owner,
						ASOADesignerResourceBundle.getBundle(locale).getString("OBJ_OCC_NOT_SAVED_YET.DBI"));
			}
			catch (AMacroException e)
			{
				result = false;
			}
		}

		return result;
	}

	/**
	 * Checks in the model identified by the given occurrence if the occurrence is unique
	 * or not and returns the unique node id of the occurrence. Since a node id may be
	 * generated (instead of searching it in the model) for unique occurrences this is
	 * more performant than searching always using {@link IDesigner#getOccs(IModel)}.
	 * 
	 * @param designer the designer used to find the occurrence
	 * @param objOcc the object occurrence to find
	 * @return a unique node id describing the given node id or the node id of the given
	 *         occurrence if the occurrence is not found inside the model.
	 * @throws AMacroException if any error occurs
	 */
	public static final INodeId findDesignerNodeId(IDesigner designer, IObjOcc objOcc) throws AMacroException
	{
		return findDesignerNodeId(designer, designer.getModel(objOcc), objOcc);
	}

	/**
	 * Checks in the models identified by the given occurrences if the occurrences are
	 * unique or not and returns the unique node ids of the occurrences. Since a node ids
	 * may be generated (instead of searching it in the model) for unique occurrences this
	 * is more performant than searching always using {@link IDesigner#getOccs(IModel)}.
	 * 
	 * @param designer the designer used to find the occurrences
	 * @param objOccs the object occurrences to find
	 * @return an array of unique node ids according to the given occurrences. Contains
	 *         the node id of the given occurrence if an individual occurrence is not
	 *         found inside its model.
	 * @throws AMacroException if any error occurs
	 */
	public static final INodeId[] findDesignerNodeIds(IDesigner designer, IObjOcc[] objOccs) throws AMacroException
	{
		// Each occurrence is looked up in its own model. The first exception aborts the call, so
		// no partial array is returned.
		final int size = objOccs.length;
		INodeId[] nodeIds = new INodeId[size];
		for (int i = 0; i < size; i++)
		{
			nodeIds[i] = findDesignerNodeId(designer, designer.getModel(objOccs[i]), objOccs[i]);
		}
		return nodeIds;
	}

	/**
	 * Checks in the given model if the given occurrence is unique or not and returns the
	 * unique node id of the occurrence. Since a node id may be generated (instead of
	 * searching it in the model) for unique occurrences this is more performant than
	 * searching always using {@link IDesigner#getOccs(IModel)}.
	 * 
	 * @param designer the designer used to find the occurrence
	 * @param model the model containing the occurrence to find
	 * @param objOcc the object occurrence to find
	 * @return a unique node id describing the given node id or the node id of the given
	 *         occurrence if the occurrence is not found inside the model.
	 * @throws AMacroException if any error occurs
	 */
	public static final INodeId findDesignerNodeId(IDesigner designer, IModel model, IObjOcc objOcc) throws AMacroException
	{
		INodeId nodeId = AObjectAccessor.getNodeId(objOcc);
		//
		// check if the object occurrence is uniquely identified by its nodeid
		// in this case no need to search the whole model
		//
		if (nodeId.getObjectId().isPermanent())
		{
			//
			// ok we can return a unique node id right now.
			//
			return nodeId;
		}
		//
		// not uniquely identified search all occurrences
		//
		IOcc[] occs = designer.getOccs(model);
		for (int i = 0; i < occs.length; i++)
		{
			// Matching relies on equals of the occurrences rather than on node id identity.
			if (occs[i].equals(objOcc))
			{
				return AObjectAccessor.getNodeId(occs[i]);
			}
		}
		ADebug.SoftAssert(false, "NodeID not found");
		//
		// ok this should not be the case but to prevent uncommon behavior we return the
		// input inode id instead of null here.
		//
		return nodeId;
	}

	/**
	 * Filters all nodes that are <b>not</b> of the kinds listed by the parameter
	 * <code>kinds</code>. The kinds have to be passed as a set of parameters like
	 * follows: <code>filterNodeKinds(nodes, ANodeKind.OBJDEF, ANodeKind.OBJOCC);</code>
	 * 
	 * @param nodeIds a list of node ids to be filtered
	 * @param kinds a set of node kinds that should be kept
	 * @return a new array containing only those node ids with proper node kinds
	 */
	public static INodeId[] filterNodeKinds(INodeId[] nodeIds, ANodeKind... kinds)
	{
		final List<INodeId> nodeIdList = new ArrayList<INodeId>();
		for (INodeId nodeId : nodeIds)
		{
			ANodeKind kind = nodeId.getKind();
			for (ANodeKind theKind : kinds)
			{
				if (kind == theKind)
				{
					nodeIdList.add(nodeId);
				}
			}
		}

		// Input order is kept. With no kinds given, the result is empty.
		return nodeIdList.toArray(new INodeId[0]);
	}

	/**
	 * Method is used to browse for target groups. The method opens a dialog with ARIS
	 * Explorer and allows to browse for a target group. The selected group will be
	 * returned. If node id parameter prevalTargetNodeId points to a group the explorer
	 * will select this group.
	 * 
	 * @param groupPromt the group prompt of the dialog
	 * @param dialogCaption the caption of the dialog
	 * @param helpContextId the help context id used by the dialog
	 * @param prevalTargetNodeId if references to a group the explorer selects this group;
	 *        its database and server context are used by the explorer
	 * @param parentComponent the component to handle and process the dialog
	 * @return the group selected or <code>null</code> if the dialog was canceled or the
	 *         selection is not a group.
	 */
	public static INodeId chooseTargetGroup(String groupPromt, String dialogCaption, String helpContextId, INodeId prevalTargetNodeId,
			IClientComponent parentComponent)
	{
		// prevalTargetNodeId must not be null here, because its database and server contexts are
		// read from it.
		return chooseTargetGroup(groupPromt, dialogCaption, helpContextId, prevalTargetNodeId, prevalTargetNodeId.getDatabaseContext(),
				prevalTargetNodeId.getServerContext(), parentComponent);
	}

	/**
	 * Method is used to browse for target groups. The method opens a dialog with ARIS
	 * Explorer and allows to browse for a target group. The selected group will be
	 * returned. If node id parameter prevalTargetNodeId points to a group the explorer
	 * will select this group.
	 * 
	 * @param groupPromt the group prompt of the dialog
	 * @param dialogCaption the caption of the dialog
	 * @param helpContextId the help context id used by the dialog
	 * @param prevalTargetNodeId if references to a group the explorer selects this group
	 * @param databaseContext the database context the explorer should be reference to
	 * @param parentComponent the component to handle and process the dialog
	 * @return the group selected or <code>null</code> if the dialog was canceled or the
	 *         selection is not a group.
	 */
	public static INodeId chooseTargetGroup(String groupPromt, String dialogCaption, String helpContextId, INodeId prevalTargetNodeId, IDatabaseContext databaseContext,
			IClientComponent parentComponent)
	{
		// A null database context also passes a null server context.
		return chooseTargetGroup(groupPromt, dialogCaption, helpContextId, prevalTargetNodeId, databaseContext, databaseContext != null ? databaseContext.getServerContext() : null,
				parentComponent);
	}

	/**
	 * Method is used to browse for target groups. The method opens a dialog with ARIS
	 * Explorer and allows to browse for a target group. The selected group will be
	 * returned. If node id parameter prevalTargetNodeId points to a group the explorer
	 * will select this group.
	 * 
	 * @param groupPromt the group prompt of the dialog
	 * @param dialogCaption the caption of the dialog
	 * @param helpContextId the help context id used by the dialog
	 * @param prevalTargetNodeId if references to a group the explorer selects this group
	 * @param databaseContext the database context the explorer should be reference to
	 * @param serverContext the server context the explorer should be reference to
	 * @param parentComponent the component to handle and process the dialog
	 * @return the group selected or <code>null</code> if the dialog was canceled or the
	 *         selection is not a group.
	 */
	public static INodeId chooseTargetGroup(String groupPromt, String dialogCaption, String helpContextId, INodeId prevalTargetNodeId, IDatabaseContext databaseContext,
			IServerContext serverContext, IClientComponent parentComponent)
	{
		ABrowserControlHandler handler = new ABrowserControlHandler(ABrowserViewType.GROUP_ONLY)
		{
			public AExplorerSelectionMode getSelectionMode()
			{
				return AExplorerSelectionMode.SINGLE;
			}

			public boolean isStateValid(INodeId[] selectedNodeIDs)
			{
				// The dialog accepts a selection only when the first selected node is a group. An
				// empty selection is rejected.
				if (selectedNodeIDs != null && selectedNodeIDs.length != 0)
				{
					return (selectedNodeIDs[0].getKind() == ANodeKind.GROUP);
				}
				return false;
			}

			/**
			 * If the given database is not connected, only this database is visible
			 * among the databases.
			 */
			public boolean isVisible(INodeId n)
			{
				// Applies only to a given database that is not connected. Among database nodes
				// only that database is shown; all other nodes keep the default visibility.
				if (databaseContext != null && databaseContext != ANodeIdFactory.NULL_DATABASE && !databaseContext.isConnected() && n.getKind() == ANodeKind.DATABASE)
				{
					return n.getDatabaseContext().equals(databaseContext);
				}
				return super.isVisible(n);
			}
		};
		char mnemonic = 0;
		if (groupPromt != null && groupPromt.length() > 0)
		{
			// The first character of the prompt becomes the mnemonic; 0 means none.
			mnemonic = groupPromt.charAt(0);
		}

		ABrowserDialog dialog = null;

		// A connected database scopes the dialog to that database. Otherwise a usable server
		// context scopes it to the server. If neither applies, the dialog opens without either.
		if (databaseContext != null && databaseContext != ANodeIdFactory.NULL_DATABASE && databaseContext.isConnected())
		{
			dialog = new ABrowserDialog(parentComponent, handler, dialogCaption, groupPromt, mnemonic, databaseContext);
		}
		else if (serverContext != null && serverContext != ANodeIdFactory.NULL_SERVER)
		{
			dialog = new ABrowserDialog(parentComponent, handler, dialogCaption, groupPromt, mnemonic, serverContext);
		}
		else
		{
			dialog = new ABrowserDialog(parentComponent, handler, groupPromt, mnemonic, dialogCaption);
		}
		dialog.setHelpID(helpContextId);
		dialog.showCreateNewGroupButton(true);

		// Only a group node is preselected; other kinds are ignored.
		if (prevalTargetNodeId != null && prevalTargetNodeId.getKind() == ANodeKind.GROUP)
		{
			dialog.selectNode(prevalTargetNodeId);
		}
		if (dialog.startDialog())
		{
			// The kind is checked again on the handler's selection before the node is returned.
			if (handler.getSelectedNodeIDs()[0].getKind() == ANodeKind.GROUP)
			{
				return handler.getSelectedNodeIDs()[0];
			}
			else
			{
				return null;
			}
		}
		return null;
	}

	public static ATextField getLimitedTextField(IMethod method, int typenum)
	{
		try
		{
			// The field is limited to the attribute type's length from the method tables. If that
			// entry cannot be read, a plain unlimited field is returned.
			int limit = method.getAttrTypeTblEntry(typenum).AttrTypeLen;
			return new ALimitedTextField("", limit);
		}
		catch (AMethodException e)
		{
			IClientLogger.Logger.severe(e.getMessage());

		}
		return new ATextField("");
	}

	/**
	 * Returns a text area limited to the length of the given attribute type, or a plain
	 * text area if the attribute type entry cannot be read.
	 * 
	 * @param method
	 * @param typenum
	 * @return
	 */
	public static ATextArea getLimitedTextArea(IMethod method, int typenum)
	{
		try
		{
			// Same rule as for the text field: the length comes from the attribute type, with a
			// plain area as fallback.
			int limit = method.getAttrTypeTblEntry(typenum).AttrTypeLen;
			return new ALimitedTextArea("", limit);
		}
		catch (AMethodException e)
		{
			IClientLogger.Logger.severe(e.getMessage());

		}
		return new ATextArea("");
	}

	public static ALimitedTextField getLimitedTextField()
	{
		// Integer.MAX_VALUE leaves the length practically unlimited while keeping the limited
		// field type.
		return new ALimitedTextField(Integer.MAX_VALUE);
	}

	public static ALimitedTextArea getLimitedTextArea()
	{
		return new ALimitedTextArea(Integer.MAX_VALUE);
	}

	/**
	 * Returns the ANodeKind of the given nodeIds if they are all from one kind. If the
	 * array is empty or the kind of a NodeId does not match the given kind it will
	 * return null.
	 * 
	 * @param nodeIds
	 * @return ANodeKind or null.
	 */
	public static final ANodeKind getNodeKind(INodeId[] nodeIds)
	{
		ANodeKind kind = null;

		for (INodeId aNodeId : nodeIds)
		{
			if (kind == null)
			{
				// Determine kind for the first node
				kind = aNodeId.getKind();
			}
			else if (!aNodeId.getKind().equals(kind))
			{
				// Not equal to other nodes
				return null;
			}
		}
		return kind;
	}

}
