/*
 * Answers which symbol draws a given user type, using a map from user-type id to symbol built from
 * the designer cache's symbol list, and returns sorted lists of node and edge symbols. The handler
 * registers itself with the cache on construction. The map is built lazily on the first lookup and
 * rebuilt whenever the cache reports a change with its lowest bit set. Where several symbols list
 * the same user type, the last one in the cache's order wins.
 */
package com.quadetro.aris.client.serverproxy.bodesigner.metainfo;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bodesigner.cache.ADesignerCache;
import com.quadetro.aris.client.serverproxy.bodesigner.cache.ICacheChangeListener;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeSet;

public class ASymbolHandler implements ICacheChangeListener
{
	private final ADesignerCache m_cache;
	private final HashMap<INodeId, ASymbol> m_UserTypeToSymbolMap = new HashMap<INodeId, ASymbol>(); // INodeId->ASymbol

	public ASymbolHandler(ADesignerCache cache)
	{
		m_cache = cache;
		m_cache.addCacheListener(this);
		}
	
	public ADesignerCache getCache()
	{
		return m_cache;
		}
	
	public ASymbol getSymbol(INodeId userTypeID)
	{
		ensureSymbolsLoaded();
		return m_UserTypeToSymbolMap.get(userTypeID);
		}
	
	public Collection<ASymbol> getSymbols(INodeId[] userTypes)
	{
		// The HashSet collapses symbols that are equal by symbol id, and a user type with no
		// symbol adds null.
		final Collection<ASymbol> symbols = new HashSet<ASymbol>();
		for (int i = 0; i < userTypes.length; i++)
		{
			symbols.add(getSymbol(userTypes[i]));
			}
		return symbols;
		}

	public ASymbol[] getSymbols()
	{
		return getCache().getSymbols();
		}

	public ASymbol[] getNodeSymbols()
	{
		// The TreeSet orders by symbol name via compareTo and keeps only one symbol per name.
		final TreeSet<ASymbol> nodes = new TreeSet<ASymbol>();
		final ASymbol[] symbols = getSymbols();
		for (int i = 0; i < symbols.length; i++)
		{
			if (symbols[i].isNode())
				nodes.add(symbols[i]);
			}
		return getAsArray(nodes);
		}

	public ASymbol[] getEdgeSymbols(boolean enabledOnly)
	{
		final TreeSet<ASymbol> nodes = new TreeSet<ASymbol>();
		final ASymbol[] symbols = getSymbols();
		for (int i = 0; i < symbols.length; i++)
		{
			if (!symbols[i].isNode())
				{
				if (!enabledOnly || symbols[i].isEnabled())
					nodes.add(symbols[i]);
				}
			}
		return getAsArray(nodes);
		}

	private static ASymbol[] getAsArray(TreeSet<ASymbol> symbols)
	{
		return symbols.toArray(new ASymbol[symbols.size()]);
		}

	private void ensureSymbolsLoaded()
	{
		// An empty map means it has not been built yet, so while no symbol has any user types,
		// each lookup rebuilds it.
		if (m_UserTypeToSymbolMap.isEmpty())
		{
			createUserTypeToSymbolMap();
			}
		}

	private void createUserTypeToSymbolMap()
	{
		m_UserTypeToSymbolMap.clear();
		final ASymbol[] symbols = getSymbols();
		for (int i = 0; i < symbols.length; i++)
		{
			setSymbolForUserTypes(symbols[i], symbols[i].getUserTypes());
			}
		}

	private void setSymbolForUserTypes(ASymbol symbol, INodeId[] userTypes)
	{
		for (int i = 0; i < userTypes.length; i++)
		{
			m_UserTypeToSymbolMap.put(userTypes[i], symbol);
			}
		}

	public void contentsChanged(int modificationType)
	{
		if (isSymbolsChanged(modificationType))
		{
			createUserTypeToSymbolMap();
			}
		}

	private static boolean isSymbolsChanged(int modificationType)
	{
		// Bit 0 of the modification mask marks symbol changes: a value of 1 or 3 rebuilds the map,
		// while 2 does not.
		return (modificationType & 1) > 0;
		}
	}
