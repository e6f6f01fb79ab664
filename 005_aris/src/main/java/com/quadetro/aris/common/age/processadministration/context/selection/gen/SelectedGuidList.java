package com.quadetro.aris.common.age.processadministration.context.selection.gen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The GUIDs of the selected items, in extended form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SelectedGuidList implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "guid")
    private final List<String> m_guid = new ArrayList<String>();

    /**
     * Live list.
     */
    public List<String> getGuid()
    {
        return m_guid;
    }
}
