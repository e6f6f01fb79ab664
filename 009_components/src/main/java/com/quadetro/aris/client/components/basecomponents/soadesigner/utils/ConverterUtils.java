package com.quadetro.aris.client.components.basecomponents.soadesigner.utils;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Converts between VSOID, IOID, node ids and macro objects. The conversions resolve against the
 * given database context.
 */
public class ConverterUtils {

    /***
     * Utility methode, wandelt VSOID in IOID um.
     * 
     * @param vsoid
     *            Der zu convertierende Id.
     * @return <code>VSOID</code> als <code>IOID</code>.
     */
    public static IOID fromVSOIDtoIOID(VSOID vsoid) {
        // On creation failure, the error is logged and null is returned, so callers must handle
        // null.
        try {
            return AClientRuntime.theInstance().getOIDFactory().createOID(vsoid);
        } catch (AOIDCreationException e) {
            ICommonLogger.Logger.severe(e, e.getLocalizedMessage());
            return null;
        }
    }

    /***
     * Utility methode, wandelt die Liste von VSOIDs in die Liste von IOIDs
     * 
     * @param vsoids
     *            die zu convertierenden Ids.
     * @return der Liste von <code>VSOID</code> als <code>IOID</code>
     */
    public static List<IOID> fromVSOIDstoIOIDs(List<VSOID> vsoids) {
        // The result keeps the input order and size. Any id that fails to convert leaves a null at
        // its position.
        List<IOID> result = new ArrayList<IOID>();
        for (VSOID item : vsoids) {
            result.add(fromVSOIDtoIOID(item));
        }
        return result;
    }

    /**
     * Wraps the VSOID as an object id and creates the node id with an explicit type.
     */
    public static INodeId fromVSOIDtoNodeId(VSOID vsoid, ANodeKind aNodeKind, int type, IDatabaseContext dbc) {
        return ANodeIdFactory.createNodeId(ANodeIdFactory.createObjectId(vsoid), aNodeKind, type, dbc);
    }

    /**
     * Same as the typed overload, but no type is passed.
     */
    public static INodeId fromVSOIDtoNodeId(VSOID vsoid, ANodeKind aNodeKind, IDatabaseContext dbc) {
        return ANodeIdFactory.createNodeId(ANodeIdFactory.createObjectId(vsoid), aNodeKind, dbc);
    }

    /**
     * An id that fails to convert produces a null IOID, which is then passed on to the node id
     * creation.
     */
    public static IObjDef fromVSOIDtoObjDef(VSOID vsoid, IDatabaseContext dbc) {
        return fromIOIDToObjDef(fromVSOIDtoIOID(vsoid), dbc);
    }

    public static IModel fromVSOIDToModel(VSOID iVsoid, IDatabaseContext dbc) {
        // The cast relies on the factory returning a model for a node of kind MODEL.
        return (IModel) AMacroObjectFactory.createObject(fromVSOIDtoNodeId(iVsoid, ANodeKind.MODEL, dbc));
    }

    /***
     * Utility methode, wandelt IBaseObject in IOID um.
     * 
     * @param modelDesigner
     *            dient für getOID(IBaseObject).
     * @param id
     *            eine Instanz von IObject oder IModel.
     * @return <code>IBaseObject</code> als <code>IOID</code>.
     */
    public static IOID fromNodeIDToIOID(IDesigner modelDesigner, IBaseObject id) {
        // A failure either in reading the OID from the designer or in creating the IOID is logged,
        // and the method returns null.
        IOID ioid = null;
        try {
            ioid = AClientRuntime.theInstance().getOIDFactory().createOID(modelDesigner.getOID(id));
        } catch (AMacroException e) {
            ICommonLogger.Logger.severe(e, e.getLocalizedMessage());
        } catch (AOIDCreationException e) {
            ICommonLogger.Logger.severe(e, e.getLocalizedMessage());
        }
        return ioid;
    }

    /***
     * Utility methode, wandelt IOID in VSOID um.
     * 
     * @param ioid
     *            der zu zonvertierende Id.
     * @return <code>VSOID</code>.
     */
    public static VSOID fromIOIDToVSOID(IOID ioid) {
        return AConvertor.toVSOID(ioid);
    }

    public static List<VSOID> fromIOIDsToVSOIDs(List<IOID> ioids) {
        // Presized to the input, and the order is kept.
        List<VSOID> result = new ArrayList<VSOID>(ioids.size());
        for (IOID item : ioids) {
            result.add(AConvertor.toVSOID(item));
        }
        return result;
    }

    /***
     * Utility methode, wandelt IOID in nodeID um mit dem allgemeinen aNodeKind.
     * 
     * @param ioid
     *            der zu konvertierende Id
     * @param aNodeKind
     *            allgemeines Node-Typ
     * @param dbc
     *            <code>IDatabaseContext</code> von übereinstimmender Datenbank.
     * @return <code>IOID</code> als <code>INodeId</code>.
     */
    public static INodeId fromIOIDToNodeId(IOID ioid, ANodeKind aNodeKind, IDatabaseContext dbc) {
        // Unlike the typed overload, the VSOID is passed to the factory directly rather than
        // wrapped as an object id first.
        return ANodeIdFactory.createNodeId(AConvertor.toVSOID(ioid), aNodeKind, dbc);
    }

    /***
     * Utility methode, wandelt IOID in nodeID um mit dem allgemeinen aNodeKind und dem konkreten aNode type.
     * 
     * @param ioid
     *            das zu konvertierende Id.
     * @param aNodeKind
     *            allgemeines Node-Typ.
     * @param symbolType
     *            aNode-Typ.
     * @param dbc
     *            <code>IDatabaseContext</code> von übereinstimmender Datenbank.
     * @return <code>IOID</code> als <code>INodeId</code>.
     */
    public static INodeId fromIOIDToNodeId(IOID ioid, ANodeKind aNodeKind, int symbolType, IDatabaseContext dbc) {
        return ANodeIdFactory.createNodeId(ANodeIdFactory.createObjectId(AConvertor.toVSOID(ioid)), aNodeKind, symbolType, dbc);
    }

    /***
     * Utility methode, wandelt IOID in <code>IOObjDef</code> um.
     * 
     * @param ioid
     *            das zu konvertierende Id.
     * @param dbc
     *            <code>IDatabaseContext</code> von übereinstimmender Datenbank.
     * @return <code>IOID</code> als <code>IObjDef</code>.
     */
    public static IObjDef fromIOIDToObjDef(IOID ioid, IDatabaseContext dbc) {
        // The cast relies on the factory returning an object definition for a node of kind OBJDEF.
        return (IObjDef) AMacroObjectFactory.createObject(fromIOIDToNodeId(ioid, ANodeKind.OBJDEF, dbc));
    }

    /***
     * Utility methode, wandelt IOID in <code>IObjDef</code> um.
     * 
     * @param ioid
     *            das zu konvertierende Id.
     * @param symbolType
     *            aNode-Typ.
     * @param dbc
     *            <code>IDatabaseContext</code> von übereinstimmender Datenbank.
     * @return <code>IOID</code> als <code>IObjDef</code>.
     */
    public static IObjDef fromIOIDToObjDef(IOID ioid, int symbolType, IDatabaseContext dbc) {
        return (IObjDef) AMacroObjectFactory.createObject(fromIOIDToNodeId(ioid, ANodeKind.OBJDEF, symbolType, dbc));
    }

    /***
     * Utility methode, wandelt die Liste von <code>IOID</code>s in die Liste von <code>IOObjDef</code>s um.
     * 
     * @param ioids
     *            die zu konvertierenden Ids.
     * @param dbc
     *            <code>IDatabaseContext</code> von übereinstimmender Datenbank.
     * @return Die Liste von <code>IOID</code> als <code>IOObjDef</code>
     */
    public static List<IObjDef> fromIOIDsToObjDefs(List<IOID> ioids, IDatabaseContext dbc) {
        // A null input returns the shared empty list, which cannot be modified. Any other input
        // returns a new list that can be modified.
        List<IObjDef> result = new ArrayList<IObjDef>();
        if (ioids == null) {
            return Collections.emptyList();
        }
        for (IOID item : ioids) {
            result.add(fromIOIDToObjDef(item, dbc));
        }
        return result;
    }

    /***
     * Utility methode, wandelt die Liste von <code>IOID</code>s in die Liste von <code>IOObjDef</code>s um.
     * 
     * @param ioids
     *            die zu konvertierenden Ids.
     * @param type
     *            aNode-Typ.
     * @param dbc
     *            <code>IDatabaseContext</code> von übereinstimmender Datenbank.
     * @return Die Liste von <code>IOID</code> als <code>IOObjDef</code>
     */
    public static List<IObjDef> fromIOIDsToObjDefs(List<IOID> ioids, int type, IDatabaseContext dbc) {
        // A null input returns the shared empty list, which cannot be modified. Otherwise every id
        // is resolved with the same type.
        List<IObjDef> result = new ArrayList<IObjDef>();
        if (ioids == null) {
            return Collections.emptyList();
        }
        for (IOID item : ioids) {
            result.add(fromIOIDToObjDef(item, type, dbc));
        }
        return result;
    }

    /***
     * Utility methode, wandelt die Liste von <code>IBaseObject</code> in die Liste von <code>IOID</code>s um.
     * 
     * @param modelDesigner
     *            <code>IDesigner</code>.
     * @param ids
     *            die zu konvertierenden <code>IBaseObject</code>s.
     * @return Liste von <code>IOID</code>.
     */
    public static List<IOID> fromNodeIDsToIOIDs(IDesigner modelDesigner, List<? extends IBaseObject> ids) {
        // Same order and size as the input. Any object whose IOID cannot be created leaves a null.
        List<IOID> result = new ArrayList<IOID>();
        for (IBaseObject id : ids) {
            result.add(fromNodeIDToIOID(modelDesigner, id));
        }
        return result;
    }

    /***
     * Utility methode, wandelt IOID in <code>IGroup</code> um.
     * 
     * @param ioid
     *            das zu konvertierende Id.
     * @param dbc
     *            <code>IDatabaseContext</code> von übereinstimmender Datenbank.
     * @return <code>IOID</code> als <code>IGroup</code>.
     */
    public static IGroup fromIOIDToGroup(IOID ioid, IDatabaseContext dbc) {
        // The cast relies on the factory returning a group for a node of kind GROUP.
        return (IGroup) AMacroObjectFactory.createObject(fromIOIDToNodeId(ioid, ANodeKind.GROUP, dbc));
    }

    /***
     * Utility methode, wandelt IOID in <code>IModel</code> um.
     * 
     * @param ioid
     *            das zu konvertierende Id.
     * @param dbc
     *            <code>IDatabaseContext</code> von übereinstimmender Datenbank.
     * @return <code>IOID</code> als <code>IModel</code>.
     */
    public static IModel fromIOIDToModel(IOID ioid, IDatabaseContext dbc) {
        // The cast relies on the factory returning a model for a node of kind MODEL.
        return (IModel) AMacroObjectFactory.createObject(fromIOIDToNodeId(ioid, ANodeKind.MODEL, dbc));
    }
}
