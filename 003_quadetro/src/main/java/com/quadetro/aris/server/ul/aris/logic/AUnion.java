/*
 * Represents a union, a grouping object whose members are stored as relations on its database
 * object: relation 14 holds occurrences, 406 holds nested unions and 404 is read for graphics
 * objects. Readers turn each related database object into a user-level object through
 * AArisObjectFactory within this union's net. Occurrence reads also drop entries the user may not
 * read or that the current method's filters reject. Writers add or remove member OIDs on those
 * relations and turn each OLException into an AULException with an operation-specific code.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IGfxObj;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IOcc;
import com.quadetro.aris.server.ul.aris.IUnion;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Class to represent union objects on the UserObject level.
 */
final class AUnion extends AHasModel implements IUnion {

    /**
     * Constructor for this class.
     *
     * @param dbObject instance of IDBObject to which this object should
     *        delegate some operations
     * @param userObjectNet instance of AUserObjectNet to which this object
     *        should belong
     */
    public AUnion(IDBObject dbObject, AUserObjectNet userObjectNet) {
        super(dbObject, userObjectNet);
    }


    protected boolean isDeleteAllowed() {
        return true;
    }


    /**
     * see IUnion
     */
    public void copyDataMembers(IUnion sourceUnion) throws AULException {
        ADebug.Assert(sourceUnion != null);
        // The explicit check rejects null with code 30108 whatever the assertion above does.
        if (sourceUnion == null) {
            throw new AULException(30108L, null);
        }
        //only set zorder
        setZOrder(sourceUnion.getZOrder());
    }


    /**
     * see IUnion
     */
    public IOcc[] getIncludedOccs() throws AULException {
        // Relation 14 is the same relation that includeOcc and excludeOcc write, so this reads
        // back what they stored.
        Collection includedOccs = getRelationCollection(14);
        Iterator it = includedOccs.iterator();
        // Collecting into a HashSet drops duplicates and gives the result no defined order.
        HashSet containerRegisteringList = new HashSet();
        while (it.hasNext()) {
            IDBObject dbObject = (IDBObject) it.next();
            AOcc object = (AOcc) AArisObjectFactory.createArisObject(dbObject, getUserObjectNet());
            // Unreadable occurrences are skipped before the method filter is consulted.
            if (object.isReadAllowed()) {
                // filter all occs by the current method
                if (isOccAllowedbyMethodFilter(object)) {
                    containerRegisteringList.add(object);
                }
            }
        }

        // retrieving selected container registered in this union
        IOcc[] result = new IOcc[containerRegisteringList.size()];
        containerRegisteringList.toArray(result);
        return result;
    }


    /**
     * see IUnion
     */
    public IGfxObj[] getIncludedGfxObjs() throws AULException {

        Collection includedGfxObj = getRelationCollection(404);
        Iterator it = includedGfxObj.iterator();
        // Unlike occurrences, graphics objects are neither filtered nor deduplicated, so the array
        // length always equals the relation size.
        IGfxObj[] includedGFX = new IGfxObj[includedGfxObj.size()];
        int count = 0;
        AUserObjectNet net = getUserObjectNet();
        while (it.hasNext()) {
            IDBObject dbObject = (IDBObject) it.next();
            IGfxObj object = (IGfxObj) AArisObjectFactory.createArisObject(dbObject, net);
            includedGFX[count++] = object;
        }
        return includedGFX;

    }


    /**
     * see IUnion
     */
    public IUnion[] getIncludedUnions() throws AULException {
        // Relation 406 is the one includeUnion and excludeUnion write and getUnionRelationId
        // reports.
        Iterator containingUnions = getRelationCollection(406).iterator();
        HashSet containerRegisteringList = new HashSet();
        while (containingUnions.hasNext()) {
            IDBObject dbObject = (IDBObject) containingUnions.next();
            // The cast assumes every object in relation 406 is a union and fails with
            // ClassCastException otherwise.
            AUnion object = (AUnion) AArisObjectFactory.createArisObject(dbObject, getUserObjectNet());
            containerRegisteringList.add(object);
        }

        // retrieving selected container registered in this union
        IUnion[] result = new IUnion[containerRegisteringList.size()];
        containerRegisteringList.toArray(result);
        return result;
    }


    /**
     * see IUnion
     */
    public IUnion getParentUnion() throws AULObjectNotInNetException, AULException {
        try {
            // The parent is kept as an OID in column 4, the same field getUnionFieldID names; a
            // null OID means a top-level union and yields null.
            IOID oid = getDbObject().getOID(4);
            if (oid == null) {
                return null;
            }

            return (IUnion) getUserObjectNet().getArisObject(oid);
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30392L, e);
        }
    }


    protected int getUnionFieldID() {
        return 4;
    }

    private boolean isOccAllowedbyMethodFilter(AOcc object) throws AULException {
        // filter all occs by the current method
        //special case: these table kinds are always allowed
        int itemKind = (int) AClassID2TableIDConverter.getTableID(object.getItemKind());
        if (itemKind == 36 ||
            itemKind == 35 ||
            itemKind == 37) {
            return true;
        }

        // Only object occurrences are checked against symbol and object-type rules; every other
        // occurrence kind passes.
        if (!(object instanceof IObjOcc)) {
            return true;
        }
        IObjOcc objocc = (IObjOcc) object;
        //get current method instance
        IMethodInstance methodInstance = getUserObjectManager().getCurrentMethodInstance();

        try {
            ISymbolMethod symbolfilter = methodInstance.getISymbolMethod();
            IObjectMethod objectFilter = methodInstance.getIObjectMethod();
            // Both checks must pass: the symbol is judged against the type of the model holding
            // the occurrence, so an allowed symbol with a disallowed object type is still filtered
            // out.
            boolean isAllowedSymbol = symbolfilter.isAllowedSymbol(objocc.getSymbolNum(), objocc.getModel().getTypeNum());
            boolean isAllowedObj = objectFilter.isAllowedObj(objocc.getTypeNum());
            return isAllowedSymbol && isAllowedObj;
        } catch (AException e) {
            // Method lookup failures are wrapped with code 0.
            throw new AULException(0L, e);
        }

    }

    /**
     * see IUnion
     */
    public void includeMembers(IOcc[] occs, IUnion[] unions, IGfxObj[] gfxObjs) throws AULException {
        ADebug.Assert(occs != null);
        ADebug.Assert(unions != null);
        // Empty arrays are accepted and simply skip their loop; only null occurrence or union
        // arrays are rejected up front.
        if ((occs == null) || (unions == null)) {
            throw new AULException(30108L, null);
        }

        // including container
        for (int i = 0; i < occs.length; i++) {
            includeOcc(occs[i]);
        }

        // including unions
        for (int i = 0; i < unions.length; i++) {
            includeUnion(unions[i]);
        }
        // including graphics objects
        for (int i = 0; i < gfxObjs.length; i++) {
            includeGfxObj(gfxObjs[i]);
        }

    }


    private void includeOcc(IOcc occ) throws AULException {
        ADebug.Assert(occ != null);
        // A null element aborts the loop with 30108 after the preceding elements have already been
        // added.
        if (occ == null) {
            throw new AULException(30108L, null);
        }

        try {
            // The occurrence is linked by OID only, which getIncludedOccs later resolves back into
            // an object.
            getDbObject().addToRelation(14, occ.getOID());
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30394L, e);
        }
    }
    private void includeGfxObj(IGfxObj gfxObj) {

    }

    private void excludeGfxObj(IGfxObj gfxObj) {

    }

    private void includeUnion(IUnion union) throws AULException {
        ADebug.Assert(union != null);
        if (union == null) {
            throw new AULException(30108L, null);
        }

        try {
            // Nested unions are linked through relation 406, kept apart from occurrences in
            // relation 14.
            this.getDbObject().addToRelation(406, union.getOID());
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30393L, e);
        }
    }


    /**
     * see IUnion
     */
    public void excludeMembers(IOcc[] occs, IUnion[] unions, IGfxObj[] gfxObjs) throws AULException {
        ADebug.Assert(occs != null);
        ADebug.Assert(unions != null);
        // Mirrors includeMembers: same null rules and order, with removal instead of addition.
        if ((occs == null) || (unions == null)) {
            throw new AULException(30108L, null);
        }

        // excluding container
        for (int i = 0; i < occs.length; i++) {
            excludeOcc(occs[i]);
        }

        // excluding unions
        for (int i = 0; i < unions.length; i++) {
            excludeUnion(unions[i]);
        }
        //excluding graphics objects
        for (int i = 0; i < gfxObjs.length; i++) {
            excludeGfxObj(gfxObjs[i]);
        }

    }


    private void excludeOcc(IOcc occ) throws AULException {
        ADebug.Assert(occ != null);
        if (occ == null) {
            throw new AULException(30108L, null);
        }

        try {
            // Removes the occurrence's OID from relation 14.
            getDbObject().removeFromRelation(14, occ.getOID());
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30390L, e);
        }
    }


    private void excludeUnion(IUnion union) throws AULException {
        ADebug.Assert(union != null);
        if (union == null) {
            throw new AULException(30108L, null);
        }

        try {
            // Removes the union's OID from relation 406.
            getDbObject().removeFromRelation(406, union.getOID());
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30391L, e);
        }
    }


    /**
     * see IUnion
     */
    public int getFlags() throws AULException {
        try {
            // Flags live as an int in column 5, the same column setFlags writes; read failures use
            // code 30109.
            return getDbObject().getInt(5);
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30109L, e);
        }
    }


    /**
     * see IUnion
     */
    public void setFlags(int flags) throws AULException {
        try {
            getDbObject().setInt(5, flags);
        } catch (OLException e) {
            // Write failures use code 30106, not the 30109 used when reading.
            throw new AULException(30106L, e);
        }
    }


    /**
     * The column holding the model reference is column 2.
     */
    protected int getColumnModelID() {
        return 2;
    }


    /**
     * Z-order is stored in column 3 and is what copyDataMembers transfers.
     */
    protected int getColumnZOrder() {
        return 3;
    }


    /**
     * Returns the same relation, 406, that holds nested unions.
     */
    protected int getUnionRelationId() {
        return 406;
    }


}
