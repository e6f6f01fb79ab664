package com.quadetro.aris.cltech.common.corba.bpelexport;

/**
 * Class VExportOptions
 */
public final class VExportOptions
        implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Member variable isARISAttributesToExport
     */
    public boolean isARISAttributesToExport;

    /**
     * Member variable epsaIDs
     */
    public int[] epsaIDs;

    /**
     * Member variable profileID
     */
    public short profileID;

    /**
     * Repository id of the VExportOptions struct.
     */
    private static final String _ob_id = "IDL:bpelexport/VExportOptions:1.0";


    /**
     * Constructor
     */
    public VExportOptions()
    {
    }

    /**
     * Constructor with fields initialization
     * @param isARISAttributesToExport isARISAttributesToExport member initialization
     * @param epsaIDs epsaIDs member initialization
     * @param profileID profileID member initialization
     */
    public VExportOptions(boolean isARISAttributesToExport, int[] epsaIDs, short profileID)
    {
        this.isARISAttributesToExport = isARISAttributesToExport;
        // Stores the caller's epsaIDs array itself, so later changes to its elements show through
        // in this object.
        this.epsaIDs = epsaIDs;
        this.profileID = profileID;
    }

}
