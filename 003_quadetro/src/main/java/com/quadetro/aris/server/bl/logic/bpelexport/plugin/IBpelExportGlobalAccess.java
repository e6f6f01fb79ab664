package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import java.util.List;

/**
 * This interface defines the additional bpel extensions.
 */
public interface IBpelExportGlobalAccess extends IBpelDocumentAccess {
	
    /**
     * @return the additional namespace definitions of the bpel process.
     */
    public java.util.List getAdditionalNamespaces();
    

    /**
     * @return the additional variables of the bpel process.
     */
    public List getAdditionalVariables();

    /**
     * @return the additional partner links of the bpel process.
     */
    public List getAdditionalPartnerLinks();

}
