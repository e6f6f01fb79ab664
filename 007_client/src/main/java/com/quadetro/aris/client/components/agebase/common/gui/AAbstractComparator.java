package com.quadetro.aris.client.components.agebase.common.gui;

import java.util.Comparator;
import java.util.Date;

/**
 * Base comparator for table columns. Subclasses compare in ascending order in compareImpl, and the
 * sort order decides whether the arguments are swapped first.
 */
public abstract class AAbstractComparator<T> implements Comparator<T> {

    protected final int m_column;
    private final int m_order;

    public AAbstractComparator(final int column, final int sortOrder) {
        m_column = column;
        m_order = sortOrder;
    }

    /**
     * Resolves sort order
     *
     * @param obj1 first object
     * @param obj2 second object
     * @return negative, zero or a positive number depending on the first argument less
     * than, equal to or greater than the second argument
     */
    @Override
    public int compare(T obj1, T obj2) {
        // order 1 means descending: swap the arguments
        if (m_order == 1) {
            // Swapping the arguments instead of negating the result stays correct even if
            // compareImpl returns Integer.MIN_VALUE.
            final Object tmp = obj1;
            obj1 = obj2;
            obj2 = (T) tmp;
        }

        // Any order other than 1 keeps the arguments as given.
        return compareImpl(obj1, obj2);
    }

    /**
     * Compares both objects.
     * See compare in subclass doc
     */
    public abstract int compareImpl(final T obj1, final T obj2);

    /**
     * Compares two enums by their string representation
     */
    public static int compareEnum(final Enum obj1, final Enum obj2) {
        // If either side is null the result is 0, so null compares equal to every value.
        if ((obj1 != null) && (obj2 != null)) {
            // The order is alphabetical by toString, not declaration order.
            return obj1.toString().compareTo(obj2.toString());
        }
        return 0;
    }

    /**
     * Compares two Date object by their long value
     */
    public static int compareDate(final Date obj1, final Date obj2) {
        // A null on either side gives 0, as in compareEnum.
        if ((obj1 != null) && (obj2 != null)) {
            return obj1.compareTo(obj2);
        }
        return 0;
    }

    /**
     * Compares two {@link Comparable} objects
     */
    public static int compareComparable(final Comparable obj1, final Comparable obj2) {
        // A null on either side gives 0. Both values must be mutually comparable, or compareTo
        // throws ClassCastException.
        if ((obj1 != null) && (obj2 != null)) {
            return obj1.compareTo(obj2);
        }
        return 0;
    }
}
