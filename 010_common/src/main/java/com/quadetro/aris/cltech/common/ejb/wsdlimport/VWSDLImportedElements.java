package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VWSDLImportedElements implements Serializable, ITLObject {
    static final long serialVersionUID = -515692357048234208L;
    public VSOID[] applicationSystemTypes;
    public VSOID[] wsdlServices;
    public VSOID[] wsdlBindings;
    public VSOID[] wsdlDefinitions;
    public VSOID[] wsdlMessages;
    public VSOID[] wsdlPortTypes;
    public VSOID[] bpelPartnerLinkTypes;
    
    public VWSDLImportedElements () {
    }
    
    public VWSDLImportedElements (VSOID[] applicationSystemTypes, VSOID[] wsdlServices, VSOID[] wsdlBindings, VSOID[] wsdlDefinitions, VSOID[] wsdlMessages, VSOID[] wsdlPortTypes, VSOID[] bpelPartnerLinkTypes) {
        this.applicationSystemTypes = applicationSystemTypes;
        this.wsdlServices = wsdlServices;
        this.wsdlBindings = wsdlBindings;
        this.wsdlDefinitions = wsdlDefinitions;
        this.wsdlMessages = wsdlMessages;
        this.wsdlPortTypes = wsdlPortTypes;
        this.bpelPartnerLinkTypes = bpelPartnerLinkTypes;
    }
}
