package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
* This structure encapsultes all details of the user defined model
* 
* 
*/ 
public final class VCompleteUserDefModel
        implements org.omg.CORBA.portable.IDLEntity
{
    /**
    * Model definition
    */
    public com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefModel m_Model;

    /**
    * Names of the user defined model in multiple languages
    */
    public com.quadetro.aris.cltech.server.corba.sysconfig.VNameStruct m_lstNames[];

    /**
     * Both fields stay null until they are set.
     */
    public VCompleteUserDefModel()
    {
    }

    /**
     * Keeps the given references, and the name list is not copied.
     */
    public VCompleteUserDefModel(com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefModel Model, com.quadetro.aris.cltech.server.corba.sysconfig.VNameStruct[] lstNames)
    {
        m_Model = Model;
        m_lstNames = lstNames;
    }

    /**
     * Repository id of this struct.
     */
    private static final String _ob_id = "IDL:sysconfig/VCompleteUserDefModel:1.0";
}
