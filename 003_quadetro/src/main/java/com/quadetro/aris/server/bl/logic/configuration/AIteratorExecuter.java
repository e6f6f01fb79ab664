/*
 * Runs a use case over a set of OIDs in batches of at most MAXIMUM_LENGTH. Each object of one
 * class ID returned by the object net goes to a subclass's handleObject, which fills the shared
 * type-to-content map read back through getMapping. The single parameter slot is rewritten before
 * each batch, and the map is never cleared, so the results of all batches accumulate.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/*
    General:
        -the OIDs are passed to the use case in batches of at most MAXIMUM_LENGTH
*/

abstract class AIteratorExecuter extends AExecuter
{
    
    protected AIntHashSetMap m_typeToContent; //maps type num to content depending on dervied classes
    
    //constructor fields
    private int m_nClassID;
    private AUCParam[] m_parameter = new AUCParam[1]; //the use case parameters
    private HashSet m_oids;
    private int m_nUseCaseID;
    
    private static final int MAXIMUM_LENGTH = 100;
    
    public AIteratorExecuter(long nSessionID, int nUseCaseID, HashSet oids, int nClassID)
    {
        super(nSessionID);
        
        m_nUseCaseID = nUseCaseID;
        m_oids = oids;
        m_typeToContent = new AIntHashSetMap();
        m_nClassID = nClassID;
    }
    
    public void execute()
    {
        ArrayList oids = new ArrayList();
        
        // Example: 250 OIDs run as batches of 100, 100 and 50, while exactly 200 run as 100, 100
        // and an empty final batch. An empty set still runs once with no OIDs, and HashSet order
        // decides which OIDs share a batch.
        for (Iterator it = m_oids.iterator(); it.hasNext(); )
        {
            oids.add(it.next());
            if (oids.size() == MAXIMUM_LENGTH)
            {
                execute(oids);
                oids.clear();
            }
        }
        
        execute(oids); //process the final length (may be 0)
    }
    
    AIntHashSetMap getMapping()
    {
        return m_typeToContent;
    }

    //
    //template methods
    //
    
    protected void execute(IUserObjectNet userNet)
    {
        try
        {
            // Any exception, including one a subclass does not catch, ends this batch's loop, but
            // later batches still run.
            IArisObject[] objs = userNet.getArisItemKind(m_nClassID);
            for (int i=0; i < objs.length; ++i)
                handleObject(objs[i]);
        }
        catch (Exception ex) 
        {
            //ignore exception
        }
    }

    protected abstract void handleObject(IArisObject obj);
    
    protected int getUseCaseID()
    {
        return m_nUseCaseID;
    }
    
    protected AUCParam[] getParams()
    {
        return m_parameter;
    }

    
    //
    //helpers
    //
    
    private void execute(ArrayList oids) 
    {
        createParameter(oids);
        super.execute(); 
    }
    
    /**
     * Overwrites slot 0, so the parameters returned by getParams hold exactly the current batch.
     */
    private void createParameter(ArrayList oids)
    {
        IOID[] objects = new IOID[oids.size()];
        oids.toArray(objects);
        m_parameter[0] = new AUCParamOIDArray(objects);
    }
}
