/*
 * Declares three delete operations that take lists of node ids; the implementation shown asks for
 * confirmation in a dialog, then deletes on a background thread.
 */
package com.quadetro.aris.client.components.soadesigner.logic.deleteservice;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.List;

public interface ADeleteServiceEngine
{

    void deleteServiceTypes(List<INodeId> p_serviceTypes);

    void deleteSoftwareServices(List<INodeId> p_softwateServices);

    void deleteTechnicalSoftwareServices(List<INodeId> p_Components);

}
