/*
 * Adapts SOA object-model queries to the data and exception types used by a remote interface
 * layer. Each public method either asks the wrapped object-model provider directly or builds a
 * fresh software-service or service-type search from that provider's context. The server objects
 * it gets back are then converted through SOAObjectModelHelper, passing the same provider.
 * Incoming VNodeId values become server OIDs through the runtime OID factory. Data-provider and
 * search exceptions are rewrapped by SOAIdlExceptionFactory into SOAIdlException. dispose clears
 * the modified-object list of the provider's session.
 */
package com.quadetro.aris.server.tl.soadesigner;

import com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData;
import com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException;
import com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData;
import com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.common.ArisContext;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.soadesigner.SoaSearchForServiceTypes;
import com.quadetro.aris.server.bl.logic.soadesigner.SoaSearchForServicesException;
import com.quadetro.aris.server.bl.logic.soadesigner.SoaSearchForSoftwareServices;
import com.quadetro.aris.server.bl.logic.soadesigner.dataprovider.SOADataProviderException;
import com.quadetro.aris.server.bl.logic.soadesigner.dataprovider.SOAObjectModelDataProvider;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.List;

public class SOACORBAObjectModelDataProvider {

    /**
     * Created once in a constructor. It is the single source of context, session and method for
     * every query, and the converter argument for every result.
     */
    private SOAObjectModelDataProvider objectModelDataProvider;

    /**
     * The two constructors differ only in whether the provider is built from a database session or
     * from an existing context.
     */
    public SOACORBAObjectModelDataProvider(IArisDbSession session) {
        objectModelDataProvider = new SOAObjectModelDataProvider(session);
    }

    public SOACORBAObjectModelDataProvider(ArisContext context) {
        objectModelDataProvider = new SOAObjectModelDataProvider(context);
    }
    /**
     * Software services take a dedicated search path instead of the generic query. A type equal to
     * SOFTWARE_SERVICE's ARIS type goes to getAllSoftwareServices, and any other value goes to the
     * provider's getAllObjects with that value.
     */
    public List<SOAObjectData> getAllObjects(int nModelType) throws SOAIdlException {
        try {
            if (nModelType == SOAObjectTypes.SOFTWARE_SERVICE.getArisType()){
                // A software-service search needs the context plus the method's IMethod, while
                // service-type searches below take only the context.
                SoaSearchForSoftwareServices ssfss = new SoaSearchForSoftwareServices(objectModelDataProvider.getArisContext().getContext(), objectModelDataProvider.getArisContext().getMethod().getIMethod());
                return SOAObjectModelHelper.getSOAObjectData(ssfss.getAllSoftwareServices(), this.objectModelDataProvider);
            }
            return SOAObjectModelHelper.getSOAObjectData(objectModelDataProvider.getAllObjects(nModelType), objectModelDataProvider);
        } catch (SOADataProviderException e) {
            throw SOAIdlExceptionFactory.createSOAIdlException(e);
        } catch (SoaSearchForServicesException e) {
            throw SOAIdlExceptionFactory.createSOAIdlException(e);
        }
    }

    /**
     * Only the object's id is used, converted by ABLHelper.createOID. The type, cardinality and
     * direction filters pass through unchanged.
     */
    public List<SOAObjectData> getAssociatedElements(SOAObjectData soaObjectData, int[] objectTypes, int cardinality, boolean includeOutgoing, boolean includeLinks) throws SOAIdlException {
        try {
            return SOAObjectModelHelper.getSOAObjectData(objectModelDataProvider.getAssociatedElements(ABLHelper.createOID(soaObjectData.id), objectTypes, cardinality, includeOutgoing, includeLinks), objectModelDataProvider);
        } catch (SOADataProviderException e) {
            throw SOAIdlExceptionFactory.createSOAIdlException(e);
        }
    }

    /**
     * A missing group is returned as null rather than handed to the converter.
     */
    private SOAGroupData getObjectGroup(IObjDef objectDef) {
        IGroup group = objectModelDataProvider.getObjectGroup(objectDef);
        if (group == null){
            return null;
        }
        return SOAObjectModelHelper.getSOAGroup(group, objectModelDataProvider);
    }

    /**
     * Unlike the VNodeId-based methods, this one takes an IOID directly, so no conversion is done
     * before the query.
     */
    public List<occurrenceInfo> getOccuringModels(IOID objectDefOID) throws SOAIdlException {
        try {
            return SOAObjectModelHelper.getSOAModelData(objectModelDataProvider.getOccuringModels(objectDefOID), objectModelDataProvider);
        } catch (SOADataProviderException e) {
            throw SOAIdlExceptionFactory.createSOAIdlException(e);
        }
    }

    public SOAObjectData createSOAObjectData(VNodeId objectId) throws SOAIdlException {
    	try {
			// The node id is first turned into its VSOID form, then into a server OID using the
			// runtime-wide OID factory.
			IOID objectOid = AConvertor.toAOID(objectId.toVSOID(), AServerRuntime.theInstance().getOIDFactory());
			return SOAObjectModelHelper.createSOAObjectData(objectModelDataProvider.createObjectData(objectOid), objectModelDataProvider);
		} catch (SOADataProviderException e) {
			throw SOAIdlExceptionFactory.createSOAIdlException(e);
		}
    }

    public List<SOAObjectData> getMatchingSoftwareServicesForFunction(VNodeId function, boolean findSubtreeCapabilties, boolean findSuperTreeCapabilities) throws SOAIdlException {
        // A new search object is built on every call, so no search state carries over between
        // requests.
        SoaSearchForSoftwareServices ssfss = new SoaSearchForSoftwareServices(objectModelDataProvider.getArisContext().getContext(), objectModelDataProvider.getArisContext().getMethod().getIMethod());
		try {
			IOID functionOid = AConvertor.toAOID(function.toVSOID(), AServerRuntime.theInstance().getOIDFactory());
			return SOAObjectModelHelper.getSOAObjectData(ssfss.searchSoftwareServicesForFunction(functionOid, findSubtreeCapabilties, findSuperTreeCapabilities), this.objectModelDataProvider);
		} catch (SoaSearchForServicesException e) {
            throw SOAIdlExceptionFactory.createSOAIdlException(e);
		}
    }

    /**
     * The whole capability array is converted to OIDs in one step before the search.
     */
    public List<SOAObjectData> getMatchingSoftwareServicesForCapabilities(VNodeId[] borderCapabilities) throws SOAIdlException {
        SoaSearchForSoftwareServices ssfss = new SoaSearchForSoftwareServices(objectModelDataProvider.getArisContext().getContext(), objectModelDataProvider.getArisContext().getMethod().getIMethod());
		try {
			return SOAObjectModelHelper.getSOAObjectData(ssfss.searchMatchingSoftwareServicesForCapablities(ABLHelper.createOIDArray(borderCapabilities)), this.objectModelDataProvider);
		} catch (SoaSearchForServicesException e) {
            throw SOAIdlExceptionFactory.createSOAIdlException(e);
		}
    }
    public List<SOAObjectData> getMatchingServiceTypesForCapabilities(VNodeId[] borderCapabilities) throws SOAIdlException {
        // The service-type search is created from the context alone, with no method argument.
        SoaSearchForServiceTypes ssft = new SoaSearchForServiceTypes(objectModelDataProvider.getArisContext().getContext());
		try {
			return SOAObjectModelHelper.getSOAObjectData(ssft.searchMatchingServiceTypesForCapablities(ABLHelper.createOIDArray(borderCapabilities)), this.objectModelDataProvider);
		} catch (SoaSearchForServicesException e) {
            throw SOAIdlExceptionFactory.createSOAIdlException(e);
		}
	}

    public List<SOAObjectData> getMatchingServiceTypesForFunction(VNodeId function) throws SOAIdlException {
        SoaSearchForServiceTypes ssft = new SoaSearchForServiceTypes(objectModelDataProvider.getArisContext().getContext());
		try {
			IOID functionOid = AConvertor.toAOID(function.toVSOID(), AServerRuntime.theInstance().getOIDFactory());
			return SOAObjectModelHelper.getSOAObjectData(ssft.searchServiceTypesForFunction(functionOid), this.objectModelDataProvider);
		} catch (SoaSearchForServicesException e) {
            throw SOAIdlExceptionFactory.createSOAIdlException(e);
		}
    }

    /**
     * For the software-service type, orientation is ignored and the top-level software services
     * are returned. Any other type passes both objectType and orientation to the service-type
     * search.
     */
    public List<SOAObjectData> getTopLevelServices(int objectType, int orientation) throws SOAIdlException {
		try {
            if (objectType == SOAObjectTypes.SOFTWARE_SERVICE.getArisType()){
                SoaSearchForSoftwareServices ssfss = new SoaSearchForSoftwareServices(objectModelDataProvider.getArisContext().getContext(), objectModelDataProvider.getArisContext().getMethod().getIMethod());
                return SOAObjectModelHelper.getSOAObjectData(ssfss.getTopLevelSoftwareServices(), this.objectModelDataProvider);
            }
            SoaSearchForServiceTypes ssft = new SoaSearchForServiceTypes(objectModelDataProvider.getArisContext().getContext());
            return SOAObjectModelHelper.getSOAObjectData(ssft.getTopLevelServices(objectType, orientation), this.objectModelDataProvider);
		} catch (SoaSearchForServicesException e) {
            throw SOAIdlExceptionFactory.createSOAIdlException(e);
		}
	}

    /**
     * Clears the modified objects of the session reached through the provider's context. The
     * provider itself stays referenced by this instance.
     */
    public final void dispose(){
        objectModelDataProvider.getArisContext().getSession().clearModifiedObjects();
    }
	
}
