/*
 * Declares the report-script view of a model: reading and changing its display settings, listing
 * and filtering its object, connection and text definitions and occurrences, creating occurrences,
 * lanes, shapes and connections, walking it as a graph of IObjOcc nodes, and comparing it with
 * another model. BFSNextNode and DFSNextNode take no node, so the position they advance from has
 * to be held by the implementing object; the matching GetFirstNode call is the only traversal
 * member that receives a start node. A comparison starts with createEmptyComparisonOptions, whose
 * result is set through the IModelComparisonOptions setters and passed to compareModel, which
 * returns an IModelDifferenceInfo. Most members declare AArisReportObjectException, but
 * createComObjOcc, doLayout, OrgModelTypeNum, both getSuperiorObjDefs overloads, getMatrixModel,
 * createEmptyComparisonOptions and compareModel do not.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.ArisType;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.Hidden;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;
import com.quadetro.aris.cscommon.webreportbase.annotations.UserConstant;
import com.quadetro.aris.cscommon.webreportbase.script.ILaneOrientationType;

/**
 * Extends IItem, so a model can be passed wherever an IItem is expected, and the members below add
 * model-specific operations on top of it.
 */
@Arishelp
@ReportDesigner
@ArisSortable({-4, -5, -2, 0})
@Context(10005)
public interface IModel extends IItem
{
	@ReportDesigner
	int getPrintScale() throws AArisReportObjectException;

	int getBgColor() throws AArisReportObjectException;

	int getGrid() throws AArisReportObjectException;

	boolean isDiagonalCxns() throws AArisReportObjectException;

	short getAttrOccHandling() throws AArisReportObjectException;

	int getBridgeHeight() throws AArisReportObjectException;

	int getRounding() throws AArisReportObjectException;

	// Takes a short while getPrintScale returns an int, so a value read back has to be cast with
	// (short) before it can be passed in again, and only values from -32768 to 32767 can be
	// expressed.
	boolean setPrintScale(short printScale) throws AArisReportObjectException;

	boolean setBgColor(int bgColor) throws AArisReportObjectException;

	// Like setPrintScale, this takes a short although the matching getter, getGrid, returns an
	// int, so a value read from getGrid needs a cast before it can be passed here.
	boolean setGrid(short gridValue) throws AArisReportObjectException;

	boolean setDiagonalCxns(boolean diagonalCxns) throws AArisReportObjectException;

	// The types run the other way here: the setter takes an int and getAttrOccHandling returns a
	// short, so a value read back widens to int without a cast.
	boolean setAttrOccHandling(int attrOccHandling) throws AArisReportObjectException;

	boolean setBridgeHeight(int bridgeHeight) throws AArisReportObjectException;

	boolean setRounding(int gridSize) throws AArisReportObjectException;

	boolean AddBusinessCase(IModel objGroup) throws AArisReportObjectException;

	void ApplyTemplate() throws AArisReportObjectException;

	int ARISView() throws AArisReportObjectException;

	// The breadth-first walk starts here with an explicit node; each later BFSNextNode call has no
	// argument and continues from the position that this model object keeps.
	IObjOcc BFSGetFirstNode(IObjOcc startNode) throws AArisReportObjectException;

	IObjOcc BFSNextNode() throws AArisReportObjectException;

	int[] BoundingRect() throws AArisReportObjectException;

	boolean BuildGraph(boolean ignoreCxnDir) throws AArisReportObjectException;

	IModel[] BusinessCases() throws AArisReportObjectException;

	boolean ChangeGroup(IGroup group) throws AArisReportObjectException;

	void ClearError(IOcc occ) throws AArisReportObjectException;

	void ClearError() throws AArisReportObjectException;

	IComObjOcc[] ComObjOccs() throws AArisReportObjectException;

	int CountNodes() throws AArisReportObjectException;

	int CountEdges() throws AArisReportObjectException;

	// Takes four edge coordinates and a parent IComObjOcc. Unlike the createObjOcc overloads, it
	// declares no AArisReportObjectException.
	IComObjOcc createComObjOcc(int left, int top, int right, int bottom, IComObjOcc parentComObjOcc);

	IObjOcc createObjOcc(int symbolNum, IObjDef objDef, int x, int y, boolean useDefaultSize) throws AArisReportObjectException;

	IObjOcc createObjOcc(int symbolNum, IObjDef objDef, int x, int y) throws AArisReportObjectException;
  // Has six parameters, with two booleans at the end. A call with five arguments ending in one
  // boolean therefore binds to the (symbolNum, objDef, x, y, useDefaultSize) overload instead.
  IObjOcc createObjOcc(int newX, IObjDef pNewObjDef, int LayoutLeft, int LayoutTop, boolean ResizeModelIfRequired, boolean bExpand) throws AArisReportObjectException;

  // Has the same parameter types as createObjOcc(int, IObjDef, int, int, boolean); only the case
  // of the first letter of the name separates the two.
  @Deprecated
  @Hidden
  IObjOcc CreateObjOcc(int newX, IObjDef pNewObjDef, int LayoutLeft, int LayoutTop, boolean ResizeModelIfRequired) throws AArisReportObjectException;

  // Matches createObjOcc(int, IObjDef, int, int) parameter for parameter, and the two methods
  // differ only in the case of their first letter.
  @Deprecated
  @Hidden
  IObjOcc CreateObjOcc(int newX, IObjDef pNewObjDef, int LayoutLeft, int LayoutTop) throws AArisReportObjectException;

	// The three CreateTextOcc overloads differ only in their third argument. A bare null there
	// matches both the ITextDef and the String versions, so such a call does not compile without a
	// cast.
	ITextOcc CreateTextOcc(int x, int y, ITextDef textDef) throws AArisReportObjectException;

	ITextOcc CreateTextOcc(int x, int y, String text) throws AArisReportObjectException;

	ITextOcc CreateTextOcc(int x, int y, int safeTyp) throws AArisReportObjectException;

	// Returns the ILane that deleteLane accepts. Here orientation is a plain int, whereas GetLanes
	// tags its direction argument with the ILaneOrientationType constants.
	ILane createLane(int orientation, int size) throws AArisReportObjectException;

	ILane createLane(int orientation, int size, int shiftPosition) throws AArisReportObjectException;

	@ReportDesigner
	ICxnDef[] CxnList() throws AArisReportObjectException;

	ICxnDef[] CxnListFilter() throws AArisReportObjectException;

	@ReportDesigner
	ICxnDef[] CxnListFilter(@ArisType(ArisType.Type.CTN) int safeType) throws AArisReportObjectException;

	ICxnDef[] CxnListFilter(String typeIdentifier, int locale) throws AArisReportObjectException;

	ICxnDef[] CxnListFilter(String typeIdentifier, int locale, int depth) throws AArisReportObjectException;

	// Has the same number of parameters as the overload below that starts with a double. An int
	// first argument, as in CxnListFilter(5, 0, 1, 2), binds to this one, and only a double such
	// as 5.0 selects the other.
	ICxnDef[] CxnListFilter(int safeType, int direction, int depth, int depth2) throws AArisReportObjectException;

	ICxnDef[] CxnListFilter(double safeTyp, int locale, int depth, int direction) throws AArisReportObjectException;

	ICxnDef[] CxnListFilter(String name, int safeType, int direction, int safeTyp) throws AArisReportObjectException;

	@ReportDesigner
	ICxnOcc[] CxnOccList() throws AArisReportObjectException;

	ICxnOcc[] CxnOccListFilter() throws AArisReportObjectException;

	@ReportDesigner
	ICxnOcc[] CxnOccListFilter(@ArisType(ArisType.Type.CTN) int safeType) throws AArisReportObjectException;

	ICxnOcc[] CxnOccListFilter(String typeIdentifier, int locale) throws AArisReportObjectException;

	ICxnOcc[] CxnOccListFilter(String typeIdentifier, int locale, int depth) throws AArisReportObjectException;

	// Overload resolution works as it does for CxnListFilter: an int first argument picks this
	// version, and a double picks the next one.
	ICxnOcc[] CxnOccListFilter(int safeType, int direction, int depth, int depth2) throws AArisReportObjectException;

	ICxnOcc[] CxnOccListFilter(double safeTyp, int locale, int depth, int direction) throws AArisReportObjectException;

	ICxnOcc[] CxnOccListFilter(String name, int safeType, int direction, int safeTyp) throws AArisReportObjectException;

	// Takes the same ignoreCxnDir flag as BuildGraph. The no-argument Cycles overload leaves the
	// direction choice to the implementation.
	IObjOcc[][] Cycles(boolean ignoreCxnDir) throws AArisReportObjectException;

	IObjOcc[][] Cycles() throws AArisReportObjectException;

	int Depth(IObjOcc objOcc) throws AArisReportObjectException;

	// The depth-first walk is set up the same way as the breadth-first one: DFSNextNode takes no
	// node and steps on from the state that this call sets.
	IObjOcc DFSGetFirstNode(IObjOcc startNode) throws AArisReportObjectException;

	IObjOcc DFSNextNode() throws AArisReportObjectException;

	IObjOcc[] EndNodeList() throws AArisReportObjectException;

	int Flags() throws AArisReportObjectException;

	@ReportDesigner
	ILane[] GetLanes(@UserConstant(ILaneOrientationType.class) int dir) throws AArisReportObjectException;

	IObjOcc[] GetPredNodes(IObjOcc objOcc) throws AArisReportObjectException;

	IObjOcc[] GetSuccNodes(IObjOcc objOcc) throws AArisReportObjectException;

	// This is the read side of MarkVisited; both calls are keyed by the IObjOcc passed in and are
	// made on the model rather than on the node.
	boolean GetVisited(IObjOcc objOcc) throws AArisReportObjectException;

	@ReportDesigner
	IModelPicture Graphic(boolean printCheck, boolean printStampOnlyForNegativeCheck, @ArisType(ArisType.Type.LOC) int lcId) throws AArisReportObjectException;

	@ReportDesigner
	IGroup Group() throws AArisReportObjectException;

	boolean HasCycle() throws AArisReportObjectException;

	@ReportDesigner
	boolean HasVariants() throws AArisReportObjectException;

	boolean IsTree() throws AArisReportObjectException;

	boolean IsConnected(IObjOcc objOcc, IObjOcc objOcc2) throws AArisReportObjectException;

	boolean IsConnectedGraph() throws AArisReportObjectException;

	@ReportDesigner
	boolean IsUMLModel() throws AArisReportObjectException;

	@ReportDesigner
	boolean IsVariant() throws AArisReportObjectException;

	boolean LinkVariant(IModel objDef) throws AArisReportObjectException;

	String Mark(IObjOcc objOcc, String leftDiffText) throws AArisReportObjectException;

	String Mark(IObjOcc objOcc) throws AArisReportObjectException;

	void MarkVisited(IObjOcc objOcc, boolean visited) throws AArisReportObjectException;

	@ReportDesigner
	IModel Master() throws AArisReportObjectException;

	ICxnOcc Neighbour(IObjOcc objOcc, IObjOcc objOcc2) throws AArisReportObjectException;

	@ReportDesigner
	IObjDef[] ObjDefList() throws AArisReportObjectException;

	IObjDef[] ObjDefListFilter() throws AArisReportObjectException;

	@ReportDesigner
	IObjDef[] ObjDefListByTypes(@ArisType(ArisType.Type.OTN) int[] otnList) throws AArisReportObjectException;

	IObjDef[] ObjDefListFilter(@ArisType(ArisType.Type.OTN) int objTypeNum) throws AArisReportObjectException;

	IObjDef[] ObjDefListFilter(String typeIdentifier, @ArisType(ArisType.Type.LOC) int attrTypeNum) throws AArisReportObjectException;

	IObjDef[] ObjDefListFilter(String typeIdentifier, @ArisType(ArisType.Type.LOC) int locale, @ArisType(ArisType.Type.OTN) int depth) throws AArisReportObjectException;

	// An int first argument selects this overload over the double version below, for example
	// ObjDefListFilter(1, 2, 3, 4), while 1.0 as the first argument selects the other.
	IObjDef[] ObjDefListFilter(int direction, int safeValue, int germanOnly, int english) throws AArisReportObjectException;

	IObjDef[] ObjDefListFilter(double direction, int safeValue, int safeValue2, int safeValue3) throws AArisReportObjectException;

	IObjDef[] ObjDefListFilter(String typeIdentifier, int locale, int depth, int depth2) throws AArisReportObjectException;

	@ReportDesigner
	IObjOcc[] ObjOccList() throws AArisReportObjectException;

	IObjOcc[] ObjOccListFilter() throws AArisReportObjectException;

	@ReportDesigner
	IObjOcc[] ObjOccListFilter(@ArisType(ArisType.Type.OTN) int safeType) throws AArisReportObjectException;

	IObjOcc[] ObjOccListFilter(String typeIdentifier, @ArisType(ArisType.Type.LOC) int locale) throws AArisReportObjectException;

	// An int first argument selects this overload over the String one above. Note that the second
	// argument is tagged as a symbol number here but as a locale there.
	IObjOcc[] ObjOccListFilter(int typeNum, @ArisType(ArisType.Type.STN) int safeType) throws AArisReportObjectException;

	@ReportDesigner
	IObjOcc[] ObjOccListBySymbol(@ArisType(ArisType.Type.STN) int[] safeType) throws AArisReportObjectException;

	IObjOcc[] ObjOccListFilter(String typeIdentifier, int locale, int typeNum) throws AArisReportObjectException;

	// As with the ObjDefListFilter pair, an int first argument binds here and a double first
	// argument binds to the next overload.
	IObjOcc[] ObjOccListFilter(int direction, int safeValue, int germanOnly, int english) throws AArisReportObjectException;

	IObjOcc[] ObjOccListFilter(double direction, int safeValue, int safeValue2, int safeValue3) throws AArisReportObjectException;

	IObjOcc[] ObjOccListFilter(String typeIdentifier, int locale, int depth, int depth2) throws AArisReportObjectException;

	// Hidden and deprecated, like SaveOpenModel; openModel takes no arguments.
	@Deprecated
	@Hidden
	boolean OpenModel(int safeType, boolean handleOccAttrData) throws AArisReportObjectException;

	boolean openModel() throws AArisReportObjectException;

	IModel OriginalModel() throws AArisReportObjectException;

	void ResetNodes() throws AArisReportObjectException;

	@Deprecated
	@Hidden
	boolean SaveOpenModel() throws AArisReportObjectException;

	boolean SetFlags(int flag) throws AArisReportObjectException;

	boolean changeFlag(int mask, boolean isSet) throws AArisReportObjectException;

	// Takes a short while Zoom returns a float, so a value read from Zoom has to be narrowed with
	// a cast, which drops any fraction: (short) 1.5f is 1.
	boolean SetZoom(short zoom) throws AArisReportObjectException;

	void ShowError(IOcc occ, String occName) throws AArisReportObjectException;

	IObjOcc[] StartNodeList() throws AArisReportObjectException;

	@ReportDesigner
	IObjDef[] SuperiorObjDefs() throws AArisReportObjectException;

	@ReportDesigner
	ICxnDef[] SuperiorCxnDefs() throws AArisReportObjectException;

	@ReportDesigner
	ITextDef[] TextDefList() throws AArisReportObjectException;

	ITextOcc[] TextOccList() throws AArisReportObjectException;

	@ReportDesigner
	String Type() throws AArisReportObjectException;

	int TypeNum() throws AArisReportObjectException;

	boolean UnlinkVariant(IModel objDef) throws AArisReportObjectException;

	@ReportDesigner
	IModel[] Variants() throws AArisReportObjectException;

	@ReportDesigner
	float Zoom() throws AArisReportObjectException;

	IRoundedRectangle createRoundedRectangle(int left, int top, int right, int bottom) throws AArisReportObjectException;

	IPolygon createPolygon(java.awt.Point[] ptArray, boolean curve) throws AArisReportObjectException;

	IGfxObj[] getGfxObjects() throws AArisReportObjectException;

	@ReportDesigner
	String getTemplate() throws AArisReportObjectException;

	boolean setTemplate(String templateGUID) throws AArisReportObjectException;

	// Declares no AArisReportObjectException, unlike most members here, and reports its outcome
	// through the returned boolean.
	boolean doLayout();

	IObjDef[] ObjDefListInGroups(IGroup[] groups, boolean recursive) throws AArisReportObjectException;

	IModelShortcut[] Shortcuts() throws AArisReportObjectException;

	IModel[] Variants(IGroup[] groups) throws AArisReportObjectException;

	// Differs from the (IObjOcc, IObjOcc, int, Point[], boolean) overload only in the third
	// parameter. Passing null there binds to this ICxnDef version, because null cannot convert to
	// int.
	ICxnOcc CreateCxnOcc(IObjOcc srcObjOcc, IObjOcc tarObjOcc, ICxnDef cxnDef, java.awt.Point[] guidingPointArray, boolean setVisible) throws AArisReportObjectException;

	ICxnOcc CreateCxnOcc(IObjOcc srcObjOcc, IObjOcc tarObjOcc, int safeType, java.awt.Point[] guidingPointArray, boolean setVisible, boolean reverse) throws AArisReportObjectException;

	ICxnOcc CreateCxnOcc(IObjOcc srcObjOcc, IObjOcc tarObjOcc, int safeType, java.awt.Point[] guidingPointArray) throws AArisReportObjectException;

	// The leading boolean sets this overload apart from the four that begin with the source
	// IObjOcc, so its arguments are ordered differently from theirs.
	ICxnOcc CreateCxnOcc(boolean reverseIfNecessary, IObjOcc srcObjOcc, IObjOcc tarObjOcc, int safeType, java.awt.Point[] guidingPointArray) throws AArisReportObjectException;

	ICxnOcc CreateCxnOcc(IObjOcc srcObjOcc, IObjOcc tarObjOcc, int safeType, java.awt.Point[] guidingPointArray, boolean setVisible) throws AArisReportObjectException;

	IExtCxnOcc CreateExtCxnOcc(IConnectableOcc srcConnectableOcc, IConnectableOcc tarConnectableOcc, IExtCxnDef extCxnDef, java.awt.Point[] guidingPointArray, boolean setVisible) throws AArisReportObjectException;

	IExtCxnOcc CreateExtCxnOcc(IConnectableOcc srcConnectableOcc, IConnectableOcc tarConnectableOcc, IExtCxnDef extCxnDef, java.awt.Point[] guidingPointArray) throws AArisReportObjectException;

	int OrgModelTypeNum();

	@ReportDesigner
	IObjDef[] getSuperiorObjDefs(@ArisType(ArisType.Type.OTN) int[] objTypeArray);

	IObjDef[] getSuperiorObjDefs();

	String getTypeGUID() throws AArisReportObjectException;

	IMatrix getMatrixModel();

	// A comparison starts here: the returned options object is configured with its setters and
	// then handed to compareModel as the third argument.
	IModelComparisonOptions createEmptyComparisonOptions();

	// Compares this model against rightModel. The IModelDifferenceInfo result exposes
	// getDifferences and a picture of each model, and nComparisonMode is a plain int with no
	// ArisType or UserConstant tag.
	IModelDifferenceInfo compareModel(IModel rightModel, int nComparisonMode, IModelComparisonOptions comparisonOptions);

	IGrouping[] getGroupings() throws AArisReportObjectException;

	IGrouping createGrouping(IGroupingMember[] members) throws AArisReportObjectException;

	boolean deleteLane(ILane lane) throws AArisReportObjectException;
}
