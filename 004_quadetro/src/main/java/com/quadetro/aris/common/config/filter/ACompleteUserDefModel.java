/*
 * Adds IUserName entries to AUserDefModel: the constructor passes type, subtype and GUID up, and
 * getNames returns the stored array reference itself.
 */
package com.quadetro.aris.common.config.filter;

import com.quadetro.aris.common.arismethod.AUserDefModel;
import com.quadetro.aris.common.datatypes.IGUID;

public class ACompleteUserDefModel extends AUserDefModel implements ICompleteUserDefModel{

    public ACompleteUserDefModel(int type, int subType, IGUID guid, IUserName[] names) {
        super(type, subType, guid);
        m_names = names;
    }
    
    public IUserName[] getNames() {
        return m_names;
    }
    
    private IUserName[] m_names;
    
}
