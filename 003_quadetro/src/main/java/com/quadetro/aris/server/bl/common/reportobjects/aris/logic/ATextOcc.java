/*
 * Exposes one text occurrence to report scripts: its position, its alignment, a display flag bit,
 * its text definition and its membership in a grouping. Each method checks IsValid() first and
 * returns a neutral value when it fails: -1, false, null, or an ATextDef with no delegate.
 * SetPosition and setAlignment write to the delegate and then return the result of the root's
 * saveModifiedObjects(). Errors go either to the exceptions logger or to handleError, and the
 * grouping calls pass through static helpers on AGrouping.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGrouping;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ITextDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ITextOcc;

import java.util.logging.Level;
import java.util.logging.Logger;

class ATextOcc extends AOcc
	   implements ITextOcc
{
	public ATextOcc(com.quadetro.aris.server.arisom.aris.ITextOcc txto, com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AArisReportRoot root)
	{
		super(txto, root);
	}

	/**
	 * An AAOMException is rethrown only when the root judges it critical; otherwise it is logged
	 * and false is returned, as it is for any other Throwable.
	 */
	public boolean SetPosition(int x, int y)
		  throws AArisReportObjectException
	{
		if (!(IsValid()))
			return false;
		try
		{
			((com.quadetro.aris.server.arisom.aris.ITextOcc)getDelegationObject()).setPosition(new APosition(x,y));
				return getArisReportRoot().saveModifiedObjects();
		}
		catch (com.quadetro.aris.server.arisom.base.AAOMException e)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run function SetPosition()",e);
			if (getArisReportRoot().isCriticalOMException(e))
				throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run SetPosition()",e);
		}
		catch (Throwable e)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run function TextDef()",e);
		}
		return false;
	}

	public ITextDef TextDef()
		  throws AArisReportObjectException
	{
		if (!(IsValid()))
			return new ATextDef(null,null);
		try
		{
			return new ATextDef((com.quadetro.aris.server.arisom.aris.ITextDef)((com.quadetro.aris.server.arisom.aris.ITextOcc)getDelegationObject()).getDefinition(), getArisReportRoot());
		}
		catch (Throwable e)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run function TextDef()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run TextDef()",e);
		}
	}

	public int X()
	    throws AArisReportObjectException
	{
		// -1 is returned without touching the delegate.
		if (!IsValid())
			return -1;
		try
		{
			return ((com.quadetro.aris.server.arisom.aris.ITextOcc)getDelegationObject()).getPosition().getX();
		}
		catch (Throwable e)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run function X()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run X()",e);
		}
	}

	public int Y()
	    throws AArisReportObjectException
	{
		if (!IsValid())
			return -1;
		try
		{
			return ((com.quadetro.aris.server.arisom.aris.ITextOcc)getDelegationObject()).getPosition().getY();
		}
		catch (Throwable e)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run function Y()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run Y()",e);
		}
	}

	public int getAlignment()
	    throws AArisReportObjectException
	{
		if (!IsValid())
			return -1;
		try
		{
		    return ((com.quadetro.aris.server.arisom.aris.ITextOcc)getDelegationObject()).getAlignment();
		}
		catch (Throwable t)
		{
			// If handleError returns instead of throwing, -1 becomes the result.
			handleError("TextOcc.getAlignment",t,true,true);
			return -1;
		}
	}

	public boolean setAlignment(int alignment)
		  throws AArisReportObjectException
	{
		if (!IsValid())
			return false;
		// The int is narrowed to short before it is stored, so 65537 arrives as 1.
		try
		{
			((com.quadetro.aris.server.arisom.aris.ITextOcc)getDelegationObject()).setAlignment((short)alignment);
			
			return getArisReportRoot().saveModifiedObjects();
		}
		catch (Throwable t)
		{
			handleError("TextOcc.setAlignment("+alignment+")",t,true,true);
			return false;
		}
	}
	
    public void setDisplayAsPostIt(boolean displayAsPostIt)
    {
    	if (!IsValid())
    		return;
    	// The flags are read before the try block, so only the setFlags call below is guarded.
    	int iFlags = ((com.quadetro.aris.server.arisom.aris.ITextOcc)getDelegationObject()).getFlags();
    	int iNewFlags = iFlags;
    	// Only bit 0x1 changes. For example, flags 0x6 become 0x7 when the argument is true, and
    	// 0x7 become 0x6 when it is false; all other bits are kept.
    	if (displayAsPostIt)
    		iNewFlags |= 0x1;
    	else
    		iNewFlags &= ~0x1;
		// Unlike SetPosition and setAlignment, this sets the flags without calling
		// saveModifiedObjects().
		try
		{
			((com.quadetro.aris.server.arisom.aris.ITextOcc)getDelegationObject()).setFlags(iNewFlags);
		}
		catch (com.quadetro.aris.server.arisom.base.AAOMException e)
		{
			handleError("TextOcc.setDisplayAsPostIt("+displayAsPostIt+")",e,true,true);
		}    	
    }
    
    public IGrouping getGrouping()
    {
    	if (!IsValid())
    		return null;
    	
    	try
    	{
    		com.quadetro.aris.server.arisom.aris.IUnion union = ((com.quadetro.aris.server.arisom.aris.ITextOcc)getDelegationObject()).getUnion();
    		// A null union means the occurrence belongs to no grouping, and the method returns
    		// null instead of a wrapper.
    		if (union == null)
    			return null;
    		return new AGrouping(union, getArisReportRoot());
    	}
    	catch (Throwable t)
    	{
    		handleError("TextOcc.getGrouping()",t,true,true);
    	}
    	return null;
    }
    
    public boolean addToGrouping(IGrouping group)
    {
    	// A null group means leave the current grouping, so the call is delegated to
    	// removeFromGrouping().
    	if (group == null)
    		return removeFromGrouping();
    	
    	// Both this occurrence and the target grouping must be valid. The cast requires the group
    	// to be this package's AGrouping.
    	if (!IsValid() || !((AGrouping)group).IsValid())
    		return false;
    	
    	try
    	{
    		// The helper receives the raw occurrence, the root and the grouping's underlying
    		// union, and its boolean result is returned unchanged.
    		return AGrouping.addToGrouping(
    				((com.quadetro.aris.server.arisom.aris.ITextOcc)getDelegationObject()),
    				getArisReportRoot(),
    				((AGrouping)group).getUnionDelegationObject());
    	}
    	catch (Throwable t)
    	{
    		handleError("TextOcc.addToGrouping()",t,true,true);
    	}
    	return false;
    }
    
    public boolean removeFromGrouping()
    {
    	if (!IsValid())
    		return false;
    	
    	try
    	{
    		return AGrouping.removeFromGrouping(
    				((com.quadetro.aris.server.arisom.aris.ITextOcc)getDelegationObject()),
    				getArisReportRoot());
    	}
    	catch (Throwable t)
    	{
    		handleError("TextOcc.removeFromGrouping()",t,true,true);
    	}
    	return false;
    }

	protected static ITextOcc getNullObject()
	{
		return new ATextOcc(null,null);
	}
	
	public String toString()
	{
		// The delegate ID is read only when the occurrence is valid, so an invalid one prints a
		// fixed label.
		if (IsValid())
			return "TextOcc ID="+getDelegationObject().getID().toString();
		else
			return "TextOcc (invalid)";
	}
}
