package com.quadetro.aris.server.bl.logic.age.model.bpmn;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.IARISOIDRef;
import com.quadetro.age.process.ActivityDataFlowModel;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.aris.server.bl.logic.age.model.ADiagram;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Common state of process elements. The element classes copy it from a template element in their
 * newInstance factories; two elements are equal when their occurrence IDs are.
 */
public abstract class ABPMNObject implements IBPMNObject
{
    private static final long serialVersionUID = 1L;

    private final IARISOIDRef m_id;
    private IARISGUIDRef m_defGUID;
    private IARISGUIDRef m_occGUID;
    private String m_name;
    private int m_typeNum;
    private int m_symbolNum;
    private AAGEActivityType m_activityType;
    private ADiagram m_diagram;
    private Map<String, Object> m_attributes = new HashMap<String, Object>();
    private Map<IARISGUIDRef, Integer> m_linkedObjectsTypes = new LinkedHashMap<IARISGUIDRef, Integer>();
    private Collection<IBPMNConnection> m_incomingConnections = new ArrayList<IBPMNConnection>();
    private Collection<IBPMNConnection> m_outgoingConnections = new ArrayList<IBPMNConnection>();
    private ActivityDataFlowModel m_dfPureNode;

    protected ABPMNObject(IARISOIDRef id, IARISGUIDRef defGuid, IARISGUIDRef occGuid)
    {
        m_id = id;
        m_defGUID = defGuid;
        m_occGUID = occGuid;
    }

    /**
     * Takes over ID, GUIDs and all state of the template; the collections are shared with it.
     */
    protected ABPMNObject(IBPMNObject template)
    {
        this(template.getId(), template.getDefGUID(), template.getOccGUID());
        m_name = template.getName();
        m_typeNum = template.getTypeNum();
        m_symbolNum = template.getSymbolNum();
        m_activityType = template.getActivityType();
        m_diagram = template.getDiagram();
        m_linkedObjectsTypes = template.getLinkedObjectsTypes();
        m_incomingConnections = template.getIncomingConnections();
        m_outgoingConnections = template.getOutgoingConnections();
        m_dfPureNode = template.getDFPureNode();
        if (template instanceof ABPMNObject)
        {
            m_attributes = ((ABPMNObject) template).m_attributes;
        }
    }

    public IARISOIDRef getId()
    {
        return m_id;
    }

    public IARISGUIDRef getDefGUID()
    {
        return m_defGUID;
    }

    public IARISGUIDRef getOccGUID()
    {
        return m_occGUID;
    }

    public void setOccGUID(IARISGUIDRef occGUID)
    {
        m_occGUID = occGUID;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public int getTypeNum()
    {
        return m_typeNum;
    }

    public void setTypeNum(int typeNum)
    {
        m_typeNum = typeNum;
    }

    public int getSymbolNum()
    {
        return m_symbolNum;
    }

    public void setSymbolNum(int symbolNum)
    {
        m_symbolNum = symbolNum;
    }

    public AAGEActivityType getActivityType()
    {
        return m_activityType;
    }

    public void setActivityType(AAGEActivityType activityType)
    {
        m_activityType = activityType;
    }

    public ADiagram getDiagram()
    {
        return m_diagram;
    }

    public void setDiagram(ADiagram diagram)
    {
        m_diagram = diagram;
    }

    /**
     * A null map leaves the element without attributes.
     */
    public void setAttributes(Map<String, Object> attributes)
    {
        m_attributes = attributes != null ? attributes : new HashMap<String, Object>();
    }

    public String getAttribute(String apiName)
    {
        Object value = m_attributes.get(apiName);
        return value != null ? value.toString() : null;
    }

    public void clearAttributes()
    {
        m_attributes = new HashMap<String, Object>();
    }

    public Map<IARISGUIDRef, Integer> getLinkedObjectsTypes()
    {
        return m_linkedObjectsTypes;
    }

    public void setLinkedObjectsTypes(Map<IARISGUIDRef, Integer> linkedObjectsTypes)
    {
        m_linkedObjectsTypes = linkedObjectsTypes != null ? linkedObjectsTypes : new LinkedHashMap<IARISGUIDRef, Integer>();
    }

    public Collection<IARISGUIDRef> getLinkedObjects(int modelType)
    {
        Collection<IARISGUIDRef> result = new ArrayList<IARISGUIDRef>();
        for (Map.Entry<IARISGUIDRef, Integer> entry : m_linkedObjectsTypes.entrySet())
        {
            if (entry.getValue() != null && entry.getValue().intValue() == modelType)
            {
                result.add(entry.getKey());
            }
        }
        return result;
    }

    public Collection<IBPMNConnection> getIncomingConnections()
    {
        return m_incomingConnections;
    }

    public void setIncomingConnections(Collection<IBPMNConnection> incomingConnections)
    {
        m_incomingConnections = incomingConnections != null ? incomingConnections : Collections.<IBPMNConnection>emptyList();
    }

    public Collection<IBPMNConnection> getOutgoingConnections()
    {
        return m_outgoingConnections;
    }

    public void setOutgoingConnections(Collection<IBPMNConnection> outgoingConnections)
    {
        m_outgoingConnections = outgoingConnections != null ? outgoingConnections : Collections.<IBPMNConnection>emptyList();
    }

    public ActivityDataFlowModel getDFPureNode()
    {
        return m_dfPureNode;
    }

    public void setDFPureNode(ActivityDataFlowModel dfPureNode)
    {
        m_dfPureNode = dfPureNode;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ABPMNObject) || m_id == null)
        {
            return false;
        }
        return m_id.equals(((ABPMNObject) obj).m_id);
    }

    @Override
    public int hashCode()
    {
        return m_id != null ? m_id.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + " " + m_name + " (" + m_id + ")";
    }
}
