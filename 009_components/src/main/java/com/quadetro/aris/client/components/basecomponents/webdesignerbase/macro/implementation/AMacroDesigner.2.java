package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.AEllipseNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.APolylineNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.ARectangleNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AHasUnionMetaInfo;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGfxOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITextOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IUnion;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAssignment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADatabase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxPolyOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.datatypes.ADesignerMacroNodeId;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.ASimplePolygon;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;

/**
 * Macro-facing designer. Every macro handle is mapped to its designer object first, and each write
 * checks that the model is open, writable and a web model before anything is created.
 */
public class AMacroDesigner implements IDesigner, IGCRoot
{

	private final ADesignerComponent m_designer;

	/**
	 * Reuses an existing connection definition or creates one, then places the occurrence.
	 * checkExistence and checkReverseCxn are passed on unchanged to createCxnOcc.
	 */
	public ICxnOcc createCxnOccAndDefinition(
			IModel model,
			IObjOcc fromOcc, IObjOcc toOcc, int cxnTypeNum, Point[] ctrlPoints,
			boolean checkExistence, boolean checkReverseCxn) throws AMacroException
	{

		checkOpen(model);
		checkWritableAndWebModel(model);

		AObjOcc fromObjOcc = getArisObjectChecked(fromOcc, AObjOcc.class);
		AObjOcc toObjOcc = getArisObjectChecked(toOcc, AObjOcc.class);

		// The method check runs before any definition is looked up or created, so a connection
		// type not allowed between these symbols in this model type leaves nothing behind.
		if (!fromObjOcc.getContext().getIConnectionMethod().isAllowedCxn(fromObjOcc.getModel_2().getTypeNum(),
				cxnTypeNum, fromObjOcc.getSymbolNum(), toObjOcc.getSymbolNum()))
			throw createException(8, null);

		IArisBaseCxnDef cxnDef = null;
		// A unique connection type forces the lookup even when checkExistence is false. Without it
		// a second definition of that type could be created between the same two objects.
		if (checkExistence
				|| ADesignerMethod.isUniqueCxn(fromObjOcc.getModel_2().getMethod().getConnectionMethod(), cxnTypeNum))
			cxnDef = findCxnDef(fromObjOcc.getObjDef(), toObjOcc.getObjDef(), cxnTypeNum);

		if (cxnDef == null)
		{
			// Reached only when no matching definition exists or the lookup was skipped. Both
			// definitions of the occurrences must be AConnectableDef.
			cxnDef =
					fromObjOcc
							.getContext().createBaseCxnDef((AConnectableDef) fromObjOcc.getDef(),
									(AConnectableDef) toObjOcc.getDef(), cxnTypeNum);
		}

		return createCxnOcc(model, fromOcc, toOcc, (ICxnDef) getMacroObject((AArisObject) cxnDef), cxnTypeNum,
				ctrlPoints, checkExistence, checkReverseCxn);
	}

	private IArisBaseCxnDef findCxnDef(
			AObjDef fromObj,
			AObjDef toObj,
			int cxnTypeNum)
	{
		return fromObj.getDesignerComponent().getArisObjectPool().searchCxnDef(fromObj, toObj, cxnTypeNum);
	}

	/**
	 * Places a new occurrence of an existing definition. The symbol must be allowed for the
	 * model's type. The definition is taken from memory (loadFromDB false).
	 */
	public IObjOcc createObjOcc(IModel model, IObjDef objDef, int symbolNum, Point position)
			throws AMacroException
	{
		AAbstractTabItem tabItem = getTabItemForModel(model);
		checkWritableAndWebModel(model);

		AAttrDefObject arisObjDef = getOrLoadArisObject(objDef, false);
		if (arisObjDef.getContext().getMethod()
				.isAllowedSymbol(symbolNum, tabItem.getModel().getTypeNum()))
			return getMacroModel(model).createObjOcc(objDef, tabItem, position, symbolNum);
		else
			throw createException(8, null);
	}

	/**
	 * Three checks guard creation: the symbol is allowed in this model type, the symbol has a
	 * method table entry, and its object type is allowed. The definition is created only after all
	 * three pass, so a rejected call creates no orphan definition.
	 */
	public IObjOcc createObjOccAndDefinition(IModel model, int symbolNum, Point position)
			throws AMacroException
	{
		AAbstractTabItem tabItem = getTabItemForModel(model);
		checkWritableAndWebModel(model);

		IMethod method = tabItem.getModel().getIMethod();
		if (!method.isAllowedSymbol(symbolNum, tabItem.getModel().getTypeNum()))
			throw createException(8, null);

		SymbolTbl symbolEntry;

		try
		{
			symbolEntry = method.getSymbolTblEntry(symbolNum);
		}
		catch (AMethodException e)
		{
			throw createException(8, e);
		}

		if (!method.isAllowedObj(symbolEntry.ObjTypeNum))
			throw createException(8, null);

		AObjDef objDef = tabItem.getModel().createObjDef(symbolEntry.ObjTypeNum);

		return getMacroModel(model).createObjOcc((IObjDef) createObject(objDef), tabItem, position, symbolNum);
	}

	/**
	 * Attribute occurrences are wrapped directly around the designer object. Everything else goes
	 * through the factory by node id.
	 */
	IBaseObject createObject(INodeId objId)
	{
		AArisObject object = getDesigner().getArisObject(objId);

		if (object instanceof AAttrOcc)
			return createObject(object);
		else
			return AMacroObjectFactory.createObject(objId);
	}

	static IBaseObject createObject(AArisObject object)
	{
		if (object instanceof AAttrOcc)
			return new ADesignerMacroAttrOcc((AAttrOcc) object);
		else
			return AMacroObjectFactory.createObject(new ADesignerMacroNodeId(object));
	}

	/**
	 * Attribute-bound text: no literal text, so the text occurrence shows attribute atn.
	 */
	public ITextOcc createTextOcc(IModel model, int x, int y, int atn, int alignment, boolean showAsPostIt)
			throws AMacroException
	{
		return createTextOcc(model, x, y, null, atn, alignment, showAsPostIt);
	}

	/**
	 * Literal text. The -1 atn is never read, because text is non-null.
	 */
	public ITextOcc createTextOcc(IModel model, int x, int y, String text, int alignment, boolean showAsPostIt)
			throws AMacroException
	{
		return createTextOcc(model, x, y, text, -1, alignment, showAsPostIt);
	}

	private ITextOcc createTextOcc(IModel model, int x, int y, String text, int atn, int alignment,
			boolean showAsPostIt) throws AMacroException
	{
		AAbstractTabItem tabItem = getTabItemForModel(model);
		checkWritableAndWebModel(model);
		AModel arisModel = tabItem.getModel();

		// The last argument is true exactly when the occurrence is attribute-bound (text == null).
		ATextOcc txtOcc = new ATextOcc(new Point(x, y), arisModel, text == null);

		txtOcc.setDisplayAsPostIt(showAsPostIt);

		if (text == null)
		{
			// An attribute-bound text needs a non-negative attribute type number.
			ADebug.Assert(atn >= 0);
			txtOcc.setModelATN(atn);
		}
		else
		{
			txtOcc.rename(new AStyledDocument(text));
		}

		txtOcc.setTextAlignment(alignment);

		DesignerDocument designerDocument = getDocument(model);

		// A synthetic mouse event at (x, y) on the pane drives the same placeNode path as
		// interactive placement.
		DesignerMouseEvent mouseEvent =
				new DesignerMouseEvent(new MouseEvent(designerDocument.getDesignerPane(), 0, 0, 2, x, y, 1, false),
						false, designerDocument.getDesignerPane());

		boolean checkParent = designerDocument.getEmbeddingController().automaticDetectParentChange();

		// Everything up to endUndoCommand forms one undo step. Presentation sync is switched on
		// before placing and off after, and the order must stay.
		beginUndoCommand(model);

		synchronizePresentations(model, true);

		designerDocument.getCommandHandler()
				.placeNode(
						new PlaceNodeCommandCreateData(
								new AHasUnionMetaInfo(txtOcc), checkParent, null, null, mouseEvent, null, null));

		synchronizePresentations(model, false);

		ITextOcc newTextOcc = (ITextOcc) getMacroObject(txtOcc);

		// Re-applies (x, y) after placement, so the occurrence ends at the requested point
		// whatever position placement chose.
		setPosition(model, newTextOcc, new Point(x, y));

		endUndoCommand(model);

		return newTextOcc;
	}

	/**
	 * polyLine must hold at least one point. An empty array fails at polyLine[0]. When the first
	 * and last points are equal, e.g. (0,0),(10,0),(0,0), the polygon is closed.
	 */
	public IGfxOcc createPolyline(IModel model, Point[] polyLine, Color backgroundColor, Color penColor, int penWidth)
			throws AMacroException
	{
		checkWritableAndWebModel(model);
		ASimplePolygon poly = new ASimplePolygon(polyLine);
		if (polyLine[0].equals(polyLine[polyLine.length - 1]))
			poly.setClosed(true);

		DesignerDocument designer = getDocument(model);
		DesignerPane designerPane = designer.getDesignerPane();
		DesignerMouseEvent me =
				new DesignerMouseEvent(new MouseEvent(designerPane, 0, 0, 0, 0, 0, 1, false), false,
						designerPane);

		PlaceNodeCommandCreateData data =
				new PlaceNodeCommandCreateData(new APolylineNodeCreationMetaInfo(poly), true, null, null, me,
						NewPresentationCause.PLACE, null);

		NodePresentation np = designer.getCommandHandler().placeNode(data);
		AGfxPolyOcc occ = (AGfxPolyOcc) getTabItemForModel(model).presentationToOcc(np, false);
		// A null background gives a transparent brush.
		occ.setBrush(
				backgroundColor == null ? AGraphicsBrush.createTransparentBrush() : AGraphicsBrush
						.createBrush(backgroundColor));
		// A null pen color gives a black pen of width 0, and penWidth is ignored.
		if (penColor != null)
			occ.setPen(new AGraphicsPen(0, penWidth, penColor));
		else
			occ.setPen(new AGraphicsPen(0, 0, Color.black));

		synchronizePresentations(model, false);
		return (IGfxOcc) getMacroObject(occ);
	}

	public IGfxOcc createEllipse(IModel model, int x, int y, int width, int height, Color backgroundColor,
			Color penColor, int penWidth) throws AMacroException
	{
		checkWritableAndWebModel(model);
		Ellipse2D.Double ellipse = new Ellipse2D.Double(x, y, width, height);
		DesignerDocument designer = getDocument(model);

		DesignerPane designerPane = designer.getDesignerPane();
		DesignerMouseEvent me =
				new DesignerMouseEvent(new MouseEvent(designerPane, 0, 0, 0, 0, 0, 1, false), false,
						designerPane);

		PlaceNodeCommandCreateData data =
				new PlaceNodeCommandCreateData(new AEllipseNodeCreationMetaInfo(ellipse), true, null, null, me,
						NewPresentationCause.PLACE, null);

		NodePresentation np = designer.getCommandHandler().placeNode(data);
		AGfxOcc occ = (AGfxOcc) getTabItemForModel(model).presentationToOcc(np, false);
		// backgroundColor goes to createBrush as is. Only createPolyline maps null to a
		// transparent brush.
		occ.setBrush(AGraphicsBrush.createBrush(backgroundColor));
		if (penColor != null)
			occ.setPen(new AGraphicsPen(0, penWidth, penColor));
		else
			occ.setPen(new AGraphicsPen(0, 0, Color.black));

		synchronizePresentations(model, false);
		return (IGfxOcc) getMacroObject(occ);
	}

	public IGfxOcc createRectangle(IModel model, int x, int y, int width, int height, Color backgroundColor,
			Color penColor, int penWidth, int roundRadiusPercentage) throws AMacroException
	{
		checkWritableAndWebModel(model);
		// roundRadiusPercentage is handed to the creation info unchanged.
		Rectangle rectangle = new Rectangle(x, y, width, height);
		DesignerDocument designer = getDocument(model);

		DesignerPane designerPane = designer.getDesignerPane();
		DesignerMouseEvent me =
				new DesignerMouseEvent(new MouseEvent(designerPane, 0, 0, 0, 0, 0, 1, false), false,
						designerPane);

		PlaceNodeCommandCreateData data =
				new PlaceNodeCommandCreateData(new ARectangleNodeCreationMetaInfo(rectangle, roundRadiusPercentage),
						true, null, null, me, NewPresentationCause.PLACE, null);

		NodePresentation np = designer.getCommandHandler().placeNode(data);
		AGfxOcc occ = (AGfxOcc) getTabItemForModel(model).presentationToOcc(np, false);
		occ.setBrush(AGraphicsBrush.createBrush(backgroundColor));
		if (penColor != null)
			occ.setPen(new AGraphicsPen(0, penWidth, penColor));
		else
			occ.setPen(new AGraphicsPen(0, 0, Color.black));

		synchronizePresentations(model, false);
		return (IGfxOcc) getMacroObject(occ);
	}

	/**
	 * Returns true only when the delete reports no failed node. Any exception is rethrown as a
	 * macro exception with code 0.
	 */
	public boolean deleteCxnDefPersistent(ICxnDef cxnDef) throws AMacroException
	{
		AArisObject arisCxnDef = getArisObject(cxnDef);

		// A definition that is still new is rejected before anything is deleted. A handle with no
		// designer object passes this check.
		if(arisCxnDef != null && arisCxnDef.isNew())
			throw createException(7, null);
		
		try
		{
			INodeId node = getNodeId(cxnDef);
			INodeId[] failed = getDesigner().getContextFromINodeId(node).deleteConnectableDefs(new INodeId[]{node});
			
			return failed.length == 0;
		 
		}
		catch(Exception e)
		{
			throw createException(0, e);
		}
	}

	/**
	 * Returns null when the occurrence belongs to no union.
	 */
	public IUnion getUnion(IModel model, IOcc occ) throws AMacroException
	{
		checkOpen(model);
		checkWebModel(model);

		AHasUnion hasUnion = getArisObjectChecked(occ, AHasUnion.class);
		IDesignerUnion union = AUnionDrawer.getUnion(hasUnion);
		return union == null ? null : (IUnion) createObject((AArisObject) union);
	}

	public void deleteOcc(IModel model, IOcc occ) throws AMacroException
	{
		AAbstractTabItem tabItem = getTabItemForModel(model);
		checkWritableAndWebModel(model);
		AHasUnion wrapper = getArisObjectChecked(occ, AHasUnion.class);

		// Deleting an occurrence that is already deleted does nothing.
		if (!wrapper.isDeleted())
		{
			Presentation p = tabItem.occToPresentation(wrapper);
			tabItem.getDesignerComponent().getDesignerDocument().getCommandHandler()
					.deletePresentations(new Presentation[]{ p });
		}
	}

	public ILanguage[] getAllDBLanguages(IDatabase db)
	{
		return getAllDBLanguages(getNodeId(db));
	}

	/**
	 * One macro language per database language, in the same order.
	 */
	private ILanguage[] getAllDBLanguages(INodeId nodeId)
	{
		IArisLanguage[] arisLangs = getDesigner().getContextFromINodeId(nodeId).getAllDBLanguages();
		ILanguage[] result = new ILanguage[arisLangs.length];
		for (int i = 0; i < result.length; i++)
			result[i] = (ILanguage) createObject(((AArisLanguage) arisLangs[i]).getNodeId());
		return result;
	}

	/**
	 * One model handle per assignment, in the same order. Each node id is built from the assigned
	 * model's id and type.
	 */
	public IModel[] getAssignedModels(IConnectableDef objDef)
	{
		AConnectableDef arisObjDef = (AConnectableDef) getOrLoadArisObject(objDef, false);
		AAssignment[] assignments = arisObjDef.getAssignedModels();

		IModel[] models = new IModel[assignments.length];

		for (int i = 0; i < models.length; i++)
		{
			models[i] =
					(IModel) createObject(arisObjDef.getContext().createNodeId(assignments[i].getModelId(),
							10005, assignments[i].getModelType()));
		}

		return models;
	}

	AModel getModel(IModel model)
	{
		// The factory's mapping wins. AObjectFactory is used only when the factory has no id for
		// this handle.
		INodeId nodeId = getFactory().getArisObjectID(model);

		if (nodeId == null)
			nodeId = AObjectFactory.getNodeId(model);

		return (AModel) m_designer.getArisObject(nodeId);
	}

	AAttrDefObject getOrLoadArisObject(IAttrDefObject object, boolean loadFromDB)
	{
		return getOrLoadArisObject(getNodeId(object), loadFromDB);
	}

	/**
	 * A null id gives null. Otherwise the object comes from memory unless loadFromDB asks for a
	 * load. Lanes, new attribute objects and databases come from memory even when loadFromDB is
	 * true.
	 */
	AAttrDefObject getOrLoadArisObject(INodeId nodeId, boolean loadFromDB)
	{
		if (nodeId == null)
			return null;

		AArisObject object = getDesigner().getArisObject(nodeId);

		if (object instanceof AAttrDefObject && !loadFromDB)
			return (AAttrDefObject) object;
		else if (object instanceof ALane)
			return (ALane) object;
		else if (object instanceof AAttrDefObject && object.isNew())
			return (AAttrDefObject) object;
		else if (object instanceof ADatabase)
			return (AAttrDefObject) object;
		else
		{
			// Loads under the in-memory object's own node id when there is one, otherwise under
			// the given id.
			if (object != null)
				nodeId = object.getNodeId();
			return getFactory().loadAttrDefObject(nodeId);
		}
	}

	/**
	 * checkType runs before the cast. The cast to T is unchecked at runtime because of erasure, so
	 * a wrong type would otherwise surface only at the caller.
	 */
	protected <T> T getArisObjectChecked(IBaseObject object, Class<T> classOfType) throws AMacroException
	{
		AArisObject arisObj = getArisObject(object);
		checkType(arisObj, classOfType);
		return (T) arisObj;
	}

	protected AArisObject getArisObject(IBaseObject object)
	{
		INodeId nodeId = getFactory().getArisObjectID(object);

		if (nodeId == null)
			nodeId = AObjectFactory.getNodeId(object);

		return m_designer.getArisObject(nodeId);
	}

	public IAttribute getAttribute(IAttrDefObject object, int attrTypeNum, ILanguage language) throws AMacroException
	{
		return getAttribute(object, attrTypeNum, language, false);
	}

	public IAttribute getAttributeWithFallback(IAttrDefObject object, int attrTypeNum, ILanguage language)
			throws AMacroException
	{
		return getAttribute(object, attrTypeNum, language, true);
	}

	/**
	 * Exact language first. If that is missing, the original-language value is returned with a
	 * suffix for the language it was found in, e.g. "Name" plus the suffix of its locale. Returns
	 * null when neither exists.
	 */
	public String getAttributeWithFallbackAndLanguageSuffix(IAttrDefObject object, int attrTypeNum,
			ILanguage language) throws AMacroException
	{
		IAttribute attribute = getAttribute(object, attrTypeNum, language, false);
		if (attribute != null)
			return attribute.toString();

		attribute = getAttribute(object, attrTypeNum, language, true);
		if (attribute != null)
		{
			String value = attribute.toString();

			// Uses the language of the attribute actually found, not the requested one.
			AArisLanguage arisLang = getLanguage(getOrLoadArisObject(object, false).getContext(),
					attribute.getLanguage());
			value += AAttrOccDrawer.getLanguageSuffix(arisLang.getLocale());

			return value;
		}
		else
			return null;
	}

	private IAttribute getAttribute(IAttrDefObject object, int attrTypeNum, ILanguage language,
			boolean allowFallback) throws AMacroException
	{
		AAttrDef attrDef = getAttrDef(object, attrTypeNum, language, allowFallback);
		return attrDef == null ? null : createAttribute(object, attrDef);
	}

	private AAttrDef getAttrDef(IAttrDefObject object, int attrTypeNum, ILanguage language, boolean allowFallback)
			throws AMacroException
	{
		AAttrDefObject arisObject = getOrLoadArisObject(object, false);
		if (arisObject == null)
			return null;

		checkType(arisObject, AAttrDefObject.class);

		// A null language means the database language of the object's context.
		AAttrDef attrDef = arisObject.getAttrDef(attrTypeNum, determineLanguage(language, arisObject));
		if (attrDef == null && allowFallback)
		{
			// The fallback applies only when allowed and the object has an original language.
			AArisLanguage fallbackLanguage = arisObject.getOriginalLanguage();
			if (fallbackLanguage != null)
				attrDef = arisObject.getAttrDef(attrTypeNum, fallbackLanguage);
		}

		return attrDef;
	}

	private AArisLanguage determineLanguage(ILanguage language, AAttrDefObject attrObject)
	{
		return language == null ? attrObject.getContext().getDbLanguage()
				: getLanguage(attrObject.getContext(), language);
	}

	private AMacroAttribute createAttribute(IAttrDefObject object, AAttrDef attrDef)
	{
		int attrBaseTypeNum = getAttrBaseTypeNum(attrDef.getContext().getIMethod(), attrDef.getAttrTypeNum());

		Object attrValue = getMacroAttrValue(attrDef.getAttrValue(), attrBaseTypeNum);

		return new AMacroAttribute(object, attrValue, attrDef);
	}

	/**
	 * Returns -1 when the attribute type has no method table entry. The failure is printed, not
	 * thrown.
	 */
	private static int getAttrBaseTypeNum(IMethod method, int attrTypeNum)
	{
		try
		{
			return method.getAttrTypeTblEntry(attrTypeNum).AttrBaseTypeNum;
		}
		catch (AMethodException e)
		{
			ADebug.printStackTrace(e);
			return -1;
		}
	}

}
