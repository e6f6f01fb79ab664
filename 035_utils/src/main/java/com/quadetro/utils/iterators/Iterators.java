package com.quadetro.utils.iterators;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Creates iterators: empty, over one object or an array, read-only, over a copy, filtered and
 * joined.
 */
public final class Iterators
{
    private Iterators()
    {
    }

    public static <T> Iterator<T> createEmptyIterator()
    {
        return Collections.emptyIterator();
    }

    public static <T> Iterator<T> createSingleIterator(T object)
    {
        return Collections.singletonList(object).iterator();
    }

    /**
     * A read-only iterator over the array; null gives an empty iterator.
     */
    public static <T> Iterator<T> createArrayIterator(T[] array)
    {
        if (array == null)
        {
            return createEmptyIterator();
        }
        return Collections.unmodifiableList(Arrays.asList(array)).iterator();
    }

    /**
     * An iterator that cannot remove from the underlying collection.
     */
    public static <T> Iterator<T> createReadOnlyIterator(final Iterator<? extends T> iterator)
    {
        return new Iterator<T>()
        {
            public boolean hasNext()
            {
                return iterator.hasNext();
            }

            public T next()
            {
                return iterator.next();
            }
        };
    }

    /**
     * Reads the iterator to its end at once and returns a read-only iterator over the copy, so the
     * underlying collection may change while the copy is walked.
     */
    public static <T> Iterator<T> createCopyIterator(Iterator<? extends T> iterator)
    {
        List<T> copy = toList(iterator);
        return Collections.unmodifiableList(copy).iterator();
    }

    /**
     * An iterator over the objects of the given iterator that the filter accepts.
     */
    public static <T> Iterator<T> createFilterIterator(final Iterator<? extends T> iterator, final ObjectFilter filter)
    {
        return new Iterator<T>()
        {
            private T m_next;
            private boolean m_hasNext = false;

            public boolean hasNext()
            {
                while (!m_hasNext && iterator.hasNext())
                {
                    T candidate = iterator.next();
                    if (filter.canUseObject(candidate))
                    {
                        m_next = candidate;
                        m_hasNext = true;
                    }
                }
                return m_hasNext;
            }

            public T next()
            {
                if (!hasNext())
                {
                    throw new NoSuchElementException();
                }
                m_hasNext = false;
                T result = m_next;
                m_next = null;
                return result;
            }
        };
    }

    /**
     * An iterator over the objects of all given iterators, one after the other.
     */
    public static <T> Iterator<T> createJoinIterator(final Iterator<? extends T>[] iterators)
    {
        return new Iterator<T>()
        {
            private int m_index = 0;

            public boolean hasNext()
            {
                while (m_index < iterators.length)
                {
                    if (iterators[m_index].hasNext())
                    {
                        return true;
                    }
                    m_index++;
                }
                return false;
            }

            public T next()
            {
                if (!hasNext())
                {
                    throw new NoSuchElementException();
                }
                return iterators[m_index].next();
            }
        };
    }

    /**
     * A new list of the remaining objects of the iterator.
     */
    public static <T> List<T> toList(Iterator<? extends T> iterator)
    {
        List<T> result = new ArrayList<T>();
        while (iterator.hasNext())
        {
            result.add(iterator.next());
        }
        return result;
    }
}
