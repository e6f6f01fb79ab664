/*
 * Computes, for one object definition, the connections that its model links allow but that no
 * stored connection definition already covers, and wraps each one as an AVirtualCxnDef.
 * getVirtualCxnDefs runs two passes that fill one shared HashSet. The forward pass walks the
 * occurrences in models linked to this definition. The backward pass walks the models that hold
 * this definition's own occurrences, together with the definitions linked to those models. Both
 * passes ask the current method's IConnectionMethod for allowed link connections, skip types
 * already stored between the pair, and check the direct connection before adding it.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IVirtualCxnDef;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Holds one object definition for its whole lifetime and caches nothing, so each call to
 * getVirtualCxnDefs reads fresh data from that definition.
 */
final class AVirtualCxnDefHelper {

    /**
     * Set once in the constructor and never null after the constructor returns.
     */
    private AObjDef m_ObjDef;

    public AVirtualCxnDefHelper(AObjDef objDef) throws AULException {
        ADebug.Assert(objDef != null);

        // This check does not depend on the assertion above, so a null argument always ends in an
        // AULException and no helper is built without a definition.
        if (objDef == null) {
            throw new AULException(30108L,
                    null);
        }

        m_ObjDef = objDef;
    }

    private AObjDef getObjDef() {
        return m_ObjDef;
    }

    public IVirtualCxnDef[] getVirtualCxnDefs() throws AULException {

        // Both passes add to one set, so a virtual connection found by both is kept once, judged
        // by AVirtualCxnDef's equals and hashCode; the array order follows the set's iteration and
        // is not fixed.
        HashSet virtualCxnDefSet = new HashSet();

        getCxnsForward(virtualCxnDefSet);

        getCxnsBackward(virtualCxnDefSet);

        IVirtualCxnDef[] resultVCxnDefs = new IVirtualCxnDef[virtualCxnDefSet
                .size()];

        virtualCxnDefSet.toArray(resultVCxnDefs);

        return resultVCxnDefs;
    }

    private void getCxnsForward(HashSet vCxns) throws AULException {

        AUserObjectNet userObjectNet = getObjDef().getUserObjectNet();

        IModel[] models = getObjDef().getLinkedModels();

        // Fetched once and reused for every partner occurrence, so the stored connections of this
        // definition are read a single time per pass.
        ICxnDef[] cds = getObjDef().getCxnDefs();

        int objdef1Typnum = getObjDef().getTypeNum();

        IConnectionMethod connectionMethod;

        connectionMethod = getObjDef().getUserObjectManager()
                .getCurrentMethodInstance().getIConnectionMethod();

        for (int i = 0; i < models.length; i++) {

            int modellTypeNum = models[i].getTypeNum();

            IObjOcc[] oos = models[i].getObjOccs();

            for (int j = 0; j < oos.length; j++) {

                int objOccSymbolNum = oos[j].getSymbolNum();

                int objOccTypeNum = oos[j].getTypeNum();

                IObjDef objDef2 = (IObjDef) oos[j].getDefinition();

                // Each list entry is an int[] with the connection type at index 0 and the link
                // position at index 1; an empty list adds nothing for this occurrence.
                List linkCxnPoss = connectionMethod.getAllowedLinkCxn(
                        modellTypeNum, objOccSymbolNum, objdef1Typnum,
                        objOccTypeNum);

                //an dieser Stelle nur einmal Cxndef holen
                //VCXNs nur zwischen ObjDefs die auch Occs in mit verlinkten
                //Modellen haben
                boolean isCxnsIntersectCalculated = false;

                // Stays empty until the first entry with a non-zero link position, so stored
                // connections are filtered only for partners that can actually yield a candidate.
                ICxnDef[] cxnsIntersected = new ICxnDef[0];

                for (Iterator it = linkCxnPoss.iterator(); it.hasNext();) {

                    int storeCxnPos[] = (int[]) it.next();

                    int cxnType = storeCxnPos[0];
                    int linkPos = storeCxnPos[1];

                    //	 Nur wenn Cxn erlaubt
                    if (linkPos != 0) {

                        //Benutze nur BUEs, die keine Cxndefs sind
                        boolean isOnlyVirtual = true;

                        if (!isCxnsIntersectCalculated) {
                            cxnsIntersected = getAllCxnsIntersected(cds,
                                    objDef2);
                            isCxnsIntersectCalculated = true;
                        }

                        // A stored connection of the same type between the two definitions
                        // suppresses the candidate, whatever its direction; with stored types {7}
                        // a candidate of type 5 is kept, with {5, 7} it is dropped.
                        for (int k = 0; k < cxnsIntersected.length; k++) {
                            if (cxnsIntersected[k].getTypeNum() == cxnType) {
                                isOnlyVirtual = false;
                                break;
                            }
                        }

                        if (isOnlyVirtual) {
                            IOID currentOD = getObjDef().getOID();
                            IOID objDef2OID = oos[j].getDefinition().getOID();

                            // Link position 1 makes this definition the source; any other non-zero
                            // value reverses the pair. In every branch the final flag is true
                            // exactly when this definition's OID is passed first.
                            if (linkPos == 1) {
                                // The type check uses the same source and target order as the OIDs
                                // handed to AVirtualCxnDef, so a link connection that the method
                                // forbids as a direct connection is not added.
                                if (connectionMethod.isAllowedCxn(
                                        10009,
                                        getObjDef().getTypeNum(),
                                        10009,
                                        ((IObjDef) oos[j].getDefinition())
                                                .getTypeNum(), cxnType)) {
                                    AVirtualCxnDef virtualCxnDef = new AVirtualCxnDef(
                                            userObjectNet, currentOD,
                                            objDef2OID, cxnType, true);
                                    vCxns.add(virtualCxnDef);
                                }

                            } else {
                                // Reversed case: the partner's type comes first and this
                                // definition's type second, matching the OID order passed to the
                                // constructor below.
                                if (connectionMethod.isAllowedCxn(
                                        10009,
                                        ((IObjDef) oos[j].getDefinition())
                                                .getTypeNum(), 10009, getObjDef()
                                                .getTypeNum(), cxnType)) {
                                    AVirtualCxnDef virtualCxnDef = new AVirtualCxnDef(
                                            userObjectNet, objDef2OID,
                                            currentOD, cxnType, false);
                                    vCxns.add(virtualCxnDef);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors getCxnsForward from the other side: the partners are the definitions linked to each
     * model in which this definition occurs, and the symbol is taken from this definition's own
     * occurrence.
     */
    private void getCxnsBackward(HashSet vCxns) throws AULException {

        AUserObjectNet userObjectNet = getObjDef().getUserObjectNet();

        IObjOcc[] oos = getObjDef().getObjOccs();

        ICxnDef[] cds = getObjDef().getCxnDefs();

        int objdef1Typnum = getObjDef().getTypeNum();

        IConnectionMethod connectionMethod;

        connectionMethod = getObjDef().getUserObjectManager()
                .getCurrentMethodInstance().getIConnectionMethod();

        for (int i = 0; i < oos.length; i++) {

            IModel model = oos[i].getModel();

            int modellTypeNum = model.getTypeNum();

            int objOccSymbolNum = oos[i].getSymbolNum();

            IObjDef[] objDefs = model.getLinkedObjDefs();

            for (int j = 0; j < objDefs.length; j++) {

                int objDef2Typnum = objDefs[j].getTypeNum();

                // The partner's type is passed third and this definition's type fourth, the
                // reverse of the forward pass, so the link position is read from the partner's
                // side.
                List linkCxnPoss = connectionMethod.getAllowedLinkCxn(
                        modellTypeNum, objOccSymbolNum, objDef2Typnum,
                        objdef1Typnum);

                //	 an dieser Stelle nur einmal Cxndef holen
                boolean isCxnsIntersectCalculated = false;

                ICxnDef[] cxnsIntersected = new ICxnDef[0];

                for (Iterator it = linkCxnPoss.iterator(); it.hasNext();) {

                    int storeCxnPos[] = (int[]) it.next();

                    int cxnType = storeCxnPos[0];
                    int linkPos = storeCxnPos[1];

                    //	 Nur wenn Cxn erlaubt
                    if (linkPos != 0) {

                        //Benutze nur BUEs, die keine Cxndefs sind
                        boolean isOnlyVirtual = true;

                        if (!isCxnsIntersectCalculated) {
                            cxnsIntersected = getAllCxnsIntersected(cds,
                                    objDefs[j]);
                            isCxnsIntersectCalculated = true;
                        }

                        for (int k = 0; k < cxnsIntersected.length; k++) {
                            if (cxnsIntersected[k].getTypeNum() == cxnType) {
                                isOnlyVirtual = false;
                                break;
                            }
                        }

                        if (isOnlyVirtual) {
                            IOID currentOD = getObjDef().getOID();
                            IOID objDef2OID = objDefs[j].getOID();

                            // Here link position 1 makes the partner the source and this
                            // definition the target, the opposite of the forward pass; the flag is
                            // false because this definition is passed second.
                            if (linkPos == 1) {
                                if (connectionMethod.isAllowedCxn(
                                        10009,
                                        objDefs[j].getTypeNum(),
                                        10009, getObjDef()
                                                .getTypeNum(), cxnType)) {

                                    AVirtualCxnDef virtualCxnDef = new AVirtualCxnDef(
                                            userObjectNet, objDef2OID,
                                            currentOD, cxnType, false);

                                    vCxns.add(virtualCxnDef);
                                }
                            } else {
                                // Any other non-zero link position makes this definition the
                                // source, so the type check and the OID order both start with this
                                // definition and the flag is true.
                                if (connectionMethod.isAllowedCxn(
                                        10009, getObjDef()
                                                .getTypeNum(),
                                        10009,
                                        objDefs[j].getTypeNum(), cxnType)) {

                                    AVirtualCxnDef virtualCxnDef = new AVirtualCxnDef(
                                            userObjectNet, currentOD,
                                            objDef2OID, cxnType, true);

                                    vCxns.add(virtualCxnDef);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the connection definitions that have the given object definition as source or target.
     */
    private ICxnDef[] getAllCxnsIntersected(ICxnDef[] cxns, IObjDef objDef)
            throws AULException {

        // A set, so a connection that appears twice in the input is returned once; the order of
        // the result is not fixed, and an empty input gives an empty array.
        HashSet set = new HashSet();

        for (int i = 0; i < cxns.length; i++) {
            IObjDef source = cxns[i].getSource();
            IObjDef target = cxns[i].getTarget();
            // Matches on OID equality, not object identity, so different instances of the same
            // definition still count; a connection from the definition to itself is added only
            // once.
            if (objDef.getOID().equals(source.getOID())
                    || objDef.getOID().equals(target.getOID())) {
                set.add(cxns[i]);
            }

        }

        ICxnDef[] cxnsIntersected = new ICxnDef[set.size()];
        set.toArray(cxnsIntersected);
        return cxnsIntersected;
    }

}
