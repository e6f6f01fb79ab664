package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

/**
 * Base for object and connection occurrences. IsEqual accepts any IArisObject, so comparing
 * against something that is not an occurrence compiles, and the outcome is left to the
 * implementation.
 */
@Arishelp
@ReportDesigner
@Context(30)
/** <h4>Definition</h4>
 * <p>An Occurrence is an abstract class. It has General properties and methods for Objects and Connections.
 * <p>See also {@link IObjOcc} {@link IAttrOcc} {@link ICxnOcc} {@link ICxnDef}
 * */
public interface IOcc extends IArisObject {

    /**
     * Returns whether the selected object occurrence is active/in use. This property can be used for user-specific filtering.
     * @return True if the object occurrence is relevant (according to the setting of the standard output filter in the current user-specific dialog).
     * @throws AArisReportObjectException
     * @see #setActive(boolean)
     */
    @ReportDesigner
	public boolean getActive(  ) throws AArisReportObjectException;

	/**
	 * Reads the value written by setZOrder. Both use a plain int with no range declared.
	 */
	@ReportDesigner
    @ReportBusinessPublisher
	public int getZOrder() throws AArisReportObjectException;

    /**
     * Adds or removes the current object occurrence from the user-specific output filter.
     * This property can be used in any filter.
     * @param active True to overwrite the setting in the current user-specific dialog. Otherwise false.
     * @throws AArisReportObjectException 
     * @see #getActive()
     */
	public boolean setActive( boolean active ) throws AArisReportObjectException;

	/**
	 * No range is declared for zOrder. The boolean result reports whether the change was accepted.
	 */
	public boolean setZOrder(int zOrder) throws AArisReportObjectException;
	
    /**
     * Reads the specified attribute occurrence via the attribute type.
     * @param attrNum Type of the attribute.
     * @return The attribute occurrence.
     * @throws AArisReportObjectException
     */
	@ReportDesigner
	@ReportBusinessPublisher
	public IAttrOcc AttrOcc( @ArisType(ArisType.Type.ATN) int attrNum ) throws AArisReportObjectException;

    /**
     * Returns all attribute occurrences of the occurrence.
     * @return All attribute occurrences of the occurrence or an empty array.
     * @throws AArisReportObjectException
     */
	@ReportDesigner
	@ReportBusinessPublisher
	public IAttrOcc[] AttrOccList(  ) throws AArisReportObjectException;

    /**
     * Determines whether the calling occurrence is equal with object occurrence <i>Occ</i> passed as parameter.
     * @param other Object occurrence to compare.
     * @return True if the occurrences are of the same type and have the same object definition, otherwise false.
     * @throws AArisReportObjectException
     */
	@ReportBusinessPublisher
	public boolean IsEqual( IArisObject other ) throws AArisReportObjectException;

    /**
     * Returns whether the object occurrence is an Object occurrence or a Connection occurrence.
     * @return Kind.
     * @throws AArisReportObjectException
     */
	@ReportBusinessPublisher
	public int KindNum(  ) throws AArisReportObjectException;

	@ReportDesigner
	@ReportBusinessPublisher
	public IModel Model(  ) throws AArisReportObjectException;

	/**
	 * Overload taking a language code. Unlike the no-argument ObjectID, it is not offered to the
	 * report designer.
	 */
	@ReportBusinessPublisher
	public String ObjectID( int langCode ) throws AArisReportObjectException;

	/**
     * Returns the object identifier of the parent of the occurrence.
     * Symbol_ObjectID = "{"+Model_GUID+"}"+"("+Model_Number+")"+"{"+[Object_GUID]+"}"+"("+Object_Number+")"
     *       Connection_ObjectID = "{"+Connection_GUID+"}"+"("+Connection_Number+")"
     *       Special_Object_ObjectID (only attr-occ to object or formula) = "{"+OA_CxnOcc_GUID+"}"+"("+OA_CxnOcc_Number+")"
     * It is hexadecimal
     * Example: "{2A1E9640-FB84-11d3-A3CC-0090279D6CEE}(269207441)"
     * 
     * @return The object occurrence identifier
     */
    @ReportDesigner
	@ReportBusinessPublisher
	public String ObjectID(  ) throws AArisReportObjectException;

    /**
     * Removes the occurrence from the model and optionally deletes the object definition depending on the parameter <p>KeepRef</p>.
     * @param keepReferences If True, the object definition from which the occurrence has been generated is not deleted, if the last occurrence is removed.
     * @throws AArisReportObjectException
     * @see #vbRemove()
     */
    @Hidden
	public boolean vbRemove( boolean keepReferences ) throws AArisReportObjectException;

    /**
     * Removes the occurrence from the model. If the last occurrence of an object definition is removed, the object definition is deleted.
     * @throws AArisReportObjectException
     * @see #vbRemove(boolean)
     */
    @Hidden
	public boolean vbRemove(  ) throws AArisReportObjectException;

	/**
	 * Remove and vbRemove offer the same two signatures, with and without keepReferences. Only the
	 * vb forms are hidden from script help.
	 */
	public boolean Remove(  ) throws AArisReportObjectException;

    /**
     * Removes the occurrence from the model and optionally deletes the object definition depending on the parameter <p>KeepRef</p>.
     * @param keepReferences If True, the object definition from which the occurrence has been generated is not deleted, if the last occurrence is removed.
     */
	public boolean Remove( boolean keepReferences ) throws AArisReportObjectException;
}
