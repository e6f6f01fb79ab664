package com.quadetro.aris.client.components.simulation.dialogs.schedules;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.model.ASimMacroDesignerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.Date;

/**
 * Base of the schedule dialog pages (calendar event, recurrence, process instantiator). The pages
 * edit the schedule attributes of the calendar event object (object type 383) selected in the
 * designer's current model; this class reads, writes and deletes those attributes in the model's
 * language and converts the duration between its attribute form, a period {days, time of day},
 * and the text forms the pages show: "D" (days only) or "D:H:M:S".
 */
public abstract class AAbstractScheduleDialogsPageParent extends ADefaultPage
{
    /** Value of the mode attribute 3564: the event lasts for the duration in 3565. */
    protected static final int DURATION = 375;
    /** Value of the mode attribute 3564: the duration in 3565 was entered as an end date. */
    protected static final int END_DATE = 376;

    private static final int ATTR_MODE = 3564;
    private static final int ATTR_DURATION = 3565;
    private static final int OBJTYPE_CALENDAR_EVENT = 383;
    /** Attribute values of the recurrence frequency (3566), in the order of the frequency combos. */
    private static final int[] FREQUENCIES = { 377, 378, 379, 380 };
    private static final String FULL_FORMAT = "[0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}";
    private static final String DAY_FORMAT = "[0-9]{1,4}";

    protected IResourceBundle mBundle;
    protected ISimControlComponent mComponent;

    private IDesigner mDesigner;
    private IModel mModel;
    private IObjDef mObjDef;
    private ILanguage mLanguage;

    protected AAbstractScheduleDialogsPageParent(IResourceBundle bundle, ISimControlComponent component)
    {
        mBundle = bundle;
        mComponent = component;
        try
        {
            mDesigner = ASimMacroDesignerHelper.getDesigner(component.getContainer());
            mModel = mDesigner.getSelectedModel();
            if (mModel != null)
            {
                mLanguage = mDesigner.getLanguage(mModel);
                for (IOcc occ : mDesigner.getSelection(mModel))
                {
                    if (occ.getItemKind() == ANodeKind.OBJOCC.getItemKind())
                    {
                        IObjDef def = (IObjDef) mDesigner.getDefinition(occ);
                        if (def.getType() == OBJTYPE_CALENDAR_EVENT)
                        {
                            mObjDef = def;
                            break;
                        }
                    }
                }
            }
        }
        catch (AMacroException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * @return the value of the attribute, or null if it is not maintained or no event is selected
     */
    protected Object getAttrValue(int attrType)
    {
        if (mObjDef == null)
            return null;
        try
        {
            IAttribute attribute = mDesigner.getAttribute(mObjDef, attrType, mLanguage);
            return attribute == null ? null : attribute.getValue();
        }
        catch (AMacroException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the attribute in the model. A duration given as text ("D" or "D:H:M:S") is stored as a
     * period.
     */
    protected void setAttrValue(int attrType, Object value)
    {
        if (mObjDef == null)
            return;
        if (attrType == ATTR_DURATION && value instanceof String)
            value = getDurationFromString((String) value, true);
        try
        {
            mDesigner.setAttribute(mModel, mObjDef, attrType, value, mLanguage);
        }
        catch (AMacroException e)
        {
            e.printStackTrace();
        }
    }

    protected void deleteAttribute(int attrType)
    {
        if (mObjDef == null)
            return;
        try
        {
            if (mDesigner.getAttribute(mObjDef, attrType, mLanguage) != null)
                mDesigner.deleteAttribute(mModel, mObjDef, attrType, mLanguage);
        }
        catch (AMacroException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * @return true unless the stored mode is an end date
     */
    protected boolean isDurationSelected()
    {
        Object mode = getAttrValue(ATTR_MODE);
        return !(mode instanceof Number) || ((Number) mode).intValue() != END_DATE;
    }

    protected void warningMsg(Component parent, String title, String message)
    {
        AMessageDialog.showWarningComponent(parent, message, title);
    }

    /**
     * @return the combo index of a frequency attribute value, -1 for an unknown value
     */
    protected int getFrequencyNumberForComboBox(Integer frequency)
    {
        for (int i = 0; i < FREQUENCIES.length; i++)
            if (frequency != null && FREQUENCIES[i] == frequency.intValue())
                return i;
        return -1;
    }

    /**
     * @return the frequency attribute value of a combo index; unknown indices give daily
     */
    protected int getFrequencyNumberForAttrSave(int comboIndex)
    {
        return comboIndex >= 0 && comboIndex < FREQUENCIES.length ? FREQUENCIES[comboIndex] : FREQUENCIES[0];
    }

    /**
     * @return the stored duration as text: days only if it has no time part, else "D:H:M:S"; null
     *         if no duration is stored
     */
    protected String getDurationFromObject(Object duration)
    {
        long[] parts = getPeriodParts(duration);
        if (parts == null)
            return null;
        return getDurationFromObject(duration, parts[1] != 0 || parts[2] != 0 || parts[3] != 0);
    }

    /**
     * @return the stored duration as "D:H:M:S" (useTime) or as days only; an empty text if no
     *         duration is stored
     */
    protected String getDurationFromObject(Object duration, boolean useTime)
    {
        long[] parts = getPeriodParts(duration);
        if (parts == null)
            return "";
        return useTime ? formatFull(parts[0], parts[1], parts[2], parts[3]) : String.format("%04d", parts[0]);
    }

    /**
     * @return the duration of a text in "D" or "D:H:M:S" form in milliseconds, 0 for any other text
     */
    protected long getDurationInMillisFromString(String duration)
    {
        long[] parts = parseDuration(duration);
        if (parts == null)
            return 0L;
        return (((parts[0] * 24 + parts[1]) * 60 + parts[2]) * 60 + parts[3]) * 1000L;
    }

    /**
     * @return the period attribute value {days, time of day} of a text in "D" or "D:H:M:S" form;
     *         without useTime only the days are kept. Null for any other text.
     */
    protected Object getDurationFromString(String duration, boolean useTime)
    {
        long[] parts = parseDuration(duration);
        if (parts == null)
            return null;
        long timeOfDay = useTime ? ((parts[1] * 60 + parts[2]) * 60 + parts[3]) * 1000L : 0L;
        return new Object[] { Integer.valueOf((int) parts[0]), new Date(timeOfDay) };
    }

    /**
     * @return the time between start and end as "D:H:M:S"; an end before the start gives zero
     */
    protected String getDurationFromMillis(Date start, Date end)
    {
        long seconds = Math.max(0L, (end.getTime() - start.getTime()) / 1000L);
        return formatFull(seconds / 86400, (seconds % 86400) / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    private static String formatFull(long days, long hours, long minutes, long seconds)
    {
        return String.format("%04d:%02d:%02d:%02d", days, hours, minutes, seconds);
    }

    /** Splits a period attribute value {days, time of day} into days, hours, minutes, seconds. */
    private static long[] getPeriodParts(Object duration)
    {
        if (!(duration instanceof Object[]) || ((Object[]) duration).length != 2)
            return null;
        Object[] period = (Object[]) duration;
        long days = period[0] instanceof Number ? ((Number) period[0]).longValue() : 0L;
        long seconds = period[1] instanceof Date ? ((Date) period[1]).getTime() / 1000L : 0L;
        return new long[] { days, seconds / 3600, (seconds % 3600) / 60, seconds % 60 };
    }

    private static long[] parseDuration(String duration)
    {
        if (duration == null)
            return null;
        if (duration.matches(DAY_FORMAT))
            return new long[] { Long.parseLong(duration), 0, 0, 0 };
        if (!duration.matches(FULL_FORMAT))
            return null;
        String[] tokens = duration.split(":");
        return new long[] { Long.parseLong(tokens[0]), Long.parseLong(tokens[1]), Long.parseLong(tokens[2]),
            Long.parseLong(tokens[3]) };
    }
}
