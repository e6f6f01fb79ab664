package com.quadetro.aris.common.age.processadministration.context.execution.gen;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The execution context of a process version: either no context or an item context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "executionContext")
public class ExecutionContext implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "noContext")
    private NoContext m_noContext;
    @XmlElement(name = "itemContext")
    private ItemContext m_itemContext;

    public NoContext getNoContext()
    {
        return m_noContext;
    }

    public void setNoContext(NoContext noContext)
    {
        m_noContext = noContext;
    }

    public ItemContext getItemContext()
    {
        return m_itemContext;
    }

    public void setItemContext(ItemContext itemContext)
    {
        m_itemContext = itemContext;
    }
}
