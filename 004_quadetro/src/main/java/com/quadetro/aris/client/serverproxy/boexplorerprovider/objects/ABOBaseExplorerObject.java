/*
 * Common base of explorer tree objects: it holds a node handler set from outside and a collator
 * taken from ATextHelper at creation, and orders objects naturally by collating their toString
 * values.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider.objects;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;

public abstract class ABOBaseExplorerObject implements IBOExplorerObject {
	
	private final Collator m_collator = ATextHelper.getCollator();
    private INodeHandler m_nodeHandler;
    
    public void setNodeHandler(INodeHandler nodehandler){
    	m_nodeHandler=nodehandler;
    }
    
	public INodeHandler getNodeHandler() {
		return m_nodeHandler;
	}
	
	public Collator getCollator(){
    	return m_collator;
    }
	
	@Override
	public int compareTo(Object o) {
		// Anything that is not an IBOExplorerObject compares as equal, giving 0.
		if (!(o instanceof IBOExplorerObject)) {
			return 0;
        }
        IBOExplorerObject nf = (IBOExplorerObject) o;
        return getCollator().compare(this.toString(), nf.toString());
	}
}
