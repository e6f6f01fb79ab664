/*
 * Static helpers convert, in both directions, between V-prefixed structs with public fields
 * (VSOID, VGUID, VBrush, VPen, VDate, VTime, VPeriod, VLogFont and others) and datatype objects
 * such as IOID, IGUID, ABrush, ADate or ATimeStamp. Array, set and collection variants loop over
 * the single-value converters and turn a null input into an empty result. Every date and time
 * conversion builds its calendar through one private factory fixed to the GMT+0 zone, so struct
 * fields are GMT wall-clock values whatever the JVM default zone is. A VDateAndTime with every
 * field zero stands for no value and maps to and from null.
 */
package com.quadetro.aris.cscommon.ariscommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VTime;
import com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID;
import com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ASymbolKind;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.IXIGUID;
import com.quadetro.aris.common.datatypes.IXIGUIDFactory;
import com.quadetro.aris.common.datatypes.IXIOID;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

public class AConvertor
{
    public static final IGUID[] EMPTY_IGUID_ARR = {};
    /**
     * Returned by createOIDs for a null input; the same instance is handed to every such caller.
     */
    public static final HashSet<IOID> EMPTY_IOID_SET = new HashSet();
    public static final IOID[] EMPTY_IOID_ARR = {};
    
    /**
     * Builds an IOID through the factory from the low and high values and the table ID. A VSXIOID
     * whose m_Swcv or m_swcvOriginal differs from -2 keeps its m_Swcv, and also passes an
     * AXIOIDEnhancement with m_swcvOriginal when that field differs from -2. Any other input, a
     * plain VSOID included, gets swcv -2. A factory AOIDCreationException is printed through
     * ADebug and the method returns null.
     */
    public static IOID toAOID(VSOID data, IOIDFactory fac)
    {
        IOID oid = null;
        try
        {
            // Example: m_Swcv 5 with m_swcvOriginal -2 takes the four-argument call with swcv 5,
            // while m_Swcv -2 with m_swcvOriginal 7 takes the enhanced call with swcv -2 and
            // original 7.
            if ( (data instanceof VSXIOID) &&
                 ( ((((VSXIOID)data).m_Swcv != -2) ||
                    (((VSXIOID)data).m_swcvOriginal != -2))) )
            {
                VSXIOID xIOID = (VSXIOID)data;
                if (((VSXIOID)data).m_swcvOriginal != -2)
                {
                    oid = fac.createOID(data.m_LVal,
                                        data.m_HVal,
                                        data.m_TableID,
                                        xIOID.m_Swcv,
                                        new AXIOIDEnhancement(((VSXIOID)data).m_swcvOriginal));
                }
                else
                {
                    oid = fac.createOID(data.m_LVal, data.m_HVal, data.m_TableID, xIOID.m_Swcv);
                }
            }
            else
            {
                oid = fac.createOID(data.m_LVal, data.m_HVal, data.m_TableID, (short)-2);
            }
        }
        catch ( AOIDCreationException e )
        {
            ADebug.printStackTrace( e );
        }
        
        return oid;
    }

    /**
     * Keeps positions: element i comes from datas[i], and a failed creation leaves null at that
     * index.
     */
    public static IOID[] toIOIDs(VSOID[] datas, IOIDFactory fac)
    {
        if (datas == null)
        {
            return EMPTY_IOID_ARR;
        }
        
        IOID[] aoids = new IOID[datas.length];
        
        int idx = 0;
        for(VSOID data : datas)
        {
            aoids[idx++] = toAOID(data, fac);
        }
        
        return aoids;
    }

    /**
     * Unlike toIOIDs, this drops failed (null) conversions and merges equal IOIDs, so the set can
     * hold fewer entries than the input array.
     */
    public static Set<IOID> createOIDs(VSOID[] input, IOIDFactory fac)
    {
        if (input == null)
        {
            return EMPTY_IOID_SET;
        }
        
        Set<IOID> aoids = new HashSet(input.length);
        
        for(VSOID data : input)
        {
            IOID aoid = toAOID(data, fac);
            if (aoid != null)
            {
                aoids.add(aoid);
            }
        }
        
        return aoids;
    }

    /**
     * Reverses toAOID: a VSXIOID is produced only when the swcv or the original swcv differs from
     * -2, otherwise a plain VSOID. Any input whose swcv is not -2 must be an IXIOID, because the
     * else branch casts it without a check.
     */
    public static VSOID toVSOID(IOID input)
    {
        VSOID data;
        if ( (input.getSwcv() == -2) && !(input instanceof IXIOID))
        {
            data = new VSOID();
        }
        else
        {
            IXIOID xIOID = (IXIOID)input;
            if ((input.getSwcv() == -2) && (xIOID.getOriginalSWCV() == -2))
            {
                data = new VSOID();
            }
            else
            {
                data = new VSXIOID();
                ((VSXIOID)data).m_Swcv = input.getSwcv();
                ((VSXIOID)data).m_swcvOriginal = xIOID.getOriginalSWCV();
            }
            
        }
        
        data.m_HVal = input.getHVal();
        data.m_LVal = input.getLVal();
        // The cast to short keeps only the low 16 bits of the table ID.
        data.m_TableID = (short)input.getTableID();
        
        return data;
    }

    private static final VSOID[] EMPTY_VSOIDARR = new VSOID[0];
    
    /**
     * Converts element by element with toVSOID; a null array yields the shared zero-length array.
     */
    public static VSOID[] toVSOIDs(IOID[] input)
    {
        if (input == null)
        {
            return EMPTY_VSOIDARR;
        }
        
        VSOID[] vsoids = new VSOID[input.length];
        for (int i = 0; i < input.length; i++)
        {
            vsoids[i] = toVSOID(input[i]);
        }
        
        return vsoids;
    }

    /**
     * A null brush is encoded as a VBrush with m_bValid false and zero fields; toABrush turns such
     * a struct back into null.
     */
    public static VBrush toVBrush(ABrush input)
    {
        VBrush ret;
        if (input == null)
        {
            ret = new VBrush(false, 0, 0, 0);
        }
        else
        {
            ret = new VBrush(true, input.getBrushType(), input.getColor(), input.getColor2());
        }
        
        return ret;
    }

    /**
     * The input must not be null; only m_bValid decides whether a brush is built.
     */
    public static ABrush toABrush(VBrush input)
    {
        ABrush ret = null;
        if (input.m_bValid)
        {
            ret = new ABrush(input.m_lBrushType, input.m_lColor, input.m_lColor2);
        }
        
        return ret;
    }

    /**
     * ADate is passed on as a Date, so the same GMT+0 field extraction applies.
     */
    public static VDate toVDate(ADate input)
    {
        return toVDate2(input);
    }

    /**
     * Calendar months are zero-based, hence the +1. Example: epoch millis 0 gives day 1, month 1,
     * year 1970. Day and month are narrowed to byte.
     */
    public static VDate toVDate2(Date input)
    {
        Calendar cal = getCalendar();
        cal.setTime(input);
        
        return new VDate( (byte)(cal.get(Calendar.DAY_OF_MONTH)),
                          (byte)(cal.get(Calendar.MONTH) + 1),
                          cal.get(Calendar.YEAR));
    }

    /**
     * Starts from the epoch in GMT+0 and overwrites only day, month and year, so the time of day
     * stays at midnight before the millis are wrapped in an ADate.
     */
    public static ADate toADate(VDate input)
    {
        Calendar cal = getCalendar(input);
        return new ADate(cal.getTime().getTime());
    }

    public static VTime toVTime(ATime input)
    {
        return toVTime2(input);
    }

    /**
     * Only the time of day is kept. Example: 90061001 ms (1 day, 1 h, 1 min, 1 s, 1 ms) gives
     * 01:01:01.001, and the day is dropped.
     */
    public static VTime toVTime2(Date input)
    {
        Calendar cal = getCalendar();
        cal.setTime(input);
        
        return new VTime( (byte)(cal.get(Calendar.HOUR_OF_DAY)),
                          (byte)(cal.get(Calendar.MINUTE)),
                          (byte)(cal.get(Calendar.SECOND)),
                          (short)(cal.get(Calendar.MILLISECOND)));
    }

    /**
     * The time fields are placed on 1970-01-01 GMT, so the result's millis equal the time of day;
     * for example 01:00:00.000 gives 3600000.
     */
    public static ATime toATime(VTime input)
    {
        Calendar cal = getCalendar(input);
        return new ATime(cal.getTime().getTime());
    }

    /**
     * All-zero value that isNull recognizes. A real epoch instant gives day 1 and month 1, so it
     * never collides with this value.
     */
    public static final VDateAndTime NULL_DATE_AND_TIME =
                    new VDateAndTime(new VDate((byte)0, (byte)0, 0),
                                                  new VTime((byte)0, (byte)0, (byte)0, (short)0));

    /**
     * A null timestamp yields NULL_DATE_AND_TIME, which toATimeStamp turns back into null.
     */
    public static VDateAndTime toVDateAndTime(ATimeStamp input)
    {
        return toVDateAndTime2(input);
    }

    /**
     * The caller's calendar is overwritten, and its time zone decides the fields read;
     * toVDateAndTime2 supplies a GMT+0 calendar.
     */
    public static VDateAndTime toVDateAndTime(Date d, Calendar cal)
    {
        if (d == null)
        {
            return NULL_DATE_AND_TIME;
        }
        
        cal.setTime(d);
        VDate vd = new VDate( (byte)(cal.get(Calendar.DAY_OF_MONTH)),
                              (byte)(cal.get(Calendar.MONTH) + 1),
                              cal.get(Calendar.YEAR));
        
        VTime vt = new VTime((byte)(cal.get(Calendar.HOUR_OF_DAY)),
                             (byte)(cal.get(Calendar.MINUTE)),
                             (byte)(cal.get(Calendar.SECOND)),
                             (short)(cal.get(Calendar.MILLISECOND)));
 
        return new VDateAndTime(vd, vt);
    }

    public static VDateAndTime toVDateAndTime2(Date d)
    {
        return toVDateAndTime(d, getCalendar());
    }

    /**
     * Returns null for a null or all-zero input; otherwise returns the GMT+0 instant of the stored
     * date and time.
     */
    public static ATimeStamp toATimeStamp(VDateAndTime input)
    {
        Calendar cal = getCalendar(input);
        if (cal == null)
        {
            return null;
        }
        
        return new ATimeStamp(cal.getTime().getTime());
    }

    /**
     * Only the all-zero combination counts as null. Any single non-zero field, such as day 1 with
     * all else zero, makes it a real value.
     */
    private static boolean isNull(VDateAndTime input)
    {
        if (input == null )
        {
            return true;
        }
        
        return input.m_Date.m_byDay == 0 &&
               input.m_Date.m_byMonth == 0 &&
               input.m_Date.m_lYear == 0 &&
               input.m_Time.m_byHours == 0 &&
               input.m_Time.m_byMinutes == 0 &&
               input.m_Time.m_bySeconds == 0 &&
               input.m_Time.m_shMilliSeconds == 0;
    }

    /**
     * Resetting to the epoch first makes an omitted date fall back to 1970-01-01 and an omitted
     * time to 00:00:00.000 in the GMT+0 calendars this class creates. The calendar keeps its
     * default leniency, so an out-of-range field such as month 13 rolls into the next year when
     * the time is computed.
     */
    public static void initCalendar(Calendar cal, VDate inputD, VTime inputT)
    {
        cal.setTime(new Date(0));
 
        if (inputD != null)
        {
            cal.set(Calendar.DAY_OF_MONTH, inputD.m_byDay);
            cal.set(Calendar.MONTH, inputD.m_byMonth - 1);
            cal.set(Calendar.YEAR, inputD.m_lYear);
        }
 
        if (inputT != null)
        {
            cal.set(Calendar.HOUR_OF_DAY, inputT.m_byHours);
            cal.set(Calendar.MINUTE, inputT.m_byMinutes);
            cal.set(Calendar.SECOND, inputT.m_bySeconds);
            cal.set(Calendar.MILLISECOND, inputT.m_shMilliSeconds);
        }
    }

    /**
     * Splits a duration in millis into whole days by integer division by 86400000, plus the GMT+0
     * time of day of the same instant. Example: 90061001 ms gives m_lDays 1 and a time of
     * 01:01:01.001.
     */
    public static VPeriod toVPeriod(APeriod input)
    {
        Calendar cal = getCalendar();
        cal.setTime(input);
        
        long t = input.getTime();
        
        VPeriod ret = new VPeriod();
        ret.m_lDays = (int)(t / (24 * 3600 * 1000));
        ret.m_Time = new VTime((byte)(cal.get(Calendar.HOUR_OF_DAY)),
                               (byte)(cal.get(Calendar.MINUTE)),
                               (byte)(cal.get(Calendar.SECOND)),
                               (short)(cal.get(Calendar.MILLISECOND)));
        
        return ret;
    }

    /**
     * Reverses toVPeriod. The 24L literal keeps the day product in long, so large day counts
     * cannot overflow int. Example: 1 day with 01:01:01.001 gives 90061001 ms.
     */
    public static APeriod toAPeriod(VPeriod input)
    {
        long dayRem = 24L * 3600 * 1000 * input.m_lDays;
        
        Calendar cal = getCalendar();
        cal.setTime(new Date(dayRem));
        cal.set(Calendar.HOUR_OF_DAY, input.m_Time.m_byHours);
        cal.set(Calendar.MINUTE, input.m_Time.m_byMinutes);
        cal.set(Calendar.SECOND, input.m_Time.m_bySeconds);
        cal.set(Calendar.MILLISECOND, input.m_Time.m_shMilliSeconds);
        
        return new APeriod(cal.getTime().getTime());
    }

    /**
     * Date.getTime() counts milliseconds since the epoch and carries no time zone.
     */
    public static long getCurrentLocalTimeMillies()
    {
        return new Date().getTime();
    }

    /**
     * A null pen becomes a VPen with m_bValid false; toAPen maps such a struct back to null.
     */
    public static VPen toVPen(APen input)
    {
        VPen ret;
        if (input ==  null)
        {
            ret = new VPen(false, 0, 0, 0);
        }
        else
        {
            ret = new VPen(true, input.getWidth(), input.getStyle(), input.getColor());
        }
        
        return ret;
    }

    /**
     * The input must not be null; an invalid struct yields null.
     */
    public static APen toAPen(VPen input)
    {
        APen ret = null;
        
        if (input.m_bValid)
        {
            ret = new APen(input.m_lWidth, input.m_lStyle, input.m_lColor);
        }
        
        return ret;
    }

    public static VPosition toVPosition(APosition input)
    {
        return new VPosition(input.getX(), input.getY());
    }

    public static APosition toAPosition(VPosition input)
    {
        return new APosition(input.m_lX, input.m_lY);
    }

    /**
     * A null array yields a new empty array on each call, not a shared constant.
     */
    public static VPosition[] toVPositionArray(APosition[] inputs)
    {
        if (inputs == null)
        {
            return new VPosition[0];
        }
        
        VPosition[] output = new VPosition[inputs.length];
        for (int i = 0; i < inputs.length; i++)
        {
            output[i] = new VPosition(inputs[i].getX(), inputs[i].getY());
        }
        
        return output;
    }

    public static APosition[] toAPosition(VPosition[] inputs)
    {
        if (inputs == null)
        {
            return new APosition[0];
        }
        
        APosition[] output = new APosition[inputs.length];
        for (int i = 0; i < inputs.length; i++)
        {
            output[i] = new APosition(inputs[i].m_lX, inputs[i].m_lY);
        }
        
        return output;
    }

    /**
     * Narrows the flag and metric values to byte, keeping their low 8 bits, and replaces a null
     * face name with an empty string.
     */
    public static VLogFont toVLogFont(ALogfont input)
    {
        return new VLogFont(input.getHeight(),
                            input.getWidth(),
                            input.getEscapement(),
                            input.getOrientation(),
                            input.getWeight(),
                            (byte)input.getItalic(),
                            (byte)input.getUnderline(),
                            (byte)input.getStrikeOut(),
                            (byte)input.getCharSet(),
                            (byte)input.getOutPrec(),
                            (byte)input.getClipPrec(),
                            (byte)input.getQuality(),
                            (byte)input.getPitchAndFam(),
                            input.getColor(),
                            input.getFaceName() == null ? "" : input.getFaceName());
    }

    /**
     * The bytes are widened back to short with sign extension, so a value stored from 255 returns
     * as -1.
     */
    public static ALogfont toALogfont(VLogFont input)
    {
        return new ALogfont(input.m_lHeight,
                            input.m_lWidth,
                            input.m_lEscapement,
                            input.m_lOrientation,
                            input.m_lWeight,
                            (short)input.m_byItalic,
                            (short)input.m_byUnderline,
                            (short)input.m_byStrikeOut,
                            (short)input.m_byCharSet,
                            (short)input.m_byOutPrec,
                            (short)input.m_byClipPrec,
                            (short)input.m_byQuality,
                            (short)input.m_byPitchAndFam,
                            input.m_lColor,
                            input.m_sFaceName);
    }

    /**
     * Null elements stay null at the same index, because toVGUID maps null to null.
     */
    public static VGUID[] toVGUIDArray(IGUID[] guids)
    {
        if (guids == null)
        {
            return new VGUID[0];
        }
        
        VGUID[] vguids = new VGUID[guids.length];
        for (int i = 0; i < guids.length; i++)
        {
            vguids[i] = toVGUID(guids[i]);
        }
        
        return vguids;
    }

    /**
     * An IXIGUID becomes a VXIGUID with its swcv and only the first 16 bytes of toBytes(), which
     * must be at least 16 long or arraycopy throws. Other GUIDs keep their whole byte array.
     */
    public static VGUID toVGUID(IGUID guid)
    {
        if (guid == null)
        {
            return null;
        }
        
        if (guid instanceof IXIGUID)
        {
            IXIGUID xig = (IXIGUID)guid;
            
            VXIGUID vguid = new VXIGUID();
            vguid.m_Swcv = xig.getSwcv();
            byte[] b = xig.toBytes();
            byte[] buffer = new byte[16];
            System.arraycopy(b, 0, buffer, 0, buffer.length);
            vguid.m_Data = new VCommonGUID(buffer);
            
            return vguid;
        }
        
        VGUID vguid = new VGUID();
        vguid.m_Data = new VCommonGUID(guid.toBytes());
        
        return vguid;
    }

    /**
     * The swcv is kept only when the struct is a VXIGUID and the factory is an IXIGUIDFactory;
     * otherwise even a VXIGUID is rebuilt from its bytes alone.
     */
    public static IGUID toAGUID(VGUID aguid, IGUIDFactory fac)
    {
        if (aguid == null)
        {
            return null;
        }
        
        if ((aguid instanceof VXIGUID) && (fac instanceof IXIGUIDFactory))
        {
            return ((IXIGUIDFactory)fac).createGUID(aguid.m_Data.m_Data, ((VXIGUID)aguid).m_Swcv);
        }
        
        return fac.createGUID(aguid.m_Data.m_Data);
    }

    /**
     * Null elements become null entries, so the collection can contain nulls.
     */
    public static Collection<IGUID> toAGUID(VGUID[] input, IGUIDFactory fac)
    {
        if (null == input)
        {
            return new ArrayList(0);
        }
        
        Collection<IGUID> guids = new ArrayList(input.length);
        for (VGUID vguid : input)
        {
            guids.add(toAGUID(vguid, fac));
        }
        
        return guids;
    }

    /**
     * A null array yields the shared EMPTY_IGUID_ARR, and element i comes from input[i].
     */
    public static IGUID[] toAGUIDArray(VGUID[] input, IGUIDFactory fac)
    {
        if (input == null)
        {
            return EMPTY_IGUID_ARR;
        }
        
        IGUID[] guids = new IGUID[input.length];
        
        int idx = 0;
        for(VGUID data : input)
        {
            guids[idx++] = toAGUID(data, fac);
        }
        
        return guids;
    }

    /**
     * Returns null for null or all-zero input; toATimeStamp relies on this to produce a null
     * timestamp.
     */
    public static Calendar getCalendar(VDateAndTime inputDT)
    {
        if (isNull(inputDT))
        {
            return null;
        }
        
        return getCalendar( inputDT.m_Date, inputDT.m_Time);
    }

    public static Calendar getCalendar(VDate inputD)
    {
        return getCalendar(inputD, null);
    }

    public static Calendar getCalendar(VTime inputT)
    {
        return getCalendar(null, inputT);
    }

    /**
     * Filled on first use and reused by every calendar this class builds.
     */
    private static TimeZone g_TZ = null;
    
    public static TimeZone getStdTimeZone()
    {
        if (g_TZ == null)
        {
            g_TZ = TimeZone.getTimeZone("GMT+0");
        }
        return g_TZ;
    }

    /**
     * Every date and time conversion here starts from this calendar, so results do not depend on
     * the JVM default zone.
     */
    private static Calendar getCalendar()
    {
        Calendar cal = new GregorianCalendar();
        
        cal.setTimeZone(getStdTimeZone());
        
        return cal;
    }

    private static Calendar getCalendar(VDate inputD, VTime inputT)
    {
        Calendar cal = getCalendar();
        initCalendar(cal, inputD, inputT);
        
        return cal;
    }

    /**
     * Only GRAPHIC and ICON are mapped; any other value, null included, throws
     * IllegalArgumentException.
     */
    public static ASymbolKind toASymbolKind(VSymbolKind input)
    {
        if (input == VSymbolKind.GRAPHIC)
        {
            return ASymbolKind.GRAPHIC;
        }
        else if (input == VSymbolKind.ICON)
        {
            return ASymbolKind.ICON;
        }
        
        throw new IllegalArgumentException("unknown SymbolKind! Code adaption necessary");
    }

    /**
     * Mirrors toASymbolKind: GRAPHIC and ICON map across, and null or any other value throws.
     */
    public static VSymbolKind toSymbolKind(ASymbolKind input)
    {
        if (input == ASymbolKind.GRAPHIC)
        {
            return VSymbolKind.GRAPHIC;
        }
        else if (input == ASymbolKind.ICON)
        {
            return VSymbolKind.ICON;
        }
        
        throw new IllegalArgumentException("unknown SymbolKind! Code adaption necessary");
    }

}
