/*
 * Adapts a connectable occurrence from the underlying ARIS layer to the common IArisConnectableOcc
 * view, and wraps each result in a new wrapper bound to the same environment. Incoming and
 * outgoing lists start from the occurrence's relation occurrences. For object occurrences they
 * also take those connection occurrences whose target or source wrapper equals this one. The
 * all-connections and filtered variants are built on those two lists. Every call reads the wrapped
 * object again, and any AULException is printed and turned into -1, null or an empty array instead
 * of being thrown.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableOcc;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IConnectableOcc;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IRelationDef;
import com.quadetro.aris.server.ul.aris.IRelationOcc;

import java.util.HashSet;

public abstract class AArisConnectableOcc
    extends AArisOcc
    implements IArisConnectableOcc
{
    protected AArisConnectableOcc(IArisObject arisObject,AArisEnvironment arisEnvironment) {
        super(arisObject, arisEnvironment);
    }
   
    /**
     * Incoming entries come first, then outgoing ones. The two halves are joined as they are, so
     * an entry found in both lists appears twice. With 2 incoming and 3 outgoing the result has 5
     * slots, and the outgoing entries start at index 2.
     */
    public IArisBaseCxnOcc[] getAllIArisCxns() {
        IArisBaseCxnOcc[] incoming = getIncomingIArisCxns();
        IArisBaseCxnOcc[] outgoing = getOutgoingIArisCnxs();
        IArisBaseCxnOcc[] arisCxns = new IArisBaseCxnOcc[incoming.length + outgoing.length];
        System.arraycopy(incoming, 0, arisCxns, 0, incoming.length);
        System.arraycopy(outgoing, 0, arisCxns, incoming.length, outgoing.length);
        return arisCxns;
    }

    /**
     * Filters by the item kind number of each entry's connection definition, unlike the item type
     * number filters below. Entries pass through a HashSet, so the result order is unspecified and
     * entries equal under the wrappers' equals appear once.
     */
    public IArisBaseCxnOcc[] getAllIArisCxns(int cxnItemKindNum) {
    	HashSet occSet = new HashSet();
    	IArisBaseCxnOcc[] occArray = getAllIArisCxns();
		for(int i=0;i<getAllIArisCxns().length;i++) {
			IArisBaseCxnOcc occ = occArray[i];
			if(occ.getIArisBaseCxnDef().getItemKindNum() == cxnItemKindNum) {
				occSet.add(occ);
			}
		}
		return (IArisBaseCxnOcc[])occSet.toArray(new IArisBaseCxnOcc[occSet.size()]);
    }   
    
    /**
     * -1 is returned only when reading the hints failed.
     */
    public int getHints() {
        try {
            return ((IConnectableOcc)getArisObject()).getHints();
        } catch (AULException e) {
            e.printStackTrace();
        }
        return -1;
    }

    
    /**
     * Chooses the definition wrapper from the runtime kind of the occurrence: object, connection
     * or relation. Returns null if it is none of these or if the lookup fails.
     */
    public IArisConnectableDef getIArisConnectableDef() {
        try {
            IConnectableOcc occ = (IConnectableOcc)getArisObject();
            if(occ instanceof IObjOcc) {
                return new AArisObjDef((IObjDef)occ.getDefinition(),getArisEnvironment());
            }
            else if(occ instanceof ICxnOcc ){
                return new AArisCxnDef((ICxnDef)occ.getDefinition(), getArisEnvironment());
            }
            else if (occ instanceof IRelationOcc){
                return new AArisExtCxnDef((IRelationDef)occ.getDefinition(), getArisEnvironment());
            }
        } catch (AULException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Every incoming relation occurrence is taken as it is. The connection occurrences of an
     * object occurrence are all the connections that touch it, so only those whose target wrapper
     * equals this one are kept. A HashSet holds the results, which merges equal wrappers and loses
     * order.
     */
    public IArisBaseCxnOcc[] getIncomingIArisCxns() {
        try {
            IRelationOcc[] occs = ((IConnectableOcc)getArisObject()).getIncomingRelationOccs();
            HashSet arisCxns = new HashSet();
            for (int i = 0; i < occs.length; i++) {
                IRelationOcc occ = occs[i];
                arisCxns.add(new AArisBaseCxnOcc(occ, getArisEnvironment()));
            }
            if (getArisObject() instanceof IObjOcc) {
                ICxnOcc[] cxnOccs = ((IObjOcc)getArisObject()).getCxnOccs();
                for (int i = 0; i < cxnOccs.length; i++) {
                    ICxnOcc occ = cxnOccs[i];
                    IArisBaseCxnOcc cxn = new AArisBaseCxnOcc(occ, getArisEnvironment());
                    // Each candidate is wrapped before the test, so the comparison is between
                    // wrappers and not between raw occurrences.
                    if (cxn.getIArisConnectableTarget().equals(this)) {
                        arisCxns.add(cxn);
                    }
                }
            }
            return (IArisBaseCxnOcc[])arisCxns.toArray(new IArisBaseCxnOcc[arisCxns.size()]);
        } catch (AULException e) {
            e.printStackTrace();
        }
        // Reached only after a failure, so callers get an empty array and never null.
        return new IArisBaseCxnOcc[0];
    }


    public IArisBaseCxnOcc[] getIncomingIArisCxns(int cxnItemTypeNum) {
        return getBaseCxns(getIncomingIArisCxns(), cxnItemTypeNum);
    }
    

    /**
     * Mirrors getIncomingIArisCxns but keeps the connection occurrences whose source wrapper
     * equals this one.
     */
    public IArisBaseCxnOcc[] getOutgoingIArisCnxs() {
        try {
            IRelationOcc[] occs = ((IConnectableOcc)getArisObject()).getOutgoingRelationOccs();
            HashSet arisCxns = new HashSet();
            for (int i = 0; i < occs.length; i++) {
                IRelationOcc occ = occs[i];
                arisCxns.add(new AArisBaseCxnOcc(occ, getArisEnvironment()));
            }
            if (getArisObject() instanceof IObjOcc) {
                ICxnOcc[] cxnOccs = ((IObjOcc)getArisObject()).getCxnOccs();
                for (int i = 0; i < cxnOccs.length; i++) {
                    ICxnOcc occ = cxnOccs[i];
                    IArisBaseCxnOcc cxn = new AArisBaseCxnOcc(occ, getArisEnvironment());
                    if (cxn.getIArisConnectableSource().equals(this)) {
                        arisCxns.add(cxn);
                    }
                }
            }
            return   (IArisBaseCxnOcc[])arisCxns.toArray(new IArisBaseCxnOcc[arisCxns.size()]);
        } catch (AULException e) {
            e.printStackTrace();
        }
        return new IArisBaseCxnOcc[0];
    }

    public IArisBaseCxnOcc[] getOutgoingIArisCnxs(int cxnItemTypeNum) {
        return getBaseCxns(getOutgoingIArisCnxs(), cxnItemTypeNum);
    }


    /**
     * A failed write is only printed, so the caller cannot tell whether the hints changed.
     */
    public void setHints(int hints) {
        try {
            ((IConnectableOcc)getArisObject()).setHints(hints);
        } catch (AULException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Keeps the entries whose item type number equals the given one, with duplicates removed by a
     * HashSet. An empty input gives an empty array.
     */
    private IArisBaseCxnOcc[] getBaseCxns(IArisBaseCxnOcc[] arisCxns, int cxnItemTypeNum) {
        HashSet cxns = new HashSet();
        for (int i = 0; i < arisCxns.length; i++) {
            IArisBaseCxnOcc cxn = arisCxns[i];
            if (cxn.getItemTypeNum() == cxnItemTypeNum) {
                cxns.add(cxn);
            }
        }
        return (IArisBaseCxnOcc[])cxns.toArray(new IArisBaseCxnOcc[cxns.size()]);   
    }
}
