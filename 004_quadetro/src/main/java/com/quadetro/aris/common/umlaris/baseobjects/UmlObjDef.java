/*
 * Wraps an object definition. create builds it in a group through the environment, sets its
 * default symbol and adds reorg flags. The three connection getters return only connection
 * definitions with read access. delete clears a nonzero subtype and keeps it in deletedSubType,
 * and undelete restores it, which only works on the same instance that was deleted.
 */
package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisObjDef;

public class UmlObjDef extends UmlConnectableDef
{
	/**
	 * Subtype saved by delete; 0 means there is nothing to restore.
	 */
	private int deletedSubType = 0;

	public UmlObjDef(IArisObjDef arisObjDef, IArisEnvironment environment)
	{
		super(arisObjDef, environment);
	}

	public static UmlObjDef create(int typeNum, UmlArisGroup group, int symbolDefaultNum)
	{
		IArisEnvironment environment = group.getEnvironment();
		
		IArisObjDef arisObjDef = environment.createObjDef(group.getArisGroup(), typeNum);
		UmlObjDef umlObjDef = new UmlObjDef(arisObjDef, environment);
		
		arisObjDef.setDefaultSymbolNum(symbolDefaultNum);
		umlObjDef.addReorgFlags();
		
		return umlObjDef;
	}


	public IArisObjDef getObjDef()
	{
		return (IArisObjDef) getArisItem();
	}

	public UmlArisGroup getGroup()
	{
		return new UmlArisGroup(getObjDef().getIArisGroup(), getEnvironment());
	}

	/**
	 * Two passes: the first counts readable definitions to size the array exactly, and the second
	 * fills it. Example: five definitions with two unreadable give an array of three. The index <
	 * count guard stops the loop once all readable ones are placed.
	 */
	public UmlCxnDef[] getCxnDefs()
	{
		IArisCxnDef[] arisDefs = getObjDef().getIArisCxnDefs();
		int count = 0;
		for (int i = 0; i < arisDefs.length; i++)
		{
			if (arisDefs[i].hasReadAccess())
			{
				++count;
			}
		}

		UmlCxnDef[] result = new UmlCxnDef[count];
		int index = 0;
		for (int i = 0; i < arisDefs.length && index < count; i++)
		{
			if (arisDefs[i].hasReadAccess())
			{
				result[index++] = new UmlCxnDef(arisDefs[i], getEnvironment());
			}
		}
		return result;
	}

	/**
	 * Same count-then-fill filter as getCxnDefs, over incoming definitions.
	 */
	public UmlCxnDef[] getInCxnDefs()
	{
		IArisCxnDef[] arisDefs = getObjDef().getInIArisCxnDefs();
		int count = 0;
		for (int i = 0; i < arisDefs.length; i++)
		{
			if (arisDefs[i].hasReadAccess())
			{
				++count;
			}
		}

		UmlCxnDef[] result = new UmlCxnDef[count];
		int index = 0;
		for (int i = 0; i < arisDefs.length && index < count; i++)
		{
			if (arisDefs[i].hasReadAccess())
			{
				result[index++] = new UmlCxnDef(arisDefs[i], getEnvironment());
			}
		}
		return result;
	}
	
	/**
	 * Same count-then-fill filter as getCxnDefs, over outgoing definitions.
	 */
	public UmlCxnDef[] getOutCxnDefs()
	{
		IArisCxnDef[] arisDefs = getObjDef().getOutIArisCxnDefs();
		int count = 0;
		for (int i = 0; i < arisDefs.length; i++)
		{
			if (arisDefs[i].hasReadAccess())
			{
				++count;
			}
		}

		UmlCxnDef[] result = new UmlCxnDef[count];
		int index = 0;
		for (int i = 0; i < arisDefs.length && index < count; i++)
		{
			if (arisDefs[i].hasReadAccess())
			{
				result[index++] = new UmlCxnDef(arisDefs[i], getEnvironment());
			}
		}
		return result;
	}
	
	public void setSubTypeNum(int subTypeNum)
	{
		getObjDef().setSubTypeNum(subTypeNum);
	}

	public int getSubTypeNum()
	{
		return getObjDef().getSubTypeNum();
	}
	
	public boolean hasWriteAccess()
	{
		return getObjDef().hasWriteAccess();
	}
	
	public boolean hasReadAccess()
	{
		return getObjDef().hasReadAccess();
	}
	
	/**
	 * The base delete runs first, then the subtype is read. A subtype of 0 is stored unchanged, so
	 * a later undelete leaves the subtype alone.
	 */
	public void delete()
	{
		super.delete();

		deletedSubType = getSubTypeNum();
		if (deletedSubType != 0)
		{
			setSubTypeNum(0);
		}
	}

	/**
	 * Restores the subtype before the base undelete, the reverse of the order used in delete.
	 */
	public void undelete()
	{
		if (deletedSubType != 0)
		{
			setSubTypeNum(deletedSubType);
		}
		super.undelete();
	}
}
