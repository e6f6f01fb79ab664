/*
 * Hands out shared meta info instances, so that every request for the same object, connection or
 * attribute type gets back the one object built first. Each create method looks up its own map.
 * Only on a miss does it build a new implementation instance, store it and return it. The three
 * maps are separate and belong to this factory instance, so two factories give different instances
 * for the same type.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEAttributeMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEObjectMetaInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * smart design --> for building, copying the same object, connection, attribute meta infos refers to the same meta info
 *
 */
public class ASESmartDesignUnionFactory {
	
	/**
	 * Object meta infos are keyed by the string from getObjectHash; connection and attribute meta
	 * infos are keyed directly by their integer type.
	 */
	Map<String, ISEObjectMetaInfo> m_objectMap = new HashMap<String, ISEObjectMetaInfo>();
	Map<Integer, ISEConnectionMetaInfo> m_cxnMap = new HashMap<Integer, ISEConnectionMetaInfo>();
	Map<Integer, ISEAttributeMetaInfo> m_attrMap = new HashMap<Integer, ISEAttributeMetaInfo>();
	
	/**
	 * Builds the object key: model type 5 with symbol "S1" gives "type:5 symbolNum: S1". The type
	 * part is a plain number, so different pairs give different keys.
	 */
	private String getObjectHash(int modelType, String symbolNum){
		return new String("type:"+modelType+" symbolNum: "+symbolNum);
	}
	
	public ISEObjectMetaInfo createObjectMetaInfo(int modelType, String symbolNum) {
		String hashKey = getObjectHash(modelType, symbolNum); 
		ISEObjectMetaInfo metaInfo = m_objectMap.get(hashKey);
		if (metaInfo != null)
			return metaInfo;
		metaInfo = new ASEObjectMetaInfo(modelType, symbolNum);
		m_objectMap.put(hashKey, metaInfo);
		return metaInfo;
	}
	
	public ISEConnectionMetaInfo createCxnMetaInfo(int cxnType) {
		ISEConnectionMetaInfo metaInfo = m_cxnMap.get(cxnType);
		if (metaInfo != null)
			return metaInfo;
		metaInfo = new ASEConnectionMetaInfo(cxnType);
		m_cxnMap.put(cxnType, metaInfo);
		return metaInfo;
	}
	
	public ISEAttributeMetaInfo createAttrMetaInfo(int attrType) {
		ISEAttributeMetaInfo metaInfo = m_attrMap.get(attrType);
		if (metaInfo != null)
			return metaInfo;
		metaInfo = new ASEAttributeMetaInfo(attrType);
		m_attrMap.put(attrType, metaInfo);
		return metaInfo;
	}
}
