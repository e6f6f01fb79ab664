package com.quadetro.aris.common.age.processadministration.context.selection.gen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The names of the selected items.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SelectedNameList implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "name")
    private final List<String> m_name = new ArrayList<String>();

    /**
     * Live list.
     */
    public List<String> getName()
    {
        return m_name;
    }
}
