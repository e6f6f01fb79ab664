/*
 * Describes where a GUI action applies, as an optional set of module types plus a list of integer
 * component ids, and supplies ready-made contexts as constants. checkModule asks an
 * IModuleController whether any listed module is selected, and check tests whether a component id
 * is in the list. On each side, a null module array or an empty id array means no restriction.
 * Every constructor ends in the private array constructor, which stores both arrays in final
 * fields. The two checks are independent of each other and keep no state between calls.
 */
package com.quadetro.aris.client.common.gui.actions;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.common.ADebug;

/**
 * Both fields are assigned once in the private constructor. The arrays are stored as passed, so
 * the constants below each own the literal array they were built with.
 */
public class AComponentContext {
    /**
     * Returns true when there is no module restriction, even if controller is null. Otherwise it
     * needs a controller whose isModuleSelected is true for at least one listed module, so a
     * non-null but empty module array always yields false. Example: for DESIGNER_MODULE with only
     * BRDESIGNER selected, the first pass gets false for DESIGNER and the second pass returns
     * true.
     */
    public boolean checkModule(IModuleController controller) {
        // A null array is the marker for any module, and every component-only constant relies on
        // it.
        if (this.m_modules == null) {
            return true;
        }
        // This test comes after the null-module test, so contexts without modules still accept a
        // missing controller.
        if (controller == null) {
            return false;
        }
        // The loop stops at the first selected module, so the array order only changes how many
        // calls are made, not the result.
        for (final AModuleType module : this.m_modules) {
            if (controller.isModuleSelected(module)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests membership of a component id by a linear scan. An empty id array accepts every id,
     * which is how the module-only constants avoid any component restriction. Example: ALL_LISTS
     * holds {16, 19}, so check(19) matches on the second element and returns true, while check(20)
     * runs through both and returns false.
     */
    public boolean check(int component) {
        // Precondition: m_components must not be null, because its length is read directly. Every
        // constant below passes an array.
        if (this.m_components.length == 0) {
            return true;
        }
        for (int c : this.m_components) {
            if (component == c) {
                return true;
            }
        }
        return false;
    }

    /**
     * Module-only context. The empty id array makes check accept every component id.
     */
    public AComponentContext(AModuleType[] modules) {
        this(modules, new int[0]);
    }

    /**
     * Component-only context. Modules stay null, so checkModule accepts any controller, including
     * null.
     */
    public AComponentContext(int[] components) {
        this(null, components);
    }

    /**
     * Single-module, single-id form. A null module becomes a null array, meaning any module,
     * rather than a one-element array holding null. Calls written as (null, 16), such as
     * EXPLORER_LIST, bind here because 16 is an int and not an int[].
     */
    private AComponentContext(AModuleType module, int component) {
        this(module == null ? null : new AModuleType[]{module}, new int[]{component});
    }

    /**
     * Every other constructor ends here. It passes m != null to ADebug.Assert for each module
     * entry, then stores both arrays by reference.
     */
    private AComponentContext(AModuleType[] modules, int[] components) {
        if (modules != null) {
            for (AModuleType m : modules) {
                ADebug.Assert(m != null, "STOP");
            }
        }
        this.m_modules = modules;
        this.m_components = components;
    }

    /**
     * Neither side is restricted, so checkModule and check return true for every input.
     */
    public static final AComponentContext NO_CONTEXT = new AComponentContext(null, new int[0]);
    /**
     * The id list is exactly the union of the ids in ALL_TREES and ALL_LISTS.
     */
    public static final AComponentContext ALL_TREES_AND_LISTS = new AComponentContext((AModuleType[])null, new int[]{68,
                                                                                                                    18,
                                                                                                                    20,
                                                                                                                    16,
                                                                                                                    19,
                                                                                                                    202,
                                                                                                                    204,
                                                                                                                    205});
    /**
     * The ids of ALL_TREES_AND_LISTS except 18 and 19.
     */
    public static final AComponentContext ALL_TREES_AND_LISTS_WITHOUT_ADMIN = new AComponentContext((AModuleType[])null, new int[]{68,
                                                                                                                                    20,
                                                                                                                                    16,
                                                                                                                                    202,
                                                                                                                                    204,
                                                                                                                                    205});
    /**
     * Ids 68, 18, 20, 202, 204 and 205. ALL_TREES_WITHOUT_ADMIN below drops only 18 from this
     * list.
     */
    public static final AComponentContext ALL_TREES = new AComponentContext((AModuleType[])null, new int[]{68,
                                                                                                            18,
                                                                                                            20,
                                                                                                            202,
                                                                                                            204,
                                                                                                            205});
    public static final AComponentContext ALL_TREES_WITHOUT_ADMIN = new AComponentContext((AModuleType[])null, new int[]{68,
                                                                                                                          20,
                                                                                                                          202,
                                                                                                                          204,
                                                                                                                          205});
    /**
     * Ids 16 and 19. Together with ALL_TREES they make up exactly ALL_TREES_AND_LISTS.
     */
    public static final AComponentContext ALL_LISTS = new AComponentContext((AModuleType[])null, new int[]{16,
                                                                                                              19});
    /**
     * Resolves to the private single-id constructor, which gives a null module array and the
     * components {16}.
     */
    public static final AComponentContext EXPLORER_LIST = new AComponentContext(null, 16);
    /**
     * DESIGNER_DESIGNERPANE holds the first four ids of this list, and UML holds all of them
     * except 205.
     */
    public static final AComponentContext DESIGNER = new AComponentContext((AModuleType[])null,
                                                                           new int[]{101,
                                                                                     102,
                                                                                     1,
                                                                                     21,
                                                                                     69,
                                                                                     104,
                                                                                     203,
                                                                                     205});
    public static final AComponentContext DESIGNER_DESIGNERPANE = new AComponentContext(null,
                                                                                        new int[]{101,
                                                                                                  102,
                                                                                                  1,
                                                                                                  21});
    public static final AComponentContext INFO_MODELASSIGNMENT = new AComponentContext((AModuleType[])null,
                                                                                       new int[]{10,
                                                                                                 31});
    public static final AComponentContext INFO_SUPERIOR_OBJ_ASSIGNMENT = new AComponentContext((AModuleType[])null,
                                                                                               new int[]{8,
                                                                                                         11});
    public static final AComponentContext INFO_MODELOCCLIST = new AComponentContext(null, 71);
    public static final AComponentContext INFO_OBJASSIGNMENT = new AComponentContext((AModuleType[])null,
                                                                                     new int[]{9,
                                                                                               28});
    public static final AComponentContext INFO_ATTRIBUTES = new AComponentContext((AModuleType[])null,
                                                                                   new int[]{7,
                                                                                             27});
    public static final AComponentContext INFO_OBJCXNLIST = new AComponentContext((AModuleType[])null,
                                                                                  new int[]{12,
                                                                                            29});
    /**
     * Holds the ids of INFO_MODELASSIGNMENT, INFO_MODELOCCLIST, INFO_OBJASSIGNMENT and
     * INFO_OBJOCCLIST plus 205. It holds none of the ids of INFO_SUPERIOR_OBJ_ASSIGNMENT,
     * INFO_ATTRIBUTES or INFO_OBJCXNLIST, so check returns false for those.
     */
    public static final AComponentContext INFO = new AComponentContext(null,
                                                                       new int[]{10,
                                                                                 31,
                                                                                 71,
                                                                                 9,
                                                                                 28,
                                                                                 13,
                                                                                 30,
                                                                                 205});
    public static final AComponentContext INFO_OBJOCCLIST = new AComponentContext((AModuleType[])null,
                                                                                  new int[]{13,
                                                                                            30});
    public static final AComponentContext MATRIX_EDITOR = new AComponentContext(null, 22);
    /**
     * The union of ADMIN_TREE {18, 63} and ADMIN_LIST {19, 40}.
     */
    public static final AComponentContext ADMIN_TREE_AND_LIST = new AComponentContext((AModuleType[])null, new int[]{18,
                                                                                                                     19, 63, 40});
    public static final AComponentContext ADMIN_TREE = new AComponentContext((AModuleType[])null, new int[]{18,
                                                                                                             63});
    public static final AComponentContext ADMIN_LIST = new AComponentContext((AModuleType[])null, new int[]{19,
                                                                                                             40});
    public static final AComponentContext SCRIPT_EDITOR = new AComponentContext(null,
                                                                                81);
    public static final AComponentContext SCRIPT_TREE = new AComponentContext(null, 20);

    /**
     * Ids 18, 19 and 20, where 20 is also the only id of SCRIPT_TREE.
     */
    public static final AComponentContext ADMIN_AND_SCRIPT = new AComponentContext((AModuleType[])null, new int[]{18,
                                                                                                                  19, 20});
    /**
     * The same ids as DESIGNER except 205. UML_PACKAGE_TREE and UML_CONSISTENCY_PANEL below hold
     * subsets of these ids.
     */
    public static final AComponentContext UML = new AComponentContext((AModuleType[])null,
                                                                      new int[]{
                                                                          69, 104,
                                                                          101, 102,
                                                                          1, 21,
                                                                          203});

    public static final AComponentContext SEARCH = new AComponentContext((AModuleType[])null, new int[]{74});
    public static final AComponentContext VARIANTS = new AComponentContext((AModuleType[])null, new int[]{93});
    public static final AComponentContext UML_PACKAGE_TREE = new AComponentContext(
        (AModuleType[])null, new int[]{69, 203});
    public static final AComponentContext UML_CONSISTENCY_PANEL = new AComponentContext((AModuleType[])null,
                                                                                        new int[]{104});
    public static final AComponentContext SOA_SERVICE_TYPE_VIEW = new AComponentContext((AModuleType[])null,
                                                                                        new int[]{160});
    public static final AComponentContext SOA_SOFTWARE_SERVICE_VIEW = new AComponentContext(
        (AModuleType[])null, new int[]{161});

    /**
     * Module-only contexts. Each restricts by module selection and, through its empty id array,
     * accepts every component id.
     */
    public static final AComponentContext HOME_MODULE = new AComponentContext(new AModuleType[]{AModuleType.HOME}, new int[0]);
    public static final AComponentContext EXPLORER_MODULE = new AComponentContext(new AModuleType[]{AModuleType.EXPLORER}, new int[0]);
    /**
     * Lists two modules, so checkModule is true when either DESIGNER or BRDESIGNER is selected.
     */
    public static final AComponentContext DESIGNER_MODULE = new AComponentContext(new AModuleType[]{AModuleType.DESIGNER,
                                                                                                   AModuleType.BRDESIGNER}, new int[0]);
    public static final AComponentContext MATRIXMODELLER_MODULE = new AComponentContext(new AModuleType[]{AModuleType.MATRIXMODELLER}, new int[0]);
    public static final AComponentContext ADMINISTRATION_MODULE = new AComponentContext(new AModuleType[]{AModuleType.ADMINISTRATION}, new int[0]);
    public static final AComponentContext SCRIPTEDITOR_MODULE = new AComponentContext(new AModuleType[]{AModuleType.SCRIPTEDITOR}, new int[0]);

    /**
     * Restricts both sides: checkModule needs DESIGNER or SCRIPTEDITOR selected, and check needs
     * one of the listed ids. These ids are those of FORMATTED_ATTRIBUTES plus 81.
     */
    public static final AComponentContext FORMATTED_ATTRIBUTES_AND_SCRIPTEDITOR_MODULE = new AComponentContext(new AModuleType[]{AModuleType.DESIGNER,
                                                                                                                                  AModuleType.SCRIPTEDITOR},
                                                                                                                new int[]{101,
                                                                                                                          102,
                                                                                                                          1,
                                                                                                                          21,
                                                                                                                          7,
                                                                                                                          27,
                                                                                                                          88, 81,
                                                                                                                          205});
    /**
     * Built through the public int[] constructor, so modules are null. It behaves like
     * INFO_MODELOCCLIST, which holds the same single id 71.
     */
    public static final AComponentContext INFO_MODELOBJLIST = new AComponentContext(new int[]{71});
    public static final AComponentContext SYMBOLEDITOR = new AComponentContext(new int[]{84});
    public static final AComponentContext ATTREDITOR = new AComponentContext(new int[]{88});

    public static final AComponentContext DEMO = new AComponentContext(null, new int[]{
            998});

    // alle Attributeditoren
    public static final AComponentContext FORMATTED_ATTRIBUTES = new AComponentContext(new AModuleType[]{AModuleType.DESIGNER},
                                                                                       new int[]{101,
                                                                                                 102,
                                                                                                 1,
                                                                                                 21,
                                                                                                 7,
                                                                                                 27,
                                                                                                 88,
                                                                                                 205});

    /**
     * Component-only context with ids 301 and 300. The order within the array does not change what
     * check returns.
     */
    public static final AComponentContext BO_RULESEDITOR = new AComponentContext((AModuleType[])null, new int[]{301,
                                                                                                                 300});

    /**
     * Null means no module restriction. A non-null array lists modules, at least one of which must
     * be selected.
     */
    private final AModuleType[] m_modules;
    /**
     * Empty means no component restriction. The array must not be null, because check reads its
     * length directly.
     */
    private final int[] m_components;

}
