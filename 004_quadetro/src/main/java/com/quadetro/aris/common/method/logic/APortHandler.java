/*
 * Works out which single port numbers, and their PortTbl rows, a symbol type allows for a
 * connection base type and a source/target direction. For built-in symbols it walks the symbol's
 * port collection from the method cache. Rows whose coordinates and interval are all -1 are
 * outline ports; these are expanded into dynamic ports cut from the symbol's metafile outline by
 * AMethodHelper, and memoized per symbol, collection and port. User-defined symbols take dynamic
 * ports from their own metafile, cached in the method cache. A port number is looked up first in
 * the method's port table index, then in AMethodHelper's dynamic-port cache.
 */
package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.arismethod.content.schema.PortCollectionTbl;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * PortHandler in package.
 *
 *
 * @see AMethodHelper#getDynamicPortsForSymbol
 * @see com.quadetro.arismethod.content.schema.PortTbl
 */
final class APortHandler
{

    /**
     * Maps a "symbol-collection-singleport" key to the Set of AComparablePortTbl derived from that
     * symbol's outline.
     */
    Map m_mapOutinePorts = new HashMap();

    private final AFullMethod m_Method;

    APortHandler(AFullMethod method)
    {
        m_Method = method;
    }

    /**
     * Returns a Set of Integer single port numbers. Ports whose base type equals iCxnBaseType win.
     * General ports (base type 0) are returned only when no specific port matched. A
     * SourceTargetPort of 0 matches any direction. Example: collection {A: base 5, dir 0; B: base
     * 0, dir 1}. A request for base 5, dir 2 gives {A}. A request for base 7, dir 1 gives {B}.
     */
    Set getAllowedPortsOfSymbol(int symbolTypeNum, int iCxnBaseType, int iSourceTargetPort)
    {
        // A user-defined symbol with a readable metafile gets all its dynamic ports, ignoring
        // connection type and direction.
        if (m_Method.isUserDefinedSymbol(symbolTypeNum))
        {
            Set retset = getPortsToUserDefSymbols(symbolTypeNum);
            if (retset != null)
                return convertPortSet2SinglePortNumSet(retset);

            // The metafile could not be read, so the code falls through to the built-in symbol it
            // derives from.
            symbolTypeNum = m_Method.getOrgSymbolNum(symbolTypeNum);
        }

        Set outlinePorts = new HashSet();
        Set lastAllowedPorts = new HashSet();

        try
        {
            SymbolTbl symTabl = m_Method.getSymbolTblEntry(symbolTypeNum);

            PortCollectionTbl[] portCollections = m_Method.m_IARISMethod.getPortCollectionTbl();
            // m_PortCollection maps a collection number to a Set of Integer indexes into the
            // PortCollectionTbl array.
            Set portsForCollection = (Set) m_Method.m_Cache.m_PortCollection.get(AIntegerFactory.create(symTabl.PortCollectionNum));
            PortTbl portTbl = null;
            if (portsForCollection != null)
            {
                for (Iterator iter = portsForCollection.iterator(); iter.hasNext();)
                {
                    int i = ((Integer) iter.next()).intValue();
                    PortCollectionTbl portCollectionTbl = portCollections[i];
                    int nSinglePort = portCollectionTbl.SinglePortNum;
                    try
                    {
                        // Throws AMethodException for an unknown number; that entry alone is
                        // skipped.
                        portTbl = getPortTblEntry(nSinglePort);

                        if (portTbl.CxnBaseTypeNum == iCxnBaseType)
                        {
                            if ((portTbl.SourceTargetPort == 0) || (portTbl.SourceTargetPort == iSourceTargetPort))
                            {
                                if (isOutlinePort(portTbl))
                                {
                                    // The expanded dynamic ports carry this row's base type and
                                    // direction.
                                    addPortsToList(symTabl, portTbl, lastAllowedPorts);
                                }
                                else
                                    lastAllowedPorts.add(AIntegerFactory.create(nSinglePort));
                            }
                        }
                        else if (portTbl.CxnBaseTypeNum == 0) // check if it is generel allowed to set
                        {
                            if ((portTbl.SourceTargetPort == 0) || (portTbl.SourceTargetPort == iSourceTargetPort))
                            {
                                if (isOutlinePort(portTbl))
                                {
                                    addPortsToList(symTabl, portTbl, outlinePorts);
                                }
                                else
                                    outlinePorts.add(AIntegerFactory.create(nSinglePort));
                            }
                        }
                    }
                    catch(AMethodException ex)
                    {
                        continue;
                    }
                }
            }
        }
        catch (AMethodException e)
        {
            // A failed symbol lookup keeps whatever the sets held so far, possibly nothing.
            ADebug.printStackTrace(e);
        }

        // Specific matches take precedence; general ports are only the fallback.
        if (lastAllowedPorts.size() == 0)
            lastAllowedPorts = outlinePorts;

        return lastAllowedPorts;
    }

    /**
     * All five fields set to -1 mark a row meaning "derive ports from the symbol outline".
     */
    private boolean isOutlinePort(PortTbl port)
    {
        if ( port.FromPointX == -1 && port.FromPointY == -1 &&
            port.ToPointX == -1 && port.ToPointY == -1 && port.Intervall == -1)
            return true;
        return false;
    }

    private void addPortsToList(SymbolTbl symTabl, PortTbl portTbl, Set lastPorts)
    {
        lastPorts.addAll(convertPortSet2SinglePortNumSet(getOutlinePorts(symTabl.SymbolNum, symTabl.PortCollectionNum, portTbl.SinglePortNum, portTbl.CxnBaseTypeNum, portTbl.SourceTargetPort)));
    }

    /**
     * Returns a Set of AComparablePortTbl, generated with base type 0 and direction 0 so they
     * apply to any connection. On AMetafileFormatException it returns null and caches nothing, so
     * the next call tries again.
     */
    private Set getPortsToUserDefSymbols(int symbolTypeNum)
    {
        Set retSet = (Set) m_Method.m_Cache.m_cache_UserdefSymbolPorts.get(symbolTypeNum);
        if (retSet == null)
        {
            AMetafile symbolMF;
            try
            {
                symbolMF = m_Method.getMetaFileForUserSymbol(symbolTypeNum);
                // Equal ports are reused from AMethodHelper's cache, so their single port numbers
                // stay stable across calls.
                retSet = AMethodHelper.getDynamicPortsForSymbol(symbolMF, 0, 0);
                m_Method.m_Cache.m_cache_UserdefSymbolPorts.put(symbolTypeNum, retSet);
            }
            catch (AMetafileFormatException e)
            {
                retSet = null;
            }
        }
        return retSet;
    }

    /**
     * Lists every port of the symbol regardless of connection type or direction. A lookup failure
     * yields the ports gathered so far, or an empty set.
     */
    public Set getAllowedSinglePorts(int nSymbolNum)
    {
        Set portList = new HashSet();

        if (m_Method.isUserDefinedSymbol(nSymbolNum))
        {
            Set userPorts = getPortsToUserDefSymbols(nSymbolNum);
            if (userPorts != null)
                portList = convertPortSet2SinglePortNumSet(userPorts);
        }
        else
        {
            try
            {
                PortCollectionTbl[] portCollections = m_Method.m_IARISMethod.getPortCollectionTbl();
                int nCollectionPort = m_Method.getSymbolTblEntry(nSymbolNum).PortCollectionNum;
                Set portsForCollection = (Set) m_Method.m_Cache.m_PortCollection.get(AIntegerFactory.create(nCollectionPort));
                PortTbl portTbl = null;
                if (portsForCollection != null)
                    for (Iterator iter = portsForCollection.iterator(); iter.hasNext();)
                    {
                        int i = ((Integer) iter.next()).intValue();

                        PortCollectionTbl portCollectionTbl = portCollections[i];
                        int nSinglePort = portCollectionTbl.SinglePortNum;
                        try
                        {
                            portTbl = getPortTblEntry(nSinglePort);
                        }
                        catch (AMethodException ex)
                        {
                            continue;
                        }
                        if (isOutlinePort(portTbl))
                            portList.addAll(convertPortSet2SinglePortNumSet(getOutlinePorts(nSymbolNum, nCollectionPort, nSinglePort, portTbl.CxnBaseTypeNum, portTbl.SourceTargetPort)));
                        else
                            portList.add(AIntegerFactory.create(nSinglePort));
                    }
            }
            catch (AMethodException e)
            {
            }
        }
        return portList;
    }

    /**
     * Reduces AComparablePortTbl wrappers to a Set of their Integer single port numbers.
     */
    private Set convertPortSet2SinglePortNumSet(Set comparablePortTbl)
    {
        Set allowedSinglePortSet = new HashSet();
        for (Iterator iter = comparablePortTbl.iterator(); iter.hasNext();)
        {
            AComparablePortTbl icpt = (AComparablePortTbl) iter.next();
            allowedSinglePortSet.add(AIntegerFactory.create(icpt.getPort().SinglePortNum));
        }
        return allowedSinglePortSet;
    }

    /**
     * For a user-defined symbol whose metafile cannot be read, this returns an empty array rather
     * than falling back to the original symbol.
     */
    public PortTbl[] getAllowedPortsToSymbol(int symbolTypeNum, int iCxnBaseType, int iSourceTargetPort)
    {
        if (m_Method.isUserDefinedSymbol(symbolTypeNum))
        {
            return getPortTbl(getAllowedPortsOfUserSymbol(symbolTypeNum));
        }

        Set allowedSymbols = getAllowedPortsOfSymbol(symbolTypeNum, iCxnBaseType, iSourceTargetPort);
        return getPortTblFromSinglePortNums(allowedSymbols);

    }

    private PortTbl[] getPortTblFromSinglePortNums(Set singlePorts)
    {
        // The array length is the set size; a number that fails to resolve leaves a null element
        // in its slot.
        PortTbl[] ports = new PortTbl[singlePorts.size()];
        Iterator iter = singlePorts.iterator();

        int i = 0;
        while (iter.hasNext())
        {
            try
            {
                ports[i] = this.getPortTblEntry(((Integer) iter.next()).intValue());
            }
            catch (Exception e)
            {
                ADebug.printStackTrace(e);
                ports[i] = null;
            }
            i++;
        }
        return ports;
    }

	private PortTbl [] getPortTbl (Set portSet)
	{
		// A null set, such as from an unreadable metafile, becomes an empty array.
		if (portSet == null)
			return new PortTbl[0];

		PortTbl []retPortTbl = new PortTbl[portSet.size()];
		int i = 0;
		for (Iterator iter=portSet.iterator(); iter.hasNext(); )
		{
			AComparablePortTbl icpt = (AComparablePortTbl) iter.next();
			retPortTbl[i] = icpt.getPort();
			i++;
		}
		return retPortTbl;
	}

    /**
     * Returns the cached set itself when present, otherwise a new empty set.
     */
    private Set getAllowedPortsOfUserSymbol(int symbolTypeNum)
    {
        Set retSet;

        if (m_Method.isUserDefinedSymbol(symbolTypeNum))
        {
            retSet = getPortsToUserDefSymbols(symbolTypeNum);
            if (retSet != null)
                return retSet;
        }

        return new HashSet();
    }    
    
    /**
     * Gets a link PortTbl Entry to an inner port compareably to a SinglePortNumber
     * @param nSinglePort the single port number
     * @return the port entry
     * @throws AMethodException if no port exists for the number
     */
    public PortTbl getPortTblEntry(int nSinglePort) throws AMethodException
    {
        // m_Port maps a single port number to an index into the method's PortTbl array.
        Integer index = m_Method.m_Cache.m_Port.get(AIntegerFactory.create(nSinglePort));

        if (index == null)
        {
            // Numbers missing from the method table may be dynamic ports, which AMethodHelper
            // hands out from 1500 upward.
            PortTbl dynPort = AMethodHelper.getPortTblEntry(nSinglePort);
            
            if (dynPort != null)
                return dynPort;
        }
        
        if (index == null)
            throw new AMethodException();
        else
            return m_Method.m_IARISMethod.getPortTbl()[index.intValue()];
    }
    
    private Set getOutlinePorts(int symbolNum, int portCollection, int singlePortNum, int cxnBaseTypeNum, int sourceTargetPort)
    {
        // Example: symbol 12, collection 3, port 1500 gives the key "12-3-1500".
        String mapKey = getKey(symbolNum, portCollection, singlePortNum);
        Set dynPorts = (Set) m_mapOutinePorts.get(mapKey);
        if (dynPorts == null)
        {
            // The metafile is fetched through AMetafileCache for this method; the result is
            // memoized under the key.
            dynPorts = AMethodHelper.getDynamicPortsForSymbol(AMetafileCache.getMetafile(m_Method, symbolNum), cxnBaseTypeNum, sourceTargetPort);
            m_mapOutinePorts.put(mapKey, dynPorts);
        }
        return dynPorts;
    }

    private String getKey(int symbolNum, int portCollection, int singlePortNum)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(symbolNum);
        sb.append('-');
        sb.append(portCollection);
        sb.append('-');
        sb.append(singlePortNum);
        return sb.toString();
    }

}
