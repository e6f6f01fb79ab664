/*
 * Holds exactly one value of one of twenty kinds, as a tagged union whose tag is the integer
 * _disc. Each setter marks the member initialised, records its tag and stores the value, replacing
 * whatever was held before. Each getter first rejects an uninitialised member, then rejects a tag
 * other than its own, and only then casts the stored object. Reading a kind other than the last
 * one written therefore throws BadOperationException instead of a ClassCastException or a wrong
 * value. _getDisc reports the current tag through MemberType.from_int.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.DoubleHolder;
import com.quadetro.aris.cltech.common.core.IntHolder;
import com.quadetro.aris.cltech.common.core.ShortHolder;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VTime;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * A freshly constructed Member has _init false, so every getter and _getDisc throw "not
 * initialized" until some setter runs.
 */
public class Member implements Serializable, ICLObject
{
    static final long serialVersionUID = 8560334251164595557L;

    /**
     * Tag 0. The primitive kinds, tags 0 to 4, and strings are wrapped in holder objects because
     * _value is an Object; each getter unwraps the holder's value field.
     */
    public boolean getT_BOOL()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 0)) throw new BadOperationException("bad operation");
      return ((BooleanHolder)_value).value; }

    /**
     * Example: setT_BOOL(true) followed by getT_LONG() finds tag 0 where tag 1 is needed and
     * throws "bad operation".
     */
    public void setT_BOOL(boolean value)
    { _init = true; 
      _disc = 0; 
      _value = new BooleanHolder(value); }

    /**
     * Tag 1 holds a Java int, despite LONG in the name.
     */
    public int getT_LONG()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 1)) throw new BadOperationException("bad operation");
      return ((IntHolder)_value).value; }

    public void setT_LONG(int value)
    { _init = true; 
      _disc = 1; 
      _value = new IntHolder(value); }

    public short getT_SHORT()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 2)) throw new BadOperationException("bad operation");
      return ((ShortHolder)_value).value; }

    public void setT_SHORT(short value)
    { _init = true; 
      _disc = 2; 
      _value = new ShortHolder(value); }

    public double getT_DOUBLE()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 3)) throw new BadOperationException("bad operation");
      return ((DoubleHolder)_value).value; }

    public void setT_DOUBLE(double value)
    { _init = true; 
      _disc = 3; 
      _value = new DoubleHolder(value); }

    public String getT_STRING()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 4)) throw new BadOperationException("bad operation");
      return ((StringHolder)_value).value; }

    /**
     * A null string is still wrapped, so the member counts as initialised and getT_STRING returns
     * null.
     */
    public void setT_STRING(String value)
    { _init = true; 
      _disc = 4; 
      _value = new StringHolder(value); }

    /**
     * Tags 5 and 6 both store a byte array directly, but the tags differ, so a value set with
     * setT_WSTRING cannot be read through getT_BLOB, nor the reverse.
     */
    public byte[] getT_WSTRING()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 5)) throw new BadOperationException("bad operation");
      return (byte[])_value; }

    /**
     * The array reference itself is stored, so later changes the caller makes to the array show
     * through the member.
     */
    public void setT_WSTRING(byte[] value)
    { _init = true; 
      _disc = 5; 
      _value = value; }

    public byte[] getT_BLOB()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 6)) throw new BadOperationException("bad operation");
      return (byte[])_value; }

    public void setT_BLOB(byte[] value)
    { _init = true; 
      _disc = 6; 
      _value = value; }

    /**
     * From tag 7 upward, values are stored by reference without a holder; passing null still sets
     * the tag, and the matching getter then returns null.
     */
    public VGUID getT_GUID()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 7)) throw new BadOperationException("bad operation");
      return (VGUID)_value; }

    public void setT_GUID(VGUID value)
    { _init = true; 
      _disc = 7; 
      _value = value; }

    public VGUID[] getT_GUIDSEQ()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 8)) throw new BadOperationException("bad operation");
      return (VGUID[])_value; }

    public void setT_GUIDSEQ(VGUID[] value)
    { _init = true; 
      _disc = 8; 
      _value = value; }

    public VDate getT_DATE()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 9)) throw new BadOperationException("bad operation");
      return (VDate)_value; }

    public void setT_DATE(VDate value)
    { _init = true; 
      _disc = 9; 
      _value = value; }

    public VTime getT_TIME()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 10)) throw new BadOperationException("bad operation");
      return (VTime)_value; }

    public void setT_TIME(VTime value)
    { _init = true; 
      _disc = 10; 
      _value = value; }

    public VDateAndTime getT_DATEANDTIME()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 11)) throw new BadOperationException("bad operation");
      return (VDateAndTime)_value; }

    public void setT_DATEANDTIME(VDateAndTime value)
    { _init = true; 
      _disc = 11; 
      _value = value; }

    public VPeriod getT_PERIOD()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 12)) throw new BadOperationException("bad operation");
      return (VPeriod)_value; }

    public void setT_PERIOD(VPeriod value)
    { _init = true; 
      _disc = 12; 
      _value = value; }

    public VLogFont getT_LOGFONT()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 13)) throw new BadOperationException("bad operation");
      return (VLogFont)_value; }

    public void setT_LOGFONT(VLogFont value)
    { _init = true; 
      _disc = 13; 
      _value = value; }

    public VPosition getT_POSITION()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 14)) throw new BadOperationException("bad operation");
      return (VPosition)_value; }

    public void setT_POSITION(VPosition value)
    { _init = true; 
      _disc = 14; 
      _value = value; }

    public VPosition[] getT_POSITIONSEQ()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 15)) throw new BadOperationException("bad operation");
      return (VPosition[])_value; }

    public void setT_POSITIONSEQ(VPosition[] value)
    { _init = true; 
      _disc = 15; 
      _value = value; }

    public VPen getT_PEN()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 16)) throw new BadOperationException("bad operation");
      return (VPen)_value; }

    public void setT_PEN(VPen value)
    { _init = true; 
      _disc = 16; 
      _value = value; }

    public VBrush getT_BRUSH()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 17)) throw new BadOperationException("bad operation");
      return (VBrush)_value; }

    public void setT_BRUSH(VBrush value)
    { _init = true; 
      _disc = 17; 
      _value = value; }

    public VSOID getT_OID()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 18)) throw new BadOperationException("bad operation");
      return (VSOID)_value; }

    public void setT_OID(VSOID value)
    { _init = true; 
      _disc = 18; 
      _value = value; }

    public VStyledText getT_STYLEDTEXT()
    { if (!_init) throw new BadOperationException("not initialized");
      if (!_check(_disc, 19)) throw new BadOperationException("bad operation");
      return (VStyledText)_value; }

    public void setT_STYLEDTEXT(VStyledText value)
    { _init = true; 
      _disc = 19; 
      _value = value; }

    /**
     * Checks initialisation but not the tag; the result is MemberType.from_int applied to the
     * stored tag, which the setters keep between 0 and 19.
     */
    public MemberType _getDisc()
    { if (!_init) throw new BadOperationException("not initialized");
      return MemberType.from_int(_disc); }

    /**
     * Plain equality; every getter uses it to compare the stored tag with its own.
     */
    private static boolean _check(int val1, int val2)
    { return val1 == val2; }

    /**
     * A holder object for tags 0 to 4, or the value itself for tags 5 to 19.
     */
    private Object _value;
    /**
     * Set true by every setter and never cleared, so once written, a member stays initialised.
     */
    private boolean _init;
    // discriminator of the value currently held, as a MemberType ordinal
    private int _disc;
}
