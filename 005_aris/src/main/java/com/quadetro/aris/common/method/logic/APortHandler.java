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
 * This class contains the implementation of all methods used to find allowed
 * ports for connections.
 * 
 */
final class APortHandler
{
   /**
    * Reference to the method.
    * 
    */
   private final AFullMethod m_Method;
   
   /**
    * Map with already calculated outlines of a symbol
    * key -> symbolnum-portcollectionnum-singleportnum
    * value -> Set with comparable ports
    */
   Map m_mapOutinePorts = new HashMap();
   /**
    * Creates a new APortHandler instance. 
    */
   APortHandler(AFullMethod objARISMethod)
   {
      // Port lookups resolve through this method's caches and tables.
      m_Method = objARISMethod;
   }
   
   /**
    * Retrieves a set of singlePortNum´s for a symbol
    * @param iSymbolNum -> The symbol
    * @param cxnBaseTypeNum -> connectiontype of the allowed ports 
    * @param sourceTargetPort -> 0 allowed on source and target>0 port allowed only on source or on target of a connection
    * @return Set with Integer objects containing the single port numbers
    */
   Set getAllowedPortsOfSymbol(int iSymbolNum, int cxnBaseTypeNum, int sourceTargetPort)
   {
      // With a readable metafile, a user-defined symbol returns all its outline ports, regardless
      // of connection type or source/target. Otherwise it falls back to its original symbol.
      if (m_Method.isUserDefinedSymbol(iSymbolNum) == true)
      {
         Set set = getPortsToUserDefSymbols(iSymbolNum);
         if (set != null)
            return convertPortSet2SinglePortNumSet(set);
         else
            iSymbolNum = m_Method.getOrgSymbolNum(iSymbolNum);
      }
      
      Set resultSet = new HashSet();
      Set resultSetFree = new HashSet();
      try
      {
         SymbolTbl objSymbol = m_Method.getSymbolTblEntry(iSymbolNum);
         PortCollectionTbl[] portCollectionTbles = m_Method.m_IARISMethod.getPortCollectionTbl();
         
         // The set holds indices into the port collection table, not single port numbers.
         Set portset = (Set) m_Method.m_Cache.m_PortCollection.get(AIntegerFactory.create(objSymbol.PortCollectionNum));
         if (portset != null)
         {
            PortTbl objPortTbl;
            for (Iterator iterator = portset.iterator(); iterator.hasNext();)
            {
               Integer intPort = (Integer) iterator.next();
               int idx = intPort.intValue(); 
               int num = portCollectionTbles[idx].SinglePortNum;
               try
               {
                  objPortTbl = getPortTblEntry(num);
                  //Port is allowed when CxnBaseTypeNum and SourceTargetPort are equal or 
                  // the symbol may be connected with any type of connection (CxnBaseTypeNum==0)
                  if (((objPortTbl.CxnBaseTypeNum == cxnBaseTypeNum) &&
                        ((objPortTbl.SourceTargetPort == 0) || (objPortTbl.SourceTargetPort == sourceTargetPort))))
                  {
                     if (isOutlinePort(objPortTbl) == true)
                        addPortsToList(objSymbol, objPortTbl, resultSet);
                     else
                        resultSet.add(AIntegerFactory.create(num));
                     continue;
                  }
                  else if ((objPortTbl.CxnBaseTypeNum == 0) && ((objPortTbl.SourceTargetPort == 0) || (objPortTbl.SourceTargetPort == sourceTargetPort)))
                  {
                     if (isOutlinePort(objPortTbl) == true)
                        addPortsToList(objSymbol, objPortTbl, resultSetFree);
                     else
                        resultSetFree.add(AIntegerFactory.create(num));
                     continue;
                  }
               }
               catch (AMethodException e)
               {
                  // ports that cannot be resolved are skipped
               }
            }
         }
      }
      catch (AMethodException e)
      {
         // A missing symbol entry yields an empty or partial set instead of an exception.
         ADebug.printStackTrace(e);
      }
      // no allowed connection found
      if (resultSet.size() == 0)
         resultSet = resultSetFree;
      
      return resultSet;
   }
   
   private void addPortsToList(SymbolTbl objSymbol, PortTbl objPortTbl, Set resultSet)
   {
      Set portSet = getOutlinePorts(objSymbol.SymbolNum, objSymbol.PortCollectionNum, objPortTbl.SinglePortNum, 
      objPortTbl.CxnBaseTypeNum, objPortTbl.SourceTargetPort);
      resultSet.addAll(convertPortSet2SinglePortNumSet(portSet));
   }
	
	/**
	 * Determines the set of allowed ports for the user-defined symbol with the
	 * number <code>symbolNum</code>
	 * @param symbolNum The symbol number of the userdefined symbol for which the 
	 * set of allowed ports will be retrieved.
	 * @return A set of AComparablePortTbl objects, or <code>null</code> if the
	 * metafile of the symbol cannot be read
	 */
	private Set getPortsToUserDefSymbols(int symbolNum)
	{
		// A failed read is not cached, so an unreadable metafile is read again on every call.
		Set set = (Set)m_Method.m_Cache.m_cache_UserdefSymbolPorts.get(symbolNum);
		if (set == null)
		{
			try
			{
				AMetafile m = m_Method.getMetaFileForUserSymbol(symbolNum);
				// There are no connection parameters for user symbols, so it cannot be
				// determined what kind of ports the user symbol supports; all ports are returned.
				set = AMethodHelper.getDynamicPortsForSymbol(m, 0, 0);
				m_Method.m_Cache.m_cache_UserdefSymbolPorts.put(symbolNum, set);
			}
			catch(AMetafileFormatException ex)
			{
				// the metafile cannot be read, no ports are returned
				set = null;
			}
		}
		return set;
	}

	/**
	 * This method returns a Set of allowed singe ports of a symbol. The ports
	 * are single points on the symbol's outline or a collection of single ports.
	 * The ports to user defined symbols are cached for later use.
	 * @param iSymbolNum
	 * @return Set with Integer objects containing the single port numbers
	 */
	public Set getAllowedSinglePorts(int iSymbolNum)
	{
		Set resultSet = new HashSet();

		if (m_Method.isUserDefinedSymbol(iSymbolNum) == true)
		{
			Set set = getPortsToUserDefSymbols(iSymbolNum);
			if (set != null)
				resultSet = convertPortSet2SinglePortNumSet(set);
		}
		else
		{
			try
			{
				PortTbl objPortTbl;
				PortCollectionTbl[] portCollectionTbl = m_Method.m_IARISMethod.getPortCollectionTbl();
				int pcNum = m_Method.getSymbolTblEntry(iSymbolNum).PortCollectionNum;

				Set portset = (Set) m_Method.m_Cache.m_PortCollection.get(AIntegerFactory.create(pcNum));
				if (portset != null)
				{
					for (Iterator iterator = portset.iterator(); iterator.hasNext();)
					{
						Integer intPort = (Integer) iterator.next();
						int idx = intPort.intValue();
						int num = portCollectionTbl[idx].SinglePortNum;
						// An unresolvable port is skipped and the remaining ports are still checked.
						try
						{
							objPortTbl = getPortTblEntry(num);
						}
						catch (AMethodException e)
						{
							continue;
						}
						if (isOutlinePort(objPortTbl) == true)
						{
							Set portSet =
								getOutlinePorts(iSymbolNum, pcNum, num, objPortTbl.CxnBaseTypeNum,
										objPortTbl.SourceTargetPort);
							resultSet.addAll(convertPortSet2SinglePortNumSet(portSet));
						}
						else
							resultSet.add(AIntegerFactory.create(num));
					}
				}
			}
			catch (AMethodException e)
			{
			}
		}
		return resultSet;
	}

	/**
	 * Creates a new Set with integers for the single port numbers of the given
	 * comparable port objects.
	 * @param set
	 * @return New Set with Integer objects containing the single port numbers
	 */
	private Set convertPortSet2SinglePortNumSet(Set set)
	{
		Set result = new HashSet();

		for (Iterator iter = set.iterator(); iter.hasNext();)
		{
			result.add(AIntegerFactory.create(((AComparablePortTbl) iter.next()).getPort().SinglePortNum));
		}
		return result;
	}

	public PortTbl[] getAllowedPortsToSymbol(int iSymbolNum, int cxnBaseTypeNum, int sourceTargetPort)
	{
		// User-defined symbols ignore cxnBaseTypeNum and sourceTargetPort.
		if (m_Method.isUserDefinedSymbol(iSymbolNum) == true)
			return getPortTbl(getAllowedPortsOfUserSymbol(iSymbolNum));
		return getPortTblFromSinglePortNums(getAllowedPortsOfSymbol(iSymbolNum, cxnBaseTypeNum, sourceTargetPort));
	}

	/**
	 * Builds up an array PortTbl[] that contains the port table entries of
	 * the given set of Integer objects
	 * @param ports
	 * @return The port table entries; entries that cannot be resolved are <code>null</code>
	 */
	private PortTbl[] getPortTblFromSinglePortNums(Set ports)
	{
		// Unresolved entries stay null in the array, so callers must check each element.
		PortTbl[] portTbl = new PortTbl[ports.size()];
		Iterator iter = ports.iterator();
		int i = 0;

		while (iter.hasNext())
		{
			try
			{
				portTbl[i] = getPortTblEntry(((Integer) iter.next()).intValue());
			}
			catch (Exception e)
			{
				ADebug.printStackTrace(e);
				portTbl[i] = null;
			}
			++i;
		}
		return portTbl;
	}

	private PortTbl[] getPortTbl(Set set)
	{
		if (set == null)
			return new PortTbl[0];

		PortTbl[] list = new PortTbl[set.size()];
		int count = 0;
		for (Iterator iterator = set.iterator(); iterator.hasNext();)
		{
			list[count] = ((AComparablePortTbl) iterator.next()).getPort();
			++count;
		}
		return list;
	}

	/**
	 * Determines the set of allowed ports for the user-defined symbol with the
	 * number <code>symbolNum</code>
	 * @param symbolNum The symbol number of the userdefined symbol for which the 
	 * set of allowed ports will be retrieved.
	 * @return A set of AComparablePortTbl objects containing all ports that are
	 * allowed, or an empty set
	 */
	private Set getAllowedPortsOfUserSymbol(int symbolNum)
	{
		if (m_Method.isUserDefinedSymbol(symbolNum) == true)
		{
			Set set = getPortsToUserDefSymbols(symbolNum);
			if (set != null)
				return set;
		}
		return new HashSet();
	}

	public PortTbl getPortTblEntry(int iSinglePortNum) throws AMethodException
	{
		// m_Port maps a static single port number to its index in the port table. The dynamic
		// cache is consulted only for numbers absent from m_Port. A number in neither throws.
		Integer portNum = (Integer) m_Method.m_Cache.m_Port.get(AIntegerFactory.create(iSinglePortNum));
		PortTbl ret = null;
		if (portNum == null)
			ret = AMethodHelper.getPortTblEntry(iSinglePortNum);
		
		if (ret != null)
			return ret;
		else if (portNum == null)
			throw new AMethodException();

		return m_Method.m_IARISMethod.getPortTbl()[portNum.intValue()];
	}

	private boolean isOutlinePort(PortTbl objPortTbl)
	{
		// All -1 marks a port that stands for the whole outline. It is expanded into edge ports
		// from the metafile.
		if (objPortTbl.FromPointX == -1 && objPortTbl.FromPointY == -1 && objPortTbl.ToPointX == -1 &&
			objPortTbl.ToPointY == -1 && objPortTbl.Intervall == -1)
			return true;
		else
			return false;
	}

	private Set getOutlinePorts(int iSymbolNum, int pcNum, int spNum, int cxnBaseTypeNum, int sourceTargetPort)
	{
		// The key omits the connection type and source/target values. Both callers pass those
		// values from the PortTbl of spNum, so they are fixed by spNum.
		String key = getKey(iSymbolNum, pcNum, spNum);
		Set set = (Set) m_mapOutinePorts.get(key);
		if (set == null)
		{
			AMetafile metafile = AMetafileCache.getMetafile(m_Method, iSymbolNum);
			set = AMethodHelper.getDynamicPortsForSymbol(metafile, cxnBaseTypeNum, sourceTargetPort);
			m_mapOutinePorts.put(key, set);
		}
		return set;
	}

	private String getKey(int iSymbolNum, int portCollectionNum, int singlePortNum)
	{
		StringBuffer sb = new StringBuffer();
		// Symbol 12, collection 3 and port 1500 give "12-3-1500".
		sb.append(iSymbolNum).append('-').append(portCollectionNum).append('-').append(singlePortNum);
		return sb.toString();
	}
}
