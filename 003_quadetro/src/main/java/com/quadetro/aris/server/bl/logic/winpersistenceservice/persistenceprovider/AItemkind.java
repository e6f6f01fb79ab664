/*
 * Maps an item kind to the set of concrete kinds it covers, and forwards table questions to the
 * ATableManager singleton. getTableList expands the negative composite kinds of IItemkind into
 * fixed sets. It builds the IK_DBOBJECT set from the non-abstract object metadata of the current
 * schema, and returns any other kind as a set holding only itself. Each result is cached per kind
 * in a static map guarded by the class lock, so the schema is read at most once for the life of
 * the class.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider;

import com.quadetro.aris.server.dlcustom.schema.aris.AArisSchemaHelper;
import com.quadetro.aris.server.dlutils.ATableManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class AItemkind {

    /**
     * Cache from item kind to its expanded set; a plain HashMap that is only touched inside the
     * synchronized getTableList.
     */
    private static final Map<Integer, Collection<Integer>> m_cachedTableLists =
            new HashMap<Integer, Collection<Integer>>();

    /**
     * Repeat calls return the cached set, so every caller after the first gets the very set
     * instance the first call built.
     */
    public static synchronized Collection<Integer> getTableList(int itemkind) {

        Collection<Integer> result = m_cachedTableLists.get(itemkind);
        if (result != null) {
            return result;
        }

        result = new HashSet<Integer>();

        switch (itemkind) {
            // IK_INVALID maps to an empty set, which is cached like any other result.
            case IItemkind.IK_INVALID:
                break;

            // Expands to the eleven attribute definition kinds, whose codes run from 101 to 111.
            case IItemkind.IK_ATTRDEF:
                result.add(IItemkind.IK_ATTRBLOBDEF);
                result.add(IItemkind.IK_ATTRDATEDEF);
                result.add(IItemkind.IK_ATTRDOUBLEANDLONGDEF);
                result.add(IItemkind.IK_ATTRDOUBLEDEF);
                result.add(IItemkind.IK_ATTRFOREIGNIDDEF);
                result.add(IItemkind.IK_ATTRLONGDEF);
                result.add(IItemkind.IK_ATTRPERIODDEF);
                result.add(IItemkind.IK_ATTRTEXTANDLONGDEF);
                result.add(IItemkind.IK_ATTRTEXTDEF);
                result.add(IItemkind.IK_ATTRTIMEANDDATEDEF);
                result.add(IItemkind.IK_ATTRTIMEDEF);
                break;

            // Thirteen kinds, which include every member of the IK_USERBASE, IK_DEFINITION and
            // IK_SHORTCUT sets below.
            case IItemkind.IK_ATTRDEFOBJECT:
                result.add(IItemkind.IK_FONTSTYLESHEET);
                result.add(IItemkind.IK_USER);
                result.add(IItemkind.IK_USERGROUP);
                result.add(IItemkind.IK_GROUP);
                result.add(IItemkind.IK_OBJDEF);
                result.add(IItemkind.IK_CXNDEF);
                result.add(IItemkind.IK_COMOBJDEF);
                result.add(IItemkind.IK_TEXTDEF);
                result.add(IItemkind.IK_MODEL);
                result.add(IItemkind.IK_ARISROOT);
                result.add(IItemkind.IK_LANE);
                result.add(IItemkind.IK_MODELSHORTCUT);
                result.add(IItemkind.IK_OBJDEFSHORTCUT);
                break;

            case IItemkind.IK_USERBASE:
                result.add(IItemkind.IK_USER);
                result.add(IItemkind.IK_USERGROUP);
                break;

            case IItemkind.IK_DEFINITION:
                result.add(IItemkind.IK_OBJDEF);
                result.add(IItemkind.IK_COMOBJDEF);
                result.add(IItemkind.IK_CXNDEF);
                result.add(IItemkind.IK_TEXTDEF);
                break;

            case IItemkind.IK_OCC:
                result.add(IItemkind.IK_OBJOCC);
                result.add(IItemkind.IK_COMOBJOCC);
                result.add(IItemkind.IK_CXNOCC);
                result.add(IItemkind.IK_TEXTOCC);
                break;

            case IItemkind.IK_SHORTCUT:
                result.add(IItemkind.IK_MODELSHORTCUT);
                result.add(IItemkind.IK_OBJDEFSHORTCUT);
                break;

            // Built from the live schema rather than a fixed list, so the set follows whatever
            // object types the current schema declares.
            case IItemkind.IK_DBOBJECT: {

                ISchema schema = null;
                try {
                    // If no current schema is found, the error is logged and the break leaves the
                    // set empty; that empty set is still cached at the end, so later calls get it
                    // without retrying the lookup.
                    schema = AArisSchemaHelper.getCurrentSchema();
                } catch (ASchemaNotFoundException e) {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe") //$NON-NLS-1$
                            .log(Level.SEVERE, "Cannot be!", e); //$NON-NLS-1$
                    break;
                }

                for (IObjectMetadata metadata : schema.getObjectMetadata()) {
                    switch (metadata.getOTID()) {
                        // IK_USERTOUSERGROUP (16) and IK_ASSIGNMENT (39) are skipped before the
                        // abstract check, so they stay out even if their metadata is concrete.
                        case IItemkind.IK_USERTOUSERGROUP:
                        case IItemkind.IK_ASSIGNMENT:
                            // these kinds are not part of the object tables
                            continue;
                    }

                    if (!metadata.isAbstract()) {
                        result.add(metadata.getOTID());
                    }
                }
                break;
            }

            // Any kind without a case, including composite kinds such as IK_CONNECTABLEDEF (-92),
            // maps to a set holding only itself; for example 25 gives {25}.
            default:
                result.add(itemkind);
                break;
        }

        // Reached on every path, including IK_INVALID and the failed schema lookup.
        m_cachedTableLists.put(itemkind, result);

        return result;
    }

    /**
     * Delegates straight to ATableManager, bypassing the table list cache.
     */
    public static boolean isAttrDefTable(int itemkind) {
        return ATableManager.getInstance().isAttrDefTable(itemkind);
    }

    public static String getTableName(int itemkind) {
        return ATableManager.getInstance().getTableName(itemkind);
    }

}
