package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.layout.ILayGraph;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.graphlayout.ALayoutParamSet;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Model being edited, and the graph that layout runs on. It holds the occurrences, lanes,
 * template, grid and display settings, and the method objects used for rendering. There are two
 * grid values. getGridSize is the configured size, where 0 means coordinates are not snapped to a
 * multiple. getActiveGrid is the size actually applied to object coordinates. The two differ when
 * getSpecialGridMode is on: a grid size of 10 yields an active grid of 20. Connections use
 * getActiveCxnGrid instead. getMasterLanguage never returns null and falls back to
 * getDesignerLanguage. getDBLogo may be null.
 */
public interface IDesignerModel extends IDesignerAttrDefObject, ILayGraph {
  /** Returns attribute drawing mode */
  public abstract boolean getTextOpaque();

  /**
   * <code>IMethod.PARMODE_HIDE</code>: attributeGraphic is hidden <br>
   * <code>IMethod.PARMODE_HIDEATTACHMENTS</code>: attachments are hidden. <br>
   * <code>IMethod.PARMODE_HIDETEXTASSIGNMENT</code>: text assignments are hidden. <br>
   * <code>IMethod.PARMODE_SHOW</code>: attributeGraphic is displayed. <br>
   */
  public abstract int getPlacedAttrHandling();

  /** true: hide assignment symbol. false: show assignment symbol */
  public abstract boolean getHideAssignmentSymbol();

  /** Returns type number */
  public abstract int getTypeNum();

  /** Returns the lane header */
  public abstract Dimension getLaneHeaderSize();

  /** is this model a model for lanes */
  public boolean isLaneModel();

  /**
   * Determines, if a special handling for gridsize is active. <br>
   * Behavior:
   * <p>
   * <li>GridSize for the shape-size-properties (x,y,width, height) isn't g.getGridSize as usual <br>
   * <li>In the frontend ShapeSize for (x,y) is defined via the correlation to gridSize: <li>(x20,y20), <li>if gridsize
   * = 10, than the true gridsize is 20 ....
   */
  public abstract boolean getSpecialGridMode();

  /**
   * Returns the grid size, if the grids are to be adjusted to a multiple of this size. If =0, the grid is not adjusted
   * to a multiple.
   */
  public abstract short getGridSize();

  /** Returns whether the grid size is used to adjust the element coordinates */
  public abstract boolean getUseGrid();

  /** Returns wallpaper BG color */
  public abstract int getBackGroundColor();

  /** if background image is shown or not. */
  public boolean isBackgroundImageVisible();

  /** Returns wallpaper */
  public abstract Image getWallPaper();

  /** Returns the DB logo !!! It can be NULL if there is no LOGO. !!!! */
  public abstract byte[] getDBLogo();

  /** Returns the vertical lanes in sort order. */
  public IDesignerLane[] getSortedDesignerVerticalLanes();

  /** Returns the horizontal lanes in sort order. */
  public IDesignerLane[] getSortedDesignerHorizontalLanes();

  /** Returns the full bounding box */
  public Rectangle getFullBoundingBox();

  /** Returns the designer language */
  public IDesignerLanguage getDesignerLanguage();

  /**
   * Returns the master language. Must not be null. If this model has a master language which differs from the
   * designerLanguage, this method returns this master language. If not, the designerLanguage is returned.
   */
  public IDesignerLanguage getMasterLanguage();

  /** Sets the master language. */
  public void setMasterLanguage(IDesignerLanguage language);

  /** Returns the AttrOccFormat locale. */
  public Locale getAttrOccFormatLocale();

  /** Sets the AttrOccFormat locale. */
  public void setAttrOccFormatLocale(Locale localeForAttrOccFormat);

  /** Returns all OCCS sorted by zOrder */
  public abstract IDesignerHasUnion[] getSortedDesignerOccs();

  /** Returns the IMethod for graphical layout tasks. */
  public abstract IMethod getIMethodForLayout();

  /** Returns the IMethod. */
  public abstract IMethod getIMethod();
  
  /** Returns the attribute method. */
  public abstract IAttributeMethod getAttributeMethod();

  /** Returns the connection method. */
  public abstract IConnectionMethod getConnectionMethod();

  /** Returns the small misc method. */
  public abstract IMiscMethod getMiscMethod();

  /** Returns the small model method. */
  public abstract IModelMethod getModelMethod();

  /** Returns the object method. */
  public abstract IObjectMethod getObjectMethod();

  /** Returns the symbol method. */
  public abstract ISymbolMethod getSymbolMethod();

  /** Returns the lane method. */
  public abstract ILaneMethod getLaneMethod();

  /**
   * Returns grid size (drawing area). This is the gridsize for the obj-occ-properties (x,y,height,width) => it's the
   * true gridsize
   */
  public abstract int getActiveGrid();

  /** Applies the parameters of the space and format parameter sets. */
  public abstract void changeObjProperties(IDesignerObjOcc designerObjOcc, boolean shadeValue, boolean inactiveValue,
      AGraphicsPen gpPenValue, AGraphicsBrush gpBrushValue, int symbolNumberValue, boolean symbolEffectValue,
      boolean isEmbeddingContainerValue, Dimension sizeValue, boolean expandValue);

  /** Changes the positions of the specified attributes */
  public abstract void changeAttrOccs(IDesignerOcc occ, IDesignerAttrOcc[] chgAttrPropLst);

  /** Applies the parameters of the format parameter set. */
  public abstract void changeCxnProperties(IDesignerCxnOcc edgeOcc, boolean visible, AGraphicsPen pen,
      boolean rightAnglesValue, boolean isTransparent, int startArrow, int endArrow);

  /** Returns the default fontstylesheet for this model. */
  public abstract IDesignerFontStyleSheet getDesignerDefaultFSS();

  /** Returns the default background color of this model. */
  public abstract int getDefaultBGColor();

  /** Returns writability. */
  public abstract boolean isWritable();

  /** Returns grid size (drawing area) gridSize for the edge-occ-properties (x,y,height,width). */
  public abstract int getActiveCxnGrid();

  /**
   * Removes all the given occurrences in a single call.
   */
  public abstract void deleteOccs(IDesignerHasUnion occs[]);

  /**
   * points is a raw ArrayList, and sIndex and tIndex index into it.
   */
  public abstract void adapEndPoints(IDesignerCxnOcc edgeOcc, ArrayList points, int sIndex, int tIndex);

  /**
   * Changes an occurrence's bounds through the model. IDesignerHasUnion.setBoundingBox, by
   * contrast, is called on the occurrence itself.
   */
  public abstract void setBoundingBox(IDesignerHasUnion occ, Rectangle newBoundingBox);

  /**
   * Opens a group of commands. Every call must be paired with finishMultipleCommand, for example
   * in a finally block.
   */
  public abstract void beginMultipleCommand();

  /**
   * Closes the group opened by beginMultipleCommand.
   */
  public abstract void finishMultipleCommand();

  /**
   * Runs a command against the model. Check the boolean result before relying on the command's
   * effect.
   */
  public abstract boolean executeCommand(IDesignerCommand command);

  /**
   * Tests a single flag. changeFlag sets or clears the same flag.
   */
  public abstract boolean getFlag(int flag);

  /**
   * Sets the flag when setOrDelete is true, and clears it otherwise.
   */
  public abstract void changeFlag(int flag, boolean setOrDelete);

  /**
   * Lays out only the given occurrences, using the supplied parameter set.
   */
  public abstract void doLayout(IDesignerHasUnion occs[], ALayoutParamSet params);

  /**
   * Creates a lane of an allowed type, with the given orientation and start and end borders.
   */
  public abstract IDesignerLane createLane(AllowedModelLaneKey allowedModelLane, boolean isHorizontal, int startBorder,
      int endBorder);

  /**
   * Counterpart of getBackGroundColor. The color is an int color value.
   */
  public abstract void setBackGroundColor(int newBackGroundColor);

  /**
   * Applies the designer template, as returned by getDesignerTemplate, to one occurrence.
   */
  public abstract void applyTemplate(IDesignerHasUnion occ, boolean resetAll);

  /**
   * Loads the template that getDesignerTemplate then returns.
   */
  public abstract void loadDesignerTemplate();

  /**
   * Template of this model. See loadDesignerTemplate.
   */
  public abstract IDesignerTemplate getDesignerTemplate();

  /**
   * Returns the border beyond where no row contiguity may be established. Returns always 0 if
   * TEXTLOCATION_BEYONDBORDER is not used.
   */
  public abstract int getBorderForCutText();

  /** bitmask with BaseConstants.HIDE_NON_CONFIGURED for this model. */
  public abstract boolean getHideNonConfigured();

  /** get outer shape of symbol for line breaks. */
  public boolean getOuterShapeForLineBreaks();

  /** get BaseConstants.ALLOW_ONLY_PLACEABLE_SYMBOLS for this model. */
  public abstract boolean getAllowOnlyPlaceableSymbols();

  /**
   * Returns the appropriate edgemanager for anchelncxn the same way the IDesignerCxnOcc or possible ILayCxn starts
   */
  public abstract AEdgeManager getEdgeManager();

  /** Returns the bitmasked flags of BaseConstant DISABLE_OLE_GRAPHIC_OPERATION_* */
  public abstract int getFlags();

  /**
   * Metafile drawn as the assignment symbol. getHideAssignmentSymbol decides whether it is shown.
   */
  public abstract AMetafile getAssignmentSymbol();

  /** for the following bounds-sets call the next "boundsChanged" */
  public abstract void boundsChanged(ArrayList oldSet, ArrayList newSet);
  
  /** returns whether this model is-a UML model */
  public boolean isUmlModel();
  
  /** returns whether ESR language handling should be used. */
  public boolean useESRLanguageHandling();

  /** Returns i18n text which may be used as a placeholder for an not available OLE object graphic. */
  public String getTextGraphicNotAvailable();

  /** returns the model linked via model extension */
  public IDesignerModel loadModel(AAssignedModelInfo ami);
  
  /** returns true if the given occurence is under the selection of this model */
  public abstract boolean isSelected (IDesignerHasUnion occ);
  
  /** returns the bpmn helper */
  public abstract ABPMNHelper getBPMNHelper();
  
  /** returns all object definitions that define (not return) this artefact as default */
  public IDesignerObjDef[] getSuperiorObjDefs();
}
