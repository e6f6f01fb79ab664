/*
 * Attribute definition pairing a GUID with an int, both kept in a VAttrGUIDandLongDefActionObject.
 * Reads convert the stored VGUID to IGUID through the client runtime's GUID factory, and writes
 * convert back with AConvertor. The editor value, the designer accessors and the IArisAttrGuidDef
 * accessors all route through getAGUID, getLong, setGUID and setLong.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrGUIDAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrGUIDAndLongDef;
import com.quadetro.aris.common.arisobjects.IArisAttrGuidDef;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

public class AAttrGUIDAndLongDef extends AAttrDef implements IDesignerAttrGUIDAndLongDef, IArisAttrGuidDef {
  public AAttrGUIDAndLongDef(VAttrGUIDandLongDefActionObject a_obj,
                             AAttrDefObject id)
  {
    super(a_obj, id);
  }

  public AAttrGUIDAndLongDef(VAttrGUIDandLongDefActionObject a_obj,
                             ADesignerContext a_caller)
  {
    super(a_obj, a_caller);
  }

  private VAttrGUIDandLongDefActionObject getGUIDAndLongAO()
    {
    return (VAttrGUIDandLongDefActionObject)getActionObject();
  }

  public int getLong()
  {
    return getGUIDAndLongAO().m_iLongValue;
  }

  public void setLong(int time)
  {
    prepareChange();
    getGUIDAndLongAO().m_iLongValue = time;
  }

  public IGUID getAGUID()
  {
    VGUID guid = getGUIDAndLongAO().m_GUIDValue;
    // A VGUID without data is given a 16-byte array in place on the action object before
    // conversion, so the converter receives data on this path. This write does not go through
    // prepareChange.
    if (guid.m_Data == null)
    {
      // make sure .m_Data exists
      guid.m_Data = new VCommonGUID();
      guid.m_Data.m_Data = new byte[16];
    }
    return AConvertor.toAGUID(guid, AClientRuntime.theInstance().getGUIDFactory());
  }

  public void setGUID(IGUID guid)
  {
    prepareChange();
    getGUIDAndLongAO().m_GUIDValue = AConvertor.toVGUID(guid);
  }

  public AAEAttrValue getAttrValue()
  {
    return getValue();
  }

  private AAEAttrGUIDAndLongValue getValue()
  {
    return new AAEAttrGUIDAndLongValue(getAGUID(), getLong());
  }

  public void setAttrValue(AAEAttrValue value)
  {
    AAEAttrGUIDAndLongValue temp = (AAEAttrGUIDAndLongValue)value;
    // The long is set before the GUID, and each setter calls prepareChange, so the change counter
    // rises by two per call.
    setLong(temp.getLong());
    setGUID(temp.getGUID());
  }

  public int getDesignerValueLong()
  {
    return getLong();
  }

  public void setDesignerValueTextAndLong(IGUID guid, int longValue)
  {
    // Same order and double prepareChange as setAttrValue, but taking the two parts separately.
    setLong(longValue);
    setGUID(guid);
  }

  public IGUID getDesignerValueGUID()
  {
    return getGuidValue();
  }

  public IGUID getGuidValue()
  {
    return getAGUID();
  }

  public void setGuidValue(IGUID guid)
  {
    setGUID(guid);
  }

}
