/*
 * Links each BPMN loop type to its mini-symbol metafile and to the loop-type attribute value
 * defined by the method, and also maps such a value back to a type. NONE has no symbol and the
 * fixed value -1, while every other constant asks the method for both.
 */
package com.quadetro.aris.common.designerbase.bpmn.helper;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

public enum ABPMNLoopType {
    NONE {
        @Override
        public AMetafile getMiniSymbol(ABPMNMethod method) {
            return null;
        }

        @Override
        public int getAttrValue(ABPMN2Method method) {
            // -1 lets getLoopType resolve the value -1 to NONE.
            return -1;
        }
    },
    STANDARD {
        @Override
        public AMetafile getMiniSymbol(ABPMNMethod method) {
            return getMetafile(method, method.getAttrSymbolLoopStandard());
        }

        @Override
        public int getAttrValue(ABPMN2Method method) {
            return method.getAttrValueLoopTypeStandard();
        }
    },
    MULTI_INSTANCE_PARALLEL {
        @Override
        public AMetafile getMiniSymbol(ABPMNMethod method) {
            return getMetafile(method, method.getAttrSymbolLoopMultiInstanceParallel());
        }

        @Override
        public int getAttrValue(ABPMN2Method method) {
            return method.getAttrValueLoopTypeMultiInstanceParallel();
        }
    },
    MULTI_INSTANCE_SEQUENTIAL {
        @Override
        public AMetafile getMiniSymbol(ABPMNMethod method) {
            return getMetafile(method, method.getAttrSymbolLoopMultiInstanceSequential());
        }

        @Override
        public int getAttrValue(ABPMN2Method method) {
            return method.getAttrValueLoopTypeMultiInstanceSequential();
        }
    };

    /**
     * Goes through the shared metafile cache, keyed by the underlying method and the symbol type
     * number.
     */
    private static AMetafile getMetafile(ABPMNMethod method, int loopSymbolType) {
        return AMetafileCache.getMetafile(method.getMethod(), loopSymbolType);
    }

    public abstract int getAttrValue(ABPMN2Method method);

    public abstract AMetafile getMiniSymbol(ABPMNMethod method);

    /**
     * Constants are tested in declaration order and the first match wins, so NONE wins for -1 even
     * if the method also returns -1 for another type. A value that matches no constant fails the
     * debug assertion and returns null, so callers must handle null.
     */
    public static ABPMNLoopType getLoopType(int attrValue, ABPMN2Method method) {
        for (ABPMNLoopType type : values()) {
            if (type.getAttrValue(method) == attrValue) {
                return type;
            }
        }
        ADebug.Assert(false, "no loop type found for attr value: " + attrValue);
        return null;
    }
}
