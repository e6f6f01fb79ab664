/*
 * Static helpers that walk the designer's connection definitions. A lookup fetches an object's
 * incoming or outgoing connections and filters them by connection type. It then collects their
 * source or target ends, filtered by object type and by a UML requirement based on each
 * connection's reorg flag. Stereotypes are the names of note objects reached over one fixed
 * connection type: they are grouped in a map from name to notes and matched ignoring case. Passing
 * -1 for a type, or null for the UML flag, turns that filter off.
 */
package com.quadetro.aris.client.components.soadesigner.common;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.arismethod.content.api.ICxnBaseTypeTblNum;
import com.quadetro.arismethod.content.api.IObjTypeTblNum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DesignerUtils implements IObjTypeTblNum, ICxnBaseTypeTblNum
{
    private DesignerUtils()
    {
        // static class
    }


    // -------------------------------------------------------------------------

    public static List fromObjToObjGetOutgoingObjDef(final IDesigner designer,
            IConnectableDef ofObj, int objType, int cxnType, Boolean mustBeUML)
    {
        // Uses the outgoing side and collects the target ends, so the result holds the objects
        // this one points to.
        return getFilteredTargetObjects(designer, getOutgoingConnections(designer, ofObj, cxnType), objType, mustBeUML);
    }

    public static List fromObjToObjGetIncomingObjDef(final IDesigner designer,
            IObjDef ofObj, int objType, int cxnType, Boolean mustBeUML)
    {
        // Mirror of the outgoing variant: incoming connections, with their source ends collected.
        return getFilteredSourceObjects(designer, getIncomingConnections(designer, ofObj, cxnType), objType, mustBeUML);
    }

    public static List getFilteredSourceObjects(final IDesigner designer, IBaseCxnDef[] cxns, int objType, Boolean mustBeUML)
    {
        return getFilteredObjects(designer, cxns, objType, true, mustBeUML);
    }

    public static List getFilteredTargetObjects(final IDesigner designer, IBaseCxnDef[] cxns, int objType, Boolean mustBeUML)
    {
        return getFilteredObjects(designer, cxns, objType, false, mustBeUML);
    }

    public static List getFilteredObjects(final IDesigner designer, IBaseCxnDef[] cxns, int objType, boolean isSource, Boolean mustBeUML)
    {
        Map objects = getFilteredObjectsMapping(designer, cxns, objType, isSource, mustBeUML);

        // The list is built from a HashMap's values, so its order is not defined. An object
        // reached over two connections appears twice.
        return new ArrayList(objects.values());
    }

    public static Map getFilteredObjectsMapping(final IDesigner designer, IBaseCxnDef[] cxns, int objType, boolean isSource, Boolean mustBeUML)
    {
        // Keys are the connections, not the objects, which is why one object reached by several
        // connections yields several entries.
        Map objects = new HashMap();

        if (null == cxns || 0 == cxns.length)
        {
            // invalid or nonexistent input data, return empty map
            return objects;
        }

        for (int i = 0; i < cxns.length; i++)
        {
            IBaseCxnDef cxn = cxns[i];

            if (!checkUMLRelevant(designer, cxn, mustBeUML))
            {
                // cxn does not match the UML requirement
                continue;
            }

            // isSource picks the end to collect: true for incoming lookups, false for outgoing
            // ones.
            IConnectableDef obj = isSource ? designer.getSource(cxn)
                    : designer.getTarget(cxn);

            // -1: no filtering by object type
            if (-1 == objType || objType == obj.getType())
            {
                objects.put(cxn, obj);
            }
        }

        return objects;
    }

    private static boolean checkUMLRelevant(final IDesigner designer,
            IConnectableDef cxn, Boolean mustBeUML)
    {
        // A null requirement means no UML filtering, so every connection passes.
        if (null == mustBeUML)
        {
            return true;
        }

        boolean reqUMLObject = mustBeUML.booleanValue();

        try
        {
            // A zero reorg flag counts as non-UML. With mustBeUML true a connection passes only
            // when its flag is nonzero; with false, only when it is zero. Example: flag 0 with
            // Boolean.TRUE gives false.
            return 0 == designer.getReorgFlag(cxn) ? !reqUMLObject
                    : reqUMLObject;
        }
        catch (Exception ignored)
        {
            // ignored
        }

        // Reached only when reading the flag threw, so such a connection is dropped whatever the
        // requirement.
        return false;
    }

    public static IBaseCxnDef[] getIncomingConnections(final IDesigner designer, IConnectableDef target, int cxnType)
    {
        return getConnections(designer, target, cxnType, true);
    }

    public static IBaseCxnDef[] getOutgoingConnections(final IDesigner designer, IConnectableDef source, int cxnType)
    {
        return getConnections(designer, source, cxnType, false);
    }

    public static IBaseCxnDef[] getConnections(final IDesigner designer, IConnectableDef obj, int cxnType, boolean searchIncoming)
    {
        IBaseCxnDef[] cxns = searchIncoming ? designer.getIncomingCxns(obj)
                : designer.getOutgoingCxns(obj);

        return getFilteredCxns(cxns, cxnType);
    }

    private static IBaseCxnDef[] getFilteredCxns(IBaseCxnDef[] cxns, int cxnType)
    {
        List filteredCxns = new ArrayList();

        for (int i = 0; i < cxns.length; i++)
        {
            IBaseCxnDef cxn = cxns[i];

            // -1: no filtering by connection type
            if (-1 == cxnType || cxnType == cxn.getType())
            {
                filteredCxns.add(cxn);
            }
        }

        // Keeps the order in which the designer returned the connections; an empty input gives an
        // empty array.
        return (IBaseCxnDef[]) filteredCxns.toArray(new IBaseCxnDef[filteredCxns.size()]);
    }

    public static boolean hasStereotype(final IDesigner designer, IObjDef sourceObj, String stereotypeName)
    {
        return containsStereotype(getStereotypes(designer, sourceObj), stereotypeName);
    }

    /** @return List[String] */
    public static List getStereotypes(final IDesigner designer, IConnectableDef sourceObj)
    {
        Map stereotypes = getStereotypeMapping(designer, sourceObj);

        // Keys are the distinct exact note names, so spellings that differ only in case are listed
        // separately.
        return new ArrayList(stereotypes.keySet());
    }

    /**
     * Beinhaltet auch Stereotype, welche die Groß-/Kleinschreibung nicht
     * einhalten.
     *
     * @return Map[String, List[IObjDef]]
     */
    public static Map getStereotypeMapping(final IDesigner designer, IConnectableDef sourceObj)
    {
        Map stereotypes = new HashMap();

        // Follows only UML-relevant connections of one fixed type to one fixed object type; each
        // reached object's name counts as a stereotype name.
        List notes = DesignerUtils.fromObjToObjGetOutgoingObjDef(designer, sourceObj,
                297, 576,
                Boolean.TRUE);

        // Walks the list backwards, so under one name the notes are added in reverse list order.
        // That list order itself comes from an unordered map.
        for (int i = notes.size() - 1; i >= 0; i--)
        {
            IObjDef note = (IObjDef) notes.get(i);

            String noteName = Utils.getNameAttribute(designer, note);

            // Notes without a name attribute add no stereotype.
            if (null != noteName)
            {
                List stereotypeNotes = (List) stereotypes.get(noteName);

                if (null == stereotypeNotes)
                {
                    stereotypeNotes = new ArrayList();
                    stereotypes.put(noteName, stereotypeNotes);
                }

                stereotypeNotes.add(note);
            }
        }

        return stereotypes;
    }

    /** Ignoriert Groß/Kleinschreibung */
    public static boolean containsStereotype(List stereotypes, String stereotypeName)
    {
        Iterator iter = stereotypes.iterator();
        boolean contains = false;

        // Stops at the first case-insensitive match; an empty list gives false. Example: a list
        // holding WsdlPortType matches wsdlPortType.
        while (!contains && iter.hasNext())
        {
            String stereotype = (String) iter.next();
            contains = stereotype.equalsIgnoreCase(stereotypeName);
        }

        return contains;
    }
}
