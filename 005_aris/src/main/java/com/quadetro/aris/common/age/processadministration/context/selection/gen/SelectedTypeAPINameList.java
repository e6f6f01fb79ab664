package com.quadetro.aris.common.age.processadministration.context.selection.gen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The API names of the types of the selected items.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SelectedTypeAPINameList implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "typeAPIName")
    private final List<String> m_typeAPIName = new ArrayList<String>();

    /**
     * Live list.
     */
    public List<String> getTypeAPIName()
    {
        return m_typeAPIName;
    }
}
