package com.quadetro.aris.client.components.soadesigner.logic.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;

/**
 * A BPEL element (variable, partner link, correlation set, property) that the BPEL view shows: its
 * occurrence in the process model, its BPEL name and the GUID of its object definition, which
 * identifies it. Ordered by name.
 */
public class BpelTreeRelevantObject implements Comparable<BpelTreeRelevantObject>
{
    private final IObjOcc objectOccurence;
    private final String name;
    private final String guid;

    public BpelTreeRelevantObject(IObjOcc objectOccurence, String bpelName, String guid)
    {
        this.objectOccurence = objectOccurence;
        this.name = bpelName;
        this.guid = guid;
    }

    public IObjOcc getObjectOccurence()
    {
        return objectOccurence;
    }

    public String getName()
    {
        return name;
    }

    public String getGuid()
    {
        return guid;
    }

    public int compareTo(BpelTreeRelevantObject other)
    {
        String own = name == null ? "" : name;
        String others = other.name == null ? "" : other.name;
        return own.compareToIgnoreCase(others);
    }

    public String toString()
    {
        return name;
    }
}
