/*
 * Holds the single data-layer system for the server, built on first request by getSystem.
 * Construction sets the version text and directories, then registers the ARIS and BO schema
 * descriptions. It also creates two helper objects only for their constructors' effects, calls
 * optional extensions and registers a query plan adapter factory. Last, it declares fallback owner
 * types in the aris schema. Every checked schema failure surfaces as a DLException with code 0.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.ADLSystem;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.base.qpleng.ICustomizablePreparedQueryPlan;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ASchemaReaderException;
import com.quadetro.dl.vschema.ISchema;

import java.lang.reflect.Method;

public class ADLSystemConfig
{
    private static final ADLSystemConfig g_theInstance = new ADLSystemConfig();

    private IDLSystem m_system = null;

    public static ADLSystemConfig getInstance()
    {
        return g_theInstance;
    }

    private ADLSystemConfig()
    {
    }

    /**
     * Synchronized so concurrent first callers share one system; if createSystem throws, the field
     * stays null and the next call tries again.
     */
    public synchronized IDLSystem getSystem() throws DLException {
        if (m_system == null)
            m_system = createSystem();
        return m_system;
    }

    private IDLSystem createSystem() throws DLException
    {
        ADLSystem system = new ADLSystem();
        system.setApplicationVersionText(ADisplayVersionInfoProvider.getDisplayVersionInfo());
        system.setTempDir(AServerPath.getTempDir());
        system.setLogDir(AServerPath.getLogDir());

        try
        {
            // Resource paths are relative to ADataLayerAccess's package, and all these schema
            // files are added before the aris schema is looked up below.
            ASchemaManager.theInstance().addSchemaInfo(ADataLayerAccess.class.getResource("schema/aris/v21/data/omd.xml"));
            ASchemaManager.theInstance().addSchemaInfo(ADataLayerAccess.class.getResource("schema/aris/v22/data/omd.xml"));
            ASchemaManager.theInstance().addSchemaInfo(ADataLayerAccess.class.getResource("schema/aris/v23/data/omd.xml"));
            ASchemaManager.theInstance().addSchemaInfo(ADataLayerAccess.class.getResource("schema/aris/v24/data/omd.xml"));
            ASchemaManager.theInstance().addSchemaInfo(ADataLayerAccess.class.getResource("schema/aris/current/data/omd.xml"));

            ASchemaManager.theInstance().addSchemaInfo(ADataLayerAccess.class.getResource("schema/bo/v2/data/omd.xml"));
            ASchemaManager.theInstance().addSchemaInfo(ADataLayerAccess.class.getResource("schema/bo/v3/data/omd.xml"));
            ASchemaManager.theInstance().addSchemaInfo(ADataLayerAccess.class.getResource("schema/bo/v4/data/omd.xml"));
            ASchemaManager.theInstance().addSchemaInfo(ADataLayerAccess.class.getResource("schema/bo/v5/data/omd.xml"));
            ASchemaManager.theInstance().addSchemaInfo(ADataLayerAccess.class.getResource("schema/bo/current/data/omd.xml"));
        }
        catch (ASchemaReaderException e)
        {
            throw new DLException(0, e.getMessage(), e);
        }

        // Both instances are discarded, so they are created only for what their constructors do.
        new AARISFieldDatatypes();
        new AARISLockTokenType();

        registerJDBCBasedSystemExtensions(system);

        ADLAdapterManager.theAdapterManager().registerAdapters(new AArisPreparedQueryPlanExtensionFactory(), ICustomizablePreparedQueryPlan.class);

        try
        {
            ISchema schema = ASchemaManager.theInstance().getSchema("aris");

            // Five types get a fallback owner type: AttrOcc and RelationOcc get ObjOcc,
            // RelationDef and Assignment get ObjDef, and AccessRight gets User. A missing type
            // name aborts construction.
            system.registerFallbackOwnerType(schema.getObjectMetadata("AttrOcc"), schema.getObjectMetadata("ObjOcc"));

            system.registerFallbackOwnerType(schema.getObjectMetadata("RelationOcc"), schema.getObjectMetadata("ObjOcc"));

            system.registerFallbackOwnerType(schema.getObjectMetadata("RelationDef"), schema.getObjectMetadata("ObjDef"));

            system.registerFallbackOwnerType(schema.getObjectMetadata("Assignment"), schema.getObjectMetadata("ObjDef"));

            system.registerFallbackOwnerType(schema.getObjectMetadata("AccessRight"), schema.getObjectMetadata("User"));
        }
        catch (ASchemaNotFoundException e)
        {
            throw new DLException(0, e.getMessage(), e);
        }
        catch (AObjectMetadataNotFoundException e)
        {
            throw new DLException(0, e.getMessage(), e);
        }

        return system;
    }

    private static void registerJDBCBasedSystemExtensions(ADLSystem system) throws DLException
    {
        Class<?> extensionClass = null;
        try
        {
            // The class is looked up by name so the server runs with or without it; when it is
            // absent, no extensions are registered.
            extensionClass = Class.forName("com.quadetro.aris.server.dlcustom.extension.ASystemExtensions");
        }
        catch (ClassNotFoundException e)
        {
            // the extension class is optional
        }

        if (extensionClass != null)
            try
            {
                // registerExtensions must be declared on that class with one ADLSystem parameter.
                // It is invoked with a null target, so it must be static. Any failure, including
                // an exception thrown inside it, becomes a DLException.
                Method registerMethod = extensionClass.getDeclaredMethod("registerExtensions", new Class[] { ADLSystem.class });
                registerMethod.invoke(null, new Object[] { system });
            }
            catch (Exception e)
            {
                throw new DLException(0, e.getMessage(), e);
            }
    }
}
