/*
 * Caches one AItemsVisibility per component type and item id in static maps. It creates each
 * object on first request, fills it from the user configuration tree, and writes an object back to
 * that tree in saveData. getSettings first calls init, which keeps the first config manager it
 * receives and builds a two-slot list indexed by component type. saveData and initFromUserCfg both
 * read m_configManager, so a getSettings call must run before saveData. Symbol bar data is one
 * modelitem node per item id under a symbolbar node. Attribute table data is one modelitem node
 * under an itemkind node, inside attrvisibility, and id sets are stored as comma-separated
 * numbers.
 */
package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.common.cfg.ICMNode;
import com.quadetro.aris.common.cfg.IConfigManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Keeps object that represents visibility of model items (symbols, attributes, groups)
 *
 */
public class AItemsVisibilityKeeper
{
    /**
     * These are the indices into m_AComponentMaps and the target values stored in
     * AItemsVisibility, which declares the same numbers 0 and 1.
     */
    public final static int SYMBOLBAR_SETTINGS = 0;
    public final static int ATTRTABLE_SETTINGS = 1;
    
    /**
     * Root child tag for symbol bar settings; saveData creates it when it is missing.
     */
    private final static String NODENAME_SYMBOLBAR = "symbolbar";
    private final static String NODENAME_ATTRTABLE = "attrvisibility";
    /**
     * Attribute names on a modelitem node; the target decides which shown/hidden pair is read and
     * written.
     */
    private final static String ATTRNAME_SHOWNATTRNUMS = "showattrnums";
    private final static String ATTRNAME_HIDDENATTRNUMS = "hideattrnums";
    private final static String ATTRNAME_SHOWNSYMBOLNUMS = "showsymbolnums";
    private final static String ATTRNAME_HIDDENSYMBOLNUMS = "hidesymbolnums";
    /**
     * Tag of the per-kind node inside attrvisibility, matched on its id attribute.
     */
    private final static String KINDNODE_NAME = "itemkind";
    private final static String ITEMNODE_NAME = "modelitem";
    private final static String ATTRNAME_ID = "id";
    
    /**
     * Set only on the first init call; managers passed in later calls are ignored.
     */
    private static IConfigManager m_configManager = null;
    /**
     * Slot 0 holds symbol bar maps and slot 1 holds attribute table maps; a slot stays null until
     * its first request.
     */
    private static ArrayList m_AComponentMaps = null; // array of hash tables (Integer(itemID) -> AItemsVisibility)

	/**
	 * Returns settings for attribute table component.
	 * 
	 * @param configManager configuration manager
	 * @param nItemId item kind id
	 * @return AItemsVisibility
	 */
	public static AItemsVisibility getAttrSettings(IConfigManager configManager, int nItemId)
	{
		return getSettings(configManager, nItemId, ATTRTABLE_SETTINGS);
	}

	/**
	 * Returns settings for symbol bar.
	 * 
	 * @param configManager configuration manager
	 * @param nItemId item id
	 * @return AItemsVisibility
	 */
	public static AItemsVisibility getSettings(IConfigManager configManager, int nItemId)
	{
		return getSettings(configManager, nItemId, SYMBOLBAR_SETTINGS);
	}

	/**
	 * Collect getting symbol/attr/other settings implementation.
	 * @param configManager configuration manager
	 * @param nItemId item id
	 * @param nComponentType - see this class consts 
	 * @return AItemsVisibility
	 */
	private static AItemsVisibility getSettings(IConfigManager configManager, int nItemId, int nComponentType)
	{
	    // Must come first, because the list lookup below needs the two slots that init creates.
	    init(configManager);
        
        // Only 0 and 1 reach this private method, and these match the two slots init adds.
        Hashtable typeMap = (Hashtable)m_AComponentMaps.get(nComponentType);
        AItemsVisibility settings = null;
        if(typeMap != null)
        {
            settings = (AItemsVisibility)typeMap.get(new Integer(nItemId));
        }
        else
        {
            // The first request for a component type creates its map and stores it in the list
            // slot.
            typeMap = new Hashtable();
            m_AComponentMaps.set(nComponentType, typeMap);
        }
        if(settings == null)
        {
            // A new object is filled from the configuration and then cached, so later calls with
            // the same type and id return this same instance; saveData then persists its changes.
            settings = new AItemsVisibility(nComponentType, nItemId);
            settings = initFromUserCfg(settings);
            typeMap.put(new Integer(nItemId), settings);
        }
        return settings;
	}

    private static void init(IConfigManager configManager)
    {
        if(m_configManager == null)
        {
            m_configManager = configManager;
        }
        if(m_AComponentMaps == null)
        {
            // Adding two null entries lets set(index) at 306 work for both component types.
            m_AComponentMaps = new ArrayList();  // index - nComponentKind
            m_AComponentMaps.add(null); //0
            m_AComponentMaps.add(null); //1
        }
    }

    private static String intToString(int nNum)
    {
        return Integer.toString(nNum);
    }
    
    /**
     * Joins the elements with commas, for example {3, 7} gives "3,7" in the set's iteration order;
     * a null or empty set gives "".
     */
    private static String arrayToString(Set ashSet)
    {
        StringBuffer sb = new StringBuffer();
        if(ashSet != null)
        {
        	Iterator it = ashSet.iterator();
        	while (it.hasNext()) 
        	{
				Object oElem = it.next();
				sb.append(oElem.toString());
				sb.append(",");
			}
            if(sb.length() != 0)
            {
                // Removes the trailing comma that the loop appends after the last element.
                sb.deleteCharAt(sb.length() - 1);    //delete last ","
            }
        }
        return sb.toString();
    }

    /**
     * Splits on commas; StringTokenizer skips empty tokens, so "" gives an empty set and "3,,7"
     * gives {3, 7}. A token that is not an integer makes new Integer throw NumberFormatException.
     */
    private static Set stringToSet(String str)
    {
        StringTokenizer st = new StringTokenizer(str, ",");
        Set ashResult = new HashSet();
        while(st.hasMoreTokens())
        {
            ashResult.add(new Integer(st.nextToken()));
        }
        return ashResult;
    }

	public static void saveData(AItemsVisibility settings)
	{
        String strItem;
	    String strAttrVisibility = null;
        String strFrom = null;
        String strTo = null;
	    
        // Uses the manager kept by init, so this needs an earlier getSettings call.
        ICMNode clientRootNode = m_configManager.getRootNode();
        ICMNode[] aclientRootSubnodes = clientRootNode.getChildNodes();
        ICMNode symbolSubnode = null;
        String strKindName = null;
        
        switch (settings.getTarget())
        {
            case SYMBOLBAR_SETTINGS:
                strItem = NODENAME_SYMBOLBAR;
                strFrom = ATTRNAME_SHOWNSYMBOLNUMS;
                strTo = ATTRNAME_HIDDENSYMBOLNUMS;
                break;
            case ATTRTABLE_SETTINGS:
                strItem = NODENAME_ATTRTABLE;
                strFrom = ATTRNAME_SHOWNATTRNUMS;
                strTo = ATTRNAME_HIDDENATTRNUMS;
                break;
            // An unknown target writes nothing.
            default:
                return;
        }
        
        //looking for "attrvisibility" or "symbolbar" node in root config node
        for(int i = 0; i < aclientRootSubnodes.length; i++)
        {
            // Stops at the first root child whose tag matches the target node name.
            strAttrVisibility = aclientRootSubnodes[i].getTag();
            
            if(strAttrVisibility.equals(strItem))
            { 
                symbolSubnode = aclientRootSubnodes[i];
                break;
            }
        }
        
        if(symbolSubnode == null)
        {
            // On first save the target node is created under the root.
            symbolSubnode = clientRootNode.addNode(strItem);
        }
        
        if(settings.getTarget() == AItemsVisibilityKeeper.ATTRTABLE_SETTINGS)
        {
            aclientRootSubnodes = symbolSubnode.getChildNodes();
            ICMNode kindNode = null;
            
            for(int i = 0; i < aclientRootSubnodes.length; i++)
            {
                strKindName = aclientRootSubnodes[i].getTag();
                
                // A missing or unparseable id attribute counts as -1 through getIntValue, so such
                // nodes never match a kind of 0 or more.
                if( strKindName.equals(KINDNODE_NAME) && 
                    (getIntValue(aclientRootSubnodes[i].getAttributeValue(ATTRNAME_ID),  -1)
                    == settings.getItemKind()))
                { 
                    kindNode = aclientRootSubnodes[i];
                    break;
                }
            }
            
            if(kindNode == null)
            {
                // Creates the itemkind node for this kind and tags it with the kind id, so
                // initFromUserCfg can find it again.
                kindNode = symbolSubnode.addNode(KINDNODE_NAME);
                kindNode.setAttribute(ATTRNAME_ID, intToString(settings.getItemKind()));
            }
            symbolSubnode = kindNode;
        }

        //deleting subnode with current item id (now we store subnode with new values)
        aclientRootSubnodes = symbolSubnode.getChildNodes();
        if(aclientRootSubnodes != null)
        {
            for(int i = 0; i < aclientRootSubnodes.length; i++)
            {
                boolean bCondition;
                if(settings.getTarget() == AItemsVisibilityKeeper.ATTRTABLE_SETTINGS)
                {
                    // For the attribute table every child of the kind node is deleted, because
                    // that node holds only the one modelitem for its kind.
                    bCondition = true;
                }
                else
                {
                    // For the symbol bar, only children whose id attribute equals this item id are
                    // deleted; other items' nodes stay.
                    bCondition = (getIntValue(aclientRootSubnodes[i].getAttributeValue(ATTRNAME_ID),  -1)
                      == settings.getItemId());
                }
                if(bCondition)
                {
                    aclientRootSubnodes[i].delete();
                }
            }
        }
        
        // Adds a fresh modelitem node after the deletions, so each item has one current node.
        symbolSubnode = symbolSubnode.addNode(ITEMNODE_NAME);
        // Only symbol bar entries get an id attribute; attribute table entries are identified by
        // their parent itemkind node.
        if(settings.getTarget() != AItemsVisibilityKeeper.ATTRTABLE_SETTINGS )
        {
            symbolSubnode.setAttribute(ATTRNAME_ID, intToString(settings.getItemId()));
        }
        
        symbolSubnode.setAttribute(strFrom, arrayToString(settings.getShownItems()));
        symbolSubnode.setAttribute(strTo, arrayToString(settings.getHiddenItems()));
	}

    /**
     * Parses strValue and falls back to the default on null or bad input, for example "12" gives
     * 12 and "x" gives -1.
     */
    private static int getIntValue(String strValue, int iDefaultValue)
    {
        if(strValue == null)
        {
            return iDefaultValue;
        }
        try
        {
            return Integer.parseInt(strValue);
        }
        catch(Exception e)
        {
            return iDefaultValue;
        }
    }

    /**
     * Fills the given settings object from the user configuration.
     * @param settings settings with symbol kind id if SYMBOLBAR_SETTINGS or attribute type id if ATTRTABLE_SETTINGS
     * @return AItemsVisibility object, unchanged if there are no configuration nodes for the settings, or null for an unknown target.
     */
    private static AItemsVisibility initFromUserCfg(AItemsVisibility settings)
    {
        String strAttrVisibility = null;
        String strFrom = null;
        String strTo = null;

        
        String strItem;
        
        ICMNode clientRootNode = m_configManager.getRootNode();
        ICMNode[] aclientRootSubnodes = clientRootNode.getChildNodes();
        ICMNode symbolSubnode = null;

        switch (settings.getTarget())
        {
            case AItemsVisibilityKeeper.SYMBOLBAR_SETTINGS:
                strItem = NODENAME_SYMBOLBAR;
                strFrom = ATTRNAME_SHOWNSYMBOLNUMS;
                strTo = ATTRNAME_HIDDENSYMBOLNUMS;
                break;
            case AItemsVisibilityKeeper.ATTRTABLE_SETTINGS:
                strItem = NODENAME_ATTRTABLE;
                strFrom = ATTRNAME_SHOWNATTRNUMS;
                strTo = ATTRNAME_HIDDENATTRNUMS;
                break;
            default:
                // Returns null for an unknown target; getSettings only passes 0 or 1.
                return null;
        }        

        //deleting old version of saving settings: configuration
        for(int i = 0; i < aclientRootSubnodes.length; i++)
        {
            strAttrVisibility = aclientRootSubnodes[i].getTag();
            
            // Deletes the first root child tagged "attrtable", a tag that neither current layout
            // uses.
            if(strAttrVisibility.equals("attrtable"))
            {
                aclientRootSubnodes[i].delete();
                break;
            }
        }
        
        //looking for "attrvisibility" or "symbolbar" node in root configManager
        for(int i = 0; i < aclientRootSubnodes.length; i++)
        {
            strAttrVisibility = aclientRootSubnodes[i].getTag();
            
            if(strAttrVisibility.equals(strItem))
            {
                symbolSubnode = aclientRootSubnodes[i];
                break;
            }
        }
        
        if(symbolSubnode == null)
        {
            // Without a target node the settings keep the empty sets from the AItemsVisibility
            // constructor.
            return settings;
        }

        if(settings.getTarget() == AItemsVisibilityKeeper.ATTRTABLE_SETTINGS)
        {
            aclientRootSubnodes = symbolSubnode.getChildNodes();
            for(int i = 0; i < aclientRootSubnodes.length; i++)
            {
                String strKindName = aclientRootSubnodes[i].getTag();
                
                // Finds the itemkind node for this kind in the same way saveData does.
                if( strKindName.equals(KINDNODE_NAME) && 
                    (getIntValue(aclientRootSubnodes[i].getAttributeValue(ATTRNAME_ID),  -1)
                    == settings.getItemKind()))
                { 
                    symbolSubnode = aclientRootSubnodes[i];
                    break;
                }
            }
        }

        //in case if node corresponding required symbol kind - getting value from it
        aclientRootSubnodes = symbolSubnode.getChildNodes();
        for(int i = 0; i < aclientRootSubnodes.length; i++)
        {
            boolean bCondition;
            if(settings.getTarget() == AItemsVisibilityKeeper.ATTRTABLE_SETTINGS)
            {
                bCondition = true;
            }
            else
            {
                bCondition = (getIntValue(aclientRootSubnodes[i].getAttributeValue(ATTRNAME_ID), -1)
                  == settings.getItemId());
            }
            
            // Each matching child replaces both sets, so when several children match, the last one
            // wins.
            if(bCondition)
            {
                String strShown = aclientRootSubnodes[i].getAttributeValue(strFrom);
                if(strShown == null)
                {
                    // A missing attribute is read as an empty list, which gives an empty set.
                    strShown = "";
                }
                settings.setShownItems(stringToSet(strShown));
                
                String strHidden = aclientRootSubnodes[i].getAttributeValue(strTo);
                if(strHidden == null)
                {
                    strHidden= "";
                }
                settings.setHiddenItems(stringToSet(strHidden));
            }
        }
        return settings;
    }

    
    
}
