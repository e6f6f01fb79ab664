/*
 * Builds or extends a TT model for schema class definitions. The constructor turns the given ids
 * into class-type object definitions. createTechnicalTermModel then uses the UML designer to
 * collect the xsdGlobalElement classes that those classes reach through xsdContains dependencies.
 * For each, it either takes the TT objects already linked through getDepictsCxnTypNum connections
 * or creates a new TT object and connection in the group, gathering ConnectionInfoHolder triples.
 * It then finds or creates a TT-type model in the group, adds occurrences for every triple, lays
 * the model out and saves it.
 */
package com.quadetro.aris.client.components.wsdlimport.xmlschema;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlArisDesigner;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ConverterUtils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AModelHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IModelHandler;
import com.quadetro.aris.client.components.search.macro.ISearchMacroInterface;
import com.quadetro.aris.client.components.soadesigner.common.DesignerUtils;
import com.quadetro.aris.client.components.wsdlimport.profileimporter.AMacroAccess;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlStereotypesUtilities;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TTModelCreator
{
	/**
	 * The session's method, used only to pick the default symbol for new TT objects.
	 */
	private final IMethod m_currentMethod;
	private final IClientComponent m_clientComponent;
	private final INodeId m_groupNodeId;
	/**
	 * Class-type object definitions for the given ids; when this is null or empty,
	 * createTechnicalTermModel returns without doing anything.
	 */
	private final List<IObjDef> m_schemaObjDefs;
	/**
	 * The interface obtained from this handler in createTechnicalTermModel is handed back to
	 * destroy in the finally block.
	 */
	private final IMacroHandler m_umlMacroHandler;
	
	public TTModelCreator(final IClientComponent clientComponent, final INodeId groupNodeId, final VSOID[] vsoIds)
	{
		m_clientComponent = clientComponent;
		m_groupNodeId = groupNodeId;
		final IDatabaseContext databaseContext = groupNodeId.getDatabaseContext();
		final IArisLoginInfo loginInfo = (IArisLoginInfo) databaseContext.getLoginInfo();
		m_currentMethod = loginInfo.getCurrentMethod();
		// VSOIDs are converted to IOIDs and then to object definitions, using the class type
		// number from TechTermRelationInfo.
		m_schemaObjDefs = ConverterUtils.fromIOIDsToObjDefs(ConverterUtils.fromVSOIDstoIOIDs(Arrays.asList(vsoIds)),
				TechTermRelationInfo.getClassTypeNum(), databaseContext);
		m_umlMacroHandler = AMacroBase.getMacroComponent(clientComponent.getContainer().getComponentController(), AMacroInterfaceId.UMLDESIGNER);
	}

	public void createTechnicalTermModel()
	{
		// This check returns before any interface is acquired, so the finally block, which calls
		// m_umlMacroHandler.destroy, is never reached with a null handler.
		if (null == m_umlMacroHandler || null == m_schemaObjDefs || 0 == m_schemaObjDefs.size() || null == m_groupNodeId)
			return;

		IModelHandler modelHandler = null;
		final IUmlArisDesigner umlArisDesigner = (IUmlArisDesigner) m_umlMacroHandler.getInterface();
		final AMacroAccess macroAccess = new AMacroAccess(m_clientComponent);
		try
		{
			// Each step below returns early when it produces nothing, and the finally block still
			// runs to release the macro access and the designer interface.
			final Collection<IConnectableDef> topLevelElementsFromSchemaElements = getTopLevelElementsFromSchemaElements(
					umlArisDesigner, m_schemaObjDefs);
			if (0 == topLevelElementsFromSchemaElements.size())
				return;

			final IGroup group = (IGroup) AMacroObjectFactory.createObject(m_groupNodeId);
			final ConnectionInfoHolder[] definitionInfoHolderArray = getOrCreateObjectDefinitions(
					topLevelElementsFromSchemaElements, macroAccess.getDesigner(), macroAccess.getExplorer(), group);
			if (null == definitionInfoHolderArray || 0 == definitionInfoHolderArray.length)
				return;

			// The model is looked up only after the definitions exist, so an early return above
			// leaves the group without a new model.
			final IModel ttModel = getOrCreateTTModel(macroAccess.getSearch(), macroAccess.getExplorer(), group);
			if (null == ttModel)
				return;

			// The handler is created only once a model exists, so its cleanUp in finally runs only
			// for runs that got this far.
			modelHandler = new AModelHandler(macroAccess.getDesigner(), ttModel);
			createOccurences(macroAccess.getDesigner(), modelHandler.getModel(), definitionInfoHolderArray);
			layoutAndSaveModel(macroAccess.getDesigner(), modelHandler.getModel());
		}
		catch (final AMacroException e)
		{

			e.printStackTrace();
		}
		catch (final UmlScriptingException e)
		{

			e.printStackTrace();
		}
		finally
		{

			// The cleanup order is model handler, then macro access, then the UML designer
			// interface; it runs after exceptions and early returns alike.
			if (null != modelHandler)
			{

				modelHandler.cleanUp();
			}
			macroAccess.dispose();
			m_umlMacroHandler.destroy(umlArisDesigner);
		}
	}

	private void layoutAndSaveModel(final IDesigner designer, final IModel model) throws AMacroException
	{

		// Layout runs before save, so occurrences placed at the default point (0,0) get positions
		// before the model is persisted.
		designer.doLayout(model, null);
		designer.save(model);
	}

	private static Collection<IConnectableDef> getTopLevelElementsFromSchemaElements(final IUmlArisDesigner designer,
			final Collection<IObjDef> schemaElements) throws UmlScriptingException
	{

		final Collection<IConnectableDef> topLevelElementCollection = new ArrayList<IConnectableDef>();
		for (final Iterator<IObjDef> iterator = schemaElements.iterator(); iterator.hasNext();)
		{

			final IObjDef objDef = iterator.next();
			final IUmlModelElement umlModelElement = designer.getUmlModelElement(objDef);
			// A supplier reached from two classes is added twice, because the ArrayList keeps
			// duplicates.
			for (final IUmlDependency dependency : umlModelElement.getClientDependencies())
			{

				if (isTopLevelElement(dependency))
				{

					topLevelElementCollection.add(designer.getArisDef(dependency.getSupplier()));
				}
			}
		}
		return topLevelElementCollection;
	}

	/**
	 * True only when the dependency has the xsdContains stereotype and its supplier is a UML class
	 * with the xsdGlobalElement stereotype; a null dependency or supplier gives false.
	 */
	private static boolean isTopLevelElement(final IUmlDependency dependency)
	{

		if (null == dependency)
			return false;

		final IUmlModelElement supplier = dependency.getSupplier();
		if (null == supplier)
			return false;

		if (!(supplier instanceof IUmlClass))
			return false;

		if (!UmlStereotypesUtilities.hasStereotype(supplier, "xsdGlobalElement"))
			return false;

		return UmlStereotypesUtilities.hasStereotype(dependency, "xsdContains");
	}

	private void createOccurences(final IDesigner designer, final IModel model,
			final ConnectionInfoHolder[] definitionInfoHolderArray)
	{

		if (null == designer || null == model || null == definitionInfoHolderArray
				|| 0 == definitionInfoHolderArray.length)
			return;

		try
		{

			// Maps each definition GUID to an occurrence already in the model, so a rerun on an
			// existing model reuses occurrences; when one definition has several occurrences, the
			// last one returned by getAllOccs wins.
			final Map<String, IOcc> occurences = new HashMap<String, IOcc>();
			final IOcc[] allOccs = designer.getAllOccs(model);
			for (final IOcc occ : allOccs)
			{

				final String guid = designer.getGUID(designer.getDefinition(occ));
				occurences.put(guid, occ);
			}

			// All triples share one map, so a definition used by several triples gets only one
			// occurrence.
			for (final ConnectionInfoHolder infoHolder : definitionInfoHolderArray)
			{

				createOccurences(designer, model, occurences, infoHolder);
			}
		}
		catch (final AMacroException e)
		{

			e.printStackTrace();
		}
	}

	private void createOccurences(final IDesigner designer, final IModel model,
			final Map<String, IOcc> occurences, final ConnectionInfoHolder infoHolder)
	{

		// The source is placed with the TT symbol and the target with the class symbol, but a
		// definition that already has an occurrence keeps its existing one.
		final IOcc sourceObjectOccurence = getOrCreateObjOcc(designer, model, occurences, infoHolder.getSourceObj(),
				TechTermRelationInfo.getTTSymbolNum());

		final IOcc targetObjectOccurence = getOrCreateObjOcc(designer, model, occurences, infoHolder.getTargetObj(),
				TechTermRelationInfo.getClassSymbolNum());

		// Unlike object occurrences, a connection occurrence is created each time, with no check
		// for an existing one in the model.
		getOrCreateCxnOcc(designer, model, (IObjOcc) sourceObjectOccurence, (IObjOcc) targetObjectOccurence,
				infoHolder.getConnection(), TechTermRelationInfo.getDepictsCxnTypNum());
	}

	private IObjOcc getOrCreateObjOcc(final IDesigner designer, final IModel model,
			final Map<String, IOcc> occurences, final IConnectableDef itsDefinition, final int symbolNum)
	{
		try
		{
			IOcc occurence = getExistingOccurence(designer, occurences, itsDefinition);
			if (null != occurence)
				return (IObjOcc) occurence;
			
			// A new occurrence goes at the origin point and is registered under its GUID right
			// away, so later triples with the same definition reuse it.
			final IObjOcc newOcc = designer.createObjOcc(model, (IObjDef) itsDefinition, symbolNum, new Point());
			occurences.put(designer.getGUID(itsDefinition), newOcc);
			return newOcc;
		}
		catch (final AMacroException e)
		{

			// A failure yields null instead of an exception, and createOccurences passes that null
			// on to the connection step.
			return null;
		}
	}

	private ICxnOcc getOrCreateCxnOcc(final IDesigner designer, final IModel model, final IObjOcc occ1, final IObjOcc occ2,
			final IBaseCxnDef cxnDef, final int cxnTypeNum)
	{
		try
		{
			final ICxnDef connectionDefinition = (ICxnDef) cxnDef;
			final ICxnOcc newCxnOcc = designer.createCxnOcc(model, occ1, occ2, connectionDefinition, cxnTypeNum,
					new Point[]
					{}, true);

			return newCxnOcc;
		}
		catch (final AMacroException e)
		{

			return null;
		}
	}

	private IOcc getExistingOccurence(final IDesigner designer, final Map<String, IOcc> occurences,
			final IConnectableDef itsDefinition)
	{
		try
		{

			final String guid = designer.getGUID(itsDefinition);
			final IOcc resultOcc = occurences.get(guid);
			if (null != resultOcc)
			{
				return resultOcc;
			}
			return null;
		}
		catch (final AMacroException e)
		{

		}
		return null;
	}

	private IModel getOrCreateTTModel(final ISearchMacroInterface searchInterface, final IMacroExplorer explorer,
			final IGroup group)
	{
		try
		{
			final int ttModelTypeNum = TechTermRelationInfo.getTTModelTypeNum();
			// Searches the group for models of the TT model type with the name pattern TT*; the
			// last argument is passed through as given.
			final IModel[] modelArray = searchInterface.searchModels(group, new int[]
			{ ttModelTypeNum }, "TT*", 12);

			// With no match, a model named TTModel is created; with several matches, the first
			// returned is used. A macro failure yields null, which stops createTechnicalTermModel.
			if (null == modelArray || 0 == modelArray.length)
				return explorer.createModel(group, "TTModel", ttModelTypeNum);

			return modelArray[0];
		}
		catch (final AMacroException e)
		{

			return null;
		}
	}

	private ConnectionInfoHolder[] getOrCreateObjectDefinitions(final Collection<IConnectableDef> topLevelElements,
			final IDesigner designer, final IMacroExplorer explorer, final IGroup group)
	{
		final Collection<ConnectionInfoHolder> ttModelCreationInfo = new ArrayList<ConnectionInfoHolder>();
		for (final IConnectableDef def : topLevelElements)
		{

			final IObjDef objectDefinition = (IObjDef) def;
			// DesignerUtils maps the incoming getDepictsCxnTypNum connections, with the TT type
			// number, to connected objects; the map's keys are later read as connection
			// definitions and its values as connectable definitions.
			final IBaseCxnDef[] incomingConnectionOccurences = DesignerUtils.getIncomingConnections(designer,
					objectDefinition, TechTermRelationInfo.getDepictsCxnTypNum());

			final Map mappings = DesignerUtils.getFilteredObjectsMapping(designer, incomingConnectionOccurences,
					TechTermRelationInfo.getTTTypeNum(), true, null);

			final Collection<ConnectionInfoHolder> infoHolderCollection = createDefinitionInfoHolder(designer, explorer,
					group, objectDefinition, mappings);
			ttModelCreationInfo.addAll(infoHolderCollection);
		}
		// Flattens the triples of all top-level elements; a null triple is never added, so an
		// empty array means nothing was found or created.
		return ttModelCreationInfo.toArray(new ConnectionInfoHolder[ttModelCreationInfo.size()]);
	}

	private Collection<ConnectionInfoHolder> createDefinitionInfoHolder(final IDesigner designer,
			final IMacroExplorer explorer, final IGroup group, final IObjDef objDef, final Map mapping)
	{

		final Collection<ConnectionInfoHolder> ttModelCreationInfo = new ArrayList<ConnectionInfoHolder>();
		// An element with no mapped connection gets a new TT object and connection; otherwise each
		// mapped connection and object becomes one triple whose target is objDef.
		if (null == mapping || 0 == mapping.size())
		{

			final ConnectionInfoHolder createNewDefinition = createNewConnection(designer, explorer, m_currentMethod,
					group, objDef);

			if (null != createNewDefinition)
			{

				ttModelCreationInfo.add(createNewDefinition);
			}
		}
		else
		{
			final Set<Map.Entry<?, ?>> entrySet = mapping.entrySet();

			for (final Map.Entry<?, ?> entry : entrySet)
			{

				final IBaseCxnDef baseCxnDef = (IBaseCxnDef) entry.getKey();
				final IConnectableDef connectableDef = (IConnectableDef) entry.getValue();
				final ConnectionInfoHolder connectionInfoHolder = new ConnectionInfoHolder(connectableDef, baseCxnDef,
						objDef);

				ttModelCreationInfo.add(connectionInfoHolder);
			}
		}

		return ttModelCreationInfo;
	}

	private static ConnectionInfoHolder createNewConnection(final IDesigner designer, final IMacroExplorer explorer,
			final IMethod method, final IGroup group, final IObjDef objDef)
	{
		try
		{
			// The new TT object takes the element's name, and createNewObjectInGroup returns null
			// for an empty name or a null group.
			final String name = getName(designer, objDef);
			final int tttypeNum = TechTermRelationInfo.getTTTypeNum();
			final IObjDef newObjectInGroup = createNewObjectInGroup(explorer, method, group, name, tttypeNum);

			final int depictsCxnTypNum = TechTermRelationInfo.getDepictsCxnTypNum();
			final IBaseCxnDef newDefinition = designer.createCxnDefPersistent(newObjectInGroup, objDef, depictsCxnTypNum);
			// Any failure here, including the AMethodException from the symbol lookup, is caught
			// below and turns into null, so this element adds no triple.
			return new ConnectionInfoHolder(newObjectInGroup, newDefinition, objDef);
		}
		catch (final Exception e)
		{

			return null;
		}
	}

	private static String getName(final IDesigner designer, final IObjDef objDef) throws AMacroException
	{

		// The attribute is read with this type number; a missing attribute gives an empty name,
		// which later stops object creation.
		final int nameTypNum = 1;
		final IAttribute nameAttribute = designer.getAttribute(objDef, nameTypNum, null);
		if (null == nameAttribute)
			return "";

		return (String) nameAttribute.getValue();
	}

	private static IObjDef createNewObjectInGroup(final IMacroExplorer explorer, final IMethod method,
			final IGroup group, final String name, final int tttypeNum) throws AMacroException, AMethodException
	{

		if (null == group || null == name || 0 == name.length())
			return null;

		// The symbol comes from the method's default for the TT type, not from getTTSymbolNum,
		// which is used only for occurrences.
		final int symbolNum = method.getDefaultSymbolNumToObject(tttypeNum);
		return explorer.createObjDef(group, name, tttypeNum, symbolNum);
	}

	/**
	 * A source, connection and target triple for one connection occurrence: the source is the TT
	 * object, the target is the schema element definition, and the connection links them in that
	 * direction.
	 */
	private static class ConnectionInfoHolder
	{
		private IConnectableDef m_sourceObj;
		private IBaseCxnDef m_connection;
		private IConnectableDef m_targetObj;

		public ConnectionInfoHolder(final IConnectableDef existingTTObject)
		{
			final IConnectableDef newTTObject = null;
			this.initialize(existingTTObject, null, newTTObject);
		}

		public ConnectionInfoHolder(final IConnectableDef sourceObj, final IBaseCxnDef connection,
				final IConnectableDef targetObj)
		{
			this.initialize(sourceObj, connection, targetObj);
		}

		public void initialize(final IConnectableDef sourceObj, final IBaseCxnDef connection,
				final IConnectableDef targetObj)
		{

			m_sourceObj = sourceObj;
			m_connection = connection;
			m_targetObj = targetObj;
		}

		public IConnectableDef getSourceObj()
		{
			return m_sourceObj;
		}

		public IBaseCxnDef getConnection()
		{
			return m_connection;
		}

		public IConnectableDef getTargetObj()
		{
			return m_targetObj;
		}
	}

	/**
	 * Fixed model, object, symbol and connection type numbers used throughout the class; changing
	 * one changes what is searched for and what is created.
	 */
	private static class TechTermRelationInfo
	{
		static int getTTModelTypeNum()
		{
			final int typeNum = 22;
			return typeNum;
		}

		static int getTTTypeNum()
		{
			final int typeNum = 58;
			return typeNum;
		}

		static int getTTSymbolNum()
		{
			final int typeNum = 54;
			return typeNum;
		}

		static int getClassTypeNum()
		{
			final int typeNum = 90;
			return typeNum;
		}

		static int getClassSymbolNum()
		{
			final int typeNum = 152;
			return typeNum;
		}

		static int getDepictsCxnTypNum()
		{
			final int typeNum = 113;
			return typeNum;
		}
	}
}
