/*
 * Supplies placeable symbols for the extension table and builds symbol infos that also carry an
 * icon. Type numbers come from the method's placeable symbol numbers. Names and the API name come
 * from the method's symbol lookups and symbol table, and each item gets kind 1. createItem adds
 * the result of getIconFromSymbolNum, which subclasses override to take icons from other sources.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.gui.AConfigStyleProvider;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethExtInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.container.AArrayConverter;

import java.util.Collection;

import javax.swing.Icon;

public class ASymbolMethExtensionInfoCreator extends AMethExtensionInfoCreator
{

	public ASymbolMethExtensionInfoCreator( AMethExtInput methExtInput )
	{
		super( methExtInput );
	}

	protected int[] getMethodTypeNums()
	{
		Collection iconNums = getMethod().getPlaceableSymbolNums(false);
		int[] symNums = AArrayConverter.convertIntegerCollection(iconNums);
		return symNums;
	}

	/**
	 * liefert fuer die uebergebene Methodennummer den Namen der zugeordneten Konfiguration der zugehoerigen
	 * MethodenKonfiguration
	 * 
	 * @param p_numType Methodennummer.
	 */
    protected String getConfiguredName( int p_numType )
    {
        return getMethod().getSymbolName( p_numType );
    }

    protected String getTypeName(int p_numType)
    {
        return getMethod().getOriginalSymbolName( p_numType);
    }

    protected String getAPIName(int p_numType)
    {
        try
        {
            // A lookup failure prints its trace and falls back to an empty API name.
            return getMethod().getSymbolTblEntry(p_numType).a_APIName;
        }
        catch (AMethodException e)
        {
            e.printStackTrace();
        }
        return "";
    }
	protected short getItemKindNum()
	{
		return 1;
	}

	/**
	 * Calls the same name getters as the base createItem, so subclass overrides of getName,
	 * getOriginalName, getAPIName and getTypeName also shape symbol items.
	 */
	public IMethExtensionInfo createItem(int methodTypeNum)
	{
		return new ASymbolMethExtensionInfo(getMethExtInput(),
		                                    getItemKindNum(),
		                                    methodTypeNum,
		                                    getName(methodTypeNum),
		                                    getOriginalName(methodTypeNum),
		                                    getAPIName(methodTypeNum),
		                                    getTypeName(methodTypeNum),
		                                    getIconFromSymbolNum(methodTypeNum) );
	}
	
	protected Icon getIconFromSymbolNum(int methodTypeNum)
	{
		// Asks the client container's resource controller for this symbol's icon in the configured
		// method, passing 12, false, false and a new AConfigStyleProvider on each call.
		return getActionInput().getIClientContainer().getResourceController().getIcon(getMethExtInput().getConfigMethod().getMethod(), methodTypeNum,
		                                       12, false, false, new AConfigStyleProvider());		
	}

}
