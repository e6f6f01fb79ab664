/*
 * Holds lookup tables that turn the ordinals of two enums into the small case numbers 1 to 4 used
 * by the enum switches in ObjectsInObjectsHelper. Both tables are filled once, when the class is
 * first loaded.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.common.designerbase.bpmn.ACxnAutoCreationMode;
import com.quadetro.aris.common.designerbase.bpmn.ACxnEmbeddingType;

/**
 * Switch tables for the enum switches in ObjectsInObjectsHelper.
 */
class ObjectsInObjectsHelper$1 {
    /**
     * Left unassigned here and created further down in the static block, after the auto-creation
     * table has been filled.
     */
    static final int[] $SwitchMap$com$quadetro$aris$common$designerbase$bpmn$ACxnEmbeddingType;
    /**
     * Sized by values().length so that every ordinal of the enum indexes inside the array.
     */
    static final int[] $SwitchMap$com$quadetro$aris$common$designerbase$bpmn$ACxnAutoCreationMode = new int[ACxnAutoCreationMode.values().length];

    static {
        // Each entry has its own try block, so an enum constant that is absent at run time leaves
        // only its own slot at 0. No case number assigned here is 0, and the other entries are
        // still filled.
        try {
            $SwitchMap$com$quadetro$aris$common$designerbase$bpmn$ACxnAutoCreationMode[ACxnAutoCreationMode.AUTO_CREATE_AND_DELETE_FOR_TRG_SURROUNDS_SRC.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$quadetro$aris$common$designerbase$bpmn$ACxnAutoCreationMode[ACxnAutoCreationMode.AUTO_CREATE_AND_DELETE_FOR_SRC_SURROUNDS_TRG.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$quadetro$aris$common$designerbase$bpmn$ACxnAutoCreationMode[ACxnAutoCreationMode.AUTO_CREATE_AND_DELETE_FOR_BOUNDARY_OBJECTS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$quadetro$aris$common$designerbase$bpmn$ACxnAutoCreationMode[ACxnAutoCreationMode.NO_AUTOMATICAL_CREATION.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        // Created here, in the static block, after the auto-creation table's entries are set. Only
        // the two listed constants get numbers; all others keep 0.
        $SwitchMap$com$quadetro$aris$common$designerbase$bpmn$ACxnEmbeddingType = new int[ACxnEmbeddingType.values().length];
        try {
            $SwitchMap$com$quadetro$aris$common$designerbase$bpmn$ACxnEmbeddingType[ACxnEmbeddingType.INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$quadetro$aris$common$designerbase$bpmn$ACxnEmbeddingType[ACxnEmbeddingType.INVISIBLE_BUT_NOT_EMBEDDED_FROM_TRG_TO_SRC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
