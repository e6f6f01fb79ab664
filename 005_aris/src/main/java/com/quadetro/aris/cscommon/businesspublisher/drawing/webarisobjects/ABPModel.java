package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AAssignedModelInfo;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ACxnOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.layout.ILayGraphElement;
import com.quadetro.aris.common.designerbase.layout.ILayLane;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;
import com.quadetro.aris.common.graphics.edgemanager.IEdgeManagerDataProvider;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerAttrOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerDataLoader;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPModelDrawOptions;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPModelDrawable;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPModelDrawer;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPView;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPWebInfoProvider;
import com.quadetro.aris.cscommon.businesspublisher.drawing.drawer.ABPDrawerFactory;
import com.quadetro.aris.cscommon.businesspublisher.drawing.layout.ABPLayoutException;
import com.quadetro.aris.cscommon.businesspublisher.drawing.layout.ABPLayoutParamSetFactory;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonGraphicHelper;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPHasUnionHelper;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPLaneHelper;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPMathHelper;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPModelHelper;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A model used for drawing and layout that cannot be edited: isWritable is false, deleteOccs does
 * nothing and commands run at once. Many derived values (lane header size, grid, visible
 * connections, fonts, layout parameters) are computed on first use and kept. T is a caller-defined
 * payload returned unchanged by getPayload.
 */
public class ABPModel<T> extends ABPAttrDefObject
  implements IBPView<T>, IEdgeManagerDataProvider, IBPModelDrawable
{
  /** Do we have to draw text background in opaque mode */
  private boolean m_textOpaque;

  /** Handling of placed attributes */
  private final int m_placedAttrHandling;

  /** Do we have to draw assignment symbols at the top-right corner of an icon */
  private boolean m_hideAssignmentSymbol;
  
  /** number type of the model type */
  private final int m_typeNum;

  /** Special grid mode flag */
  private boolean m_specialGridMode;

  /** Use grid flag */
  private boolean m_useGrid;

  /** background color of model */
  private int m_backGroundColor;

  /** Use the wallpaper image if true */
  private boolean m_isBackgroundImageVisible;

  /** wallpaper of the model */
  private Image m_wallPaper;
  
  /** Default grid size */
  private final short m_gridSize;

  /** The active grid after evaluating the "intern_NoGrid" and "useGrid" attributes. */
  private Integer m_activeGrid;

  /** The default background color as Java java.awt.Color */
  private int m_defaultBGColor;

  /** The active connection grid after evaluating the "intern_NoCxnGrid" and "cxnGrid" attributes. */
  private Integer m_activeCxnGrid;

  /**
   * The width of the area left and right around text that is cut below {@link IDesignerHasLabel#getMaxFigTxtWidth()}.
   * 
   * @see IDesignerHasLabel#getMaxFigTxtWidth()
   * @see IDesignerModel#getBorderForCutText()
   */
  private final int m_borderForCutText;

  /** If arcs should be created in a way, that no hidden connection exists. */
  private boolean m_hideNonConfigured;
  
  /** Create breaks for straight connections using outer shape instead of icon. */
  private boolean m_outerShapeForLineBreaks;

  /** The edge manager of this model. */
  private AEdgeManager m_edgeManager;

  private final int m_curveRadius;

  private final int m_arcRadius;

  private IDesignerLane[] m_vertLanes;
  private IDesignerLane[] m_horLanes;
  private IDesignerHasUnion[] m_occs;

  /** All visible connection occurences of the model */
  private IDesignerCxnOcc[] m_visibleCxns;

  /**
   * Font style for default attribute occurrences (all new attribute occurrences)
   */
  private final IDesignerFontStyleSheet m_designerFontStyleSheet;

  /** m_designerTemplate the template of, if applicable, the designer template model, otherwise null */
  private final IDesignerTemplate m_designerTemplate;

  /**
   * Model flags, evaluated in {@link #setFlags(int)}.
   * 
   * @see ABPModelHelper
   */
  private int m_flags;

  /** The ARIS method */
  private IMethod m_method;
  /** The ARIS method used to compute the layout */
  private IMethod m_methodForLayout;

  /** DB logo */
  private final byte[] m_dbLogo;

  /* The active LANGUAGE without inheritance. */
  private IDesignerLanguage m_language;

  /** The active MASTER LANGUAGE without inheritance. */
  private IDesignerLanguage m_masterLanguage;

  private AMetafile m_assignmentSymbol;
  
  /**
   * Number of laylayalgo defaultconfiguration
   */
  private Integer m_layAlgonum;

  /**
   * Set the Locale, which will be used to format the attribute occurrences of this IDesignerModel.
   * 
   * @see AModelHelper#formatAttributeOccurrence(IDesignerAttrOcc)
   */
  private Locale m_attrOccFormatLocale;
  
  private IBPModelDrawer m_drawer;
  
  private IBPModelDrawOptions m_drawOptions;
  
  private final IBPWebInfoProvider m_webInfoProvider;
 
  private AGraphicOptions m_graphicOptions;
  
  /**
   * A font Map form ${@link IDesignerFontStyleSheet} to ${@link AGraphicsFont}. This is used to increase performance at
   * {@link #getGraphicsFont} calls.
   */
  private final Map<APair<IDesignerFontStyleSheet, IDesignerLanguage>, AGraphicsFont> m_fontMap;

  /**
   * An arbitrary payload.
   */
  private final T m_payload;
  
  private ALayoutParamSet m_layoutParamSet;

  private final IBPDesignerDataLoader m_designerDataLoader;
  
  public ABPModel(IGUID p_guid, IBPModelDrawOptions p_drawOptions, IBPWebInfoProvider p_webInfoProvider, int p_typeNum, IMethod p_method, IDesignerLanguage p_language,
    IDesignerLanguage p_masterLanguage, ABPAttributeDefHolder p_attrDefHolder, IDesignerFontStyleSheet p_designerFontStyleSheet,
    IDesignerTemplate p_designerTemplate, long p_flags,
    int p_placedAttrHandling, int p_gridSize, Color p_backGroundColor, Color p_defaultBGColor,
    int p_arcRadius, int p_curveRadius, AGraphicOptions p_graphicOptions, byte[] p_dbLogo, AMetafile p_assignmentSymbol,
    IBPDesignerDataLoader p_designerDataLoader,
    T p_payload)
  {
    super(p_guid, p_language, p_masterLanguage, p_method, p_attrDefHolder);
    // The check only reports a null provider. getTextGraphicNotAvailable dereferences it later.
    ABPLoggerProvider.getLogger().assureIf(null, p_webInfoProvider != null, "Parameter webInfoProvider must not be null!");
    ABPLoggerProvider.getLogger().assureIf(null, p_designerFontStyleSheet != null, "Parameter designerFontStyleSheet must not be null!");
    m_webInfoProvider = p_webInfoProvider;
    
    m_typeNum = p_typeNum;
    setDrawer(ABPDrawerFactory.getDefaultModelDrawer());
    setDrawOptions(p_drawOptions);

    // All three setters check their argument, except that a null master language is accepted.
    this.setMethod(p_method);
    this.setLanguage(p_language);
    this.setMasterLanguage(p_masterLanguage);

    m_designerFontStyleSheet = p_designerFontStyleSheet;
    m_designerTemplate       = p_designerTemplate;

    // The flags arrive as long and are narrowed to the int word that setFlags decodes.
    this.setFlags(ABPMathHelper.longToInt(p_flags));

    m_placedAttrHandling = p_placedAttrHandling;

    // The grid size is stored as a short, as getGridSize returns it.
    m_gridSize = ABPMathHelper.intToShort(p_gridSize);

    this.setBackGroundColor(ABPCommonGraphicHelper.toArisColor(p_backGroundColor));

    this.setDefaultBGColor(p_defaultBGColor);
    m_arcRadius = p_arcRadius;
    m_curveRadius = p_curveRadius;

    // A null value is logged by the check but still stored. The lines below cope with null.
    this.setGraphicOptions(p_graphicOptions, true);
    // These bits come from the graphic options flag word, not from the model flags. Missing
    // options mean both settings default to true.
    this.setHideNonConfigured(p_graphicOptions == null || AFlagHelper.getFlag(p_graphicOptions.m_Flags, 2));
    this.setOuterShapeForLineBreaks(p_graphicOptions == null || AFlagHelper.getFlag(p_graphicOptions.m_Flags, 16));

    // The cut-text border is 0 when no graphic options are given.
    m_borderForCutText = p_graphicOptions != null ? p_graphicOptions.m_cutTextBorder : 0;

    m_dbLogo = p_dbLogo;

    m_assignmentSymbol = p_assignmentSymbol;

    // Lanes start as shared empty arrays rather than null, so the getters never return null before
    // lanes are set.
    m_vertLanes = ABPCommonUtils.NO_DESIGNER_LANES;
    m_horLanes = ABPCommonUtils.NO_DESIGNER_LANES;

    m_fontMap = new HashMap<APair<IDesignerFontStyleSheet, IDesignerLanguage>, AGraphicsFont>();
    
    m_designerDataLoader = p_designerDataLoader;

    m_payload = p_payload;
  }
  
  /**
   * @see IDesignerModel#getTextOpaque()
   */
  public final boolean getTextOpaque()
  {
    return m_textOpaque;
  }

  /**
   * @see IDesignerModel#getPlacedAttrHandling()
   */
  public final int getPlacedAttrHandling()
  {
    return m_placedAttrHandling;
  }

  /**
   * @see IDesignerModel#getHideAssignmentSymbol()
   */
  public final boolean getHideAssignmentSymbol()
  {
    return m_hideAssignmentSymbol;
  }

  /**
   * @see IDesignerModel#getTypeNum()
   */
  public final int getTypeNum()
  {
    return m_typeNum;
  }

  private Dimension m_laneHeaderSize;

  /**
   * @see IDesignerModel#getLaneHeaderSize()
   */
  public final Dimension getLaneHeaderSize()
  {
    // Computed once from the model and kept.
    if (m_laneHeaderSize == null)
    {
      m_laneHeaderSize = AModelHelper.getLaneHeaderSize(this);
    }
    return m_laneHeaderSize;
  }

  private Boolean m_isLaneModel;

  /**
   * @see IDesignerModel#isLaneModel()
   */
  public final boolean isLaneModel()
  {
    // Evaluated once and kept. prepareSettingLanes relies on it.
    if (m_isLaneModel == null)
    {
      m_isLaneModel = AModelHelper.isLaneModel(this);
    }
    return m_isLaneModel;
  }
  
  /**
   * @see IDesignerModel#getSpecialGridMode()
   */
  public final boolean getSpecialGridMode()
  {
    return m_specialGridMode;
  }

  /**
   * @see IDesignerModel#getGridSize()
   */
  public final short getGridSize()
  {
    return m_gridSize;
  }

  /**
   * @see IDesignerModel#getUseGrid()
   */
  public final boolean getUseGrid()
  {
    return m_useGrid;
  }

  /**
   * @param p_value if {@link ABPCommonGraphicHelper#isLegalColor(int)} is false, white will be used as a default color
   */
  public final void setBackGroundColor(int p_value)
  {
    // An illegal value is replaced by white. It is reported only when model-content debugging is
    // on.
    if (!ABPCommonGraphicHelper.isLegalColor(p_value))
    {
      if (ABPCommonUtils.BP_DEBUG_MODEL_CONTENTS)
        ABPLoggerProvider.getLogger().softAssureIf(null, false, "Color out of range: " + p_value);
      m_backGroundColor = ABPCommonGraphicHelper.toArisColor(Color.white);
    }
    else
    {
      m_backGroundColor = p_value;
    }
  }

  /**
   * @see IDesignerModel#getBackGroundColor()
   */
  public final int getBackGroundColor()
  {
    return m_backGroundColor;
  }

  /**
   * @see IDesignerModel#isBackgroundImageVisible()
   */
  public final boolean isBackgroundImageVisible()
  {
    return m_isBackgroundImageVisible;
  }

  /**
   * @see IDesignerModel#getWallPaper()
   */
  public final Image getWallPaper()
  {
    if (m_wallPaper == null)
    {
      // Converted from the DB logo on first use. If conversion yields null, it is tried again on
      // every call.
      m_wallPaper = AModelHelper.convertToImage(this.getDBLogo());
    }
    return m_wallPaper;
  }

  /**
   * @see IDesignerModel#getDBLogo()
   */
  public final byte[] getDBLogo()
  {
    return m_dbLogo;
  }

  /**
   * @see IPublishableModel#setSortedDesignerVerticalLanes(IDesignerLane[])
   */
  public final void setSortedDesignerVerticalLanes(IDesignerLane[] p_vertLanes)
  {
    prepareSettingLanes(p_vertLanes, "vertLanes");
    m_vertLanes = p_vertLanes;
  }

  /**
   * @see IDesignerModel#getSortedDesignerVerticalLanes()
   */
  public final IDesignerLane[] getSortedDesignerVerticalLanes()
  {
    return m_vertLanes;
  }

  /**
   * @see IDesignerModel#getSortedLayVerticalLanes()
   */
  public final ILayLane[] getSortedLayVerticalLanes()
  {
    // Returns the same IDesignerLane array typed as ILayLane[]. Storing an ILayLane that is not an
    // IDesignerLane into it throws ArrayStoreException.
    return getSortedDesignerVerticalLanes();
  }

  /**
   * @see IPublishableModel#setSortedDesignerHorizontalLanes(IDesignerLane[])
   */
  public final void setSortedDesignerHorizontalLanes(IDesignerLane[] p_horLanes)
  {
    prepareSettingLanes(p_horLanes, "horLanes");
    m_horLanes = p_horLanes;
  }

  /**
   * @see IDesignerModel#getSortedDesignerHorizontalLanes()
   */
  public final IDesignerLane[] getSortedDesignerHorizontalLanes()
  {
    return m_horLanes;
  }

  /**
   * @see IDesignerModel#getSortedLayHorizontalLanes()
   */
  public final ILayLane[] getSortedLayHorizontalLanes()
  {
    return getSortedDesignerHorizontalLanes();
  }

  /**
   * Prepares lanes for setting.<br>
   * This covers: non lane models as well as null and sorting of lanes.
   * 
   * @param p_lanes
   * @param p_methodParamName
   *        used for debugging/logging
   */
  private void prepareSettingLanes(IDesignerLane[] p_lanes, String p_methodParamName)
  {
    // On a model without lanes this only logs and returns without sorting. The calling setter
    // still stores the array as given.
    if (!isLaneModel())
    {
      // lanes are not allowed for model
      ABPLoggerProvider.getLogger().softAssureIf(null, false, "Model " + ABPModelHelper.getGuidAsString(this) + " is no lane model!");
      return;
    }

    // A null or empty array only triggers the log. It is then stored as is and not sorted.
    ABPLoggerProvider.getLogger().assureIf(null, p_lanes != null && 0 < p_lanes.length, "Parameter " + p_methodParamName + " must not be null or empty!");

    // sort lanes
    if (CollectionHelper.isValid(p_lanes))
    {
      ABPLaneHelper.sortLanes(p_lanes);
    }
  }

  /**
   * @see IDesignerModel#getFullBoundingBox()
   */
  public final Rectangle getFullBoundingBox()
  {
    // get bounding box using modeldrawer and provide update occs
    return AModelDrawer.getBoundingBox(this, Arrays.asList(getSortedDesignerOccs()), true);
  }

  /**
   * @see IDesignerModel#setSortedOccs(IDesignerHasUnion[])
   */
  public final void setSortedOccs(IDesignerHasUnion[] p_occs)
  {
    if (!CollectionHelper.isValid(p_occs))
      m_occs = getEmptyHasUnions();
    else
    {
      // Occurrences that belong to a union are dropped here, so the stored array holds only
      // top-level elements, ordered by z-order.
      final IDesignerHasUnion[] occsWithoutGrouped = removeGroupedOccs(p_occs);

      // sort occs
      if (0 < occsWithoutGrouped.length)
      {
        ABPHasUnionHelper.sortHasUnionsByZOrder(occsWithoutGrouped);
      }
      m_occs = occsWithoutGrouped;
    }

    // invalidate visible cxns
    m_visibleCxns = null;

    // Runs after m_occs is assigned, because it works on the model's new occurrences.
    AAttributeBasedModelingHelper.adaptOccPositionToDefinitionAttributes(this);
  }

  /**
   * Removes grouped occs, i.e. occs that belong to a union.
   */
  private IDesignerHasUnion[] removeGroupedOccs(IDesignerHasUnion[] p_occs)
  {
    final Collection lst_temp = new ArrayList();
    for (final IDesignerHasUnion temp : p_occs)
    {
      if (temp.getDesignerUnion() == null)
      {
        lst_temp.add(temp);
      }
    }
    return (IDesignerHasUnion[]) lst_temp.toArray(new IDesignerHasUnion[lst_temp.size()]);
  }

  /**
   * @see IDesignerModel#getSortedDesignerOccs()
   */
  public final IDesignerHasUnion[] getSortedDesignerOccs()
  {
    return m_occs == null ? getEmptyHasUnions() : m_occs;
  }

  private IDesignerHasUnion[] getEmptyHasUnions()
  {
    return ABPCommonUtils.NO_DESIGNER_HASUNIONS;
  }

  /**
   * @see IDesignerModel#getSortedLayGraphElements()
   */
  public final ILayGraphElement[] getSortedLayGraphElements()
  {
    // The same array as getSortedDesignerOccs, typed for layout. The same array-store rule
    // applies.
    return getSortedDesignerOccs();
  }

  private Collection<IDesignerHasUnion> getAllOccs()
  {
    // A fresh empty list when no occurrences were set. Otherwise the helper's collection built
    // from the stored top-level array.
    return m_occs == null ? new ArrayList<IDesignerHasUnion>() : AModelHelper.getAllOccs(m_occs);
  }

  /**
   * @see IDesignerModel#setMethod(IMethod)
   */
  public final void setMethod(IMethod p_method)
  {
    ABPLoggerProvider.getLogger().assureIf(null, p_method != null, "Parameter p_method must not be null!");
    m_method = p_method;
  }

  /**
   * @see IDesignerModel#getIMethod()
   */
  public final IMethod getIMethod()
  {
    return m_method;
  }

  /**
   * @see IDesignerModel#getAttributeMethod()
   */
  public final IAttributeMethod getAttributeMethod()
  {
    // Every method view returns the same m_method object, which serves all the method interfaces.
    return getIMethod();
  }

  /**
   * @see IDesignerModel#getConnectionMethod()
   */
  public final IConnectionMethod getConnectionMethod()
  {
    return getIMethod();
  }

  /**
   * @see IDesignerModel#getMiscMethod()
   */
  public final IMiscMethod getMiscMethod()
  {
    return getIMethod();
  }

  /**
   * @see IDesignerModel#getModelMethod()
   */
  public final IModelMethod getModelMethod()
  {
    return getIMethod();
  }

  /**
   * @see IDesignerModel#getObjectMethod()
   */
  public final IObjectMethod getObjectMethod()
  {
    return getIMethod();
  }

  /**
   * @see IDesignerModel#getSymbolMethod()
   */
  public final ISymbolMethod getSymbolMethod()
  {
    return getIMethod();
  }

  /**
   * @see IDesignerModel#getLaneMethod()
   */
  public final ILaneMethod getLaneMethod()
  {
    return getIMethod();
  }

  /**
   * @see IDesignerModel#getIMethodForLayout()
   */
  public final IMethod getIMethodForLayout()
  {
    return m_methodForLayout;
  }

  /**
   * @see IDesignerModel#setMethodForLayout(IMethod)
   */
  public final void setMethodForLayout(IMethod p_methodForLayout)
  {
    ABPLoggerProvider.getLogger().assureIf(null, p_methodForLayout != null, "Parameter methodForLayout must not be null!");
    m_methodForLayout = p_methodForLayout;
  }

  /**
   * @see IDesignerModel#getActiveGrid()
   */
  public final int getActiveGrid()
  {
    if (m_activeGrid == null)
    {
      // With the grid off every coordinate is a grid point, so 1 is used. With the grid on and a
      // size of 10, the active grid is 10.
      m_activeGrid = getUseGrid() ? (int) getGridSize() : 1;
    }
    return m_activeGrid;
  }

  /**
   * @see IDesignerModel#getActiveCxnGrid()
   */
  public final int getActiveCxnGrid()
  {
    if (m_activeCxnGrid == null)
    {
      // Computed once by the drawer helper and kept.
      m_activeCxnGrid = AModelDrawer.getActiveCxnGrid(this);
    }
    return m_activeCxnGrid;
  }

  /**
   * @see IDesignerModel#changeObjProperties(IDesignerObjOcc, boolean, boolean, AGraphicsPen, AGraphicsBrush, int,
   *      boolean, boolean, Dimension, boolean)
   */
  public final void changeObjProperties(IDesignerObjOcc p_obj, boolean p_inexhaustible, boolean p_linkToObj, AGraphicsPen p_pen, AGraphicsBrush p_brush,
                                        int p_blocks, boolean p_shadow, boolean p_resizeAll, Dimension p_minimalSize, boolean p_transparent)
  {
    AModelHelper.changeObjProperties(this, p_obj, p_inexhaustible, p_pen, p_brush, p_blocks, p_shadow, p_resizeAll, p_minimalSize, p_transparent);
  }

  /**
   * @see IDesignerModel#changeAttrOccs(IDesignerOcc, IDesignerAttrOcc[])
   */
  public final void changeAttrOccs(IDesignerOcc p_hasUnion, IDesignerAttrOcc[] p_attrOccColl)
  {
    final IDesignerAttrOcc[] designerAttrOccs = p_hasUnion.getDesignerAttrOccs();

    final ArrayList lst = new ArrayList();

    // Both maps are keyed by attribute type number. If a type appears twice in one array, the
    // later occurrence wins.
    final Map oldAttrOccMap = buildAttrOccMap(designerAttrOccs);
    final Map newAttrOccMap = buildAttrOccMap(p_attrOccColl);

    // delete no longer available attribute occurrences
    for (final IDesignerAttrOcc attrOcc : designerAttrOccs)
    {
      // Existing attribute occurrences whose type is absent from the new set are deleted from the
      // occurrence.
      if (!newAttrOccMap.containsKey(attrOcc.getAttrTypeNum()))
      {
        p_hasUnion.deleteDrawableAttrOcc(attrOcc);
      }
    }

    // copy new values
    for (final IDesignerAttrOcc attrOcc : p_attrOccColl)
    {
      final IDesignerAttrOcc oldOcc = (IDesignerAttrOcc) oldAttrOccMap.get(attrOcc.getAttrTypeNum());
      // A type that did not exist before gets a new attribute occurrence. An existing one gets the
      // new values copied in, but only if it is an IBPDesignerAttrOcc. Otherwise it is left out of
      // the list.
      if (oldOcc == null)
      {
        lst.add(createAttrOcc(p_hasUnion, attrOcc));
      }
      else if (oldOcc instanceof IBPDesignerAttrOcc)
      {
        lst.add(copyAttrOcc((IBPDesignerAttrOcc) oldOcc, attrOcc));
      }
    }

    // The occurrence's list is replaced only for IBPDesignerOcc and only when something was
    // collected. An empty new set therefore only deletes.
    if (p_hasUnion instanceof IBPDesignerOcc && CollectionHelper.isValid(lst))
    {
      ((IBPDesignerOcc) p_hasUnion).setDesignerAttrOccs((IDesignerAttrOcc[]) lst.toArray(new IDesignerAttrOcc[lst.size()]));
    }
  }

  /**
   * Helper method to build a map of all given attribute occurrences with key {@link IDesignerAttrOcc#getAttrTypeNum()}
   * 
   * @param p_coll
   */
  private Map<Integer, IDesignerAttrOcc> buildAttrOccMap(final IDesignerAttrOcc[] p_coll)
  {
    final Map<Integer, IDesignerAttrOcc> result = new HashMap<Integer, IDesignerAttrOcc>();
    for (final IDesignerAttrOcc attrOcc : p_coll)
    {
      result.put(attrOcc.getAttrTypeNum(), attrOcc);
    }
    return result;
  }

  /**
   * Helper method to create a new attribute occurrence based on the passed attribute occurrence data. <br/>
   * This method is required in case the passed attribute occurrence does not exist yet.
   * 
   * @param p_hasUnion the occurrence which gets the created attribute occurrence assigned.
   * @param p_attrOccData the data to use for the created attribute occurrence.
   */
  private IDesignerAttrOcc createAttrOcc(IDesignerOcc p_hasUnion, IDesignerAttrOcc p_attrOccData)
  {
    return p_hasUnion.createAttrOcc(p_attrOccData.getAttrTypeNum(), p_attrOccData.getPort(), p_attrOccData.getAlignment(), p_attrOccData.getDisplayFlags(),
      p_attrOccData.getOrderNum(), p_attrOccData.getDesignerFontStyle(), p_attrOccData.getXOffset(), p_attrOccData.getYOffset(), p_attrOccData.getSize());
  }

  /**
   * Helper method to copy any attribute occurrence data from the passed attribute occurrence data to the passed target.<br/>
   * The target is returned after its data was changed.
   * 
   * @param p_nAttrOcc the attribute occurrence which receives the data.
   * @param p_attrOccData the data to copy.
   */
  private IBPDesignerAttrOcc copyAttrOcc(IBPDesignerAttrOcc p_nAttrOcc, IDesignerAttrOcc p_attrOccData)
  {
    // Size is not copied, only layout and style values. The offsets are set last.
    p_nAttrOcc.setAlignment(p_attrOccData.getAlignment());
    p_nAttrOcc.setDisplayFlags(p_attrOccData.getDisplayFlags());
    p_nAttrOcc.setDesignerFontStyleSheet(p_attrOccData.getDesignerFontStyle());
    p_nAttrOcc.setOrderNum(p_attrOccData.getOrderNum());
    p_nAttrOcc.setPort(p_attrOccData.getPort());
    // Offset can only be set after bounds
    p_nAttrOcc.setXOffset(p_attrOccData.getXOffset());
    p_nAttrOcc.setYOffset(p_attrOccData.getYOffset());
    return p_nAttrOcc;
  }

  /**
   * @see IDesignerModel#changeCxnProperties(IDesignerCxnOcc, boolean, AGraphicsPen, boolean, boolean, int, int)
   */
  public final void changeCxnProperties(IDesignerCxnOcc p_cxnOcc, boolean p_linkToCxn, AGraphicsPen p_newPen, boolean p_routed, boolean p_transparent, int p_sourceArrow,
                                        int p_targetArrow)
  {
    final IDesignerCxnOcc nCxn = p_cxnOcc;
    nCxn.setPoints(nCxn.getPoints());

    nCxn.setPen(p_newPen);
    nCxn.setInactive(p_routed);
    nCxn.setIsTransparent(p_transparent);
    // -2 keeps the current arrow
    if (p_sourceArrow != -2)
    {
      nCxn.setSourceArrow(p_sourceArrow);
    }
    if (p_targetArrow != -2)
    {
      nCxn.setTargetArrow(p_targetArrow);
    }
  }

  /**
   * @see IDesignerModel#getDesignerDefaultFSS()
   */
  public final IDesignerFontStyleSheet getDesignerDefaultFSS()
  {
    return m_designerFontStyleSheet;
  }

  /**
   * set the default background color
   * 
   * @param p_value
   */
  public final void setDefaultBGColor(Color p_value)
  {
    // Null falls back to white before conversion to the ARIS color value.
    m_defaultBGColor = ABPCommonGraphicHelper.toArisColor(p_value == null ? Color.white : p_value);
  }

  /**
   * @see IDesignerModel#getDefaultBGColor()
   */
  public final int getDefaultBGColor()
  {
    return m_defaultBGColor;
  }

  /**
   * @see IDesignerModel#isWritable()
   */
  public final boolean isWritable()
  {
    return false;
  }

  /**
   * This is a stub. It does nothing except allowing the layout to call the method.
   * 
   * @see IDesignerModel#deleteOccs(IDesignerHasUnion[])
   */
  public final void deleteOccs(IDesignerHasUnion[] p_occs)
  {
    // not needed by Business Publisher
  }

  /**
   * @see IDesignerModel#adapEndPoints(IDesignerCxnOcc, ArrayList, int, int)
   */
  public final void adapEndPoints(IDesignerCxnOcc p_cxn, ArrayList p_reverseBpLst, int p_fromIdx, int p_toIdx)
  {
    // A negative index leaves that end unchanged. The list entries at the given indexes must be
    // Rectangle2D.
    if (p_fromIdx >= 0)
    {
      ACxnOccHelper.adaptSourcePoint(p_cxn, (Rectangle2D) p_reverseBpLst.get(p_fromIdx), this, null);
    }
    if (p_toIdx >= 0)
    {
      ACxnOccHelper.adaptTargetPoint(p_cxn, (Rectangle2D) p_reverseBpLst.get(p_toIdx), this, null);
    }
  }

  /**
   * @see IDesignerModel#setBoundingBox(IDesignerHasUnion, Rectangle)
   */
  public final void setBoundingBox(IDesignerHasUnion p_hasUnion, Rectangle p_bbox)
  {
    p_hasUnion.setBoundingBox(p_bbox);
  }

  /**
   * @see IDesignerModel#beginMultipleCommand()
   */
  public final void beginMultipleCommand()
  {
    // DoNothing
  }

  /**
   * @see IDesignerModel#finishMultipleCommand()
   */
  public final void finishMultipleCommand()
  {
    // DoNothing
  }

  /**
   * @see IDesignerModel#executeCommand(IDesignerCommand)
   */
  public final boolean executeCommand(IDesignerCommand p_command)
  {
    // Runs the command immediately. beginMultipleCommand and finishMultipleCommand do nothing, so
    // no commands are grouped.
    return (p_command.execute());
  }

  /**
   * @see IDesignerModel#getFlag(int)
   */
  public final boolean getFlag(int p_flag)
  {
    return AFlagHelper.getFlag(getFlags(), p_flag);
  }

  /**
   * @see IDesignerModel#changeFlag(int, boolean)
   */
  public final void changeFlag(int p_flag, boolean p_enabled)
  {
    if (p_enabled)
    {
      setFlags(AFlagHelper.setFlag(getFlags(), p_flag));
    }
    else
    {
      setFlags(AFlagHelper.clearFlag(getFlags(), p_flag));
    }
  }

  /**
   * @see IDesignerModel#getGraphicOptions()
   */
  public final AGraphicOptions getGraphicOptions()
  {
    return m_graphicOptions;
  }

  /**
   * @param validityCheck if true model will check parameter graphicOptions for null and log an error if invalid
   */
  public final void setGraphicOptions(AGraphicOptions p_graphicOptions, boolean validityCheck)
  {
    if (validityCheck)
      ABPLoggerProvider.getLogger().assureIf(null, p_graphicOptions != null, "Parameter graphicOptions must not be null!");
    m_graphicOptions = p_graphicOptions;
  }

  /**
   * Only for simple Layout. Use Factory for layout params.
   * 
   * @see ABPLayoutParamSetFactory
   */
  public final ALayoutParamSet getLayoutParamSet()
  {
    if (m_layoutParamSet == null)
    {
      // Built once from the factory's defaults and reused whenever a caller passes no parameter
      // set.
      m_layoutParamSet = ABPLayoutParamSetFactory.getLayoutParamSet(null);
    }
    return m_layoutParamSet;
  }

  /**
   * @return the layoutParamSet. If the real layoutParamSet is null, the model layoutParamSet will be returned
   */
  private ALayoutParamSet getLayoutParamSet(ALayoutParamSet p_layoutParamSet)
  {
    return p_layoutParamSet == null ? getLayoutParamSet() : p_layoutParamSet;
  }

  /**
   * @see IDesignerModel#doLayout(IDesignerHasUnion[], ALayoutParamSet)
   */
  public void doLayout(final IDesignerHasUnion[] p_layObjs, ALayoutParamSet p_layoutParamSet) throws ABPLayoutException
  {
    if (!isValidModelType())
    {
      // Checked before any work, so an invalid model type or lane setup is always reported to the
      // caller, even with an empty selection.
      throw new ABPLayoutException(ABPLayoutException.LayoutExceptionCause.INVALID_MODELTYPE);
    }
    if (!ABPLaneHelper.isValidLaneModel(this))
    {
      throw new ABPLayoutException(ABPLayoutException.LayoutExceptionCause.INVALID_LANE_MODEL);
    }

    // if p_objs is null then use all occs of the model
    final IDesignerHasUnion[] lr_layObjs = p_layObjs == null ? getSortedDesignerOccs() : p_layObjs;

    // An empty selection, including a model without occurrences, returns without laying out and
    // without running the embedding fix.
    if (!CollectionHelper.isValid(lr_layObjs))
    {
      return;
    }

    // Only the model-type and lane checks above reach the caller as ABPLayoutException. Any
    // failure inside the layout itself is logged and swallowed, so callers cannot tell whether
    // positions changed.
    try
    {
      // A null parameter set falls back to the model's default set.
      final ALayoutParamSet layoutParamSet = getLayoutParamSet(p_layoutParamSet);
      
      AModelHelper.doLayout(this, lr_layObjs, layoutParamSet);
      
      // fix situation that cxn was embedding and now has no intersecting boundary
      fixEmbeddingStuff(layoutParamSet);
    }
    catch (Exception e)
    {
      ABPLoggerProvider.getLogger().printStackTraceIf(null, CommonDefaultValues.EMPTY_STRING, e);
    }
  }

  /**
   * @see IDesignerModel#doLayoutEdges(IDesignerCxnOcc[], ALayoutParamSet)
   */
  public final void doLayoutEdges(final IDesignerCxnOcc[] p_cxnOccs, ALayoutParamSet p_layParamSet) throws ABPLayoutException
  {
    // A null array means all top-level occurrences of the model. Only the connections among the
    // given elements are passed on to doLayout.
    final IDesignerHasUnion[] occs = p_cxnOccs == null ? getSortedDesignerOccs() : p_cxnOccs;

    // get all connections from occs
    final IDesignerCxnOcc[] lr_cxns = ABPHasUnionHelper.getCxns(occs);

    // compute layout if possible
    doLayout(lr_cxns, p_layParamSet);
  }

  /**
   * @see IDesignerModel#createLane(AllowedModelLaneKey, boolean, int, int)
   */
  public final IDesignerLane createLane(AllowedModelLaneKey p_key, boolean p_isVertical, int p_sortOrder, int p_position)
  {
    // The new lane is built with the model's method and languages and inserted in sort order.
    final ABPLane lane = new ABPLane(getGUID(), this.getDesignerLanguage(), this.getMasterLanguage(), m_method, new ABPAttributeDefHolder(), this, p_key, p_isVertical, p_sortOrder, p_position);
    this.addLane(lane);

    return lane;
  }

  /**
   * Add a lane onto an appropriate position in the internal structure.
   * 
   * @param p_lane must not be null
   */
  private void addLane(ABPLane p_lane)
  {
    final boolean isVertical = p_lane.isVertical();

    // get existing lanes
    final ArrayList lanes = ABPLaneHelper.lanesToList(isVertical ? m_vertLanes : m_horLanes);

    // determine position: after the last lane that sorts before the new one
    int pos;
    // Walks back from the end while the new lane sorts before or equal to the existing one, so it
    // stops on the last lane that sorts strictly before it. The lanes must already be in order.
    // Lanes that compare equal end up after the new one. With sort keys [1, 2, 2, 3] and a new
    // lane of key 2, pos stops at 0 and the lane is inserted at index 1. With no lanes, pos starts
    // at -1 and the lane goes to index 0.
    for (pos = lanes.size() - 1; pos >= 0 && p_lane.compareTo(lanes.get(pos)) <= 0; pos--)
    {
    }

    // add lane
    lanes.add(pos + 1, p_lane);

    if (isVertical)
    {
      // The sorted list replaces the array, so earlier callers of the getters keep the old array.
      m_vertLanes = ABPLaneHelper.toLaneArray(lanes);
    }
    else
    {
      m_horLanes = ABPLaneHelper.toLaneArray(lanes);
    }
  }

  /**
   * @see IDesignerModel#applyTemplate(IDesignerHasUnion, boolean)
   */
  public final void applyTemplate(IDesignerHasUnion p_pubObj, boolean p_applyLaneBounds)
  {
    final IDesignerTemplate dt = getDesignerTemplate();
    // Without a template the object is left unchanged.
    if (dt == null)
    {
      // no template defined
      return;
    }
    AArisObjectDrawer.applyTemplate(p_pubObj, dt, p_applyLaneBounds);
  }

  public final void loadDesignerTemplate()
  {
    // DoNothing
  }

  /**
   * @see IDesignerModel#getDesignerTemplate()
   */
  public final IDesignerTemplate getDesignerTemplate()
  {
    return m_designerTemplate;
  }

  /**
   * @see IDesignerModel#getBorderForCutText()
   */
  public final int getBorderForCutText()
  {
    return m_borderForCutText;
  }

  /**
   * @param p_hideNonConfigured the hideNonConfigured to set
   */
  public final void setHideNonConfigured(boolean p_hideNonConfigured)
  {
    m_hideNonConfigured = p_hideNonConfigured;
  }

  /**
   * @see IDesignerModel#getHideNonConfigured()
   */
  public final boolean getHideNonConfigured()
  {
    return m_hideNonConfigured;
  }

  /**
   * @see IDesignerModel#getOuterShapeForLineBreaks()
   */
  public final boolean getOuterShapeForLineBreaks()
  {
    return m_outerShapeForLineBreaks;
  }

  /**
   * @param p_outerShapeForLineBreaks the outerShapeForLineBreaks to set
   */
  public final void setOuterShapeForLineBreaks(boolean p_outerShapeForLineBreaks)
  {
    m_outerShapeForLineBreaks = p_outerShapeForLineBreaks;
  }

  /**
   * @see IDesignerModel#getAllowOnlyPlaceableSymbols()
   */
  public final boolean getAllowOnlyPlaceableSymbols()
  {
    // Always true for this model.
    return true;
  }

  /**
   * @see IDesignerModel#getEdgeManager()
   */
  public final AEdgeManager getEdgeManager()
  {
    if (m_edgeManager == null)
    {
      // Created on first use with this model as data provider. It reads its connections through
      // getCxnsForEdgeManager, which returns the visible connection cache.
      m_edgeManager = new AEdgeManager(this);
    }
    return m_edgeManager;
  }

  /**
   * @see IDesignerModel#getArcRadius()
   */
  public final int getArcRadius()
  {
    return m_arcRadius;
  }

  /** @see IDesignerModel#getCurveRadius() */
  public final int getCurveRadius()
  {
    return m_curveRadius;
  }

  /**
   * @see IBPModel#getCxnsForEdgeManager()
   */
  public final ICxn[] getCxnsForEdgeManager()
  {
    return getVisibleCxns();
  }

  /**
   * @see IDesignerModel#getVisibleCxns()
   */
  public final IDesignerCxnOcc[] getVisibleCxns()
  {
    // Computed on first use and kept until setSortedOccs replaces the occurrences.
    if (m_visibleCxns == null)
    {
      m_visibleCxns = ABPHasUnionHelper.getVisibleCxnsInModel(this, true);
    }
    return m_visibleCxns;
  }

  /**
   * @see IDesignerModel#getLayAlgonum()
   */
  public final int getLayAlgonum()
  {
    if (m_layAlgonum == null)
    {
      // A model type that fails the type check gets INVALID_LAYOUT_ALGONUM instead of a lookup in
      // the method. Either result is kept.
      m_layAlgonum = isValidModelType() ? AModelHelper.getLayAlgonum(getIMethod(), getTypeNum()) : ABPCommonUtils.INVALID_LAYOUT_ALGONUM;
    }
    return m_layAlgonum;
  }

  /**
   * @see IDesignerModel#setFlags(int)
   */
  public final void setFlags(int p_flags)
  {
    // The derived booleans are refreshed from the new word on every call. changeFlag goes through
    // here so they stay in step with m_flags.
    m_flags = p_flags;

    // Each named model flag is one bit of m_flags: 4 is opaque text, 2 hides the assignment
    // symbol, 256 is the special grid mode, 64 turns on the grid and 16 shows the background
    // image.
    m_textOpaque = getFlag(4);
    m_hideAssignmentSymbol = getFlag(2);
    m_specialGridMode = getFlag(256);
    m_useGrid = getFlag(64);
    m_isBackgroundImageVisible = getFlag(16);
  }

  /**
   * Logical flags of this model.
   */
  public final int getFlags()
  {
    return m_flags;
  }

  /**
   * Assignment symbol to this model
   */
  public final AMetafile getAssignmentSymbol()
  {
    if (m_assignmentSymbol == null)
    {
      // Used only when no symbol was passed to the constructor. It is then taken from the model's
      // method and kept.
      m_assignmentSymbol = ABPCommonGraphicHelper.getAssignmentSymbol((IMethod) getSymbolMethod(), null);
    }
    return m_assignmentSymbol;
  }
  
  /**
   * @see IRawData#getDesignerLanguage()
   */
  public final IDesignerLanguage getDesignerLanguage()
  {
    return m_language;
  }
  
  public final IDesignerLanguage getLanguage()
  {
    return getDesignerLanguage();
  }

  /**
   * @param p_language The language to set.
   */
  public final void setLanguage(IDesignerLanguage p_language)
  {
    ABPLoggerProvider.getLogger().assureIf(null, p_language != null, "Parameter language must not be null!");
    m_language = p_language;
  }

  /**
   * @see IVariantData#getMasterLanguage()
   */
  public final IDesignerLanguage getMasterLanguage()
  {
    return m_masterLanguage;
  }

  /**
   * @param p_masterLanguage The masterLanguage to set.
   */
  public final void setMasterLanguage(IDesignerLanguage p_masterLanguage)
  {
    m_masterLanguage = p_masterLanguage;
  }

  /**
   * @see IArisFormatProvider#getAttrOccFormatLocale()
   */
  public final Locale getAttrOccFormatLocale()
  {
    return m_attrOccFormatLocale;
  }

  /**
   * @see IArisFormatProvider#setAttrOccFormatLocale(Locale)
   */
  public final void setAttrOccFormatLocale(Locale p_locale)
  {
    m_attrOccFormatLocale = p_locale;
  }

  /**
   * @see IDesignerModel#boundsChanged(ArrayList, ArrayList)
   */
  public final void boundsChanged(ArrayList old, ArrayList newBnd)
  {
    // Both bound lists are ignored. Every occurrence of the model is checked again, using the
    // model's default layout parameter set.
    fixEmbeddingStuff(null);
  }

  /**
   * Clears the embedding flag of connections whose source and target no longer intersect and lays them out again.
   * 
   * @param p_layoutParamSet
   */
  protected final void fixEmbeddingStuff(ALayoutParamSet p_layoutParamSet)
  {
    final Set cxns = getHashSet(ABPCommonUtils.SMALLSET_DEFAULT_SIZE);
    for (final IDesignerHasUnion occ : getAllOccs())
    {
      if (occ.isCxnOcc())
      {
        final IDesignerCxnOcc cxnOcc = (IDesignerCxnOcc) occ;
        // Only connections whose source and target boxes no longer overlap are collected. The flag
        // is cleared before the layout below runs. doLayout calls this method again, and that
        // second pass finds no embedding connection left to collect, so the recursion stops.
        if (cxnOcc.getIsEmbedding() && cxnOcc.getDesignerSource().getBoundingBox().intersection(cxnOcc.getDesignerTarget().getBoundingBox()).isEmpty())
        {
          if (cxnOcc.getIsEmbedding())
          {
            cxnOcc.setIsEmbedding(false);
            cxns.add(cxnOcc);
          }
        }
      }
    }

    // Only the collected connections are laid out again, using the given parameter set or else the
    // model's default one.
    if (!cxns.isEmpty())
      doLayout(ABPHasUnionHelper.toCxnOccArray(cxns), getLayoutParamSet(p_layoutParamSet));
  }

  private boolean isValidModelType()
  {
    return ABPModelHelper.isValidModelType(getTypeNum());
  }

  // IBPView
  public final void setDrawer(IBPModelDrawer p_drawer)
  {
    m_drawer = p_drawer;
  }

  public final IBPModelDrawer getDrawer()
  {
    // A null drawer is replaced by the factory default on read, so this getter does not return
    // null.
    if (m_drawer == null)
    {
      setDrawer(ABPDrawerFactory.getDefaultModelDrawer());
    }
    return m_drawer;
  }

  public final void setDrawOptions(IBPModelDrawOptions p_drawOptions)
  {
    m_drawOptions = p_drawOptions;
  }

  public final IBPModelDrawOptions getDrawOptions()
  {
    return m_drawOptions;
  }
  
  /**
   * @return Returns the webInfoProvider.
   */
  public final IBPWebInfoProvider getWebInfoProvider()
  {
    return m_webInfoProvider;
  }

  public final boolean isUmlModel()
  {
    return false;
  }
  
  public final boolean useESRLanguageHandling()
  {
    return false;
  }
  
  /**
   * @see IBPModel#getTextGraphicNotAvailable()
   */
  public final String getTextGraphicNotAvailable()
  {
    // The text is looked up in the locale of the active language, so the language must be set.
    return m_webInfoProvider.getTextGraphicNotAvailable(m_language.getLocale());
  }

  /**
   * @see IBPModel#loadModel(AAssignedModelInfo)
   */
  public final IDesignerModel loadModel(AAssignedModelInfo p_amInfo)
  {
    Object key = p_amInfo.getKey();
    // Only numeric keys can be loaded, as a long id through the data loader. Any other key type
    // throws UnsupportedOperationException.
    if (key instanceof Number)
    {
      return m_designerDataLoader.loadDesignerModel(((Number) key).longValue());
    }
    else
    {
      throw new UnsupportedOperationException("Invalid key type for ABPModel.loadModel. Must be Number.");
    }
  }

  /**
   * Implementation of the {@link IDesignerModel#getGraphicsFont(IDesignerFontStyleSheet, IDesignerLanguage)} method for webarisobject.<br/>
   * This uses getFontFromStyleSheet to produce the requested font based on the provided
   * {@link IDesignerFontStyleSheet}. The returned font is buffered in a hashmap.
   * 
   * @param p_fontStyleSheet {@link IDesignerFontStyleSheet} to produce the font from
   * @param p_DesignerLanguage {@link IDesignerLanguage} which is used to determine the size of the font
   * @return font which is produced based on the style sheet
   */
  public final AGraphicsFont getGraphicsFont(IDesignerFontStyleSheet p_fontStyleSheet, IDesignerLanguage p_DesignerLanguage)
  {
    APair<IDesignerFontStyleSheet, IDesignerLanguage> fontPair = new APair<IDesignerFontStyleSheet, IDesignerLanguage>(p_fontStyleSheet, p_DesignerLanguage);

    // Fonts are cached per pair of style sheet and language. The map is a plain HashMap that is
    // never cleared, and it is not synchronized. A null result is stored as well, so the next call
    // computes it again.
    AGraphicsFont font = m_fontMap.get(fontPair);
    if (font == null)
    {
      font = getFontFromStyleSheet(p_fontStyleSheet, p_DesignerLanguage);
      m_fontMap.put(fontPair, font);
    }

    return font;
  }
  
  public final T getPayload()
  {
    return m_payload;
  }
  
  public final boolean isSelected(IDesignerHasUnion p_occ)
  {
    // No occurrence is ever reported as selected.
    return false;
  }
  
  public final ABPMNHelper getBPMNHelper()
  {
    return ABPMNHelper.getBPMNHelper(this);
  }

  public final IDesignerObjDef[] getSuperiorObjDefs()
  {
    // Always throws UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }
  
}
