/*
 * Collects the shared attributes of a selection of metafile object editors for an options dialog,
 * lets the dialog pages change them, and turns the result into one property-change command per
 * object. Getters compute a common value across all editors on first use and cache it in a field,
 * where null, or -1 for the int fields, means the editors disagree or the value is not known yet.
 * Setters overwrite those fields. getPersistenceCommands applies every field that holds a value,
 * plus the rectangle, text and arc sub-handlers, to a working copy of each editor. preview runs
 * those commands through the document's command controller.
 */
package com.quadetro.aris.client.components.symboleditor.gui.dialogs;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.components.symboleditor.command.ASymbolEditorCommandFactory;
import com.quadetro.aris.client.components.symboleditor.command.ChangePrimitivePropertiesCommand;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.metafile.AMetafileHelper;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFArcEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFPaintServer;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFRectangleEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFTextEditor;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

public class AMFElementOptionDialogHandler extends ADefaultOptionsDialogHandler 
{
	
	/**
	 * The selected editors whose common attributes are shown; it must be assigned before any
	 * calculate method runs, because each of them iterates it.
	 */
	private ArrayList<AAMFObjectEditor> m_objectEditorList			= null;
	/**
	 * Maps each selected editor to its working copy, so repeated command builds reuse one copy per
	 * object instead of copying the editor again.
	 */
	private HashMap<AAMFObjectEditor,AAMFObjectEditor>  m_oldEditor2NewEditorMap    = new HashMap<AAMFObjectEditor,AAMFObjectEditor>();
	private IResourceBundle   m_bundle								= null;
	
	/********************************************************************************************************************************/
	/*--- nonScaleable overwrites ------------------------------------------------------*/
	private Integer m_NonScaleType									= null;
	/**
	 * Fixed point for non-scaleable objects; filled lazily from the objects or by the point
	 * setters, and passed to setNonScaleable when commands are built.
	 */
	private Point   m_nonScaleableFreeFloatingPoint					= null;
	/********************************************************************************************************************************/
	/*--- rotation overwrites ------------------------------------------------------*/
	private Integer m_rotationAngle 								= null;
	/********************************************************************************************************************************/
	
	private RectanglePropertyHandler m_rectangleHandler				= null;
	/**
	 * Sub-handlers exist only when the selection contains an editor of the matching kind; each one
	 * modifies the working copies after the shared attributes have been applied.
	 */
	private TextPropertyHandler      m_textHandler					= null;
	private ArcPropertyHandler       m_arcHandler					= null;
	
	
	/********************************************************************************************************************************/
	/*--- handlers, etc. ------------------------------------------------------*/
	
	private Frame 		           m_dialogsParentFrame				= null;
	
	/**
	 * Commands from the latest getPersistenceCommands call; cleared and refilled on each call.
	 */
	private ArrayList<ChangePrimitivePropertiesCommand> m_persistenceCommands = new ArrayList<ChangePrimitivePropertiesCommand>();
	
	/**
	 * Number of commands the last preview executed, which the next preview undoes before running
	 * new ones.
	 */
	private int m_previewCommandCount = 0;
	
	
	/********************************************************************************************************************************/
	/*--- fill color ------------------------------------------------------*/
	
	/**default is null is to be set to null if no such attributes are there */
	private AGraphicsBrush m_brush									= null; // the choosed brush
	
	/********************************************************************************************************************************/
	/*--- line width ------------------------------------------------------*/
	
	private int m_lineWidth;

	/********************************************************************************************************************************/
	/*--- stroked ---------------------------------------------------------*/
	
	private Boolean m_isStroked										= null; // the "stroked" status
	/********************************************************************************************************************************/
	/*--- strokeColor  ------------------------------------------------------*/
	private Color   m_strokeColor; // the choosed stroke color
	/********************************************************************************************************************************/
	/*--- stroke style ------------------------------------------------------*/
	private int        m_strokeStyle;
	/********************************************************************************************************************************/
	
	
	/********************************************************************************************************************************/
	/*--- access modifiers ------------------------------------------------*/
	
	private Boolean m_scale;
	
	/**
	 * Null here and in the other Boolean fields means mixed across the selection or not read yet;
	 * the matching init step then leaves the objects unchanged.
	 */
	private Boolean m_isFillReplaceable								= null;
	
	private Boolean m_isSymbolEffectAllowed							= null;
	
	/********************************************************************************************************************************/
	/*--- access modifiers ------------------------------------------------*/
	private Boolean m_isStrokeReplaceable							= null;

	
	/********************************************************************************************************************************/
	/*--- commands ------------------------------------------------------*/
	
	private ICommandController m_commandController					= null;

	private DesignerDocument m_document								= null;
	
	
	/**
	 * Fill brush, stroke width, stroke color, scaleability and non-scale type are computed here,
	 * while rotation, stroke style, stroked state, the replaceable flags and the symbol effect
	 * flag stay unset until a getter or setter fills them.
	 */
	public AMFElementOptionDialogHandler(String name,String description,ArrayList<AAMFObjectEditor> objectEditors,Frame dialogParent,
											 DesignerDocument document, IResourceBundle resourceBundle)
	{
  			super(name,description,true,ARegistry.getInstance());
  			// Assigned first because every calculate method below iterates this list.
  			m_objectEditorList = objectEditors;
  			m_dialogsParentFrame = dialogParent;
  			m_brush = calculateBrush();
  			m_lineWidth = calculateStrokeWidth();
  			m_strokeColor = calculateStrokeColor();
  			m_commandController = document.getCommandController();
  			m_document          = document;
  			// -1 leaves the stroke style to be computed on the first getStrokeStyle call.
  			m_strokeStyle = -1;
  			m_scale = calculateScaleable();
  			m_NonScaleType = calculateNonScaleableType();
  			m_bundle  = resourceBundle;
  			// The handler fields are still null at this point, so each hasToManage check scans the
  			// editors for the matching type.
  			if(this.hasToManageRectangles())
  		  	{
  			 m_rectangleHandler = new RectanglePropertyHandler(this);
  		  	}
  			if(this.hasToManageArcs())
  			{
  				this.m_arcHandler = new ArcPropertyHandler(this);
  			}
  			if(this.hasToManageText())
  			{
  				this.m_textHandler = new TextPropertyHandler(this);
  			}
  			
  			
	}
	
	/**
	 * Returns the brush all objects share, counting an unfilled object as a transparent brush;
	 * null if any two differ or the list is empty. For example, two objects filled with the same
	 * brush plus one unfilled object give null.
	 */
	public AGraphicsBrush calculateBrush()
	{
		AGraphicsBrush brush = null; 
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;
		while(objectEditorIterator.hasNext())
		{
			objectEditor = objectEditorIterator.next();
			AGraphicsBrush objectBrush = null;
			AAMFPaintServer server = objectEditor.getAMFObject().getFillServer();
			if(server.isFilled())
			{
				objectBrush = server.getBrush();
			}else
			{
				objectBrush = AGraphicsBrush.createTransparentBrush();
			}
			if(brush == null)
			{
				brush = objectBrush;
			}else
			{
				if(!AUtilsHelper.safeEquals(brush, objectBrush))
				{
					// One mismatch is enough; the remaining objects are not looked at.
					return null;
				}
			}
		}
		return brush;
		
	}
	
	/**
	 * Returns the pen width shared by all objects, counting an undrawn or pen-less object as width
	 * 0, or -1 when widths differ or the list is empty; widths 2, 2 and an undrawn object give -1.
	 */
	private int calculateStrokeWidth()
	{
		int lineWidth = -1; 
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;
		while(objectEditorIterator.hasNext())
		{
			objectEditor = objectEditorIterator.next();
			int objectLineWidth = 0;
			if(objectEditor.getAMFObject().getStrokeServer().isDrawn() && objectEditor.getAMFObject().getStrokeServer().getObjectPen() != null)
			{
				objectLineWidth = objectEditor.getAMFObject().getStrokeServer().getObjectPen().getWidth();
			}
			// -1 doubles as the not-yet-set marker, so the first object's width is taken here and
			// then compared with itself.
			if(lineWidth == -1)
			{
				lineWidth = objectLineWidth;
			}
			if(lineWidth != objectLineWidth)
			{
				return -1;
			}
		}
		return lineWidth;
		
	}
	
	/**
	 * Unlike the width, only drawn objects with a pen take part: undrawn objects are skipped, so a
	 * red object and an undrawn one give red; null if drawn colors differ or none is drawn.
	 */
	private Color calculateStrokeColor()
	{
		Color strokeColor = null; 
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;
		while(objectEditorIterator.hasNext())
		{
			objectEditor = objectEditorIterator.next();
			Color objectColor = null;
			if(objectEditor.getAMFObject().getStrokeServer().isDrawn() && objectEditor.getAMFObject().getStrokeServer().getObjectPen() != null)
			{
				objectColor = objectEditor.getAMFObject().getStrokeServer().getObjectPen().getColor();
				if(strokeColor == null)
				{
					strokeColor = objectColor;
				}
				if(!AUtilsHelper.safeEquals(strokeColor,objectColor))
				{
					return null;
				}
			}
		}
		return strokeColor;
		
	}
	
	/**
	 * Returns true or false when all objects agree on scaleability, null when they differ or the
	 * list is empty.
	 */
	private Boolean calculateScaleable()
	{
		Boolean isScaleable = null; 
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;
		while(objectEditorIterator.hasNext())
		{
			objectEditor = objectEditorIterator.next();
			boolean objectscaleable = objectEditor.getAMFObject().isScaleable();
			if(isScaleable == null)
			{
				isScaleable = objectscaleable;
			}
			// Comparing a Boolean with a boolean unboxes it, so this compares values.
			if(isScaleable != objectscaleable)
			{
				return null;
			}
		}
		return isScaleable;
		
	}
	
	/**
	 * Skips scaleable objects and requires all non-scaleable ones to share one fixed corner. If
	 * they agree and no scaleable object was seen, that corner is returned; if scaleable objects
	 * were mixed in, 6 is returned instead; null when corners differ or every object is scaleable.
	 */
	private Integer calculateNonScaleableType()
	{
		Integer nonScaleableType = null; 
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;

		// stays true as long as no scaleable object has been found
		boolean noAAMFObjectEditorfoundWhichIsNotEditable = true;
		
		while(objectEditorIterator.hasNext())
		{
			objectEditor = objectEditorIterator.next();
			boolean objectscaleable = objectEditor.getAMFObject().isScaleable();
			if(objectscaleable)
			{
				noAAMFObjectEditorfoundWhichIsNotEditable = false;
				continue;
			}
			int objectNonScaleableType = objectEditor.getAMFObject().getFixedCorner();
			if(nonScaleableType == null)
			{
				nonScaleableType = (objectNonScaleableType);
			}
			if(!nonScaleableType.equals(Integer.valueOf(objectNonScaleableType)))
			{
				return null;
			}
		}
		if(nonScaleableType != null)
		{
			if(noAAMFObjectEditorfoundWhichIsNotEditable)
			{
				return nonScaleableType;
			}else
			{
				// free floating
				return AIntegerFactory.create(6);
			}
		}
		return null;
	}
	
	/**
	 * True once the rectangle handler exists, otherwise when any selected editor is a rectangle
	 * editor; the arc and text checks below follow the same rule.
	 */
	public boolean hasToManageRectangles()
	{
		if(m_rectangleHandler != null) return true;
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;
		while(objectEditorIterator.hasNext())
		{
			objectEditor = objectEditorIterator.next();
			if(objectEditor instanceof AAMFRectangleEditor) return true;
		}
		return false;
	}
	
	public boolean hasToManageArcs()
	{
		if(this.m_arcHandler != null) return true;
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;
		while(objectEditorIterator.hasNext())
		{
			objectEditor = objectEditorIterator.next();
			if(objectEditor instanceof AAMFArcEditor) return true;
		}
		return false;
	}
	
	public boolean hasToManageText()
	{
		if(this.m_textHandler != null) return true;
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;
		while(objectEditorIterator.hasNext())
		{
			objectEditor = objectEditorIterator.next();
			if(objectEditor instanceof AAMFTextEditor) return true;
		}
		return false;
	}

	

	public ArcPropertyHandler getArcHandler() {
		return m_arcHandler;
	}

	
	public Frame getDialogsParentFrame() {
		return m_dialogsParentFrame;
	}

	
	public DesignerDocument getDocument() {
		return m_document;
	}

	
	/**
	 * Recomputes the brush when none is stored, for instance after resetFillAttributes, and
	 * notifies state listeners on every call, not only when the value changes.
	 */
	public AGraphicsBrush getBrush()
	{
		if(m_brush == null)
		{
			m_brush = calculateBrush();
		}
		fireStateHasChanged();
		return m_brush;
	}
	
	protected void fireStateHasChanged() {
	  	super.fireStateHasChanged();
	}

	ArrayList<AAMFObjectEditor> getObjectEditorList() {
		return m_objectEditorList;
	}

	public RectanglePropertyHandler getRectangleHandler() {
		return m_rectangleHandler;
	}



	
	/**
	 * Caches the common angle on first read; once cached, getPersistenceCommands applies it to
	 * every rotatable object.
	 */
	public Integer getRotationAngle() 
	{
		if(m_rotationAngle == null)
		{
			m_rotationAngle = calculateRotationAngle();
		}
		return m_rotationAngle;
	}
	/**
	 * Returns the rotation angle all editors share, or null when two differ or the list is empty.
	 */
	private Integer calculateRotationAngle()
	{
		Integer angle = null; 
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;
		while(objectEditorIterator.hasNext())
		{
			objectEditor = objectEditorIterator.next();
			int objectAngle = objectEditor.getRotateAngle();
			if(angle == null)
			{
				angle = objectAngle;
			}
			if(angle.intValue() != objectAngle)
			{
				return null;
			}
		}
		return angle;
		
	}

	
	public Color getStrokeColor() {
		if(this.m_strokeColor == null)
		{
			m_strokeColor = calculateStrokeColor();
		}
		return m_strokeColor;
	}

	
	/**
	 * -1 marks the style as unknown, so a stored -1 is recomputed on every call.
	 */
	public int getStrokeStyle()
	{
		if(this.m_strokeStyle == -1)
		{
			m_strokeStyle = calculateStrokeStyle();
		}
		return m_strokeStyle;
	}

	/**
	 * Passing -1 leaves the objects' dash styles untouched when commands are built.
	 */
	public void setStrokeStyle(int strokeStyle) 
	{
		this.m_strokeStyle = strokeStyle;
	}

	/**
	 * Maps each drawn object's dash array to a style number and counts undrawn objects as -1.
	 * Because -1 is also the starting marker, an undrawn object placed before a drawn one is
	 * absorbed: undrawn then style 3 gives 3, while style 3 then undrawn gives -1.
	 */
	private int calculateStrokeStyle()
	{
		int style = -1; 
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;
		while(objectEditorIterator.hasNext())
		{
			objectEditor = objectEditorIterator.next();
			int drawnStyle = -1;
			if(objectEditor.getAMFObject().getStrokeServer().isDrawn())
			{
				drawnStyle = AMetafileHelper.calculateArisStrokeStyle(objectEditor.getAMFObject().getStrokeServer().getDashArray());
			}
			if(style == -1)
			{
				style = drawnStyle;
			}
			if(style != drawnStyle)
			{
				return -1;
			}
		}
		return style;
		
	}

	
	public TextPropertyHandler getTextHandler() {
		return m_textHandler;
	}
	

	/**
	 * Finishing is allowed on every page regardless of the entered values.
	 */
	public boolean canFinish(IPage currentPage) 
	{
		return true;
	}
	
	/**
	 * Listeners are notified only when the value is first computed here, unlike getBrush.
	 */
	public Boolean getFillReplaceable()
	{
		if(m_isFillReplaceable == null)
		{
			m_isFillReplaceable = calculateFillReplaceable();
			fireStateHasChanged();
		}
		return m_isFillReplaceable;
	}
	
	public Boolean isSymbolEffectAllowed()
	{
		if(m_isSymbolEffectAllowed == null)
		{
			m_isSymbolEffectAllowed =  calculateIsSymbolEffectAllowed();
			fireStateHasChanged();
		}
		return m_isSymbolEffectAllowed;
	}
	
	/**
	 * Null when the objects disagree on whether their fill is replaceable, or when the list is
	 * empty.
	 */
	private Boolean calculateFillReplaceable()
	{
		Boolean fillReplaceable = null; 
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;
		while(objectEditorIterator.hasNext())
		{
			objectEditor = objectEditorIterator.next();
			boolean isReplaceable = objectEditor.getAMFObject().getFillServer().isReplacable();
			if(fillReplaceable == null)
			{
				fillReplaceable = isReplaceable;
			}
			if(fillReplaceable.booleanValue() != isReplaceable)
			{
				return null;
			}
		}
		return fillReplaceable;
		
	}
	
	/**
	 * Same agreement rule as the fill-replaceable check, applied to the fill server's
	 * symbol-effect flag.
	 */
	private Boolean calculateIsSymbolEffectAllowed()
	{
		Boolean isSymbolEffectAllowed = null; 
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;
		while(objectEditorIterator.hasNext())
		{
			objectEditor = objectEditorIterator.next();
			boolean isAllowed = objectEditor.getAMFObject().getFillServer().isSymbolEffectAllowed();
			if(isSymbolEffectAllowed == null)
			{
				isSymbolEffectAllowed = isAllowed;
			}
			if(isSymbolEffectAllowed.booleanValue() != isAllowed)
			{
				return null;
			}
		}
		return isSymbolEffectAllowed;
		
	}
	
	public Point getNonScaleFixPoint()
	{
		if(m_nonScaleableFreeFloatingPoint == null)
		{
			m_nonScaleableFreeFloatingPoint = calculateNonScaleFixPoint();
		}
		return m_nonScaleableFreeFloatingPoint;
	}
	
	/**
	 * Objects without a fixed point are skipped and the rest must share one point, else null. The
	 * first point is copied, so the cached point that the update methods change is a separate
	 * object from the one getFixedPoint returned.
	 */
	private Point calculateNonScaleFixPoint()
	{
		Point fixPoint = null;
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;
		while(objectEditorIterator.hasNext())
		{
			objectEditor = objectEditorIterator.next();
			Point point = objectEditor.getAMFObject().getFixedPoint();
			
			if(point == null) continue;
			
			if(fixPoint == null)
			{
				fixPoint = new Point(point);
			}
			if(!fixPoint.equals(point))
			{
				return null;
			}
		}
		return fixPoint;
		
		
		
	}
	
	/**
	 * Returns null when the selection is known to be all scaleable; otherwise the cached or
	 * freshly computed corner type, where null means mixed.
	 */
	public Integer getNonScaleableType()
	{
		if(getScaleable() != null)
		{
			if(getScaleable().booleanValue() == true)
			{
				return null;
			}
		}
		if(this.m_NonScaleType == null)
		{
			m_NonScaleType = calculateNonScaleableType();
		}
		return this.m_NonScaleType;
	}
	
	
	public Boolean getScaleable()
	{
		if(m_scale == null)
		{
			m_scale = calculateScaleable();
		}
		return this.m_scale;
	}

	
	public IResourceBundle getResourceBundle() {
		return m_bundle;
	}



	public Boolean getStrokeReplaceable() 
	{
		if(this.m_isStrokeReplaceable == null)
		{
			this.m_isStrokeReplaceable = calculateStrokeReplaceable();
		}
		return this.m_isStrokeReplaceable;
	}
	
	/**
	 * Only drawn objects count: a single undrawn object, or a selection with no drawn object,
	 * gives null, and drawn objects that disagree also give null.
	 */
	private Boolean calculateStrokeReplaceable()
	{
		Boolean replaceable = null; 
		if(m_objectEditorList.size() == 1)
		{
			if(m_objectEditorList.get(0).getAMFObject().getStrokeServer().isDrawn())
			{
				replaceable = m_objectEditorList.get(0).getAMFObject().getStrokeServer().isPenReplaceable();
			}
			return replaceable;
			
		}
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;
		while(objectEditorIterator.hasNext())
		{
			objectEditor = objectEditorIterator.next();
			if(!objectEditor.getAMFObject().getStrokeServer().isDrawn()) continue;
			boolean strokeReplaceable = objectEditor.getAMFObject().getStrokeServer().isPenReplaceable();
			if(replaceable == null)
			{
				replaceable = strokeReplaceable;
			}
			if(replaceable.booleanValue() != strokeReplaceable)
			{
				return null;
			}
		}
		return replaceable;
		
	}


	
	/**
	 * A stored -1 is recomputed from the objects on each call until a real width is set.
	 */
	public int getStrokeWidth()
	{
		if(this.m_lineWidth == -1)
		{
			this.m_lineWidth = this.calculateStrokeWidth();
		}
		return m_lineWidth;
	}

	
	public Boolean getStroked() 
	{
		if(m_isStroked == null)
		{
			m_isStroked = calculateStroked();
		}
		return m_isStroked;
	}

	/**
	 * True or false when every object agrees on being drawn, null when mixed or empty.
	 */
	private Boolean calculateStroked()
	{
		Boolean stroked = null; 
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;
		while(objectEditorIterator.hasNext())
		{
			objectEditor = objectEditorIterator.next();
			boolean isDrawn = objectEditor.getAMFObject().getStrokeServer().isDrawn();
			
			if(stroked == null)
			{
				stroked = isDrawn;
			}
			if(stroked.booleanValue() != isDrawn)
			{
				return null;
			}
		}
		return stroked;
		
	}

	
	/**
	 * True when at least one editor allows its colours to change.
	 */
	public boolean hasToManageFillAndLine()
	{
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;
		while(objectEditorIterator.hasNext())
		{
		  objectEditor = objectEditorIterator.next();
		  if(objectEditor.isColorChangeable()) return true;
		}
		return false;
	}

  
	/**
	 * True when at least one editor is rotatable; initRotation likewise rotates only rotatable
	 * objects.
	 */
	public boolean hasToManageRotation() 
	{
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;
		while(objectEditorIterator.hasNext())
		{
		  objectEditor = objectEditorIterator.next();
		  if(objectEditor.isRotatable()) return true;
		}
		return false;
	}
	

	/**
	 * tells all the listeners that one or more page of this page handler has
	 * changed their states so all components of these pages hast to be refreshed
	 * because one or more changes in one of these pages caused a current state
	 * change in the other visible page parts )
	 */
	public void pageStateHasChanged() 
	{
		super.pageStateHasChanged();
	}
	
	/**
	 * The commands of the previous preview are undone first, so the previous preview is dropped
	 * before the commands are run again.
	 */
	public void preview()
	{
		// Undoing exactly the counted commands keeps previews from stacking on top of each other.
		for(int i= 0; i < m_previewCommandCount; i++)
			this.m_commandController.undoWithoutRedo();
		// Reset before counting, so a run that yields no commands leaves nothing to undo the next
		// time.
		m_previewCommandCount = 0;
        ICommand[] commands = getPersistenceCommands();
        // getPersistenceCommands returns null for an empty selection, which this check turns into
        // no execution.
        for(int i= 0; commands != null && i < commands.length; i++)
        {
        	m_commandController.executeCommand(commands[i]);
        	m_previewCommandCount++;
        }
        // The document is notified once, after the whole batch has run.
        m_document.notifyDocumentChanged(false);
	}
	
	

	/**
	 * Builds one property-change command per selected editor. The command is created for the
	 * original editor, a working copy receives every attribute that holds a value and then the
	 * sub-handlers' changes, and the copy's object becomes the command's new object.
	 */
	public ICommand[] getPersistenceCommands()
	{
		
		List<ChangePrimitivePropertiesCommand> commands = new ArrayList<ChangePrimitivePropertiesCommand>();
		
		
		ListIterator<AAMFObjectEditor> objectEditorIterator = m_objectEditorList.listIterator();
		AAMFObjectEditor objectEditor = null;
		while(objectEditorIterator.hasNext())
		{
			
			objectEditor = objectEditorIterator.next();
			ChangePrimitivePropertiesCommand command = ASymbolEditorCommandFactory.createChangePrimitivePropertyCommand(objectEditor);
			AAMFObjectEditor editor = createObjectEditor(objectEditor, command);
			initBrush(editor);
	  	  	initLineWidth(editor);
	  	    initStroke(editor);
	  	    initFilling(editor);
	  	    initSymbolEffect(editor);
	  	    initScale(editor);
	  	    // Rotation checks isRotatable on the original editor, not on the copy.
	  	    initRotation(objectEditor, editor);
	  	    // Sub-handlers run last, after the shared attributes have been applied to the copy.
	  	    initSpecialElementHandler(editor);
			command.setNewAMFObject(editor.getAMFObject());
			commands.add(command);
		}
		
		// Only the commands of this call are kept.
		m_persistenceCommands.clear();
		m_persistenceCommands.addAll(commands);
		// An empty selection yields null rather than an empty array, which preview checks for.
		if(m_persistenceCommands.size() == 0) return null;
		return m_persistenceCommands.toArray(new ChangePrimitivePropertiesCommand[m_persistenceCommands.size()]);
	}
	
	/**
	 * Rotates around the object's centre only if an angle was read or set and the original object
	 * is rotatable.
	 */
	private void initRotation(AAMFObjectEditor oldEditor, AAMFObjectEditor newAMFObjectEditor)   	
	{
		if(m_rotationAngle != null)
		{
			if(oldEditor.isRotatable())
			{
				newAMFObjectEditor.setRotateAngleAroundCenter(m_rotationAngle.intValue());
			}
		}
	}

	private void initFilling(AAMFObjectEditor editor)
	{
		if(m_isFillReplaceable != null)
		{
			editor.setFillReplaceable(m_isFillReplaceable.booleanValue());
		}
	}
	
	private void initSymbolEffect(AAMFObjectEditor editor)
	{
		if(m_isSymbolEffectAllowed != null)
		{
			editor.setSymbolEffectAllowed(m_isSymbolEffectAllowed.booleanValue());
		}
	}
	

	/**
	 * Every copy is passed to each existing sub-handler regardless of the copy's own type.
	 */
	private void initSpecialElementHandler(AAMFObjectEditor editor)
	{
		if(this.m_rectangleHandler != null)
		{
			this.m_rectangleHandler.modifyAMFEditor(editor);
		}
		if(this.m_textHandler != null)
		{
			this.m_textHandler.modifyAMFEditor(editor);
		}
		if(this.m_arcHandler != null)
		{
			this.m_arcHandler.modifyAMFEditor(editor);
		}
	}

	/**
	 * A known true makes every object scaleable, and a known false makes every object
	 * non-scaleable at the chosen point if a type is set. When the selection was mixed, only
	 * objects that are already non-scaleable get the point, and scaleable ones are left alone.
	 */
	private void initScale(AAMFObjectEditor editor)
	{
		if(m_scale != null)
		{
			if(m_scale.booleanValue())
			{
				editor.setScaleable();
			}else
			{
				if(m_NonScaleType != null)
				{
					//da free floating sowieso nur den punkt braucht ist es egal, dass hier der Typ free floating steht
					editor.setNonScaleable(6,m_nonScaleableFreeFloatingPoint);
				}
			}
			
		}else
		{
			
			if(!editor.getAMFObject().isScaleable())
			{
				if(m_NonScaleType != null)
				{
					//da free floating sowieso nur den punkt braucht ist es egal, dass hier der Typ free floating steht
					editor.setNonScaleable(6,m_nonScaleableFreeFloatingPoint);
				}
			}
		}
		
		
	}
	
	/**
	 * Each stroke attribute is applied only when it holds a value; a style of -1 or a null color
	 * keeps each object's own setting.
	 */
	private void initStroke(AAMFObjectEditor editor)
	{
		if(m_strokeStyle!= -1)
		{
			editor.setStrokeStyle(m_strokeStyle);
		}
		if(m_strokeColor != null)
		{
			editor.setStrokeColor(m_strokeColor);
		}
		if(m_isStrokeReplaceable != null)
		{
			editor.setStrokeReplaceable(m_isStrokeReplaceable.booleanValue());
		}
	}
	
	/**
	 * A known width is applied, except that a stroke explicitly turned off forces width 0; a null
	 * stroked state counts as stroked. For example, width 3 with stroked false gives 0.
	 */
	private void initLineWidth(AAMFObjectEditor editor)
	{
	  	if(m_lineWidth != -1)
	  	{	    
	  		if((m_isStroked != null) && (!m_isStroked.booleanValue()))
	  		{
	  	    	editor.setStrokeWidth(0);
	  	    }
	  	    else
	  	    {	     
	  	    	editor.setStrokeWidth(m_lineWidth);
	  	    }   	 
	  	 }
	}
	
	/**
	 * An opaque brush becomes the fill; a non-opaque one, such as the transparent brush used for
	 * unfilled objects, clears the fill colour instead. A null brush leaves the fill as it is.
	 */
	private void initBrush(AAMFObjectEditor editor)
	{
		if(m_brush != null)
	  	{	    
			if(m_brush.isOpaque())
			{
				editor.setBrush(m_brush);
			}else
			{
				editor.setFillColor(null);
			}
	  	}
	}
	
	/**
	 * The first call for an editor copies it and caches the copy; later calls reuse that copy but
	 * reset its object from the command's copy of the original, so attributes from an earlier
	 * preview do not carry over.
	 */
	private AAMFObjectEditor createObjectEditor(AAMFObjectEditor originalObjectEditor, ChangePrimitivePropertiesCommand command)
	{
	  	AAMFObjectEditor objectEditor = m_oldEditor2NewEditorMap.get(originalObjectEditor);
	  	if(objectEditor == null)
	  	{
	  		objectEditor = originalObjectEditor.createCopy();
	  		m_oldEditor2NewEditorMap.put(originalObjectEditor,objectEditor);
	  	}else
	  	{
	  		objectEditor.setAMFObject(command.getCopyOfOriginalObject());
	  	}
	  	return objectEditor;
	}
	
		
	
	/**
	 * Clearing the brush makes command building skip the fill and lets the next getBrush recompute
	 * it from the objects.
	 */
	public void resetFillAttributes()
	{
		m_brush = null;
	}

	
	
	/**
	 * A null brush is reported through ADebug and not stored, so the previous brush stays.
	 */
	public void setFillBrush(AGraphicsBrush aBrush)
	{
		if(aBrush == null)
		{
			ADebug.Assert(false,"ACHTUNG, es wurde versucht eine NULL Brush zu setzen!");
		}else
		{
			m_brush = aBrush;
		}
	}

	
	public void setFillReplaceable(Boolean fillReplaceable) {
		m_isFillReplaceable = fillReplaceable;
	}
	
	public void setSymbolEffectAlllowed(Boolean symbEffectAlllowed)
	{
		this.m_isSymbolEffectAllowed = symbEffectAlllowed;
	}

	/**
	 * A null color leaves the objects' stroke colours unchanged in built commands.
	 */
	public void setLineColor(Color aLineColor) 
	{
		m_strokeColor = aLineColor;
	}



	
	/**
	 * Width 0 also marks the stroke as off and any other width as on; initLineWidth then writes
	 * either the width or 0.
	 */
	public void setLineWidth(int aWidth) 
	{
		m_lineWidth = aWidth; 
     	if(aWidth == 0){
     	 	m_isStroked = Boolean.FALSE;
     	}else
     	{
     		m_isStroked = Boolean.TRUE;
     	}
		
	}


	
	public void setNonScaleablePoint(int x, int y)
	{
		m_nonScaleableFreeFloatingPoint = new Point(x,y);
	}
	
	/**
	 * Always switches the type to 6; a blank coordinate leaves the point as it is, and text that
	 * does not parse as an integer clears it. For example ("12", "") keeps the old point, while
	 * ("12", "a") sets it to null.
	 */
	public void setNonScaleablePoint(String x,String y)
	{
		// free floating
		this.m_NonScaleType = 6;
		if((x.length() > 0) && (y.length() > 0))
		{
			try
			{
				setNonScaleablePoint(Integer.parseInt(x),Integer.parseInt(y));
			}catch(Exception e)
			{
				ADebug.printStackTrace(e);
				m_nonScaleableFreeFloatingPoint = null;
			}
		}
		
	}

	
	/**
	 * Accepts fixed-corner types only; 6 is set through the string point setter instead.
	 */
	public void setNonScaleableType(int aType)
	{
		// free floating is not a fixed-corner type
		if(aType == 6)
		{
			throw new IllegalArgumentException("this is not a non scaleable type");
		}
		
		m_NonScaleType = aType;
	}

	
	public void setRotationAngle(int rotationAngle) {
		m_rotationAngle = rotationAngle;
	}

	public void setScaleable(boolean aFlag)
	{
		m_scale  = aFlag;
	}
	
	public void setStrokeReplaceable(Boolean strokeReplaceable) {
		m_isStrokeReplaceable = strokeReplaceable;
	}

	
	/**
	 * Turning the stroke on without a colour defaults it to black, so built commands set a colour
	 * for the stroke.
	 */
	public void setStroked(boolean aStroked) 
	{
		m_isStroked = aStroked;
		if(aStroked)
		{
			if(m_strokeColor == null)
			{
				m_strokeColor = Color.black;
			}
		}
	}
	
	/**
	 * Creates a point at (0,0) when none exists, then replaces only the x coordinate;
	 * updateNonScaleablePointY does the same for y.
	 */
	public void updateNonScaleablePointX(int x)
	{
		if(m_nonScaleableFreeFloatingPoint == null)
			m_nonScaleableFreeFloatingPoint = new Point();
		m_nonScaleableFreeFloatingPoint.setLocation(x,m_nonScaleableFreeFloatingPoint.y);
	}
	
	public void updateNonScaleablePointY(int y)
	{
		if(m_nonScaleableFreeFloatingPoint == null)
			m_nonScaleableFreeFloatingPoint = new Point();
		m_nonScaleableFreeFloatingPoint.setLocation(m_nonScaleableFreeFloatingPoint.x,y);
	}
/**
 *@see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler#isSingleAction()
 */
public boolean isSingleAction()
{
	return false;
}

}
