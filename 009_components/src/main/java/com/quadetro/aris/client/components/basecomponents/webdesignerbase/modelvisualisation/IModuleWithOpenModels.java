package com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;

import java.util.HashMap;
import java.util.Map;

/**
 * Interface for other modules having open models !
 */
public interface IModuleWithOpenModels {

    /**
     * When no model is openend in the module, return false !
     */
    boolean isActive();

    /**
     * Only method for getting the actionstate of some of the most important methods
     */
    AGuiActionState getActionState(IDesignerOperations operation);

    enum IDesignerOperations
    {
        CUT(0),
        COPY(1),
        SAVE(33),

        UNDO(15),
        REDO(16),
        ZOOM_IN(5),
        ZOOM_OUT(6),

        RENAME(31),
        ;

        private final int m_opCode;
        /**
         * This field has no initializer on purpose. The constants fill it from their constructors
         * before static initialization reaches this field, so an initializer would wipe the
         * entries already put in.
         */
        private static Map<Integer,IDesignerOperations> g_allOperations;

        IDesignerOperations (int opCode) {
            m_opCode = opCode;
            fillMap(opCode, this);
        }


        private static void fillMap(int opCode, IDesignerOperations designerOp) {
            // lazily created because enum constants are constructed before static fields are initialized
            if (g_allOperations == null) {
                // The capacity of 2 is only a starting size; the map grows to hold all seven
                // operations.
                g_allOperations = new HashMap<Integer,IDesignerOperations>(2);
            }
            g_allOperations.put(opCode, designerOp);
        }

        protected int getOpCode() {
            return m_opCode;
        }

        public static IDesignerOperations getOperation(int opCode) {
            // Returns null for a code no operation uses, for example 2.
            return g_allOperations.get(opCode);
        }
    }

}
