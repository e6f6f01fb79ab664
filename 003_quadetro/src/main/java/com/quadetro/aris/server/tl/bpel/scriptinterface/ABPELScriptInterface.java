/*
 * Serves as the script-facing entry point for BPEL work on an ARIS database: exporting a process
 * model to a zip archive, importing one from bytes, deriving WSDL objects, finding or creating a
 * partner link type for an object and laying out a process model. Each public operation first
 * resolves an ADatabaseAccessor from the script object and hands the database session, object
 * manager or context to a BPEL executer or helper. The results come back wrapped in the result
 * classes of this package, which carry an error code and messages. Export and WSDL creation turn
 * any Throwable into an error result, while import and layout let failures reach the caller.
 */
package com.quadetro.aris.server.tl.bpel.scriptinterface;

import com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn;
import com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.bpelexport.BPELSpecialAttributes;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.utilities.UmlStereotypesUtilities;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.aris.wsdl.WsdlUmlNavigation;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AScriptHelper;
import com.quadetro.aris.server.bl.logic.bpel.BpelBlComponent;
import com.quadetro.aris.server.bl.logic.bpel.BpelException;
import com.quadetro.aris.server.bl.logic.bpel.aris.ArisElementFinder;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;
import com.quadetro.aris.server.bl.logic.bpel.layout.BpelLayouter;
import com.quadetro.aris.server.bl.logic.bpel.properties.BpelResourceBundle;
import com.quadetro.aris.server.bl.logic.bpel.wsdl.WsdlDataCreator;
import com.quadetro.aris.server.tl.bpel.BPELImportExecuter;
import com.quadetro.aris.server.tl.bpelexport.BPELExportExecuter;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.aris.server.umlaris.util.UMLArisUtil;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.utils.AFlagHelper;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements both the BPEL script API and IReportExtension, so a single instance can be registered
 * as a report extension.
 */
public class ABPELScriptInterface implements IBPELScriptInterface,
        IReportExtension {

    public ABPELScriptInterface() {
        // Initializes the BPEL business-logic component once per instance, before any method can
        // be called.
        BpelBlComponent.initializeComponent();
    }

    public IBPELExportOptions createDefaultExportOptions() {
        // Defaults leave ARIS attributes unexported, take the platform-specific attribute IDs from
        // BPELSpecialAttributes and fall back to the ORA_ID profile through the two-argument
        // constructor.
        return new BPELExportOptionsImpl(false,
                BPELSpecialAttributes.getExecutionPlatformSpecificAttributes());
    }

    public IBPELExportOptions createDefaultExportOptions(
            boolean exportARISAttributes, short profileID) {
        // Like the no-argument variant, but the caller picks whether ARIS attributes are exported
        // and which profile is used.
        return new BPELExportOptionsImpl(exportARISAttributes,
                BPELSpecialAttributes.getExecutionPlatformSpecificAttributes(),
                profileID);
    }

    public IBPELExportResult exportBPELModel(IModel model,
            IBPELExportOptions options) {
        // Every Throwable is caught, including an Error raised while resolving the accessor or
        // OID, so a script always receives a result object.
        try {
            ADatabaseAccessor dbAccessor = AScriptHelper.getDbAccessor(model);
            IOID oid = AScriptHelper.getOID(dbAccessor, model);

            // The export works on the database session and the model's OID, not on the script
            // model object itself.
            BPELExportReturn bpelResult = BPELExportExecuter.doBPELExport(
                    dbAccessor.getArisDbSession(), oid, options);
            // Passes the archive bytes and the error code through unchanged and flattens the
            // message objects to plain strings.
            return new BPELExportResultImpl(bpelResult.m_byteArrayZipArchive,
                    bpelResult.m_errorCode,
                    getErrorMessages(bpelResult.messages));
        } catch (Throwable e) {
            Logger
                    .getLogger("com.quadetro.aris.server.Exceptions")
                    .log(Level.SEVERE, "Exception!", e);
            e.printStackTrace();
            // On failure the result has an empty archive, error code 1 and one message, which is
            // the exception's message and may be null.
            return new BPELExportResultImpl(new byte[0], 1,
                    new String[] { e.getMessage() });
        }
    }

    public IBPELImportOptions createDefaultImportOptions() {
        return new BPELImportOptionsImpl();
    }

    public IBPELImportOptions createDefaultImportOptions(short profileID) {
        return new BPELImportOptionsImpl(profileID);
    }

    /**
     * There is no try block here, so any exception thrown by the accessor lookup or by the import
     * executer reaches the script caller.
     */
    public IBPELImportResult importBPELModel(IDatabase database,
            byte[] importFile, IBPELImportOptions options) {
        ADatabaseAccessor dbAccessor = AScriptHelper.getDbAccessor(database);

        IBPELImportResult importResult = BPELImportExecuter.doBPELImport(
                dbAccessor.getObjectManager(), dbAccessor.getArisContext(),
                importFile, options);
        return importResult;
    }

    public IWSDLCreatorResult createWSDL(IModel model) {

        // The accessor and OID are resolved outside the try, so failures in those two steps
        // propagate instead of becoming an error result.
        ADatabaseAccessor dbAccessor = AScriptHelper.getDbAccessor(model);

        IUserObjectManager objectManager = dbAccessor.getObjectManager();
        IOID oid = AScriptHelper.getOID(dbAccessor, model);
        try {
            WsdlDataCreator creator = new WsdlDataCreator(objectManager,
                    dbAccessor.getArisContext(), oid);
            // run must finish before the getters below are read, because they supply the OID
            // collections that the result turns into object definitions.
            creator.run();
            IDatabase database = model.Database();

            // The result looks up each collected OID in the model's own database.
            return new WSDLCreatorResultImpl(database,
                    creator.getWsdlServices(), creator.getWsdlMessages(),
                    creator.getWsdlPortTypes(),
                    creator.getWsdlPartnerLinkTypes());

        } catch (Throwable e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
                    Level.SEVERE, "Create WSDL Data failed: " + e.getMessage(),
                    e);
            // Failure yields error code 1 with the exception message and empty maps, so every
            // lookup on the result returns null or an empty array.
            return new WSDLCreatorResultImpl(1, new String[] { e.getMessage() });
        }

    }

    /**
     * Returns an empty array for null input; otherwise it copies each message's errorMessage field
     * in order, so two messages give a two-element array.
     */
    private static String[] getErrorMessages(VErrorMessages[] messages) {
        if (null == messages)
            return new String[0];
        String[] strings = new String[messages.length];
        for (int i = 0; i < messages.length; ++i) {
            strings[i] = messages[i].errorMessage;
        }
        return strings;
    }

    /**
     * Returns the object definition of a partner link type tied to the port type that objDef
     * connects to, creating one when exactly one port type exists and none links it. It returns
     * null whenever a step fails.
     */
    public IObjDef getPartnerLinkType(IObjDef objDef) {
        if (objDef == null)
            return null;
        IDatabase database = objDef.Database();

        // Only connections that match the fixed filter arguments 4 and 155 are considered, and a
        // null or empty list ends the search.
        ICxnDef[] cxnDefs = objDef.CxnListFilter(4, 155);

        if (cxnDefs == null || cxnDefs.length == 0)
            return null;
        IObjDef portTypeObjDef = null;
        for (ICxnDef cxnDef : cxnDefs) {
            IObjDef targetObjDef = cxnDef.TargetObjDef();
            // The first connection target with type number 188 is taken, and any later matches are
            // ignored.
            if (targetObjDef.TypeNum() == 188) {
                portTypeObjDef = targetObjDef;
                break;
            }
        }
        // The target must also carry flag bit 1 in its reorg mark; otherwise no UML lookup
        // happens.
        if (portTypeObjDef == null
                || !AFlagHelper.getFlag(portTypeObjDef.GetReorgMark(), 1))
            return null;
        IUmlElement umlElement = database.getUmlElement(portTypeObjDef);
        // The ARIS object must map to a UML component stereotyped as a WSDL definition before its
        // port types are read.
        if (!(umlElement instanceof IUmlComponent))
            return null;
        IUmlComponent wsdlComponent = (IUmlComponent) umlElement;
        if (!UmlStereotypesUtilities.hasStereotype(wsdlComponent, "wsdlDefinition"))
            return null;

        List portTypes = WsdlUmlNavigation
                .getPortTypes(wsdlComponent);
        int portTypesCount = portTypes.size();

        // Only one or two port types are handled, so for example three port types return null.
        if (portTypesCount == 0 || portTypesCount > 2)
            return null; // error
        if (portTypesCount == 1) {
            IUmlInterface portType = (IUmlInterface) portTypes.get(0);
            List partneLinkTypes = WsdlUmlNavigation
                    .getPartnerLinkTypesByPortType(portType);
            // When partner link types already reference the single port type, the first one found
            // is reused and nothing is created.
            if (partneLinkTypes.size() > 0) {
                // found
                return getArisObjDef(database,
                        (IUmlClass) partneLinkTypes.get(0));
            } else { // create new
                // Sets the ARIS environment's current group before the factory calls below create
                // the new class, usage and ownership.
                setGroupForNewUmlElements(wsdlComponent);
                UmlElementFactory elementFactory = database.getUmlElementFactory();
                // The new class is named after the component with "PLT" appended, so a component
                // "Order" gives "OrderPLT".
                IUmlClass plt = elementFactory.createClass(
                        wsdlComponent.getName() + "PLT", null);

                UmlStereotypesUtilities.setStereotype(plt, "bpelPartnerLinkType");

                IUmlNamespace namespace = wsdlComponent.getNamespace();
                // Ownership is created only when the component has a namespace; otherwise the
                // class gets residence in the component but no namespace.
                if (null != namespace)
                    elementFactory.createElementOwnership(plt,
                            namespace);
                elementFactory.createElementResidence(
                        wsdlComponent, plt);
                // Links the new class to the port type through a usage named "requester", which is
                // then stereotyped as a BPEL role.
                UmlStereotypesUtilities.setStereotype(elementFactory.createUsage(
                        "requester", plt, portType, null), "bpelRole");
                // The new elements must be saved before the ARIS object definition is looked up,
                // and a failed save returns null.
                if (!save(database))
                    return null;
                return getArisObjDef(database, plt);
            }
        } else {
            IUmlInterface portType1 = (IUmlInterface) portTypes.get(0);
            IUmlInterface portType2 = (IUmlInterface) portTypes.get(1);
            // check if both port types are in a common partner link type
            List partneLinkTypes1 = WsdlUmlNavigation
                    .getPartnerLinkTypesByPortType(portType1);
            List partneLinkTypes2 = WsdlUmlNavigation
                    .getPartnerLinkTypesByPortType(portType2);

            // Keeps in the first list only the partner link types that also reference the second
            // port type, so only a type shared by both port types qualifies.
            partneLinkTypes1.retainAll(partneLinkTypes2);

            if (partneLinkTypes1.size() > 0) {
                return getArisObjDef(database,
                        (IUmlClass) partneLinkTypes1.get(0));
            } else
                return null;
        }
    }

    /**
     * Points the ARIS environment's current group at the group that holds the given element's
     * object definition. It relies on the runtime environment and factory pool being the
     * ARIS-backed implementations, because the casts fail otherwise.
     */
    private void setGroupForNewUmlElements(IUmlModelElement umlElement) {
        UmlRuntimeEnvironmentImpl runtimeEnvironment = (UmlRuntimeEnvironmentImpl) umlElement
                .getRuntimeEnvironment();

        UmlArisFactoryPool factorypool = (UmlArisFactoryPool) runtimeEnvironment
                .getFactoryPool();
        IArisEnvironment arisEnvironment = factorypool.getArisEnvironment();
        arisEnvironment.setCurrentGroup((IArisGroup) ArisItemFactory.create(
                UMLArisUtil.getObjDef(umlElement).getGroup(),
                (ArisOmEnvironment) arisEnvironment));

    }

    /**
     * Saves all modified objects of the database's ARIS session. It returns false, after logging,
     * only when an AAOMException occurs; other exceptions propagate.
     */
    private boolean save(IDatabase database) {
        ADatabaseAccessor dbAccessor = AScriptHelper.getDbAccessor(database);
        try {
            dbAccessor.getArisSession().saveModifiedObjects();
        } catch (AAOMException e) {
            Logger
                    .getLogger("com.quadetro.aris.server.Exceptions")
                    .log(Level.SEVERE, "Exception!", e);
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public String convertToValidNCName(String value) {
        return XMLSOAPHelper.convertToValidNCName(value);
    }

    /**
     * Maps a UML element back to its ARIS counterpart and returns null when that counterpart is
     * missing or is not an object definition.
     */
    private static IObjDef getArisObjDef(IDatabase database,
            IUmlModelElement element) {
        IConnectableDef connectableDef = database.getUmlArisElement(element);
        return connectableDef instanceof IObjDef ? (IObjDef) connectableDef
                : null;
    }

    public void layoutBPELProcess(IModel model) throws Exception {
        ADatabaseAccessor dbAccessor = AScriptHelper.getDbAccessor(model);
        IUserObjectManager objectManager = dbAccessor.getObjectManager();
        BPELContext bpelContext = null;
        try {
            // The context supplies both the GUI locale for the error text and the lookup scope for
            // the model OID.
            bpelContext = BPELContext.createContext(objectManager,
                    dbAccessor.getArisContext());
            Locale guiLocale = bpelContext.getGuiLocale();
            com.quadetro.aris.server.arisom.aris.IModel bpelModel = ArisElementFinder
                    .getModelByOID(bpelContext,
                            AScriptHelper.getOID(dbAccessor, model));
            // A model that cannot be found by OID becomes a BpelException with a message localized
            // to the GUI locale.
            if (bpelModel == null)
                throw new BpelException(BpelResourceBundle.getBundle(guiLocale)
                        .getString("BPEL_PROCESS_MODEL_NOT_FOUND.ERR"));
            BpelLayouter.layoutBpelProcessModel(bpelModel, bpelContext, false);
        } catch (Exception e) {
            Logger
                    .getLogger("com.quadetro.aris.server.Exceptions")
                    .log(Level.SEVERE, "Exception!", e);
            e.printStackTrace();
            // Exceptions are logged here and then rethrown unchanged, so the caller still sees the
            // original failure.
            throw e;
        }

    }

}
