package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.server.core.sysconfig.VTemplate;
import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.template.ITemplateCxn;
import com.quadetro.aris.common.config.template.ITemplateModel;
import com.quadetro.aris.common.config.template.ITemplateSymbol;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.ITemplateStruct;

/**
 * Stuct for a user template.
 */
final class ATemplateStruct extends AInfoStruct implements ITemplateStruct
{

    /**
     * The three arrays are kept as passed and handed out by the getters themselves, so changes
     * made by any holder show through here.
     */
    private ITemplateModel[] m_lstModel;
    
    private ITemplateSymbol[] m_lstSymbol;
    
    private ITemplateCxn[] m_lstCxn;

    /**
     * @param lId unique id
     * @param guid unique guid
     * @param lstInfo list of model infos (multi lang)
     * @param lstModel models
     */
    ATemplateStruct( int lId, IGUID guid, IBaseInfo[] lstInfo, ITemplateModel[] lstModel,
            ITemplateSymbol[] lstSymbol, ITemplateCxn[] lstCxn )
    {
        super( lId, guid, lstInfo );
        m_lstModel = lstModel;
        m_lstSymbol = lstSymbol;
        m_lstCxn = lstCxn;
    }

    /**
     * Returns list of template models (patterns)
     */
    public ITemplateModel[] getModels()
    {
        return m_lstModel;
    }

    /**
     * Returns list of template symbols
     */
    public ITemplateSymbol[] getSymbols()
    {
        return m_lstSymbol;
    }

    /**
     * Returns list of template connections
     */
    public ITemplateCxn[] getCxns()
    {
        return m_lstCxn;
    }
    
    /**
     * Builds the struct from the value object with id -1. Only the GUID, not an id, is taken over
     * from it.
     */
    public static ITemplateStruct create( VTemplate tmp )
    {
        IBaseInfo[] lstInfo = ACommonHelper.copy( tmp.m_lstInfo );
        ITemplateCxn[] lstCxn = ATemplateCxn.create( tmp.m_lstCxn );
        ITemplateSymbol[] lstSymbol = ATemplateSymbol.create( tmp.m_lstSymbol );
        // A null model list throws NullPointerException here, before the struct is constructed, so
        // no half-filled struct is returned.
        ITemplateModel[] lstModel = ATemplateModel.create( tmp.m_lstModel );
        return new ATemplateStruct( -1, AServerRuntime.theInstance().getGUIDFactory().createGUID( tmp.m_Guid ),
                lstInfo, lstModel, lstSymbol, lstCxn );
    }
}
