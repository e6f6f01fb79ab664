/*
 * Keeps the UML designer's settings in memory: a map of named string settings and temporary
 * objects, a layout parameter set, five option objects built from nested static classes, and plain
 * fields for delete mode, edge naming and colors. setSetting writes to the map and then notifies
 * every registered change listener except the one that made the change, while all other setters
 * change state silently. Option objects are created once, and each getter returns that same
 * instance, so callers edit them in place through their own setters. The nested option classes
 * store only some of the values their setters receive and return fixed values for the rest.
 */
package com.quadetro.aris.client.components.umldesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.gui.core.DialogConfigAccess;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AAbstractOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.ICommonPrintOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IEdgeOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IGridOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IPrintOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions;
import com.quadetro.aris.client.components.umldesigner.designerx.delete.DeleteMode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.graphlayout.ALayoutParamSet;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class DefaultUmlDesignerSettingsAccess implements IUmlDesignerSettingsAccess
{
	/**
	 * Registered change listeners in registration order, which is also the notification order;
	 * addSettingsChangeListener keeps out null and duplicate entries.
	 */
	private final ArrayList m_changeListener = new ArrayList();
	
	/**
	 * Shared by setSetting/getSetting and setTemporaryProperty/getTemporaryProperty, so both kinds
	 * of value live under one key space and one can overwrite the other. Values from setSetting
	 * are Strings, while temporary properties may be any object.
	 */
	private final HashMap m_settings = new HashMap();
	/**
	 * Never null after construction, because setLayoutParamSet replaces a null argument with a new
	 * default set.
	 */
	private ALayoutParamSet m_layoutParamSet= new ALayoutParamSet();
	
	/**
	 * Each option object below is created once with this instance and handed out directly by its
	 * getter, never replaced, so changes made through the returned interface are seen by every
	 * later caller.
	 */
	private DefaultEdgeOptions m_edgeOptions = new DefaultEdgeOptions();
	private DefaultGridOptions m_gridOptions = new DefaultGridOptions();
	private DefaultPrintOptions m_printOptions = new DefaultPrintOptions();
	private DefaultCommonPrintOptions m_commonPrintOptions = new DefaultCommonPrintOptions();
	private DefaultViewOptions m_viewOptions = new DefaultViewOptions();

	// the delete mode
	private DeleteMode m_deleteMode = DeleteMode.DELETE_PRESENTATIONS;
	// whether the user should be asked for the delete modus
	private boolean m_bAskForDeleteMode = true;

	/**
	 * New edges get a name by default, and only setIsToSetNameOfNewEdges changes this private
	 * flag.
	 */
	private boolean m_bIsToSetNameOfNewEdges = true;
	private Color m_errorColor;
	private Color m_edgeSelectionColor;
	
	/**
	 * Error color use is on by default and is separate from m_errorColor, which keeps its value
	 * when this flag is switched off.
	 */
	private boolean m_bIsToUseErrorColor = true;
	
	/**
	 * Sets the default colors, red for errors and blue for edge selection; both can later be
	 * replaced through their setters, including with null.
	 */
	public DefaultUmlDesignerSettingsAccess() {
		m_errorColor = Color.red;
		m_edgeSelectionColor = Color.blue;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess#getSetting(java.lang.String, java.lang.String)
	 */
	public String getSetting(String strName, String defaultValue) {
		// The cast assumes a String. The map returns null both for an absent key and for a key
		// stored with a null value, and either case falls through to defaultValue. Example: with
		// nothing stored, getSetting("x", "5") returns "5"; after setSetting("x", "7", s), it
		// returns "7".
		String strSetting = (String)m_settings.get(strName);
		if ( strSetting != null ) {
			return strSetting;
		}
		else {
			return defaultValue;
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess#setSetting(java.lang.String, java.lang.String, com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsChangeListener)
	 */
	public void setSetting(String strName, String strValue, IUmlDesignerSettingsChangeListener sender) {
		// The value is stored before listeners are called, so a listener that reads getSetting
		// during settingChanged already sees the new value.
		m_settings.put(strName,strValue);
		fireChangeListener(strName, strValue, sender);
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess#getTemporaryProperty(java.lang.String)
	 */
	public Object getTemporaryProperty(String key) {
		// Returns the raw stored object, which may be a String written by setSetting under the
		// same key; returns null when nothing is stored.
		return m_settings.get(key);
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess#setTemporaryProperty(java.lang.String, java.lang.Object)
	 */
	public void setTemporaryProperty(String key, Object value) {
		// Unlike setSetting, this notifies no listener, so listeners never learn of temporary
		// properties.
		m_settings.put(key, value);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess#getLayoutParamSet()
	 */
  	public ALayoutParamSet getLayoutParamSet()
 	{
   		// Returns the held instance itself, so changes to it affect this settings object directly.
   		return m_layoutParamSet;
 	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess#setLayoutParamSet(com.quadetro.graphlayout.ALayoutParamSet)
	 */
	public void setLayoutParamSet(ALayoutParamSet layoutParamSet) {
		// A null argument resets the field to a fresh default parameter set instead of storing
		// null, which keeps getLayoutParamSet from ever returning null.
		if ( layoutParamSet != null ) {
			m_layoutParamSet = layoutParamSet;
		}
		else {
			m_layoutParamSet = new ALayoutParamSet();
		}
	}
	
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess#addSettingsChangeListener(com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsChangeListener)
	 */
	public void addSettingsChangeListener(IUmlDesignerSettingsChangeListener listener) {
		// The condition below also rejects null, so a null listener is never stored, whatever the
		// assertion does.
		ADebug.Assert(null != listener, "Parameter darf nicht null sein!");
		// contains relies on equals, so a listener that is already present is not added again and
		// is notified once per change.
		if ( (listener != null) && (m_changeListener.contains(listener) == false) ) {
			m_changeListener.add(listener);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess#removeSettingsChangeListener(com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsChangeListener)
	 */
	public void removeSettingsChangeListener(IUmlDesignerSettingsChangeListener listener) {
		// Removing a listener that was never added, or null, leaves the list unchanged.
		m_changeListener.remove(listener);
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess#getEdgeOptions()
	 */
	public IEdgeOptions getEdgeOptions() {
		return m_edgeOptions;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess#getGridOptions()
	 */
	public IGridOptions getGridOptions() {
		return m_gridOptions;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess#getPrintOptions()
	 */
	public IPrintOptions getPrintOptions() {
		return m_printOptions;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess#getCommonPrintOptions()
	 */
	public ICommonPrintOptions getCommonPrintOptions() {
		return m_commonPrintOptions;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess#getViewOptions()
	 */
	public IViewOptions getViewOptions() {
		return m_viewOptions;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess#getDialogConfigAccess()
	 */
	public IConfigAccess getDialogConfigAccess()
	{
		// Delegates to the static DialogConfigAccess accessor on each call, and nothing is cached
		// in this object.
		return DialogConfigAccess.getDialogConfigAccess();
	}
	
	
	/**
	 * Calls settingChanged on each registered listener in registration order, skipping the sender
	 * by identity. Example: with A, B and C registered, setSetting("k", "v", B) notifies A and C,
	 * while a null sender notifies all three. The ArrayList iterator is fail-fast, so a listener
	 * must not add or remove listeners while being notified.
	 */
	protected void fireChangeListener(String strName, String strValue, IUmlDesignerSettingsChangeListener sender) {
		for ( Iterator it = m_changeListener.iterator(); it.hasNext();) 
		{
			IUmlDesignerSettingsChangeListener listener = (IUmlDesignerSettingsChangeListener)it.next();
			if (listener != sender) {
				listener.settingChanged(strName, strValue);
			}
		}
	}
	


	/**
	 * Holds edge drawing values that setEdgeOptions sets all at once; before the first call, both
	 * radii are 0 and right angles are off.
	 */
	private static class DefaultEdgeOptions implements IEdgeOptions {

		private int m_nArcRadius;
		private int m_nCurveRadius;
		private boolean m_bRightAngles;
		
		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IEdgeOptions#getArcRadius()
		 */
		public int getArcRadius() {
			return m_nArcRadius;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IEdgeOptions#getCurveRadius()
		 */
		public int getCurveRadius() {
			return m_nCurveRadius;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IEdgeOptions#getRightAngles()
		 */
		public boolean getRightAngles() {
			return m_bRightAngles;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IEdgeOptions#setEdgeOptions(boolean, int, int)
		 */
		public void setEdgeOptions(boolean rightAngles, int arcRadius, int curveRadius) {
			m_bRightAngles = rightAngles;
			m_nArcRadius = arcRadius;
			m_nCurveRadius = curveRadius;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IEdgeOptions#undoSetViewOptions()
		 */
		public void undoSetViewOptions() {
			// TODO: implement undo setEdgeOptions
		}

	}
	
	/**
	 * Stores only whether the grid is used and its size. The special grid settings passed to
	 * setGridOptions are ignored, and the related getters return fixed values.
	 */
	private static class DefaultGridOptions implements IGridOptions
	{
		private boolean useGrid;
		private short gridSize;
		
		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IGridOptions#undoSetViewOptions()
		 */
		public void undoSetViewOptions() {
			// TODO: implement undo setGridOptions
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IGridOptions#setGridOptions(boolean, short, short, boolean)
		 */
		public void setGridOptions(boolean useGrid, short gridSize, short specialGridSize, boolean specialGridMode) {
			// specialGridSize and specialGridMode are accepted but not stored anywhere.
			this.useGrid = useGrid;
			this.gridSize = gridSize;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IGridOptions#getUseGrid()
		 */
		public boolean getUseGrid() {
			return useGrid;
		}
		
		/**
		 * Always returns 0, independent of the grid size stored by setGridOptions.
		 */
		public short getUMLAndLaneGridSize() {
			return 0;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IGridOptions#getSpecialGridMode()
		 */
		public boolean getSpecialGridMode() {
			return false;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IGridOptions#getGridSize()
		 */
		public short getGridSize() {
			return gridSize;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IGridOptions#allowSpecialGridMode()
		 */
		public boolean allowSpecialGridMode() {
			return false;
		}
		
	}
	
	/**
	 * Stores three print settings that setPrintOptions sets together; until then, the scale is 0
	 * and both flags are false.
	 */
	private static class DefaultPrintOptions implements IPrintOptions
	{
		private short printScale;
		private boolean printOrientationLandscape;
		private boolean blackWhite;
		
		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IPrintOptions#undoSetViewOptions()
		 */
		public void undoSetViewOptions() {
			// TODO: implement undo setPrintOptions
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IPrintOptions#setPrintOptions(boolean, boolean, short)
		 */
		public void setPrintOptions(boolean blackWhite, boolean printOrientationLandscape, short scale) {
			// The parameter order is black-and-white first, then orientation, then scale, which
			// differs from the field order above.
			this.blackWhite = blackWhite;
			this.printOrientationLandscape = printOrientationLandscape;
			this.printScale = scale;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IPrintOptions#getPrintScale()
		 */
		public short getPrintScale() {
			return printScale;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IPrintOptions#getPrintOrientationLandscape()
		 */
		public boolean getPrintOrientationLandscape() {
			return printOrientationLandscape;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IPrintOptions#getBlackWhitePrinting()
		 */
		public boolean getBlackWhitePrinting() {
			return blackWhite;
		}
		
	}

	/**
	 * Four independent print flags, each with its own setter and all false until set.
	 */
	private static class DefaultCommonPrintOptions implements ICommonPrintOptions {
		private boolean headerFooter;
		private boolean printEmptyPages;
		private boolean showPreview;
		private boolean printBackground;
		
		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.ICommonPrintOptions#getEmptyPages()
		 */
		public boolean getEmptyPages() {
			return printEmptyPages;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.ICommonPrintOptions#getHF()
		 */
		public boolean getHF() {
			return headerFooter;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.ICommonPrintOptions#getPreview()
		 */
		public boolean getPreview() {
			return showPreview;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.ICommonPrintOptions#getPrintBackground()
		 */
		public boolean getPrintBackground() {
			return printBackground;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.ICommonPrintOptions#setEmptyPages(boolean)
		 */
		public void setEmptyPages(boolean bEmptyPages) {
			this.printEmptyPages = bEmptyPages;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.ICommonPrintOptions#setHF(boolean)
		 */
		public void setHF(boolean bWithHeaderFooter) {
			headerFooter = bWithHeaderFooter;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.ICommonPrintOptions#setPreview(boolean)
		 */
		public void setPreview(boolean bPreview) {
			showPreview = bPreview;
		}
		
		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.ICommonPrintOptions#setPrintBackground(boolean)
		 */
		public void setPrintBackground(boolean printBackground) {
			this.printBackground = printBackground;
		}
		
	}

	/**
	 * Stores five of the nine values passed to setViewOptions, and the getters for the values it
	 * drops return fixed defaults.
	 */
	private static class DefaultViewOptions implements IViewOptions
	{
		private Color backgroundColor;
		private boolean hideAssignmentSymbol;
		private boolean textOpaque;
		private boolean backgroundImageVisible;
		private short scale;
		
		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions#undoSetViewOptions()
		 */
		public void undoSetViewOptions() {
			// TODO: implement undo setViewOptions
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions#setViewOptions(java.awt.Color, boolean, boolean, boolean, int, short, com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser.AChoosenTemplate, java.util.HashMap, boolean)
		 */
		public void setViewOptions(
			Color backGroundColor,
			boolean hideAssignmentSymbol,
			boolean textOpaque,
			boolean applyBackGroundPictureAndColor,
			int placedAttributeHandling,
			short scale,
			ATemplateChooser.AChoosenTemplate choosenTemplate,
			HashMap userdefinedTemplateForModelNums,
			boolean applyDefaultTemplateForModel)
				throws AAbstractOptionsPage.ApplyNotPossibleException 
		{
			// placedAttributeHandling, choosenTemplate, userdefinedTemplateForModelNums and
			// applyDefaultTemplateForModel are not stored, and nothing here throws the declared
			// ApplyNotPossibleException.
			this.backgroundColor = backGroundColor;
			this.hideAssignmentSymbol = hideAssignmentSymbol;
			this.textOpaque = textOpaque;
			// The background-image flag comes from applyBackGroundPictureAndColor, the one value
			// stored under a different name.
			this.backgroundImageVisible = applyBackGroundPictureAndColor;
			this.scale = scale;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions#isBackgroundImageVisible()
		 */
		public boolean isBackgroundImageVisible() {
			return backgroundImageVisible;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions#getTextOpaque()
		 */
		public boolean getTextOpaque() {
			return textOpaque;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions#getUserdefinedTemplateForModelNums()
		 */
		public HashMap getUserdefinedTemplateForModelNums() {
			// Always null, so callers must handle a missing map.
			return null;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions#getScale()
		 */
		public short getScale() {
			return scale;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions#getPlacedAttrHandling()
		 */
		public int getPlacedAttrHandling() {
			// Always 0, since the placed-attribute value given to setViewOptions is not kept.
			return 0;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions#getHideAssignmentSymbol()
		 */
		public boolean getHideAssignmentSymbol() {
			return hideAssignmentSymbol;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions#getDefaultTemplateServer()
		 */
		public String getDefaultTemplateServer() {
			// Always null, as is getDefaultTemplate below, because this class keeps no template
			// data.
			return null;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions#getDefaultTemplate()
		 */
		public IGUID getDefaultTemplate() {
			return null;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions#getBackGroundJavaColor()
		 */
		public Color getBackGroundJavaColor() {
			// Null until setViewOptions is called, because the field has no initial value.
			return backgroundColor;
		}
		
	}
	
	/**
	 * are the newly created elements' names checked for being unique
	 */
	public boolean isCheckUniqueNames() {
		// Fixed to true, with no field or setter to change it.
		return true;
	}

	public DeleteMode getDeleteMode() {
		// Returns DELETE_PRESENTATIONS unless it was changed through setDeleteMode.
		return m_deleteMode;
	}

	public void setDeleteMode(DeleteMode deleteMode) {
		// Stored as given, with no null check and no listener notification.
		m_deleteMode = deleteMode;
	}

	public boolean isToAskForDeleteModus() {
		return m_bAskForDeleteMode;
	}

	public void setIsToAskForDeleteModus(boolean ask) {
		// The value is read back by isToAskForDeleteModus and is true by default.
		m_bAskForDeleteMode = ask;
	}
	
	public boolean isToSetNameOfNewEdges() {
		return m_bIsToSetNameOfNewEdges;
	}
	
	public void setIsToSetNameOfNewEdges(boolean toSetName) {
		m_bIsToSetNameOfNewEdges = toSetName;
	}
	
	public boolean isToUseErrorColor() {
		return m_bIsToUseErrorColor;
	}
	
	public void setIsToUseErrorColor(boolean toUseErrorColor) {
		m_bIsToUseErrorColor = toUseErrorColor;
	}
	
	public Color getErrorColor() {
		return m_errorColor;
	}
	
	public void setErrorColor(Color errorColor) {
		// Stored as given, including null, in which case getErrorColor then returns null.
		m_errorColor = errorColor;
	}
	
	public Color getEdgeSelectionColor() {
		return m_edgeSelectionColor;
	}
	
	public void setEdgeSelectionColor(Color edgeSelectionColor) {
		m_edgeSelectionColor = edgeSelectionColor;
	}


}
