package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Class to hold the fields (attributes and roles) belonging to support class DeploymentUnit.
 */
public final class DeploymentUnit implements IDLEntity
{
	// --- Class Variables --------------------------------------------------------------
    
    /**
     * Repository ID of Deployment Unit.
     */
    private final static String _ob_id = "IDL:webconnectivity/DeploymentUnit:1.0";

	// --- Attributes & Roles -----------------------------------------------------------

	/** 
	 * VSO ID
	 */
	public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID oid;
	/** 
	 * DeploymentUnit Name
	 */
	public String deploymentUnitName;

	// --- Ctors & Finalization ---------------------------------------------------------
	
    /**
     * Default Constructor.
     */
    public DeploymentUnit()
    {
    }

    /**
     * Initializing Constructor.
     * Initializes the class instance with passed values.
     *
     * @param oid the VSO ID
     * @param deploymentUnitName the DeploymentUnit Name
     */
    public DeploymentUnit(
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOID oid,
        String deploymentUnitName)
    {
        // Both references are stored as given, without a copy or a null check, so the oid object
        // is shared with the caller. The _ob_id above matches DeploymentUnitHelper.id().
        this.oid = oid;
        this.deploymentUnitName = deploymentUnitName;
    }
} // end DeploymentUnit
