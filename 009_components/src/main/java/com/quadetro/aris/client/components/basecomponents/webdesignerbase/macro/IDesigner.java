/*
 * Declares the designer API that macros call: operations on models, occurrences, connections,
 * attributes, lanes, unions, templates, graphics and view settings, all expressed through the
 * macro object interfaces. Occurrence-level calls take the owning IModel as first argument, while
 * definition-level calls take only the definition or its IDatabase. Several operations come in
 * such pairs, where the model-less variant carries the Persistent suffix. Geometry and colour are
 * passed as java.awt Point, Dimension, Rectangle and Color values, and most methods declare
 * AMacroException. The @Hidden members at the end add extra operations and overloads, several of
 * which add an Object[] value or a second boolean to public calls.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGfxOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITemplate;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITextOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IUnion;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

import org.mozilla.javascript.Scriptable;

/**
 * Extends IMacroInterface, so an implementation can be used wherever that macro interface is
 * expected.
 */
public interface IDesigner extends IMacroInterface {
	/**
	 * Paired with endUndoCommand, and both take the model, so undo grouping is keyed per model
	 * rather than globally.
	 */
	void beginUndoCommand(IModel model) throws AMacroException;

	void endUndoCommand(IModel model) throws AMacroException;

	/**
	 * undo and redo take only a model and return void, so a caller learns nothing from the result;
	 * failures surface only as AMacroException.
	 */
	void undo(IModel model) throws AMacroException;

	void redo(IModel model) throws AMacroException;

	/**
	 * This overload is keyed by model and returns plain IOcc, while the IConnectableDef overload
	 * returns the narrower IConnectableOcc[]; getAllOccs is a separate model-keyed query with the
	 * same return type.
	 */
	IOcc[] getOccs(IModel model) throws AMacroException;

	IConnectableOcc[] getOccs(IConnectableDef connectableDef) throws AMacroException;

	IOcc[] getAllOccs(IModel model) throws AMacroException;

	/**
	 * Lookup by string identifier is scoped to one model, whereas getOccByOID resolves within a
	 * whole IDatabase.
	 */
	IOcc getOcc(IModel model, String identifier) throws AMacroException;

	IOcc getOccByOID(IDatabase database, String oid) throws AMacroException;

	/**
	 * Returns IAttrDefObject, the type accepted by getAttributes, getGUID, getParentGroup, save
	 * and the access checks.
	 */
	IAttrDefObject getDefinition(IOcc occ) throws AMacroException;

	IModel getModel(IOcc occ) throws AMacroException;

	IUnion getUnion(IModel model, IOcc occ) throws AMacroException;

	IGroup getParentGroup(IAttrDefObject object) throws AMacroException;

	/**
	 * Unlike getObjDefByGUID, getCxnDefByGUID and getModelByGUID, this GUID lookup declares no
	 * AMacroException.
	 */
	IGroup getGroupByGUID(IDatabase database, String guid);

	/**
	 * getGUID accepts only an IAttrDefObject, while getOID accepts any IBaseObject.
	 */
	String getGUID(IAttrDefObject object) throws AMacroException;

	String getOID(IBaseObject object) throws AMacroException;

	void refresh(IModel model) throws AMacroException;

	/**
	 * The three boolean flags are positional and unnamed, so callers must match the
	 * implementation's order; the boolean result is separate from the thrown exception.
	 */
	boolean openModel(IModel model, boolean option1, boolean option2, boolean option3)
			throws AMacroException;

	/**
	 * isOpen and isVisible declare no checked exception, unlike isReadonly, setVisible and
	 * setToFront.
	 */
	boolean isOpen(IModel model);

	boolean isReadonly(IModel model) throws AMacroException;

	void setVisible(IModel model, boolean visible) throws AMacroException;

	boolean isVisible(IModel model);

	void setToFront(IModel model) throws AMacroException;

	/**
	 * Neither getSelectedModel nor getOpenModels takes an argument, so they report on the designer
	 * as a whole.
	 */
	IModel getSelectedModel();

	IModel[] getOpenModels();

	boolean isModified(IModel model) throws AMacroException;

	/**
	 * The extra boolean selects a variant of the modified check; the single-argument overload
	 * takes no such flag.
	 */
	boolean isModified(IModel model, boolean option) throws AMacroException;

	void closeModel(IModel model) throws AMacroException;

	/**
	 * Both save overloads return boolean, one for a whole model and one for a single definition
	 * object.
	 */
	boolean save(IModel model) throws AMacroException;

	boolean save(IAttrDefObject object) throws AMacroException;

	/**
	 * Takes no IObjDef, so the definition comes into being with the occurrence; createObjOcc
	 * instead places a further occurrence of an existing IObjDef.
	 */
	IObjOcc createObjOccAndDefinition(IModel model, int symbol, Point position)
			throws AMacroException;

	IObjOcc createObjOcc(IModel model, IObjDef objDef, int symbol, Point position)
			throws AMacroException;

	/**
	 * Needs no model: it links two connectable definitions by an int connection type and returns
	 * IBaseCxnDef, whereas createCxnOcc expects the narrower ICxnDef.
	 */
	IBaseCxnDef createCxnDefPersistent(IConnectableDef source,
			IConnectableDef target, int cxnType) throws AMacroException;

	ICxnOcc createCxnOcc(IModel model, IObjOcc source, IObjOcc target,
			ICxnDef cxnDef, int symbol, Point[] points, boolean option)
			throws AMacroException;

	ICxnOcc createCxnOccAndDefinition(IModel model, IObjOcc source,
			IObjOcc target, int cxnType, Point[] points, boolean option)
			throws AMacroException;

	/**
	 * The occurrence overloads of getSource and getTarget need the model and declare
	 * AMacroException, while the definition overloads need neither.
	 */
	IConnectableOcc getSource(IModel model, IBaseCxnOcc cxnOcc) throws AMacroException;

	IConnectableOcc getTarget(IModel model, IBaseCxnOcc cxnOcc) throws AMacroException;

	IConnectableDef getSource(IBaseCxnDef cxnDef);

	IConnectableDef getTarget(IBaseCxnDef cxnDef);

	/**
	 * Incoming and outgoing connections exist in two forms: occurrences within a model, which may
	 * throw, and definitions, which declare no exception.
	 */
	IBaseCxnOcc[] getIncomingCxns(IModel model, IConnectableOcc connectableOcc)
			throws AMacroException;

	IBaseCxnOcc[] getOutgoingCxns(IModel model, IConnectableOcc connectableOcc)
			throws AMacroException;

	IBaseCxnDef[] getIncomingCxns(IConnectableDef connectableDef);

	IBaseCxnDef[] getOutgoingCxns(IConnectableDef connectableDef);

	IBaseCxnDef[] getConnections(IConnectableDef[] connectableDefs);

	/**
	 * Extends the single-argument form with two unnamed flags and an int[] of connection types;
	 * the model overload applies the same parameters to occurrences.
	 */
	IBaseCxnDef[] getConnections(IConnectableDef[] connectableDefs,
			boolean option1, boolean option2, int[] cxnTypes);

	IBaseCxnOcc[] getConnections(IModel model, IConnectableOcc[] connectableOccs,
			boolean option1, boolean option2, int[] cxnTypes)
			throws AMacroException;

	/**
	 * The assignment queries and edits work on definitions: the new-model variant also takes a
	 * name, int model type and target IGroup and returns the created model.
	 */
	IModel[] getAssignedModels(IConnectableDef connectableDef);

	IModel createAssignmentNewModelPersistent(IConnectableDef connectableDef,
			String name, int modelType, IGroup group) throws AMacroException;

	void deleteAssignment(IConnectableDef connectableDef, IModel model)
			throws AMacroException;

	void createAssignmentExistingModelPersistent(IConnectableDef connectableDef,
			IModel model) throws AMacroException;

	/**
	 * Attribute reads come in three shapes: all attributes for an array of languages, one
	 * attribute by int type and language, and a fallback variant with the same parameters.
	 */
	IAttribute[] getAttributes(IAttrDefObject object, ILanguage[] languages)
			throws AMacroException;

	IAttribute getAttribute(IAttrDefObject object, int attrType, ILanguage language)
			throws AMacroException;

	IAttribute getAttributeWithFallback(IAttrDefObject object, int attrType,
			ILanguage language) throws AMacroException;

	/**
	 * Same parameters as getAttributeWithFallback but returns a String rather than an IAttribute.
	 */
	String getAttributeWithFallbackAndLanguageSuffix(IAttrDefObject object,
			int attrType, ILanguage language) throws AMacroException;

	ILanguage getLanguage(IModel model) throws AMacroException;

	/**
	 * Languages are listed per database without a checked exception, while getLanguage is per
	 * model and may throw.
	 */
	ILanguage[] getAllDBLanguages(IDatabase database);

	void setAttribute(IModel model, IAttrDefObject object, int attrType,
			Object value, ILanguage language) throws AMacroException;

	void setAttributePersistent(IAttrDefObject object, int attrType,
			Object value, ILanguage language) throws AMacroException;

	void deleteAttribute(IModel model, IAttrDefObject object, int attrType,
			ILanguage language) throws AMacroException;

	void deleteAttributePersistent(IAttrDefObject object, int attrType,
			ILanguage language) throws AMacroException;

	/**
	 * deleteOcc is model-scoped and returns nothing, whereas deleteCxnDefPersistent works on the
	 * definition and returns a boolean.
	 */
	void deleteOcc(IModel model, IOcc occ) throws AMacroException;

	boolean deleteCxnDefPersistent(ICxnDef cxnDef) throws AMacroException;

	/**
	 * Unlike refresh(IModel), this overload declares no checked exception.
	 */
	void refresh(IAttrDefObject object);

	/**
	 * Three overloads place an attribute occurrence either at an int port or at a Point offset,
	 * with alignment and optional flags; the getters below read each value back, the port as a
	 * short.
	 */
	IAttrOcc createAttrOcc(IModel model, IOcc occ, int attrType, int port,
			int alignment) throws AMacroException;

	IAttrOcc createAttrOcc(IModel model, IOcc occ, int attrType, int port,
			int alignment, int flags) throws AMacroException;

	IAttrOcc createAttrOcc(IModel model, IOcc occ, Point offset, int attrType,
			int alignment, int flags) throws AMacroException;

	IAttrOcc[] getAttrOccs(IModel model, IOcc occ) throws AMacroException;

	IOcc getOcc(IModel model, IAttrOcc attrOcc) throws AMacroException;

	short getPort(IModel model, IAttrOcc attrOcc) throws AMacroException;

	int getAttrTypeNum(IModel model, IAttrOcc attrOcc) throws AMacroException;

	int getAlignment(IModel model, IAttrOcc attrOcc) throws AMacroException;

	int getFlags(IModel model, IAttrOcc attrOcc) throws AMacroException;

	Point getOffset(IModel model, IAttrOcc attrOcc) throws AMacroException;

	void deleteAttrOcc(IModel model, IAttrOcc attrOcc) throws AMacroException;

	/**
	 * One overload places a literal String and the other an int attribute type, both at x and y
	 * with the same trailing int and boolean.
	 */
	ITextOcc createTextOcc(IModel model, int x, int y, String text,
			int value, boolean option) throws AMacroException;

	ITextOcc createTextOcc(IModel model, int x, int y, int attrType,
			int value, boolean option) throws AMacroException;

	void print(IModel model) throws AMacroException;

	/**
	 * The overload with a boolean returns a result, while the single-argument form returns void.
	 */
	boolean print(IModel model, boolean option) throws AMacroException;

	void setPosition(IModel model, IOcc occ, Point position) throws AMacroException;

	Point getPosition(IModel model, IOcc occ) throws AMacroException;

	/**
	 * Size is a java.awt Dimension and position a Point, each set and read per occurrence within a
	 * model.
	 */
	void setSize(IModel model, IOcc occ, Dimension size)
			throws AMacroException;

	Dimension getSize(IModel model, IOcc occ) throws AMacroException;

	/**
	 * Active state applies only to IConnectableOcc, while shading and the 3D effect accept any
	 * IOcc.
	 */
	boolean isActive(IModel model, IConnectableOcc connectableOcc)
			throws AMacroException;

	void setActive(IModel model, IConnectableOcc connectableOcc, boolean active)
			throws AMacroException;

	boolean isShaded(IModel model, IOcc occ) throws AMacroException;

	void setShaded(IModel model, IOcc occ, boolean shaded)
			throws AMacroException;

	boolean has3DEffect(IModel model, IOcc occ) throws AMacroException;

	void set3DEffect(IModel model, IOcc occ, boolean effect)
			throws AMacroException;

	void setDefaultProperties(IModel model, IConnectableOcc connectableOcc)
			throws AMacroException;

	Color getFillColor(IModel model, IOcc occ) throws AMacroException;

	Color getFillColor2(IModel model, IOcc occ) throws AMacroException;

	int getFillType(IModel model, IOcc occ) throws AMacroException;

	void setFillColor(IModel model, IOcc occ, Color color) throws AMacroException;

	/**
	 * Sets both fill colours and the int fill type at once, matching the separate getters
	 * getFillColor, getFillColor2 and getFillType.
	 */
	void setFillColor(IModel model, IOcc occ, Color color1, Color color2,
			int fillType) throws AMacroException;

	void setLineWidth(IModel model, IOcc occ, int width) throws AMacroException;

	int getLineWidth(IModel model, IOcc occ) throws AMacroException;

	void setLineColor(IModel model, IOcc occ, Color color) throws AMacroException;

	/**
	 * Lanes have their own line colour and style accessors that take an ILane.
	 */
	void setLaneLineColor(IModel model, ILane lane, Color color)
			throws AMacroException;

	int getLaneLineStyle(IModel model, ILane lane) throws AMacroException;

	Color getLaneLineColor(IModel model, ILane lane) throws AMacroException;

	void setLaneLineStyle(IModel model, ILane lane, int style)
			throws AMacroException;

	Color getLineColor(IModel model, IOcc occ) throws AMacroException;

	void setLineStyle(IModel model, IOcc occ, int style) throws AMacroException;

	int getLineStyle(IModel model, IOcc occ) throws AMacroException;

	int getSymbol(IModel model, IObjOcc objOcc) throws AMacroException;

	/**
	 * getOrgSymbol is a separate query from getSymbol, with the same model and IObjOcc parameters.
	 */
	int getOrgSymbol(IModel model, IObjOcc objOcc) throws AMacroException;

	void setSymbol(IModel model, IObjOcc objOcc, int symbol) throws AMacroException;

	int getSequenceNumber(IModel model, IObjOcc objOcc) throws AMacroException;

	void setSequenceNumber(IModel model, IObjOcc objOcc, int sequenceNumber)
			throws AMacroException;

	/**
	 * The external GUID is read and written per occurrence within a model, not on the definition.
	 */
	String getExternalGUID(IModel model, IObjOcc objOcc) throws AMacroException;

	void setExternalGUID(IModel model, IObjOcc objOcc, String guid)
			throws AMacroException;

	Point[] getPoints(IModel model, ICxnOcc cxnOcc) throws AMacroException;

	void setPoints(IModel model, ICxnOcc cxnOcc, Point[] points)
			throws AMacroException;

	/**
	 * Adds an unnamed boolean to the two-argument point setter.
	 */
	void setPoints(IModel model, ICxnOcc cxnOcc, Point[] points,
			boolean option) throws AMacroException;

	/**
	 * Zoom, print zoom, grid size and state, text opacity and background colour are model-wide
	 * settings, each read and written by a get/set pair.
	 */
	int getZoom(IModel model) throws AMacroException;

	void setZoom(IModel model, int zoom) throws AMacroException;

	int getPrintZoom(IModel model) throws AMacroException;

	void setPrintZoom(IModel model, int zoom) throws AMacroException;

	int getGridSize(IModel model) throws AMacroException;

	void setGridSize(IModel model, int size) throws AMacroException;

	boolean getGridActive(IModel model) throws AMacroException;

	void setGridActive(IModel model, boolean active) throws AMacroException;

	boolean getTextOpaque(IModel model) throws AMacroException;

	void setTextOpaque(IModel model, boolean opaque) throws AMacroException;

	Color getBackgroundColor(IModel model) throws AMacroException;

	void setBackgroundColor(IModel model, Color color) throws AMacroException;

	ILane[] getVerticalLanes(IModel model) throws AMacroException;

	ILane[] getHorizontalLanes(IModel model) throws AMacroException;

	boolean isHorizontal(IModel model, ILane lane) throws AMacroException;

	/**
	 * Lane extent is given as int start and end; resize takes a single int size.
	 */
	int getStart(IModel model, ILane lane) throws AMacroException;

	int getEnd(IModel model, ILane lane) throws AMacroException;

	void resize(IModel model, ILane lane, int size) throws AMacroException;

	void moveLane(IModel model, ILane lane, ILane otherLane) throws AMacroException;

	void deleteLane(IModel model, ILane lane) throws AMacroException;

	/**
	 * Creates a lane relative to an existing lane with an int size and an unnamed flag, returning
	 * the new ILane.
	 */
	ILane createLane(IModel model, ILane lane, int size, boolean option)
			throws AMacroException;

	void realignCxn(IModel model, ICxnOcc cxnOcc) throws AMacroException;

	/**
	 * doLayout works on the given occurrence array, while beautify takes only the model.
	 */
	void doLayout(IModel model, IOcc[] occs) throws AMacroException;

	void beautify(IModel model) throws AMacroException;

	void setInfoTip(IModel model, IOcc occ, String text) throws AMacroException;

	void setInfoTipColor(IModel model, IOcc occ, Color color)
			throws AMacroException;

	void removeInfoTip(IModel model, IOcc occ) throws AMacroException;

	/**
	 * Templates are listed per database without a checked exception; applyTemplate targets either
	 * the whole model or a given occurrence array.
	 */
	ITemplate[] getAvailableTemplates(IDatabase database);

	ITemplate getTemplate(IModel model) throws AMacroException;

	void applyTemplate(IModel model, ITemplate template) throws AMacroException;

	void applyTemplate(IModel model, ITemplate template, IOcc[] occs)
			throws AMacroException;

	IOcc[] getUnionMembers(IModel model, IUnion union) throws AMacroException;

	IUnion createUnion(IModel model, IOcc[] occs) throws AMacroException;

	void deleteUnion(IModel model, IUnion union) throws AMacroException;

	/**
	 * Both copy calls take an occurrence array and return a new IOcc array; they differ only in
	 * name.
	 */
	IOcc[] createCopy(IModel model, IOcc[] occs) throws AMacroException;

	IOcc[] createDefinitionCopy(IModel model, IOcc[] occs)
			throws AMacroException;

	void setSelection(IModel model, IOcc[] occs) throws AMacroException;

	IOcc[] getSelection(IModel model) throws AMacroException;

	/**
	 * Stacking order is changed for an occurrence array in four directions: to front, to back,
	 * forward and backward.
	 */
	void toFront(IModel model, IOcc[] occs) throws AMacroException;

	void toBack(IModel model, IOcc[] occs) throws AMacroException;

	void forward(IModel model, IOcc[] occs) throws AMacroException;

	void backward(IModel model, IOcc[] occs) throws AMacroException;

	void makeVisible(IModel model, IOcc[] occs, boolean option)
			throws AMacroException;

	/**
	 * The visible area is returned as a Rectangle, and scrollTo takes a Point in the same model.
	 */
	Rectangle getVisibleArea(IModel model) throws AMacroException;

	void scrollTo(IModel model, Point position) throws AMacroException;

	void setOptimalZoom(IModel model, IOcc[] occs) throws AMacroException;

	/**
	 * Default symbol and subtype are read and written on the IObjDef alone, with no model
	 * argument.
	 */
	int getDefaultSymbol(IObjDef objDef) throws AMacroException;

	void setDefaultSymbol(IObjDef objDef, int symbol) throws AMacroException;

	int getSubType(IObjDef objDef) throws AMacroException;

	void setSubType(IObjDef objDef, int subType) throws AMacroException;

	/**
	 * The rights and access checks return booleans without a checked exception.
	 */
	boolean hasFunctionRight(IDatabase database, int functionRight);

	boolean hasWriteAccess(IAttrDefObject object);

	boolean hasReadAccess(IAttrDefObject object);

	Locale toLocale(ILanguage language);

	IConnectableDef[] getSuperiorConnectables(IModel model) throws AMacroException;

	IModel[] getSuperiorModels(IModel model) throws AMacroException;

	IGfxOcc createPolyline(IModel model, Point[] points, Color color1,
			Color color2, int value) throws AMacroException;

	IGfxOcc createEllipse(IModel model, int x, int y, int width,
			int height, Color color1, Color color2, int value)
			throws AMacroException;

	/**
	 * Takes one more trailing int than createEllipse; all three graphic creators return IGfxOcc.
	 */
	IGfxOcc createRectangle(IModel model, int x, int y, int width,
			int height, Color color1, Color color2, int value1, int value2)
			throws AMacroException;

	IObjDef getObjDefByGUID(IDatabase database, String guid) throws AMacroException;

	IBaseCxnDef getCxnDefByGUID(IDatabase database, String guid)
			throws AMacroException;

	IModel getModelByGUID(IDatabase database, String guid) throws AMacroException;

	/**
	 * Returns an int flag for a connectable definition.
	 */
	int getReorgFlag(IConnectableDef connectableDef) throws AMacroException;

	String getStyledValue(IAttribute attribute) throws AMacroException;

	/**
	 * Styled writes take a String value plus a Set of style names, in a model-scoped form and a
	 * Persistent form; getStyledValue reads them back as a String.
	 */
	void setAttributeStyled(IModel model, IAttrDefObject object, int attrType,
			String value, ILanguage language, Set<String> styles) throws AMacroException;

	void setAttributeStyledPersistent(IAttrDefObject object, int attrType,
			String value, ILanguage language, Set<String> styles) throws AMacroException;

	/**
	 * Roundness is read one axis at a time but set for both axes in one call.
	 */
	int getRoundnessX(IModel model, IOcc occ) throws AMacroException;

	int getRoundnessY(IModel model, IOcc occ) throws AMacroException;

	void setRoundness(IModel model, IOcc occ, int roundnessX, int roundnessY)
			throws AMacroException;

	ILane getVerticalLane(IModel model, IOcc occ) throws AMacroException;

	ILane getHorizontalLane(IModel model, IOcc occ) throws AMacroException;

	/**
	 * Exchanges an ILaneAttributeModellingProperties for a lane; the setter takes the same type.
	 */
	ILaneAttributeModellingProperties getLaneAttributeModellingProperties(IModel model,
			ILane lane) throws AMacroException;

	void setLaneAttributeModellingProperties(IModel model, ILane lane,
			ILaneAttributeModellingProperties properties)
			throws AMacroException;

	void insertSpace(IModel model, int x, int y, int width, int height,
			boolean option) throws AMacroException;

	int getAttrOccHandling(IModel model) throws AMacroException;

	void setAttrOccHandling(IModel model, int handling) throws AMacroException;

	boolean getHideAssignmentSymbol(IModel model) throws AMacroException;

	void setHideAssignmentSymbol(IModel model, boolean hide) throws AMacroException;

	void clearCache() throws AMacroException;

	/**
	 * Conversion between logical units and pixels is per model and uses doubles in both
	 * directions.
	 */
	double convertLogicalUnitsToPixels(IModel model, double logicalUnits)
			throws AMacroException;

	double convertPixelsToLogicalUnits(IModel model, double pixels)
			throws AMacroException;

	IOcc getOccAt(IModel model, Point position) throws AMacroException;

	/**
	 * Returns a boolean, unlike most setters in this interface, which return void.
	 */
	boolean setDrawBlocked(IModel model, boolean blocked) throws AMacroException;

	/**
	 * The date methods also declare AMethodException; getDuration returns a Date rather than a
	 * numeric span.
	 */
	Date getEndDate(IObjDef objDef, int value1, int value2, ILanguage language)
			throws AMacroException, AMethodException;

	Date getNextWorkingDate(IObjDef objDef, int value, ILanguage language)
			throws AMethodException, AMacroException;

	Date getDuration(IObjDef objDef, int value, Date date, ILanguage language)
			throws AMethodException, AMacroException;

	/**
	 * Returns an IObjOcc, so callers should continue with the returned occurrence.
	 */
	IObjOcc replaceObjOcc(IModel model, IObjOcc objOcc, IObjDef objDef)
			throws AMacroException;

	/**
	 * A get/set flag pair with the same model parameter as isReadonly but under a different name.
	 */
	boolean getReadonlyFlag(IModel model) throws AMacroException;

	void setReadonlyFlag(IModel model, boolean readonly) throws AMacroException;

	/**
	 * Takes two base objects and six strings and declares no checked exception.
	 */
	IModelDifference createModelDifference(IBaseObject object1,
			IBaseObject object2, String text1, String text2,
			String text3, String text4, String text5, String text6);

	/**
	 * Receives a Rhino Scriptable, a JavaScript object from the calling script.
	 */
	void startModelComparision(IModel model1, IModel model2, Scriptable scriptable)
			throws AMacroException;

	int getSymbolForModel(IModel model, IObjDef objDef, int symbol)
			throws AMacroException;

	/**
	 * Takes no model argument and declares no exception, so the option is not tied to one model.
	 */
	boolean getOptionCreateImplicitConnections();

	void setOptionCreateImplicitConnections(boolean create);

	@Hidden
	void setAttributePersistent(IAttrDefObject object, int attrType,
			Object[] values, ILanguage language) throws AMacroException;

	@Hidden
	void clearUndoStack(IModel model) throws AMacroException;

	/**
	 * Parent and child links between object occurrences are read and set per model; setParent also
	 * takes an ICxnDef.
	 */
	@Hidden
	IObjOcc getParent(IModel model, IObjOcc objOcc) throws AMacroException;

	@Hidden
	void setParent(IModel model, IObjOcc child, IObjOcc parent,
			ICxnDef cxnDef) throws AMacroException;

	@Hidden
	IOcc[] getChildren(IModel model, IObjOcc objOcc) throws AMacroException;

	@Hidden
	ICxnOcc createCxnOcc(IModel model, IObjOcc source, IObjOcc target,
			ICxnDef cxnDef, int symbol, Point[] points, boolean option1,
			boolean option2) throws AMacroException;

	@Hidden
	void setAttribute(IModel model, IAttrDefObject object, int attrType,
			Object[] values, ILanguage language) throws AMacroException;

	/**
	 * Takes an array of definitions within a model.
	 */
	@Hidden
	void lockObjDefs(IModel model, IObjDef[] objDefs) throws AMacroException;

	@Hidden
	ICxnOcc createCxnOccAndDefinition(IModel model, IObjOcc source,
			IObjOcc target, int cxnType, Point[] points, boolean option1,
			boolean option2) throws AMacroException;

	/**
	 * Takes arrays of objects and languages, returns void and declares no checked exception.
	 */
	@Hidden
	void loadAttributes(IAttrDefObject[] objects,
			ILanguage[] languages);
}
