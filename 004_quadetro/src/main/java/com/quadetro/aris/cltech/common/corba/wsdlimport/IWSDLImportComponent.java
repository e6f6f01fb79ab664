/*
 * CORBA interface type for the WSDL-import component, joining its operations with IArisComponent
 * and the IDLEntity marker.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

import org.omg.CORBA.portable.IDLEntity;

public interface IWSDLImportComponent
        extends
            IWSDLImportComponentOperations,
            IArisComponent,
            IDLEntity
{
}
