/*
 * Adds a schema-export flag and an export archive to the base environment. Each constructor sets
 * both, either from arguments after the base builds the SOA environment, or by copying them from
 * another export environment.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportArchive;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportEnvironment;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

/**
 * General environment for export
 * 
 */
abstract public class GeneralExportEnvironmentImpl extends EnvironmentBaseImpl implements GeneralExportEnvironment {

    private boolean exportReferencedSchemas;

    /**
     * The archive is not created here; it is passed in, and the copy constructor shares the same
     * instance, so names registered through one environment are seen by the other.
     */
    private GeneralExportArchive exportArchive;

    /**
     * @param session
     * @param progress
     * @param exportReferencedSchemas
     * @param exportArchive
     * @throws AException
     */
    protected GeneralExportEnvironmentImpl(IArisDbSession session, IWritableProgressWithResult progress, boolean exportReferencedSchemas, GeneralExportArchive exportArchive) throws AException {
        // The base constructor may throw AException before either field is assigned.
        super(session, progress);
        this.exportReferencedSchemas = exportReferencedSchemas;
        this.exportArchive = exportArchive;
    }

    protected GeneralExportEnvironmentImpl(IUserObjectManager uom, IArisContext arisContext, IWritableProgressWithResult progress, boolean exportReferencedSchemas, GeneralExportArchive exportArchive) throws AException {
        super(uom, arisContext, progress);
        this.exportReferencedSchemas = exportReferencedSchemas;
        this.exportArchive = exportArchive;
    }

    /**
     * The flag is copied by value, so changing it later on either environment does not affect the
     * other.
     */
    protected GeneralExportEnvironmentImpl(GeneralExportEnvironment generalExportEnvironment) {
        super(generalExportEnvironment);
        this.exportReferencedSchemas = generalExportEnvironment.exportReferencedSchemas();
        this.exportArchive = generalExportEnvironment.getExporterArchive();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportEnvironment
     * #exportReferencedSchemas()
     */
    public boolean exportReferencedSchemas() {
        return exportReferencedSchemas;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportEnvironment
     * #setExportReferencedSchemas(boolean)
     */
    public void setExportReferencedSchemas(boolean exportReferencedSchemas) {
        this.exportReferencedSchemas = exportReferencedSchemas;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportEnvironment
     * #getExporterArchive()
     */
    public GeneralExportArchive getExporterArchive() {
        return exportArchive;
    }

}
