package com.quadetro.aris.common.designerbase.attributemodeler;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.AGUIDAndLong;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.ANumericBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyle;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyleEnum;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Model adapter (bridge) used to access the attributes defining the attribute based modeling aspects of a lane.
 * Do in no case implement yourself - instantiate an instance via {@link AAttributeBasedModelingBridge#createBridge(IDesignerLane)}.
 */
public abstract class AAttributeBasedModelingBridge {
  /**
   * Static factory method to obtain a {@link IAttributeBasedModellingAccess} instance
   * @param runtimeLane The {@link IDesignerLane} instance the bridge shall be created for.
   * @return A persistence adapter {@link IAttributeBasedModellingAccess} instance.
   */
  public static IAttributeBasedModellingAccess createBridge(IDesignerLane runtimeLane) {
    // Wraps the runtime lane in an ATimeLane so that it goes through the same caching path as the
    // ITimeLane overload.
    return createBridge(new ATimeLane(runtimeLane));
  }

  /**
   * Static factory method to obtain a {@link IAttributeBasedModellingAccess} instance.
   * A caching instance is returned.
   * @param timeLane The {@link ITimeLane} instance the bridge shall be created for.
   * @return A {@link IAttributeBasedModellingAccess} instance.
   */
  public static IAttributeBasedModellingAccess createBridge(ITimeLane timeLane) {
    // Lane-model flag, model type, lane type and method are read once here; later changes to the
    // lane are not seen by this bridge.
    return new ACachingAttributeBasedModelingBridge(timeLane, timeLane.isLaneModel(), timeLane.getModelTypeNum(), timeLane.getTypeNum(), timeLane.getIMethod());
  }


  /**
   * Data caching bridge. Cached members are initiated/updated via {@link APersistentAttributeBasedModelingBridge}
   */
  private static class ACachingAttributeBasedModelingBridge extends APersistentAttributeBasedModelingBridge {

    private AAbstractBeamPosition m_startValue;
    private AAbstractBeamPosition m_endValue;

    private float m_modelingSpacePerAttributeValue;
    private Float m_minorInterval;
    private Float m_majorInterval;

    /**
     * Matches the persistent default for a missing style attribute, so a lane that is not
     * attribute based still reports the DateConcrete style.
     */
    private ALabelingStyle m_labelingStyle = ALabelingStyle.getStyle(ALabelingStyleEnum.DateConcrete.getAttributeValue());
    private Integer m_positionATN;
    private Integer m_dimensionATN;
    private int[] m_symbolsForPosition;
    private int[] m_symbolsForDimension;

    public ACachingAttributeBasedModelingBridge(ITimeLane genericLane, boolean isLaneModel, int modelType, int type, IMethod method) {
      // The super constructor must run first, because refresh() reads through the persistent
      // getters, which need the time lane and method set there.
      super(genericLane, isLaneModel, modelType, type, method);
      refresh();
    }

    private void refresh() {
      // On a lane that is not attribute based, the cache stays at its defaults: nulls, 0 for the
      // scaling and the DateConcrete style.
      if (super.isAttributeBasedModellingLane()) {
        m_labelingStyle = super.getLabelStyle();
        m_startValue = super.getStartValue();
        m_endValue = super.getEndValue();
        m_modelingSpacePerAttributeValue = super.getModelingSpacePerAttributeValue();
        m_minorInterval = super.getMinorInterval();
        m_majorInterval = super.getMajorInterval();
        m_positionATN = super.getPositionATN();
        m_dimensionATN = super.getDimensionATN();
        m_symbolsForPosition = super.getSymbolsForPosition();
        m_symbolsForDimension = super.getSymbolsForDimension();
      }
    }

    /**
     * @return The {@link IAttributeMethod} instance used by this bridge.
     */
    public IAttributeMethod getMethod() {
      return super.getMethod();
    }

    /**
     * @return The left/top border value of the lane.
     */
    public AAbstractBeamPosition getStartValue() {
      return m_startValue;
    }

    /**
     * Store the start value of the containing {@link ITimeLane} to the active attributes.
     * @param beamPosition The start value of the lane.
     */
    public void setStartValue(AAbstractBeamPosition beamPosition) {
      // Write through, then read back, so that the cache holds what was actually stored. For
      // example, a DateConcrete interval of 2.9f is stored as the int 2 and later read back as
      // 2.0f.
      super.setStartValue(beamPosition);
      m_startValue = super.getStartValue();
    }

    /**
     * @return The lifetime of the {@link ITimeLane} end.
     */
    public AAbstractBeamPosition getEndValue() {
      return m_endValue;
    }

    /**
     * Store the end value of the containing {@link ITimeLane} to the active attributes set.
     * @param beamPosition The lifetime of the end border of the {@link ITimeLane}.
     */
    public void setEndValue(AAbstractBeamPosition beamPosition) {
      super.setEndValue(beamPosition);
      m_endValue = super.getEndValue();
    }

    /**
     * @return Get the scaling of the {@link ITimeLane}. The modeling space scale is separated from the logical scale of position values by this factor.
     */
    public float getModelingSpacePerAttributeValue() {
      return m_modelingSpacePerAttributeValue;
    }

    /**
     * Store the scaling factor of the {@link ITimeLane}. The modeling space scale is separated from logical positioning.
     * @param modelingPerAttributeValue The scaling factor.
     */
    public void setModelingSpacePerAttributeValue(float modelingPerAttributeValue) {
      super.setModelingSpacePerAttributeValue(modelingPerAttributeValue);
      m_modelingSpacePerAttributeValue = super.getModelingSpacePerAttributeValue();
    }

    /**
     * @return Interval between to minor labels. The underlying attribute interpretation is dependent on the labelling style. Returned Float or null, if no interval is defined at all.
     */
    public Float getMinorInterval() {
      return m_minorInterval;
    }


    /**
     * Set the minor interval for the logical axis of the lane. The underlying attribute interpretation is dependent on the {@link ALabelingStyle}. Pass null to delete the
     * interval attribute.
     * @param minorInterval The minor interval.
     */
    public void setMinorInterval(Float minorInterval) {
      super.setMinorInterval(minorInterval);
      m_minorInterval = super.getMinorInterval();
    }

    /**
     * @return Interval between to major labels. The underlying attribute interpretation is dependent on the labelling style. Returned Float or null, if no interval is defined at all.
     */
    public Float getMajorInterval() {
      return m_majorInterval;
    }

    /**
     * Set the major interval for the logical axis of the lane. The underlying attribute interpretation is dependent on the {@link ALabelingStyle}. Pass null to delete the
     * interval attribute.
     * @param majorInterval The major interval.
     */
    public void setMajorInterval(Float majorInterval) {
      super.setMajorInterval(majorInterval);
      m_majorInterval = super.getMajorInterval();
    }

    /**
     * Set the style rules to format axis labels.
     * @param labelStyle The {@link ALabelingStyle} instance defining the formatting rules.
     */
    public void setLabelingStyle(ALabelingStyle labelStyle) {
      super.setLabelingStyle(labelStyle);
      // The style is refreshed, then the cached values are read again under the new style.
      m_labelingStyle = super.getLabelStyle();
      refresh();
    }

    /**
     * @return The {@link ALabelingStyle} instance, which contains all the formating rules for lane labels.
     */
    public ALabelingStyle getLabelStyle() {
      return m_labelingStyle;
    }

    /**
     * The position attribute can be modeled by a custom - user defined attribute.
     * @return the attribute type number of the attribute used for resolving an objects position on the attribute based axis.
     */
    public Integer getPositionATN() {
      return m_positionATN;
    }

    /**
     * Set the position attribute for the lane to use it as attribute based axis.
     * @param positionATN The attribute type number of the position attribute.
     */
    public void setPositionATN(Integer positionATN) {
      super.setPositionATN(positionATN);
      m_positionATN = super.getPositionATN();
    }

    /**
     * The dimension attribute (e.g. duration) can be modeled by a custom - user defined attribute.
     * @return the attribute type number of the attribute used for resolving an objects dimension on the attribute based axis.
     */
    public Integer getDimensionATN() {
      return m_dimensionATN;
    }

    /**
     * Set the dimension attribute for the lane to use it as attribute based axis.
     * @param dimensionATN The dimension attribute
     */
    public void setDimensionATN(Integer dimensionATN) {
      super.setDimensionATN(dimensionATN);
      m_dimensionATN = super.getDimensionATN();
    }

    /**
     * The dimension for an object on the attribute based axis is drawn depending on the attribute value, represented by this lane. To defined this dimension, an array of symbols
     * containing the attribute defining the object dimension to use must be given.
     * @return An Array indicating the symbol precedence order for an object occurrence of this lane.
     */
    public int[] getSymbolsForDimension() {
      return m_symbolsForDimension;
    }

    /**
     * Register an ordered list of symbol identifiers as symbol precedence order of objects for the occurrence of this lane.
     * The list is used to obtain the dimension attribute for an object model.
     * @param symbols The symbols specifying the order.
     */
    public void setSymbolsForDimension(int[] symbols) {
      super.setSymbolsForDimension(symbols);
      m_symbolsForDimension = super.getSymbolsForDimension();
    }

    /**
     * The position on the attribute based axis for an object is drawn depending on the attribute value, represented by this lane. To defined this position, an array of symbols
     * containing the attribute defining the object position to use must be given.
     * @return An Array indicating the symbol precedence order for an object occurrence of this lane.
     */
    public int[] getSymbolsForPosition() {
      return m_symbolsForPosition;
    }

    /**
     * Register an ordered list of symbol identifiers as symbol precedence order of objects for the occurrence of this lane.
     * The list is used to obtain the position attribute for an object model.
     * @param symbols The symbols specifying the order.
     */
    public void setSymbolsForPosition(int[] symbols) {
      super.setSymbolsForPosition(symbols);
      m_symbolsForPosition = super.getSymbolsForPosition();
    }

  }

  /**
   * @see AAttributeBasedModelingHelper
   */
  private static class APersistentAttributeBasedModelingBridge implements IAttributeBasedModellingAccess {
    private final ITimeLane m_timeLane;

    private static final boolean G_MOVE_UNDEFINED_OBJECTS_TO_LANESTART = false;
    private static final boolean G_USE_DEFAULT_WIDTH_FOR_UNDEFINDE_OBJECTS = false;

    private boolean m_isLaneModel;
    private int m_modelType;
    private int m_laneType;
    private IMethod m_method;


    private APersistentAttributeBasedModelingBridge(ITimeLane genericLane, boolean isLaneModel, int modelType, int type, IMethod method) {
      m_timeLane = genericLane;
      m_isLaneModel = isLaneModel;
      m_modelType = modelType;
      m_laneType = type;
      m_method = method;
    }

    public IAttributeMethod getMethod() {
      return m_method;
    }

    public ITimeLane getTimeLane() {
      return m_timeLane;
    }

    public AAbstractBeamPosition getStartValue() {
      // The style attribute is read on every call, not from the cache, so the branch follows
      // whatever style is stored at that moment.
      switch (getLabelStyle().getAttrValue()) {
        case DateConcrete:
          ADate aDate = getDateAttr(3464, false);
          // With no stored start date, the start is the current time at each call, so two uncached
          // reads can differ.
          long time = aDate!=null?aDate.getTime(): System.currentTimeMillis();
          return new AAbsoluteTimeBeamPosition(time);
        case DateAbstrac:
          Integer startValue = getLongAttr(3459, true);
          return new ANumericBeamPosition(startValue.intValue());
        default:
          throw new IllegalStateException("unknown labeling type "+getLabelStyle().getAttrValue()+", code adaptions necessary");
      }
    }

    public AAbstractBeamPosition getEndValue() {
      switch (getLabelStyle().getAttrValue()) {
        case DateConcrete:
          ADate aDate = getDateAttr(3465, false);
          // defaults to one year after now
          long time = aDate!=null?aDate.getTime() :System.currentTimeMillis() + (365L * 24 * 60 * 60 * 1000);
          return new AAbsoluteTimeBeamPosition(time);
        case DateAbstrac:
          Integer endValue = getLongAttr(3460, true);
          return new ANumericBeamPosition(endValue.intValue());
        default:
          throw new IllegalStateException("unknown labeling type "+getLabelStyle().getAttrValue()+", code adaptions necessary");
      }
    }

    public void setModelingSpacePerAttributeValue(float modelingPerAttributeValue) {
      setDoubleAttr(3463, modelingPerAttributeValue);
    }

    public float getModelingSpacePerAttributeValue() {
      // The stored double is narrowed to float, so the value can lose precision.
      return (float) getDoubleAttr(3463, true).doubleValue();
    }


    public void setMinorInterval(Float minorInterval) {
      switch (getLabelStyle().getAttrValue()) {
        case DateConcrete:
          int intervalMillis = 3467;
          if (minorInterval == null) {
            deleteAttrDef(intervalMillis);
            break;
          }
          // intValue() drops the fraction, and values beyond the int range saturate to
          // Integer.MAX_VALUE or MIN_VALUE.
          setLongAttr(intervalMillis, minorInterval.intValue());
          break;
        // There is no default branch, so for any other style this setter changes nothing, while
        // the getter throws.
        case DateAbstrac:
          if (minorInterval != null) {
            setDoubleAttr(3462, minorInterval);
          } else {
            deleteAttrDef(3462);
          }
          break;
      }
    }

    private void deleteAttrDef(int at) {
      m_timeLane.deleteDesignerAttrDef(at);
    }

    public Float getMinorInterval() {
      switch (getLabelStyle().getAttrValue()) {
        case DateConcrete:
          Integer millis = getLongAttr(3467, false);
          // An int above 2^24 (16,777,216) cannot always be held exactly as a float; for example,
          // 16,777,217 becomes 16,777,216.0f.
          return millis!=null? (float) millis.intValue() : null;
        case DateAbstrac:
          Double intervalDouble = getDoubleAttr(3462, false);
          return intervalDouble!=null ? new Float(intervalDouble.doubleValue()) : null;
        default:
          throw new IllegalStateException("unknown labeling type "+getLabelStyle().getAttrValue()+", code adaptions necessary");
      }
    }

    public Float getMajorInterval() {
      switch (getLabelStyle().getAttrValue()) {
        case DateConcrete:
          Integer millis = getLongAttr(3466, false);
          return millis!=null? (float) millis.intValue() : null;
        case DateAbstrac:
          Double intervalDouble = getDoubleAttr(3461, false);
          return intervalDouble!=null ? new Float(intervalDouble.doubleValue()) : null;
        default:
          throw new IllegalStateException("unknown labeling type "+getLabelStyle().getAttrValue()+", code adaptions necessary");
      }
    }

    public void setMajorInterval(Float majorInterval) {
      switch (getLabelStyle().getAttrValue()) {
        case DateConcrete:
          int intervalMillis = 3466;
          if (majorInterval == null) {
            deleteAttrDef(intervalMillis);
            break;
          }
          setLongAttr(intervalMillis, majorInterval.intValue());
          break;
        case DateAbstrac:
          if (majorInterval != null) {
            setDoubleAttr(3461, majorInterval);
          } else {
            deleteAttrDef(3461);
          }
          break;
      }
    }


    public void setLabelingStyle(ALabelingStyle labelingStyle) {
      setLongAttr(3470, labelingStyle.getAttrValue().getAttributeValue());
    }

    public ALabelingStyle getLabelStyle() {
      Integer style = getLongAttr(3470, false);
      if (style != null) {
        return ALabelingStyle.getStyle(style);
      }
      // A missing style attribute means DateConcrete.
      return ALabelingStyleEnum.DateConcrete.getLabelingStyleImpl();
    }

    public Integer getPositionATN() {
      // The GUID attribute comes first in the parameters for reading, while writing takes the
      // short attribute first; keep the two orders apart.
      return readATNFromAttributes(3619, 3471);
    }

    public void setPositionATN(Integer atn) {
      writeATNToAttributes(atn, 3471, 3619);
    }

    public void setDimensionATN(Integer atn) {
      writeATNToAttributes(atn, 3472, 3620);
    }

    /**
     * Stores a system defined ATN in the short attribute and a user defined ATN as GUID in the guid attribute;
     * the other one is deleted.
     */
    private void writeATNToAttributes(Integer atn, int shortAttr, int guidAttr) {
      if (atn == null) {
        deleteAttrDef(shortAttr);
        deleteAttrDef(guidAttr);
      } else {
        if (isUserDefinedATN(atn)) {
          IGUID posGUID = null;
          try {
            // A failed GUID lookup is rethrown before any attribute is touched, so the stored pair
            // is left unchanged.
            posGUID = getGUID(atn);
          } catch (AMethodException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
          }
          setGuidAndLongAttr(guidAttr, posGUID);
          deleteAttrDef(shortAttr);
        } else { //system defined attr
          setLongAttr(shortAttr, atn.intValue());
          deleteAttrDef(guidAttr);
        }
      }
    }

    private int getATN(IGUID guid) throws AMethodException {
      return m_method.getUserDefinedAttributeTypeNum(guid);
    }

    private IGUID getGUID(int atn) throws AMethodException {
      return m_method.getUserDefinedAttributeGUID(atn);
    }

    private boolean isUserDefinedATN(Integer atn) {
      return m_method.isUserDefinedAttrType(atn.intValue());
    }

    public Integer getDimensionATN() {
      return readATNFromAttributes(3620, 3472);
    }

    /**
     * A present GUID attribute takes precedence. If resolving it fails, the result is null and the
     * short attribute is not consulted.
     */
    private Integer readATNFromAttributes(int guidAtn, int atn) {
      AGUIDAndLong aguidAndLong = getGuidAndLongAttr(guidAtn, false);
      if (aguidAndLong != null) {
        try {
          int _atn =  getATN(aguidAndLong.getGuidValue());
          return Integer.valueOf(_atn);
        } catch (AMethodException e) {
          e.printStackTrace();
          return null;
        }
      } else {
        return getLongAttr(atn, false);
      }
    }

    public void setStartValue(AAbstractBeamPosition beamPosition) {
      switch (getLabelStyle().getAttrValue()) {
        case DateConcrete:
          // The cast requires an AAbsoluteTimeBeamPosition under DateConcrete and an
          // ANumericBeamPosition under DateAbstrac; any other type throws ClassCastException.
          setDateAttr(3464, new ADate(((AAbsoluteTimeBeamPosition) beamPosition).getMilliseconds()));
          break;
        case DateAbstrac:
          // The cast to int truncates toward zero, so 12.8 is stored as 12 and -12.8 as -12.
          setLongAttr(3459, (int)((ANumericBeamPosition) beamPosition).getDouble());
          break;
        default:
          throw new IllegalStateException("unknown labeling type "+getLabelStyle().getAttrValue()+", code adaptions necessary");
      }
    }

    public void setEndValue(AAbstractBeamPosition beamPosition) {
      switch (getLabelStyle().getAttrValue()) {
        case DateConcrete:
          setDateAttr(3465, new ADate(((AAbsoluteTimeBeamPosition) beamPosition).getMilliseconds()));
          break;
        case DateAbstrac:
          setLongAttr(3460, (int)((ANumericBeamPosition) beamPosition).getDouble());
          break;
        default:
          throw new IllegalStateException("unknown labeling type "+getLabelStyle().getAttrValue()+", code adaptions necessary");
      }
    }

    /**
     * @return The start border of the time lane.
     */
    public int getStartPosition() {
      return m_timeLane.getStartBorder();
    }

    /**
     * Check, if the TimeLane is a valid attribute based modelling lane.
     * To be valid, it must be a lane model and attribute based modelling must be allowed for the model type, the lane type and the lane orientation.
     * Don't use to validate, that the defined attributes are provided by the installation.
     */
    public boolean isAttributeBasedModellingLane() {
      return m_isLaneModel && AAttributeBasedModelingHelper.isAttributeBasedModellingAllowed(m_method.getOrgModelTypeNum(m_modelType), m_laneType, isVertical());
    }

    /**
     * The semantic functionality of attribute based modeling is active and valid. This is the case, if {@link #isAttributeBasedModellingLane()}
     * is true and at least one of the lane dimension/position ATNs is set.
     * @return Attribute based modeling enabled.
     */
    public boolean isAttributeBasedModellingActive() {
      // This reads the ATN attributes on every call; it does not use cached values.
      return isAttributeBasedModellingLane() && (getDimensionATN()!=null || getPositionATN()!=null);
    }

    /**
     * Check, if the  validation is successful.
     * This means, that all used position/dimension attributes are available and allowed for the defining symbols valid within the context.
     * @return true, if validation is successful.
     */
    public boolean isModelAccessible() {
      if (isAttributeBasedModellingActive()) {
        Integer dimensionATN = getDimensionATN();
        Integer positionATN = getPositionATN();
        try {
          if (dimensionATN == null || m_method.getAttrTypeTblEntry(dimensionATN.intValue())!=null) {
            if (positionATN == null || m_method.getAttrTypeTblEntry(positionATN.intValue()) != null) {
              // Symbols not allowed in this model type are dropped first, so they cannot make the
              // check fail.
              int[] allowedPositionSymbols = getAllowedSymbols(getSymbolsForPosition());
              int[] allowedDimensionSymbols = getAllowedSymbols(getSymbolsForDimension());
              if (checkAttributeAllowed(dimensionATN, allowedDimensionSymbols) && checkAttributeAllowed(positionATN, allowedPositionSymbols)  ) {
                return true;
              }
            }
          }
        } catch (AMethodException e) {
          e.printStackTrace();
        }
        return false;
      }
      return true;
    }

    private int[] getAllowedSymbols(int[] symbols) {
      // Two passes avoid a growable list. For example, [a, b, c] with b not allowed gives [a, c],
      // keeping the order.
      int[] buffer = new int[symbols.length];
      int pos = 0;
      for (int i = 0; i < symbols.length; i++) {
        int symtypenum = symbols[i];
        if (m_method.isAllowedSymbol(symtypenum, m_modelType)) {
          buffer[pos++] = symtypenum;
        }
      }
      int[] result = new int[pos];
      System.arraycopy(buffer, 0, result, 0, pos);
      return result;
    }

    /**
     * A null ATN counts as allowed. Otherwise every symbol's object type must allow the attribute,
     * so a single refusal fails the check. An empty symbol array passes.
     */
    private boolean checkAttributeAllowed(Integer attType, int[] symbolTypeNumbers) {
      if (attType == null) {
        return true;
      } else {
        for (int i = 0; i < symbolTypeNumbers.length; i++) {
          int symbolTypeNumber = symbolTypeNumbers[i];
          try {
            int objTypeNum = m_method.getSymbolTblEntry(symbolTypeNumber).ObjTypeNum;
            if (!m_method.isAllowedAttr(10009, objTypeNum, attType.intValue())) {
              return false;
            }
          } catch (AMethodException e) {
            e.printStackTrace();
            return false;
          }
        }
        return true;
      }
    }

    public boolean isVertical() {
      return m_timeLane.isVertical();
    }

    public int[] getSymbolsForPosition() {
      return AMethodHelper.getSymbolListFromString(getTextAttr(3552, true), ";", m_method);
    }

    public void setSymbolsForPosition(int[] symbolsForPosition) {
      setTextAttr(3552, AMethodHelper.getStringFromSymbolList(symbolsForPosition, ";",  m_method));
    }

    public void setSymbolsForDimension(int[] symbolsForDimension) {
      setTextAttr(3553, AMethodHelper.getStringFromSymbolList(symbolsForDimension, ";", m_method));
    }

    public int[] getSymbolsForDimension() {
      return AMethodHelper.getSymbolListFromString(getTextAttr(3553, true), ";", m_method);
    }


    public int getDefaultPositionOffset(IDesignerObjOcc occ) {
      return getDefaultPositionOffset(occ.getPosition());
    }

    public int getDefaultPositionOffset(Point p) {
      // The offset is measured from the lane's start border: x for a vertical lane, y otherwise.
      // For example, a vertical lane with p.x = 250 and start border 100 gives 150.
      return ((isVertical() ? p.x : p.y) - getStartPosition());
    }

    public int getDefaultDimension(IDesignerObjOcc occ) {
      Dimension size = occ.getSize();
      // This uses the same axis choice as getDefaultPositionOffset.
      return isVertical() ? size.width : size.height;
    }


    private String getTextAttr(int type, boolean empty) {
      return m_timeLane.getTextAttr(type, empty);
    }


    private ADate getDateAttr(int type, boolean empty) {
      return m_timeLane.getDateAttr(type, empty);
    }

    private Integer getLongAttr(int type, boolean empty) {
      return m_timeLane.getLongAttr(type, empty);
    }

    private Double getDoubleAttr(int type, boolean empty) {
      return m_timeLane.getDoubleAttr(type, empty);
    }

    private AGUIDAndLong getGuidAndLongAttr(int type, boolean empty) {
      return m_timeLane.getGUIDAndLongAttr(type, empty);
    }


    //  Setter
    private void setLongAttr(int type, int value) {
      m_timeLane.setLongAttr(type, value);
    }

    private void setDoubleAttr(int type, Float value) {
      // Callers must pass non-null; the interval setters check for null before calling this.
      m_timeLane.setDoubleAttr(type, value.doubleValue());
    }

    private void setDateAttr(int type, ADate value) {
      m_timeLane.setDateAttr(type, value);
    }

    private void setTextAttr(int type, String value) {
      m_timeLane.setTextAttr(type, value);
    }


    private void setGuidAndLongAttr(int type, IGUID value) {
      // Only the GUID part carries meaning; the long part is always written as 0.
      m_timeLane.setGUIDAndLongAttr(type, new AGUIDAndLong(value, 0));
    }

  }
}
