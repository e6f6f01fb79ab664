package com.quadetro.utils.container;

import java.util.HashMap;

/**
 * A hash map for few entries: it starts with a small table.
 */
public class ASmallHashMap<K, V> extends HashMap<K, V>
{
    private static final long serialVersionUID = 1L;

    public ASmallHashMap()
    {
        super(4);
    }
}
