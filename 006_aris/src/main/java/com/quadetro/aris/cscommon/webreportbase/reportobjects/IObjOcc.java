/*
 * Declares what an object occurrence placed in a model offers report code, on top of
 * IConnectableOcc and IGroupingMember. Colour, fill, line and symbol values are read through int
 * or String getters and changed through setters that return a boolean. Some overloads carry
 * several line or fill values in one call. Further calls expose geometry, connection lookups
 * filtered by direction and kind, the linked IObjDef, and a parent and embedded nesting of
 * occurrences. Nearly every method may throw AArisReportObjectException; only the last five omit
 * it.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.ArisType;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.OMDefaultValue;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;
import com.quadetro.aris.cscommon.webreportbase.annotations.UserConstant;
import com.quadetro.aris.cscommon.webreportbase.script.ICxnKindConstants;
import com.quadetro.aris.cscommon.webreportbase.script.ICxnOccDirectionConstants;
import com.quadetro.aris.cscommon.webreportbase.script.IFillType;

@Arishelp
@ReportDesigner
@Context(30002)
@ArisSortable({-15, -4, -5, -2, -6, -7, -8, -9, -10, -11, -12, 0})
public interface IObjOcc extends IConnectableOcc, IGroupingMember {
    int getColor()
            throws AArisReportObjectException;

    int getFillColor()
            throws AArisReportObjectException;

    int getFillColor2()
            throws AArisReportObjectException;

    @UserConstant(IFillType.class)
    int getFillType()
            throws AArisReportObjectException;

    int getLineColor()
            throws AArisReportObjectException;

    int getLineStyle()
            throws AArisReportObjectException;

    int getLineWidth()
            throws AArisReportObjectException;

    // Setters here return a boolean rather than void; the two setDefaultProperties overloads are
    // the only ones that return nothing.
    boolean setColor(int val)
            throws AArisReportObjectException;

    boolean setFillColor(int val)
            throws AArisReportObjectException;

    // This overload passes two colours and a type in one call, where setFillColor(int) passes a
    // single colour.
    boolean setFillColor(int color1, int color2, int type)
            throws AArisReportObjectException;

    // The setLine overloads take colour alone, width and style, or width, style and colour, so one
    // call can carry any of these groupings.
    boolean setLine(int color)
            throws AArisReportObjectException;

    boolean setLine(int width, int style)
            throws AArisReportObjectException;

    boolean setLine(int width, int style, int color)
            throws AArisReportObjectException;

    // One overload takes a single setSymbol flag; the other takes three independent flags:
    // setNameStyle, setLocStyle and setSize.
    void setDefaultProperties(boolean setSymbol)
            throws AArisReportObjectException;

    void setDefaultProperties(boolean setNameStyle, boolean setLocStyle, boolean setSize)
            throws AArisReportObjectException;

    // The symbol can be read as an int through getSymbol, SymbolNum and OrgSymbolNum, and also as
    // a name and a GUID. It can be changed only through setSymbol and setSymbolGUID.
    @ArisType(ArisType.Type.STN)
    @ReportDesigner
    int getSymbol()
            throws AArisReportObjectException;

    boolean setSymbol(int symbol)
            throws AArisReportObjectException;

    @ReportDesigner
    String SymbolName()
            throws AArisReportObjectException;

    int SymbolNum()
            throws AArisReportObjectException;

    @ReportDesigner
    String getSymbolGUID()
            throws AArisReportObjectException;

    boolean setSymbolGUID(String val)
            throws AArisReportObjectException;

    @ReportDesigner
    int OrgSymbolNum()
            throws AArisReportObjectException;

    boolean AddBusinessOcc(IObjOcc businessObj)
            throws AArisReportObjectException;

    IObjOcc[] BusinessOccs()
            throws AArisReportObjectException;

    @ReportDesigner
    ICxnOcc[] CxnOccList()
            throws AArisReportObjectException;

    // Cxns comes in three arities: direction and kind, direction only, or no argument. Its int
    // arguments are tagged with ICxnOccDirectionConstants and ICxnKindConstants.
    @ReportDesigner
    ICxnOcc[] Cxns(@UserConstant(ICxnOccDirectionConstants.class) int dir, @UserConstant(ICxnKindConstants.class) int kind)
            throws AArisReportObjectException;

    ICxnOcc[] Cxns(@UserConstant(ICxnOccDirectionConstants.class) int dir)
            throws AArisReportObjectException;

    ICxnOcc[] Cxns()
            throws AArisReportObjectException;

    @ReportDesigner
    int Height()
            throws AArisReportObjectException;

    // InDegree and OutDegree return an int for a kind, while InEdges and OutEdges return ICxnOcc
    // arrays for the same kind argument.
    @ReportDesigner
    int InDegree(@UserConstant(ICxnKindConstants.class) int kind)
            throws AArisReportObjectException;

    @ReportDesigner
    ICxnOcc[] InEdges(@UserConstant(ICxnKindConstants.class) int kind)
            throws AArisReportObjectException;

    @ReportDesigner
    IObjDef ObjDef()
            throws AArisReportObjectException;

    IObjOcc OriginalOcc()
            throws AArisReportObjectException;

    @ReportDesigner
    int OutDegree(@UserConstant(ICxnKindConstants.class) int kind)
            throws AArisReportObjectException;

    @ReportDesigner
    ICxnOcc[] OutEdges(@UserConstant(ICxnKindConstants.class) int kind)
            throws AArisReportObjectException;

    // Unlike the boolean setters, this call hands back an IObjOcc.
    IObjOcc ReplaceObjDef(IObjDef objDef)
            throws AArisReportObjectException;

    boolean SetPosition(int x, int y)
            throws AArisReportObjectException;

    // The @Override shows that SetSize is also declared by an extended interface. It sits
    // alongside SetPosition and the Width, Height, X and Y getters.
    @Override
    boolean SetSize(int width, int height)
            throws AArisReportObjectException;

    @ReportDesigner
    int Width()
            throws AArisReportObjectException;

    @ReportDesigner
    int X()
            throws AArisReportObjectException;

    @ReportDesigner
    int Y()
            throws AArisReportObjectException;

    // getParentObjOcc and getEmbeddedObjOccs read the nesting in both directions;
    // addEmbeddedObjOcc and removeEmbeddedObjOcc change it.
    @ReportDesigner
    IObjOcc getParentObjOcc()
            throws AArisReportObjectException;

    @ReportDesigner
    IObjOcc[] getEmbeddedObjOccs()
            throws AArisReportObjectException;

    // An embedded occurrence can be placed in three ways: by an int[] position, by a single corner
    // int, or by a position plus the selfCoordinates flag.
    boolean addEmbeddedObjOcc(IObjOcc objOcc, int[] position)
            throws AArisReportObjectException;

    boolean addEmbeddedObjOcc(IObjOcc objOcc, int corner)
            throws AArisReportObjectException;

    boolean addEmbeddedObjOcc(IObjOcc objOcc, int[] position, boolean selfCoordinates)
            throws AArisReportObjectException;

    boolean removeEmbeddedObjOcc(IObjOcc objOcc)
            throws AArisReportObjectException;

    @ReportDesigner
    boolean getShaded()
            throws AArisReportObjectException;

    boolean setShaded(boolean val)
            throws AArisReportObjectException;

    // The three overloads take one connection kind, an array of kinds, or an array of kinds plus a
    // direction argument that carries OMDefaultValue.
    IObjOcc[] getConnectedObjOccs(@ArisType(ArisType.Type.STN) int cxnKind)
            throws AArisReportObjectException;

    IObjOcc[] getConnectedObjOccs(@ArisType(ArisType.Type.STN) int[] cxnKinds)
            throws AArisReportObjectException;

    @ReportDesigner
    IObjOcc[] getConnectedObjOccs(@ArisType(ArisType.Type.STN) int[] cxnKinds, @UserConstant(ICxnOccDirectionConstants.class) @OMDefaultValue(6) int direction)
            throws AArisReportObjectException;

    // From here on, methods declare no throws clause. Implementations therefore cannot throw
    // checked exceptions from them, and callers need no handler for one.
    String getExternalGUID();

    boolean setExternalGUID(String externalGUID);

    int getSequenceNumber();

    boolean setSequenceNumber(int sequenceNumber);

    // Takes a language id tagged LOC and returns the definition's name directly as a String, with
    // no need to go through ObjDef().
    @ReportDesigner
    String getObjDefName(@ArisType(ArisType.Type.LOC) int languageId);
}
