/*
 * Maps the EJB-side Level to the core-side Level and back by integer code, with a user-defined
 * IConvertor from ARegistry taking over when one is registered under the EJB Level class name.
 * Array methods apply the scalar conversion to each element.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class LevelConvertor {

    public static com.quadetro.aris.cltech.common.core.progress.Level convert(Level level) {
        if (level == null)
            return null;

        IConvertor ic;
        // Both directions look up the same key, so a registered convertor must accept either Level
        // type and return the opposite one, or the cast below throws ClassCastException.
        if ((ic = ARegistry.getUserDefConvertor(Level.class.getName())) != null)
            return (com.quadetro.aris.cltech.common.core.progress.Level) ic.convert(level);

        // The mapping goes through the number, not identity: LV_WARNING has value 1, so the result
        // is whatever core Level.from_int returns for 1.
        return com.quadetro.aris.cltech.common.core.progress.Level.from_int(level.value());
    }

    public static Level convert(com.quadetro.aris.cltech.common.core.progress.Level level) {
        if (level == null)
            return null;

        IConvertor ic;
        if ((ic = ARegistry.getUserDefConvertor(Level.class.getName())) != null)
            return (Level) ic.convert(level);

        return Level.from_int(level.value());
    }

    public static Level[] convert(com.quadetro.aris.cltech.common.core.progress.Level[] levels) {
        if (levels == null)
            return new Level[0];

        Level[] o = new Level[levels.length];
        for (int i = 0; i < levels.length; i++)
            o[i] = convert(levels[i]);
        return o;
    }

    public static Level[][] convert(com.quadetro.aris.cltech.common.core.progress.Level[][] levels) {
        // A null outer array gives an empty result; a null row becomes a zero-length row, so
        // {{LV_INFO}, null} turns into {{converted}, {}}.
        if (levels == null)
            return new Level[0][];

        Level[][] o = new Level[levels.length][];
        for (int i = 0; i < levels.length; i++)
            o[i] = convert(levels[i]);
        return o;
    }

    public static com.quadetro.aris.cltech.common.core.progress.Level[] convert(Level[] levels) {
        if (levels == null)
            return new com.quadetro.aris.cltech.common.core.progress.Level[0];

        com.quadetro.aris.cltech.common.core.progress.Level[] o = new com.quadetro.aris.cltech.common.core.progress.Level[levels
                .length];
        for (int i = 0; i < levels.length; i++)
            o[i] = convert(levels[i]);
        return o;
    }

    public static com.quadetro.aris.cltech.common.core.progress.Level[][] convert(Level[][] levels) {
        if (levels == null)
            return new com.quadetro.aris.cltech.common.core.progress.Level[0][];

        com.quadetro.aris.cltech.common.core.progress.Level[][] o = new com.quadetro.aris.cltech.common.core.progress.Level[levels
                .length][];
        for (int i = 0; i < levels.length; i++)
            o[i] = convert(levels[i]);
        return o;
    }
}
