/*
 * Represents a connection definition with a type number and its source and target connectable
 * definitions, built on the attribute-holding base class. Both constructors go through the private
 * init, which resets transient state and then sets the type, source and target. The overridden
 * init from a designer object later replaces only the type number. All three data fields are
 * transient, so an instance restored by Java deserialization reports type 0 and null endpoints.
 * Several interface methods are unsupported and throw.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDefBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;

import java.io.IOException;
import java.io.ObjectInputStream;

public class ABPCxnDef extends ABPAttrDefObject implements IDesignerCxnDef
{
	/**
	 * Transient like the endpoints below, so default serialization does not carry it.
	 */
	private transient int  m_iTypeNum;
	private transient IDesignerConnectableDef m_sourceDef;	
	private transient IDesignerConnectableDef m_targetDef;
	
    private transient boolean m_deserialized;
    	
	ABPCxnDef() {
		// Gives the same state as the full constructor with type 0 and no endpoints; the
		// base-class no-argument constructor runs implicitly first.
		init(0, null, null);
	}
	public ABPCxnDef(IGUID objGuid, IDesignerLanguage objectDefLanguage,
			IDesignerLanguage attrDefLanguage, IMethod method,
			ABPAttributeDefHolder ABPAttributeDefHolder, int typeNum,
			IDesignerConnectableDef sourceDef, IDesignerConnectableDef targetDef) {
		super(objGuid, objectDefLanguage, attrDefLanguage, method,
				ABPAttributeDefHolder);
		init(typeNum, sourceDef, targetDef);
	}
	@Override
    public void dispose()
    {
        if(!isObjectValid())
            return;

        super.dispose();
    }
    
    private void init(int typeNum, IDesignerConnectableDef sourceDef, IDesignerConnectableDef targetDef)
    {
    	initTransientData();
    	
    	setTypeNum( typeNum );
        m_sourceDef = sourceDef;
        m_targetDef = targetDef;
    }
    
    // ========== (de)serialization
    
    private void initTransientData() {
    	m_deserialized = false;
    }
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException 
    {
        in.defaultReadObject();
        
    	// defaultReadObject leaves the transient fields at their defaults, so type, source and
    	// target are 0 and null here; only the flag is restored and then set.
    	initTransientData();
    	
        m_deserialized = true;
    }
    public final boolean isDeserialized() { return m_deserialized; }
    
    
	@Override
	protected void init(IDesignerObject obj, ABPArisObjectFactory factory) {
        // Only the type number is taken from obj; the source and target set by the constructor
        // stay as they are. Throws ClassCastException unless obj is an IDesignerCxnDef.
        IDesignerCxnDef def = (IDesignerCxnDef) obj;
		setTypeNum( def.getTypeNum() );
	}
    
    //============ IDesignerObjDef ============//
    
	@Override
	public final int getTypeNum() {
		return m_iTypeNum;
	}
    
    private void setTypeNum(int typeNum) {
    	m_iTypeNum = typeNum;
    }

	@Override
	public final IDesignerConnectableDef getDesignerSource() {
		return m_sourceDef;
	}
	
	@Override
	public final IDesignerConnectableDef getDesignerTarget() {
		return m_targetDef;
	}
    
    //============ IDesignerCxnDefBase ============//
	
	@Override
	public final IDesignerCxnDefBase[] getIncomingCxns() {
		// Both connection-list methods throw UnsupportedOperationException instead of returning an
		// empty array, so callers must not ask for them.
		throw new UnsupportedOperationException("So far, this method is only used in model comparision that is not part of the BP functionality.");
	}

	@Override
	public final IDesignerCxnDefBase[] getOutgoingCxns() {
		throw new UnsupportedOperationException("So far, this method is only used in model comparision that is not part of the BP functionality.");
	}
    
    //============ IDesignerObject ============//
	
	@Override
	public final IOID[] getAssignedModelOIDs() {
		// Always throws; this class provides no model OIDs.
		throw new UnsupportedOperationException("IOID's are no longer supported by BP.");
	}
}
