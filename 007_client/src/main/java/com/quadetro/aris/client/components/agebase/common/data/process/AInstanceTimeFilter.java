/*
 * Groups process instances of one AProcessVersion into creation-time buckets. The nested Type enum
 * defines the buckets; each computes its date range from the current clock on every call. Type can
 * also report which buckets a list of dates falls into. An AInstanceTimeFilter pairs a version
 * with one bucket: equality uses both, while ordering uses only the bucket's declaration order.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

import com.quadetro.aris.client.components.agebase.common.ACalendarHelper;
import com.quadetro.aris.client.components.agebase.common.data.ADateRange;
import com.quadetro.aris.client.components.agebase.common.renderers.ARendererStringConvertor;
import com.quadetro.aris.client.components.agebase.common.tree.IProcessObject;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class AInstanceTimeFilter implements IProcessObject<AInstanceTimeFilter> {

    /**
     * Filter by time created. Recommended ordering for childs: today, yesterday, last week, 2 weeks ago, 3 weeks ago, 4 weeks ago, older
     * So this ordering is used to determine priority of item
     */
    public enum Type {

        TODAY() {
            @Override
            public ADateRange getRange() {
                return Type.todayRange();
            }
        },

        YESTERDAY() {
            @Override
            public ADateRange getRange() {
                return Type.yesterdayRange();
            }
        },

        LAST_WEEK() {
            @Override
            public ADateRange getRange() {
                return Type.lastWeekRange();
            }
        },

        TWO_WEEKS_AGO() {
            @Override
            public ADateRange getRange() {
                return Type.twoWeekAgoRange();
            }
        },

        TREE_WEEKS_AGO() {
            @Override
            public ADateRange getRange() {
                return Type.treeWeekAgoRange();
            }
        },

        FOUR_WEEKS_AGO() {
            @Override
            public ADateRange getRange() {
                return Type.fourWeeksAgo();
            }
        },

        OLDER() {
            @Override
            public ADateRange getRange() {
                return Type.olderRange();
            }
        };

        public String getNodeName(final IResourceBundle resourceBundle) {
            return ARendererStringConvertor.asString(this, resourceBundle);
        }

        /**
         * Starts from the date 21 days back and spans from ACalendarHelper.lastSunday to
         * nextSaturday of that date. The two-week and three-week buckets follow the same pattern
         * with 7 and 14 days.
         */
        private static ADateRange fourWeeksAgo() {
            final Calendar c = ACalendarHelper.daysBefore(Calendar.getInstance(), 21); //3 week + more days of current week back
            return ADateRange.getNormalizedInstance(ACalendarHelper.lastSunday(c), ACalendarHelper.nextSaturday(c));
        }

        /**
         * Runs from time 0 of the epoch to the normalized maximum of the day before lastSunday of
         * the date 21 days back. That is the day before the day FOUR_WEEKS_AGO starts from.
         */
        private static ADateRange olderRange() {
            final Calendar end = ACalendarHelper.normalized(
                    ACalendarHelper.oneDayBefore(
                            ACalendarHelper.lastSunday(
                                ACalendarHelper.daysBefore(Calendar.getInstance(), 21))), ACalendarHelper.NormalizeType.MAX);
            return new ADateRange(new Date(0L), end.getTime());
        }

        private static ADateRange treeWeekAgoRange() {
            final Calendar c = ACalendarHelper.daysBefore(Calendar.getInstance(), 14);
            return ADateRange.getNormalizedInstance(ACalendarHelper.lastSunday(c), ACalendarHelper.nextSaturday(c));
        }

        private static ADateRange twoWeekAgoRange() {
            final Calendar c = ACalendarHelper.daysBefore(Calendar.getInstance(), 7);
            return ADateRange.getNormalizedInstance(ACalendarHelper.lastSunday(c), ACalendarHelper.nextSaturday(c));
        }

        /**
         * Starts at lastSunday of the current date and ends at the date two days back. The start
         * is copied into a fresh Calendar through setTime.
         */
        private static ADateRange lastWeekRange() {
            final Calendar c0 = Calendar.getInstance();
            c0.setTime(ACalendarHelper.lastSunday(Calendar.getInstance()).getTime());

            final Calendar c1 = ACalendarHelper.daysBefore(Calendar.getInstance(), 2); // excludes yesterday and today

            return ADateRange.getNormalizedInstance(c0, c1);
        }

        /**
         * Start and end are separate Calendar objects, the end cloned from the start, and both are
         * set to one day before now.
         */
        private static ADateRange yesterdayRange() {
            final Calendar c = ACalendarHelper.oneDayBefore(Calendar.getInstance());
            return ADateRange.getNormalizedInstance(c, (Calendar) c.clone());
        }

        /**
         * Uses two separate Calendar instances of the current moment as both bounds.
         */
        private static ADateRange todayRange() {
            return ADateRange.getNormalizedInstance(Calendar.getInstance(), Calendar.getInstance());
        }

        /**
         * Recomputes the range on each call, so the result depends on when it is called.
         */
        public boolean in(final Date date) {
            return getRange().in(date);
        }

        public boolean in(final Calendar calendar) {
            return in(calendar.getTime());
        }

        public abstract ADateRange getRange();

        /**
         * Checks each bucket in declaration order against every date and adds each bucket that
         * contains at least one of them. The TreeSet keeps buckets in declaration order, TODAY
         * first. Null or empty input gives an empty set. Example: one date matched by TODAY and
         * one matched by OLDER give [TODAY, OLDER].
         */
        public static Set<Type> getAllTypesWhichMatch(final List<Date> dates) {
            final Set<Type> result = new TreeSet<>();
            if (dates != null && !dates.isEmpty()) {
                final Type[] types = Type.values();
                for (Type type: types) {
                    if (result.size() == values().length) {
                        return result;
                    }
                    for (Date date: dates) {
                        if (type.in(date)) {
                            result.add(type);
                        }
                    }
                }
            }

            return result;
        }
    };
    /**
     * Version whose instances this filter groups. It may be null, in which case getServerContext
     * returns null.
     */
    private final AProcessVersion p_version;

    private final Type m_type;

    public AInstanceTimeFilter(final AProcessVersion p_version, final Type type) {
        this.p_version = p_version;
        m_type = type;
    }

    public IServerContext getServerContext() {
        return getVersion() != null ? getVersion().getServerContext() : null;
    }

     public AProcessVersion getVersion() {
        return p_version;
    }

    public Type getType() {
        return m_type;
    }

    /**
     * Equal only when both bucket and version match; two null versions count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) return false;

        final AInstanceTimeFilter that = (AInstanceTimeFilter) o;

        if (m_type != that.m_type) return false;
        if (p_version != null ? !p_version.equals(that.p_version) : that.p_version != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31 * versionHash + typeHash, with null counting as 0, consistent
        // with equals.
        int result = p_version != null ? p_version.hashCode() : 0;
        result = 31 * result + (m_type != null ? m_type.hashCode() : 0);
        return result;
    }

    /**
     * Orders by bucket declaration order only, so filters for different versions with the same
     * bucket compare as 0. A null argument also returns 0.
     */
    @Override
    public int compareTo(final AInstanceTimeFilter o) {
        if (o == null) {
            return 0;
        }
        return getType().compareTo(o.getType());
    }

    /**
     * Prints lastSunday of the date two days back to standard output.
     */
    public static void main(final String[] args) {
        final Calendar lastSunday = ACalendarHelper.lastSunday(ACalendarHelper.daysBefore(Calendar.getInstance(), 2));
        System.out.println("" + lastSunday.getTime());
    }
}
