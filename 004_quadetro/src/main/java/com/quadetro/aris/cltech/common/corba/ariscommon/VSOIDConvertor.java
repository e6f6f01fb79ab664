/*
 * Converts VSOID valuetypes between the core-side and CORBA-side representations, first asking
 * ARegistry for a user-defined converter keyed by repository id. The static single-value methods
 * route through the shared instance _CNV so that the IConvertor instance methods do the work, and
 * the array overloads convert element by element. Without a user converter, a base VSOID is copied
 * field by field into a new object, and anything else goes to the registry's value-type converter.
 * Reflection failures are rethrown as UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VSOIDConvertor implements IConvertor
{

		public VSOIDConvertor()
	{
	}

		public static VSOID convert(com.quadetro.aris.cltech.common.core.ariscommon.VSOID vSOID_)
	{
		// cast selects the instance overload instead of this static one
		return (VSOID)_CNV.convert((ICLObject)vSOID_);
		
	}

		public ITLObject convert(ICLObject theVal)
	{
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vSOID_ = (com.quadetro.aris.cltech.common.core.ariscommon.VSOID)theVal;
		ITLObject vSOID;
		try
		{
			if (vSOID_ == null) return null;
			// In this direction, the core-side object's _getCLID() supplies the repository id for
			// every registry lookup.
			IConvertor cnv = ARegistry.getUserDefConvertor(vSOID_._getCLID());
			if(cnv != null)
				return cnv.convert(vSOID_);
			// Only the base id is copied directly; any derived id falls through to the registry's
			// value-type converter.
			if("IDL:ariscommon/VSOID:1.0".equals(vSOID_._getCLID()))
			{
							vSOID = new VSOIDImpl();
				((VSOIDImpl)vSOID).m_TableID = vSOID_.m_TableID;
		    ((VSOIDImpl)vSOID).m_LVal = vSOID_.m_LVal;
		    ((VSOIDImpl)vSOID).m_HVal = vSOID_.m_HVal;
		
			}
			else
			{
				cnv = ARegistry.getValueTypeConvertor(vSOID_._getCLID());
				vSOID = cnv.convert(vSOID_);
			}
		}
		catch(IllegalAccessException ia)
		{
			throw new UnknownException(ia);
		}
		catch(InstantiationException ie)
		{
			throw new UnknownException(ie);
		}
		catch(ClassNotFoundException ce)
		{
			throw new UnknownException(ce);
		}
		return vSOID;
	}

		public static com.quadetro.aris.cltech.common.core.ariscommon.VSOID convert(VSOID vSOID_)
	{
		// cast selects the instance overload instead of this static one
		return (com.quadetro.aris.cltech.common.core.ariscommon.VSOID)_CNV.convert((ITLObject)vSOID_);
	}

		public ICLObject convert(ITLObject theVal)
	{
		VSOID vSOID_ = (VSOID)theVal;
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vSOID;
		try
		{
			if (vSOID_ == null) return null;
			// On the CORBA side, the id is the first truncatable id, which the base VSOID class
			// sets to VSOIDHelper.id().
			IConvertor cnv = ARegistry.getUserDefConvertor(vSOID_._truncatable_ids()[0]);
			if(cnv != null)
				return cnv.convert(theVal);
			// The exact class test, rather than instanceof, sends subclasses of VSOIDImpl to the
			// registry converter instead of this three-field copy.
			if(vSOID_.getClass() == VSOIDImpl.class)
			{
			    // The core-side class is looked up by name in ARegistry and created reflectively,
			    // which is where the three caught exceptions can arise.
			    vSOID = (com.quadetro.aris.cltech.common.core.ariscommon.VSOID)Class.forName(ARegistry.getValueTypeImplementor(vSOID_._truncatable_ids()[0])).newInstance();
			    		    	vSOID.m_TableID = vSOID_.m_TableID;
		    vSOID.m_LVal = vSOID_.m_LVal;
		    vSOID.m_HVal = vSOID_.m_HVal;
		
			}
			else
			{
			    cnv = ARegistry.getValueTypeConvertor(vSOID_._truncatable_ids()[0]);			
				
				vSOID = (com.quadetro.aris.cltech.common.core.ariscommon.VSOID) cnv.convert(theVal);
			}
		}
		catch(IllegalAccessException ia)
		{
			throw new UnknownException(ia);
		}
		catch(InstantiationException ie)
		{
			throw new UnknownException(ie);
		}
		catch(ClassNotFoundException ce)
		{
			throw new UnknownException(ce);
		}
		
		return vSOID;
	}

	
	public static VSOID[] convert(
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vSOID_[])
	{
		if (vSOID_ == null)
			return new VSOID[0];
		else
		{
			// Null elements stay null, since the instance converter returns null for them.
			VSOID[] vSOID = new VSOID[vSOID_.length];
			for (int i = 0; i < vSOID.length; i++)
			{
				vSOID[i] = VSOIDConvertor.convert(vSOID_[i]);
			}
			return vSOID;
		}
	}

	public static VSOID[][] convert(
		com.quadetro.aris.cltech.common.core.ariscommon.VSOID vSOID_[][])
	{
		if (vSOID_ == null)
			return new VSOID[0][];
		else
		{
			// A null row becomes an empty row because the one-dimensional overload returns a
			// length-zero array for null.
			VSOID[][] vSOID = new VSOID[vSOID_.length][];
			for (int i = 0; i < vSOID.length; i++)
			{
				vSOID[i] = VSOIDConvertor.convert(vSOID_[i]);
			}
			return vSOID;
		}
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] convert(VSOID vSOID_[])
	{
		if (vSOID_ == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VSOID[0];
		else
		{
			com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] vSOID =
				new com.quadetro.aris.cltech.common.core.ariscommon.VSOID[vSOID_.length];
			for (int i = 0; i < vSOID_.length; i++)
			{
				vSOID[i] = VSOIDConvertor.convert(vSOID_[i]);
			}
			return vSOID;
		}
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VSOID[][] convert(VSOID vSOID_[][])
	{
		if (vSOID_ == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VSOID[0][];
		else
		{
			com.quadetro.aris.cltech.common.core.ariscommon.VSOID[][] vSOID =
				new com.quadetro.aris.cltech.common.core.ariscommon.VSOID[vSOID_.length][];
			for (int i = 0; i < vSOID_.length; i++)
			{
				vSOID[i] = VSOIDConvertor.convert(vSOID_[i]);
			}
			return vSOID;
		}
	}

	/**
	 * The static single-value methods delegate to this shared converter instance.
	 */
	static VSOIDConvertor _CNV = new VSOIDConvertor();
	public static com.quadetro.aris.cltech.common.core.ariscommon.VSOID _JAVA_TYPE;
	public static VSOID _CORBA_TYPE;
	
}
