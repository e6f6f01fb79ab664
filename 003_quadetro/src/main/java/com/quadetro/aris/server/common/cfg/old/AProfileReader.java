/*
 * Builds AProfileData entries from the Profile children of the configuration root. Each kept
 * profile needs both a name and a port attribute. It takes its thread-pool size from
 * threadpoolsize or from a default chosen by name, and its ssl value defaults to 0. It also
 * carries its options string and the attributes of a single ORBProperties child as properties.
 * Profiles lacking name or port are dropped silently, and badly formed numbers surface as
 * NumberFormatException from the parse calls.
 */
package com.quadetro.aris.server.common.cfg.old;

import com.quadetro.aris.common.cfg.ICMNode;
import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.aris.common.cl.framework.core.AProfileData;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class AProfileReader {

    private IConfigManager m_ConfigMgr=null;
	
    public AProfileReader(IConfigManager cfgMgr) {
    	m_ConfigMgr=cfgMgr;
    }
    
    /**
     * Matching is case-sensitive: Agent gives 2 and Private gives 110, while Public, agent or any
     * other name falls through to 100.
     */
    private short getThreadPoolDefaultValue(String profile) {
    	if (profile.equals("Public")) {
    		return 100;
    	} else if (profile.equals("Private")) {
            return 110;
        } else if (profile.equals("Agent")) {
            return 2;
        } else {
            return 100;
        }    	
    }
    
	
    private void readProperties(ICMNode[] props_, Properties result_) {
        String [] names_;

        /* Squash with != 1 node(s)! */
        if (props_ != null && props_.length == 1) {
            // Each attribute name of that single node becomes a property key, with the attribute's
            // value as its value.
            names_ = props_[0].getAttributeNames();
            for (String name : names_) {
                String value = props_[0].getAttributeValue(name);
                result_.put(name, value);
            }
        }
    }
    
    
    public List<AProfileData> readServerProfiles() {
    	List<AProfileData> result = new ArrayList<AProfileData>(4);
        ICMNode[] nodeArray = m_ConfigMgr.getRootNode().getChildNodes("Profile");
        if (nodeArray == null) {
        	return result;
        }
        for (ICMNode node : nodeArray) {
            // A node reporting null attribute names is skipped before any of its attributes is
            // read.
            if (node.getAttributeNames() != null) {
                Properties props = new Properties();
                readProperties(node.getChildNodes("ORBProperties"), props);
                String name = node.getAttributeValue("name");
                String port = node.getAttributeValue("port");
                String ssl = node.getAttributeValue("ssl");
                String optionString = node.getAttributeValue("options");
                String tpsize = node.getAttributeValue("threadpoolsize");
                if ((name != null) && (port != null)) {
                    int portNum = Integer.parseInt(port);
                    // The name-based default is set first and replaced when threadpoolsize is
                    // present. For example, threadpoolsize 40 on an Agent profile yields 40, and a
                    // value outside the short range -32768..32767 throws.
                    short tps = getThreadPoolDefaultValue(name);
                    if (tpsize != null) {
                        tps = Short.parseShort(tpsize);
                    }

                    int sslNum = 0;
                    if (ssl != null) {
                        sslNum = Integer.parseInt(ssl);
                    }

                    result.add(new AProfileData(name, portNum, sslNum, tps, optionString, props));
                }
            }
        }
    
    	return result;
    }

}
