/*
 * Static operations that list constants, count their occurrences, and create, update or delete
 * them, exchanging AConstantEntry objects with the caller. Listing asks the orchestration
 * component's constants pool interface for the session's constants. The other operations work
 * through a macro designer obtained per call and destroyed in a finally block; create and delete
 * also use a macro explorer to add or remove object definitions. No state is kept between calls.
 * Failures surface differently: listing prints them and returns what it has, counting rethrows,
 * and create, update and delete show an error dialog and return false.
 */
package com.quadetro.aris.client.components.age.constantspool.logic;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.agebase.common.AGECommon;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolBI;
import com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI;
import com.quadetro.aris.cltech.common.core.georchestration.VConstant;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements all business logic around the constants pool.
 */
public class AConstantsPoolController {
    /**
     * Returns all constants of the database, sorted by name.
     */
    public static List<AConstantEntry> getAllConstants(IClientContainer container, IDatabaseContext databaseContext) {
        // The list is returned on every path, so callers get an empty or partial list rather than
        // null.
        List<AConstantEntry> result = new ArrayList<AConstantEntry>();
        IConstantsPoolBI consPoolBi;
        consPoolBi = getConstantsPoolBI(databaseContext.getServerContext(), container);

        // A null interface comes both from a missing orchestration component and from an exception
        // while fetching it, and yields an empty list.
        if (consPoolBi == null) {
            ADebug.println("ERROR: AConstantsPoolController.getAllConstants() - orchestration component is not loaded.");
            return result;
        }

        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);

        try {
            // The database context must also be an IDatabaseAccessHandler; otherwise the
            // ClassCastException is caught below and an empty list is returned.
            IDatabaseAccessHandler accessHandler = (IDatabaseAccessHandler) databaseContext;
            VConstant[] constants = consPoolBi.getAllConstants(accessHandler.getDBSessionId());

            for (VConstant iConstant : constants) {
                //constants of participant group or arbitrary type are not shown
                ADFElementType type = ADFElementType.getFromAttributeString(iConstant.m_type);
                if ((type.getBaseType() == ADMPropertyBaseType.AGE_PARTICIPANT_GROUPS) || (type.getBaseType() == ADMPropertyBaseType.ANY)) {
                    continue;
                }

                // Each remaining constant gets an OBJDEF node id built from its server id and
                // name, plus a macro object for it, so the entry can later be counted, updated or
                // deleted.
                INodeId nodeId = ANodeIdFactory.createNodeId(iConstant.m_nodeId, ANodeKind.OBJDEF, 379, iConstant.m_name, databaseContext);
                IObjDef objDef = (IObjDef) AMacroObjectFactory.createObject(nodeId);
                String name = iConstant.m_name;
                result.add(new AConstantEntry(objDef, nodeId, type, name, iConstant.m_value));
            }

            // The comparison ignores case, so "beta" sorts before "Gamma", whereas a plain
            // compareTo would put "Gamma" first.
            Collections.sort(result, new Comparator<AConstantEntry>() {
                @Override
                public int compare(AConstantEntry o1, AConstantEntry o2) {
                    return o1.getName().compareToIgnoreCase(o2.getName());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The designer is released whether the lookup succeeded or failed.
            AMacroDesignerHelper.destroy(designer);
        }
        
        return result;

    }

    /**
     * Returns the constants pool business interface
     */
    private static IConstantsPoolBI getConstantsPoolBI(IServerContext serverContext, IClientContainer container) {
        // Exceptions here are printed and turned into null, which getAllConstants treats the same
        // as a component that is not loaded.
        try {
            IOrchestrationBI orchestrationBi = AGECommon.getAGEOrchestrationBI(serverContext, container);
            if (orchestrationBi == null) {
                return null;
            }
            return orchestrationBi.getConstantsPool();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the number of occurrences of the given constant
     */
    public static int getNumOcc(IClientContainer container, AConstantEntry vObjectInfo) {
        // A null entry, or an entry without an object definition such as one not yet created,
        // counts as zero occurrences and needs no designer.
        if (vObjectInfo == null) {
            return 0;
        }

        IObjDef objDef = vObjectInfo.getObjDef();
        if (objDef == null) {
            return 0;
        }

        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
        try {
            // Errors during the lookup are printed and rethrown.
            IConnectableOcc[] occarray = designer.getOccs(objDef);
            // A null array from the designer is treated as no occurrences.
            if (occarray == null) {
                return 0;
            }
            return occarray.length;
        } catch (Exception e) {
            e.printStackTrace();
            // Wrapping the exception lets checked exceptions leave a method that declares none, so
            // isConstantInUse callers see the failure too.
            throw new RuntimeException(e);
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }
    }

    /**
     * Checks whether the constant has any occurrences.
     */
    public static boolean isConstantInUse(IClientContainer container, AConstantEntry vObjectInfo) {
        // Any failure inside getNumOcc propagates to the caller.
        return (getNumOcc(container, vObjectInfo) > 0);
    }

    /**
     * Deletes the constant
     */
    public static boolean deleteConstant(IClientContainer container, AConstantEntry vObjectInfo) {
        IMacroExplorer explorer = AMacroDesignerHelper.getMacroExplorer(container.getComponentController());
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);

        try {
            //remove linked target definitions that only occur with symbol 1354
            IBaseCxnDef[] cxnarray = designer.getOutgoingCxns(vObjectInfo.getObjDef());
            if (cxnarray != null) {
                for (IBaseCxnDef cxnDef : cxnarray) {
                    if (cxnDef.getType() == 715) {
                        IConnectableDef targetDef = designer.getTarget(cxnDef);
                        if ((targetDef.getType() == 378)) {
                            IConnectableOcc[] occarray = designer.getOccs(targetDef);
                            // A null occurrence array leaves the target in place.
                            if (occarray != null) {
                                int symbolExceptions = 0;
                                for (IConnectableOcc occ : occarray) {
                                    if (occ instanceof IObjOcc) {
                                        if (((IObjOcc) occ).getSymbolNum() == 1354) {
                                            symbolExceptions++;
                                        }
                                    }
                                }
                                // With three occurrences that all use symbol 1354, 3 == 3 and the
                                // target is removed. If one of them has another symbol or is not
                                // an IObjOcc, 2 != 3 and the target stays. An empty but non-null
                                // array gives 0 == 0, so a target without occurrences is removed
                                // as well.
                                if (symbolExceptions == occarray.length) {
                                    explorer.removeObjDef((IObjDef) targetDef);
                                }
                            }
                        }
                    }
                }
            }
            designer.clearCache();
            // This removal runs only if every target check succeeded; if one throws, the constant
            // itself remains.
            explorer.removeObjDef(vObjectInfo.getObjDef());
        } catch (Exception e) {
            // Targets removed before the failure stay removed even though false is returned.
            AMessageDialog.showErrorDialog(container.getParentFrame(), e.getLocalizedMessage());
            return false;
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }

        return true;
    }

    /**
     * Updates the properties of the constant
     */
    public static boolean updateConstant(IClientContainer container, AConstantEntry vObjectInfo) {
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
        try {
            IObjDef objDef = vObjectInfo.getObjDef();
            // The name goes to attribute 1 and the value to 3722, the attribute createConstant
            // also uses for the value; the element type is not rewritten.
            designer.setAttributePersistent(objDef, 1, vObjectInfo.getName(), null);
            // If the name write succeeds and this one fails, the new name stays while false is
            // returned.
            designer.setAttributePersistent(objDef, 3722, vObjectInfo.getValue(), null);
        } catch (Exception e) {
            AMessageDialog.showErrorDialog(container.getParentFrame(), e.getLocalizedMessage());
            return false;
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }

        return true;
    }

    /**
     * Creates a new constant in the given group
     */
    public static boolean createConstant(IClientContainer container, AConstantEntry vObjectInfo, IGroup group) {
        IMacroExplorer explorer = AMacroDesignerHelper.getMacroExplorer(container.getComponentController());
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);

        try {
            // If createObjDef returns null, nothing is written and false is returned.
            IObjDef objDef = explorer.createObjDef(group, vObjectInfo.getName(), 379, 1282);
            if (objDef != null) {
                // The entry is pointed at the new definition before any attribute is written, so
                // it refers to the created object even if a following write fails.
                vObjectInfo.setObjDef(objDef);
                vObjectInfo.setNodeId(AObjectAccessor.getNodeId(objDef));
                designer.setAttributePersistent(objDef, 3722, vObjectInfo.getValue(), null);
                // The type is stored as its base type's URI; a null type makes this throw, which
                // is shown to the user and returns false after the definition already exists.
                designer.setAttributePersistent(objDef, 3812, vObjectInfo.getType().getBaseType().getURI(), null);
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AMessageDialog.showErrorDialog(container.getParentFrame(), e.getLocalizedMessage());
            return false;
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }
        return true;
    }
}
