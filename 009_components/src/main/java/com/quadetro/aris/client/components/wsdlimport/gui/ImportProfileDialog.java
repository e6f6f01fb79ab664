/*
 * Keeps a reference to the client component passed at construction in a package-visible field.
 */
package com.quadetro.aris.client.components.wsdlimport.gui;

import com.quadetro.aris.client.framework.components.IClientComponent;

public class ImportProfileDialog {
	   IClientComponent m_component;
    public  ImportProfileDialog (IClientComponent component) {
		m_component = component;
    }

    public void chooseGroupDialog(){
    	
    }
}
