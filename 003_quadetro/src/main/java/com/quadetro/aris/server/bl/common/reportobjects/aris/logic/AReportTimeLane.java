/*
 * Adapts a lane of the object model to the ITimeLane interface, so report code can read and write
 * its borders, orientation and typed attributes. Every attribute call goes through one private
 * lookup per value type. That lookup reads the lane's attribute in the stored language and, when
 * asked, first creates it with an initial value and then reads it again. Getters return null when
 * no attribute is found, while setters always ask for creation and return quietly if the attribute
 * is still missing. Model exceptions from writes, deletes and creation are logged as severe and
 * not rethrown, so callers cannot tell a failed write from one that succeeded.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ADoubleAndLong;
import com.quadetro.aris.common.datatypes.AGUIDAndLong;
import com.quadetro.aris.common.datatypes.ALongAndText;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.designerbase.attributemodeler.ITimeLane;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.server.arisom.aris.IAttrBlobDef;
import com.quadetro.aris.server.arisom.aris.IAttrDateDef;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimePeriodDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.IServerLogger;

import java.util.Set;

/**
 * AReportTimeLane is the wrapper for the ILane interface in the report object model
 * 
 */
class AReportTimeLane implements ITimeLane {
  /**
   * Wrapped lane; every border, orientation, model and attribute call is delegated to it.
   */
  private final ILane m_lane;
  private final IMethod m_method;
  /**
   * Language passed with every attribute lookup and creation, so attributes are read, created and
   * deleted only in this language.
   */
  private final ILanguage m_language;

  AReportTimeLane(ILane p_lane, IMethod p_method, ILanguage p_language) {
    m_lane = p_lane;
    m_method = p_method;
    m_language = p_language;
  }

  public int getTypeNum() {
    return m_lane.getTypeNum();
  }

  public int getStartBorder() {
    return m_lane.getStartBorder();
  }

  public int getEndBorder() {
    return m_lane.getEndBorder();
  }

  /**
   * A failure is logged, not rethrown, so the caller gets no signal that the border was not set.
   */
  public void setStartBorder(int startBorder) {
    try {
      m_lane.setStartBorder(startBorder);
    } catch (AAOMException e) {
      IServerLogger.Logger.severe(e, null);
    }
  }

  public void setEndBorder(int endBorder) {
    try {
      m_lane.setEndBorder(endBorder);
    } catch (AAOMException e) {
      IServerLogger.Logger.severe(e, null);
    }
  }

  /**
   * True only when the lane reports orientation 0; any other orientation value counts as not
   * vertical.
   */
  public boolean isVertical() {
    return getLane().getOrientation() == 0;
  }

  /**
   * Reads the type number of the model that owns the lane, not the lane's own type number.
   */
  public int getModelTypeNum() {
    return m_lane.getModel().getTypeNum();
  }

  /**
   * Asks the method whether the owning model's type number is a lane model type.
   */
  public boolean isLaneModel() {
    return getIMethod().isLaneModel(getModelTypeNum());
  }

  public IMethod getIMethod() {
    return m_method;
  }

  /**
   * With isConstraint true, a missing attribute is created first and its stored text is returned.
   * With false, the lane is left untouched and an absent attribute yields null.
   */
  public String getTextAttr(int attrTypeNum, boolean isConstraint) {
    IAttrTextDef attrDef = getTextAttrDef(attrTypeNum, isConstraint);
    return attrDef != null ? attrDef.getText() : null;
  }

  /**
   * Boxes the primitive value so that null can signal an absent attribute.
   */
  public Double getDoubleAttr(int attrTypeNum, boolean isConstraint) {
    IAttrDoubleDef attrDef = getDoubleAttrDef(attrTypeNum, isConstraint);
    return attrDef != null ? Double.valueOf(attrDef.getValue()) : null;
  }

  public ADate getDateAttr(int attrTypeNum, boolean isConstraint) {
    IAttrDateDef attrDef = getDateAttrDef(attrTypeNum, isConstraint);
    return attrDef != null ? attrDef.getDate() : null;
  }

  public ABLOB getBlobAttr(int attrTypeNum, boolean isConstraint) {
    IAttrBlobDef attrDef = getBlobAttrDef(attrTypeNum, isConstraint);
    return attrDef != null ? attrDef.getBLOB() : null;
  }

  /**
   * Builds a new pair from the definition's GUID and long parts on each call.
   */
  public AGUIDAndLong getGUIDAndLongAttr(int attrTypeNum, boolean isConstraint) {
    IAttrGUIDAndLongDef attrDef = getGuidAndLongAttrDef(attrTypeNum, isConstraint);
    return attrDef != null ? new AGUIDAndLong(attrDef.getGUID(), attrDef.getValue()) : null;
  }

  public ADoubleAndLong getDoubleAndLongAttr(int attrTypeNum, boolean isConstraint) {
    IAttrDoubleAndLongDef attrDef = getDoubleAndLongAttrDef(attrTypeNum, isConstraint);
    return attrDef != null ? new ADoubleAndLong(attrDef.getDouble(), attrDef.getValue()) : null;
  }

  public ALongAndText getLongAndTextAttr(int attrTypeNum, boolean isConstraint) {
    IAttrTextAndLongDef attrDef = getLongAndTextAttrDef(attrTypeNum, isConstraint);
    return attrDef != null ? new ALongAndText(attrDef.getValue(), attrDef.getText()) : null;
  }

  /**
   * Boxes the definition's value into an Integer; null means the attribute is absent.
   */
  public Integer getLongAttr(int attrTypeNum, boolean isConstraint) {
    IAttrLongDef attrDef = getLongAttrDef(attrTypeNum, isConstraint);
    return attrDef != null ? Integer.valueOf(attrDef.getValue()) : null;
  }

  public APeriod getPeriodAttr(int attrTypeNum, boolean isConstraint) {
    IAttrTimePeriodDef attrDef = getPeriodAttrDef(attrTypeNum, isConstraint);
    return attrDef != null ? attrDef.getTimePeriod() : null;
  }

  public ATimeStamp getTimeStampAttr(int attrTypeNum, boolean isConstraint) {
    IAttrTimeStampDef attrDef = getTimeStampAttrDef(attrTypeNum, isConstraint);
    return attrDef != null ? attrDef.getTimeStamp() : null;
  }

  public ATime getTimeAttr(int attrTypeNum, boolean isConstraint) {
    IAttrTimeDef attrDef = getTimeAttrDef(attrTypeNum, isConstraint);
    return attrDef != null ? attrDef.getTime() : null;
  }

  /**
   * Passes true so the attribute is created when absent. If creation failed, the re-read still
   * yields null and the value is dropped without notice.
   */
  public void setTextAttr(int attrTypeNum, String value) {
    IAttrTextDef attrDef = getTextAttrDef(attrTypeNum, true);
    if (attrDef == null) return;
    try {
      attrDef.setText(value);
    } catch (AAOMException e) {
      log(e);
    }
  }

  public void setDoubleAttr(int attrTypeNum, Double value) {
    IAttrDoubleDef attrDef = getDoubleAttrDef(attrTypeNum, true);
    if (attrDef == null) return;
    try {
      attrDef.setValue(value);
    } catch (AAOMException e) {
      log(e);
    }
  }

  public void setDateAttr(int attrTypeNum, ADate value) {
    IAttrDateDef attrDef = getDateAttrDef(attrTypeNum, true);
    if (attrDef == null) return;
    try {
      attrDef.setDate(value);
    } catch (AAOMException e) {
      log(e);
    }
  }

  public void setBlobAttr(int attrTypeNum, ABLOB value) {
    IAttrBlobDef attrDef = getBlobAttrDef(attrTypeNum, true);
    if (attrDef == null) return;
    try {
      attrDef.setBLOB(value);
    } catch (AAOMException e) {
      log(e);
    }
  }

  /**
   * The double part is written before the long part. If the first write throws, the second is
   * skipped and only the logged error remains.
   */
  public void setDoubleAndLongAttr(int attrTypeNum, ADoubleAndLong value) {
    IAttrDoubleAndLongDef attrDef = getDoubleAndLongAttrDef(attrTypeNum, true);
    if (attrDef == null) return;
    try {
      attrDef.setDouble(value.getDouble());
      attrDef.setValue(value.getLong());
    } catch (AAOMException e) {
      log(e);
    }
  }

  /**
   * The GUID part is written before the long part, so a failure in the first write leaves the long
   * part unchanged.
   */
  public void setGUIDAndLongAttr(int attrTypeNum, AGUIDAndLong value) {
    IAttrGUIDAndLongDef attrDef = getGuidAndLongAttrDef(attrTypeNum, true);
    if (attrDef == null) return;
    try {
      attrDef.setGUID(value.getGuidValue());
      attrDef.setValue(value.getLongValue());
    } catch (AAOMException e) {
      log(e);
    }
  }

  /**
   * Both parts reach the lane in one call, unlike the double-and-long and GUID-and-long setters,
   * which write their parts separately.
   */
  public void setLongAndTextAttr(int attrTypeNum, ALongAndText value) {
    IAttrTextAndLongDef attrDef = getLongAndTextAttrDef(attrTypeNum, true);
    if (attrDef == null) return;
    try {
      attrDef.setTexAndLong(value.getTextValue(), value.getLongValue());
    } catch (AAOMException e) {
      log(e);
    }
  }

  public void setLongAttr(int attrTypeNum, Integer value) {
    IAttrLongDef attrDef = getLongAttrDef(attrTypeNum, true);
    if (attrDef == null) return;
    try {
      attrDef.setValue(value);
    } catch (AAOMException e) {
      log(e);
    }
  }

  public void setTimeAttr(int attrTypeNum, ATime value) {
    IAttrTimeDef attrDef = getTimeAttrDef(attrTypeNum, true);
    if (attrDef == null) return;
    try {
      attrDef.setTime(value);
    } catch (AAOMException e) {
      log(e);
    }
  }

  public void setTimeStampAttr(int attrTypeNum, ATimeStamp value) {
    IAttrTimeStampDef attrDef = getTimeStampAttrDef(attrTypeNum, true);
    if (attrDef == null) return;
    try {
      attrDef.setTimeStamp(value);
    } catch (AAOMException e) {
      log(e);
    }
  }

  public void setPeriodAttr(int attrTypeNum, APeriod value) {
    IAttrTimePeriodDef attrDef = getPeriodAttrDef(attrTypeNum, true);
    if (attrDef == null) return;
    try {
      attrDef.setTimePeriod(value);
    } catch (AAOMException e) {
      log(e);
    }
  }

  /**
   * Reads the attribute for the type number in the stored language. When it is absent and
   * isConstraint is true, the attribute is created and looked up once more with false. The
   * recursion therefore stops after one level, even if creation failed and null comes back. The
   * same pattern is repeated for each value type below.
   */
  private IAttrTextDef getTextAttrDef(int attrTypeNum, boolean isConstraint) {
    IAttrTextDef attr = (IAttrTextDef) m_lane.getAttr(attrTypeNum, getLanguage());
    if ((attr == null) && isConstraint) {
      createTextAttr(attrTypeNum);
      attr = getTextAttrDef(attrTypeNum, false);
    }
    return attr;
  }

  private IAttrDoubleDef getDoubleAttrDef(int attrTypeNum, boolean isConstraint) {
    IAttrDoubleDef attr = (IAttrDoubleDef) m_lane.getAttr(attrTypeNum, getLanguage());
    if ((attr == null) && isConstraint) {
      createDoubleAttr(attrTypeNum);
      attr = getDoubleAttrDef(attrTypeNum, false);
    }
    return attr;
  }

  private IAttrDateDef getDateAttrDef(int attrTypeNum, boolean isConstraint) {
    IAttrDateDef attr = (IAttrDateDef) m_lane.getAttr(attrTypeNum, getLanguage());
    if ((attr == null) && isConstraint) {
      createDateAttr(attrTypeNum);
      attr = getDateAttrDef(attrTypeNum, false);
    }
    return attr;
  }

  private IAttrBlobDef getBlobAttrDef(int attrTypeNum, boolean isConstraint) {
    IAttrBlobDef attr = (IAttrBlobDef) m_lane.getAttr(attrTypeNum, getLanguage());
    if ((attr == null) && isConstraint) {
      createBlobAttr(attrTypeNum);
      attr = getBlobAttrDef(attrTypeNum, false);
    }
    return attr;
  }

  private IAttrDoubleAndLongDef getDoubleAndLongAttrDef(int attrTypeNum, boolean isConstraint) {
    IAttrDoubleAndLongDef attr = (IAttrDoubleAndLongDef) m_lane.getAttr(attrTypeNum, getLanguage());
    if ((attr == null) && isConstraint) {
      createDoubleAndLongAttr(attrTypeNum);
      attr = getDoubleAndLongAttrDef(attrTypeNum, false);
    }
    return attr;
  }

  private IAttrGUIDAndLongDef getGuidAndLongAttrDef(int attrTypeNum, boolean isConstraint) {
    IAttrGUIDAndLongDef attr = (IAttrGUIDAndLongDef) m_lane.getAttr(attrTypeNum, getLanguage());
    if ((attr == null) && isConstraint) {
      createGUIDAndLongAttr(attrTypeNum);
      attr = getGuidAndLongAttrDef(attrTypeNum, false);
    }
    return attr;
  }

  private IAttrTextAndLongDef getLongAndTextAttrDef(int attrTypeNum, boolean isConstraint) {
    IAttrTextAndLongDef attr = (IAttrTextAndLongDef) m_lane.getAttr(attrTypeNum, getLanguage());
    if ((attr == null) && isConstraint) {
      createLongAndTextAttr(attrTypeNum);
      attr = getLongAndTextAttrDef(attrTypeNum, false);
    }
    return attr;
  }

  private IAttrLongDef getLongAttrDef(int attrTypeNum, boolean isConstraint) {
    IAttrLongDef attr = (IAttrLongDef) m_lane.getAttr(attrTypeNum, getLanguage());
    if ((attr == null) && isConstraint) {
      createLongAttr(attrTypeNum);
      attr = getLongAttrDef(attrTypeNum, false);
    }
    return attr;
  }

  private IAttrTimePeriodDef getPeriodAttrDef(int attrTypeNum, boolean isConstraint) {
    IAttrTimePeriodDef attr = (IAttrTimePeriodDef) m_lane.getAttr(attrTypeNum, getLanguage());
    if ((attr == null) && isConstraint) {
      createPeriodAttr(attrTypeNum);
      attr = getPeriodAttrDef(attrTypeNum, false);
    }
    return attr;
  }

  private IAttrTimeDef getTimeAttrDef(int attrTypeNum, boolean isConstraint) {
    IAttrTimeDef attr = (IAttrTimeDef) m_lane.getAttr(attrTypeNum, getLanguage());
    if ((attr == null) && isConstraint) {
      createTimeAttr(attrTypeNum);
      attr = getTimeAttrDef(attrTypeNum, false);
    }
    return attr;
  }

  private IAttrTimeStampDef getTimeStampAttrDef(int attrTypeNum, boolean isConstraint) {
    IAttrTimeStampDef attr = (IAttrTimeStampDef) m_lane.getAttr(attrTypeNum, getLanguage());
    if ((attr == null) && isConstraint) {
      createTimeStampAttr(attrTypeNum);
      attr = getTimeStampAttrDef(attrTypeNum, false);
    }
    return attr;
  }

  /**
   * Removes the attribute in the stored language if it exists. An absent attribute is a no-op, and
   * a failed delete is logged.
   */
  public void deleteDesignerAttrDef(int attrTypeNum) {
    IAttrDef attrDef = m_lane.getAttr(attrTypeNum, getLanguage());
    if (attrDef != null)
      try {
        attrDef.delete();
      } catch (AAOMException e) {
        log(e);
      }
  }

  /**
   * Each create method writes the attribute with a fixed initial value for its type and logs a
   * model exception instead of throwing. The private lookups call these methods before re-reading
   * the attribute.
   */
  public void createBlobAttr(int attrTypeNum) {
    try {
      m_lane.createAttr(attrTypeNum, getLanguage(), getDummyBlob());
    } catch (AAOMException e) {
      log(e);
    }
  }

  public void createDateAttr(int attrTypeNum) {
    try {
      m_lane.createAttr(attrTypeNum, getLanguage(), getDummyDate());
    } catch (AAOMException e) {
      log(e);
    }
  }

  /**
   * The long part comes from getDummyLong, so it is the first allowed value type number for this
   * attribute type, or -1 when none are allowed.
   */
  public void createDoubleAndLongAttr(int attrTypeNum) {
    try {
      m_lane.createAttr(attrTypeNum, getLanguage(), getDummyDouble(), getDummyLong(attrTypeNum));
    } catch (AAOMException e) {
      log(e);
    }
  }

  public void createDoubleAttr(int attrTypeNum) {
    try {
      m_lane.createAttr(attrTypeNum, getLanguage(), getDummyDouble());
    } catch (AAOMException e) {
      log(e);
    }
  }

  /**
   * Uses the runtime's null GUID for the GUID part, together with the same long part as the other
   * paired types.
   */
  public void createGUIDAndLongAttr(int attrTypeNum) {
    try {
      m_lane.createAttr(attrTypeNum, getLanguage(), AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), getDummyLong(attrTypeNum));
    } catch (AAOMException e) {
      log(e);
    }
  }

  public void createLongAndTextAttr(int attrTypeNum) {
    try {
      m_lane.createAttr(attrTypeNum, getLanguage(), getDummyText(), getDummyLong(attrTypeNum));
    } catch (AAOMException e) {
      log(e);
    }
  }

  public void createLongAttr(int attrTypeNum) {
    try {
      m_lane.createAttr(attrTypeNum, getLanguage(), getDummyLong(attrTypeNum));
    } catch (AAOMException e) {
      log(e);
    }
  }

  /**
   * Periods start as APeriod(1L), in the same way as the time, timestamp and date initial values
   * built from 1L.
   */
  public void createPeriodAttr(int attrTypeNum) {
    try {
      m_lane.createAttr(attrTypeNum, getLanguage(), new APeriod(1L));
    } catch (AAOMException e) {
      log(e);
    }
  }

  public void createTextAttr(int attrTypeNum) {
    try {
      m_lane.createAttr(attrTypeNum, getLanguage(), getDummyText());
    } catch (AAOMException e) {
      log(e);
    }
  }

  public void createTimeAttr(int attrTypeNum) {
    try {
      m_lane.createAttr(attrTypeNum, getLanguage(), getDummyTime());
    } catch (AAOMException e) {
      log(e);
    }
  }

  public void createTimeStampAttr(int attrTypeNum) {
    try {
      m_lane.createAttr(attrTypeNum, getLanguage(), getDummyTimeStamp());
    } catch (AAOMException e) {
      log(e);
    }
  }

  private ILanguage getLanguage() {
    return m_language;
  }

  private void log(AAOMException e) {
    IServerLogger.Logger.severe(e, null);
  }

  /**
   * Picks the first element the allowed value type set yields: for an allowed set of {7} the
   * result is 7, and for an empty set it is -1. With more than one element, the choice follows the
   * iteration order of the returned Set. Each element is cast to Integer.
   */
  private int getDummyLong(int attrTypeNum) {
    int returnVal;
    Set typeNums = getIMethod().getAllowedAttrValueTypeNums(attrTypeNum);
    if (typeNums.size() == 0) {
      returnVal = -1;
    } else {
      returnVal = ((Integer) typeNums.iterator().next()).intValue();
    }
    return returnVal;
  }

  /**
   * Initial value for double attributes and for the double part of double-and-long attributes.
   */
  private double getDummyDouble() {
    return 1;
  }

  private ATimeStamp getDummyTimeStamp() {
    return new ATimeStamp(1L);
  }

  /**
   * Initial text for text attributes and for the text part of long-and-text attributes.
   */
  private String getDummyText() {
    return "";
  }

  private ATime getDummyTime() {
    return new ATime(1L);
  }

  /**
   * Empty byte array used as the initial blob content.
   */
  private ABLOB getDummyBlob() {
    return new ABLOB(new byte[0]);
  }

  private ADate getDummyDate() {
    return new ADate(1L);
  }

  private ILane getLane() {
    return m_lane;
  }
}
