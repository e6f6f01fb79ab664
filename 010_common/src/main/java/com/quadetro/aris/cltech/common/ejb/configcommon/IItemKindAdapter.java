/*
 * IItemKindBI view over a keyed remote IItemKind stub kept by AAdapter; _stub returns that stub
 * with its IItemKind type.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.core.configcommon.IItemKindBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IItemKindAdapter extends AAdapter implements IItemKindBI {

    public IItemKindAdapter(String key, IItemKind stub) {
        super(key, stub);    
    }
    
    private IItemKind _stub() {
        return (IItemKind)_getStub();
    }    

}
