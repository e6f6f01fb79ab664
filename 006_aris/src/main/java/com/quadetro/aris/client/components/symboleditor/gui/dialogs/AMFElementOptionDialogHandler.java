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

/**
* A common dialog handler for {@link AAMFObjectEditor}s can be used either for single(!) selected AAMFObjectEditors or e.g, 
* multi-selected AAMFObjectEditors
*/
public class AMFElementOptionDialogHandler extends ADefaultOptionsDialogHandler
{

	/**
	 * The selection whose values this handler reads and writes. An empty list gives no common
	 * values and no commands.
	 */
	private ArrayList<AAMFObjectEditor> m_objectEditorList = null;
	
    /**
     * Maps every original <code>AAMFObjectEditor</code> to the copy that the persistence commands
     * modify, so that one handler instance can serve all selected editors.<br>
     * The map is used in {@link #getPersistenceCommands(boolean)}.
     */
    private HashMap<AAMFObjectEditor, AAMFObjectEditor> m_oldEditor2NewEditorMap = new HashMap<AAMFObjectEditor, AAMFObjectEditor>();

	
	
	public boolean isSingleAction()
	{
		return false;
	}
	

	/**
	 * @see #getBrush()
	 * @see #setFillBrush(AGraphicsBrush)
	 * @see #resetFillAttributes()
	 * @see #calculateBrush()
	 */
	private AGraphicsBrush m_brush;
	private IResourceBundle m_bundle;
	/**
	 * @see #setNonScaleableType(int)
	 * @see #getNonScaleableType() 
	 * @see #calculateNonScaleableType()
	 * @see #setScaleable(boolean)
	 */
	private Integer m_NonScaleType = null;
	/**
	 * @see #getNonScaleFixPoint()
	 * @see #setNonScaleablePoint(int, int)
	 */
	private Point m_nonScaleableFreeFloatingPoint = null;
	
	/**
	 * @see #getRotationAngle()
	 * @see #setRotationAngle(int)
	 * @see #calculateRotationAngle()
	 */
	private Integer m_rotationAngle = null;
	/**
	 * @see #getRectangleHandler()
	 */
	private RectanglePropertyHandler m_rectangleHandler;
	/**
	 * @see #getTextHandler()
	 */
	private TextPropertyHandler m_textHandler;
	/**
	 * @see #getArcHandler()
	 */
	private ArcPropertyHandler m_arcHandler;
	/**
	 * @see #getDialogsParentFrame()
	 */
	private Frame m_dialogsParentFrame = null;
	/**
	 * Commands from the latest getPersistenceCommands call are kept here.
	 */
	private ArrayList<ChangePrimitivePropertiesCommand> m_persistenceCommands = new ArrayList<ChangePrimitivePropertiesCommand>();
	/**
	 * Number of commands executed by the latest preview, undone before the next preview.
	 */
	private int m_previewCommandCount = 0;
	/**
	 * The value -1 means the selected objects have different widths, and getStrokeWidth then
	 * calculates it again.
	 */
	private int m_lineWidth;
	/**
	 * The value null means no stroked state is known yet. getPersistenceCommands then keeps the
	 * width as set, instead of forcing it to 0.
	 */
	private Boolean m_isStroked;
	private Color m_strokeColor;
	private int m_strokeStyle;
	/**
	 * The fields from here on stay null until their getter or setter runs. getPersistenceCommands
	 * writes only the non-null ones, so a property nobody read or set is left unchanged.
	 */
	private Boolean m_isFillReplaceable = null;
	private Boolean m_isStrokeReplaceable = null;
	private ICommandController m_commandController;
	private DesignerDocument m_document;
	private Boolean m_scale;

	/**
	 * The given <code>Frame</code> is the parent for dialogs opened by this handler.
	 */
	public AMFElementOptionDialogHandler(String title, String description2, ArrayList<AAMFObjectEditor> editor, Frame frame, 
			final DesignerDocument document, IResourceBundle bundle)
	{
		super(title, description2,true, ARegistry.getInstance());
        
		/*
		 * initialize the dialog with the data of the AAMFObjectEditors.
		 */
		m_objectEditorList = editor;
		m_dialogsParentFrame = frame;
		// Brush, width, colour, scaleable and non-scalable type are calculated here and not
		// lazily. If they are common to the selection, getPersistenceCommands writes them back
		// even when the user changed nothing.
		m_brush = calculateBrush();
		m_lineWidth = calculateStrokeWidth();
		m_strokeColor = calculateStrokeColor();
		m_commandController = document.getCommandController();
		m_document = document;
		// The value -1 means not yet calculated. getStrokeStyle fills it in on first use.
		m_strokeStyle = -1;
		m_scale = calculateScaleable();
		m_NonScaleType = calculateNonScaleableType();
		
		// The bundle is set before the sub-handlers are created, so getResourceBundle already
		// returns it while they are built.
		m_bundle = bundle;
		
	
		// The handler fields are still null here, so each check below depends only on the editor
		// types. ArcPropertyHandler registers itself as a listener on this handler.
		if (hasToManageRectangles())
		{
		     m_rectangleHandler = new RectanglePropertyHandler(this);
		}
		if (hasToManageArcs())
		{
		    m_arcHandler = new ArcPropertyHandler(this);
		}
		if (hasToManageText())
		{
		    m_textHandler = new TextPropertyHandler(this);
		}
	}
	
	/**
	 * calculates the brush for the list of all selected <code>AAMFObjectEditor</code>s.
	 * If the <code>AMFPaintServer</code> of the AAMFObjectEditors differ from each other, the null brush is returned.
	 * @return the brush for the fill Server or null if the AAMFObjectEditors differ.
	 * @see #getBrush()
	 * @see #m_brush
	 */
	public  AGraphicsBrush calculateBrush()
	{
	    AGraphicsBrush brush = null;
		for (AAMFObjectEditor editor : m_objectEditorList)
		{
			AAMFPaintServer fillServer = editor.getAMFObject().getFillServer();
			AGraphicsBrush tempBrush;
			if (fillServer.isFilled())
			{
				//== normal case, the paint server is filled
				tempBrush = fillServer.getBrush();
			}	
			else
			{
				// the object is not filled, use transparent brush
				tempBrush = AGraphicsBrush.createTransparentBrush();
			}
			if (brush == null)
			{
				// initialize
				brush = tempBrush;
			}
			else if (!AUtilsHelper.safeEquals(brush, tempBrush))
			{
				// only objects with same property may have same brush
				brush = null;
				break;
			}
		}
		return brush;
	}
	
	/**
	 * @return calculated stroke width or -1 if the selected 
	 * <code>AAMFObjectEditor</code>s have different stroke widths.
	 * The method evaluates if the AMF object should be stroked.
	 * If not stroked, then calculated with value zero.
	 * otherwise use the value of the strokeServer's pen.
	 * @see #getStrokeWidth()
	 */
	private int calculateStrokeWidth()
	{
		int width = -1;
		for (AAMFObjectEditor editor : m_objectEditorList)
		{
			int tempWidth;
			if (!editor.getAMFObject().getStrokeServer().isDrawn() || editor.getAMFObject().getStrokeServer().getObjectPen() == null)
			{
				//== this object is not stroked
				tempWidth = 0;
			}
			else
			{
				// normal case: paintserver with valid pen
				tempWidth = editor.getAMFObject().getStrokeServer().getObjectPen().getWidth();
			}
				
			if (width == -1)
			{
				// initialize
				width = tempWidth;
			}
			else if (width != tempWidth)
			{
				// only objects with same property may have same stroke width
				width = -1;
				break;
			}
		}
		return width;
	}

	/**
	 * @return null if the selected AAMFObjectEditors have different stroke colors.
	 * @see #getStrokeColor()
	 */
	private Color calculateStrokeColor()
	{
		Color color = null;
		for (AAMFObjectEditor editor : m_objectEditorList)
		{
			Color tempColor;
			if (editor.getAMFObject().getStrokeServer().isDrawn() && editor.getAMFObject().getStrokeServer().getObjectPen() != null)
			{
				// normal case: paintserver with valid pen
				tempColor = editor.getAMFObject().getStrokeServer().getObjectPen().getColor();
				// The first stroked colour is taken and then compared with itself, so the check
				// below passes for it.
				if (color == null)
				{
					// initialize
					color = tempColor;
				}
				if (!AUtilsHelper.safeEquals(color, tempColor))
				{
					// only objects with same property may have same stroke color
					color = null;
					break;
				}
			}
		}
		return color;
	}
	
	/**
	 * @see #getScaleable()
	 * @see #setScaleable(boolean)
	 */
	private Boolean calculateScaleable()
	{
		Boolean isScaleable = null;
		for (AAMFObjectEditor editor : m_objectEditorList)
		{
			boolean tempIsScaleable = editor.getAMFObject().isScaleable();
			if (isScaleable == null)
			{
				// initialize
				isScaleable = tempIsScaleable;
			}
			else if (isScaleable.booleanValue() != tempIsScaleable)
			{
				// only objects with same property may have same scaleable value
				isScaleable = null;
				break;
			}			
		}
		return isScaleable;
	}

	/**
	 * @return Returns the non-scalable type, which is derived by the fixed-corner value for every
	 * non-scalable <code>AAMFObjectEditor</code>. If these values differ, or no editor is non-scalable,
	 * <code>null</code> is returned. If all editors are non-scalable, the common type is returned;
	 * if scalable editors are selected as well, type 6 is returned.
	 * @see #getNonScaleableType()
	 */
	private Integer calculateNonScaleableType()
	{
		boolean isEveryObjectNonScaleable = true;  //flag
		Integer nonScaleType = null;
		for (AAMFObjectEditor editor : m_objectEditorList)
		{
			if (editor.getAMFObject().isScaleable())
			{
			    isEveryObjectNonScaleable = false;
				continue;
			}
			int tempNonScaleType = editor.getAMFObject().getFixedCorner();
			if (nonScaleType == null)
			{
				// initialize
				nonScaleType = new Integer(tempNonScaleType);
			}
			else if (nonScaleType.intValue() != tempNonScaleType)
			{
				// only objects with same property may have same nonScaleType
				nonScaleType = null;
				break;
			}
		}
		if (nonScaleType == null) 
		 {
			return null;
		 }   
		else if (isEveryObjectNonScaleable)
		{
			return nonScaleType;
		}
		else 
		{
			// 6 is the same value that getPersistenceCommands passes to setNonScaleable and that
			// setNonScaleablePoint(String, String) stores.
			return AIntegerFactory.create(6);
		}
	}
	
	/**
	 * @return true if a property handler for rectangle is needed.
	 * Either it already exists, then true is returned, or if one AMF editor is 
	 * an {@link AAMFRectangleEditor} instance.
	 */
	public boolean hasToManageRectangles()
	{
		if (m_rectangleHandler != null) 
		{
			return true;
		}
		
		for (AAMFObjectEditor editor : m_objectEditorList)
		{
			if (editor instanceof AAMFRectangleEditor) 
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * @return true if a property handler for arcs is needed.
	 */
	public boolean hasToManageArcs()
	{
		if (m_arcHandler != null) 
		{
			return true;
		}
		
		for (AAMFObjectEditor editor : m_objectEditorList)
		{
			if (editor instanceof AAMFArcEditor) 
			{
				return true;
			}
		}
		return false;
	}
	
	public boolean hasToManageText()
	{
		if (m_textHandler != null)
		{
		    return true;
		}
		for (AAMFObjectEditor editor:m_objectEditorList)
		{
			if (editor instanceof AAMFTextEditor)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * For Arcs the new type must be managed
	 */
	public com.quadetro.aris.client.components.symboleditor.gui.dialogs.ArcPropertyHandler getArcHandler()
	{
		return m_arcHandler;
	}
	
	public Frame getDialogsParentFrame()
	{
		return m_dialogsParentFrame;
	}
	
	public DesignerDocument getDocument()
	{
		return m_document;
	}

	/**
	 * @return the brush for the fill Server or null if the <code>AAMFObjectEditor</code>s differ.
	 * @see #m_brush
	 */
	public  AGraphicsBrush getBrush()
	{
		if (m_brush == null) 
		{
			m_brush = calculateBrush();
		}
		
		// always display the correct brush
		fireStateHasChanged();
	
		return m_brush;
	}
	
	protected void fireStateHasChanged()
	{
		super.fireStateHasChanged();
	}
	
	/**
	 * @return Returns the choosen <code>m_objectEditorList</code>
	 */
	ArrayList<AAMFObjectEditor> getObjectEditorList()
	{
		return m_objectEditorList;
	}
	
	/**
	 * @return the {@link #m_rectangleHandler}
	 */
	public RectanglePropertyHandler getRectangleHandler()
	{
		return m_rectangleHandler;
	}
	
	/**
	 * @see #setRotationAngle(int)
	 * @see #calculateRotationAngle()
	 * @return Returns the m_rotationAngle,
	 * null means that the angles are different.
	 */
	public Integer getRotationAngle()
	{
		if (m_rotationAngle == null)
		{
			m_rotationAngle = calculateRotationAngle();
		}
		return m_rotationAngle;
	}
	
	/**
	 * @return the calculated rotation angle,
	 * only if the AMF objects have the same rotation angle, otherwise null.
	 * @see #getRotationAngle()
	 */
	private Integer calculateRotationAngle()
	{
		Integer angle = null;
		int tempAngle;
		
		for (AAMFObjectEditor editor : m_objectEditorList)
		{
			tempAngle = editor.getRotateAngle();
			if (angle == null)
			{
				// initialize
				angle = new Integer(tempAngle);
			}
			else if (angle.intValue() != tempAngle)
			{
				// only objects with same property may have same rotation angle
				angle = null;
				break;
			}
		}
		return angle;
	}

	/**
	 * @return null if the selected AAMFObjectEditors have different stroke colors.
	 */
	public Color getStrokeColor()
	{
		if (m_strokeColor == null) {
			m_strokeColor = calculateStrokeColor();
		}
			
		return m_strokeColor;
	}
	
	/**
	 * @return Returns the m_strokeStyle.
	 */
	public int getStrokeStyle()
	{
		// -1 is both "not calculated" and "styles differ", so a mixed selection is calculated
		// again on each call.
		if (m_strokeStyle == -1)
		{
			m_strokeStyle = calculateStrokeStyle();
		}
		return m_strokeStyle;
	}
	
	public void setStrokeStyle(int value)
	{
		m_strokeStyle = value;
	}
	
	/**
	 * @return the common stroke style of the selected objects, or -1 if they differ
	 */
	private int calculateStrokeStyle()
	{
		int style = -1;
		int tempStyle;
		for (AAMFObjectEditor editor : m_objectEditorList)
		{
			if (editor.getAMFObject().getStrokeServer().isDrawn())
			{
				tempStyle = AMetafileHelper.calculateArisStrokeStyle(editor.getAMFObject().getStrokeServer().getDashArray()); 
			}
			else tempStyle = -1;
			
			if (style == -1)
			{
				// initialize
				style = tempStyle;
			}
			else if (style != tempStyle)
			{
				// only objects with same property may have same stroke style
				style = -1;
				break;
			}
		}
		return style;
	}
	
	/**
	 * @see #getTextHandler()
	 * @return Returns the m_textHandler.
	 */
	public TextPropertyHandler getTextHandler()
	{
		return m_textHandler;
	}
	
	public boolean canFinish(IPage page)
	{
		return true;
	}
	
	/**
	 * @see AAMFPaintServer#isReplacable()
	 * @see #setFillReplaceable(Boolean)
	 * @see #calculateFillReplaceable()
	 * @return the common value of all selected AMF objects, or null if they differ
	 */
	public Boolean getFillReplaceable()
	{
		if (m_isFillReplaceable == null)
		{
			m_isFillReplaceable = calculateFillReplaceable();
			//visual
			fireStateHasChanged();
		}
			
		return m_isFillReplaceable;
	}
	
	/**
	 * @see #getFillReplaceable()
	 * @see #setFillReplaceable(Boolean)
	 * @see #m_isFillReplaceable
	 * @return the calculated value based on all selected AMF objects
	 */
	private Boolean calculateFillReplaceable()
	{
		Boolean retVal = null;
		boolean rep;
		for (AAMFObjectEditor editor : m_objectEditorList)
		{
			rep = editor.getAMFObject().getFillServer().isReplacable();
			if (retVal == null) 
			{
				//initialize
				retVal = rep;
			}
			else if (retVal.booleanValue() != rep) 
			{
				//multiselection conflict, value contradiction
				retVal = null;
				break;
			}
		}
		return retVal;
	}
	
	/**
	 * @return the fixed point which is being set for a non-scalable symbol
	 */
	public Point getNonScaleFixPoint()
	{
		if (m_nonScaleableFreeFloatingPoint == null)
		{
			m_nonScaleableFreeFloatingPoint = calculateNonScaleFixPoint();
		}
		return m_nonScaleableFreeFloatingPoint;
	}
	
	/**
	 * @see #getNonScaleFixPoint()
	 * @return <code>Point</code> when all selected AMF objects with a fixed point have the same one,
	 * <code>null</code> otherwise
	 */
	private Point calculateNonScaleFixPoint()
	{
		// Objects without a fixed point are ignored. If none has one, the result is null.
		Point p = null;
		for (AAMFObjectEditor ed:m_objectEditorList)
		{
			if (null == ed.getAMFObject().getFixedPoint()) 
			{
				continue;
			}
			
			if (p == null) 
			{
				// initialize 
				p = new Point(ed.getAMFObject().getFixedPoint());
			}
			
			if (p.equals(ed.getAMFObject().getFixedPoint()))
			{
				// only objects with the same fixed point may be 
				//having the same appearance
				continue;
			}
			p = null;
			break;
		}
		return p;
	}

	/**
	 * @return null if the selected <code>AAMFObjectEditors</code>s have different
	 * non-scalable types, or the <code>AAMFObjectEditors</code> are scalable,
	 * otherwise the common non-scalable type
	 * @see #calculateNonScaleableType()
	 */
	public Integer getNonScaleableType()
	{   
		// When the selection is commonly scalable, null is returned without touching the stored
		// type.
		if (this.getScaleable() != null)
		{
		    if (this.getScaleable().booleanValue())
		    {
			return null;
		    }
		}
		
		if (m_NonScaleType == null)
		{
			m_NonScaleType = calculateNonScaleableType();
		}
		
		return m_NonScaleType;
	}

	/**
	 * @return null only if the selected <code>AAMFObjectEditors</code>s have different scaleable values, otherwise the 
	 * common scaleable value
	 * @see #calculateScaleable()
	 */
	public Boolean getScaleable()
	{
		if (m_scale == null)
		{
			m_scale = calculateScaleable();
		}
	
		return m_scale;
	}

	/**
	 * @return the resource bundle, set in constructor
	 */
    public IResourceBundle getResourceBundle()
    {
    	return m_bundle;
    }

    /**
     * @see #setStrokeReplaceable(Boolean)
     * @see #calculateStrokeReplaceable()
     * @return the common value of the stroked AMF objects, or null if they differ
     */
	public Boolean getStrokeReplaceable()
	{
		if (m_isStrokeReplaceable == null)
		{
			m_isStrokeReplaceable = calculateStrokeReplaceable();
		}
	
		return m_isStrokeReplaceable;
	}

	/**
	 * @see #getStrokeReplaceable()
	 * @see #setStrokeReplaceable(Boolean)
	 * @return the calculated value based on all selected stroked AMF objects
	 */
	private Boolean calculateStrokeReplaceable()
	{
		Boolean retVal = null;
		boolean rep;
		
		// With a single object that is not stroked, the result is null rather than its pen flag.
		// With several objects, unstroked ones are skipped.
		if (m_objectEditorList.size() == 1)
		{
			if (m_objectEditorList.get(0).getAMFObject().getStrokeServer().isDrawn())
			{
				return m_objectEditorList.get(0).getAMFObject().getStrokeServer().isPenReplaceable();
			}
			return null;
		}
		
		for (AAMFObjectEditor editor : m_objectEditorList)
		{
			if (editor.getAMFObject().getStrokeServer().isDrawn() == false) continue;
			
			rep = editor.getAMFObject().getStrokeServer().isPenReplaceable();
			if (retVal == null) 
			{
				//initialize
				retVal = rep;
			}
			else if (retVal.booleanValue() != rep) 
			{
				//multiselection conflict, value contradiction
				retVal = null;
				break;
			}
		}
		return retVal;
	}

	/**
	 * @return the m_lineWidth
	 */
	public int getStrokeWidth()
	{
		if (m_lineWidth == -1)
		{
			m_lineWidth = calculateStrokeWidth();
		}
		
		return m_lineWidth;
	}

	/**
     * @see #calculateStroked()
     * @return true or false if all selected AMF objects agree on being stroked, null otherwise
     */
	public Boolean getStroked()
	{
		if (m_isStroked == null)
		{
			m_isStroked = calculateStroked();
		}
		return m_isStroked;
	}

	/**
	 * @see #getStroked()
	 */
	private Boolean calculateStroked()
	{
		Boolean retVal = null;
		boolean rep;
		for (AAMFObjectEditor editor : m_objectEditorList)
		{
			rep = editor.getAMFObject().getStrokeServer().isDrawn();
			if (retVal == null) 
			{
				retVal = rep;
			}
			else if (retVal.booleanValue() != rep)
			{
				retVal = null;
				break;
			}
		}
		return retVal;
	}

	/**
	 * @return Returns true, if any AMF object in the list has changeable colors
	 */
	public boolean hasToManageFillAndLine()
	{
	    for (AAMFObjectEditor editor : m_objectEditorList)
	    {
	        if (editor.isColorChangeable())
	        {
	            return true;
	        }
	    }
	    return false;
	}
    
    /**
     * @return Returns true, if any AMF object in the list has rotation ability 
     */
    public boolean hasToManageRotation()
    {
        for (AAMFObjectEditor editor : m_objectEditorList)
        {
            if (editor.isRotatable())
            {
                return true;
            }
        }
        return false;
    }

	
    public void pageStateHasChanged()
    {
		super.pageStateHasChanged();
	}
	
	public void preview()
	{
		// Undoes the commands of the previous preview first, so that repeated previews replace each other instead of
		// adding up on the document.
		for (int i=0; i<m_previewCommandCount; i++)
		{
			m_commandController.undoWithoutRedo();
		}
		m_previewCommandCount = 0;
		ICommand commands[] = getPersistenceCommands(true);
		ICommand command;
		// DIRECTLY update the display of the symbol editor
		for (int i=0; commands != null && i<commands.length; i++)
		{
			command = commands[i];
			m_commandController.executeCommand(command);
			m_previewCommandCount++;
		}
		// The flag passed is always false here.
		m_document.notifyDocumentChanged(false);

	}

	public ICommand[] getPersistenceCommands(boolean unDoRedo)
	{
		//a copy is modified, not the original
		ArrayList<ChangePrimitivePropertiesCommand> persistenceCommands = new ArrayList<ChangePrimitivePropertiesCommand>();
		ChangePrimitivePropertiesCommand ccomm;
		AAMFObjectEditor newEditor;
		for (AAMFObjectEditor oldEditor : m_objectEditorList)
		{
			ccomm = ASymbolEditorCommandFactory.createChangePrimitivePropertyCommand(oldEditor);
			
			//first look if in the map one has been already created for oldEditor
			newEditor = m_oldEditor2NewEditorMap.get(oldEditor);
			if (newEditor == null)
			{
				newEditor = oldEditor.createCopy();
				m_oldEditor2NewEditorMap.put(oldEditor, newEditor);
			}
			else newEditor.setAMFObject(ccomm.getCopyOfOriginalObject());
			//set all the needed properties for the persistence layer
			if (m_brush != null)
			{
				// don't issue command if no brush has been set
				if (m_brush.isOpaque())
				{
				    newEditor.setBrush(m_brush);
				}
				else
				{
					// set fill transparent
				    newEditor.setFillColor(null);
				}
			}
			if (m_lineWidth != -1)
			{
			    // An explicit "not stroked" forces width 0, whatever m_lineWidth holds.
			    if (m_isStroked != null && m_isStroked == false)
			    {
			        newEditor.setStrokeWidth(0);   
			    }
			    else
			    {
			        newEditor.setStrokeWidth(m_lineWidth);
			    }
			}
			if (m_strokeStyle != -1)
			{
			    newEditor.setStrokeStyle(m_strokeStyle);
			}
			if (m_strokeColor != null)
			{
			    newEditor.setStrokeColor(m_strokeColor);
			}
			if (m_isStrokeReplaceable != null)
			{
			    //then a value has been changed
			    newEditor.setStrokeReplaceable(m_isStrokeReplaceable);
			}
			if (m_isFillReplaceable != null)
			{
			    newEditor.setFillReplaceable(m_isFillReplaceable);
			}
			if (m_scale != null)
			{
			    // case: scalable or not
				if (m_scale)
				{
				    newEditor.setScaleable();    
				}
				else if (m_NonScaleType != null) 
				{
				    newEditor.setNonScaleable(6, m_nonScaleableFreeFloatingPoint );
				}
			}
			else 
			{
				// in this case just take care of non-scalable objects
				if (!newEditor.getAMFObject().isScaleable() && m_NonScaleType != null)
				{
					newEditor.setNonScaleable(6, m_nonScaleableFreeFloatingPoint );
				}
			}
			
			// The angle is checked on the original editor, so objects that cannot be rotated keep
			// their angle.
			if (m_rotationAngle != null && oldEditor.isRotatable())
			{
			     newEditor.setRotateAngleAroundCenter(m_rotationAngle.intValue());
			}
			
			if (m_rectangleHandler != null)
			{
			    //case: rectangle properties has to be managed
			    m_rectangleHandler.modifyAMFEditor(newEditor);
			}
			
			if (m_textHandler != null)
			{
			    //case: text editor properties has to be managed
			    m_textHandler.modifyAMFEditor(newEditor);
			}
			if (m_arcHandler != null)
			{
			    //case: arc properties has to be managed
			    m_arcHandler.modifyAMFEditor(newEditor);
			}

			//to the entire AMF object with changed properties an update command is to be executed
			//(even if this object might be the orginal one or a previously changed one)
			ccomm.setNewAMFObject(newEditor.getAMFObject());
			
			//add command to the whole command list given up
			persistenceCommands.add(ccomm);
		}
		
		this.m_persistenceCommands.clear();
		this.m_persistenceCommands.addAll(persistenceCommands);
		// Returns null only when no command has been collected in this call.
		return (m_persistenceCommands.size() == 0) ? 
				null : 
				m_persistenceCommands.toArray(new ChangePrimitivePropertiesCommand[0]);
	}

	public void resetFillAttributes()
	{
		// Clears the fill so that no fill command is issued. The next getBrush calculates it again
		// from the objects.
		m_brush = null;
	}

	public void setFillBrush(AGraphicsBrush brush)
	{
		// A null brush is rejected and the previous brush is kept. Use resetFillAttributes to
		// clear it.
		if (brush == null)
		{
			ADebug.Assert(false,"ACHTUNG, es wurde versucht eine NULL Brush zu setzen!");
			return;
		}
		m_brush = brush;
	}

	public void setFillReplaceable(Boolean isFillReplaceable)
	{
		m_isFillReplaceable = isFillReplaceable;
	}

	public void setLineColor(Color lineColor)
	{
		this.m_strokeColor = lineColor;
	}

	/**
	 * Also if the line width set to zero, then stroked must be false
	 * @param lineWidth The strokeWidth to set.
	 */
	public void setLineWidth(int lineWidth)
	{
		this.m_lineWidth = lineWidth;
		// Width and stroked state are kept consistent: width 0 means not stroked, and any other
		// width, including -1, means stroked.
		if (m_lineWidth == 0)
	    {
			m_isStroked = Boolean.FALSE;
	    }
		else 
		{
		    m_isStroked= Boolean.TRUE;
		}
	}

	/**
	 * @see #getNonScaleFixPoint()
	 * @param x
	 * @param y
	 */
	public void setNonScaleablePoint(int x, int y)
	{
		m_nonScaleableFreeFloatingPoint = new Point(x, y);
	}
	
	/**
	 * @param x
	 * @param y
	 */
	public void setNonScaleablePoint(String x, String y)
	{
	    	// The type becomes 6 before parsing. Empty input keeps the old point, and text that
	    	// does not parse as an integer clears it.
	    	m_NonScaleType = new Integer(6);
		if (x.length() > 0 && y.length()>0) 
		{
		    try
		    {
			setNonScaleablePoint(Integer.parseInt(x), Integer.parseInt(y));
		    }
		     catch (Exception e)
		        {
		        	ADebug.printStackTrace(e);
		            m_nonScaleableFreeFloatingPoint = null;
		        }	
		} 
	}
	
	/**
	 * @see #getNonScaleableType()
	 * @param type a non-scalable type other than 6
	 */
	public void setNonScaleableType(int type)
	{
	    // illegal value for this methode
	    if (type == 6)
	    {
	        // The value 6 is reserved for setNonScaleablePoint(String, String) and for mixed
	        // selections.
	        throw new IllegalArgumentException("this is not a non scaleable type");
	    }
	    m_NonScaleType = new Integer(type);
	}

	/** 
	 * @see #getRotationAngle()
	 * @see #m_rotationAngle
	 */
	public void setRotationAngle(int i)
	{
		m_rotationAngle = new Integer(i);
	}

	/**
	 * @see #getScaleable()
	 * @see #m_scale
	 */
	public void setScaleable(boolean scaleable)
	{
		m_scale = scaleable;
	}

	public void setStrokeReplaceable(Boolean isLineReplaceable)
	{
		m_isStrokeReplaceable = isLineReplaceable;
	}

	public void setStroked(boolean stroked)
	{
		this.m_isStroked = stroked;
		/*
		 * if stroked and no color is set, then set black
		 */
		if (stroked && m_strokeColor == null)
		{
			m_strokeColor = Color.black;
		}
	}

	/**
	 * @param x
	 */
	public void updateNonScaleablePointX(int x)
	{
	    if (m_nonScaleableFreeFloatingPoint == null) 
	    {
        	    // A missing point starts at (0, 0), so the other coordinate is 0 until it is set.
        	    m_nonScaleableFreeFloatingPoint = new Point();
        	} 
	    m_nonScaleableFreeFloatingPoint.setLocation(x, m_nonScaleableFreeFloatingPoint.y);
	}

	/**
	 * @param y
	 */
	public void updateNonScaleablePointY(int y)
	{
	    if (m_nonScaleableFreeFloatingPoint == null) 
	    {
	        m_nonScaleableFreeFloatingPoint = new Point();
	    }
		m_nonScaleableFreeFloatingPoint.setLocation(m_nonScaleableFreeFloatingPoint.x, y);
	}
	
}
