/*
 * Turns the configuration tree into a list of AProfileData, one per Profile node that has both a
 * name and a port. Each profile gets its own Properties built in layers: the global ORBProperties
 * attributes, then the forced thread-pool keys, then the profile's own ORBProperties, each layer
 * overwriting the keys of the one before. Port, ssl, options and thread pool size come from the
 * profile node's attributes, with the pool size falling back to a default chosen by profile name.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cfg.ICMNode;
import com.quadetro.aris.common.cfg.IConfigManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * <code>AProfileReader</code> reads the configured server profiles. 
 *
 */
public final class AProfileReader {
    
    /**
     * Source of the root node for every read; set once by the constructor.
     */
    private IConfigManager m_ConfigMgr = null;
    
    /**
     * Creates a <code>AProfileReader</code> instance.
     * 
     * @param configMgr IConfigManager
     */
    public AProfileReader(IConfigManager configMgr) {
        m_ConfigMgr = configMgr;
    }

    /**
     * Matches exact, case-sensitive names: for example "Agent" gives 2, "Private" gives 110, and
     * "public" in lower case falls through to 100.
     */
    private short getThreadPoolDefaultValue(String profileName) {
        if(profileName.equals("Public"))
            return 100;
        else if(profileName.equals("Private"))
            return 110;
        else if(profileName.equals("Agent"))
            return 2;
        else
            return 100;    //default for unknown profiles
    }
    
    /**
     * The forced keys overwrite any value from the global ORBProperties, yet a profile-level
     * ORBProperties read afterwards can still replace them.
     */
    private void modifyProperties(Properties props) 
    {
        readOrbProperties(props);

        //force thread pool
        props.put("ooc.orb.oa.conc_model", "thread_pool");
        props.put("ooc.orb.oa.thread_pool", "100");
    }
        
    private void readOrbProperties(Properties props) 
    {    
        ICMNode root = m_ConfigMgr.getRootNode();

        ICMNode[] orbProperties = root.getChildNodes("ORBProperties");    
        
        readProperties(orbProperties, props);
    }   
    
    
    /**
     * Acts only when exactly one ORBProperties node is given; null, none or several leave props
     * untouched. Each attribute is copied as a property of the same name.
     */
    private void readProperties(ICMNode[] orbProperties,
            Properties props) {
        if ((orbProperties != null) && (orbProperties.length == 1)) 
        {
            ICMNode orbPropsNode = orbProperties[0];
            String[] names = orbPropsNode.getAttributeNames();

            for (int i = 0; i < names.length; i++) 
            {
               String value = orbPropsNode.getAttributeValue(names[i]);   
               props.put(names[i], value);
            }
        }
    }

    /**
     * Returns a <code>List</code> of {@link com.quadetro.aris.common.cl.framework.core.AProfileData AProfileData} objects 
     * that reside in the configuration file. 
     *
     * @return List
     */
    public List readServerProfiles() 
    {
        List profileList = new ArrayList(4);
        Properties props = null;

        // Get child nodes
        ICMNode root = m_ConfigMgr.getRootNode();

        ICMNode[] childNodes = root.getChildNodes("Profile");

        // No Profile nodes yields an empty list, never null.
        if (childNodes == null) {
            return profileList;
        }
        
        for (int i = 0; i < childNodes.length; i++) 
        {
            if (childNodes[i].getAttributeNames() != null) 
            {
                props = new Properties();
                // Global settings go in first so that this profile's own ORBProperties, read next,
                // take precedence.
                modifyProperties(props);
                readProperties(childNodes[i].getChildNodes("ORBProperties"), props);

                String profileName = childNodes[i].getAttributeValue("name");
                String tmpValue    = childNodes[i].getAttributeValue("port");
                String tmpValue_   = childNodes[i].getAttributeValue("ssl");
                // Optional; passed on unchanged, so it may be null.
                String workerModel = childNodes[i].getAttributeValue("options");
                String tmpValue__  = childNodes[i].getAttributeValue("threadpoolsize");                
                 
                // A node missing name or port is skipped without any error.
                if (profileName != null) 
                {
                    if (tmpValue != null) 
                    {
                        // A non-numeric port or ssl throws NumberFormatException out of this
                        // method, and threadpoolsize must also parse as a short, at most 32767.
                        int port = Integer.parseInt(tmpValue);
                        short threadPoolSize = getThreadPoolDefaultValue(profileName);
                        // An explicit attribute replaces the default: a "Private" profile with
                        // threadpoolsize "20" gets 20, without it 110.
                        if (tmpValue__ != null) {
                            threadPoolSize = Short.parseShort(tmpValue__);
                        }
                        // ssl is 0 when the attribute is absent.
                        int ssl = 0;
                        if (tmpValue_ != null) {
                            ssl = Integer.parseInt(tmpValue_);
                        }
                         
                        // Create new profile data object
                        AProfileData profileData = new AProfileData(
                            profileName,
                            port,
                            ssl, 
                            threadPoolSize,
                            workerModel,
                            props);
                        profileList.add(profileData);
                    }
                }
            }
        }
        return profileList;
    }
}
