package com.quadetro.utils.date;

import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;

/**
 * Date arithmetic.
 */
public final class ADateHelper {

    private ADateHelper() {
    }

    /**
     * @return the number of calendar days (in the default time zone) from d2 to d1: positive if d1
     *         is on a later day, e.g. d1 = Jan 15, d2 = Jan 1 gives 14
     */
    public static int calculateDifference(Date d1, Date d2) {
        ZoneId zone = ZoneId.systemDefault();
        return (int) ChronoUnit.DAYS.between(d2.toInstant().atZone(zone).toLocalDate(), d1.toInstant().atZone(zone).toLocalDate());
    }
}
