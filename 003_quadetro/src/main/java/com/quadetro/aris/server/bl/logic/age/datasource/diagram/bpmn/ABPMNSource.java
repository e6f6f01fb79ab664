/*
 * Holds the parsed BPMN objects and connections and adds lookup by id over them. Each setter hands
 * the collection to the superclass, then rebuilds its id map, so lookups see only items from the
 * latest set call.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.diagram.bpmn;

import com.quadetro.age.IARISOIDRef;
import com.quadetro.aris.server.bl.logic.age.datasource.common.api.ASource;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNConnection;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNObject;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ABPMNSource<T extends IBPMNObject, U extends IBPMNConnection> extends ASource<T, U>
{
    @Override
    public void setConnectables(Collection<T> connectables)
    {
        super.setConnectables(connectables);
        
        // A fresh map drops ids from any earlier call; an empty collection leaves an empty map.
        m_connectablesMap = new HashMap<>(connectables.size());
        // If two objects share an id, the one iterated last wins.
        for(IBPMNObject object: connectables)
            ((Map)m_connectablesMap).put(object.getId(), object);
    }

    @Override
    public void setConnections(Collection<U> connections)
    {
        super.setConnections(connections);
        
        m_connectionsMap = new HashMap<>(connections.size());
        for(IBPMNConnection connection: connections)
            ((Map)m_connectionsMap).put(connection.getId(), connection);
    }
    
    public T getConnectable(IARISOIDRef id) throws AAGETransformationException
    {
        IBPMNObject result = m_connectablesMap.get(id);
        // A missing id becomes error 352 carrying that id, never a null return.
        if(result == null)
            throw new AAGETransformationException(352, new Object[] {id});
        
        return (T)result;
    }

    public U getConnection(IARISOIDRef id) throws AAGETransformationException
    {
        IBPMNConnection result = m_connectionsMap.get(id);
        // Missing connection ids work the same way, with error 355.
        if(result == null)
            throw new AAGETransformationException(355, new Object[] {id});
        
        return (U)result;
    }
}
