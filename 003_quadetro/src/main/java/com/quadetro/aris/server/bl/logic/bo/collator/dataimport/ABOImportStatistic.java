/*
 * Counts occurrences per key during an import and prints one line per key with its localized type
 * name. Counters are created on first use, so only keys passed to inc appear in the output, in
 * HashMap iteration order.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport;

import com.quadetro.aris.server.bl.logic.bo.helper.ABOTypeNameManager;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.utils.ABOCounter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Class for output statistical information.
 */
public class ABOImportStatistic {
    /**
     * Maps each counted key to its ABOCounter.
     */
    private HashMap m_ReferenceCounter = new HashMap();
    private ABOTypeNameManager m_TypeNames;

    public ABOImportStatistic(ABOTypeNameManager typeNames) {
        this.m_TypeNames = typeNames;
    }
    
    /**
     * Incrementetes counter for specified object.
     * @param obj the object to count.
     */    
    public void inc(Object obj) {
        // The first call for a key creates its counter, and the inc below then raises it, so the
        // new counter is raised once on that same call.
        ABOCounter counter = (ABOCounter)this.m_ReferenceCounter.get(obj);
        if (counter == null) {
            counter = new ABOCounter();
            this.m_ReferenceCounter.put(obj, counter);
        }
        counter.inc();
    }
    
    /**
     * Prints the statistical information into output stream.
     * @param out where the statistics should be written to
     */    
    public void print(IBOOut out) {
        out.println("");
        out.println("");
        out.println("Statistics:");

        Iterator iter = this.m_ReferenceCounter.entrySet().iterator();
        Map.Entry entry;
        while (iter.hasNext()) {
            entry = (Map.Entry) iter.next();
            // print casts every key to String and looks up its type name, so keys given to inc
            // must be Strings that the type name manager can resolve.
            out.print((String) entry.getKey());
            out.print(" [");
            out.print(this.m_TypeNames.getElement((String) entry.getKey())
                    .getLocaleName());
            out.print("]: ");
            out.println(entry.getValue().toString());
        }
        out.println("");
        out.println("");
    }
}
