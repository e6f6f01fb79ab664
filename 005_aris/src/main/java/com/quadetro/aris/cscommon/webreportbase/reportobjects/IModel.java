package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import java.awt.Point;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.annotations.scripthelp.OMDefaultValue;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.annotations.scripthelp.UserConstant;
import com.quadetro.aris.cscommon.webreportbase.script.ILaneOrientationType;
import com.quadetro.framework.graphics.publicinterface.picture.IPictureBase;

@Arishelp
@ReportDesigner
@Context(10005)
@ArisSortable(value = {-4, -5,
-2, 0})

public interface IModel extends IItem {

  // The getter returns int while setPrintScale takes short, so a value read here must be cast
  // before it can be passed back.
  @ReportDesigner
  @ReportBusinessPublisher
  int getPrintScale() throws AArisReportObjectException;

  @ReportBusinessPublisher
  int getBgColor() throws AArisReportObjectException;

  @ReportBusinessPublisher
  int getGrid() throws AArisReportObjectException;

  @ReportBusinessPublisher
  boolean isDiagonalCxns() throws AArisReportObjectException;

  @ReportBusinessPublisher
  short getAttrOccHandling() throws AArisReportObjectException;

  @ReportBusinessPublisher
  int getBridgeHeight() throws AArisReportObjectException;

  @ReportBusinessPublisher
  int getRounding() throws AArisReportObjectException;

  // Java never narrows an int argument implicitly, so setPrintScale(100) does not compile; write
  // setPrintScale((short) 100). A cast of 40000 wraps to -25536.
  boolean setPrintScale(short newval) throws AArisReportObjectException;
  boolean setBgColor(int newval) throws AArisReportObjectException;
  // Like setPrintScale, this takes short while getGrid returns int; cast explicitly and keep
  // values within -32768 to 32767.
  boolean setGrid(short newval) throws AArisReportObjectException;
  boolean setDiagonalCxns(boolean newval) throws AArisReportObjectException;
  // Takes int, but getAttrOccHandling returns short, so only values in the short range can be read
  // back as they were set.
  boolean setAttrOccHandling(int newval) throws AArisReportObjectException;
  boolean setBridgeHeight(int newval) throws AArisReportObjectException;
  boolean setRounding(int newval) throws AArisReportObjectException;

  boolean AddBusinessCase(IModel pBusinessCase) throws AArisReportObjectException;

  void ApplyTemplate() throws AArisReportObjectException;

  @ReportBusinessPublisher
  int ARISView() throws AArisReportObjectException;

  // BFSNextNode takes no arguments, so the traversal position is held by this model between calls;
  // two interleaved traversals on one model share that position.
  @ReportBusinessPublisher
  IObjOcc BFSGetFirstNode(IObjOcc pCurrentNode) throws AArisReportObjectException;

  @ReportBusinessPublisher
  IObjOcc BFSNextNode() throws AArisReportObjectException;

  @ReportBusinessPublisher
  int[] BoundingRect() throws AArisReportObjectException;

  @ReportBusinessPublisher
  boolean BuildGraph(boolean bBuild) throws AArisReportObjectException;

  IModel[] BusinessCases() throws AArisReportObjectException;

  boolean ChangeGroup(IGroup pNewGroup) throws AArisReportObjectException;

  void ClearError(IOcc pOcc) throws AArisReportObjectException;

  void ClearError() throws AArisReportObjectException;

  @ReportBusinessPublisher
  IComObjOcc[] ComObjOccs() throws AArisReportObjectException;

  @ReportBusinessPublisher
  int CountNodes() throws AArisReportObjectException;

  @ReportBusinessPublisher
  int CountEdges() throws AArisReportObjectException;

  // Unlike the other create methods, this one declares no checked exception.
  IComObjOcc createComObjOcc(int LayoutLeft, int LayoutTop, int LayoutWidth, int LayoutHeight, IComObjOcc pOldObjOcc);

  // These overloads differ only by the trailing ResizeModelIfRequired and bExpand arguments.
  IObjOcc createObjOcc(int newX, IObjDef pNewObjDef, int LayoutLeft, int LayoutTop, boolean ResizeModelIfRequired, boolean bExpand) throws AArisReportObjectException;
  IObjOcc createObjOcc(int newX, IObjDef pNewObjDef, int LayoutLeft, int LayoutTop, boolean ResizeModelIfRequired) throws AArisReportObjectException;
  IObjOcc createObjOcc(int newX, IObjDef pNewObjDef, int LayoutLeft, int LayoutTop) throws AArisReportObjectException;

  // Differs from createObjOcc only in the case of its name; it is deprecated and hidden, so prefer
  // the lowercase form.
  @Deprecated
  @Hidden
  @ReportBusinessPublisher
  IObjOcc CreateObjOcc(int newX, IObjDef pNewObjDef, int LayoutLeft, int LayoutTop, boolean ResizeModelIfRequired) throws AArisReportObjectException;

  @Deprecated
  @Hidden
  @ReportBusinessPublisher
  IObjOcc CreateObjOcc(int newX, IObjDef pNewObjDef, int LayoutLeft, int LayoutTop) throws AArisReportObjectException;

  // A bare null third argument matches both the ITextDef and the String overload and does not
  // compile; cast it to choose one.
  ITextOcc CreateTextOcc(int LayoutLeft, int LayoutTop, ITextDef pNewTextDef) throws AArisReportObjectException;
  ITextOcc CreateTextOcc(int LayoutLeft, int LayoutTop, String sNewText) throws AArisReportObjectException;
  // An int third argument selects this overload, which takes LMN in place of a text definition or
  // string.
  ITextOcc CreateTextOcc(int LayoutLeft, int LayoutTop, int LMN) throws AArisReportObjectException;

  ILane createLane(int LayoutLeft, int LayoutTop) throws AArisReportObjectException;
  ILane createLane(int LayoutLeft, int LayoutTop, int LayoutWidth) throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  ICxnDef[] CxnList() throws AArisReportObjectException;

  @ReportBusinessPublisher
  ICxnDef[] CxnListFilter() throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  ICxnDef[] CxnListFilter(@ArisType(ArisType.Type.CTN) int CTN) throws AArisReportObjectException;

  // The String-first overloads differ only by arity: two arguments give attribute and value, three
  // add a type.
  @ReportBusinessPublisher
  ICxnDef[] CxnListFilter(String attr, int attrval) throws AArisReportObjectException;

  @ReportBusinessPublisher
  ICxnDef[] CxnListFilter(String attr, int attrval, int type) throws AArisReportObjectException;

  // These overloads are chosen by the static type of the first argument. An int, double or String
  // each selects its own version, and a long widens to double.
  @ReportBusinessPublisher
  ICxnDef[] CxnListFilter(int CxDefNum, int ToObjTypeNum, int FrObjTypeNum, int FrObjFlags) throws AArisReportObjectException;

  @ReportBusinessPublisher
  ICxnDef[] CxnListFilter(double CxDefNum, int ToObjTypeNum, int FrObjTypeNum, int FrObjFlags) throws AArisReportObjectException;

  @ReportBusinessPublisher
  ICxnDef[] CxnListFilter(String CxDefNum, int ToObjTypeNum, int FrObjTypeNum, int FrObjFlags) throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  ICxnOcc[] CxnOccList() throws AArisReportObjectException;

  @ReportBusinessPublisher
  ICxnOcc[] CxnOccListFilter() throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  ICxnOcc[] CxnOccListFilter(@ArisType(ArisType.Type.CTN) int CTN) throws AArisReportObjectException;

  @ReportBusinessPublisher
  ICxnOcc[] CxnOccListFilter(String attr, int attrval) throws AArisReportObjectException;

  @ReportBusinessPublisher
  ICxnOcc[] CxnOccListFilter(String attr, int attrval, int type) throws AArisReportObjectException;

  // The same rule as CxnListFilter applies: the first argument's static type (int, double or
  // String) picks the overload.
  @ReportBusinessPublisher
  ICxnOcc[] CxnOccListFilter(int CxDefNum, int ToObjTypeNum, int FrObjTypeNum, int FrObjFlags) throws AArisReportObjectException;

  @ReportBusinessPublisher
  ICxnOcc[] CxnOccListFilter(double CxDefNum, int ToObjTypeNum, int FrObjTypeNum, int FrObjFlags) throws AArisReportObjectException;

  @ReportBusinessPublisher
  ICxnOcc[] CxnOccListFilter(String CxDefNum, int ToObjTypeNum, int FrObjTypeNum, int FrObjFlags) throws AArisReportObjectException;

  @ReportBusinessPublisher
  IObjOcc[][] Cycles(boolean Nodes) throws AArisReportObjectException;

  @ReportBusinessPublisher
  IObjOcc[][] Cycles() throws AArisReportObjectException;

  @ReportBusinessPublisher
  int Depth(IObjOcc pStart) throws AArisReportObjectException;

  // DFSNextNode takes no arguments either, so the depth-first position is also kept in the model
  // between calls.
  @ReportBusinessPublisher
  IObjOcc DFSGetFirstNode(IObjOcc pCurrentNode) throws AArisReportObjectException;

  @ReportBusinessPublisher
  IObjOcc DFSNextNode() throws AArisReportObjectException;

  @ReportBusinessPublisher
  IObjOcc[] EndNodeList() throws AArisReportObjectException;

  int Flags() throws AArisReportObjectException;

  // Java callers get no default from @OMDefaultValue and must always pass DisjointLanes
  // explicitly.
  @ReportDesigner
  @ReportBusinessPublisher
  ILane[] GetLanes(@UserConstant(ILaneOrientationType.class) @OMDefaultValue(0) int DisjointLanes) throws AArisReportObjectException;

  @ReportBusinessPublisher
  IObjOcc[] GetPredNodes(IObjOcc pNode) throws AArisReportObjectException;

  @ReportBusinessPublisher
  IObjOcc[] GetSuccNodes(IObjOcc pNode) throws AArisReportObjectException;

  // Visited marks are kept in the model, not passed in, so two algorithms running on one model see
  // each other's marks.
  @ReportBusinessPublisher
  boolean GetVisited(IObjOcc pNode) throws AArisReportObjectException;

  // bShowDLF is an int typed LOC here, whereas TransOrOpaqueGraphic takes a boolean of the same
  // name; pass a LOC value, not a flag.
  @ReportDesigner
  @ReportBusinessPublisher
  IModelPicture Graphic(boolean bTestDeleted, boolean bShowGhost, @ArisType(ArisType.Type.LOC) int bShowDLF) throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  IGroup Group() throws AArisReportObjectException;

  @ReportBusinessPublisher
  boolean HasCycle() throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  boolean HasVariants() throws AArisReportObjectException;

  boolean IsTree() throws AArisReportObjectException;

  @ReportBusinessPublisher
  boolean IsConnected(IObjOcc pNode1, IObjOcc pNode2) throws AArisReportObjectException;

  @ReportBusinessPublisher
  boolean IsConnectedGraph() throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  boolean IsUMLModel() throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  boolean IsVariant() throws AArisReportObjectException;

  boolean LinkVariant(IModel pVariant) throws AArisReportObjectException;

  // Color is a String here, unlike the int colors taken by setBgColor.
  @ReportBusinessPublisher
  String Mark(IObjOcc pNode, String Color) throws AArisReportObjectException;

  @ReportBusinessPublisher
  String Mark(IObjOcc pNode) throws AArisReportObjectException;

  @ReportBusinessPublisher
  void MarkVisited(IObjOcc pNode, boolean bVisited) throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  IModel Master() throws AArisReportObjectException;

  @ReportBusinessPublisher
  ICxnOcc Neighbour(IObjOcc pNode1, IObjOcc pNode2) throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  IObjDef[] ObjDefList() throws AArisReportObjectException;

  @ReportBusinessPublisher
  IObjDef[] ObjDefListFilter() throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  IObjDef[] ObjDefListByTypes(@ArisType(ArisType.Type.OTN) int[] OTNs) throws AArisReportObjectException;

  @ReportBusinessPublisher
  IObjDef[] ObjDefListFilter(@ArisType(ArisType.Type.OTN) int OTN) throws AArisReportObjectException;

  @ReportBusinessPublisher
  IObjDef[] ObjDefListFilter(String attr, @ArisType(ArisType.Type.LOC) int attrval) throws AArisReportObjectException;

  @ReportBusinessPublisher
  IObjDef[] ObjDefListFilter(String IdentNum, @ArisType(ArisType.Type.LOC) int LMN, @ArisType(ArisType.Type.OTN) int OTN) throws AArisReportObjectException;

  // Overloads take LMN, ExtNum or IdentNum first and are picked by static type, so a float or long
  // argument goes to the double ExtNum version.
  @ReportBusinessPublisher
  IObjDef[] ObjDefListFilter(int LMN, int ToObjTypeNum, int FrObjTypeNum, int FrObjFlags) throws AArisReportObjectException;

  @ReportBusinessPublisher
  IObjDef[] ObjDefListFilter(double ExtNum, int ToObjTypeNum, int FrObjTypeNum, int FrObjFlags) throws AArisReportObjectException;

  @ReportBusinessPublisher
  IObjDef[] ObjDefListFilter(String IdentNum, int ToObjTypeNum, int FrObjTypeNum, int FrObjFlags) throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  IObjOcc[] ObjOccList() throws AArisReportObjectException;

  @ReportBusinessPublisher
  IObjOcc[] ObjOccListFilter() throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  IObjOcc[] ObjOccListFilter(@ArisType(ArisType.Type.OTN) int OTN) throws AArisReportObjectException;

  @ReportBusinessPublisher
  IObjOcc[] ObjOccListFilter(String attr, @ArisType(ArisType.Type.LOC) int attrval) throws AArisReportObjectException;

  // An int first argument selects this number and symbol filter, while a String selects the
  // attribute filter with the same arity.
  @ReportBusinessPublisher
  IObjOcc[] ObjOccListFilter(int Number, @ArisType(ArisType.Type.STN) int SymbolTypeNum) throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  IObjOcc[] ObjOccListBySymbol(@ArisType(ArisType.Type.STN) int[] STNs) throws AArisReportObjectException;

  // This form is hidden; the visible overload takes an int[], so one symbol number can be wrapped
  // in a one-element array.
  @Hidden
  @ReportBusinessPublisher
  IObjOcc[] ObjOccListBySymbol(int SymbolTypeNum) throws AArisReportObjectException;

  /**
    Returns all object occurrences belonging to an object definition with a given attribute value.
    @param attr The desired attribute. Use the AttrTypeNum for compound attributes.
  Use AttrIds, if you want pass the guid of an attribute.
    @param attrval The desired attribute value. It must be of the desired attribute's value type. Multiply owner attribute types can occur on one object definition, but must be distinguished by the duplication index. The duplication index bas 0 based, that means, that 0 identifies the first attribute, 1 identifies the second attribute...
    @param type Desired attribute type.
    @return A list of attribute object which matches the filter criteria.
  */
  @ReportBusinessPublisher
  IObjOcc[] ObjOccListFilter(String attr, int attrval, int type) throws AArisReportObjectException;

  /**
    Returns all object occurrences belonging to an object definition with a given attribute value.
    @param attr The desired attribute. Use the AttrTypeNum for compound attributes.
  Use AttrIds, if you want pass the guid of an attribute.
    @param attrval The desired attribute value. It must be of the desired attribute's value type.
    @param type Desired attribute type.
    @return A list of attribute object which matches the filter criteria.
  */
  @ReportBusinessPublisher
  IObjOcc[] ObjOccListFilter(int attr, int attrval, int type, int duplIndex) throws AArisReportObjectException;

  /**
    Returns all object occurrences belonging to an object definition with a given attribute value.
    @param attr The desired attribute. Use the AttrTypeNum for compound attributes.
  Use AttrIds, if you want pass the guid of an attribute.
    @param attrval The desired attribute value. It must be of the desired attribute's value type.
    @param type Desired attribute type.
    @return A list of attribute object which matches the filter criteria.
  */
  @ReportBusinessPublisher
  IObjOcc[] ObjOccListFilter(double attr, int attrval, int type, int duplIndex) throws AArisReportObjectException;

  /**
    Returns all object occurrences belonging to an object definition with a given attribute value.
    @param attr The desired attribute. Use the AttrTypeNum for compound attributes.
  Use AttrIds, if you want pass the guid of an attribute.
    @param attrval The desired attribute value. It must be of the desired attribute's value type.
    @param type Desired attribute type.
    @return A list of attribute object which matches the filter criteria.
  */
  @ReportBusinessPublisher
  IObjOcc[] ObjOccListFilter(String attr, int attrval, int type, int duplIndex) throws AArisReportObjectException;

  /**
    This method is deprecated. Please use SetFlags instead.
    Opens the model according to the passed filename.
    @param FileName File name.
    @param ReadOnly True results in just read access.
    @return success of the operation (true) or not (false)
  */
  @Deprecated
  @Hidden
  boolean OpenModel(int FileName, boolean ReadOnly) throws AArisReportObjectException;

  /**
   * This method is deprecated. Please use SetFlags instead.
   * Closes the model according to the passed filename.
   * @return success of the operation (true) or not (false)
   */
  @Deprecated

  @Hidden
  boolean CloseModel() throws AArisReportObjectException;

  /**
   * Opens the model. In optics of the workspace browser "open model" means to open the model content (model window).
   * @return success of the operation (true) or not (false)
   */
  boolean openModel() throws AArisReportObjectException;

  IModel OriginalModel() throws AArisReportObjectException;

  @ReportBusinessPublisher
  void ResetNodes() throws AArisReportObjectException;

  /**
    This method is deprecated. Please use SetFlags instead.
    Saves and closes all opened models from the current thread.
    @return success of the operation (true) or not (false)
  */
  @Deprecated
  @Hidden
  boolean SaveOpenModel() throws AArisReportObjectException;

  // SetFlags is the replacement named in the deprecated OpenModel, CloseModel and SaveOpenModel
  // docs.
  boolean SetFlags(int newval) throws AArisReportObjectException;

  boolean changeFlag(int newval, boolean value) throws AArisReportObjectException;

  // Takes short while Zoom() returns float, so a fractional zoom read back must be rounded and
  // cast before it can be set again.
  boolean SetZoom(short newval) throws AArisReportObjectException;

  void ShowError(IOcc pOcc, String Description) throws AArisReportObjectException;

  @ReportBusinessPublisher
  IObjOcc[] StartNodeList() throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  IObjDef[] SuperiorObjDefs() throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  ICxnDef[] SuperiorCxnDefs() throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  ITextDef[] TextDefList() throws AArisReportObjectException;

  @ReportBusinessPublisher
  ITextOcc[] TextOccList() throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  String Type() throws AArisReportObjectException;

  @ReportBusinessPublisher
  int TypeNum() throws AArisReportObjectException;

  boolean UnlinkVariant(IModel pVariant) throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  IModel[] Variants() throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  float Zoom() throws AArisReportObjectException;

  IRoundedRectangle createRoundedRectangle(int Left, int Top, int Width, int Height) throws AArisReportObjectException;

  IPolygon createPolygon(Point[] Points, boolean closed) throws AArisReportObjectException;

  @ReportBusinessPublisher
  IGfxObj[] getGfxObjects() throws AArisReportObjectException;

  /**
    Returns the template for the model.
    @return A semicolon seperated String with the folowing format: TemplateName;TemplateGUID.
  */
  @ReportDesigner
  @ReportBusinessPublisher
  String getTemplate() throws AArisReportObjectException;

  /**
    Sets the template for the model.
    @param attr A semicolon seperated String with the folowing format: TemplateName;TemplateGUID.
    @return True if the template was correctly set. It can return false if the templatename or templateGUID were wrong.
  */
  boolean setTemplate(String attr) throws AArisReportObjectException;

  // Declares no checked exception; its boolean result is the only outcome callers can check.
  boolean doLayout();

  @ReportBusinessPublisher
  IObjDef[] ObjDefListInGroups(IGroup[] pGroups, boolean bRecursive) throws AArisReportObjectException;

  IModelShortcut[] Shortcuts() throws AArisReportObjectException;

  @ReportBusinessPublisher
  IModel[] Variants(IGroup[] pGroups) throws AArisReportObjectException;

  // A null third argument compiles only against this overload, since the int ModelConnectorType
  // forms cannot take null.
  ICxnOcc CreateCxnOcc(IObjOcc pFrom, IObjOcc pTo, ICxnDef pCxnDef, Point[] APoint, boolean ApplyDefaultBends) throws AArisReportObjectException;
  // Shares its first five parameters with the overload below; the extra forceReorientation is the
  // only difference.
  ICxnOcc CreateCxnOcc(IObjOcc pFrom, IObjOcc pTo, int ModelConnectorType, Point[] APoint, boolean ApplyDefaultBends, boolean forceReorientation) throws AArisReportObjectException;
  ICxnOcc CreateCxnOcc(IObjOcc pFrom, IObjOcc pTo, int ModelConnectorType, Point[] APoint) throws AArisReportObjectException;
  // The leading boolean puts autoOrient first, and the elements are named front and rear in place
  // of from and to.
  ICxnOcc CreateCxnOcc(boolean autoOrient, IObjOcc pFrontElem, IObjOcc pRearElem, int ModelConnectorType, Point[] APoint) throws AArisReportObjectException;

  ICxnOcc CreateCxnOcc(IObjOcc pFrom, IObjOcc pTo, int ModelConnectorType, Point[] APoint, boolean ApplyDefaultBends) throws AArisReportObjectException;

  // Endpoints are IConnectableOcc rather than IObjOcc; the four-argument form omits
  // ApplyDefaultBends.
  IExtCxnOcc CreateExtCxnOcc(IConnectableOcc pFrom, IConnectableOcc pTo, IExtCxnDef pExtCxnDef, Point[] APoint, boolean ApplyDefaultBends) throws AArisReportObjectException;
  IExtCxnOcc CreateExtCxnOcc(IConnectableOcc pFrom, IConnectableOcc pTo, IExtCxnDef pExtCxnDef, Point[] APoint) throws AArisReportObjectException;

  @ReportBusinessPublisher
  int OrgModelTypeNum();

  // Typed OTN here, while getSuperiorCxnDefs takes CTN numbers; unlike SuperiorObjDefs() and
  // SuperiorCxnDefs(), these declare no checked exception.
  @ReportDesigner
  @ReportBusinessPublisher
  IObjDef[] getSuperiorObjDefs(@ArisType(ArisType.Type.OTN) int[] ModelType);
  @ReportBusinessPublisher
  ICxnDef[] getSuperiorCxnDefs(@ArisType(ArisType.Type.CTN) int[] ModelType);
  @ReportBusinessPublisher
  IObjDef[] getSuperiorObjDefs();

  @ReportBusinessPublisher
  String getTypeGUID() throws AArisReportObjectException;
  
  IMatrix getMatrixModel();

  // Options for compareModel can start from this empty set and then be enabled per aspect with the
  // IModelComparisonOptions setters.
  @ReportBusinessPublisher
  IModelComparisonOptions createEmptyComparisonOptions();
  
  IModelDifferenceInfo compareModel(IModel modelToCompare, int countDifferences, IModelComparisonOptions options);

  IGrouping[] getGroupings() throws AArisReportObjectException;
  
  IGrouping createGrouping(IGroupingMember[] members) throws AArisReportObjectException;
  
  boolean deleteLane(ILane lane) throws AArisReportObjectException;
  
  boolean deleteOcc(IOcc occ, boolean forceDeletion) throws AArisReportObjectException;
  
  boolean deleteGfxObj(IGfxObj gfx) throws AArisReportObjectException;
  
  @Hidden
  boolean ModifyMasterGUID(String value) throws AArisReportObjectException;
  
  @Hidden
  boolean ModifyRefGUID(String value) throws AArisReportObjectException;
  
  // The int form matches TypeNum(), and the String overload takes a type GUID matching
  // getTypeGUID().
  @Hidden
  boolean changeType(int ModelType);
  
  @Hidden
  boolean changeType(String TypeGUID);
  
  /**
   * Returns a transparent or opaque Graphic of the model  
   * @param bTestDeleted obsolete 
   * @param bShowGhost obsolete
   * @param bShowDLF   obsolete
   * @param iTransparentColor  If the transparent color is found, then a transparent (masked) Graphic is created.<br>
   * Otherwise a opaque Graphic is created from the transparent color as the bgcolor by the given color color value.  
   * For -1 a transparent Graphic is created.
   * @return IPictureBase
   * @throws AArisReportObjectException
   */
  @Hidden
  @Deprecated
  IPictureBase TransOrOpaqueGraphic(boolean bTestDeleted, boolean bShowGhost,
          boolean bShowDLF,int iTransparentColor) throws AArisReportObjectException;

}
