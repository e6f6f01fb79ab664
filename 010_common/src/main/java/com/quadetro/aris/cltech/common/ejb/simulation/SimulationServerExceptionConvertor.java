package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SimulationServerExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.simulation.SimulationServerException convert(SimulationServerException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(SimulationServerException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.simulation.SimulationServerException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.simulation.SimulationServerException answer = new com.quadetro.aris.cltech.common.core.simulation.SimulationServerException();
        answer.m_sErrorMessageSimulationServer = obj.m_sErrorMessageSimulationServer;
        answer.m_shErrorCodeSimulationServer = obj.m_shErrorCodeSimulationServer;
        answer.isFromSimulationServer = obj.isFromSimulationServer;
        return answer;
    }

    public static SimulationServerException convert(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(SimulationServerException.class.getName());
        if(conv != null)
            return (SimulationServerException)conv.convert(obj);
        SimulationServerException answer = new SimulationServerException();
        answer.m_sErrorMessageSimulationServer = obj.m_sErrorMessageSimulationServer;
        answer.m_shErrorCodeSimulationServer = obj.m_shErrorCodeSimulationServer;
        answer.isFromSimulationServer = obj.isFromSimulationServer;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.SimulationServerException[] convert(SimulationServerException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.simulation.SimulationServerException[0];
        com.quadetro.aris.cltech.common.core.simulation.SimulationServerException answer[] = new com.quadetro.aris.cltech.common.core.simulation.SimulationServerException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.SimulationServerException[][] convert(SimulationServerException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.simulation.SimulationServerException[0][];
        com.quadetro.aris.cltech.common.core.simulation.SimulationServerException answer[][] = new com.quadetro.aris.cltech.common.core.simulation.SimulationServerException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static SimulationServerException[] convert(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException objs[])
    {
        if(objs == null)
            return new SimulationServerException[0];
        SimulationServerException answer[] = new SimulationServerException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static SimulationServerException[][] convert(com.quadetro.aris.cltech.common.core.simulation.SimulationServerException objs[][])
    {
        if(objs == null)
            return new SimulationServerException[0][];
        SimulationServerException answer[][] = new SimulationServerException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
