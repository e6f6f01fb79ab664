package com.quadetro.aris.common.designerbase.attributemodeler.converter;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleAndLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Handler for attributes holding a double value together with a unit (attribute value type number).
 */
@SuppressWarnings({"ClassWithoutLogger", "ClassNamePrefixedWithPackageName", "ClassWithTooManyFields", "ClassWithTooManyMethods"})
public class DoubleAndLongValueConverter extends AbstractValueConverter implements IValue2PositionConverter {

    /**
     * The result object of this converter, a double and a long.
     */
    public static class DoubleAndLongHolder {
        /**
         * Both fields are final, so a holder never changes after it is built.
         */
        private final double m_d;
        private final long m_l;
        /**
         * A new double and long holder.
         *
         * @param d the double value in the unit given by <code>l</code>
         * @param l the attribute value type number defining the unit
         */
        public DoubleAndLongHolder(final double d, final long l) {
            m_d = d;
            m_l = l;
        }

        /**
         * @return first value (the amount in the unit of the second value)
         */
        public double getDouble() {
            return m_d;
        }

        /**
         * @return second value (the attribute value type number)
         */
        public long getLong() {
            return m_l;
        }
    }

    // 24 * 60 * 60 * 1000 milliseconds.
    private static final long MILLISEC_IN_DAY = 86400000L;

    private IDesignerObjDef m_objDef;

    private IDesignerLanguage m_language;

    private int m_atn;

    /**
     * Creates a new converter for the given ATN of the given object definition.
     *
     * @param a    the {@link IAttributeBasedModellingAccess} on which this converter operates.
     * @param o    the {@link IDesignerObjDef}
     * @param lang the {@link IDesignerLanguage}
     * @param atn  the ATN
     */
    public DoubleAndLongValueConverter(final IAttributeBasedModellingAccess a, final IDesignerObjDef o, final IDesignerLanguage lang, final int atn) {
        super(a);
        m_objDef = o;
        m_language = lang;
        m_atn = atn;
    }

    // This returns null if the object has no such attribute in that language;
    // getAttributeValueForDimension checks for that.
    public IDesignerAttrDef getAttrDef() {
        return m_objDef.getDesignerAttrDef(m_atn, m_language);
    }

    /**
     * Returns the requested attribute value from the supplied {@link IDesignerAttrDef}.<br/>
     * This method has to be implemented by the concrete subclass, as each implementation uses a different {@link IDesignerAttrDef}.
     *
     * @param od the AttrDefType on which the attribute should be read.
     * @param am the {@link IAttributeMethod}
     *
     * @return the value of the given {@link IDesignerAttrDef}.
     */
    @Override
    public DoubleAndLongHolder getObjectForAttributeValue(final IDesignerAttrDef od, final IAttributeMethod am) {
        final IDesignerAttrDoubleAndLongDef def = (IDesignerAttrDoubleAndLongDef) od;
        final DoubleAndLongHolder h = new DoubleAndLongHolder(def.getDesignerValueDouble(), def.getDesignerValueLong());
        // check if value makes sense
        if ((h.getDouble() == 0) || (h.getLong() == 0)) {
            return null;
        }
        return h;
    }

    @Override
    public Integer getDimensionForAttributeValue(final Object val, final boolean add) {
        if (val == null) {
            return null;
        }
        // If the method lookup fails, the trace is printed and null is returned.
        long ms = 0;
        try {
            ms = getMilliseconds((DoubleAndLongHolder) val, m_aLane.getMethod());

            long delay = 0;
            if (add) {
                delay = getDelay(ms);
            }
            ms = ms + delay;
        } catch (final AMethodException e) {
            e.printStackTrace();
            return null;
        }
        final double hours = ms / 3.6E06F;

        // Negative durations are clamped to zero length, and the int cast truncates: 2.5 hours at
        // 10 per hour gives 25, 2.59 hours gives 25.
        return (int) (Math.max(0, hours) * m_aLane.getModelingSpacePerAttributeValue());
    }

    private long getDelay(final long ms) {
        return 0;
    }

    private long getMilliseconds(final DoubleAndLongHolder dal, final IAttributeMethod m) throws AMethodException {
        // BasQuot is the number of seconds per unit, as the factor 1000 turns the product into
        // milliseconds: 1.5 with a BasQuot of 3600 gives 5,400,000 ms.
        final AttrValueTypeTbl nfo = m.getAttrValueTypeTblEntry(m_atn, (int) dal.getLong());
        return (long) (dal.getDouble() * nfo.BasQuot * 1000);
    }

    public Integer getPositionForAttributeValue(final Object value) {
        throw new IllegalStateException("can not use periods to determine a positon");
    }

    public Object getAttributeValueForPosition(final int logicalCoord, final boolean neg) {
        throw new IllegalStateException("can not use periods to determine a positon");
    }

    /**
     * Returns the value used inside the attribute model, which corresponds to the given logical length.<br/>
     * The length is converted to full hours and expressed in the unit of the current attribute value,
     * or in the best fitting unit if no unit is set.
     * <p>
     * Repeat calls to this handlers {@link #getAttributeValueForDimension(int, int, boolean)} and
     *{@link #getDimensionForAttributeValue(Object, boolean)}
     * should yield the same results, no rounding or adjustment of any form done anywhere else.
     *
     * @param logicalLength the logical length.
     * @param vertPos       the logical vertical position (not used).
     * @param neg           not used.
     *
     * @return the value which corresponds to the given logical length.
     */
    @Override
    public Object getAttributeValueForDimension(final int logicalLength, final int vertPos, final boolean neg) {
        // The length is cut to full hours by truncation: length 25 at 10 per hour gives 2 hours.
        final long hours = (long) (logicalLength / m_aLane.getModelingSpacePerAttributeValue());
        final APeriod per = new APeriod(hours * 3600000L);
        final IDesignerAttrDoubleAndLongDef def = (IDesignerAttrDoubleAndLongDef)getAttrDef();
        long m = 0;
        // Reusing the unit of the stored value keeps the unit the user chose; with no attribute, 0
        // makes the best fitting unit be picked.
        if(def != null){
            m = def.getDesignerValueLong();
        }
        // The lane's dimension ATN, not this converter's ATN, supplies the unit table.
        return getDoubleAndLongRepresentation(per, m_aLane.getDimensionATN().intValue(),
                m);
    }

    private boolean isWeekendAwareObject(final IDesignerObjDef o) {
        return AAttributeBasedModelingHelper.isObjectInLaneWeekendAware(m_aLane, o, m_language);
    }

    public AAbstractBeamPosition getDoubleRepresentationForPositionObject(final Object attributeValue) {
        throw new IllegalStateException("can not use periods to determine a positon");
    }

    private long getDelayDueToNonWorkingTimes(final long start, final long ms) {
        // sum up the non-working days passed until ms of working time have elapsed from start
        long delay = 0;
        long tt = 0;
        long t = start;
        while (tt < ms) {
            if (isWorkingDay(t)) {
                tt += MILLISEC_IN_DAY;
            } else {
                delay += MILLISEC_IN_DAY;
            }
            t += MILLISEC_IN_DAY;
        }

        return delay;
    }


    private long getEffectiveWorkingTimes(final long start, final long ms) {
        // calculate workingtime from start + ms
        long delay = 0;
        for (long tt = start; tt < start + ms; tt += MILLISEC_IN_DAY) {
            if (!isWorkingDay(tt)) {
                delay += MILLISEC_IN_DAY;
            }
        }

        return Math.max(0, ms - delay);
    }

    /**
     * @param date the date to check
     *
     * @return true if the given date is a working day (not sunday or saturday).
     */
    public static boolean isWorkingDay(final long date) {
        // GMT makes the weekday independent of the local zone; only Saturday and Sunday count as
        // non-working days.
        final Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        c.setTimeInMillis(date);
        return (c.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) && (c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY);
    }

    /**
     * Returns a holder with the amount of the given APeriod expressed in a unit of the given ATN.
     * If no unit is given, the best fitting unit is chosen.
     *
     * @param p the APeriod attribute instance to be converted.
     * @param atn the ATN
     * @param m the attribute value type number to use, or 0 to choose the best fitting one
     *
     * @return the amount and unit for the given APeriod, or <code>null</code> on method errors.
     */
    private DoubleAndLongHolder getDoubleAndLongRepresentation(final APeriod p, final long atn, final long m) {
        // Integer division drops any part below one second.
        final long timeInSeconds = p.getTime() / 1000;

        // The unit number is narrowed to int, so it must fit in an int.
        final int mul = (int) (m == 0 ? getBestMultiplicator(timeInSeconds, atn) : m);

        try {
            // get the value type entry for the multiplicator
            final AttrValueTypeTbl boqa = m_aLane.getMethod().getAttrValueTypeTblEntry((int) atn, mul);
            return new DoubleAndLongHolder(
                (double) timeInSeconds / (double) boqa.BasQuot, mul);
        } catch (final AMethodException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the attribute value type number which should be used for the given amount of seconds.
     *
     * @param seconds the amount of seconds to be displayed.
     * @param atn the dimensionATN
     *
     * @return the attribute value type number which should be used for the given amount of seconds, -1 on method errors.
     */
    private int getBestMultiplicator(final long seconds, final long atn) {
        final int iAtn = (int) atn;
        // decide which unit is best for this amount of seconds

        // get the supported attribute value types
        final IAttributeMethod m = m_aLane.getMethod();

        try {
            // The allowed units come from the mandatory attribute type of the ATN, but each entry
            // is read for the ATN itself.
            final Set<Integer> attributeValueTypeNums = m.getAllowedAttrValueTypeNums(m.getAttrTypeTblEntry(iAtn).MandatoryAttrTypeNum);

            // build list of {@link AttrValueTypeTbl}
            final List<AttrValueTypeTbl> avttList = new ArrayList<AttrValueTypeTbl>();
            for (final Integer n : attributeValueTypeNums) {
                final AttrValueTypeTbl avtt = m.getAttrValueTypeTblEntry(iAtn, n);
                avttList.add(avtt);
            }

            // sort by Quot desc
            Collections.sort(avttList, new Comparator<AttrValueTypeTbl>() {
                public int compare(final AttrValueTypeTbl o1, final AttrValueTypeTbl o2) {
                    if (o1.BasQuot == o2.BasQuot) {
                        return 0;
                    } else if (o1.BasQuot > o2.BasQuot) {
                        return -1;
                    }
                    return 1;
                }
            });

            // take longest multiplicator with which result value is higher equals 1
            final AttrValueTypeTbl[] avttA = avttList.toArray(new AttrValueTypeTbl[avttList.size()]);
            for (final AttrValueTypeTbl anAvttA : avttA) {
                final double result = (double) seconds / anAvttA.BasQuot;
                // For example, 5400 seconds with quotients 86400 and 3600 skips the first (0.0625)
                // and takes the second (1.5).
                if (result >= 1) {
                    return anAvttA.AttrValueTypeNum;
                }
            }
            final AttrValueTypeTbl attrValueTypeTbl = avttA[avttA.length - 1];
            // no unit fits, so use the smallest one
            return attrValueTypeTbl.AttrValueTypeNum;

        } catch (final AMethodException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Checks if the given date is today.
     *
     * @param date the date to be checked.
     *
     * @return true if the given date is today, otherwise false.
     */
    public static boolean isToday(final long date) {
        // Both calendars use GMT, so near midnight the result can differ from the local calendar
        // day.
        final Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        final Calendar today = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        c.setTimeInMillis(date);
        today.setTimeInMillis(System.currentTimeMillis());
        return ((c.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) && (c.get(Calendar.YEAR) == today.get(Calendar.YEAR)));
    }
}
