/*
 * Static helpers for the export writer: they format dates, times, timestamps and periods as text,
 * turn numeric method type ids into API names, and open the database for a user object manager.
 * Conversions of stored values format in ATimeHelper's standard time zone, while the current-time
 * and current-date helpers use the default zone. Every name lookup falls back to the plain decimal
 * number when the method tables throw AException. The private constructor keeps the class from
 * being instantiated.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.util;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.server.bl.logic.aml.IAMLAttributes;
import com.quadetro.aris.server.bl.logic.aml.IAMLTags;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AXMLExportHelper implements IExportConstants, IAMLAttributes, IAMLTags
{
    private AXMLExportHelper()
    {
    }

    /**
     * Creates a new calendar on each call, so each caller sees the current moment and no calendar
     * is shared.
     */
    private static GregorianCalendar getCalendar()
    {
        return new GregorianCalendar();
    }

    /**
     * 24-hour time with milliseconds, as HH:mm:ss.SSS, in the JVM default zone.
     */
    public static String getCurrentTime()
    {
        String as_Format = "HH:mm:ss.SSS";
        SimpleDateFormat lc_SimpleDateFormat = new SimpleDateFormat(as_Format);
        String as_Time = lc_SimpleDateFormat.format(getCalendar().getTime()).toString();

        return as_Time;
    }

    /**
     * Month first with dashes, as MM-dd-yyyy, unlike the slash form used by date2String.
     */
    public static String getCurrentDate()
    {
        String as_Format = "MM-dd-yyyy";
        SimpleDateFormat lc_SimpleDateFormat = new SimpleDateFormat(as_Format);

        String as_Date = lc_SimpleDateFormat.format(getCalendar().getTime()).toString();

        return as_Date;
    }

    /**
     * Uses the Double.toString form, so 1.5 gives "1.5" and 1.0E7 gives "1.0E7".
     */
    public static String double2String(double ad)
    {
        return Double.toString(ad);
    }

    public static String date2String(ADate lic_ADate)
    {
        // Month first with slashes; the standard zone keeps the text independent of the server's
        // default zone.
        SimpleDateFormat lc_SimpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");

        lc_SimpleDateFormat.setTimeZone(ATimeHelper.getStdTimeZone());
        String as_String = lc_SimpleDateFormat.format((Date)lic_ADate);

        return as_String;
    }

    public static String time2String(ATime lic_ATime)
    {
        SimpleDateFormat lc_SimpleDateFormat = new SimpleDateFormat("HH:mm:ss.SSS");
        lc_SimpleDateFormat.setTimeZone(ATimeHelper.getStdTimeZone());
        String as_String = lc_SimpleDateFormat.format((Date)lic_ATime);

        return as_String;
    }

    public static String timeStamp2String(ATimeStamp lic_ATimeStamp)
    {
        // Time first, then the quoted ';' written as is, then the date with slashes.
        SimpleDateFormat lc_SimpleDateFormat = new SimpleDateFormat("HH:mm:ss.SSS';'MM/dd/yyyy");
        lc_SimpleDateFormat.setTimeZone(ATimeHelper.getStdTimeZone());
        String as_String = lc_SimpleDateFormat.format((Date)lic_ATimeStamp);

        return as_String;
    }

    /**
     * Writes days;hours;minutes;seconds;millis. Days come from integer division of the raw
     * millisecond count by 86,400,000, and the other fields from a calendar in the standard zone.
     * With a zero-offset zone, 90,061,001 ms gives "1;1;1;1;1". The hour field only runs from 0 to
     * 23, so whole days show up only in the first part.
     */
    public static String period2String(APeriod lic_APeriod)
    {
        Calendar licalendar_Time = getCalendar();
        licalendar_Time.setTimeZone(ATimeHelper.getStdTimeZone());
        licalendar_Time.setTime((Date)lic_APeriod);
        StringBuffer sb = new StringBuffer();
        long periodTime = lic_APeriod.getTime();
        int asDays = (int)(periodTime / (24 * 60 * 60 * 1000));
        sb.append(asDays).append(';');
        int asHours = licalendar_Time.get(Calendar.HOUR_OF_DAY);
        sb.append(asHours).append(';');
        int asMinutes = licalendar_Time.get(Calendar.MINUTE);
        sb.append(asMinutes).append(';');
        int asSeconds = licalendar_Time.get(Calendar.SECOND);
        sb.append(asSeconds).append(';');
        int asMillis = licalendar_Time.get(Calendar.MILLISECOND);
        sb.append(asMillis);

        return sb.toString();
    }

    /**
     * Returns only a bare file name, with no directory part.
     */
    public static String getDTDPathAndFilename()
    {
        return "ARIS-Export.dtd";
    }

    /**
     * Reads a_APIName from the attribute type table; if the lookup throws AException, the number
     * itself is returned, so 42 gives "42". The lookups below follow the same pattern.
     */
    public static String getAttrTypeNumAsName(IMethodProvider aic_MethodProvider, int ai_AttrTypeNum)
    {
        try
        {
            return aic_MethodProvider.getMethod().getIAttributeMethod().getAttrTypeTblEntry(ai_AttrTypeNum).a_APIName;
        }
        catch (AException e)
        {
            return Integer.toString(ai_AttrTypeNum);
        }
    }

    public static String getSymbolNumAsName(IMethodProvider aic_MethodProvider, int ai_SymbolNum)
    {
        try
        {
            ISymbolMethod lic_ISymbolMethod = aic_MethodProvider.getMethod().getISymbolMethod();
            if (lic_ISymbolMethod.isUserDefinedSymbol(ai_SymbolNum))
            {
                // User-defined symbol numbers are cut to their low 16 bits before lookup, so
                // 0x30007 is looked up as 7; a failed lookup after this returns the cut number,
                // not the one passed in.
                ai_SymbolNum &= 0xffff;
            }

            return lic_ISymbolMethod.getSymbolTblEntry(ai_SymbolNum).a_APIName;
        }
        catch (AException e)
        {
            return Integer.toString(ai_SymbolNum);
        }
    }

    public static String getObjTypeAsName(IMethodProvider aic_MethodProvider, int ai_ObjectTypeNum)
    {
        try
        {
            return aic_MethodProvider.getMethod().getIObjectMethod().getObjTypeTblEntry(ai_ObjectTypeNum).a_APIName;
        }
        catch (AException e)
        {
            return Integer.toString(ai_ObjectTypeNum);
        }
    }

    public static String getItemKindAsName(IMethodProvider aic_MethodProvider, int ai_ItemKindNum)
    {
        try
        {
            return aic_MethodProvider.getMethod().getIMiscMethod().getItemKindTblEntry(ai_ItemKindNum).a_APIName;
        }
        catch (AException e)
        {
            return Integer.toString(ai_ItemKindNum);
        }
    }

    /**
     * The name comes from getAPIName with both kind and type; the fallback text is the type number
     * only.
     */
    public static String getItemTypeAsName(IMethodProvider aic_MethodProvider, int ai_ItemKindNum, int ai_ItemTypeNum)
    {
        try
        {
            return aic_MethodProvider.getMethod().getIMiscMethod().getAPIName(ai_ItemKindNum, ai_ItemTypeNum);
        }
        catch (AException e)
        {
            return Integer.toString(ai_ItemTypeNum);
        }
    }

    public static String getModelTypeAsName(IMethodProvider aic_MethodProvider, int ai_ModelTypeNum)
    {
        try
        {
            return aic_MethodProvider.getMethod().getIModelMethod().getModelTypeTblEntry(ai_ModelTypeNum).a_APIName;
        }
        catch (AException e)
        {
            return Integer.toString(ai_ModelTypeNum);
        }
    }

    public static String getCxnTypeAsName(IMethodProvider aic_MethodProvider, int ai_CxnTypeNum)
    {
        try
        {
            // Uses the connection base type table.
            return aic_MethodProvider.getMethod().getIConnectionMethod().getCxnBaseTypeTblEntry(ai_CxnTypeNum).a_APIName;
        }
        catch (AException e)
        {
            return Integer.toString(ai_CxnTypeNum);
        }
    }

    public static String getLaneTypeAsName(IMethodProvider aic_MethodProvider, int ai_LaneTypeNum)
    {
        try
        {
            return aic_MethodProvider.getMethod().getILaneMethod().getLaneTypeTblEntry(ai_LaneTypeNum).a_APIName;
        }
        catch (AException e)
        {
            return Integer.toString(ai_LaneTypeNum);
        }
    }

    /**
     * Opens the database named by the user object manager through the data layer catalog, with
     * "aris" as the second argument. A DLException is logged at SEVERE and null is returned, so
     * callers must check for null.
     */
    public static IDLDatabaseAccess getDbAccess(IUserObjectManager ic_UOM)
    {
      try
      {
         return ADataLayerAccess.theDLManager().getDatabaseCatalog().getDatabase(ic_UOM.getDatabaseName(), "aris").getDatabaseAccess();
      }
      catch (DLException e)
      {
         Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Exception in " + AXMLExportHelper.class.getName(), e);
         return null;
      }
    }
}
