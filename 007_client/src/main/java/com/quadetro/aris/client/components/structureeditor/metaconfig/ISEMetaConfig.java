package com.quadetro.aris.client.components.structureeditor.metaconfig;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;

import java.util.Locale;

/**
 * corresponds to object model holding mostly all structure-editor structure representation.
 * smart designs, attribute definitions, connections, target object nums....
 */
public interface ISEMetaConfig {

    /**
     * initialize class tables, with method-specific informations, which are not
     * known at constructor time
     * @param method
     * @param lang
     * @param modelNodeId
     * @param modelTypeNum
     */
    public void init(IMethod method, Locale lang, INodeId modelNodeId, int modelTypeNum);
    
    /**
     * get all available tree table meta info, filtered according to the model type
     * @return
     */
    public ISETreeTableMetaInfo[] getAvailableTreeTableMetaInfo();
    
    /**
     * initialize object's names, default brushes and other for concrete object and symbol number
     * @param	modelTypeNum, 	the type of the object class as used internally in the system
     * @param	symbolNum, 	the type of the symbol class as used internally in the system
     * @return 
     * the object meta information
     */
    public ISEObjectMetaInfo getObjectMetaInfo(int modelTypeNum, int symbolNum);
    
    
    /**
     * return attribute's name, Guid and probably some other useful attribute informations
     * @param attributeNum, 	the type of the attribut class as used internally in the system
     * @return
     * attribute meta informations
     */
    public ISEAttributeMetaInfo getAttributeMetaInfo(int attributeNum);
    
    /**
     * return a maintained tree table (really) as it is in the existing smart designs configuration <br>
     * if not found, return null!!!
     * @param tableGuid the unique key of the smart design
     * @return
     * tree table meta information (if not found, return null)
     */
    public ISETreeTableMetaInfo getSmartDesign(String tableGuid);

    
}
