package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VWSDLImportedElementsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements convert (VWSDLImportedElements value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VWSDLImportedElements.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements result = new com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements();
        result.applicationSystemTypes= VSOIDConvertor.convert(value.applicationSystemTypes);
        result.wsdlServices= VSOIDConvertor.convert(value.wsdlServices);
        result.wsdlBindings= VSOIDConvertor.convert(value.wsdlBindings);
        result.wsdlDefinitions= VSOIDConvertor.convert(value.wsdlDefinitions);
        result.wsdlMessages= VSOIDConvertor.convert(value.wsdlMessages);
        result.wsdlPortTypes= VSOIDConvertor.convert(value.wsdlPortTypes);
        result.bpelPartnerLinkTypes= VSOIDConvertor.convert(value.bpelPartnerLinkTypes);
        return result;
    }
    
    public static VWSDLImportedElements convert (com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VWSDLImportedElements.class.getName());
        if (convertor != null) return (VWSDLImportedElements)convertor.convert(value);
        VWSDLImportedElements result = new VWSDLImportedElements();
        result.applicationSystemTypes= VSOIDConvertor.convert(value.applicationSystemTypes);
        result.wsdlServices= VSOIDConvertor.convert(value.wsdlServices);
        result.wsdlBindings= VSOIDConvertor.convert(value.wsdlBindings);
        result.wsdlDefinitions= VSOIDConvertor.convert(value.wsdlDefinitions);
        result.wsdlMessages= VSOIDConvertor.convert(value.wsdlMessages);
        result.wsdlPortTypes= VSOIDConvertor.convert(value.wsdlPortTypes);
        result.bpelPartnerLinkTypes= VSOIDConvertor.convert(value.bpelPartnerLinkTypes);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[] convert (VWSDLImportedElements[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[0];
        com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[] result = new com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[][] convert (VWSDLImportedElements[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[0][];
        com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[][] result = new com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VWSDLImportedElements[] convert (com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[] values) {
        if (values == null) return new VWSDLImportedElements[0];
        VWSDLImportedElements[] result = new VWSDLImportedElements[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VWSDLImportedElements[][] convert (com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[][] values) {
        if (values == null) return new VWSDLImportedElements[0][];
        VWSDLImportedElements[][] result = new VWSDLImportedElements[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
