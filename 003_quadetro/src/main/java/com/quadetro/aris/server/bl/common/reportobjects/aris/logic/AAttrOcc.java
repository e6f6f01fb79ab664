package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IFontStyle;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Font;

/**
 * Wraps an attribute occurrence of an object occurrence. It can exist without a stored occurrence
 * (second constructor); then m_ObjOcc and m_AttrTypeNum identify the one that Create() would reuse
 * or make.
 */
class AAttrOcc extends AArisObject implements IAttrOcc 
{
	/**
	 * The occurrence that owns the attribute occurrence; null only for the null object, which
	 * keeps IsValid() false.
	 */
	private IOcc m_ObjOcc;
	private int m_AttrTypeNum;
	
	public short Alignment() throws AArisReportObjectException {
		return getAlignment();
	}
	
	public short getAlignment() throws AArisReportObjectException {
		short rc = 0;
		if (super.IsValid()) {
			try {
				// Text occurrences keep their own alignment, so it is read from the ITextOcc
				// rather than from the attribute occurrence.
				if(m_ObjOcc instanceof ITextOcc)
					 rc = ((ITextOcc)m_ObjOcc).getAlignment();
					
				else
					rc = ((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).getAlignment();

			} catch (Throwable t) {
				handleError("AttrOcc.getAlignment()", t, true, true); //$NON-NLS-1$
			}
		}		
		return rc;
	}
	
	public boolean setAlignment(short alignment) throws AArisReportObjectException {
		boolean rc = false;
		if (super.IsValid()) {
			try {
				// There is no else here: for a text occurrence both the ITextOcc and the attribute
				// occurrence are set, so the two stay in step.
				if(m_ObjOcc instanceof ITextOcc)
					((ITextOcc)m_ObjOcc).setAlignment(alignment);
				((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).setAlignment(alignment);
				// The result reflects only the save; a failed setter goes through handleError and
				// leaves rc false.
				rc = getArisReportRoot().saveModifiedObjects();

			} catch (Throwable t) {
				handleError("AttrOcc.setAlignment(" + alignment + ")", t, true, true); //$NON-NLS-1$
			}
		}		
		return rc;
	}

	/**
	 * Returns whether the object is valid
	 * @return <code>true</code> if the object is valid
	 */
	public boolean IsValid()
	{
		// Unlike super.IsValid(), this does not need a stored occurrence. It only asks whether the
		// method allows this attribute type on the owning definition, so it also holds for a
		// not-yet-created occurrence.
		if(getArisReportRoot() == null)
			return false;

		if(m_ObjOcc == null)
			return false;

		try
		{
			int nKind           = m_ObjOcc.getDefinition().getItemKind();
			int nType           = m_ObjOcc.getDefinition().getTypeNum();

			return getArisReportRoot().getMethod().getIAttributeMethod().isAllowedAttr(nKind, nType, m_AttrTypeNum);
		}
		catch(Exception t)
		{
			// Any lookup failure counts as invalid rather than propagating.
			return false;
		}
	}

	public AAttrOcc( com.quadetro.aris.server.arisom.aris.IAttrOcc objOcc, AArisReportRoot root )
	{
		super( objOcc, root );
		// A null argument leaves m_ObjOcc null, giving the invalid null object built by
		// getNullObject().
		if (objOcc != null)
		{
			m_ObjOcc = objOcc.getOcc();
			m_AttrTypeNum = objOcc.getAttrTypeNum();
		}
	}
	
	/** Creates non-existent attrOcc */
	public AAttrOcc( IOcc objOcc, int attrTypeNum, AArisReportRoot root )
	{
		// No delegation object yet; Create() later reuses or creates one and attaches it.
		super( null, root );
		m_ObjOcc = objOcc;
		m_AttrTypeNum = attrTypeNum;
	}
	
	/**
	 * Returns an attr definition for the attribute occurrence
	 * @return IAttr the attribute definition
	 */
	public IAttr AttrDef(int index) throws AArisReportObjectException
	{
		// Returned unchanged when invalid or when the lookup fails.
		IAttr rc = AAttr.getAbsNullObject();
		if (IsValid()) {
			try {
				// Prefer the stored occurrence's definition; fall back to m_ObjOcc when the
				// occurrence has not been created.
				if (getDelegationObject() != null) {
					rc = AItem.Attribute(((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).getOcc().getDefinition(), m_AttrTypeNum, index, getArisReportRoot());
				} else {
					rc = AItem.Attribute( m_ObjOcc.getDefinition(), m_AttrTypeNum, index, getArisReportRoot());
				}
			} catch (Throwable t) {
				handleError("AttrOcc.AttrDef(" + index + ")", t, true, true); //$NON-NLS-1$
			}
		}
		return rc;
	}
	
	/**
	 * Returns the type of the attribute
	 * @return String the type of the attribute (the attribute caption)
	 */
	public String AttrType() throws AArisReportObjectException
	{
		String rc = ""; //$NON-NLS-1$

		if (super.IsValid()) {
			try {
				// AttrTypeNum() reads the stored occurrence, so a not-yet-created occurrence
				// yields "" here.
				rc = ((AMethodFilter)getArisReportRoot().getActiveFilter()).m_Method.getIAttributeMethod().getAttrTypeName(AttrTypeNum());
			} catch (Throwable t) {
				handleError("AttrOcc.AttrType()", t, true, true); //$NON-NLS-1$
			}
		}
		return rc;
	}
	
	/**
	 * Returns the type number of the attribute.
	 * @return int the type number of the attribute
	 */
	public int AttrTypeNum() throws AArisReportObjectException {
		// Stays -1 without a stored occurrence, even though m_AttrTypeNum is known.
		int rc = -1;
		if (super.IsValid()) {
			try {
				rc = ((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).getAttrTypeNum();
			} catch (Throwable t) {
				handleError("AttrOcc.AttrTypeNum()", t, true, true); //$NON-NLS-1$
			}
		}
		return rc;
	}

	/**
	 * Creates or updates an attribute occurrence 
	 * @param options the port of the occurrence
	 * @param font the font of the attribute occurrence
	 * @return <code>true</code> if the attribute occurrence could be created or updated successfully
	 */
	public boolean Create(int options, IFontStyle font) throws AArisReportObjectException
	{
		try
		{
			com.quadetro.aris.server.arisom.aris.IAttrOcc attrOcc = (com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject();
			// Not created yet: take the first existing occurrence of the same attribute type
			// before creating a new one, so repeated calls do not add duplicates.
			if (attrOcc == null)
			{
				// Reuse an existing attribute occurrence of the same type
				com.quadetro.aris.server.arisom.aris.IAttrOcc[] oldAttrOccs = m_ObjOcc.getAttrOccs();
				for (int i = 0; i < oldAttrOccs.length; i++)
				{
					if(oldAttrOccs[i].getAttrTypeNum() == m_AttrTypeNum)
					{
						attrOcc = oldAttrOccs[i];
						break;
					}
				}
			
				if (attrOcc == null)
					attrOcc = m_ObjOcc.createAttrOcc(m_AttrTypeNum);
			}
			if (attrOcc != null)
			{
				// Options are narrowed to short; font must be an AFontStyle, or the cast fails and
				// is reported below.
				attrOcc.setPort((short)options);
				attrOcc.setFontStyleSheet((IFontStyleSheet)((AFontStyle)font).getDelegationObject());
				// Attach before saving so that later calls on this object work on the created or
				// reused occurrence.
				setDelegationObject(attrOcc);
				return (getArisReportRoot().saveModifiedObjects());
			}

			return true;
		}
		catch (AAOMException e)
		{
			handleError("AttrOcc.Create()", e, true, false); //$NON-NLS-1$
			return false;
		}
		catch(Throwable t)
		{
			handleError("AttrOcc.Create()", t, false, false); //$NON-NLS-1$
			return false;
		}
	}
	
	/**
	 * Deletes the attribute occurrence from the database
	 * @return <code>true</code> if the attribute occurrence could be deleted successfully
	 */
	public boolean Delete() throws AArisReportObjectException {
		
		boolean rc = false;
		
		if (super.IsValid()) {
			try {
				rc = deleteArisObject();
			} catch (Throwable t) {
				handleError("AttrOcc.Delete()", t, true, false); //$NON-NLS-1$
			}
		}
		return rc;
	}
	
	/**
	 * Returns whether the delegation object exists
	 * @return <code>true</code> if the delegation object exists
	 */
	public boolean Exist() throws AArisReportObjectException
	{
		return super.IsValid();
	}
	
	public IFontStyle FontStyleSheet() throws AArisReportObjectException
	{
		return getFontStyleSheet();
	}
	
	public IFontStyle getFontStyleSheet() throws AArisReportObjectException {
		IFontStyle fontStyle = null;
		if (super.IsValid()) {
			try {
				// The fallback variant is used, so an occurrence without its own style still
				// reports one.
				IFontStyleSheet as6FontStyle = ((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).getFontStyleSheetWithFallback();
				fontStyle = new AFontStyle( as6FontStyle, getArisReportRoot() );
			} catch (Throwable t) {
				handleError("AttrOcc.getFontStyleSheet()", t, true, false); //$NON-NLS-1$
			}
		}
		// Never returns null; callers get a null font style object instead.
		if( fontStyle == null ) fontStyle = AFontStyle.getNullObject(getArisReportRoot());
		return fontStyle;
	}
	
	public boolean setFontStyleSheet(IFontStyle fontStyle) throws AArisReportObjectException {
		boolean rc = false;
		
		if (super.IsValid()) {
			try {
				// Only AFontStyle arguments are accepted; other implementations fail the cast and
				// go through handleError.
				IFontStyleSheet as6Font = (IFontStyleSheet)((AFontStyle)fontStyle).getDelegationObject();
				((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).setFontStyleSheet(as6Font);
				rc = getArisReportRoot().saveModifiedObjects();
				
			} catch (Throwable t) {
				handleError("AttrOcc.setFontStyleSheet()", t, true, false); //$NON-NLS-1$
			}
		}
		
		return rc;
	}
	
	/**
	 * Returns an array with the port options for the occurrence. The first entry contains
	 * the current port, the second the flags with the position bits cleared.
	 * @return int[] an array with the output options:
	 *     index 0: current port
	 *     index 1: port flags
	 */
	public int[] GetPortOptions() throws AArisReportObjectException
	{
		// Length 0 when invalid or on failure, so callers must check the length before reading
		// index 0 or 1.
		int[] pPortOptions = new int[0];
		
		if (super.IsValid())
		{
			try
			{
				int[] options = new int[2];
				options[0] = ((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).getPort();
				// port usage
			
				int nPort = ((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).getFlags();
				options[1] = AFlagHelper.clearFlag(AFlagHelper.clearFlag(nPort, 1), 2);
				pPortOptions = options;
			}
			catch (Throwable t)
			{
				handleError("AttrOcc.GetPortOptions()", t, true, false); //$NON-NLS-1$
			}
		}
		
		return pPortOptions;
	}
	
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IOcc getOcc() throws AArisReportObjectException
	{
		if (super.IsValid())
		{
			try
			{
				// Wraps the owning occurrence in the report-object type matching its kind; null
				// when invalid or on failure.
				return ADatabase.createCorrectOccType(((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).getOcc(), getArisReportRoot());
			}
			catch (Throwable t)
			{
				handleError("AttrOcc.getOcc()", t, true, true); //$NON-NLS-1$
			}
		}
		return null;
	}
	
	/**
	 * Returns the horizontal offset of the attribute occurrence from the default position.
	 * @return int the horizontal offset
	 */
	public int OffsetX() throws AArisReportObjectException
	{
		int nOffsetX = 0;
		
		if (super.IsValid())
		{
			try
			{
				nOffsetX = ((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).getXOffset();
			}
			catch (Throwable t)
			{
				handleError("AttrOcc.OffsetX()", t, true, false); //$NON-NLS-1$
			}
		}
		
		return nOffsetX;
	}
	
	/**
	 * Returns the vertical offset of the attribute occurrence from the default position.
	 * @return int the vertical offset
	 */
	public int OffsetY() throws AArisReportObjectException
	{
		int nOffsetY = 0;
		
		if (super.IsValid())
		{
			try
			{
				nOffsetY = ((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).getYOffset();
			}
			catch (Throwable t)
			{
				handleError("AttrOcc.OffsetY()", t, true, false); //$NON-NLS-1$
			}		
		}
		
		return nOffsetY;
	}
	
	/**
	 * Sets the offset for the attribute occurrence
	 * @param offsetX the horizontal offset
	 * @param offsetY the vertical offset
	 * @return <code>true</code> if the offset could be set successfully
	 */
	public boolean SetOffset(int offsetX, int offsetY) throws AArisReportObjectException
	{
		boolean bOK = false;
		
		if (super.IsValid())
		{
			try 
			{
				((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).setXOffset(offsetX);
				((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).setYOffset(offsetY);
				bOK = getArisReportRoot().saveModifiedObjects();
			}
			catch (AAOMException t)
			{
				handleError("AttrOcc.SetOffset(" + offsetX + ", " + offsetY + ")", t, true, false); //$NON-NLS-1$
			}
			catch (Throwable t)
			{
				handleError("AttrOcc.SetOffset(" + offsetX + ", " + offsetY + ")", t, true, true); //$NON-NLS-1$
				
			}
		}
		
		return bOK;
	}
	
	/**
	 * Changes the port and the port flags for the occurrence.
	 * @param nOptions the port
	 * @param nPortOptions the port flags
	 * @return <code>true</code> if both sets of options could be changed successfully
	 */
	public boolean SetPortOptions(int nOptions, int nPortOptions) throws AArisReportObjectException
	{
		boolean bOK = false;
		
		if (super.IsValid())
		{
			try
			{
				((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).setPort((short)nOptions);
				// port usage
				((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).setFlags(nPortOptions);
				bOK = getArisReportRoot().saveModifiedObjects();
			}
			catch (AAOMException t)
			{
				handleError("AttrOcc.SetPortOptions(" + nOptions + ", " + nPortOptions + ")", t, true, false); //$NON-NLS-1$
			}
			catch (Throwable t)
			{
				handleError("AttrOcc.SetPortOptions(" + nOptions + ", " + nPortOptions + ")", t, true, true); //$NON-NLS-1$
				
			}
		}
		
		return bOK;
	}
	
	/**
	 * Returns the minimum size of the attribute occurrence that is necessary to output the complete text
	 * @param measureHandle the index passed on to the attribute definition and its language lookup
	 * @return Dimension the minimum size necessary for the text
	 */
	public Dimension getTextSize(int measureHandle)
	{
		// Without a value, or without any font style, the size stays 0 x 0.
		Dimension ntextSize = new Dimension(0, 0);
		// No validity check here; when invalid, AttrDef returns the null attribute, whose value is
		// expected to be empty.
		String attrValue = this.AttrDef(measureHandle).getValue();
		if (attrValue.length() == 0)
		{
			return ntextSize;
		}
		IFontStyleSheet fontStyleSheet = null;
		com.quadetro.aris.server.arisom.aris.IAttrOcc attrOcc = (com.quadetro.aris.server.arisom.aris.IAttrOcc) this.getDelegationObject();
		// A stored occurrence uses its own style, without the fallback used by
		// getFontStyleSheet(). A not-yet-created one uses the database default style, if that is
		// valid.
		if (null != attrOcc)
		{
			fontStyleSheet = attrOcc.getFontStyleSheet();
		}
		else
		{
			AFontStyle fontStyle = (AFontStyle) this.getArisReportRoot().getActiveDatabase().defaultFontStyle();
			if (fontStyle.IsValid())
			{
				fontStyleSheet = (IFontStyleSheet) fontStyle.getDelegationObject();
			}
		}
		if (null != fontStyleSheet)
		{
			AItem.AttrInfos attrInfos = new AItem.AttrInfos(m_AttrTypeNum, measureHandle, getArisReportRoot());
			// The font is taken for the language resolved from measureHandle, so the measurement
			// matches the language of the value.
			ALogfont logFont = fontStyleSheet.getLogfont(attrInfos.m_ARISOMLan);
			Font font = AGraphicsConvertor.toAGraphicsFont(logFont).getFont();
			// Multi-line values are split first, so the size covers the widest line and all line
			// heights.
			String[] lines = ATextHelper.splitIntoLines(attrValue);
			ntextSize = ATextHelper.getBounds(lines, font);
		
		}
		return ntextSize;
	}
	
	/**
	 * Returns the size of the box in which the attribute occurrence is positioned
	 * @return Dimension the size of the bounding box the attribute occurrence
	 * (in particular useful for measurement templates)
	 */
	public Dimension getTextBoxSize() throws AArisReportObjectException 
	{
		// Null, not 0 x 0, when invalid or on failure.
		Dimension rc = null;
		if (super.IsValid()) {
			try {
				APosition as6Size = ((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).getSize();
				rc = new Dimension(as6Size.getX(), as6Size.getY());
			} catch (Throwable t) {
				handleError("AttrOcc.getTextBoxSize()", t, true, true); //$NON-NLS-1$
			}
		}
		return rc;
	}
	
	/**
	 * Sets the size of the box in which the attribute occurrence is positioned
	 * @param width the width to be set
	 * @param height the height to be set
	 * @return <code>true</code> if the size could be set successfully
	 */
	public boolean setTextBoxSize(int width, int height) throws AArisReportObjectException 
	{
		boolean rc = false;
		if (super.IsValid()) {
			try {
				APosition as6Size = new APosition(width, height);
				((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).setSize(as6Size);
				rc = getArisReportRoot().saveModifiedObjects();
			} catch (AAOMException t)
			{
				handleError("AttrOcc.setTextBoxSize(" + width + ", " + height + ")", t, true, false); //$NON-NLS-1$
			} catch (Throwable t) {
				handleError("AttrOcc.setTextBoxSize(" + width + ", " + height + ")", t, true, true); //$NON-NLS-1$
			}		
		
		}
		return rc;
	}
	
	/**
	 * Sets the rotation of the box in which the attribute occurrence is positioned
	 * @param nRotation the rotation of the box in which the attribute occurrence is positioned
	 * @return <code>true</code> if the rotation could be set successfully
	 */
	public boolean setRotation(short nRotation) throws AArisReportObjectException 
	{
		boolean rc = false;
		if (super.IsValid()) {
			try {
				((com.quadetro.aris.server.arisom.aris.IAttrOcc)getDelegationObject()).setRotation(nRotation);
				rc = getArisReportRoot().saveModifiedObjects();
			} catch (AAOMException t)
			{
				handleError("AttrOcc.setRotation(" + nRotation + ")", t, true, false); //$NON-NLS-1$
			} catch (Throwable t) {
				handleError("AttrOcc.setRotation(" + nRotation + ")", t, true, true); //$NON-NLS-1$
			}		
		}
		return rc;
	}
	
	/**
	 * Returns a null object without delegation object and root
	 * @return IArisObject the null object
	 */
	protected static IArisObject getNullObject()
	{
		// With no delegation object and no root, every accessor returns its default.
		return new AAttrOcc(null, null);
	}
}
