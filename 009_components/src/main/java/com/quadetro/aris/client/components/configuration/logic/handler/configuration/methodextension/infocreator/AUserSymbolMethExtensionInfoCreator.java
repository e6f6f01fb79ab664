/*
 * Supplies user-defined symbols, taking their numbers from the configured method's user symbol
 * list. getOrgSymbolNum maps each user number to its original symbol, which is used for the type
 * name and, when needed, for the icon. The original name is simply that type name, and the API
 * name is one fixed text from the action input's bundle. The icon comes from the symbol's own
 * metafile when it has one, and otherwise from the original symbol's icon.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethExtInput;
import com.quadetro.aris.client.serverproxy.configuration.common.container.symbol.ASymbolFile;
import com.quadetro.aris.common.arisdesignerbase.images.AWMFIcon;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;
import com.quadetro.utils.container.AArrayConverter;

import java.io.IOException;
import java.util.Collection;

import javax.swing.Icon;

public class AUserSymbolMethExtensionInfoCreator extends ASymbolMethExtensionInfoCreator
{

	public AUserSymbolMethExtensionInfoCreator( AMethExtInput methExtInput )
	{
		super( methExtInput );
	}
	
	protected int[] getMethodTypeNums()
	{
		Collection userSymbols = getUserSymbols();
		return AArrayConverter.convertIntegerCollection(userSymbols);
	}


	/**
	 * Subclasses replace this to supply other user numbers, and getMethodTypeNums always reads
	 * through it.
	 */
	protected Collection<Integer> getUserSymbols()
	{
		int[] symbolTypeNums = getConfigMethod().getUserSymbolNums();
		return AArrayConverter.convertIntArray(symbolTypeNums);
	}
	
	
    protected String getAPIName(int p_numType)
    {
        return getActionInput().getBundle().getString("ID_CONFIGURATION_TABLE_COLUMN_SYMBOLTYPE_ENTRY_NO_APINAME.TBT");
    }

	protected String getTypeName(int typeNum)
	{
		return super.getTypeName(getOriginalSymbolTypeNum(typeNum));
	}
	
	protected Icon getIconFromSymbolNum(int typeNum)
	{
        ASymbolFile symbolFile = getConfigMethod().getSymbolData(typeNum).getSymbolFile();
        AMetafile metafile = null;
        try
        {
            // On IOException or AMetafileFormatException the icon of the original symbol is used
            // as well.
            metafile = symbolFile.getMetafile();
            // without an own metafile the icon of the original symbol is used
            if( null == metafile )
                return super.getIconFromSymbolNum( getOriginalSymbolTypeNum(typeNum) );
        }
        catch( IOException e )
        {
            e.getMessage();
            return super.getIconFromSymbolNum( getOriginalSymbolTypeNum(typeNum) );
        }
        catch( AMetafileFormatException e )
        {
            e.getMessage();
            return super.getIconFromSymbolNum( getOriginalSymbolTypeNum(typeNum) );
        }
        catch( OutOfMemoryError e )
        {
            e.printStackTrace();
            // Thrown again so that getMethExtInfos can stop and return the items built so far.
            throw new OutOfMemoryError( e.getMessage() );
        }
        // Reached only with a non-null metafile, and it passes 12 just as the inherited lookup
        // does.
        return AWMFIcon.getIcon( 
        					getMethod(),
        					12,
                            metafile,               
                            false,
                            false );
	}
    /**
     * Overrides the base rule, so the original name is always the original symbol's type name,
     * even when it equals the configured name.
     */
    protected String getOriginalName(int typeNum)
    {
        return getTypeName(typeNum);
    }

	private int getOriginalSymbolTypeNum(int typeNum)
	{
		IMethod method = getConfigMethod().getMethod();
		return method.getOrgSymbolNum(typeNum);
	}	

}
