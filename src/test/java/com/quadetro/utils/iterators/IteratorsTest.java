package com.quadetro.utils.iterators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class IteratorsTest
{
    @Test
    void filterIteratorOverJoinedIteratorsSkipsRejectedObjects()
    {
        Iterator<Integer> joined = Iterators.createJoinIterator(new Iterator[] {
            List.of(1, 2).iterator(), Iterators.createEmptyIterator(), List.of(3, 4, 5).iterator() });
        Iterator<Integer> odd = Iterators.createFilterIterator(joined, new ObjectFilter()
        {
            public boolean canUseObject(Object object)
            {
                return ((Integer) object).intValue() % 2 == 1;
            }
        });

        assertEquals(List.of(1, 3, 5), Iterators.toList(odd));
    }
}
