package com.quadetro.utils.container;

import java.util.HashSet;

/**
 * A hash set for few elements: it starts with a small table.
 */
public class ASmallHashSet<E> extends HashSet<E>
{
    private static final long serialVersionUID = 1L;

    public ASmallHashSet()
    {
        super(4);
    }
}
